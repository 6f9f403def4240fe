/*
 * Holds the views of recycler_cache_custom: date, site, title, type and typeTv text views plus a
 * download FrameLayout, under a ScaleRatioCardView root. inflate produces the tree, and bind
 * resolves all six children by id in a fixed order before the private constructor stores them in
 * final public fields. The first id not found stops binding with a NullPointerException naming
 * that resource. Callers therefore only ever receive a holder whose fields are all non-null.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.site.R;

public final class RecyclerCacheCustomBinding implements ViewBinding {
    @NonNull
    private final ScaleRatioCardView rootView;
    @NonNull
    public final TextView date;
    /**
     * A FrameLayout container here, whereas RecyclerCacheItemBinding holds download as a TextView.
     */
    @NonNull
    public final FrameLayout download;
    @NonNull
    public final TextView site;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView type;
    /**
     * Distinct from type: the layout must contain both ids, type and typeTv, and each maps to its
     * own TextView.
     */
    @NonNull
    public final TextView typeTv;

    private RecyclerCacheCustomBinding(@NonNull ScaleRatioCardView rootView, @NonNull TextView date,
            @NonNull FrameLayout download, @NonNull TextView site, @NonNull TextView title,
            @NonNull TextView type, @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.date = date;
        this.download = download;
        this.site = site;
        this.title = title;
        this.type = type;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public ScaleRatioCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerCacheCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only. Attaching happens through addView when attachToParent is
     * true, and parent must then be non-null.
     */
    @NonNull
    public static RecyclerCacheCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_cache_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerCacheCustomBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.download;
            // The variable's type casts the found view, so a download view that is not a
            // FrameLayout throws a ClassCastException instead of reaching the missing-view path.
            FrameLayout download = rootView.findViewById(id);
            if (download == null) {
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

            // For example, with title present but type and typeTv both missing, id holds R.id.type
            // when the block is left, and the message names type only.
            id = R.id.type;
            TextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            id = R.id.typeTv;
            TextView typeTv = rootView.findViewById(id);
            if (typeTv == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a ScaleRatioCardView.
            return new RecyclerCacheCustomBinding((ScaleRatioCardView) rootView, date, download,
                    site, title, type, typeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
