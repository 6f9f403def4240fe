/*
 * Opens, checks and builds the SQLite file behind TodayDatabase through Room; its single table,
 * topic_map, is keyed by (topicId, uid). createOpenHelper supplies a delegate that creates,
 * validates and drops the table and forwards open events to registered callbacks. The invalidation
 * tracker watches topic_map so observers learn of writes. getTopicDao hands out one TopicDao,
 * built on first use.
 */
package com.ixviro.today.db;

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
import com.ixviro.today.db.dao.TopicDao;
import com.ixviro.today.db.dao.TopicDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TodayDatabase_Impl extends TodayDatabase {
  // volatile so that a DAO stored inside the lock is seen fully built by threads on the unlocked
  // path of getTopicDao.
  private volatile TopicDao _topicDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version that RoomOpenHelper compares with the file's version to choose
    // create or migrate. It also compares the stored identity hash with the strings passed after
    // this delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `topic_map` (`topicId` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `title` TEXT NOT NULL, `lock` INTEGER NOT NULL, PRIMARY KEY(`topicId`, `uid`))");
        // room_master_table keeps the schema identity; on later opens a stored hash that differs
        // marks the file as another schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '461a7567b467c5902d5326481a9cab1c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration; callbacks hear of it after the table is gone, while db
        // is still open.
        db.execSQL("DROP TABLE IF EXISTS `topic_map`");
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
        // mDatabase is set before the callbacks run, so onOpen handlers can already use the
        // database. The tracker is set up here because it needs an open connection for its
        // tracking table.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The fourth Column argument is the column's place in the primary key: 1 for topicId, 2
        // for uid, and 0 for columns outside it. true marks a column NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTopicMap = new HashMap<String, TableInfo.Column>(4);
        _columnsTopicMap.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicMap.put("uid", new TableInfo.Column("uid", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicMap.put("lock", new TableInfo.Column("lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicMap = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopicMap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopicMap = new TableInfo("topic_map", _columnsTopicMap, _foreignKeysTopicMap, _indicesTopicMap);
        final TableInfo _existingTopicMap = TableInfo.read(db, "topic_map");
        // Any difference in columns, types, nullability, key order, foreign keys or indices fails
        // the check. Room then throws with this Expected/Found text instead of using the file.
        if (!_infoTopicMap.equals(_existingTopicMap)) {
          return new RoomOpenHelper.ValidationResult(false, "topic_map(com.ixviro.today.db.bean.TopicMapBean).\n"
                  + " Expected:\n" + _infoTopicMap + "\n"
                  + " Found:\n" + _existingTopicMap);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "461a7567b467c5902d5326481a9cab1c", "9f1a3b0c2e4d5a6b7c8d9e0f1a2b3c4d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "topic_map");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `topic_map`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint moves it into the main file and VACUUM
      // shrinks that file. VACUUM cannot run inside a transaction, so it is skipped while the
      // caller still holds one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TopicDao.class, TopicDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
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
  public TopicDao getTopicDao() {
    // Double-checked creation: the first test skips the lock once the DAO exists, and the second
    // stops two threads from each building one.
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new TopicDao_Impl(this);
        }
        return _topicDao;
      }
    }
  }
}
