/*
 * Holds typed references to the five views of item_featured: two images and three texts under a
 * FrameLayout root. inflate inflates the page and calls bind, which finds each id below the root.
 * bind builds the binding only when all five are present. On the first missing id it throws a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.example.mpflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mpflix.R;

/**
 * Binding for item_featured: one featured page: blurred backdrop, poster and its texts.
 */
public final class ItemFeaturedBinding implements ViewBinding {
    /**
     * Returned by getRoot with FrameLayout as its type; bind's cast makes that type a requirement
     * on the root element of item_featured.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivFeatured;
    @NonNull
    public final ImageView ivFeaturedBlur;
    @NonNull
    public final TextView tvFeaturedLanguage;
    @NonNull
    public final TextView tvFeaturedMetadata;
    @NonNull
    public final TextView tvFeaturedTitle;

    /**
     * Reached only from bind, after all five lookups have succeeded.
     */
    private ItemFeaturedBinding(@NonNull FrameLayout rootView,
                                @NonNull ImageView ivFeatured,
                                @NonNull ImageView ivFeaturedBlur,
                                @NonNull TextView tvFeaturedLanguage,
                                @NonNull TextView tvFeaturedMetadata,
                                @NonNull TextView tvFeaturedTitle) {
        this.rootView = rootView;
        this.ivFeatured = ivFeatured;
        this.ivFeaturedBlur = ivFeaturedBlur;
        this.tvFeaturedLanguage = tvFeaturedLanguage;
        this.tvFeaturedMetadata = tvFeaturedMetadata;
        this.tvFeaturedTitle = tvFeaturedTitle;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here whatever attachToParent says. The add is done by addView
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_featured, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeaturedBinding bind(@NonNull View rootView) {
        int id;
        // The first missing view breaks out and is named in the exception.
        missingId: {
            id = R.id.ivFeatured;
            // Searches the descendants of rootView only, not rootView itself, so the root cannot
            // stand in for any of these five views.
            ImageView ivFeatured = ViewBindings.findChildViewById(rootView, id);
            if (ivFeatured == null) {
                break missingId;
            }

            id = R.id.ivFeaturedBlur;
            ImageView ivFeaturedBlur = ViewBindings.findChildViewById(rootView, id);
            if (ivFeaturedBlur == null) {
                break missingId;
            }

            id = R.id.tvFeaturedLanguage;
            TextView tvFeaturedLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvFeaturedLanguage == null) {
                break missingId;
            }

            id = R.id.tvFeaturedMetadata;
            TextView tvFeaturedMetadata = ViewBindings.findChildViewById(rootView, id);
            if (tvFeaturedMetadata == null) {
                break missingId;
            }

            id = R.id.tvFeaturedTitle;
            TextView tvFeaturedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFeaturedTitle == null) {
                break missingId;
            }

            // The cast comes after the lookups, so a wrong root type shows up as a
            // ClassCastException only when every id was found.
            return new ItemFeaturedBinding((FrameLayout) rootView, ivFeatured, ivFeaturedBlur, tvFeaturedLanguage, tvFeaturedMetadata, tvFeaturedTitle);
        }
        // Reached by any break; id still holds the value set just before the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
