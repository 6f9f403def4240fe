/*
 * Declares the Room database for comic history with one entity. It exposes the database through a
 * static holder that init fills with a database named comic_db.
 */
package com.ixviro.comic.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixviro.comic.db.bean.HistoryBean
import com.ixviro.comic.db.dao.HistoryDao

@Database(entities = [HistoryBean::class], version = 1, exportSchema = false)
abstract class ComicDatabase: RoomDatabase() {

    abstract fun getHistoryDao(): HistoryDao

    companion object {

        /**
         * Because this is lateinit, getInstance throws if called before init or setInstance.
         */
        private lateinit var instance: ComicDatabase

        const val DATABASE_NAME = "comic_db"

        fun getInstance(): ComicDatabase {
            return instance
        }

        fun setInstance(comicDatabase: ComicDatabase) {
            instance = comicDatabase
        }

        fun init(context: Context) {
            setInstance(Room.databaseBuilder(context,ComicDatabase::class.java, DATABASE_NAME).build())
        }
    }



}
