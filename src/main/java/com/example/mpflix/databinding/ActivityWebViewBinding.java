/*
 * Gives typed access to the four views of the activity_web_view layout so callers need no lookups
 * by ID. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * required child in a fixed order and stores them, with the root, in final fields of one instance.
 * getRoot hands back that root. If any child is absent, bind throws, so a partly filled binding is
 * never returned.
 */
package com.example.mpflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mpflix.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWebViewBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the given view to ConstraintLayout, so the layout's
     * top element must be one or the cast fails.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppBarLayout appBarLayout,
                                 @NonNull ProgressBar progressBar,
                                 @NonNull Toolbar toolbar,
                                 @NonNull WebView webView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container: no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching is done by
        // the branch below. When attachToParent is true, parent must not be null or addView fails.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it holds the first missing child; a
        // layout without toolbar passes two lookups and reports toolbar.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.webView;
                    WebView webView = ViewBindings.findChildViewById(rootView, id);
                    if (webView != null) {
                        return new ActivityWebViewBinding((ConstraintLayout) rootView, appBarLayout, progressBar, toolbar, webView);
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the message ends with the full resource name
        // of that child.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
