/*
 * Room access to the history table. Every read orders rows by time, newest first.
 */
package com.ixviro.bgm.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixviro.bgm.db.bean.HistoryBean

@Dao
interface HistoryDao {

    @Query("SELECT * FROM history order by time desc")
    fun getAll(): List<HistoryBean>?

    @Query("SELECT * FROM history order by time desc LIMIT :limit")
    fun getRecent(limit: Int): List<HistoryBean>?

    @Query("SELECT count(*) FROM history")
    fun count2(): Int

    /**
     * Offset paging: count 10 with offset 20 returns the 21st to 30th newest rows.
     */
    @Query("SELECT * FROM history order by time desc limit :count offset :offset")
    fun getPage(count: Int, offset: Int): List<HistoryBean>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(vararg histories: HistoryBean)

    @Delete
    fun deleteHistory(history: HistoryBean)

    /**
     * Removes every history row.
     */
    @Query("DELETE FROM history")
    fun clear()

    @Update
    fun updateHistory(history: HistoryBean)
}
