/*
 * Stores and reads reading-history rows in the SQLite table history through Room, mapping each row
 * to a HistoryBean. The constructor compiles SQL helpers once: insert, delete and update adapters
 * that bind a bean's fields, plus two reusable delete statements. Every write wraps its statement
 * in a database transaction that commits only when setTransactionSuccessful runs. Every read
 * acquires a pooled query, binds its arguments in placeholder order, walks the cursor into beans,
 * and then closes the cursor and releases the query in a finally block. Each method checks first
 * that it is not running inside a suspending transaction.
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

/**
 * Implements HistoryDao on top of one RoomDatabase. Column names and bind positions are fixed to
 * the history table's twelve columns, so a column added to or renamed in HistoryBean must change
 * the SQL strings, the bind methods and the cursor-reading blocks together.
 */
@SuppressWarnings("unchecked")
public final class HistoryDao_Impl implements HistoryDao {
  /**
   * Database that supplies transactions and runs every statement and query below. Each adapter and
   * shared statement is built against this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that runs the INSERT OR REPLACE statement once per bean handed to insert.
   */
  private final EntityInsertionAdapter<HistoryBean> __insertionAdapterOfHistoryBean;

  /**
   * Adapter whose statement deletes one row matched only by id.
   */
  private final EntityDeletionOrUpdateAdapter<HistoryBean> __deletionAdapterOfHistoryBean;

  /**
   * Adapter whose statement overwrites every column of the row matched by id.
   */
  private final EntityDeletionOrUpdateAdapter<HistoryBean> __updateAdapterOfHistoryBean;

