/*
 * Holds typed references to the four views of activity_main, found under its root FrameLayout. The
 * inflate methods inflate the layout and pass its root to bind. bind looks up each view by id and
 * builds the binding only if all four are present; otherwise it throws, naming the first missing
 * id. Callers read the views through the public fields and attach the layout through getRoot.
 */
package com.example.mpflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mpflix.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_main: the top bar with its logo, the fragment container and the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot. bind casts the view it receives to FrameLayout, so a
     * layout whose root is another type fails there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final LinearLayout homeTopBarContainer;
    @NonNull
    public final TextView tvLogoText;

    private ActivityMainBinding(@NonNull FrameLayout rootView,
                                @NonNull BottomNavigationView bottomNavigation,
                                @NonNull FrameLayout fragmentContainer,
                                @NonNull LinearLayout homeTopBarContainer,
                                @NonNull TextView tvLogoText) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
        this.homeTopBarContainer = homeTopBarContainer;
        this.tvLogoText = tvLogoText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, since
        // LayoutInflater builds those only when a parent is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so that layout params come from the XML; adding the view is
        // left to the next step. A null parent with attachToParent true throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // The first missing view breaks out and is named in the exception.
        missingId: {
            // id is set before each lookup so that, after a break, it holds the id that was not
            // found. For example, a layout lacking fragmentContainer reports that id, and the
            // bottomNavigation already found is dropped.
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.homeTopBarContainer;
            LinearLayout homeTopBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeTopBarContainer == null) {
                break missingId;
            }

            id = R.id.tvLogoText;
            TextView tvLogoText = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoText == null) {
                break missingId;
            }

            return new ActivityMainBinding((FrameLayout) rootView, bottomNavigation, fragmentContainer, homeTopBarContainer, tvLogoText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
