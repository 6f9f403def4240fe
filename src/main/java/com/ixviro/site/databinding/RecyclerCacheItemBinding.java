/*
 * Binds recycler_cache_item: a card with a cover image, a divider view, and chapter, date,
 * download, site, title, type and typeTv text views under a ScaleRatioCardView root. bind looks up
 * all nine children by id in a fixed order and builds the holder only afterwards, so every public
 * field is non-null once it returns. If any lookup fails, control leaves the labelled block and a
 * NullPointerException reports the resource name of the first missing id. Both inflate overloads
 * end in bind, so the same checks apply however the row is created.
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

public final class RecyclerCacheItemBinding implements ViewBinding {
    @NonNull
    private final ScaleRatioCardView rootView;
    @NonNull
    public final TextView chapter;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView date;
    @NonNull
    public final View divider;
    /**
     * A TextView here, whereas RecyclerCacheCustomBinding holds download as a FrameLayout, so the
     * two holders cannot stand in for each other.
     */
    @NonNull
    public final TextView download;
    @NonNull
    public final TextView site;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView typeTv;

    private RecyclerCacheItemBinding(@NonNull ScaleRatioCardView rootView,
            @NonNull TextView chapter, @NonNull ImageView cover, @NonNull TextView date,
            @NonNull View divider, @NonNull TextView download, @NonNull TextView site,
            @NonNull TextView title, @NonNull TextView type, @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.chapter = chapter;
        this.cover = cover;
        this.date = date;
        this.divider = divider;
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
    public static RecyclerCacheItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only contributes layout params at inflation. The row is added to it by hand when
     * attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static RecyclerCacheItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_cache_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerCacheItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // The nine lookups run in the order chapter, cover, date, divider, download, site, title,
        // type, typeTv. For example, with cover and site both missing, id equals R.id.cover on
        // exit and only cover is reported.
        missingId: {
            id = R.id.chapter;
            TextView chapter = rootView.findViewById(id);
            if (chapter == null) {
                break missingId;
            }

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

            id = R.id.divider;
            // Any widget satisfies this lookup because the variable is plain View. The other
            // lookups throw a ClassCastException when the found view has the wrong type.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.download;
            TextView download = rootView.findViewById(id);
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

            // The root cast demands a ScaleRatioCardView; a different root throws a
            // ClassCastException, but only after all nine children have been found.
            return new RecyclerCacheItemBinding((ScaleRatioCardView) rootView, chapter, cover, date,
                    divider, download, site, title, type, typeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
