package com.ixviro.libdownload.model.db;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A download of one cache entry, with a copy of that entry. */
@Entity(tableName = "download")
public class DownloadBean {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private int id;
    @ColumnInfo(name = "cacheid")
    private int cacheId;
    /** The file to open: the video, the local m3u8 playlist, or a comic chapter's page list. */
    @ColumnInfo(name = "filepath")
    private String filePath;
    @ColumnInfo(name = "filedir")
    private String fileDir;
    /** The cache entry's stype. */
    private int ctype;
    /** CacheBean.STATE_DELETED, pageSize or defaultStatus. */
    private int finish;
    private long createTime;
    @Embedded
    private CacheBean cacheBean;
    /** Percent done, taken from the running task; not stored. */
    @Ignore
    private float progress;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getCacheId() { return cacheId; }
    public void setCacheId(int cacheId) { this.cacheId = cacheId; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getFileDir() { return fileDir; }
    public void setFileDir(String fileDir) { this.fileDir = fileDir; }
    public int getCtype() { return ctype; }
    public void setCtype(int ctype) { this.ctype = ctype; }
    public int getFinish() { return finish; }
    public void setFinish(int finish) { this.finish = finish; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public CacheBean getCacheBean() { return cacheBean; }
    public void setCacheBean(CacheBean cacheBean) { this.cacheBean = cacheBean; }
    public float getProgress() { return progress; }
    public void setProgress(float progress) { this.progress = progress; }
}
