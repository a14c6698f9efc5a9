/*
 * Binds the item_section layout's root LinearLayout and its three child views, so callers use
 * typed fields instead of looking views up by id. Both inflate overloads end in bind, and a caller
 * can also pass an already inflated root straight to bind. bind looks up each child in turn and
 * throws on the first one it cannot find, naming that id in the message.
 */
package com.example.mpflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mpflix.R;

/**
 * Binding for item_section: a titled home section with its See All link and movie row.
 */
public final class ItemSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMovies;
    @NonNull
    public final TextView tvSeeAll;
    @NonNull
    public final TextView tvSectionTitle;

    private ItemSectionBinding(@NonNull LinearLayout rootView,
                               @NonNull RecyclerView rvMovies,
                               @NonNull TextView tvSeeAll,
                               @NonNull TextView tvSectionTitle) {
        this.rootView = rootView;
        this.rvMovies = rvMovies;
        this.tvSeeAll = tvSeeAll;
        this.tvSectionTitle = tvSectionTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout_ attributes on the root have no container to
        // produce layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attaching and adds the view by hand below. That way root is the
        // inflated layout itself, not the parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.item_section, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, even though it is marked
            // @Nullable.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectionBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the exception after the block can name whichever one
        // was missing.
        int id;
        // The first missing view breaks out and is named in the exception.
        missingId: {
            id = R.id.rvMovies;
            RecyclerView rvMovies = ViewBindings.findChildViewById(rootView, id);
            if (rvMovies == null) {
                break missingId;
            }

            id = R.id.tvSeeAll;
            TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAll == null) {
                break missingId;
            }

            id = R.id.tvSectionTitle;
            TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionTitle == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout. A root of any other type
            // throws ClassCastException.
            return new ItemSectionBinding((LinearLayout) rootView, rvMovies, tvSeeAll, tvSectionTitle);
        }
        // Reached only through a break. getResourceName turns the int id into its readable
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
