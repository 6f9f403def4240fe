/*
 * Declares the Room operations on the history table; Room builds the implementation, and each
 * method's annotation or SQL fixes its behaviour.
 */
package com.ixviro.site.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface HistoryDao {

    /**
     * 增
     *
     * @param histories
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HistoryBean... histories);

    /**
     * 删
     *
     * @param history
     */
    @Delete
    void delete(HistoryBean history);

    @Query("DELETE FROM history")
    void deleteAll();

    /**
     * A null webKey matches no row, because = never matches NULL.
     */
    @Query("DELETE FROM history where stype=:stype and webKey=:webKey ")
    void deleteByStypeAndWebKey(int stype, String webKey);

    /**
     * 改
     *
     * @param histories
     */
    @Update
    void update(HistoryBean histories);

    /**
     * Counts every history row, whatever its stype.
     */
    @Query("SELECT COUNT(*) FROM history")
    int count();

    /**
     * 查
     */
    @Query("SELECT COUNT(*) FROM history where stype=:stype and webKey=:webKey")
    int countByStypeAndWebKey(int stype, String webKey);

    @Query("SELECT * FROM history")
    List<HistoryBean> getAll();

    /**
     * The videoId parameter is bound to the webId column. The unique index on these three columns
     * means at most one row can match.
     */
    @Query("SELECT * FROM history where stype=:stype and webKey=:webKey and webId=:videoId")
    HistoryBean findByKey(int stype, String webKey, String videoId);

    /**
     * start is the number of rows to skip and limit the most rows to return, newest updateTime
     * first; for example, start 0 with limit 20 gives the 20 newest rows.
     */
    @Query("SELECT * FROM history order by updateTime desc LIMIT :start,:limit")
    List<HistoryBean> getPage(int start, int limit);

    @Query("SELECT * FROM history where stype=:stype and webKey=:webKey order by updateTime desc LIMIT :start,:limit")
    List<HistoryBean> getPageByStypeAndWebKey(int stype, String webKey, int start, int limit);

}
