/*
 * Room DAO over the history table. Its webKey-scoped queries count collection 0 or 10 as history
 * and 1 or 10 as collected, so a row with 10 appears in both lists.
 */
package com.ixviro.comic.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixviro.comic.db.bean.HistoryBean;

import java.util.List;

@Dao
public interface HistoryDao {

    /**
     * A bean whose id matches an existing row replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HistoryBean... historyBeans);

    @Delete
    void delete(HistoryBean book);

    @Update
    void update(HistoryBean book);

    /**
     * Removes pure history rows only; rows with 1 or 10 stay.
     */
    @Query("DELETE FROM history where webKey=:webKey and collection=0")
    void deleteNonCollectedByWebKey(String webKey);

    @Query("SELECT COUNT(*) FROM history where webKey=:webKey and (collection=0 or collection=10)")
    int countHistoryByWebKey(String webKey);

    @Query("SELECT COUNT(*) FROM history where webKey=:webKey and (collection=1 or collection=10)")
    int countCollectedByWebKey(String webKey);

    /**
     * Turns pure history rows into rows counted as both; rows with 1 are unchanged.
     */
    @Query("UPDATE history SET collection=10 where webKey=:webKey and collection=0")
    void markCollectedByWebKey(String webKey);

    @Query("DELETE FROM history")
    void clear();

    @Query("SELECT * FROM history")
    List<HistoryBean> getAll();

    /**
     * Room returns null when no row matches.
     */
    @Query("SELECT * FROM history where webKey=:webKey and comicId=:comicId")
    HistoryBean findByWebKeyAndComicId(String webKey, String comicId);

    /**
     * SQLite's LIMIT offset,count form: offset 20 and limit 10 return the 21st to 30th rows by
     * newest updateTime.
     */
    @Query("SELECT * FROM history where webKey=:webKey and (collection=0 or collection=10) order by updateTime desc LIMIT :offset,:limit")
    List<HistoryBean> findHistoryByWebKey(String webKey, int offset, int limit);

    @Query("SELECT * FROM history where webKey=:webKey and (collection=1 or collection=10) order by updateTime desc LIMIT :offset,:limit")
    List<HistoryBean> findCollectedByWebKey(String webKey, int offset, int limit);
}
