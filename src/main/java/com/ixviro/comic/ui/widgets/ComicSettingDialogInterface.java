package com.ixviro.comic.ui.widgets;

/**
 * What ComicSettingDialog asks of the reader that opened it once a setting changes.
 */
public interface ComicSettingDialogInterface {
    /** Applies the stored reading orientation. */
    void setReadDirect();

    /** Applies the stored brightness (or the system's). */
    void setAppBrightness();

    /** Rebinds the pages after a setting that changes how they are shown. */
    void updateAdapter();

    /** Switches to gesture mode 0 (right hand), 1 (left hand) or 2 (vertical). */
    void setGesture(int gesture);
}
