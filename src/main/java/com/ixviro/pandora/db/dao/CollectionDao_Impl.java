/*
 * Implements CollectionDao on top of a RoomDatabase by binding bean fields and method arguments to
 * SQL statements and mapping cursor rows back into CollectionBean objects. Each write runs inside
 * its own transaction, which is marked successful only after the statement completes, so an
 * exception rolls it back when endTransaction runs in finally. Entity writes go through insertion,
 * deletion and update adapters created once in the constructor. The fixed UPDATE queries use
 * shared statements that are acquired and released on each call. Reads acquire a pooled
 * RoomSQLiteQuery and always close the cursor and release the query afterwards.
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

import com.ixviro.pandora.db.bean.CollectionBean;

import java.util.ArrayList;
import java.util.List;

public final class CollectionDao_Impl implements CollectionDao {
  /**
   * Database that all adapters and statements are bound to; every public method checks that it is
   * not inside a suspending transaction before touching it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CollectionBean> __insertionAdapterOfCollectionBean;

  private final EntityDeletionOrUpdateAdapter<CollectionBean> __deletionAdapterOfCollectionBean;

  private final EntityDeletionOrUpdateAdapter<CollectionBean> __updateAdapterOfCollectionBean;

  /**
   * Each shared statement compiles its fixed SQL once and is reused across calls, and every
   * acquire in the methods below is paired with a release in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllSizes;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSizeById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSizeAndTime;

  public CollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionBean = new EntityInsertionAdapter<CollectionBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved bean gets a new key from the
        // table while a non-zero id replaces the row with that id; for example, id 0 inserts a new
        // row and id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `collection` (`id`,`title`,`description`,`cover`,`size`,`extra`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionBean value) {
        // Placeholders are 1-based and follow the column order of the query above, and nullable
        // strings go through bindNull because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        stmt.bindLong(5, value.getSize());
        if (value.getExtra() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtra());
        }
        stmt.bindLong(7, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfCollectionBean = new EntityDeletionOrUpdateAdapter<CollectionBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so every other field of the bean passed in is ignored.
        return "DELETE FROM `collection` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCollectionBean = new EntityDeletionOrUpdateAdapter<CollectionBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement, and because the
        // WHERE clause uses the same id as the SET, the key is rewritten to its current value.
        return "UPDATE OR ABORT `collection` SET `id` = ?,`title` = ?,`description` = ?,`cover` = ?,`size` = ?,`extra` = ?,`update_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        stmt.bindLong(5, value.getSize());
        if (value.getExtra() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtra());
        }
        stmt.bindLong(7, value.getUpdateTime());
        // Parameter 8 is the WHERE id, so a bean whose id matches no row updates nothing and
        // raises no error.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfUpdateAllSizes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE collection SET size=(SELECT COUNT(*) from collection_ship where collection_ship.cid=collection.id)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSizeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE collection SET size=(SELECT COUNT(*) from collection_ship where collection_ship.cid=?) where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSizeAndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are, in order, the collection id for the count, the new update_time,
        // and the collection id again for the WHERE clause.
        final String _query = "UPDATE collection SET size=(SELECT COUNT(*) from collection_ship where collection_ship.cid=?),update_time=? where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(CollectionBean... bean) {
    // Every element of the varargs array is inserted inside one transaction, so a failure on any
    // bean also rolls back the earlier ones, and an empty array commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(CollectionBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite reports for the inserted row, which is the new id when the
      // bean's id was 0.
      long _result = __insertionAdapterOfCollectionBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CollectionBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a bean whose id has no row is not an error and leaves the table unchanged.
      __deletionAdapterOfCollectionBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(CollectionBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCollectionBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllSizes() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllSizes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllSizes.release(_stmt);
    }
  }

  @Override
  public void updateSize(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSizeById.acquire();
    // Both placeholders take the same id: the first filters collection_ship in the subquery and
    // the second picks the collection row, so id 7 sets collection 7's size to the number of links
    // with cid 7.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSizeById.release(_stmt);
    }
  }

  @Override
  public void updateSizeAndTime(final int id, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSizeAndTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    // The time is stored as given, and because getAll orders by it descending, a larger value
    // moves this collection toward the front.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSizeAndTime.release(_stmt);
    }
  }

  @Override
  public List<CollectionBean> getAll() {
    final String _sql = "SELECT * FROM collection ORDER BY update_time DESC";
    // The query has no placeholders, so zero arguments are declared, and the pooled query object
    // is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than by position, and a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // The list is sized from the cursor's row count and filled in cursor order, which follows
      // update_time descending; no rows give an empty list, never null.
      final List<CollectionBean> _result = new ArrayList<CollectionBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CollectionBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        // Values are passed to the CollectionBean constructor in the same column order as the
        // insert statement uses.
        _item = new CollectionBean(_tmpId,_tmpTitle,_tmpDescription,_tmpCover,_tmpSize,_tmpExtra,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query frees both resources even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CollectionBean findById(int id) {
    final String _sql = "SELECT * FROM collection where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final CollectionBean _result;
      // Only the first row is read, and a missing id returns null, so callers must check the
      // result before use.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result = new CollectionBean(_tmpId,_tmpTitle,_tmpDescription,_tmpCover,_tmpSize,_tmpExtra,_tmpUpdateTime);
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
  public CollectionBean findByExtra(String extra) {
    final String _sql = "SELECT * FROM collection where extra=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null extra binds NULL, and because extra=NULL is never true in SQL, no row matches and the
    // method returns null.
    if (extra == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, extra);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final CollectionBean _result;
      // If several rows share the same extra, only the first one the cursor yields is returned.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result = new CollectionBean(_tmpId,_tmpTitle,_tmpDescription,_tmpCover,_tmpSize,_tmpExtra,_tmpUpdateTime);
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
  public int count() {
    final String _sql = "SELECT COUNT(*) from collection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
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
}
