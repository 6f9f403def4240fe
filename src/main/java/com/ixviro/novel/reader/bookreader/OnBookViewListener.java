/*
 * Host callbacks: BookReaderView reports page changes and central taps through these.
 */
package com.ixviro.novel.reader.bookreader;

public interface OnBookViewListener {
    void onBookPageChanged(int pageIndex);

    void onSelectorVisible(boolean isSelectVisible);

    void onNotePopOpen(int who);

    void onBookViewCenterClick();
}
