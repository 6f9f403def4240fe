/*
 * Builds one Room database that stores TopicMapBean rows and exposes it as a process-wide
 * instance. initDatabase must run before instance or topicDao is read, or the lateinit access
 * throws.
 */
package com.ixviro.today.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixviro.today.db.bean.TopicMapBean
import com.ixviro.today.db.dao.TopicDao

@Database(entities = [TopicMapBean::class], version = 1, exportSchema = false)
abstract class TodayDatabase : RoomDatabase() {

    abstract val topicDao: TopicDao

    companion object {
        const val DATABASE_NAME = "today_db"
        /**
         * Assigned only in initDatabase, and each call replaces it with a newly built database.
         */
        lateinit var instance: TodayDatabase

        fun initDatabase(context: Context) {
            // allowMainThreadQueries stops Room from throwing when DAO calls run on the UI thread.
            val dataBase = Room.databaseBuilder(context, TodayDatabase::class.java, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build()
            instance = dataBase
        }
    }
}
