/*
 * Bottom dialog for reader settings: screen brightness, tap-gesture mode, image auto-play and
 * reading direction. The brightness, auto-play and direction controls write their choice to the
 * shared ComicSettingManager and then notify the ComicSettingDialogInterface listener; the gesture
 * control goes through the listener alone. After each change the dialog re-reads the manager to
 * set its buttons' selected states, so the highlights come from stored settings, not from the tap
 * itself. Views exist only after onCreate, which Dialog runs on the first show, and both onCreate
 * and show call refreshAll.
 */
package com.ixviro.comic.ui.widgets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixviro.comic.R;
import com.ixviro.comic.model.ComicSettingManager;
import com.ixviro.libarch.ui.widgets.ReaderSeekBar;

public class ComicSettingDialog extends Dialog {
    /**
     * Receives each setting change so the reader can apply it; refreshAll skips all updates while
     * it is null.
     */
    private final ComicSettingDialogInterface dialogListener;

    private View contentView;

    private ReaderSeekBar brightnessSeekBar;
    private TextView systemBrightnessView;

    private LinearLayout rightModeLayout;
    private LinearLayout leftModeLayout;
    private LinearLayout verModeLayout;

    private ImageView rightModeIcon;
    private ImageView leftModeIcon;
    private ImageView verModeIcon;

    private TextView allowBtn;
    private TextView stopBtn;

    private TextView verBtn;
    private TextView horBtn;

