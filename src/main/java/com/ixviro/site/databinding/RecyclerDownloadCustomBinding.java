/*
 * Binds recycler_download_custom, a ScaleRatioCardView row holding cover and setting image views
 * plus date, site and title text views. inflate creates the tree and passes it to bind. bind finds
 * the five children by id in a fixed order, then either builds the holder with final public fields
 * or throws a NullPointerException naming the first id it could not find. Callers read the fields
 * directly instead of searching the tree again.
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

public final class RecyclerDownloadCustomBinding implements ViewBinding {
    @NonNull
    private final ScaleRatioCardView rootView;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView date;
    /**
     * An ImageView like cover; both lookups cast to ImageView and throw a ClassCastException if
     * the layout puts another widget under these ids.
     */
    @NonNull
    public final ImageView setting;
    @NonNull
    public final TextView site;
    @NonNull
    public final TextView title;

    private RecyclerDownloadCustomBinding(@NonNull ScaleRatioCardView rootView,
            @NonNull ImageView cover, @NonNull TextView date, @NonNull ImageView setting,
            @NonNull TextView site, @NonNull TextView title) {
        this.rootView = rootView;
        this.cover = cover;
        this.date = date;
        this.setting = setting;
        this.site = site;
        this.title = title;
    }

    @Override
    @NonNull
    public ScaleRatioCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerDownloadCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params only. attachToParent true adds the root through addView and
     * therefore needs a non-null parent.
     */
    @NonNull
    public static RecyclerDownloadCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_download_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerDownloadCustomBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // For example, if setting is missing but cover and date exist, the block is left with id
        // set to R.id.setting, and the message names setting.
        missingId: {
            id = R.id.cover;
            ImageView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.setting;
            ImageView setting = rootView.findViewById(id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.site;
            TextView site = rootView.findViewById(id);
            if (site == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The layout root must be a ScaleRatioCardView for this cast to succeed.
            return new RecyclerDownloadCustomBinding((ScaleRatioCardView) rootView, cover, date,
                    setting, site, title);
        }
        // getResourceName renders the id as package:type/entry, so the message shows the layout's
        // name for the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
