/*
 * Maps one saved title to a row of the Room table collection, each annotated field becoming the
 * named column. Room reads and fills the row through the getters and setters. The DAO's queries
 * match on stype, webKey and webId, and its paged queries sort on updateTime, newest first.
 */
package com.ixviro.site.model.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A collected title of a site (table `collection`), found again by (stype, webKey, webId).
 */
@Entity(tableName = "collection")
public class CollectionBean {
    /**
     * Room treats an id of 0 as unset and lets SQLite assign the next value. So a new bean gets
     * its id only once stored, and re-inserting a bean that keeps its id replaces that row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;            //数据库ID
    @ColumnInfo(name = "stype")
    private int stype; // 记录类型：书籍/视频
    @ColumnInfo(name = "website")
    private String website; // 网站
    @ColumnInfo(name = "title")
    private String title;      // 标题
    @ColumnInfo(name = "cover")
    private String cover; // 封面
    @ColumnInfo(name = "webKey")
    private String webKey; // 网站的key
    @ColumnInfo(name = "webId")
    private String webId; // 网站的id
    @ColumnInfo(name = "uri")
    private String uri; // 访问url
    @ColumnInfo(name = "updateTime")
    private long updateTime; // 收藏时间
    /**
     * Not a column, so every bean read back from the table holds 0 here until a caller sets it.
     */
    @Ignore
    private int sourceType; // 来源类型，不入库

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getStype() { return stype; }
    public void setStype(int stype) { this.stype = stype; }
    public String getWebsite() { return website; }
    public void setWebsite(String website) { this.website = website; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getWebKey() { return webKey; }
    public void setWebKey(String webKey) { this.webKey = webKey; }
    public String getWebId() { return webId; }
    public void setWebId(String webId) { this.webId = webId; }
    public String getUri() { return uri; }
    public void setUri(String uri) { this.uri = uri; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
    public int getSourceType() { return sourceType; }
    public void setSourceType(int sourceType) { this.sourceType = sourceType; }
}
