/*
 * Compound view built from an inflated label and icon, with setters that pass text and image
 * resources to them; every constructor chains to the three-argument one, which inflates the layout
 * once.
 */
package com.ixviro.bgm.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ixviro.bgm.R;

public class BgmMenuView extends FrameLayout {
    private TextView textView;
    private ImageView iconView;

    public BgmMenuView(@NonNull Context context) {
        this(context, null);
    }

    public BgmMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BgmMenuView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this as root and attachToRoot true puts the layout's views inside this
        // FrameLayout, so findViewById below can find the label and icon.
        LayoutInflater.from(getContext()).inflate(R.layout.bgm_menu_layout, this, true);
        textView = findViewById(R.id.text);
        iconView = findViewById(R.id.ic);
    }

    public void setIcon(@DrawableRes int resId) {
        // A zero id hides the icon, and no method here makes it visible again, so a later nonzero
        // id leaves it hidden.
        if (resId == 0) {
            iconView.setVisibility(GONE);
        }
        iconView.setImageResource(resId);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setText(@StringRes int strRes) {
        textView.setText(strRes);
    }
}
