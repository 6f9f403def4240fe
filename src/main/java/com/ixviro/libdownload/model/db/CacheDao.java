/*
 * Room queries on the cache table: record opened chapters, find one by its unique key, id or
 * content, and page through rows newest first.
 */
package com.ixviro.libdownload.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CacheDao {
    /**
     * REPLACE works with the unique key: an old row with the same key is deleted and a new one
     * inserted, with a fresh id when the bean's id is 0.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CacheBean... cache);

    @Delete
    void delete(CacheBean cache);

    @Update
    void update(CacheBean cache);

    /**
     * A null argument matches no row, because = NULL is never true in SQL.
     */
    @Query("SELECT * FROM cache where stype=:stype and siteKey=:siteKey and siteId=:siteId and cid=:cid")
    CacheBean findByKey(int stype, String siteKey, String siteId, String cid);

    @Query("DELETE FROM cache where updateTime<:time")
    void deleteOlderThan(long time);

    @Query("UPDATE cache SET download=0")
    void resetDownload();

    @Query("DELETE FROM cache")
    void deleteAll();

    @Query("SELECT COUNT(*) FROM cache")
    int count();

    @Query("SELECT * FROM cache")
    List<CacheBean> getAll();

    @Query("SELECT * FROM cache where id=:id")
    CacheBean getById(int id);

    @Query("SELECT * FROM cache where stype=:stype and content=:content")
    CacheBean findByContent(int stype, String content);

    /**
     * LIMIT takes a row offset, not a page number: page 20 with size 10 returns rows 21 to 30.
     */
    @Query("SELECT * FROM cache where updateTime>:time order by updateTime desc LIMIT :page,:size")
    List<CacheBean> getUpdatedSince(long time, int page, int size);

    @Query("SELECT * FROM cache order by updateTime desc LIMIT :page,:size")
    List<CacheBean> getPage(int page, int size);
}
