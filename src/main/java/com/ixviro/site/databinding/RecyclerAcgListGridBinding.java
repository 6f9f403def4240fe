/*
 * Holds the views of one grid cell from recycler_acg_list_grid: a cover image, status and title
 * text views, and the card at its root. Both inflate overloads end in bind. bind looks up each
 * child once by id and either returns a fully filled holder or throws, naming the first id it
 * could not find. Callers keep the returned object and read its public fields instead of searching
 * the view tree again.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.site.R;

/**
 * Every field is final and set once in the private constructor, so a holder always points at the
 * same views.
 */
public final class RecyclerAcgListGridBinding implements ViewBinding {
    @NonNull
    private final ScaleRatioCardView rootView;
    @NonNull
    public final ImageView acgCover;
    @NonNull
    public final TextView acgStatus;
    @NonNull
    public final TextView acgTitle;
    /**
     * Same card object as rootView, exposed under a public name.
     */
    @NonNull
    public final ScaleRatioCardView item;

    private RecyclerAcgListGridBinding(@NonNull ScaleRatioCardView rootView, @NonNull ImageView acgCover,
            @NonNull TextView acgStatus, @NonNull TextView acgTitle, @NonNull ScaleRatioCardView item) {
        this.rootView = rootView;
        this.acgCover = acgCover;
        this.acgStatus = acgStatus;
        this.acgTitle = acgTitle;
        this.item = item;
    }

    @Override
    @NonNull
    public ScaleRatioCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerAcgListGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while not attaching lets the inflater build layout params from it. When
     * attachToParent is true, parent must be non-null, because addView is then called on it.
     */
    @NonNull
    public static RecyclerAcgListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_acg_list_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerAcgListGridBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.acgCover;
            ImageView acgCover = rootView.findViewById(id);
            if (acgCover == null) {
                break missingId;
            }

            id = R.id.acgStatus;
            TextView acgStatus = rootView.findViewById(id);
            if (acgStatus == null) {
                break missingId;
            }

            id = R.id.acgTitle;
            TextView acgTitle = rootView.findViewById(id);
            if (acgTitle == null) {
                break missingId;
            }

            // The root itself becomes item, so a layout whose root is not a ScaleRatioCardView
            // fails here with a ClassCastException.
            ScaleRatioCardView item = (ScaleRatioCardView) rootView;

            return new RecyclerAcgListGridBinding((ScaleRatioCardView) rootView, acgCover, acgStatus,
                    acgTitle, item);
        }
        // getResourceName gives the id in package:type/entry form, so the message shows a readable
        // name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
