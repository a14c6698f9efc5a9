/*
 * Gives typed access to the title, message and two text views used as buttons in the
 * dialog_logout_confirmation layout, rooted in a LinearLayout. The inflate overloads create the
 * view tree and pass it to bind. bind finds the four children one at a time and keeps them with
 * the root in final fields. Any absent child makes bind throw before an instance exists, so every
 * field of a returned binding refers to a found view.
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

/**
 * Instances come only from the static factories because the constructor is private, so each one is
 * built after bind has checked its views.
 */
public final class DialogLogoutConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirmLogout;
    @NonNull
    public final TextView tvDialogMessage;
    @NonNull
    public final TextView tvDialogTitle;

    private DialogLogoutConfirmationBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView btnCancel,
                                             @NonNull TextView btnConfirmLogout,
                                             @NonNull TextView tvDialogMessage,
                                             @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirmLogout = btnConfirmLogout;
        this.tvDialogMessage = tvDialogMessage;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Form for content with no container yet: no parent layout params are applied and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root its layout params without
        // adding it; the branch below adds it only on request. In that case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_logout_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoutConfirmationBinding bind(@NonNull View rootView) {
        // Set before every lookup, so the exception below names the child whose lookup just
        // failed; for example, if btnCancel and btnConfirmLogout are found but tvDialogMessage is
        // not, the message names tvDialogMessage.
        int id;
        id = R.id.btnCancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btnConfirmLogout;
            TextView btnConfirmLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmLogout != null) {
                id = R.id.tvDialogMessage;
                TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
                if (tvDialogMessage != null) {
                    id = R.id.tvDialogTitle;
                    TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvDialogTitle != null) {
                        // The cast requires the layout's top element to be a LinearLayout; any
                        // other root type throws ClassCastException here, after all four lookups
                        // succeed.
                        return new DialogLogoutConfirmationBinding((LinearLayout) rootView, btnCancel, btnConfirmLogout,
                                tvDialogMessage, tvDialogTitle);
                    }
                }
            }
        }
        // Only reached when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
