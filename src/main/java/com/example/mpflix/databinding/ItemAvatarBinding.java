/*
 * Wraps the item_avatar layout, whose root is a MaterialCardView holding one required ImageView.
 * bind uses the root itself as cardAvatar and looks up ivAvatar by ID. It returns a binding only
 * if that image is present, so inflate and bind fail together on a layout without it.
 */
package com.example.mpflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mpflix.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAvatarBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The same object as the root: bind passes the cast root view for both fields.
     */
    @NonNull
    public final MaterialCardView cardAvatar;
    @NonNull
    public final ImageView ivAvatar;

    private ItemAvatarBinding(@NonNull MaterialCardView rootView,
                               @NonNull MaterialCardView cardAvatar,
                               @NonNull ImageView ivAvatar) {
        this.rootView = rootView;
        this.cardAvatar = cardAvatar;
        this.ivAvatar = ivAvatar;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // No container: no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent only supplies layout params because attachToRoot is false; adding is done
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAvatarBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a MaterialCardView throws ClassCastException
        // before any lookup.
        MaterialCardView cardAvatar = (MaterialCardView) rootView;
        int id = R.id.ivAvatar;
        ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar != null) {
            // cardAvatar is passed twice, making getRoot() and cardAvatar the same view.
            return new ItemAvatarBinding(cardAvatar, cardAvatar, ivAvatar);
        }
        // Only ivAvatar is looked up, so a failure can only name it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