    public ComicSettingDialog(Context context, ComicSettingDialogInterface listener) {
        super(context, R.style.ComicDialog);
        dialogListener = listener;
        // Anchors the dialog window to the bottom of the screen; the width is set later, in show.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    // gesture modes: 0 = right, 1 = left, 2 = vertical
    private final View.OnClickListener gestureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The three layouts share this listener and are told apart by id; a click on any other
            // view still re-reads the mode.
            if (view.getId() == R.id.comic_mode_right_layout) {
                dialogListener.setGesture(0);
            } else if (view.getId() == R.id.comic_mode_left_layout) {
                dialogListener.setGesture(1);
            } else if (view.getId() == R.id.comic_mode_ver_layout) {
                dialogListener.setGesture(2);
            }
            updateModeState();
        }
    };

    private final View.OnClickListener allowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Read before the change: tapping allow while already allowed returns early without
            // notifying. Stop has no such check, so it writes false and calls updateAdapter on
            // every tap.
            boolean isAllow = ComicSettingManager.Companion.getInstance().isAutoPlayAllowed();
            if (view.getId() == R.id.allowBtn) {
                if (isAllow) {
                    return;
                }
                ComicSettingManager.Companion.getInstance().setAutoPlayAllowed(true);
            } else if (view.getId() == R.id.stopBtn) {
                ComicSettingManager.Companion.getInstance().setAutoPlayAllowed(false);
            }
            dialogListener.updateAdapter();
            updateAllowState();
        }
    };
    private final View.OnClickListener directionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Same pattern as auto-play: vertical returns early if already vertical, while
            // horizontal always writes false and calls setReadDirect.
            boolean isVer = ComicSettingManager.Companion.getInstance().isVerticalReading();
            if (view.getId() == R.id.verBtn) {
                if (isVer) {
                    return;
                }
                ComicSettingManager.Companion.getInstance().setVerticalReading(true);
            } else if (view.getId() == R.id.horBtn) {
                ComicSettingManager.Companion.getInstance().setVerticalReading(false);
            }
            dialogListener.setReadDirect();
            updateDirectionState();
        }
    };

    /**
     * Syncs every control from the stored settings; called at the end of onCreate and after each
     * show.
     */
    private void refreshAll() {
        if (dialogListener == null) {
            return;
        }
        updateBrightness();
        updateModeState();
        updateAllowState();
        updateDirectionState();
    }

    private void updateBrightness() {
        // The system-brightness label is selected whenever the manager reports system brightness.
        // A progress value set from code is not a user change, so it does not trigger a write in
        // the seek bar's listener.
        systemBrightnessView.setSelected(ComicSettingManager.Companion.getInstance().isSystemBrightness());

        int brightness = ComicSettingManager.Companion.getInstance().getBrightness();
        brightnessSeekBar.setProgress(brightness);
    }

    private void updateAllowState() {
        if (ComicSettingManager.Companion.getInstance().isAutoPlayAllowed()) {
            allowBtn.setSelected(true);
            stopBtn.setSelected(false);
        } else {
            stopBtn.setSelected(true);
            allowBtn.setSelected(false);
        }
    }

    /**
     * All three are cleared first, so exactly one is selected for modes 0, 1 and 2, and any other
     * stored value leaves none selected.
     */
    private void updateModeState() {
        rightModeLayout.setSelected(false);
        leftModeLayout.setSelected(false);
        verModeLayout.setSelected(false);
        int gestureMode = ComicSettingManager.Companion.getInstance().getGestureMode();
        switch (gestureMode) {
            case 1:
                leftModeLayout.setSelected(true);
                break;
            case 0:
                rightModeLayout.setSelected(true);
                break;
            case 2:
                verModeLayout.setSelected(true);
                break;
        }
    }

    private void updateDirectionState() {
        if (ComicSettingManager.Companion.getInstance().isVerticalReading()) {
            verBtn.setSelected(true);
            horBtn.setSelected(false);
        } else {
            horBtn.setSelected(true);
            verBtn.setSelected(false);
        }
    }

    /**
     * Applies a color state list as tint, so the icon colour can follow view states such as
     * selected; the same drawable is returned for inline use.
     */
    private Drawable tintIcon(Drawable drawable) {
        DrawableCompat.setTintList(drawable, AppCompatResources.getColorStateList(getContext(), R.color.comic_icon_colors));
        return drawable;
    }

    /**
     * Re-reads brightness into the controls, then asks the listener to apply it; both the seek bar
     * and the system toggle go through here.
     */
    private void onBrightnessChanged() {
        updateBrightness();
        dialogListener.setAppBrightness();
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_comic_setting, null);
        setContentView(contentView);

        // init brightness
        brightnessSeekBar = (ReaderSeekBar) contentView.findViewById(R.id.setting_brightness_seekbar);
        systemBrightnessView = (TextView) contentView.findViewById(R.id.setting_system_brightness);

        // Brightness runs from 0 to 255, and the progress is written to the manager as is.
        brightnessSeekBar.setMax(255);
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are stored; the setProgress call reports with fromUser false, so
                // it causes no second write.
                if (fromUser) {
                    brightnessSeekBar.setProgress(progress);
                    ComicSettingManager.Companion.getInstance().setBrightness(progress);
                    onBrightnessChanged();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        systemBrightnessView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When system brightness is reported, the stored brightness is written back
                // unchanged; otherwise -1 is written. onBrightnessChanged then takes the label's
                // selected state from the manager again.
                if (ComicSettingManager.Companion.getInstance().isSystemBrightness()) {
                    int brightness = ComicSettingManager.Companion.getInstance().getBrightness();
                    ComicSettingManager.Companion.getInstance().setBrightness(brightness);
                } else {
                    ComicSettingManager.Companion.getInstance().setBrightness(-1);
                }
                onBrightnessChanged();
            }
        });
        // init mode state
        rightModeLayout = (LinearLayout) contentView.findViewById(R.id.comic_mode_right_layout);
        rightModeLayout.setOnClickListener(gestureClickListener);

        leftModeLayout = (LinearLayout) contentView.findViewById(R.id.comic_mode_left_layout);
        leftModeLayout.setOnClickListener(gestureClickListener);

        verModeLayout = (LinearLayout) contentView.findViewById(R.id.comic_mode_ver_layout);
        verModeLayout.setOnClickListener(gestureClickListener);

        rightModeIcon = contentView.findViewById(R.id.comic_right_iv);
        // Each mode icon is tinted from the same color state list as the other two.
        rightModeIcon.setImageDrawable(tintIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_hand_hor_right)));

        leftModeIcon = contentView.findViewById(R.id.comic_left_iv);
        leftModeIcon.setImageDrawable(tintIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_hand_hor_left)));

        verModeIcon = contentView.findViewById(R.id.comic_ver_iv);
        verModeIcon.setImageDrawable(tintIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_hand_vertical)));

        // allow images auto play
        allowBtn = contentView.findViewById(R.id.allowBtn);
        allowBtn.setOnClickListener(allowClickListener);
        stopBtn = contentView.findViewById(R.id.stopBtn);
        stopBtn.setOnClickListener(allowClickListener);

        // read direction
        verBtn = contentView.findViewById(R.id.verBtn);
        verBtn.setOnClickListener(directionClickListener);
        horBtn = contentView.findViewById(R.id.horBtn);
        horBtn.setOnClickListener(directionClickListener);

        // Controls are synced only once every view is bound, since the update methods touch all of
        // them.
        refreshAll();
    }

    @Override
    public void show() {
        super.show();
        // The window width is set to the display width after super.show, replacing the width from
        // the dialog style.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = getWindow().getWindowManager().
                getDefaultDisplay().getWidth();
        getWindow().setAttributes(layoutParams);

        // Refreshes on every show because Dialog runs onCreate only once, and settings may have
        // changed since the dialog was last shown.
        refreshAll();
    }
}
