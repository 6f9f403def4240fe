/*
 * Room database holding one entity, HistoryBean, at schema version 1 with export off. Its single
 * object lives in a lateinit companion field that initialize sets.
 */
package com.ixviro.novel.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixviro.novel.db.bean.HistoryBean
import com.ixviro.novel.db.dao.HistoryDao

@Database(entities = arrayOf(HistoryBean::class), version = 1, exportSchema = false)
abstract class NovelDatabase : RoomDatabase() {

    abstract val historyDao: HistoryDao

    companion object {

        const val DATABASE_NAME = "novel_db"

        /**
         * Reading this before initialize throws UninitializedPropertyAccessException.
         */
        lateinit var instance: NovelDatabase

        fun initialize(context: Context) {
            // Each call builds a new database object and replaces the previous one.
            instance = Room.databaseBuilder(context, NovelDatabase::class.java, DATABASE_NAME)
                    .build()
        }
    }
}