  /**
   * Compiled DELETE filtered by stype and webKey, reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStypeAndWebKey;

  /**
   * Compiled DELETE with no filter that empties the history table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryBean = new EntityInsertionAdapter<HistoryBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a bean left at id 0 is not written with the
        // literal key 0. OR REPLACE means a row that clashes on a unique constraint, for example
        // an existing id 5, is removed and replaced by the new values instead of failing.
        return "INSERT OR REPLACE INTO `history` (`id`,`stype`,`website`,`title`,`cover`,`chapterTitle`,`webKey`,`webId`,`chapterId`,`uri`,`offsetPos`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
        // Placeholders are numbered from 1 in the column-list order of the INSERT, so each bind
        // index must keep matching that position.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStype());
        // Nullable string fields are bound with bindNull when null, because bindString does not
        // take a null value.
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
        if (value.getChapterTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapterTitle());
        }
        if (value.getWebKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWebKey());
        }
        if (value.getWebId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWebId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChapterId());
        }
        if (value.getUri() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUri());
        }
        // offsetPos and updateTime are bound as longs with no null check, since their getters are
        // used here as primitive numbers.
        stmt.bindLong(11, value.getOffsetPos());
        stmt.bindLong(12, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfHistoryBean = new EntityDeletionOrUpdateAdapter<HistoryBean>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to find the row, so the other fields of the bean passed to delete do
        // not affect which row goes.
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
        // UPDATE OR ABORT makes a constraint violation end the statement with an exception, and
        // the enclosing transaction in update is then rolled back. The row is picked by id in the
        // WHERE clause, while id also appears in SET.
        return "UPDATE OR ABORT `history` SET `id` = ?,`stype` = ?,`website` = ?,`title` = ?,`cover` = ?,`chapterTitle` = ?,`webKey` = ?,`webId` = ?,`chapterId` = ?,`uri` = ?,`offsetPos` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
        // Placeholders 1 to 12 fill the SET list in column order; placeholder 13 is the WHERE id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStype());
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
        if (value.getChapterTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapterTitle());
        }
        if (value.getWebKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWebKey());
        }
        if (value.getWebId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWebId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChapterId());
        }
        if (value.getUri() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUri());
        }
        stmt.bindLong(11, value.getOffsetPos());
        stmt.bindLong(12, value.getUpdateTime());
        // The id is bound a second time for WHERE, so the SET id and the matched id are the same
        // value and an update never moves a row to a different id.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByStypeAndWebKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL webKey makes webKey=? never true in SQL, so the statement then deletes nothing.
        final String _query = "DELETE FROM history where stype=? and webKey=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HistoryBean... historys) {
    // Each write method starts the same way: it checks for a suspending transaction, opens a
    // transaction, marks it successful only after the work finishes, and always ends it in
    // finally. If an exception skips setTransactionSuccessful, endTransaction rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans in the varargs array are written inside this one transaction, so either all rows
      // commit or none do. An empty array writes nothing.
      __insertionAdapterOfHistoryBean.insert(historys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HistoryBean history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean's id into the DELETE and runs it once. A bean whose id matches no
      // row changes nothing.
      __deletionAdapterOfHistoryBean.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HistoryBean history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once for this bean. A bean whose id matches no row updates nothing,
      // without any error.
      __updateAdapterOfHistoryBean.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByStypeAndWebKey(final int stype, final String webKey) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be given back with release, which
    // the finally block does after the transaction ends even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStypeAndWebKey.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction opens. Index 1 is stype and index 2 is webKey,
    // matching the order of the placeholders.
    _stmt.bindLong(_argIndex, stype);
    _argIndex = 2;
    if (webKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, webKey);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE. Its count of removed rows is not returned to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByStypeAndWebKey.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Uses the same acquire, transaction and release pattern as the filtered delete, with no
    // arguments to bind.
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

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM history";
    // The second argument of acquire is the placeholder count, zero here. The pooled query goes
    // back to the pool in finally and must not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil.query not to copy the cursor into memory first, and null
    // means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row even for an empty table. The 0 in the else branch only
      // covers a cursor that has no first row.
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

  @Override
  public int countByStypeAndWebKey(final int stype, final String webKey) {
    // As with the filtered delete, a null webKey compares as unknown in SQL, so the count is 0
    // whatever the rows hold.
    final String _sql = "SELECT COUNT(*) FROM history where stype=? and webKey=?";
    // Two placeholders are declared, matching the stype and webKey bound below.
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

  @Override
  public List<HistoryBean> getPage(final int off, final int lim) {
    // In SQLite, LIMIT a,b reads a as the offset and b as the row count. With off=20 and lim=10
    // the list holds the 21st to 30th newest rows by updateTime. A negative lim removes the row
    // cap, and an offset past the end gives an empty list.
    final String _sql = "SELECT * FROM history order by updateTime desc LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // off is bound first and lim second to follow the LIMIT offset,count order. Swapping them
    // would change which rows come back.
    _statement.bindLong(_argIndex, off);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lim);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if the table lacks a named column, so a schema that drifts from these names fails before
      // any bean is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "webId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfOffsetPos = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetPos");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // The list is sized to the cursor's row count, so it does not grow while the rows are added.
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      // Each row becomes a new HistoryBean. String columns that hold NULL come back as null
      // through getString, and the numeric columns are read with getInt and getLong.
      while(_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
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
        final String _tmpChapterTitle;
        _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
        _item.setChapterTitle(_tmpChapterTitle);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        _item.setWebKey(_tmpWebKey);
        final String _tmpWebId;
        _tmpWebId = _cursor.getString(_cursorIndexOfWebId);
        _item.setWebId(_tmpWebId);
        final String _tmpChapterId;
        _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapterId);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _item.setUri(_tmpUri);
        final long _tmpOffsetPos;
        _tmpOffsetPos = _cursor.getLong(_cursorIndexOfOffsetPos);
        _item.setOffsetPos(_tmpOffsetPos);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      // Returns an empty list rather than null when no row matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoryBean> getPageByStypeAndWebKey(final int stype, final String webKey,
      final int off, final int lim) {
    // Same newest-first paging as getPage, but limited to rows whose stype and webKey match.
    // Placeholders run stype, webKey, offset, limit.
    final String _sql = "SELECT * FROM history where stype=? and webKey=? order by updateTime desc LIMIT ?,?";
    // Four placeholders are declared, matching the four values bound below in the same order.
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
    // Index 3 takes the offset and index 4 the row count. For example, off=0 and lim=15 gives the
    // 15 newest matching rows.
    _statement.bindLong(_argIndex, off);
    _argIndex = 4;
    _statement.bindLong(_argIndex, lim);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up column positions once by name for the row loop, as in getPage.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "webId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfOffsetPos = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetPos");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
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
        final String _tmpChapterTitle;
        _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
        _item.setChapterTitle(_tmpChapterTitle);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        _item.setWebKey(_tmpWebKey);
        final String _tmpWebId;
        _tmpWebId = _cursor.getString(_cursorIndexOfWebId);
        _item.setWebId(_tmpWebId);
        final String _tmpChapterId;
        _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapterId);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _item.setUri(_tmpUri);
        final long _tmpOffsetPos;
        _tmpOffsetPos = _cursor.getLong(_cursorIndexOfOffsetPos);
        _item.setOffsetPos(_tmpOffsetPos);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      // An empty list means no row matched, including every call where webKey is null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HistoryBean findByKey(final int stype, final String webKey, final String webId) {
    // The match needs all three of stype, webKey and webId. If any of the bound strings is null
    // the WHERE clause cannot be true, and the method returns null.
    final String _sql = "SELECT * FROM history where stype=? and webKey=? and webId=?";
    // Three placeholders are declared for stype, webKey and webId.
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
      // Column positions are resolved before checking for a row, so a missing column throws even
      // when nothing matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "webId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfOffsetPos = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetPos");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final HistoryBean _result;
      // Only the first row is read. If several rows share the three keys, the query has no ORDER
      // BY, so which of them is returned is left to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new HistoryBean();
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
        final String _tmpChapterTitle;
        _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
        _result.setChapterTitle(_tmpChapterTitle);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        _result.setWebKey(_tmpWebKey);
        final String _tmpWebId;
        _tmpWebId = _cursor.getString(_cursorIndexOfWebId);
        _result.setWebId(_tmpWebId);
        final String _tmpChapterId;
        _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        _result.setChapterId(_tmpChapterId);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _result.setUri(_tmpUri);
        final long _tmpOffsetPos;
        _tmpOffsetPos = _cursor.getLong(_cursorIndexOfOffsetPos);
        _result.setOffsetPos(_tmpOffsetPos);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
      } else {
        // null signals that no row matched, so callers must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoryBean> getAll() {
    // No ORDER BY, so the list comes back in whatever order SQLite scans the table, unlike the
    // newest-first paging methods.
    final String _sql = "SELECT * FROM history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "webId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfOffsetPos = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetPos");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Sized from the cursor count. With an empty table the loop never runs and an empty list is
      // returned.
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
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
        final String _tmpChapterTitle;
        _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
        _item.setChapterTitle(_tmpChapterTitle);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        _item.setWebKey(_tmpWebKey);
        final String _tmpWebId;
        _tmpWebId = _cursor.getString(_cursorIndexOfWebId);
        _item.setWebId(_tmpWebId);
        final String _tmpChapterId;
        _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapterId);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _item.setUri(_tmpUri);
        final long _tmpOffsetPos;
        _tmpOffsetPos = _cursor.getLong(_cursorIndexOfOffsetPos);
        _item.setOffsetPos(_tmpOffsetPos);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both always run, even if
      // building a bean throws part-way through the rows.
      _cursor.close();
      _statement.release();
    }
  }
}
