/*
 * Half-open range [start, end) of a paragraph within the chapter text, which paginate uses to
 * slice that paragraph out.
 */
package com.ixviro.novel.reader.element;

public class BookTextData implements BookData {

    protected int start;
    protected int end;

    public int getEnd() {
        return end;
    }

    public int getLength() {
        return end - start;
    }


    public int getStart() {
        return start;
    }


    public void setEnd(int end) {
        this.end = end;
    }


    public void setStart(int start) {
        this.start = start;
    }


}
