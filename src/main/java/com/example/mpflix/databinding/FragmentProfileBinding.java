/*
 * Gives typed access to four LinearLayout rows and the tvAppVersion text of the fragment_profile
 * layout, rooted in a ConstraintLayout. inflate creates the tree and delegates to bind. bind
 * resolves the five children in the order btnAbout, btnPrivacyPolicy, btnShareApp, btnTerms,
 * tvAppVersion. It returns an instance only when all are found. The rows are LinearLayouts, so any
 * click handling must be set on these containers by the caller.
 */
package com.example.mpflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mpflix.R;

/**
 * All view fields are final and assigned once in the private constructor, so a binding cannot
 * point at a different view later.
 */
public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnAbout;
    @NonNull
    public final LinearLayout btnPrivacyPolicy;
    @NonNull
    public final LinearLayout btnShareApp;
    @NonNull
    public final LinearLayout btnTerms;
    @NonNull
    public final TextView tvAppVersion;

    private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull LinearLayout btnAbout,
                                  @NonNull LinearLayout btnPrivacyPolicy,
                                  @NonNull LinearLayout btnShareApp,
                                  @NonNull LinearLayout btnTerms,
                                  @NonNull TextView tvAppVersion) {
        this.rootView = rootView;
        this.btnAbout = btnAbout;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnShareApp = btnShareApp;
        this.btnTerms = btnTerms;
        this.tvAppVersion = tvAppVersion;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No container: the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; adding is done in the
        // branch below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Reassigned before each of the five lookups, so a failure names the first missing child;
        // if btnTerms is absent, three lookups pass and btnTerms is reported without tvAppVersion
        // being checked.
        int id;
        id = R.id.btnAbout;
        LinearLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
        if (btnAbout != null) {
            id = R.id.btnPrivacyPolicy;
            LinearLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyPolicy != null) {
                id = R.id.btnShareApp;
                LinearLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
                if (btnShareApp != null) {
                    id = R.id.btnTerms;
                    LinearLayout btnTerms = ViewBindings.findChildViewById(rootView, id);
                    if (btnTerms != null) {
                        id = R.id.tvAppVersion;
                        TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
                        if (tvAppVersion != null) {
                            // The cast needs the layout's top element to be a ConstraintLayout.
                            return new FragmentProfileBinding((ConstraintLayout) rootView, btnAbout, btnPrivacyPolicy,
                                    btnShareApp, btnTerms, tvAppVersion);
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
