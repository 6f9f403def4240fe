/*
 * Room entity for the history table, with one row per comic read on a site, holding where the
 * reader stopped and whether the row counts as history, as a collection or as both. Room reads and
 * writes the private fields through the getter and setter pairs.
 */
package com.ixviro.comic.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The comic module's own reading record (table history of comic_db), kept only to migrate old
 * collections into site_db: collection is 0 for history, 1 for a collection and 10 for both.
 */
@Entity(tableName = "history")
public class HistoryBean {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String website;
    private String comicTitle;
    private String comicCover;
    private String chapterTitle;
    /**
     * Separates sites; every DAO query except clear and getAll filters on it, and
     * findByWebKeyAndComicId pairs it with comicId to pick one comic.
     */
    private String webKey;
    private String comicId;
    private String chapterId;
    private String uri;
    /**
     * NOT NULL in the table, so as an int it starts at 0 rather than null.
     */
    private int chapterPos;
    private int collection;
    /**
     * Orders the paged history and collection lists, newest first.
     */
    private long updateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getComicTitle() {
        return comicTitle;
    }

    public void setComicTitle(String comicTitle) {
        this.comicTitle = comicTitle;
    }

    public String getComicCover() {
        return comicCover;
    }

    public void setComicCover(String comicCover) {
        this.comicCover = comicCover;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getWebKey() {
        return webKey;
    }

    public void setWebKey(String webKey) {
        this.webKey = webKey;
    }

    public String getComicId() {
        return comicId;
    }

    public void setComicId(String comicId) {
        this.comicId = comicId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
