/*
 * Persists CacheBean objects in the SQLite table `cache` through Room, mapping the same twelve
 * columns to and from bean fields in every direction. The constructor builds three entity adapters
 * and three shared statements once, all bound to the one RoomDatabase held for the object's life.
 * Write methods obtain one of these, run it inside a transaction on that database and commit only
 * if no exception escaped. Read methods take a pooled RoomSQLiteQuery, bind arguments by 1-based
 * position, copy cursor rows into new CacheBean objects, then close the cursor and return the
 * query to the pool in a finally block.
 */
package com.ixviro.libdownload.model.db;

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
 * Room implementation of CacheDao; every public method first calls assertNotSuspendingTransaction,
 * so each one is a blocking call that checks Room's rule against running inside a coroutine-based
 * suspending transaction.
 */
@SuppressWarnings("unchecked")
public final class CacheDao_Impl implements CacheDao {
  /**
   * Shared by every adapter, statement and query below; all transactions and cursors in this class
   * go through it.
   */
  private final RoomDatabase __db;

  /**
   * Handles insert; its statement text and binding order are fixed in the constructor and reused
   * for each bean.
   */
  private final EntityInsertionAdapter<CacheBean> __insertionAdapterOfCacheBean;

  /**
   * Deletes by primary key only, so a bean needs nothing but a correct id to be removed.
   */
  private final EntityDeletionOrUpdateAdapter<CacheBean> __deletionAdapterOfCacheBean;

  /**
   * Rewrites every column of the row whose id matches the bean's id.
   */
  private final EntityDeletionOrUpdateAdapter<CacheBean> __updateAdapterOfCacheBean;

