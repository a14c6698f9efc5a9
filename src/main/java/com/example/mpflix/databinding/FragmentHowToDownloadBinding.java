/*
 * Exposes the title, card and WebView of the fragment_how_to_download layout, rooted in a
 * CoordinatorLayout. The inflate overloads build the tree and call bind, which finds tvTitle,
 * videoCard and webView in that order. It returns an instance holding all three with the root, or
 * throws naming the first one missing. Nothing here configures the WebView; loading content is up
 * to whoever holds the binding.
 */
package com.example.mpflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mpflix.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances are created only by bind, through the private constructor, after all three views are
 * found.
 */
public final class FragmentHowToDownloadBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final MaterialCardView videoCard;
    @NonNull
    public final WebView webView;

    private FragmentHowToDownloadBinding(@NonNull CoordinatorLayout rootView,
                                         @NonNull TextView tvTitle,
                                         @NonNull MaterialCardView videoCard,
                                         @NonNull WebView webView) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.videoCard = videoCard;
        this.webView = webView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHowToDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no container: no parent layout params, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHowToDownloadBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent only contributes layout params because attachToRoot is false; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_how_to_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHowToDownloadBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so a layout lacking videoCard fails on the second
        // lookup and reports videoCard.
        int id;
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null) {
            id = R.id.videoCard;
            MaterialCardView videoCard = ViewBindings.findChildViewById(rootView, id);
            if (videoCard != null) {
                id = R.id.webView;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // The cast requires a CoordinatorLayout as the layout's top element.
                    return new FragmentHowToDownloadBinding((CoordinatorLayout) rootView, tvTitle, videoCard, webView);
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with that child's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
