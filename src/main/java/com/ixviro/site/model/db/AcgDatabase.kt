/*
 * Keeps one Room database over history and collection entities, with one DAO for each. initialize
 * (or setInstance) must run before getDatabase, because reading the lateinit instance before
 * assignment throws UninitializedPropertyAccessException.
 */
package com.ixviro.site.model.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [HistoryBean::class, CollectionBean::class], version = 1)
abstract class AcgDatabase : RoomDatabase() {

    abstract val historyDao: HistoryDao

    abstract val collectionDao: CollectionDao

    companion object {
        const val DATABASE_NAME = "site_db"

        private lateinit var instance: AcgDatabase

        fun getDatabase(): AcgDatabase {
            return instance
        }

        /**
         * Each call builds a new database and replaces whatever instance was stored before.
         */
        fun initialize(context: Context) {
            setInstance(
                Room.databaseBuilder(
                    context,
                    AcgDatabase::class.java,
                    DATABASE_NAME
                ).build()
            )

        }

        fun setInstance(database: AcgDatabase) {
            instance = database
        }
    }
}
