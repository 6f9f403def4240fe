/*
 * Stores and reads CollectionShipBean rows in the collection_ship table of a Room database. The
 * constructor builds one reusable adapter or shared statement for each kind of write. Each of
 * these holds its SQL and a bind step that maps bean getters to numbered placeholders. Every write
 * method runs its statement inside its own transaction, which commits only if the statement
 * finishes without throwing. The read methods bind their arguments into a pooled query and map
 * each cursor row back into a bean by column name. They then close the cursor and return the query
 * to the pool in a finally block, so a failing read leaves nothing open.
 */
package com.ixviro.pandora.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixviro.pandora.db.bean.CollectionShipBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CollectionShipDao_Impl implements CollectionShipDao {
  /**
   * Database shared by every adapter and statement below; all methods run their SQL through it and
   * its transaction calls.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CollectionShipBean> __insertionAdapterOfCollectionShipBean;

  private final EntityDeletionOrUpdateAdapter<CollectionShipBean> __deletionAdapterOfCollectionShipBean;

  private final EntityDeletionOrUpdateAdapter<CollectionShipBean> __updateAdapterOfCollectionShipBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByLink;

  public CollectionShipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a bean that clashes with an existing key overwrites the stored row
    // instead of making the insert fail.
    this.__insertionAdapterOfCollectionShipBean = new EntityInsertionAdapter<CollectionShipBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `collection_ship` (`id`,`cid`,`link_type`,`link_key`,`link_id`,`cover`,`name`,`update_time`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionShipBean value) {
        // A null id is bound as SQL NULL, and the nullable string columns below follow the same
        // check; cid, link_type and update_time are bound as numbers with no null check.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCid());
        stmt.bindLong(3, value.getLinkType());
        if (value.getLinkKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLinkKey());
        }
        if (value.getLinkId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLinkId());
        }
        if (value.getCover() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCover());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        stmt.bindLong(8, value.getUpdateTime());
      }
    };
    // Deletes by id alone. A bean whose id is null binds NULL, and since id = NULL is never true
    // in SQL, no row is removed.
    this.__deletionAdapterOfCollectionShipBean = new EntityDeletionOrUpdateAdapter<CollectionShipBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `collection_ship` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionShipBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Rewrites every column of the row whose id matches. The id is bound twice, at placeholder 1
    // for the SET and placeholder 9 for the WHERE. OR ABORT makes a constraint clash throw and
    // roll back rather than replace a row.
    this.__updateAdapterOfCollectionShipBean = new EntityDeletionOrUpdateAdapter<CollectionShipBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `collection_ship` SET `id` = ?,`cid` = ?,`link_type` = ?,`link_key` = ?,`link_id` = ?,`cover` = ?,`name` = ?,`update_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionShipBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCid());
        stmt.bindLong(3, value.getLinkType());
        if (value.getLinkKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLinkKey());
        }
        if (value.getLinkId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLinkId());
        }
        if (value.getCover() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCover());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        stmt.bindLong(8, value.getUpdateTime());
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    // acquire hands out a cached compiled statement, and each acquire must be paired with a
    // release so the next caller can reuse it.
    this.__preparedStmtOfDeleteByCid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection_ship where cid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain equality on link_key and link_id means an argument bound as NULL matches no row,
        // so such a call deletes nothing.
        final String _query = "DELETE FROM collection_ship where cid=? and link_type=? and link_key=? and link_id=?";
        return _query;
      }
    };
  }

  @Override
  public void update(CollectionShipBean ship) {
    // Room check that rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so an id with no matching row updates nothing and
      // raises no error.
      __updateAdapterOfCollectionShipBean.handle(ship);
      // Marking success before endTransaction is what commits. If handle throws, this step is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(CollectionShipBean... ships) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans go in one transaction, so if any insert throws, none of them are kept. An empty
      // array inserts nothing and still commits.
      __insertionAdapterOfCollectionShipBean.insert(ships);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CollectionShipBean ship) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped, so deleting an absent or unsaved bean fails silently.
      __deletionAdapterOfCollectionShipBean.handle(ship);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByLink(int cid, int linkType, String linkKey, String linkId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction begins. The statement is released after
    // endTransaction in the finally block, so it goes back to the cache even when execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLink.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, linkType);
    _argIndex = 3;
    if (linkKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, linkKey);
    }
    _argIndex = 4;
    if (linkId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, linkId);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByLink.release(_stmt);
    }
  }

  @Override
  public void deleteByCid(int cid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCid.acquire();
    int _argIndex = 1;
    // Removes every row with this cid in one statement; a cid with no rows simply deletes nothing.
    _stmt.bindLong(_argIndex, cid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCid.release(_stmt);
    }
  }

  @Override
  public CollectionShipBean findByLink(int cid, int linkType, String linkKey, String linkId) {
    // Pooled query sized for four placeholders. It is released in the finally block and must not
    // be touched after that.
    final String _sql = "SELECT * FROM collection_ship where cid=? and link_type=? and link_key=? and link_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, linkType);
    _argIndex = 3;
    // As in deleteByLink, a null key or id binds NULL and matches no row, so the method then
    // returns null.
    if (linkKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkKey);
    }
    _argIndex = 4;
    if (linkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkId);
    }
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal; the live cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name and reused for the row; getColumnIndexOrThrow
      // throws if the result lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_type");
      final int _cursorIndexOfLinkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "link_key");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final CollectionShipBean _result;
      // Only the first row is read. Extra rows sharing these four values are ignored, and an empty
      // result gives null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // id is the only column read through an explicit isNull check, so a NULL id becomes a null
        // Integer while the other columns are read directly.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        final int _tmpLinkType;
        _tmpLinkType = _cursor.getInt(_cursorIndexOfLinkType);
        final String _tmpLinkKey;
        _tmpLinkKey = _cursor.getString(_cursorIndexOfLinkKey);
        final String _tmpLinkId;
        _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result = new CollectionShipBean(_tmpId,_tmpCid,_tmpLinkType,_tmpLinkKey,_tmpLinkId,_tmpCover,_tmpName,_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CollectionShipBean findById(int id) {
    // Returns the row with this id, or null when none exists; rows are mapped the same way as in
    // findByLink.
    final String _sql = "SELECT * FROM collection_ship where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_type");
      final int _cursorIndexOfLinkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "link_key");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final CollectionShipBean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        final int _tmpLinkType;
        _tmpLinkType = _cursor.getInt(_cursorIndexOfLinkType);
        final String _tmpLinkKey;
        _tmpLinkKey = _cursor.getString(_cursorIndexOfLinkKey);
        final String _tmpLinkId;
        _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result = new CollectionShipBean(_tmpId,_tmpCid,_tmpLinkType,_tmpLinkKey,_tmpLinkId,_tmpCover,_tmpName,_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CollectionShipBean> findByCid(Integer cid) {
    // Newest first: rows with update times 100, 300 and 200 come back in the order 300, 200, 100.
    final String _sql = "SELECT * FROM collection_ship where cid=? order by update_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_type");
      final int _cursorIndexOfLinkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "link_key");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // Presized from the row count so it does not grow while filling; no matches give an empty
      // list, never null.
      final List<CollectionShipBean> _result = new ArrayList<CollectionShipBean>(_cursor.getCount());
      // moveToNext starts before the first row, so every matching row is visited exactly once.
      while(_cursor.moveToNext()) {
        final CollectionShipBean _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        final int _tmpLinkType;
        _tmpLinkType = _cursor.getInt(_cursorIndexOfLinkType);
        final String _tmpLinkKey;
        _tmpLinkKey = _cursor.getString(_cursorIndexOfLinkKey);
        final String _tmpLinkId;
        _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item = new CollectionShipBean(_tmpId,_tmpCid,_tmpLinkType,_tmpLinkKey,_tmpLinkId,_tmpCover,_tmpName,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
