/*
 * Stores a single chosen profile-picture URI as a string in private preferences and shows it
 * later, falling back to avatar1 when none is saved. loadProfileImage finds a picture only after
 * saveProfileUri has run; getSavedUriString returns the raw string, or null if nothing is saved.
 */
package com.example.mpflix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

public class ProfileManager {
    private static final String PREF_NAME = "user_prefs";
    private static final String KEY_IMAGE_URI = "profile_image_uri";

    public static void saveProfileUri(Context context, Uri uri) {
        if (uri == null) return;
        try {
            // A persistable read grant lets the URI be read again after the app or device
            // restarts; if the provider refuses it, the error is logged and the URI is still
            // saved.
            context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException e) {
            Log.e("ProfileManager", "Failed to take persistable permission", e);
        }

        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // apply writes to disk in the background, but reads made right after it already see the
        // new value.
        prefs.edit().putString(KEY_IMAGE_URI, uri.toString()).apply();
    }

    public static void loadProfileImage(Context context, ImageView imageView) {
        if (context == null || imageView == null) return;
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String uriString = prefs.getString(KEY_IMAGE_URI, null);
        if (uriString != null) {
            imageView.setImageURI(Uri.parse(uriString));
        } else {
            imageView.setImageResource(R.drawable.avatar1);
        }
    }

    public static String getSavedUriString(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(KEY_IMAGE_URI, null);
    }
}
