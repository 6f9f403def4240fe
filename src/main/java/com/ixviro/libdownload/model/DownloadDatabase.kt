/*
 * Room database holding the CacheBean and DownloadBean tables, kept as one process-wide instance
 * in the companion. init(context) must run before getInstance(); otherwise reading the lateinit
 * instance throws UninitializedPropertyAccessException.
 */
package com.ixviro.libdownload.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixviro.libdownload.model.db.CacheBean
import com.ixviro.libdownload.model.db.CacheDao
import com.ixviro.libdownload.model.db.DownloadBean
import com.ixviro.libdownload.model.db.DownloadDao

/**
 * Changing either entity's columns needs a higher version number and a migration, or Room rejects
 * the existing file.
 */
@Database(entities = [
    CacheBean::class,
    DownloadBean::class], version = 1)
abstract class DownloadDatabase : RoomDatabase() {
    abstract val downloadDao: DownloadDao
    abstract val cacheDao: CacheDao

    companion object {
        private lateinit var instance: DownloadDatabase
        fun getInstance() = instance
        const val DATABASE_NAME = "download_db"
        fun init(context: Context) {
            // Each call builds a new database and replaces the previous instance.
            instance = Room.databaseBuilder(context, DownloadDatabase::class.java, DATABASE_NAME).build()
        }

    }

}
