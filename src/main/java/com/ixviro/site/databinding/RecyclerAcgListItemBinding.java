/*
 * Holds the views of one list row from recycler_acg_list_item: a cover image, title, author,
 * category, status and description text, and the RelativeLayout around the title, all under a
 * CardView root. inflate creates the row and hands it to bind, which resolves the seven children
 * by id in a fixed order before it builds the holder. If any child is missing, construction stops
 * with a NullPointerException carrying the resource name of the first id not found, so a partly
 * filled holder never exists.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.site.R;

/**
 * The fields are public and final, and bind has already ensured that none of them is null before
 * the constructor runs.
 */
public final class RecyclerAcgListItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView acgAuthor;
    @NonNull
    public final TextView acgCategory;
    @NonNull
    public final ImageView acgCover;
    @NonNull
    public final TextView acgDesc;
    @NonNull
    public final TextView acgStatus;
    @NonNull
    public final TextView acgTitle;
    @NonNull
    public final RelativeLayout acgTitleLayout;

    private RecyclerAcgListItemBinding(@NonNull CardView rootView, @NonNull TextView acgAuthor,
            @NonNull TextView acgCategory, @NonNull ImageView acgCover, @NonNull TextView acgDesc,
            @NonNull TextView acgStatus, @NonNull TextView acgTitle,
            @NonNull RelativeLayout acgTitleLayout) {
        this.rootView = rootView;
        this.acgAuthor = acgAuthor;
        this.acgCategory = acgCategory;
        this.acgCover = acgCover;
        this.acgDesc = acgDesc;
        this.acgStatus = acgStatus;
        this.acgTitle = acgTitle;
        this.acgTitleLayout = acgTitleLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerAcgListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. The row is added to it by hand only
     * when attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static RecyclerAcgListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_acg_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerAcgListItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Lookups run in alphabetical id order. For example, if acgDesc and acgTitle were both
        // absent, the first three lookups succeed, id holds R.id.acgDesc when the block is left,
        // and only acgDesc is named in the message.
        missingId: {
            id = R.id.acgAuthor;
            TextView acgAuthor = rootView.findViewById(id);
            if (acgAuthor == null) {
                break missingId;
            }

            id = R.id.acgCategory;
            TextView acgCategory = rootView.findViewById(id);
            if (acgCategory == null) {
                break missingId;
            }

            id = R.id.acgCover;
            // The assignment to ImageView casts the found view, so a view of another type under
            // this id throws a ClassCastException instead of taking the missing-view path.
            ImageView acgCover = rootView.findViewById(id);
            if (acgCover == null) {
                break missingId;
            }

            id = R.id.acgDesc;
            TextView acgDesc = rootView.findViewById(id);
            if (acgDesc == null) {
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

            id = R.id.acgTitleLayout;
            RelativeLayout acgTitleLayout = rootView.findViewById(id);
            if (acgTitleLayout == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CardView; any other root type throws a
            // ClassCastException here rather than the missing-view error.
            return new RecyclerAcgListItemBinding((CardView) rootView, acgAuthor, acgCategory,
                    acgCover, acgDesc, acgStatus, acgTitle, acgTitleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
