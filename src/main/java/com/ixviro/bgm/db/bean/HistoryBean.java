/*
 * Room entity for the history table, written and read by HistoryDao_Impl through its getters and
 * setters; each persisted field maps to a column of the same name, and bgmid is the primary key.
 */
package com.ixviro.bgm.db.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.ixviro.bgm.model.bean.BgmCover;

/**
 * history: one row per subject, the latest visit's time.
 */
@Entity(tableName = "history")
public class HistoryBean {

    /**
     * Starts non-null, so a fresh bean can be bound to the NOT NULL key without a null check.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "bgmid")
    private String bgmid = "";
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "type")
    private int type;
    /**
     * Stored as TEXT: the DAO turns the cover into a string with BgmConverters before binding.
     */
    @ColumnInfo(name = "cover")
    private BgmCover cover;
    @ColumnInfo(name = "desc")
    private String desc;
    /**
     * History queries sort by this value, largest first.
     */
    @ColumnInfo(name = "time")
    private long time;
    // The list's view type (BgmHistoryAdapter), not stored.
    @Ignore
    private int showType;

    @NonNull
    public String getBgmid() {
        return bgmid;
    }

    public void setBgmid(@NonNull String bgmid) {
        this.bgmid = bgmid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BgmCover getCover() {
        return cover;
    }

    public void setCover(BgmCover cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
