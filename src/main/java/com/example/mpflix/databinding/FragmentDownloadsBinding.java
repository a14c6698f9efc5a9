/*
 * Wraps the fragment_downloads layout, a LinearLayout root with a single required header TextView.
 * inflate builds the tree and bind checks for the header, returning a binding only when it is
 * present and otherwise throwing.
 */
package com.example.mpflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mpflix.R;

public final class FragmentDownloadsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDownloadsHeader;

    /**
     * Private, so instances come only from bind after the header has been found.
     */
    private FragmentDownloadsBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView tvDownloadsHeader) {
        this.rootView = rootView;
        this.tvDownloadsHeader = tvDownloadsHeader;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree without a container, so no parent layout params apply and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadsBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a failure can only name tvDownloadsHeader.
        id = R.id.tvDownloadsHeader;
        TextView tvDownloadsHeader = ViewBindings.findChildViewById(rootView, id);
        if (tvDownloadsHeader != null) {
            return new FragmentDownloadsBinding((LinearLayout) rootView, tvDownloadsHeader);
        }
        // Thrown instead of returning a binding with a null header.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
