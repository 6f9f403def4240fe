/*
 * Gives typed access to the six child views of the activity_web_layout resource and its
 * CoordinatorLayout root. Both inflate overloads end in bind, which checks that every expected
 * child exists before the private constructor runs. As a result, no public field can be null.
 */
package com.ixviro.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.web.R;
import com.ixviro.web.ui.Html5WebView;

/**
 * View binding for the activity_web_layout layout.
 */
public final class ActivityWebLayoutBinding implements ViewBinding {
    /**
     * bind casts the root to CoordinatorLayout, so binding a differently typed root fails with
     * ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout h5VideoView;

    @NonNull
    public final Html5WebView h5Web;

    @NonNull
    public final ImageView originLink;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    private ActivityWebLayoutBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull FrameLayout h5VideoView, @NonNull Html5WebView h5Web,
                                     @NonNull ImageView originLink, @NonNull ProgressBar progressBar,
                                     @NonNull TextView title, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.h5VideoView = h5VideoView;
        this.h5Web = h5Web;
        this.originLink = originLink;
        this.progressBar = progressBar;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root itself rather than the parent; the parent,
        // if present, only shapes the root's layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.activity_web_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebLayoutBinding bind(@NonNull View rootView) {
        // id holds the first view ID that could not be found, for the error message.
        int id;
        // A lookup that returns null jumps past the constructor call to the throw below; id keeps
        // the ID that failed, so the message names the first absent view in the order h5VideoView,
        // h5Web, originLink, progressBar, title, toolbar.
        missingId:
        {
            id = R.id.h5VideoView;
            FrameLayout h5VideoView = rootView.findViewById(id);
            if (h5VideoView == null) {
                break missingId;
            }

            id = R.id.h5Web;
            Html5WebView h5Web = rootView.findViewById(id);
            if (h5Web == null) {
                break missingId;
            }

            id = R.id.originLink;
            ImageView originLink = rootView.findViewById(id);
            if (originLink == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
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

            return new ActivityWebLayoutBinding((CoordinatorLayout) rootView, h5VideoView, h5Web,
                    originLink, progressBar, title, toolbar);
        }
        // The resource name is looked up only on this failure path, so a successful bind does no
        // string work.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
