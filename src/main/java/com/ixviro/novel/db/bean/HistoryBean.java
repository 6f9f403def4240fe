/*
 * Room entity for one row of the history table. A row records which site (webKey, website) and
 * novel it belongs to, and where reading stopped (volume and chapter ids and indexes, uri,
 * chapterPos). It also holds a collection flag and a timestamp. HistoryDao scopes every filtered
 * query by webKey, uses the collection value to split rows into a history view and a collected
 * view, and sorts both views by updateTime. The class is a plain mutable bean that Room fills
 * through the no-argument constructor and the setters.
 */
package com.ixviro.novel.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 旧版小说模块的阅读记录（novel_db 的 history 表）。
 */
@Entity(tableName = "history")
public class HistoryBean {
    /**
     * With autoGenerate, an id of 0 lets Room assign a new key on insert. A nonzero id that
     * matches an existing row replaces that row in HistoryDao.insertAll, which uses REPLACE.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String website;
    private String novelTitle;
    private String novelCover;
    private String extra;
    private String webKey;
    private String novelId;
    private String volumeId;
    private String chapterId;
    private int volumeIndex;
    private int chapterIndex;
    private String uri;
    private long chapterPos;
    /**
     * 0 为未收藏，1 与 10 为已收藏。
     */
    private int collection;
    /**
     * Sort key for both paged lists in HistoryDao, newest first.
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

    public String getNovelTitle() {
        return novelTitle;
    }

    public void setNovelTitle(String novelTitle) {
        this.novelTitle = novelTitle;
    }

    public String getNovelCover() {
        return novelCover;
    }

    public void setNovelCover(String novelCover) {
        this.novelCover = novelCover;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getWebKey() {
        return webKey;
    }

    public void setWebKey(String webKey) {
        this.webKey = webKey;
    }

    public String getNovelId() {
        return novelId;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getVolumeIndex() {
        return volumeIndex;
    }

    public void setVolumeIndex(int volumeIndex) {
        this.volumeIndex = volumeIndex;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public long getChapterPos() {
        return chapterPos;
    }

    public void setChapterPos(long chapterPos) {
        this.chapterPos = chapterPos;
    }

    public int getCollection() {
        return collection;
    }

    /**
     * HistoryDao reads three values: 0 appears only in the history list, 1 only in the collected
     * list, and 10 in both; markCollectedByWebKey moves 0 to 10.
     */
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
