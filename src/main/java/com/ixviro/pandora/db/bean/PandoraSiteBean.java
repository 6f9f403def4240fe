/*
 * Maps one row of the site table to a Java object through Room column annotations and turns it
 * into a Site model with parseSite. Room fills the private fields through the public setters and
 * reads them through the getters, so every persisted field needs both. parseSite prefers locally
 * stored cover and logo paths over the remote ones and decodes the rule column from JSON into a
 * SiteRule.
 */
package com.ixviro.pandora.db.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.ixviro.libcomm.pandora.Site;
import com.ixviro.libcomm.pandora.SiteRule;
import com.google.gson.Gson;

/**
 * The unique index on skey means two rows can never share a key, so an insert with a duplicate
 * skey fails or, under a REPLACE conflict strategy, removes the older row.
 */
@Entity(tableName = "site", indices = {@Index(value = {"skey"}, unique = true)})
public class PandoraSiteBean {
    // Room assigns the id on insert when it is left at 0.
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "description")
    private String description;
    @ColumnInfo(name = "cover")
    private String cover;
    @ColumnInfo(name = "logo")
    private String logo;
    @ColumnInfo(name = "sort")
    private int sort;
    @ColumnInfo(name = "skey")
    private String skey;
    @ColumnInfo(name = "stype")
    private int stype;
    @ColumnInfo(name = "level")
    private int level;
    @ColumnInfo(name = "slot")
    private int slot;
    // Holds a SiteRule serialized as JSON text, which parseSite decodes.
    @ColumnInfo(name = "rule")
    private String rule;
    @ColumnInfo(name = "version")
    private int version;
    @ColumnInfo(name = "message")
    private String message;
    @ColumnInfo(name = "widget")
    private int widget;
    // Optional local override for cover that parseSite uses instead of cover when it is non-empty;
    // locallogo below plays the same role for logo.
    @ColumnInfo(name = "localcover")
    private String localcover;
    @ColumnInfo(name = "locallogo")
    private String locallogo;

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getLocalcover() {
        return localcover;
    }

    public String getLocallogo() {
        return locallogo;
    }

    public String getLogo() {
        return logo;
    }

    public String getMessage() {
        return message;
    }

    public String getRule() {
        return rule;
    }

    public String getSkey() {
        return skey;
    }

    public int getSlot() {
        return slot;
    }

    public int getSort() {
        return sort;
    }

    public int getStype() {
        return stype;
    }

    public String getTitle() {
        return title;
    }

    public int getVersion() {
        return version;
    }

    public int getWidget() {
        return widget;
    }

    /**
     * 把数据库查询的信息转换成有用信息
     */
    public Site parseSite() {
        Site site = new Site();
        // A null or empty local path falls back to the remote value, and a non-empty one wins even
        // when the remote value is set.
        site.setCover(localcover != null && !localcover.isEmpty() ? localcover : cover);
        site.setLogo(locallogo != null && !locallogo.isEmpty() ? locallogo : logo);
        site.setKey(skey);
        site.setStype(stype);
        site.setDescription(description);
        site.setTitle(title);
        Gson gson = new Gson();
        // A null or empty rule yields a null SiteRule without any parsing, while malformed JSON
        // makes Gson throw out of this method.
        if (rule != null && !rule.isEmpty()) {
            SiteRule siteRule = gson.fromJson(rule, SiteRule.class);
            site.setSiteRule(siteRule);
        } else {
            site.setSiteRule(null);
        }
        return site;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLocalcover(String localcover) {
        this.localcover = localcover;
    }

    public void setLocallogo(String locallogo) {
        this.locallogo = locallogo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWidget(int widget) {
        this.widget = widget;
    }
}
