/*
 * Binds recycler_acg_search_history_header, a FrameLayout root holding one text view reached
 * through historyClear. inflate builds the view tree and passes it to bind. bind resolves the
 * child by the id history_clear and returns the holder, or throws a NullPointerException with that
 * resource name when the child is absent. Both fields are final, so the holder keeps pointing at
 * the same views for its whole life.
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

import com.ixviro.site.R;

public final class RecyclerAcgSearchHistoryHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView historyClear;

    private RecyclerAcgSearchHistoryHeaderBinding(@NonNull FrameLayout rootView,
            @NonNull TextView historyClear) {
        this.rootView = rootView;
        this.historyClear = historyClear;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerAcgSearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent without attaching gives the root layout params derived from it. addView
     * follows only when attachToParent is true, and then parent must not be null.
     */
    @NonNull
    public static RecyclerAcgSearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_acg_search_history_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerAcgSearchHistoryHeaderBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // The resource id uses an underscore, history_clear, while the Java field uses the
            // camel-case name historyClear.
            id = R.id.history_clear;
            TextView historyClear = rootView.findViewById(id);
            if (historyClear == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; any other root type ends in a
            // ClassCastException.
            return new RecyclerAcgSearchHistoryHeaderBinding((FrameLayout) rootView, historyClear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
