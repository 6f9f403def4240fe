/*
 * Holds one chapter's metadata (title, url, summary, index, author, word count, update time)
 * together with its content as an ordered list of BookData children. The children list starts as
 * an empty ArrayList that addChild appends to. getChildren hands out that same live list, and
 * setChildren swaps in the caller's list, so later addChild calls write into whichever list was
 * set last.
 */
package com.ixviro.novel.reader.element;

import java.util.ArrayList;
import java.util.List;

public class BookChapterData implements BookData{
    private String title;
    /**
     * Stored exactly as given; the class applies no unit or range check.
     */
    private long lastUpdate;
    private String url;
    private String summary;
    private int index;
    private String content;
    private String name;
    private String author;//作者
    private long wordCount;//章节字数
    /**
     * Starts empty and keeps insertion order as an ArrayList; after setChildren(null), addChild
     * would throw a NullPointerException.
     */
    private List<BookData> children;

    public BookChapterData() {
        this.children = new ArrayList<>();
    }

    public void addChild(BookData child) {
        this.children.add(child);
    }

    public String getTitle() {
        return this.title;
    }

    public long getLastUpdate() {
        return this.lastUpdate;
    }

    public String getUrl() {
        return this.url;
    }

    public String getSummary() {
        return this.summary;
    }

    public int getIndex() {
        return this.index;
    }

    public String getContent() {
        return this.content;
    }

    public String getName() {
        return this.name;
    }

    public List<BookData> getChildren() {
        return this.children;
    }

    public long getWordCount() {
        return this.wordCount;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setLastUpdate(long j) {
        this.lastUpdate = j;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setSummary(String str) {
        this.summary = str;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public void setContent(String str) {
        this.content = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setChildren(List<BookData> list) {
        this.children = list;
    }

    public void setWordCount(long j) {
        this.wordCount = j;
    }

    public void setAuthor(String str) {
        this.author = str;
    }
}
