/*
 * Binds recycler_acg_volume, a ConstraintLayout whose root is exposed both through getRoot() and
 * as item, plus a single volumeTv text view found by id. inflate creates the tree and delegates to
 * bind. bind returns the holder, or throws a NullPointerException carrying the resource name of
 * volumeTv when that view is absent.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.site.R;

public final class RecyclerAcgVolumeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Refers to the same ConstraintLayout as rootView.
     */
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final TextView volumeTv;

    private RecyclerAcgVolumeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item, @NonNull TextView volumeTv) {
        this.rootView = rootView;
        this.item = item;
        this.volumeTv = volumeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerAcgVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching gives the root layout params from it.
     * attachToParent true needs a non-null parent for the addView call.
     */
    @NonNull
    public static RecyclerAcgVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_acg_volume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerAcgVolumeBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a ConstraintLayout throws a
            // ClassCastException before volumeTv is searched for.
            ConstraintLayout item = (ConstraintLayout) rootView;

            id = R.id.volumeTv;
            TextView volumeTv = rootView.findViewById(id);
            if (volumeTv == null) {
                break missingId;
            }

            return new RecyclerAcgVolumeBinding((ConstraintLayout) rootView, item, volumeTv);
        }
        // Only a missing volumeTv brings control here, as it is the one id the block assigns; the
        // message shows its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
