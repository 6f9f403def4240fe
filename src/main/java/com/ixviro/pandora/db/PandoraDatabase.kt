/*
 * Defines the Room database over four entity tables at schema version 4 and holds one shared
 * instance in the companion. initDatabase must run before getInstance; until then the lateinit
 * instance is unset and reading it throws. The builder chains three migrations, 1→2→3→4, so a
 * version-1 file passes through all of them in order. Queries may run on the main thread.
 */
package com.ixviro.pandora.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixviro.pandora.db.bean.CollectionBean
import com.ixviro.pandora.db.bean.CollectionShipBean
import com.ixviro.pandora.db.bean.PandoraSiteBean
import com.ixviro.pandora.db.bean.SiteLinkBean
import com.ixviro.pandora.db.dao.CollectionDao
import com.ixviro.pandora.db.dao.CollectionShipDao
import com.ixviro.pandora.db.dao.PandoraSiteDao
import com.ixviro.pandora.db.dao.SiteLinkDao

@Database(
    entities = [PandoraSiteBean::class, SiteLinkBean::class, CollectionBean::class, CollectionShipBean::class],
    version = 4,
    exportSchema = false
)
abstract class PandoraDatabase : RoomDatabase() {

    abstract val siteDao: PandoraSiteDao

    abstract val siteLinkDao: SiteLinkDao

    abstract val collectionDao: CollectionDao

    abstract val collectionShipDao: CollectionShipDao

    companion object {
        /**
         * Assigned only by initDatabase; a second call replaces it with a newly built database
         * object.
         */
        private lateinit var instance: PandoraDatabase

        fun getInstance(): PandoraDatabase = instance

        /**
         * File name Room opens on disk; changing it starts an empty database instead of migrating
         * the old one.
         */
        const val DATABASE_NAME = "pandora_db"

        /**
         * Drops and recreates the sitelink, collection and collection_ship tables, so any rows
         * already in them are lost; tables not named here are left as they were. The collection
         * table made here still lacks the extra and update_time columns, which the next two steps
         * add.
         */
        private val Migration1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `sitelink`")
                db.execSQL("DROP TABLE IF EXISTS `collection`")
                db.execSQL("DROP TABLE IF EXISTS `collection_ship`")
                db.execSQL("CREATE TABLE IF NOT EXISTS `sitelink` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `home` TEXT NOT NULL, `homeid` TEXT NOT NULL, `theme` INTEGER NOT NULL, `siteid` INTEGER NOT NULL, `sitekey` TEXT NOT NULL, `sitename` TEXT NOT NULL, `sitelogo` TEXT NOT NULL, `itemname` TEXT NOT NULL, `itemid` TEXT NOT NULL, `itemsid` TEXT NOT NULL, `hitcount` INTEGER NOT NULL, `itemurl` TEXT NOT NULL)")
                // Allows at most one sitelink row for each combination of home, homeid, sitekey
                // and itemid.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sitelink_home_homeid_sitekey_itemid` ON `sitelink` (`home`, `homeid`, `sitekey`, `itemid`)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `cover` TEXT, `size` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `collection_ship` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cid` INTEGER NOT NULL, `link_type` INTEGER NOT NULL, `link_key` TEXT NOT NULL, `link_id` TEXT NOT NULL, `cover` TEXT, `name` TEXT, `update_time` INTEGER NOT NULL)")
                // Same unique index that CollectionShipBean declares, so the migrated schema
                // matches what Room expects for version 2 onward.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_collection_ship_cid_link_key_link_id` ON `collection_ship` (`cid`, `link_key`, `link_id`)")
            }
        }
        private val Migration2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing collection rows receive an empty extra, the same value as the Kotlin
                // default in CollectionBean.
                db.execSQL("ALTER TABLE `collection` ADD COLUMN `extra` TEXT NOT NULL DEFAULT \"\" ")
            }
        }
        private val Migration3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing rows get update_time 0, while newly created beans default to the
                // current time in milliseconds.
                db.execSQL("ALTER TABLE `collection` ADD COLUMN `update_time` INTEGER NOT NULL DEFAULT 0")
            }
        }

        fun initDatabase(context: Context) {
            val db: PandoraDatabase =
                Room.databaseBuilder(context, PandoraDatabase::class.java, DATABASE_NAME)
                    .addMigrations(Migration1_2, Migration2_3, Migration3_4)
                    .allowMainThreadQueries().build()
            instance = db
        }
    }
}
