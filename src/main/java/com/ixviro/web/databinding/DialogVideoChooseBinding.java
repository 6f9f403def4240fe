/*
 * Gives typed access to the views of the dialog_video_choose resource, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and delegate to bind, which runs eight
 * findViewById lookups in a fixed order. It constructs the binding only when all of them found a
 * view, so every public field is set to a real child view.
 */
package com.ixviro.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.TagGroup;
import com.ixviro.web.R;

/**
 * View binding for the dialog_video_choose layout.
 */
public final class DialogVideoChooseBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a root of another type throws ClassCastException and
     * no binding is created.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and the seven after it are assigned only from lookups that bind has already
     * checked for null.
     */
    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView go;

    @NonNull
    public final TagGroup historyGroup;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final EditText nameEt;

    @NonNull
    public final TagGroup recommendGroup;

    @NonNull
    public final LinearLayout recommendLayout;

    @NonNull
    public final EditText siteEt;

    private DialogVideoChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
                                     @NonNull TextView go, @NonNull TagGroup historyGroup,
                                     @NonNull LinearLayout historyLayout, @NonNull EditText nameEt,
                                     @NonNull TagGroup recommendGroup, @NonNull LinearLayout recommendLayout,
                                     @NonNull EditText siteEt) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.go = go;
        this.historyGroup = historyGroup;
        this.historyLayout = historyLayout;
        this.nameEt = nameEt;
        this.recommendGroup = recommendGroup;
        this.recommendLayout = recommendLayout;
        this.siteEt = siteEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent and without attaching, leaving the caller
        // to add the root wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoChooseBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so that the return value is the layout root bind
        // expects; the parent only lends layout params until the optional addView below.
        View root = inflater.inflate(R.layout.dialog_video_choose, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoChooseBinding bind(@NonNull View rootView) {
        // id holds the first view ID that could not be found, for the error message.
        int id;
        // The labeled block exits on the first lookup that returns null, leaving id set to that
        // view's ID. For example, if both historyGroup and siteEt were absent, the error would
        // name historyGroup, because it is looked up first.
        missingId:
        {
            id = R.id.closeIv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.go;
            TextView go = rootView.findViewById(id);
            if (go == null) {
                break missingId;
            }

            id = R.id.historyGroup;
            TagGroup historyGroup = rootView.findViewById(id);
            if (historyGroup == null) {
                break missingId;
            }

            id = R.id.historyLayout;
            LinearLayout historyLayout = rootView.findViewById(id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.nameEt;
            EditText nameEt = rootView.findViewById(id);
            if (nameEt == null) {
                break missingId;
            }

            id = R.id.recommendGroup;
            TagGroup recommendGroup = rootView.findViewById(id);
            if (recommendGroup == null) {
                break missingId;
            }

            id = R.id.recommendLayout;
            LinearLayout recommendLayout = rootView.findViewById(id);
            if (recommendLayout == null) {
                break missingId;
            }

            id = R.id.siteEt;
            EditText siteEt = rootView.findViewById(id);
            if (siteEt == null) {
                break missingId;
            }

            return new DialogVideoChooseBinding((LinearLayout) rootView, closeIv, go, historyGroup,
                    historyLayout, nameEt, recommendGroup, recommendLayout, siteEt);
        }
        // Converts the failing ID to its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
