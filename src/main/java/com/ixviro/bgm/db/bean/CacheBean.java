/*
 * Room entity for one row of the cache table. Each row holds a text payload stored under a
 * cacheKey and cacheIndex pair, and the unique index lets each pair appear only once. It also
 * carries a nullable login flag and an updateTime number.
 */
package com.ixviro.bgm.db.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * cache
 */
@Entity(tableName = "cache",
        indices = {@Index(value = {"cacheKey", "cacheIndex"}, unique = true)})
public class CacheBean {

    // Row id assigned by SQLite. A value of 0 is written as NULL on insert, so a fresh bean gets
    // the next free id.
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "cacheKey")
    private String cacheKey;
    @ColumnInfo(name = "cacheIndex")
    private String cacheIndex;
    @ColumnInfo(name = "content")
    private String content;
    // Boxed so that the column can hold NULL as well as true or false. It is stored as 1 or 0.
    @ColumnInfo(name = "login")
    private Boolean login;
    @ColumnInfo(name = "updateTime")
    private long updateTime;

    public String getCacheIndex() {
        return cacheIndex;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public Boolean getLogin() {
        return login;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCacheIndex(String cacheIndex) {
        this.cacheIndex = cacheIndex;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogin(Boolean login) {
        this.login = login;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
