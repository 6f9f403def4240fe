/*
 * Binds recycler_acg_search_history_item, a RelativeLayout row with one title text view. The root
 * is exposed twice, through getRoot() and as itemLayout, and only item_title is looked up by id.
 * bind returns a complete holder or throws a NullPointerException naming item_title, and inflate
 * always goes through bind.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.site.R;

public final class RecyclerAcgSearchHistoryItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Same object as rootView: the row's root layout under a public name.
     */
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView itemTitle;

    private RecyclerAcgSearchHistoryItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout itemLayout, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerAcgSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lends layout params to inflation. The row is added to it by hand only when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static RecyclerAcgSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_acg_search_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerAcgSearchHistoryItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a RelativeLayout throws a
            // ClassCastException before item_title is checked.
            RelativeLayout itemLayout = (RelativeLayout) rootView;

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            return new RecyclerAcgSearchHistoryItemBinding((RelativeLayout) rootView, itemLayout,
                    itemTitle);
        }
        // Reached only when item_title is absent, since it is the only id the block assigns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
