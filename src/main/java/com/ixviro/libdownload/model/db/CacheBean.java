package com.ixviro.libdownload.model.db;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A chapter or episode that was opened and can be downloaded. One row per stype, site, item and
 * chapter; adding it again replaces the row.
 */
@Entity(tableName = "cache", indices = {@Index(value = {"stype", "siteKey", "siteId", "cid"}, unique = true)})
public class CacheBean {
    /** Prefix of {@link #uri}, which continues with the ARouter path of the reader or player. */
    public static final String keyPrefix = "";
    /** download: not downloaded, or its download was deleted. */
    public static final int STATE_DELETED = 0;
    /** download (and DownloadBean.finish): downloaded. */
    public static final int defaultStatus = 1;
    /** download (and DownloadBean.finish): queued or downloading. */
    public static final int pageSize = 10;

    @PrimaryKey(autoGenerate = true)
    private int id;
    /** 0 video, 1 comic. */
    private int stype;
    private String title;
    private String cover;
    private String siteKey;
    private String siteId;
    private String cid;
    private String chapterTitle;
    private String uri;
    private int download;
    /** What is downloaded: the video URL, or a comic chapter's image URLs as a JSON list. */
    private String content;
    private long updateTime;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getStype() { return stype; }
    public void setStype(int stype) { this.stype = stype; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getSiteKey() { return siteKey; }
    public void setSiteKey(String siteKey) { this.siteKey = siteKey; }
    public String getSiteId() { return siteId; }
    public void setSiteId(String siteId) { this.siteId = siteId; }
    public String getCid() { return cid; }
    public void setCid(String cid) { this.cid = cid; }
    public String getChapterTitle() { return chapterTitle; }
    public void setChapterTitle(String chapterTitle) { this.chapterTitle = chapterTitle; }
    public String getUri() { return uri; }
    public void setUri(String uri) { this.uri = uri; }
    public int getDownload() { return download; }
    public void setDownload(int download) { this.download = download; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
}
