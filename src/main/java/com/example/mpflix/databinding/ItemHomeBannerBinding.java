/*
 * Holds a typed reference to the single ViewPager2 of item_home_banner under its FrameLayout root.
 * inflate inflates the layout and passes the root to bind. bind returns a binding only if the
 * pager is found and otherwise throws with the pager's id name.
 */
package com.example.mpflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mpflix.R;

/**
 * Binding for item_home_banner: the featured-movie pager of the home list.
 */
public final class ItemHomeBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewPager2 viewPagerFeatured;

    private ItemHomeBannerBinding(@NonNull FrameLayout rootView,
                                  @NonNull ViewPager2 viewPagerFeatured) {
        this.rootView = rootView;
        this.viewPagerFeatured = viewPagerFeatured;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no layout params come from the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent with attachToParent false gives the root its layout params without
        // adding it, which is the form RecyclerView expects for an item view.
        View root = inflater.inflate(R.layout.item_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBannerBinding bind(@NonNull View rootView) {
        int id;
        // The first missing view breaks out and is named in the exception.
        missingId: {
            // With only one view, id can only hold R.id.viewPagerFeatured when the exception is
            // built.
            id = R.id.viewPagerFeatured;
            ViewPager2 viewPagerFeatured = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerFeatured == null) {
                break missingId;
            }

            return new ItemHomeBannerBinding((FrameLayout) rootView, viewPagerFeatured);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
