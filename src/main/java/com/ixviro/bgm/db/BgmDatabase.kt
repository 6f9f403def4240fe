/*
 * Room database that holds the cache and history tables, with BgmCover fields stored through
 * BgmConverters. The database is reached only through the static instance, which initDatabase
 * assigns.
 */
package com.ixviro.bgm.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixviro.bgm.db.bean.BgmConverters
import com.ixviro.bgm.db.bean.CacheBean
import com.ixviro.bgm.db.bean.HistoryBean
import com.ixviro.bgm.db.dao.CacheDao
import com.ixviro.bgm.db.dao.HistoryDao

@Database(entities = [CacheBean::class, HistoryBean::class], version = 1)
@TypeConverters(BgmConverters::class)
abstract class BgmDatabase : RoomDatabase() {
    companion object {
        const val DATABASE_NAME = "bgm_db"
        /**
         * This is lateinit, so reading it before initDatabase has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BgmDatabase

        fun initDatabase(context: Context) {
            instance = Room.databaseBuilder(context, BgmDatabase::class.java, DATABASE_NAME)
                .build()
        }
    }

    abstract fun getCacheDao(): CacheDao

    abstract fun getHistoryDao(): HistoryDao

}
