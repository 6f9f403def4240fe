/*
 * Holds one laid-out line of chapter text: its string, the start and end values passed to the
 * BookTextData setters, its bounds and position, per-character rects, and selection and highlight
 * flags. It only stores these values. The position Point is created once and updated in place by
 * setPosition, while bounds and charBounds are replaced by reference and stay null until set.
 */
package com.ixviro.novel.reader.element;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.SparseArray;

/**
 * 章节里每行的文字,包含文字内容，起始字数，结束字数，是否高亮，是否被选
 */
public class BookLineData extends BookTextData {

    private String text;
    /**
     * A SparseArray keyed by int; null until setCharBounds is called.
     */
    private SparseArray<Rect> charBounds;//文字区域
    private boolean selected;
    private boolean highlighted;
    private Rect bounds;
    private final Point position;

    public BookLineData(String text, int start, int end) {
        this.highlighted = false;
        this.selected = false;
        this.text = text;
        setStart(start);
        setEnd(end);
        this.selected = false;
        this.position = new Point();
    }

    public SparseArray<Rect> getCharBounds() {
        return this.charBounds;
    }

    public void setCharBounds(SparseArray<Rect> charBounds) {
        this.charBounds = charBounds;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Rect getBounds() {
        return bounds;
    }

    public Point getPosition() {
        return this.position;
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public void setPosition(int x, int y) {
        this.position.set(x, y);
    }

}
