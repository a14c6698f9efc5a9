/*
 * Holds typed references to the thirteen views of activity_movie_detail: four buttons, a
 * ScrollView, two images, two LinearLayout sections and four text views. inflate inflates the
 * layout and hands its root to bind. bind searches below the root for each id in turn and builds
 * the binding only when every one is found, then casts the root to FrameLayout. A missing view
 * ends the search at once with a NullPointerException that carries that id's resource name, so no
 * partly filled binding can exist.
 */
package com.example.mpflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mpflix.R;

/**
 * Binding for activity_movie_detail: the movie detail screen.
 */
public final class ActivityMovieDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose FrameLayout return type narrows the View
     * declared by ViewBinding.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnDetailWatch;
    @NonNull
    public final Button btnDownload480p;
    @NonNull
    public final Button btnDownload720p;
    @NonNull
    public final ScrollView detailContent;
    @NonNull
    public final ImageView ivDetailBlurBackground;
    @NonNull
    public final ImageView ivDetailPoster;
    /**
     * bind requires both section layouts, so removing either one from activity_movie_detail makes
     * every bind throw.
     */
    @NonNull
    public final LinearLayout layoutSingleMovie;
    @NonNull
    public final LinearLayout layoutWebSeries;
    @NonNull
    public final TextView tvDetailDesc;
    @NonNull
    public final TextView tvDetailLanguage;
    @NonNull
    public final TextView tvDetailMetadata;
    @NonNull
    public final TextView tvDetailTitle;

    private ActivityMovieDetailBinding(@NonNull FrameLayout rootView,
                                       @NonNull Button btnBack,
                                       @NonNull Button btnDetailWatch,
                                       @NonNull Button btnDownload480p,
                                       @NonNull Button btnDownload720p,
                                       @NonNull ScrollView detailContent,
                                       @NonNull ImageView ivDetailBlurBackground,
                                       @NonNull ImageView ivDetailPoster,
                                       @NonNull LinearLayout layoutSingleMovie,
                                       @NonNull LinearLayout layoutWebSeries,
                                       @NonNull TextView tvDetailDesc,
                                       @NonNull TextView tvDetailLanguage,
                                       @NonNull TextView tvDetailMetadata,
                                       @NonNull TextView tvDetailTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDetailWatch = btnDetailWatch;
        this.btnDownload480p = btnDownload480p;
        this.btnDownload720p = btnDownload720p;
        this.detailContent = detailContent;
        this.ivDetailBlurBackground = ivDetailBlurBackground;
        this.ivDetailPoster = ivDetailPoster;
        this.layoutSingleMovie = layoutSingleMovie;
        this.layoutWebSeries = layoutWebSeries;
        this.tvDetailDesc = tvDetailDesc;
        this.tvDetailLanguage = tvDetailLanguage;
        this.tvDetailMetadata = tvDetailMetadata;
        this.tvDetailTitle = tvDetailTitle;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root gets no layout params from its layout_
        // attributes, because LayoutInflater builds them only for a given parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, so the params are built from the
        // parent but the add is done explicitly below, before bind. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_movie_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view that is already inflated, because it only looks views up and inflates
     * nothing.
     */
    @NonNull
    public static ActivityMovieDetailBinding bind(@NonNull View rootView) {
        int id;
        // The first missing view breaks out and is named in the exception.
        missingId: {
            // id is assigned before each lookup, so after a break it names the missing view. The
            // lookups run in the order written, so if tvDetailDesc and tvDetailTitle were both
            // absent, the message would name tvDetailDesc.
            id = R.id.btnBack;
            // findChildViewById searches the root's descendants and skips the root itself, so a
            // root carrying one of these ids would not count.
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnDetailWatch;
            Button btnDetailWatch = ViewBindings.findChildViewById(rootView, id);
            if (btnDetailWatch == null) {
                break missingId;
            }

            id = R.id.btnDownload480p;
            Button btnDownload480p = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload480p == null) {
                break missingId;
            }

            id = R.id.btnDownload720p;
            Button btnDownload720p = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload720p == null) {
                break missingId;
            }

            id = R.id.detailContent;
            ScrollView detailContent = ViewBindings.findChildViewById(rootView, id);
            if (detailContent == null) {
                break missingId;
            }

            id = R.id.ivDetailBlurBackground;
            ImageView ivDetailBlurBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailBlurBackground == null) {
                break missingId;
            }

            id = R.id.ivDetailPoster;
            ImageView ivDetailPoster = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailPoster == null) {
                break missingId;
            }

            id = R.id.layoutSingleMovie;
            LinearLayout layoutSingleMovie = ViewBindings.findChildViewById(rootView, id);
            if (layoutSingleMovie == null) {
                break missingId;
            }

            id = R.id.layoutWebSeries;
            LinearLayout layoutWebSeries = ViewBindings.findChildViewById(rootView, id);
            if (layoutWebSeries == null) {
                break missingId;
            }

            id = R.id.tvDetailDesc;
            TextView tvDetailDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailDesc == null) {
                break missingId;
            }

            id = R.id.tvDetailLanguage;
            TextView tvDetailLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailLanguage == null) {
                break missingId;
            }

            id = R.id.tvDetailMetadata;
            TextView tvDetailMetadata = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailMetadata == null) {
                break missingId;
            }

            id = R.id.tvDetailTitle;
            TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null. The FrameLayout cast fails
            // with a ClassCastException if the layout's root is of another type.
            return new ActivityMovieDetailBinding((FrameLayout) rootView, btnBack, btnDetailWatch, btnDownload480p, btnDownload720p, detailContent, ivDetailBlurBackground, ivDetailPoster, layoutSingleMovie, layoutWebSeries, tvDetailDesc, tvDetailLanguage, tvDetailMetadata, tvDetailTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
