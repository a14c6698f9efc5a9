/*
 * Gives typed access to the app bar, progress bar, tab strip and ViewPager2 of the
 * fragment_categories layout, rooted in a ConstraintLayout. Each inflate overload builds the tree
 * and delegates to bind. bind checks the four children in the order app bar, progress bar, tabs,
 * pager, and wraps them with the root in one immutable instance. Nothing here links
 * tabLayoutCategories to viewPagerCategories; each is exposed as a separate view for the caller to
 * connect.
 */
package com.example.mpflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mpflix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The fields are final and set once in the private constructor, so a binding keeps pointing at the
 * same views even if they are later detached.
 */
public final class FragmentCategoriesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayoutCategories;
    @NonNull
    public final ViewPager2 viewPagerCategories;

    private FragmentCategoriesBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppBarLayout appBarLayout,
                                       @NonNull ProgressBar progressBar,
                                       @NonNull TabLayout tabLayoutCategories,
                                       @NonNull ViewPager2 viewPagerCategories) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.progressBar = progressBar;
        this.tabLayoutCategories = tabLayoutCategories;
        this.viewPagerCategories = viewPagerCategories;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // No container: the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false so the parent only provides layout params; when attachToParent is
        // true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.fragment_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoriesBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the thrown message names the first missing child; if
        // only viewPagerCategories is absent, three lookups pass and the fourth is reported.
        int id;
        id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.tabLayoutCategories;
                TabLayout tabLayoutCategories = ViewBindings.findChildViewById(rootView, id);
                if (tabLayoutCategories != null) {
                    id = R.id.viewPagerCategories;
                    ViewPager2 viewPagerCategories = ViewBindings.findChildViewById(rootView, id);
                    if (viewPagerCategories != null) {
                        // Casting the root requires the layout's top element to be a
                        // ConstraintLayout.
                        return new FragmentCategoriesBinding((ConstraintLayout) rootView, appBarLayout, progressBar,
                                tabLayoutCategories, viewPagerCategories);
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the message gives that ID's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
