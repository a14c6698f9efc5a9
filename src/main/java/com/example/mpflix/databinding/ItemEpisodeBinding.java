/*
 * Holds typed references to one episode row of item_episode: a title and three buttons under a
 * LinearLayout root. inflate inflates the row and calls bind. bind finds each view in the order
 * written and builds the binding only if all four exist; otherwise it throws with the first
 * missing id's name.
 */
package com.example.mpflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mpflix.R;

/**
 * Binding for item_episode: one episode row: its title and its watch and download buttons.
 */
public final class ItemEpisodeBinding implements ViewBinding {
    /**
     * The row's root. bind casts the view it receives to LinearLayout, so binding a layout with
     * another root type throws a ClassCastException after the lookups.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnEpisode480p;
    @NonNull
    public final Button btnEpisode720p;
    @NonNull
    public final Button btnEpisodeWatch;
    @NonNull
    public final TextView tvEpisodeTitle;

    private ItemEpisodeBinding(@NonNull LinearLayout rootView,
                               @NonNull Button btnEpisode480p,
                               @NonNull Button btnEpisode720p,
                               @NonNull Button btnEpisodeWatch,
                               @NonNull TextView tvEpisodeTitle) {
        this.rootView = rootView;
        this.btnEpisode480p = btnEpisode480p;
        this.btnEpisode720p = btnEpisode720p;
        this.btnEpisodeWatch = btnEpisodeWatch;
        this.tvEpisodeTitle = tvEpisodeTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a root with no parent, so its layout_ attributes give no layout params until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the XML's layout_width and layout_height become layout params
        // even when attachToParent is false, so the row keeps its declared size.
        View root = inflater.inflate(R.layout.item_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEpisodeBinding bind(@NonNull View rootView) {
        int id;
        // The first missing view breaks out and is named in the exception.
        missingId: {
            // id tracks the current lookup so the exception can name it. If btnEpisode720p is
            // absent, btnEpisode480p has already been found, id holds btnEpisode720p, and that is
            // the name in the message.
            id = R.id.btnEpisode480p;
            Button btnEpisode480p = ViewBindings.findChildViewById(rootView, id);
            if (btnEpisode480p == null) {
                break missingId;
            }

            id = R.id.btnEpisode720p;
            Button btnEpisode720p = ViewBindings.findChildViewById(rootView, id);
            if (btnEpisode720p == null) {
                break missingId;
            }

            id = R.id.btnEpisodeWatch;
            Button btnEpisodeWatch = ViewBindings.findChildViewById(rootView, id);
            if (btnEpisodeWatch == null) {
                break missingId;
            }

            id = R.id.tvEpisodeTitle;
            TextView tvEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEpisodeTitle == null) {
                break missingId;
            }

            return new ItemEpisodeBinding((LinearLayout) rootView, btnEpisode480p, btnEpisode720p, btnEpisodeWatch, tvEpisodeTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
