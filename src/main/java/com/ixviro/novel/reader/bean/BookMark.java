/*
 * Serializable bean for a reading bookmark: book and chapter identity, position inside the
 * chapter, type and sync data. newShelfMark builds a mark for a whole book on the shelf with fixed
 * placeholder values. toJson and parseJson exchange a subset of fields through BookMarkJson with
 * Gson, and compareTo sorts by chapter id, then position.
 */
package com.ixviro.novel.reader.bean;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.Serializable;

public class BookMark implements Serializable, Comparable<BookMark> {

    /**
     * Fixed so that serialized bookmarks keep matching this class as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = -5597299963866827725L;

    private long id;
    private String bookMarkName;
    private long date; // 书签日期
    private long bookId; // 书籍id
    private String bookName; // 书名
    private String chapterId; // 书签所在章节ID
    private String chapterName; // 书签所在的章节名
    private int position; // 记录书签位置
    private int bookMarkType;// 记录书签被添加时阅读的内容类型
    private long serverId;// 书签在服务器数据库的id,不同步为-1
    private int contentType;
    private int status;
    private String logoUrl;//封面地址

    private String    author;
    /**
     * Set only through setReserved; no constructor, factory or JSON method fills it.
     */
    private int reserved;

    /**
     * Builds a shelf-level mark dated now, with id -1, position -1, chapterId "0", type 2,
     * serverId -1 and status 0; sourceType becomes contentType.
     */
    public static BookMark newShelfMark(long bookId, String bookName, String logoUrl, String author, int sourceType) {
        BookMark shelfBookMark = new BookMark();
        shelfBookMark.setId(-1);
        shelfBookMark.setBookMarkName("书架书签");
        shelfBookMark.setDate(System.currentTimeMillis());
        shelfBookMark.setBookId(bookId);
        shelfBookMark.setBookName(bookName);
        shelfBookMark.setChapterId("0");
        shelfBookMark.setChapterName("");
        shelfBookMark.setPosition(-1);
        shelfBookMark.setBookMarkType(2);
        shelfBookMark.setServerId(-1);
        shelfBookMark.setContentType(sourceType);
        shelfBookMark.setStatus(0);
        shelfBookMark.setLogoUrl(logoUrl);
        shelfBookMark.author = author;
        return shelfBookMark;
    }


    /**
     * serverId arrives as an int and is widened to long; reserved stays 0.
     */
    public BookMark(long id, String bookMarkName, long date, long bookId, String bookName, String chapterId,
                    String chapterName, int position, int bookMarkType, int serverId, int contentType, String author, int status, String logoUrl) {
        super();
        this.id = id;
        this.bookMarkName = bookMarkName;
        this.date = date;
        this.bookId = bookId;
        this.bookName = bookName;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.position = position;
        this.bookMarkType = bookMarkType;
        this.serverId = serverId;
        this.contentType = contentType;
        this.author = author;
        this.status = status;
        this.logoUrl = logoUrl;
    }

    public BookMark() {

    }



    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public long getId() {
        return id;
    }


    public String getBookMarkName() {
        return bookMarkName;
    }


    public long getDate() {
        return date;
    }


    public long getBookId() {
        return bookId;
    }


    public String getBookName() {
        return bookName;
    }


    public String getChapterId() {
        return chapterId;
    }


    public String getChapterName() {
        return chapterName;
    }


    public int getPosition() {
        return position;
    }


    public int getBookMarkType() {
        return bookMarkType;
    }


    public long getServerId() {
        return serverId;
    }


    public int getReserved() {
        return reserved;
    }


    public int getContentType() {
        return contentType;
    }


    public void setId(long id) {
        this.id = id;
    }


    public void setBookMarkName(String bookmarkname) {
        this.bookMarkName = bookmarkname;
    }


    public void setDate(long date) {
        this.date = date;
    }


    public void setBookId(long bookId) {
        this.bookId = bookId;
    }


    public void setBookName(String bookName) {
        this.bookName = bookName;
    }


    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }


    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }


    public void setPosition(int position) {
        this.position = position;
    }


    public void setBookMarkType(int bookmarktype) {
        this.bookMarkType = bookmarktype;
    }


    public void setServerId(long serverId) {
        this.serverId = serverId;
    }


    public void setReserved(int reserved) {
        this.reserved = reserved;
    }


    public void setContentType(int contenttype) {
        this.contentType = contenttype;
    }


    public int getStatus() {
        return status;
    }


    public void setStatus(int status) {
        this.status = status;
    }


    public String getLogoUrl() {
        return logoUrl;
    }


    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String toJson(){
        // Passes position, chapterName, bookName, author and bookMarkType to BookMarkJson, in that
        // order.
        BookMarkJson json = new BookMarkJson(getPosition(),getChapterName(),getBookName(),getAuthor(),getBookMarkType());
        Gson gson = new Gson();
        return gson.toJson(json);
    }

    public void parseJson(String json){
        try {
            Gson gson = new Gson();
            BookMarkJson markJson = gson.fromJson(json,BookMarkJson.class);
            // Maps getChapterIndex to position, getPageIndex to bookMarkType and getContent to
            // author; id, chapterId and the other fields keep their values.
            setPosition(markJson.getChapterIndex());
            setBookName(markJson.getBookName());
            setChapterName(markJson.getChapterName());
            setBookMarkType(markJson.getPageIndex());
            this.author = markJson.getContent();
        }catch (Exception e){
            Log.e("reader","书签偏移数据解析失败");
        }
    }

    @Override
    public int compareTo(@NonNull BookMark o) {
        // By position within a chapter, otherwise by chapter id.
        if (getChapterId().equals(o.getChapterId())){
            // Example: positions 120 and 80 in the same chapter give 40, so the first mark sorts
            // after the second.
            return getPosition()-o.getPosition();
        }
        // Chapter ids compare as strings, so "10" sorts before "9".
        return getChapterId().compareTo(o.getChapterId());
    }
}
