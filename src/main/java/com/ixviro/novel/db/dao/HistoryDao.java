/*
 * Room DAO over the history table. Every filtered query takes a webKey, and the collection column
 * picks the view: 0 or 10 for reading history, 1 or 10 for collected novels. Each paged list has a
 * matching count query with the same filter.
 */
package com.ixviro.novel.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixviro.novel.db.bean.HistoryBean;

import java.util.List;

/**
 * 旧版小说阅读记录的访问接口。
 */
@Dao
public interface HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(HistoryBean... histories);

    @Delete
    void delete(HistoryBean history);

    @Update
    void update(HistoryBean history);

    /**
     * Removes only rows that are history alone; rows at 1 or 10 are kept.
     */
    @Query("DELETE FROM history where webKey=:webKey and collection=0")
    void deleteUncollectedByWebKey(String webKey);

    /**
     * Sets 10 rather than 1, so these rows stay in the history list and also join the collected
     * list.
     */
    @Query("UPDATE history SET collection=10 where webKey=:webKey and collection=0")
    void markCollectedByWebKey(String webKey);

    @Query("DELETE FROM history")
    void clear();

    @Query("SELECT * FROM history")
    List<HistoryBean> getAll();

    @Query("SELECT * FROM history where webKey=:webKey and novelId=:novelId")
    HistoryBean getByWebKeyAndNovelId(String webKey, String novelId);

    /**
     * SQLite LIMIT offset,count: offset 20 and limit 10 return the 21st to 30th newest rows.
     */
    @Query("SELECT * FROM history where webKey=:webKey and (collection=0 or collection=10) order by updateTime desc LIMIT :offset,:limit")
    List<HistoryBean> getHistoryByWebKey(String webKey, int offset, int limit);

    @Query("SELECT * FROM history where webKey=:webKey and (collection=1 or collection=10) order by updateTime desc LIMIT :offset,:limit")
    List<HistoryBean> getCollectedByWebKey(String webKey, int offset, int limit);

    @Query("SELECT COUNT(*) FROM history where webKey=:webKey and (collection=0 or collection=10)")
    int countHistoryByWebKey(String webKey);

    @Query("SELECT COUNT(*) FROM history where webKey=:webKey and (collection=1 or collection=10)")
    int countCollectedByWebKey(String webKey);
}
