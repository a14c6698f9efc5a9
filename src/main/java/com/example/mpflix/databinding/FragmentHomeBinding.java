/*
 * Holds the RecyclerView and the skeletonLayout LinearLayout of the fragment_home layout, whose
 * root is a CoordinatorLayout. inflate creates the view tree and delegates to bind. bind looks up
 * rvMainSections and then skeletonLayout, returning a binding only if both exist. Both views are
 * exposed side by side; this class never sets their visibility or contents.
 */
package com.example.mpflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mpflix.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * bind casts the root to CoordinatorLayout, so the layout's top element must be one.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView rvMainSections;
    @NonNull
    public final LinearLayout skeletonLayout;

    private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
                                @NonNull RecyclerView rvMainSections,
                                @NonNull LinearLayout skeletonLayout) {
        this.rootView = rootView;
        this.rvMainSections = rvMainSections;
        this.skeletonLayout = skeletonLayout;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No container: no parent layout params are applied and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false so the parent is used only for layout params; adding happens below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, if rvMainSections is found but skeletonLayout is not,
        // the message names skeletonLayout.
        int id;
        id = R.id.rvMainSections;
        RecyclerView rvMainSections = ViewBindings.findChildViewById(rootView, id);
        if (rvMainSections != null) {
            id = R.id.skeletonLayout;
            LinearLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
            if (skeletonLayout != null) {
                return new FragmentHomeBinding((CoordinatorLayout) rootView, rvMainSections, skeletonLayout);
            }
        }
        // Only reached when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
