/*
 * Callbacks for speech starting and stopping; BookReaderView only stores the listener.
 */
package com.ixviro.novel.reader.bookreader;

public interface OnSpeechListener {
    void onSpeechStart();

    void onSpeechStop();
}
