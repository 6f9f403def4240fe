/*
 * Room database holding the history, bgm and wiki tables at schema version 2. initDb builds it
 * under DATABASE_NAME and stores it in the shared instance field. Any read of instance before
 * initDb has run throws, because the field is lateinit. Opening a version 1 file runs Migration1_2
 * first.
 */
package com.ixviro.libarch.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixviro.libarch.db.bean.BgmDbBean
import com.ixviro.libarch.db.bean.HistoryBean
import com.ixviro.libarch.db.bean.WikiDbBean
import com.ixviro.libarch.db.dao.BgmDao
import com.ixviro.libarch.db.dao.HistoryDao
import com.ixviro.libarch.db.dao.WikiDao

@Database(entities = [HistoryBean::class, BgmDbBean::class, WikiDbBean::class], version = 2)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getHistoryDao(): HistoryDao

    abstract fun getBgmDao(): BgmDao

    abstract fun getWikiDao(): WikiDao

    companion object {
        const val DATABASE_NAME = "bangumi_db"
        /**
         * Upgrading from version 1 drops bgm and wiki with all their rows and recreates them
         * empty. The history table is left as it is.
         */
        private val Migration1_2 = object : Migration(1, 2) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS `bgm`")
                // Room checks the resulting schema against the entity classes when it opens the
                // database, so this SQL has to stay in step with BgmDbBean.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `bgm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typeid` INTEGER NOT NULL, `bgmid` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `desc` TEXT, `cover` TEXT, `time` INTEGER NOT NULL, `follow` INTEGER NOT NULL, `json` TEXT)")
                // Any row whose (typeid, type) pair already exists breaks this unique index.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bgm_typeid_type` ON `bgm` (`typeid`, `type`)")

                database.execSQL("DROP TABLE IF EXISTS `wiki`")
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `wiki` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`wiki_id` INTEGER NOT NULL, `name` TEXT, `desc` TEXT, `cover` TEXT, `time` INTEGER NOT NULL, `collection` INTEGER NOT NULL, `json` TEXT)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_wiki_wiki_id` ON `wiki` (`wiki_id`)")

            }
        }

        fun initDb(context: Context) {
            instance = Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .addMigrations(Migration1_2)
                .build()
        }

        /**
         * It stays unset until initDb runs and is replaced on each later call.
         */
        lateinit var instance: AppDatabase
    }


}
