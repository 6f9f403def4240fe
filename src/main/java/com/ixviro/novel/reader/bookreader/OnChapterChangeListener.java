/*
 * BookReaderView requests the next or previous chapter to load through these.
 */
package com.ixviro.novel.reader.bookreader;

public interface OnChapterChangeListener {
    void onNextChapter(boolean next, int nextIndex, boolean readEnd);

    void onPreChapter(boolean pre, int nextIndex, boolean readEnd);
}