  /**
   * Shared statements compile their SQL once and are lent out by acquire and taken back by
   * release; each of the three here is used by exactly one method.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfResetDownload;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and builds adapters and statements; no SQL runs here, since the
   * statements are compiled when first acquired.
   */
  public CacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheBean = new EntityInsertionAdapter<CacheBean>(__db) {
      @Override
      public String createQuery() {
        // The nullif wrapper turns an id of 0 into NULL, so an unsaved bean with id 0 gets a fresh
        // id from SQLite for an integer primary key, while a bean with id 5 whose row exists makes
        // OR REPLACE delete the conflicting row and insert the new values. The twelve placeholders
        // follow the column list order exactly, which bind relies on.
        return "INSERT OR REPLACE INTO `cache` (`id`,`stype`,`title`,`cover`,`siteKey`,`siteId`,`cid`,`chapterTitle`,`uri`,`download`,`content`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheBean value) {
        // Positions 1 to 12 must match the column order in createQuery; string fields need the
        // null branch because bindString rejects null, so a null field is stored as SQL NULL
        // instead.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStype());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        if (value.getSiteKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSiteKey());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSiteId());
        }
        if (value.getCid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCid());
        }
        if (value.getChapterTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChapterTitle());
        }
        if (value.getUri() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUri());
        }
        // download and updateTime, like id and stype, are primitives and are bound as longs
        // without a null check.
        stmt.bindLong(10, value.getDownload());
        if (value.getContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent());
        }
        stmt.bindLong(12, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfCacheBean = new EntityDeletionOrUpdateAdapter<CacheBean>(__db) {
      @Override
      public String createQuery() {
        // Any other field of the bean is ignored, and a bean whose id matches no row deletes
        // nothing without raising an error.
        return "DELETE FROM `cache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCacheBean = new EntityDeletionOrUpdateAdapter<CacheBean>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: the first twelve set every column, including id, and the last
        // selects the row; OR ABORT makes a constraint violation throw, so the surrounding
        // transaction in update is not committed.
        return "UPDATE OR ABORT `cache` SET `id` = ?,`stype` = ?,`title` = ?,`cover` = ?,`siteKey` = ?,`siteId` = ?,`cid` = ?,`chapterTitle` = ?,`uri` = ?,`download` = ?,`content` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheBean value) {
        // Positions 1 to 12 mirror the insertion binding exactly; keep both in step if a column is
        // added.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStype());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        if (value.getSiteKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSiteKey());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSiteId());
        }
        if (value.getCid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCid());
        }
        if (value.getChapterTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChapterTitle());
        }
        if (value.getUri() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUri());
        }
        stmt.bindLong(10, value.getDownload());
        if (value.getContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent());
        }
        stmt.bindLong(12, value.getUpdateTime());
        // The WHERE id gets the same value as position 1, so the id column is rewritten to itself
        // and an update can never move a row to a new id.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly less than: with time 1000, a row whose updateTime is 999 is removed and one at
        // 1000 is kept.
        final String _query = "DELETE FROM cache where updateTime<?";
        return _query;
      }
    };
    this.__preparedStmtOfResetDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row's download becomes 0 whatever its earlier value.
        final String _query = "UPDATE cache SET download=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cache";
        return _query;
      }
    };
  }

  /**
   * All given beans are inserted in one transaction: if the third of five fails,
   * setTransactionSuccessful is skipped and endTransaction rolls back the first two as well; an
   * empty array commits an empty transaction.
   */
  @Override
  public void insert(CacheBean... cache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheBean.insert(cache);
      // Must come after the last write and before endTransaction, otherwise endTransaction rolls
      // everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction begun above is always closed on this
      // thread.
      __db.endTransaction();
    }
  }

  /**
   * The count of deleted rows that handle reports is discarded, so a caller cannot tell whether
   * the id existed.
   */
  @Override
  public void delete(CacheBean cache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCacheBean.handle(cache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * As with delete, an id matching no row changes nothing and the caller receives no signal of it.
   */
  @Override
  public void update(CacheBean cache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCacheBean.handle(cache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up a row by all four key values; if several rows match, moveToFirst takes the first one
   * SQLite returns, in no defined order.
   */
  @Override
  public CacheBean findByKey(int stype, String siteKey, String siteId, String cid) {
    final String _sql = "SELECT * FROM cache where stype=? and siteKey=? and siteId=? and cid=?";
    // Taken from Room's pool sized for four arguments; it is handed back by release in the finally
    // block, and must not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stype);
    _argIndex = 2;
    // A null siteKey, siteId or cid binds SQL NULL, and since `column = NULL` is never true in
    // SQL, any null argument makes the query match no row and the method returns null.
    if (siteKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteKey);
    }
    _argIndex = 3;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    _argIndex = 4;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false and no cancellation signal is passed, so the cursor reads the database
    // directly and cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before any row is read; a missing column throws
      // instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfSiteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "siteKey");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final CacheBean _result;
      // An empty result leaves moveToFirst false and yields null rather than an empty bean.
      if(_cursor.moveToFirst()) {
        _result = new CacheBean();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setStype(_cursor.getInt(_cursorIndexOfStype));
        // getString returns null for a NULL column, which mirrors how bind stored null fields.
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setCover(_cursor.getString(_cursorIndexOfCover));
        _result.setSiteKey(_cursor.getString(_cursorIndexOfSiteKey));
        _result.setSiteId(_cursor.getString(_cursorIndexOfSiteId));
        _result.setCid(_cursor.getString(_cursorIndexOfCid));
        _result.setChapterTitle(_cursor.getString(_cursorIndexOfChapterTitle));
        _result.setUri(_cursor.getString(_cursorIndexOfUri));
        _result.setDownload(_cursor.getInt(_cursorIndexOfDownload));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The value is bound before the transaction starts; the borrowed statement is released after
   * endTransaction so the next caller can reuse the compiled SQL.
   */
  @Override
  public void deleteOlderThan(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  /**
   * Runs one statement affecting every row inside its own transaction; the number of changed rows
   * is not returned.
   */
  @Override
  public void resetDownload() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetDownload.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetDownload.release(_stmt);
    }
  }

  /**
   * Empties the table in one transaction; with OR REPLACE inserts, ids assigned afterwards depend
   * on whether the table's primary key uses AUTOINCREMENT.
   */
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

  /**
   * COUNT(*) always yields exactly one row, so the 0 fallback only covers a cursor that cannot be
   * positioned; an empty table gives 0 through getInt(0).
   */
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM cache";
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

  /**
   * No ORDER BY, so row order is whatever SQLite returns; an empty table gives an empty list,
   * never null.
   */
  @Override
  public List<CacheBean> getAll() {
    final String _sql = "SELECT * FROM cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfSiteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "siteKey");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Presized with the cursor's row count so the list never grows while rows are added.
      final List<CacheBean> _result = new ArrayList<CacheBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and stops after the
      // last row.
      while(_cursor.moveToNext()) {
        final CacheBean _item;
        _item = new CacheBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setStype(_cursor.getInt(_cursorIndexOfStype));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setCover(_cursor.getString(_cursorIndexOfCover));
        _item.setSiteKey(_cursor.getString(_cursorIndexOfSiteKey));
        _item.setSiteId(_cursor.getString(_cursorIndexOfSiteId));
        _item.setCid(_cursor.getString(_cursorIndexOfCid));
        _item.setChapterTitle(_cursor.getString(_cursorIndexOfChapterTitle));
        _item.setUri(_cursor.getString(_cursorIndexOfUri));
        _item.setDownload(_cursor.getInt(_cursorIndexOfDownload));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose id equals the argument, or null if none does.
   */
  @Override
  public CacheBean getById(int id) {
    final String _sql = "SELECT * FROM cache where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfSiteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "siteKey");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final CacheBean _result;
      if(_cursor.moveToFirst()) {
        _result = new CacheBean();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setStype(_cursor.getInt(_cursorIndexOfStype));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setCover(_cursor.getString(_cursorIndexOfCover));
        _result.setSiteKey(_cursor.getString(_cursorIndexOfSiteKey));
        _result.setSiteId(_cursor.getString(_cursorIndexOfSiteId));
        _result.setCid(_cursor.getString(_cursorIndexOfCid));
        _result.setChapterTitle(_cursor.getString(_cursorIndexOfChapterTitle));
        _result.setUri(_cursor.getString(_cursorIndexOfUri));
        _result.setDownload(_cursor.getInt(_cursorIndexOfDownload));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches stype and content by exact equality, so a null content never matches and the result is
   * then null.
   */
  @Override
  public CacheBean findByContent(int stype, String content) {
    final String _sql = "SELECT * FROM cache where stype=? and content=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stype);
    _argIndex = 2;
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfSiteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "siteKey");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final CacheBean _result;
      if(_cursor.moveToFirst()) {
        _result = new CacheBean();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setStype(_cursor.getInt(_cursorIndexOfStype));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setCover(_cursor.getString(_cursorIndexOfCover));
        _result.setSiteKey(_cursor.getString(_cursorIndexOfSiteKey));
        _result.setSiteId(_cursor.getString(_cursorIndexOfSiteId));
        _result.setCid(_cursor.getString(_cursorIndexOfCid));
        _result.setChapterTitle(_cursor.getString(_cursorIndexOfChapterTitle));
        _result.setUri(_cursor.getString(_cursorIndexOfUri));
        _result.setDownload(_cursor.getInt(_cursorIndexOfDownload));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * SQLite reads LIMIT a,b as offset a and count b, so page is bound as the number of rows to
   * skip: with page 20 and size 10, rows with updateTime strictly greater than time are sorted
   * newest first, the first 20 are skipped and at most 10 are returned.
   */
  @Override
  public List<CacheBean> getUpdatedSince(final long time, final int page, final int size) {
    final String _sql = "SELECT * FROM cache where updateTime>? order by updateTime desc LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    // A negative size means no upper bound in SQLite, so size -1 returns every row after the
    // offset.
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfSiteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "siteKey");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Rows with equal updateTime have no defined relative order, so paging across ties can
      // repeat or skip a row between calls.
      final List<CacheBean> _result = new ArrayList<CacheBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheBean _item;
        _item = new CacheBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setStype(_cursor.getInt(_cursorIndexOfStype));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setCover(_cursor.getString(_cursorIndexOfCover));
        _item.setSiteKey(_cursor.getString(_cursorIndexOfSiteKey));
        _item.setSiteId(_cursor.getString(_cursorIndexOfSiteId));
        _item.setCid(_cursor.getString(_cursorIndexOfCid));
        _item.setChapterTitle(_cursor.getString(_cursorIndexOfChapterTitle));
        _item.setUri(_cursor.getString(_cursorIndexOfUri));
        _item.setDownload(_cursor.getInt(_cursorIndexOfDownload));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same offset and count binding as getUpdatedSince but over the whole table: page 0 with size 15
   * returns the 15 most recently updated rows, and a page past the end returns an empty list.
   */
  @Override
  public List<CacheBean> getPage(final int page, final int size) {
    final String _sql = "SELECT * FROM cache order by updateTime desc LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfSiteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "siteKey");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Each returned bean is newly built from its row, so changing it does not touch the database
      // until it is passed to update or insert.
      final List<CacheBean> _result = new ArrayList<CacheBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheBean _item;
        _item = new CacheBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setStype(_cursor.getInt(_cursorIndexOfStype));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setCover(_cursor.getString(_cursorIndexOfCover));
        _item.setSiteKey(_cursor.getString(_cursorIndexOfSiteKey));
        _item.setSiteId(_cursor.getString(_cursorIndexOfSiteId));
        _item.setCid(_cursor.getString(_cursorIndexOfCid));
        _item.setChapterTitle(_cursor.getString(_cursorIndexOfChapterTitle));
        _item.setUri(_cursor.getString(_cursorIndexOfUri));
        _item.setDownload(_cursor.getInt(_cursorIndexOfDownload));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
