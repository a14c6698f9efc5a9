/*
 * Gives typed access to the search field, its TextInputLayout, a progress bar, a results
 * RecyclerView and a no-results TextView of the fragment_search layout. The layout's
 * ConstraintLayout root is also exposed as searchRoot. The inflate overloads build the tree and
 * delegate to bind. bind checks five children by ID and takes searchRoot from the root itself. It
 * builds the binding only when every lookup succeeds and otherwise throws with the first missing
 * name.
 */
package com.example.mpflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mpflix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * etSearch and tilSearch are found separately by ID, so the binding does not rely on one being
     * nested in the other.
     */
    @NonNull
    public final TextInputEditText etSearch;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvSearchResults;
    /**
     * Refers to the same object as rootView: bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout searchRoot;
    @NonNull
    public final TextInputLayout tilSearch;
    @NonNull
    public final TextView tvNoResults;

    private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextInputEditText etSearch,
                                   @NonNull ProgressBar progressBar,
                                   @NonNull RecyclerView rvSearchResults,
                                   @NonNull ConstraintLayout searchRoot,
                                   @NonNull TextInputLayout tilSearch,
                                   @NonNull TextView tvNoResults) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.progressBar = progressBar;
        this.rvSearchResults = rvSearchResults;
        this.searchRoot = searchRoot;
        this.tilSearch = tilSearch;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No container: no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false so the parent only gives layout params; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // Set before each ID lookup so the exception names the child that just failed, for example
        // tilSearch when the first three were found.
        int id;
        id = R.id.etSearch;
        TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
        if (etSearch != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.rvSearchResults;
                RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
                if (rvSearchResults != null) {
                    // searchRoot is not looked up by ID: the root is cast once here and reused. A
                    // root that is not a ConstraintLayout therefore throws ClassCastException at
                    // this point, after three lookups have succeeded.
                    ConstraintLayout searchRoot = (ConstraintLayout) rootView;
                    id = R.id.tilSearch;
                    TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
                    if (tilSearch != null) {
                        id = R.id.tvNoResults;
                        TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
                        if (tvNoResults != null) {
                            // searchRoot fills both the root and the searchRoot parameter, so
                            // getRoot() and searchRoot return the same view.
                            return new FragmentSearchBinding(searchRoot, etSearch, progressBar, rvSearchResults,
                                    searchRoot, tilSearch, tvNoResults);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five ID lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
