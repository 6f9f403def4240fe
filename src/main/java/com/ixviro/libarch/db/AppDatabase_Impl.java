/*
 * Builds the SQLite open helper for AppDatabase from the given configuration, with schema version
 * 2 and three tables: history, bgm and wiki. RoomOpenHelper calls the delegate to create the
 * tables in a new file, to drop them for a destructive migration, and to check that each table
 * matches the expected columns and indices. The three DAOs are created lazily, once per database
 * instance, and the invalidation tracker watches the same three tables so that observers learn of
 * writes to them.
 */
package com.ixviro.libarch.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixviro.libarch.db.dao.BgmDao;
import com.ixviro.libarch.db.dao.BgmDao_Impl;
import com.ixviro.libarch.db.dao.HistoryDao;
import com.ixviro.libarch.db.dao.HistoryDao_Impl;
import com.ixviro.libarch.db.dao.WikiDao;
import com.ixviro.libarch.db.dao.WikiDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase (version 2): creates and checks the history, bgm and wiki
 * tables and hands out the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the unlocked first read in each getter see a DAO that another thread has fully
  // published.
  private volatile HistoryDao _historyDao;

  private volatile BgmDao _bgmDao;

  private volatile WikiDao _wikiDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 2 is the schema version handed to Room. A file stored with another version goes through the
    // configured migrations before it is used.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types and NOT NULL flags here have to match the TableInfo expected in
        // onValidateSchema, or a freshly created database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `titleJp` TEXT, `description` TEXT, `orderNo` INTEGER NOT NULL, `date` INTEGER NOT NULL, `cover` TEXT, `wikiId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bgm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typeid` INTEGER NOT NULL, `bgmid` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `desc` TEXT, `cover` TEXT, `time` INTEGER NOT NULL, `follow` INTEGER NOT NULL, `json` TEXT)");
        // The unique index allows at most one bgm row per pair of typeid and type. What happens to
        // a duplicate pair depends on the conflict handling of the insert.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bgm_typeid_type` ON `bgm` (`typeid`, `type`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `wiki` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wiki_id` INTEGER NOT NULL, `name` TEXT, `desc` TEXT, `cover` TEXT, `time` INTEGER NOT NULL, `collection` INTEGER NOT NULL, `json` TEXT)");
        // Likewise, at most one wiki row may exist per wiki_id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_wiki_wiki_id` ON `wiki` (`wiki_id`)");
        // room_master_table holds a single row with the identity hash below, which Room compares
        // on open to tell whether the stored schema is the one this class describes.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '79ef6a200c6d842de2df137cae71492b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The tables are dropped first, so callbacks hear of the destructive migration only after
        // the tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `history`");
        db.execSQL("DROP TABLE IF EXISTS `bgm`");
        db.execSQL("DROP TABLE IF EXISTS `wiki`");
        // The callback list is read once into a local, so the loop works on one list even if the
        // field is reassigned meanwhile.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored first, so that the tracker and the callbacks all work on this
        // open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Full-text sync triggers are dropped before migrations; onPostMigrate adds nothing back,
        // and the shadow-table map below is empty.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each column is given by name, type, NOT NULL, position in the primary key (1 for id, 0
        // otherwise), default value (none) and origin.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("titleJp", new TableInfo.Column("titleJp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("wikiId", new TableInfo.Column("wikiId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        // TableInfo.read loads what the file actually holds. The comparison fails on any
        // difference in columns, foreign keys or indices, and the message then shows both sides.
        final TableInfo _existingHistory = TableInfo.read(db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
          // Validation stops at the first table that differs, so later tables are not reported.
          return new RoomOpenHelper.ValidationResult(false, "history(com.ixviro.libarch.db.bean.HistoryBean).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsBgm = new HashMap<String, TableInfo.Column>(10);
        _columnsBgm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("typeid", new TableInfo.Column("typeid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("bgmid", new TableInfo.Column("bgmid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("follow", new TableInfo.Column("follow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBgm.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBgm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBgm = new HashSet<TableInfo.Index>(1);
        // The index is given by name, uniqueness, columns in order and their sort orders, and it
        // has to match the CREATE UNIQUE INDEX statement above.
        _indicesBgm.add(new TableInfo.Index("index_bgm_typeid_type", true, Arrays.asList("typeid", "type"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoBgm = new TableInfo("bgm", _columnsBgm, _foreignKeysBgm, _indicesBgm);
        final TableInfo _existingBgm = TableInfo.read(db, "bgm");
        if (!_infoBgm.equals(_existingBgm)) {
          return new RoomOpenHelper.ValidationResult(false, "bgm(com.ixviro.libarch.db.bean.BgmDbBean).\n"
                  + " Expected:\n" + _infoBgm + "\n"
                  + " Found:\n" + _existingBgm);
        }
        final HashMap<String, TableInfo.Column> _columnsWiki = new HashMap<String, TableInfo.Column>(8);
        _columnsWiki.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiki.put("wiki_id", new TableInfo.Column("wiki_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiki.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiki.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiki.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiki.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiki.put("collection", new TableInfo.Column("collection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiki.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWiki = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWiki = new HashSet<TableInfo.Index>(1);
        _indicesWiki.add(new TableInfo.Index("index_wiki_wiki_id", true, Arrays.asList("wiki_id"), Arrays.asList("ASC")));
        final TableInfo _infoWiki = new TableInfo("wiki", _columnsWiki, _foreignKeysWiki, _indicesWiki);
        final TableInfo _existingWiki = TableInfo.read(db, "wiki");
        if (!_infoWiki.equals(_existingWiki)) {
          return new RoomOpenHelper.ValidationResult(false, "wiki(com.ixviro.libarch.db.bean.WikiDbBean).\n"
                  + " Expected:\n" + _infoWiki + "\n"
                  + " Found:\n" + _existingWiki);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "79ef6a200c6d842de2df137cae71492b", "aba0e42ffc6a924dea49086e37c0a02d");
    // The file name comes from the configuration, and the configuration's helper factory decides
    // how SQLite is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only the three named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history","bgm","wiki");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries, because the
    // deletes below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `bgm`");
      _db.execSQL("DELETE FROM `wiki`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes the changes into the main
      // file. VACUUM runs only when no outer transaction is still open, since SQLite refuses
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, so none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BgmDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WikiDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs or auto-migrations, so version changes depend only on
    // migrations passed in the configuration.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }


  @Override
  public HistoryDao getHistoryDao() {
    // Double-checked creation: the fast path skips the lock once the DAO exists, and inside the
    // lock the field is checked again so two threads cannot build two instances.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public BgmDao getBgmDao() {
    // The same double-checked creation as getHistoryDao.
    if (_bgmDao != null) {
      return _bgmDao;
    } else {
      synchronized(this) {
        if(_bgmDao == null) {
          _bgmDao = new BgmDao_Impl(this);
        }
        return _bgmDao;
      }
    }
  }

  @Override
  public WikiDao getWikiDao() {
    // The same double-checked creation as getHistoryDao.
    if (_wikiDao != null) {
      return _wikiDao;
    } else {
      synchronized(this) {
        if(_wikiDao == null) {
          _wikiDao = new WikiDao_Impl(this);
        }
        return _wikiDao;
      }
    }
  }
}
