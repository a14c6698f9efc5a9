/*
 * Wraps the item_banner layout, a MaterialCardView root with a required ImageView and title
 * TextView. inflate builds the tree and calls bind. bind looks up ivBanner and then tvBannerTitle
 * and returns a binding only when both exist. Otherwise it throws, naming the first missing one.
 */
package com.example.mpflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mpflix.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The private constructor means instances exist only after bind has found both children.
 */
public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final TextView tvBannerTitle;

    private ItemBannerBinding(@NonNull MaterialCardView rootView,
                               @NonNull ImageView ivBanner,
                               @NonNull TextView tvBannerTitle) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.tvBannerTitle = tvBannerTitle;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No container: no parent layout params are applied and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false so the parent, when given, only provides layout params;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        // Set before each lookup, so if ivBanner is found but tvBannerTitle is not, the message
        // names tvBannerTitle.
        int id;
        id = R.id.ivBanner;
        ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
        if (ivBanner != null) {
            id = R.id.tvBannerTitle;
            TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerTitle != null) {
                // The cast requires the layout's top element to be a MaterialCardView.
                return new ItemBannerBinding((MaterialCardView) rootView, ivBanner, tvBannerTitle);
            }
        }
        // Reached only after a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
