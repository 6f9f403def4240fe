/*
 * Room's implementation of PandoraDatabase: schema version 4 with the tables site, sitelink,
 * collection and collection_ship. createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops and validates those tables and relays lifecycle events to the registered callbacks, then
 * hands that callback to the configured SQLite helper factory. The invalidation tracker watches
 * the same four tables, and clearAllTables empties them in one transaction. Each DAO getter builds
 * its DAO lazily, once per database instance. createAllTables and onValidateSchema must describe
 * identical columns and indexes, or a freshly created file fails validation.
 */
package com.ixviro.pandora.db;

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
import com.ixviro.pandora.db.dao.CollectionDao;
import com.ixviro.pandora.db.dao.CollectionDao_Impl;
import com.ixviro.pandora.db.dao.CollectionShipDao;
import com.ixviro.pandora.db.dao.CollectionShipDao_Impl;
import com.ixviro.pandora.db.dao.PandoraSiteDao;
import com.ixviro.pandora.db.dao.PandoraSiteDao_Impl;
import com.ixviro.pandora.db.dao.SiteLinkDao;
import com.ixviro.pandora.db.dao.SiteLinkDao_Impl;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PandoraDatabase_Impl extends PandoraDatabase {
  // These cached DAOs stay null until first requested. volatile lets a DAO built under the lock in
  // its getter be seen fully by threads that skip the lock.
  private volatile PandoraSiteDao _pandoraSiteDao;

  private volatile SiteLinkDao _siteLinkDao;

  private volatile CollectionDao _collectionDao;

  private volatile CollectionShipDao _collectionShipDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(4) declares schema version 4. The first string after the delegate is the identity
    // hash that createAllTables stores in room_master_table, and RoomOpenHelper compares the
    // stored value with it on open. The second string is the legacy hash it also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // site.skey is nullable, and SQLite lets a unique index hold any number of NULLs. The
        // unique index below therefore only blocks two rows sharing the same non-null skey.
        db.execSQL("CREATE TABLE IF NOT EXISTS `site` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stype` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `logo` TEXT, `cover` TEXT, `locallogo` TEXT, `localcover` TEXT, `skey` TEXT, `message` TEXT, `rule` TEXT, `level` INTEGER NOT NULL, `version` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `slot` INTEGER NOT NULL, `widget` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_site_skey` ON `site` (`skey`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sitelink` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `home` TEXT NOT NULL, `homeid` TEXT NOT NULL, `theme` INTEGER NOT NULL, `siteid` INTEGER NOT NULL, `sitekey` TEXT NOT NULL, `sitename` TEXT NOT NULL, `sitelogo` TEXT NOT NULL, `itemname` TEXT NOT NULL, `itemid` TEXT NOT NULL, `itemsid` TEXT NOT NULL, `hitcount` INTEGER NOT NULL, `itemurl` TEXT NOT NULL)");
        // All four indexed columns are NOT NULL, so no two sitelink rows can share home, homeid,
        // sitekey and itemid. An insert that repeats them hits the constraint.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sitelink_home_homeid_sitekey_itemid` ON `sitelink` (`home`, `homeid`, `sitekey`, `itemid`)");
        // collection has no index besides its primary key. title, description and extra are NOT
        // NULL, while cover may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `cover` TEXT, `size` INTEGER NOT NULL, `extra` TEXT NOT NULL, `update_time` INTEGER NOT NULL)");
        // Unlike the other tables, collection_ship.id allows NULL. As an INTEGER PRIMARY KEY it
        // aliases the rowid, so inserting NULL assigns the next id. The unique index that follows
        // covers three NOT NULL columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collection_ship` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cid` INTEGER NOT NULL, `link_type` INTEGER NOT NULL, `link_key` TEXT NOT NULL, `link_id` TEXT NOT NULL, `cover` TEXT, `name` TEXT, `update_time` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_collection_ship_cid_link_key_link_id` ON `collection_ship` (`cid`, `link_key`, `link_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 holds the hash that RoomOpenHelper reads on later opens to
        // detect a schema that no longer matches.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c099d01c0984e22f1d04e691745de93a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops data as well as structure. Callbacks learn of it through onDestructiveMigration
        // only after all four tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `site`");
        db.execSQL("DROP TABLE IF EXISTS `sitelink`");
        db.execSQL("DROP TABLE IF EXISTS `collection`");
        db.execSQL("DROP TABLE IF EXISTS `collection_ship`");
        // The callback list is read into a local and null-checked, since no callbacks may be set.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // This only relays the event; the tables themselves come from createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker starts and before callbacks run, so
        // both can already reach the open connection.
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
        // This schema defines no FTS tables; the call clears Room's FTS sync triggers before any
        // migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column gives the name, SQL type, NOT NULL flag, primary-key position (1 for id, 0
        // otherwise), default value and origin. The map is sized to the column count, 16 here.
        final HashMap<String, TableInfo.Column> _columnsSite = new HashMap<String, TableInfo.Column>(16);
        _columnsSite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("stype", new TableInfo.Column("stype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("locallogo", new TableInfo.Column("locallogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("localcover", new TableInfo.Column("localcover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("skey", new TableInfo.Column("skey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("rule", new TableInfo.Column("rule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("slot", new TableInfo.Column("slot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("widget", new TableInfo.Column("widget", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSite = new HashSet<TableInfo.Index>(1);
        // Each Index entry gives the index name, whether it is unique, its columns and their sort
        // orders. It must match what the CREATE INDEX statement builds.
        _indicesSite.add(new TableInfo.Index("index_site_skey", true, Arrays.asList("skey"), Arrays.asList("ASC")));
        final TableInfo _infoSite = new TableInfo("site", _columnsSite, _foreignKeysSite, _indicesSite);
        // TableInfo.read inspects the live table, and equals compares the name, columns, foreign
        // keys and indexes.
        final TableInfo _existingSite = TableInfo.read(db, "site");
        if (!_infoSite.equals(_existingSite)) {
          // The first mismatching table ends validation with a message naming the table and its
          // entity class and printing the expected and found layouts. Later tables go unchecked.
          return new RoomOpenHelper.ValidationResult(false, "site(com.ixviro.pandora.db.bean.PandoraSiteBean).\n"
                  + " Expected:\n" + _infoSite + "\n"
                  + " Found:\n" + _existingSite);
        }
        // Every sitelink column is expected NOT NULL, as its CREATE TABLE declares.
        final HashMap<String, TableInfo.Column> _columnsSitelink = new HashMap<String, TableInfo.Column>(13);
        _columnsSitelink.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitelink.put("home", new TableInfo.Column("home", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitelink.put("homeid", new TableInfo.Column("homeid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitelink.put("theme", new TableInfo.Column("theme", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitelink.put("siteid", new TableInfo.Column("siteid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitelink.put("sitekey", new TableInfo.Column("sitekey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitelink.put("sitename", new TableInfo.Column("sitename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitelink.put("sitelogo", new TableInfo.Column("sitelogo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitelink.put("itemname", new TableInfo.Column("itemname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitelink.put("itemid", new TableInfo.Column("itemid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitelink.put("itemsid", new TableInfo.Column("itemsid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitelink.put("hitcount", new TableInfo.Column("hitcount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSitelink.put("itemurl", new TableInfo.Column("itemurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSitelink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSitelink = new HashSet<TableInfo.Index>(1);
        _indicesSitelink.add(new TableInfo.Index("index_sitelink_home_homeid_sitekey_itemid", true, Arrays.asList("home", "homeid", "sitekey", "itemid"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoSitelink = new TableInfo("sitelink", _columnsSitelink, _foreignKeysSitelink, _indicesSitelink);
        final TableInfo _existingSitelink = TableInfo.read(db, "sitelink");
        if (!_infoSitelink.equals(_existingSitelink)) {
          return new RoomOpenHelper.ValidationResult(false, "sitelink(com.ixviro.pandora.db.bean.SiteLinkBean).\n"
                  + " Expected:\n" + _infoSitelink + "\n"
                  + " Found:\n" + _existingSitelink);
        }
        // collection is expected with seven columns and an empty index set.
        final HashMap<String, TableInfo.Column> _columnsCollection = new HashMap<String, TableInfo.Column>(7);
        _columnsCollection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("extra", new TableInfo.Column("extra", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollection = new TableInfo("collection", _columnsCollection, _foreignKeysCollection, _indicesCollection);
        final TableInfo _existingCollection = TableInfo.read(db, "collection");
        if (!_infoCollection.equals(_existingCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "collection(com.ixviro.pandora.db.bean.CollectionBean).\n"
                  + " Expected:\n" + _infoCollection + "\n"
                  + " Found:\n" + _existingCollection);
        }
        final HashMap<String, TableInfo.Column> _columnsCollectionShip = new HashMap<String, TableInfo.Column>(8);
        // notNull is false here to match the nullable id declared for collection_ship. Every other
        // table's primary key is NOT NULL.
        _columnsCollectionShip.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionShip.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionShip.put("link_type", new TableInfo.Column("link_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionShip.put("link_key", new TableInfo.Column("link_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionShip.put("link_id", new TableInfo.Column("link_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionShip.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionShip.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionShip.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionShip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionShip = new HashSet<TableInfo.Index>(1);
        _indicesCollectionShip.add(new TableInfo.Index("index_collection_ship_cid_link_key_link_id", true, Arrays.asList("cid", "link_key", "link_id"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoCollectionShip = new TableInfo("collection_ship", _columnsCollectionShip, _foreignKeysCollectionShip, _indicesCollectionShip);
        final TableInfo _existingCollectionShip = TableInfo.read(db, "collection_ship");
        if (!_infoCollectionShip.equals(_existingCollectionShip)) {
          return new RoomOpenHelper.ValidationResult(false, "collection_ship(com.ixviro.pandora.db.bean.CollectionShipBean).\n"
                  + " Expected:\n" + _infoCollectionShip + "\n"
                  + " Found:\n" + _existingCollectionShip);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c099d01c0984e22f1d04e691745de93a", "7c67b9816cb847de99cedbc2298c19e4");
    // config.name selects the database file, and the configuration's factory turns that name and
    // the callback into the SQLite helper Room uses.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, invalidation covers only the four tables named
    // below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "site","sitelink","collection","collection_ship");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together or not at all. DELETE leaves AUTOINCREMENT counters in
      // sqlite_sequence, so new rows get ids after the cleared ones.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `site`");
      _db.execSQL("DELETE FROM `sitelink`");
      _db.execSQL("DELETE FROM `collection`");
      _db.execSQL("DELETE FROM `collection_ship`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves write-ahead log pages into the main file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, so none needs a type converter supplied on the builder.
    _typeConvertersMap.put(PandoraSiteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SiteLinkDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CollectionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CollectionShipDao.class, Collections.<Class<?>>emptyList());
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
  public PandoraSiteDao getSiteDao() {
    // Double-checked locking: the volatile read skips the lock once the DAO exists. The second
    // check under the lock stops two threads from building two DAOs, and the one DAO is then
    // shared by every caller.
    if (_pandoraSiteDao != null) {
      return _pandoraSiteDao;
    } else {
      synchronized(this) {
        if(_pandoraSiteDao == null) {
          _pandoraSiteDao = new PandoraSiteDao_Impl(this);
        }
        return _pandoraSiteDao;
      }
    }
  }

  @Override
  public SiteLinkDao getSiteLinkDao() {
    // Uses the same lazy, once-only creation as getSiteDao.
    if (_siteLinkDao != null) {
      return _siteLinkDao;
    } else {
      synchronized(this) {
        if(_siteLinkDao == null) {
          _siteLinkDao = new SiteLinkDao_Impl(this);
        }
        return _siteLinkDao;
      }
    }
  }

  @Override
  public CollectionDao getCollectionDao() {
    // Uses the same lazy, once-only creation as getSiteDao.
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }

  @Override
  public CollectionShipDao getCollectionShipDao() {
    // Uses the same lazy, once-only creation as getSiteDao.
    if (_collectionShipDao != null) {
      return _collectionShipDao;
    } else {
      synchronized(this) {
        if(_collectionShipDao == null) {
          _collectionShipDao = new CollectionShipDao_Impl(this);
        }
        return _collectionShipDao;
      }
    }
  }
}
