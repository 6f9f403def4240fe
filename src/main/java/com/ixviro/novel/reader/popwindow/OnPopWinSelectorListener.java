/*
 * Contract for popups shown at a text selection and later hidden.
 */
package com.ixviro.novel.reader.popwindow;

public interface OnPopWinSelectorListener {
    void showAtSelection(float x, float y);

    void hide();
}
