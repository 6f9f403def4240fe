/*
 * Room access to the cache table. Rows are addressed by cacheKey together with cacheIndex, and
 * subject rows use the fixed key 'subject'.
 */
package com.ixviro.bgm.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixviro.bgm.db.bean.CacheBean

@Dao
interface CacheDao {

    @Query("SELECT * FROM cache")
    fun getAll(): List<CacheBean>?

    @Query("SELECT * FROM cache where cacheKey=:key and cacheIndex=:extra")
    fun getCache(key: String, extra: String = ""): CacheBean?

    @Query("SELECT * FROM cache where cacheKey='subject' and cacheIndex=:bgmid")
    fun getSubjectCache(bgmid: Int): CacheBean?

    @Query("DELETE FROM cache where cacheKey=:key and cacheIndex=:extra")
    fun deleteCache(key: String, extra: String = "")

    /**
     * updateTime holds an expiry moment (saveCache sets it to now plus the lifetime), so this
     * removes rows of the given key that expired before time.
     */
    @Query("DELETE FROM cache where cacheKey=:key and updateTime<:time")
    fun deleteExpiredCache(key: String, time: Long)

    /**
     * When a row conflicts with an existing key, the old row is replaced instead of the insert
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCache(vararg caches: CacheBean)

    @Delete
    fun deleteCacheEntity(cache: CacheBean?)

    @Update
    fun updateCache(cache: CacheBean?)

}
