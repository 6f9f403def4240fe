/*
 * Implements the history DAO on a Room database, storing each HistoryBean as one row of the
 * `history` table. The write methods (insert, update, delete, the webKey deletes and marks, clear)
 * each run their statement inside their own transaction, and the read methods map cursor rows back
 * to beans column by column. The `collection` column is the shared state between them: reads treat
 * 0 or 10 as part of history and 1 or 10 as collected, so 10 counts as both. The webKey delete
 * only ever touches rows at 0, and the mark only moves 0 to 10.
 */
package com.ixviro.comic.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixviro.comic.db.bean.HistoryBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  // The one database that all adapters, shared statements and queries below run against, and whose
  // transactions they join.
  private final RoomDatabase __db;

  // Built once and reused by insert, binding the twelve entity columns in declaration order for
  // each bean it is handed.
  private final EntityInsertionAdapter<HistoryBean> __insertionAdapterOfHistoryBean;

  // Removes rows by primary key only; every other field of the bean passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<HistoryBean> __deletionAdapterOfHistoryBean;

  // Rewrites all twelve columns of the row whose id matches the bean's id.
  private final EntityDeletionOrUpdateAdapter<HistoryBean> __updateAdapterOfHistoryBean;

  // Each shared statement is compiled by Room and handed out through acquire and release, so
  // callers must return it in a finally block or later callers cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByWebKey;

  private final SharedSQLiteStatement __preparedStmtOfSetCollection;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only wires up the adapters and statements; no SQL runs against the table until one of the DAO
  // methods is called.
  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryBean = new EntityInsertionAdapter<HistoryBean>(__db) {
      @Override
      public String createQuery() {
        // The id is wrapped in nullif so a bean whose id is 0 is stored with a NULL id and the
        // table assigns a new one, while a non-zero id that already exists has its row replaced
        // whole rather than failing.
        return "INSERT OR REPLACE INTO `history` (`id`,`website`,`comicTitle`,`comicCover`,`chapterTitle`,`webKey`,`comicId`,`chapterId`,`uri`,`chapterPos`,`collection`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
        // Placeholders are 1-based and must follow the column list of the query above; adding a
        // column means shifting every later index here.
        stmt.bindLong(1, value.getId());
        // Each string column binds SQL NULL when the getter returns null, because bindString does
        // not accept a null value.
        if (value.getWebsite() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWebsite());
        }
        if (value.getComicTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComicTitle());
        }
        if (value.getComicCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComicCover());
        }
        if (value.getChapterTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChapterTitle());
        }
        if (value.getWebKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWebKey());
        }
        if (value.getComicId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComicId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChapterId());
        }
        if (value.getUri() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUri());
        }
        // The three numeric fields are bound straight through with no null check, so they are
        // always written, with 0 as their lowest default-like value.
        stmt.bindLong(10, value.getChapterPos());
        stmt.bindLong(11, value.getCollection());
        stmt.bindLong(12, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfHistoryBean = new EntityDeletionOrUpdateAdapter<HistoryBean>(__db) {
      @Override
      public String createQuery() {
        // A bean whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHistoryBean = new EntityDeletionOrUpdateAdapter<HistoryBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure, such as a NULL in a NOT NULL column, roll back this
        // statement and throw instead of skipping the row.
        return "UPDATE OR ABORT `history` SET `id` = ?,`website` = ?,`comicTitle` = ?,`comicCover` = ?,`chapterTitle` = ?,`webKey` = ?,`comicId` = ?,`chapterId` = ?,`uri` = ?,`chapterPos` = ?,`collection` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
        // Placeholder 1 rewrites the id with its own value, so the id column itself never changes
        // through this update.
        stmt.bindLong(1, value.getId());
        if (value.getWebsite() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWebsite());
        }
        if (value.getComicTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComicTitle());
        }
        if (value.getComicCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComicCover());
        }
        if (value.getChapterTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChapterTitle());
        }
        if (value.getWebKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWebKey());
        }
        if (value.getComicId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComicId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChapterId());
        }
        if (value.getUri() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUri());
        }
        stmt.bindLong(10, value.getChapterPos());
        stmt.bindLong(11, value.getCollection());
        stmt.bindLong(12, value.getUpdateTime());
        // Placeholder 13 feeds the WHERE clause; with an id of 5 the statement rewrites only the
        // row whose id is 5.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByWebKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows at 1 or 10 survive this delete, so clearing one source's history never removes
        // comics that are also collected.
        final String _query = "DELETE FROM history where webKey=? and collection=0";
        return _query;
      }
    };
    this.__preparedStmtOfSetCollection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only 0 becomes 10 (history and collected), and rows already at 1 or 10 stay as they
        // are, so a repeated call changes nothing more.
        final String _query = "UPDATE history SET collection=10 where webKey=? and collection=0";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row regardless of webKey or collection value, collected rows included.
        final String _query = "DELETE FROM history";
        return _query;
      }
    };
  }

  @Override
  public void insert(HistoryBean... historyBeans) {
    // Room throws here when the call is made from inside a coroutine-based transaction, where this
    // blocking path would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans passed in are written inside a single transaction, so a failure on any one of
      // them undoes the whole batch.
      __insertionAdapterOfHistoryBean.insert(historyBeans);
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful having run, endTransaction rolls everything back, which
      // is how an exception from the adapter leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(HistoryBean book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reports how many rows it affected, but the result is discarded, so callers
      // cannot tell whether the bean existed.
      __deletionAdapterOfHistoryBean.handle(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(HistoryBean book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update whose id matches no row changes nothing and is not reported as an error.
      __updateAdapterOfHistoryBean.handle(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNonCollectedByWebKey(String webKey) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins; binding touches only the statement,
    // not the table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWebKey.acquire();
    // With a null webKey the comparison webKey=NULL is never true in SQL, so nothing is deleted,
    // even rows whose webKey is NULL.
    if (webKey == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, webKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and in the finally block, so the shared statement is
      // returned even when execution throws.
      __preparedStmtOfDeleteByWebKey.release(_stmt);
    }
  }

  @Override
  public int countHistoryByWebKey(String webKey) {
    // Counts exactly the rows that findHistoryByWebKey can page through, since both use the same
    // webKey and collection filter.
    final String _sql = "SELECT COUNT(*) FROM history where webKey=? and (collection=0 or collection=10)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (webKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, webKey);
    }
    // Unlike the write paths, no explicit transaction is opened; the single SELECT runs on its
    // own.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the zero branch only guards against an unexpected empty
      // cursor; a null webKey still counts 0 because no row equals NULL.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object is released, so the statement is not returned
      // for reuse while rows are still being read.
      _statement.release();
    }
  }

  @Override
  public int countCollectedByWebKey(String webKey) {
    // Matches the same rows that findCollectedByWebKey pages through, so a page count can be
    // derived from this total.
    final String _sql = "SELECT COUNT(*) FROM history where webKey=? and (collection=1 or collection=10)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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

  // For a source with rows at 0, 1 and 10, only the row at 0 changes, ending with one row at 1 and
  // two at 10, and all three then count as collected.
  @Override
  public void markCollectedByWebKey(String webKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCollection.acquire();
    if (webKey == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, webKey);
    }
    __db.beginTransaction();
    try {
      // Runs in its own transaction, so the mark applies to every matching row or to none.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCollection.release(_stmt);
    }
  }

  @Override
  public void clear() {
    // Takes no arguments, so the shared statement is executed as compiled without any binding.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<HistoryBean> getAll() {
    // No ORDER BY is given, so callers must not rely on the order of the returned list.
    final String _sql = "SELECT * FROM history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query and reused for every row; a missing
      // column throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfComicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "comicTitle");
      final int _cursorIndexOfComicCover = CursorUtil.getColumnIndexOrThrow(_cursor, "comicCover");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "comicId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterPos");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // The list is presized from the row count, so an empty table yields an empty list rather
      // than null.
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryBean _item;
        final int _tmpId;
        // The id is read as an int even though it was bound as a long when written.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpWebsite;
        // getString returns null for a NULL column, so nullable strings round-trip as null.
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        final String _tmpComicTitle;
        _tmpComicTitle = _cursor.getString(_cursorIndexOfComicTitle);
        final String _tmpComicCover;
        _tmpComicCover = _cursor.getString(_cursorIndexOfComicCover);
        final String _tmpChapterTitle;
        _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        final String _tmpComicId;
        _tmpComicId = _cursor.getString(_cursorIndexOfComicId);
        final String _tmpChapterId;
        _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final int _tmpChapterPos;
        _tmpChapterPos = _cursor.getInt(_cursorIndexOfChapterPos);
        final int _tmpCollection;
        _tmpCollection = _cursor.getInt(_cursorIndexOfCollection);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        // Values are read into locals first and then set on a fresh bean, so each row produces an
        // independent object.
        _item = new HistoryBean();
        _item.setId(_tmpId);
        _item.setWebsite(_tmpWebsite);
        _item.setComicTitle(_tmpComicTitle);
        _item.setComicCover(_tmpComicCover);
        _item.setChapterTitle(_tmpChapterTitle);
        _item.setWebKey(_tmpWebKey);
        _item.setComicId(_tmpComicId);
        _item.setChapterId(_tmpChapterId);
        _item.setUri(_tmpUri);
        _item.setChapterPos(_tmpChapterPos);
        _item.setCollection(_tmpCollection);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HistoryBean findByWebKeyAndComicId(String webKey, String comicId) {
    // Only the first matching row is used; if several rows share this webKey and comicId, which
    // one is returned is not defined since the query has no ORDER BY.
    final String _sql = "SELECT * FROM history where webKey=? and comicId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Either argument being null makes its comparison never true in SQL, so the method then
    // returns null.
    if (webKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, webKey);
    }
    _argIndex = 2;
    if (comicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, comicId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfComicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "comicTitle");
      final int _cursorIndexOfComicCover = CursorUtil.getColumnIndexOrThrow(_cursor, "comicCover");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "comicId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterPos");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final HistoryBean _result;
      // The bean is filled field by field only when a row exists; otherwise the method returns
      // null, and callers must check for that.
      if(_cursor.moveToFirst()) {
        _result = new HistoryBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _result.setWebsite(_tmpWebsite);
        final String _tmpComicTitle;
        _tmpComicTitle = _cursor.getString(_cursorIndexOfComicTitle);
        _result.setComicTitle(_tmpComicTitle);
        final String _tmpComicCover;
        _tmpComicCover = _cursor.getString(_cursorIndexOfComicCover);
        _result.setComicCover(_tmpComicCover);
        final String _tmpChapterTitle;
        _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
        _result.setChapterTitle(_tmpChapterTitle);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        _result.setWebKey(_tmpWebKey);
        final String _tmpComicId;
        _tmpComicId = _cursor.getString(_cursorIndexOfComicId);
        _result.setComicId(_tmpComicId);
        final String _tmpChapterId;
        _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        _result.setChapterId(_tmpChapterId);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _result.setUri(_tmpUri);
        final int _tmpChapterPos;
        _tmpChapterPos = _cursor.getInt(_cursorIndexOfChapterPos);
        _result.setChapterPos(_tmpChapterPos);
        final int _tmpCollection;
        _tmpCollection = _cursor.getInt(_cursorIndexOfCollection);
        _result.setCollection(_tmpCollection);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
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
  public List<HistoryBean> findHistoryByWebKey(String webKey, int offset, int limit) {
    // SQLite reads LIMIT ?,? as offset then count, so offset 20 with limit 10 returns the 21st to
    // 30th most recently updated history rows.
    final String _sql = "SELECT * FROM history where webKey=? and (collection=0 or collection=10) order by updateTime desc LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (webKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, webKey);
    }
    _argIndex = 2;
    // Offset and limit are bound as plain numbers without checks; in SQLite a negative limit means
    // no upper bound.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfComicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "comicTitle");
      final int _cursorIndexOfComicCover = CursorUtil.getColumnIndexOrThrow(_cursor, "comicCover");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "comicId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterPos");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      // Rows arrive newest first by updateTime, and that order is kept because each bean is
      // appended in cursor order.
      while(_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final String _tmpComicTitle;
        _tmpComicTitle = _cursor.getString(_cursorIndexOfComicTitle);
        _item.setComicTitle(_tmpComicTitle);
        final String _tmpComicCover;
        _tmpComicCover = _cursor.getString(_cursorIndexOfComicCover);
        _item.setComicCover(_tmpComicCover);
        final String _tmpChapterTitle;
        _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
        _item.setChapterTitle(_tmpChapterTitle);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        _item.setWebKey(_tmpWebKey);
        final String _tmpComicId;
        _tmpComicId = _cursor.getString(_cursorIndexOfComicId);
        _item.setComicId(_tmpComicId);
        final String _tmpChapterId;
        _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapterId);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _item.setUri(_tmpUri);
        final int _tmpChapterPos;
        _tmpChapterPos = _cursor.getInt(_cursorIndexOfChapterPos);
        _item.setChapterPos(_tmpChapterPos);
        final int _tmpCollection;
        _tmpCollection = _cursor.getInt(_cursorIndexOfCollection);
        _item.setCollection(_tmpCollection);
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

  @Override
  public List<HistoryBean> findCollectedByWebKey(String webKey, int offset, int limit) {
    // Paging and ordering work as in findHistoryByWebKey; only the collection filter differs,
    // taking 1 or 10 instead of 0 or 10.
    final String _sql = "SELECT * FROM history where webKey=? and (collection=1 or collection=10) order by updateTime desc LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (webKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, webKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    // An offset past the number of collected rows returns an empty list rather than failing.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfComicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "comicTitle");
      final int _cursorIndexOfComicCover = CursorUtil.getColumnIndexOrThrow(_cursor, "comicCover");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "comicId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterPos");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // The list holds at most limit beans, and it comes back empty when the webKey is null or no
      // row matches.
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final String _tmpComicTitle;
        _tmpComicTitle = _cursor.getString(_cursorIndexOfComicTitle);
        _item.setComicTitle(_tmpComicTitle);
        final String _tmpComicCover;
        _tmpComicCover = _cursor.getString(_cursorIndexOfComicCover);
        _item.setComicCover(_tmpComicCover);
        final String _tmpChapterTitle;
        _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
        _item.setChapterTitle(_tmpChapterTitle);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        _item.setWebKey(_tmpWebKey);
        final String _tmpComicId;
        _tmpComicId = _cursor.getString(_cursorIndexOfComicId);
        _item.setComicId(_tmpComicId);
        final String _tmpChapterId;
        _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapterId);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _item.setUri(_tmpUri);
        final int _tmpChapterPos;
        _tmpChapterPos = _cursor.getInt(_cursorIndexOfChapterPos);
        _item.setChapterPos(_tmpChapterPos);
        final int _tmpCollection;
        _tmpCollection = _cursor.getInt(_cursorIndexOfCollection);
        _item.setCollection(_tmpCollection);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      // The caller owns the returned list; the cursor and query object are already released once
      // it is handed back.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
