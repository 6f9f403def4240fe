/*
 * Gives typed access to the views of the activity_videoweb_layout resource. The inflate methods
 * build the view tree and pass it to bind, or a caller can run bind on a tree it already has. bind
 * looks up eight child views by ID in a fixed order and calls the private constructor only after
 * every lookup succeeded. Because of that, each public field is non-null, and getRoot returns the
 * root that was passed to bind.
 */
package com.ixviro.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.web.R;
import com.ixviro.web.ui.AppVideoWebView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * View binding for the activity_videoweb_layout layout.
 */
public final class ActivityVideowebLayoutBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout because bind casts the given root to it; a root of any other type
     * makes that cast throw ClassCastException before construction.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Filled by bind through findViewById, which searches the root and its descendants; bind
     * throws on a null lookup, so this field and those below are never null.
     */
    @NonNull
    public final AppVideoWebView appWeb;

    @NonNull
    public final FrameLayout h5VideoView;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final ImageView originVideo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final TextView title;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    private ActivityVideowebLayoutBinding(@NonNull CoordinatorLayout rootView,
                                          @NonNull AppVideoWebView appWeb, @NonNull FrameLayout h5VideoView,
                                          @NonNull LinearLayout loadingLayout, @NonNull ImageView originVideo,
                                          @NonNull ProgressBar progressBar, @NonNull SpinKitView spinKit,
                                          @NonNull TextView title,
                                          @NonNull androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.appWeb = appWeb;
        this.h5VideoView = h5VideoView;
        this.loadingLayout = loadingLayout;
        this.originVideo = originVideo;
        this.progressBar = progressBar;
        this.spinKit = spinKit;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideowebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and false, so the inflated root has no parent from which to
        // take layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideowebLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root, which bind requires; a
        // given parent still supplies the root's layout params, and attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.activity_videoweb_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideowebLayoutBinding bind(@NonNull View rootView) {
        // id holds the first view ID that could not be found, for the error message.
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID just tried, so
        // only the first missing view in lookup order is reported, from appWeb through to toolbar,
        // even if several views are absent.
        missingId:
        {
            id = R.id.appWeb;
            AppVideoWebView appWeb = rootView.findViewById(id);
            if (appWeb == null) {
                break missingId;
            }

            id = R.id.h5VideoView;
            FrameLayout h5VideoView = rootView.findViewById(id);
            if (h5VideoView == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            LinearLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.originVideo;
            ImageView originVideo = rootView.findViewById(id);
            if (originVideo == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.spinKit;
            SpinKitView spinKit = rootView.findViewById(id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityVideowebLayoutBinding((CoordinatorLayout) rootView, appWeb, h5VideoView,
                    loadingLayout, originVideo, progressBar, spinKit, title, toolbar);
        }
        // Turns the numeric ID into its package:type/entry resource name so the exception message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
