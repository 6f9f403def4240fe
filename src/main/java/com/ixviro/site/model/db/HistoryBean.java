/*
 * Maps one row of the Room table `history`: the item's type, source keys, title, cover and URL,
 * its last update time, and a chapter title, chapter id and offset. The unique index on stype,
 * webKey and webId allows at most one row per triple, so a REPLACE insert of an existing triple
 * swaps out that row instead of adding another.
 */
package com.ixviro.site.model.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "history",
        indices = {@Index(value = {"stype", "webKey", "webId"}, unique = true)})
public class HistoryBean {

    // With autoGenerate, an id of 0 counts as unset, so Room lets the table assign the id when the
    // bean is inserted.
    @PrimaryKey(autoGenerate = true)
    private int id;            //数据库ID

    @ColumnInfo(name = "stype")
    private int stype; // 记录类型：书籍/视频

    @ColumnInfo(name = "website")
    private String website; // 书籍网站

    @ColumnInfo(name = "title")
    private String title;      // 标题

    @ColumnInfo(name = "cover")
    private String cover; // 封面

    @ColumnInfo(name = "webKey")
    private String webKey; // 网站的队列标题

    @ColumnInfo(name = "webId")
    private String webId; // 网站的id标题

    @ColumnInfo(name = "uri")
    private String uri; // 当前记录的访问url

    @ColumnInfo(name = "updateTime")
    private long updateTime; // 每次更新，插入，开启时间的时间记录

    // Starts as an empty string rather than null, so a new record has non-null chapter fields
    // until they are set.
    @ColumnInfo(name = "chapterTitle")
    private String chapterTitle = ""; // 记录的章节标题

    @ColumnInfo(name = "chapterId")
    private String chapterId = ""; // 记录的章节ID

    // Starts at 0 for a new record until the setter changes it.
    @ColumnInfo(name = "offsetPos")
    private long offsetPos = 0; //时间记录

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public long getOffsetPos() {
        return offsetPos;
    }

    public int getStype() {
        return stype;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUri() {
        return uri;
    }

    public String getWebId() {
        return webId;
    }

    public String getWebKey() {
        return webKey;
    }

    public String getWebsite() {
        return website;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOffsetPos(long offsetPos) {
        this.offsetPos = offsetPos;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setWebId(String webId) {
        this.webId = webId;
    }

    public void setWebKey(String webKey) {
        this.webKey = webKey;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
