/*
 * Implements CollectionDao over a Room database for the `collection` table, mapping each row to a
 * CollectionBean through nine columns. Writes use statement holders built once in the constructor:
 * an insertion adapter that replaces conflicting rows, a deletion adapter keyed by id, and two
 * shared DELETE statements. Each write runs in its own transaction, which commits only if the
 * statement finishes without throwing. Each read acquires a pooled RoomSQLiteQuery, binds its
 * arguments by position, walks the cursor, and closes the cursor and releases the query in a
 * finally block. Every public method first asserts that it is not being called inside a suspending
 * transaction.
 */
package com.ixviro.site.model.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionDao_Impl implements CollectionDao {
  // Database that every statement and query here runs against, and that owns the transactions
  // begun in the write methods.
  private final RoomDatabase __db;

  // Reused for every insert call; binds all nine columns of one bean per row.
  private final EntityInsertionAdapter<CollectionBean> __insertionAdapterOfCollectionBean;

  // Deletes by primary key only, so every other field of the bean passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<CollectionBean> __deletionAdapterOfCollectionBean;

  // Shared statements are acquired for each call and must be released afterwards so that later
  // calls can reuse the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStypeAndKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement holders around the given database; no SQL runs until one of the
  // methods below is called.
  public CollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionBean = new EntityInsertionAdapter<CollectionBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that conflicts on a key or unique constraint and
        // then inserts. nullif turns an id of 0 into NULL, so an unsaved bean is inserted with a
        // NULL id rather than 0. A bean with id 7 overwrites the row that has id 7.
        return "INSERT OR REPLACE INTO `collection` (`id`,`stype`,`website`,`title`,`cover`,`webKey`,`webId`,`uri`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionBean value) {
        // Placeholders are numbered from 1 in the column order of the INSERT list; id and stype
        // are always bound as integers.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStype());
        // Each string column is bound as NULL when its getter returns null, because bindString
        // does not accept null.
        if (value.getWebsite() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWebsite());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getCover() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover());
        }
        if (value.getWebKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWebKey());
        }
        if (value.getWebId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWebId());
        }
        if (value.getUri() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUri());
        }
        // updateTime is a primitive long, so it needs no null check; it is also the column the
        // paged queries sort on.
        stmt.bindLong(9, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfCollectionBean = new EntityDeletionOrUpdateAdapter<CollectionBean>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a bean whose id is not in the table deletes nothing.
        return "DELETE FROM `collection` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByStypeAndKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Comparing webKey with = never matches a NULL column, so rows stored with a null webKey
        // are not removed by this statement.
        final String _query = "DELETE FROM collection where stype=? and webKey=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection";
        return _query;
      }
    };
  }

  // Inserts all the given beans in one transaction, so either every row is written or, if any
  // insert throws, none are kept. An empty array just commits an empty transaction.
  @Override
  public void insert(CollectionBean... books) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionBean.insert(books);
      // Marking success before endTransaction is what makes endTransaction commit. An exception
      // skips this line, and the finally block then rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the bean's id, inside its own transaction.
  @Override
  public void delete(CollectionBean book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCollectionBean.handle(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Parameters are bound before the transaction starts. A null webKey is bound as NULL, which the
  // = comparison never matches, so the call then deletes nothing.
  @Override
  public void deleteByStypeAndWebKey(int stype, String webKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStypeAndKey.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, stype);
    _argIndex = 2;
    if (webKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, webKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement is free for
      // the next call.
      __preparedStmtOfDeleteByStypeAndKey.release(_stmt);
    }
  }

  // Removes every collection row in one transaction, using the shared DELETE statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the total row count; the zero branch is taken only if the cursor yields no row.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM collection";
    // The second argument is the number of placeholders, here none. The pooled query must be
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows matching both stype and webKey. A null webKey binds NULL, which = never matches,
  // so the count is then 0.
  @Override
  public int countByStypeAndWebKey(int stype, String webKey) {
    final String _sql = "SELECT COUNT(*) FROM collection where stype=? and webKey=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stype);
    _argIndex = 2;
    if (webKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, webKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every row with no ordering, so the list comes back in whatever order the database
  // returns. An empty table gives an empty list, not null.
  @Override
  public List<CollectionBean> getAll() {
    final String _sql = "SELECT * FROM collection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "webId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Initial capacity is the cursor's row count, so the list does not have to grow while it
      // fills.
      final List<CollectionBean> _result = new ArrayList<CollectionBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CollectionBean _item;
        _item = new CollectionBean();
        final int _tmpId;
        // Each row becomes a new bean filled through its setters; NULL text columns come back as
        // null strings.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpStype;
        _tmpStype = _cursor.getInt(_cursorIndexOfStype);
        _item.setStype(_tmpStype);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _item.setCover(_tmpCover);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        _item.setWebKey(_tmpWebKey);
        final String _tmpWebId;
        _tmpWebId = _cursor.getString(_cursorIndexOfWebId);
        _item.setWebId(_tmpWebId);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _item.setUri(_tmpUri);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows newest first by updateTime, skipping the first page rows and returning at most
  // pageSize. The page argument is a row offset, not a page number: page 20 with pageSize 10
  // returns the 21st through 30th newest rows.
  @Override
  public List<CollectionBean> getPage(int page, int pageSize) {
    // In LIMIT a,b the first value is the number of rows to skip and the second the number of rows
    // to return.
    final String _sql = "SELECT * FROM collection order by updateTime desc LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "webId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<CollectionBean> _result = new ArrayList<CollectionBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CollectionBean _item;
        _item = new CollectionBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpStype;
        _tmpStype = _cursor.getInt(_cursorIndexOfStype);
        _item.setStype(_tmpStype);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _item.setCover(_tmpCover);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        _item.setWebKey(_tmpWebKey);
        final String _tmpWebId;
        _tmpWebId = _cursor.getString(_cursorIndexOfWebId);
        _item.setWebId(_tmpWebId);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _item.setUri(_tmpUri);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one bean by stype, webKey and webId, and returns null when no row matches. Any null
  // argument binds NULL and so matches nothing.
  @Override
  public CollectionBean findByKey(int stype, String webKey, String webId) {
    final String _sql = "SELECT * FROM collection where stype=? and webKey=? and webId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stype);
    _argIndex = 2;
    if (webKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, webKey);
    }
    _argIndex = 3;
    if (webId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, webId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "webId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final CollectionBean _result;
      // Only the first row is read. With no ORDER BY, which row comes first is unspecified when
      // several rows match.
      if(_cursor.moveToFirst()) {
        _result = new CollectionBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpStype;
        _tmpStype = _cursor.getInt(_cursorIndexOfStype);
        _result.setStype(_tmpStype);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _result.setWebsite(_tmpWebsite);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _result.setCover(_tmpCover);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        _result.setWebKey(_tmpWebKey);
        final String _tmpWebId;
        _tmpWebId = _cursor.getString(_cursorIndexOfWebId);
        _result.setWebId(_tmpWebId);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _result.setUri(_tmpUri);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
      } else {
        // A null result, rather than an exception, is how callers learn that no row matched.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like getPage but only over rows with this stype and webKey. For example, page 0 with
  // pageSize 20 returns the 20 newest rows for that pair.
  @Override
  public List<CollectionBean> getPageByStypeAndWebKey(int stype, String webKey, int page, int pageSize) {
    final String _sql = "SELECT * FROM collection where stype=? and webKey=? order by updateTime desc LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stype);
    _argIndex = 2;
    if (webKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, webKey);
    }
    _argIndex = 3;
    // The offset and count are bound after the two filter values, following the placeholder order
    // in the SQL.
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "webId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<CollectionBean> _result = new ArrayList<CollectionBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CollectionBean _item;
        _item = new CollectionBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpStype;
        _tmpStype = _cursor.getInt(_cursorIndexOfStype);
        _item.setStype(_tmpStype);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _item.setCover(_tmpCover);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        _item.setWebKey(_tmpWebKey);
        final String _tmpWebId;
        _tmpWebId = _cursor.getString(_cursorIndexOfWebId);
        _item.setWebId(_tmpWebId);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _item.setUri(_tmpUri);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
