/*
 * Plain data holder for a bookmark snapshot: it records which book, chapter (by index and name)
 * and page a mark points at, plus a text excerpt of that spot. Fields are set through the
 * five-argument constructor or the setters and read back unchanged through the getters. The empty
 * constructor leaves the ints at 0 and the strings null, so code can create the object first and
 * fill it afterwards.
 */
package com.ixviro.novel.reader.bean;

/**
 * @Description: 书签，快照. 主要是章节快照，取部分章节文字
 */
public class BookMarkJson {

    /**
     * 章节目录
     */
    private int chapterIndex;
    /**
     * 章节名
     */
    private String chapterName;
    /**
     * 小说名
     */
    private String bookName;
    /**
     * 内容文字
     */
    private String content;
    /**
     * 当前页索引
     */
    private int pageIndex;

    public BookMarkJson() {
    }

    public String getContent() {
        return content;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getBookName() {
        return bookName;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    /**
     * Arguments are stored as given with no checks, so null strings and negative indexes pass
     * straight through.
     */
    public BookMarkJson(int chapterIndex, String chapterName, String bookName, String content, int pageIndex) {
        this.chapterIndex = chapterIndex;
        this.chapterName = chapterName;
        this.bookName = bookName;
        this.content = content;
        this.pageIndex = pageIndex;
    }
}
