/*
 * Binds recycler_acg_menu, whose root is itself a single TextView, so the holder's root and its
 * item field are the same view. No child lookup is needed; bind only checks for null and casts.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.site.R;

public final class RecyclerAcgMenuBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView item;

    private RecyclerAcgMenuBinding(@NonNull TextView rootView, @NonNull TextView item) {
        this.rootView = rootView;
        this.item = item;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerAcgMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflater. When attachToParent is true it must be
     * non-null, because addView is called on it.
     */
    @NonNull
    public static RecyclerAcgMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_acg_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerAcgMenuBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a holder with null fields would be
        // returned instead of failing here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any view type other than TextView throws a ClassCastException.
        TextView item = (TextView) rootView;

        return new RecyclerAcgMenuBinding((TextView) rootView, item);
    }
}
