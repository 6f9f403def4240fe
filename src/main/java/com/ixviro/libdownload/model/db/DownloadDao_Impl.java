/*
 * Stores and reads download records in the SQLite table `download` through the Room library,
 * mapping each row to a DownloadBean that may hold a nested CacheBean. The constructor builds
 * reusable insert, update and delete adapters and one shared clear-table statement, all bound to
 * the same RoomDatabase. Each write runs in its own transaction. Each read acquires a pooled
 * query, walks the cursor, and closes and releases both in a finally block. The twelve columns
 * from `id` through `updateTime` hold the nested CacheBean: they are written as NULLs when it is
 * absent and read back as null when all twelve are NULL.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  // Database shared by every adapter and query here; all transactions, pooled statements and
  // cursors go through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAll. It prepares the INSERT OR REPLACE text
  // and binds each bean's 19 values.
  private final EntityInsertionAdapter<DownloadBean> __insertionAdapterOfDownloadBean;

  // Deletes by primary key only, so a bean passed to delete needs nothing but a correct id.
  private final EntityDeletionOrUpdateAdapter<DownloadBean> __deletionAdapterOfDownloadBean;

  // Rewrites every column of the row whose `_id` matches the bean's id. It binds 20 parameters: 19
  // new values plus the key in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<DownloadBean> __updateAdapterOfDownloadBean;

  // Parameterless statement that empties the table. It is acquired and released around each
  // deleteAll call rather than built anew every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only prepares adapters and statement objects; nothing touches the database until a DAO method
  // is called.
  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadBean = new EntityInsertionAdapter<DownloadBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a bean with id 0 is stored without that id
        // and does not collide with a row keyed 0. OR REPLACE makes a bean whose id or other
        // unique value already exists overwrite that row instead of failing. The 19 placeholders
        // must stay in the same order as the bind indexes below.
        return "INSERT OR REPLACE INTO `download` (`_id`,`cacheid`,`filepath`,`filedir`,`ctype`,`finish`,`createTime`,`id`,`stype`,`title`,`cover`,`siteKey`,`siteId`,`cid`,`chapterTitle`,`uri`,`download`,`content`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadBean value) {
        // Index 1 is the `_id` slot, wrapped by nullif in the query, so an id of 0 ends up as NULL
        // here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCacheId());
        // Null strings must be bound with bindNull, because bindString does not accept null. The
        // same pattern repeats for every nullable text column.
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        if (value.getFileDir() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileDir());
        }
        // Primitive fields are bound directly, so they are always non-NULL in the row even when
        // their value is 0.
        stmt.bindLong(5, value.getCtype());
        stmt.bindLong(6, value.getFinish());
        stmt.bindLong(7, value.getCreateTime());
        // The nested CacheBean is flattened into columns 8 to 19 of the same row. Its int and long
        // fields are bound with bindLong, so a non-null CacheBean always leaves at least `id`,
        // `stype`, `download` and `updateTime` non-NULL.
        final CacheBean _tmpCacheBean = value.getCacheBean();
        if (_tmpCacheBean != null) {
          stmt.bindLong(8, _tmpCacheBean.getId());
          stmt.bindLong(9, _tmpCacheBean.getStype());
          if (_tmpCacheBean.getTitle() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpCacheBean.getTitle());
          }
          if (_tmpCacheBean.getCover() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCacheBean.getCover());
          }
          if (_tmpCacheBean.getSiteKey() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpCacheBean.getSiteKey());
          }
          if (_tmpCacheBean.getSiteId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCacheBean.getSiteId());
          }
          if (_tmpCacheBean.getCid() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpCacheBean.getCid());
          }
          if (_tmpCacheBean.getChapterTitle() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCacheBean.getChapterTitle());
          }
          if (_tmpCacheBean.getUri() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpCacheBean.getUri());
          }
          stmt.bindLong(17, _tmpCacheBean.getDownload());
          if (_tmpCacheBean.getContent() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpCacheBean.getContent());
          }
          stmt.bindLong(19, _tmpCacheBean.getUpdateTime());
        } else {
          // With no CacheBean, all twelve nested columns become NULL. The readers below treat
          // all-twelve-NULL as the sign to restore a null CacheBean, so null survives a write and
          // read round trip.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    this.__deletionAdapterOfDownloadBean = new EntityDeletionOrUpdateAdapter<DownloadBean>(__db) {
      @Override
      public String createQuery() {
        // Matches on the `_id` key alone, so a bean that was never stored, or an id of 0 with
        // nullif-inserted rows, deletes nothing and raises no error.
        return "DELETE FROM `download` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDownloadBean = new EntityDeletionOrUpdateAdapter<DownloadBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update overwrite another row that clashes on a unique column instead
        // of aborting. `_id` is also set to the bean's own id, so the key itself never changes
        // through this statement.
        return "UPDATE OR REPLACE `download` SET `_id` = ?,`cacheid` = ?,`filepath` = ?,`filedir` = ?,`ctype` = ?,`finish` = ?,`createTime` = ?,`id` = ?,`stype` = ?,`title` = ?,`cover` = ?,`siteKey` = ?,`siteId` = ?,`cid` = ?,`chapterTitle` = ?,`uri` = ?,`download` = ?,`content` = ?,`updateTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadBean value) {
        // Parameters 1 to 19 mirror the insert binding, except that id 0 is bound as-is here
        // because this query has no nullif.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCacheId());
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        if (value.getFileDir() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileDir());
        }
        stmt.bindLong(5, value.getCtype());
        stmt.bindLong(6, value.getFinish());
        stmt.bindLong(7, value.getCreateTime());
        final CacheBean _tmpCacheBean = value.getCacheBean();
        if (_tmpCacheBean != null) {
          stmt.bindLong(8, _tmpCacheBean.getId());
          stmt.bindLong(9, _tmpCacheBean.getStype());
          if (_tmpCacheBean.getTitle() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpCacheBean.getTitle());
          }
          if (_tmpCacheBean.getCover() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCacheBean.getCover());
          }
          if (_tmpCacheBean.getSiteKey() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpCacheBean.getSiteKey());
          }
          if (_tmpCacheBean.getSiteId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCacheBean.getSiteId());
          }
          if (_tmpCacheBean.getCid() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpCacheBean.getCid());
          }
          if (_tmpCacheBean.getChapterTitle() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCacheBean.getChapterTitle());
          }
          if (_tmpCacheBean.getUri() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpCacheBean.getUri());
          }
          stmt.bindLong(17, _tmpCacheBean.getDownload());
          if (_tmpCacheBean.getContent() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpCacheBean.getContent());
          }
          stmt.bindLong(19, _tmpCacheBean.getUpdateTime());
        } else {
          // The absent-CacheBean case nulls the same twelve columns as on insert, so updating with
          // a null CacheBean clears any nested data already in the row.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Parameter 20 is the WHERE key. It uses the same id as parameter 1, which is why the row
        // keeps its key.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM download";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(DownloadBean... bean) {
    // Room's guard against running this blocking call from inside a suspending transaction. It is
    // called before any database work so misuse fails fast.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction makes a multi-bean insert all-or-nothing. An exception
    // from any bean skips setTransactionSuccessful, and endTransaction then rolls back the earlier
    // ones.
    __db.beginTransaction();
    try {
      // Inserts every varargs element in array order with the same prepared statement. An empty
      // call inserts nothing and commits an empty transaction.
      __insertionAdapterOfDownloadBean.insert(bean);
      // Must come after the insert and before endTransaction. Without it, endTransaction would
      // discard the work.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing when the transaction was marked successful and rolling back
      // otherwise, so the database is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DownloadBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean's id into the DELETE and runs it. The affected-row count it returns
      // is ignored, so callers cannot tell whether a row existed.
      __deletionAdapterOfDownloadBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only in the finally block, after the
    // transaction ends, so the shared statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the parameterless DELETE. The number of removed rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement so the next deleteAll can reuse it. Using _stmt after this line
      // would share it with another caller.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void update(DownloadBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A bean whose id matches no row changes nothing and still commits normally.
      __updateAdapterOfDownloadBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DownloadBean getDownload(String content) {
    // In SQL, `content = NULL` is never true, so a null argument bound below matches no row and
    // the method returns null.
    final String _sql = "SELECT * FROM download where content=?";
    // Takes a pooled query object sized for one argument. It must be released in the finally block
    // or the pool loses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false reads the live cursor without copying it into memory, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop. A missing column throws
      // at once instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheid");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFileDir = CursorUtil.getColumnIndexOrThrow(_cursor, "filedir");
      final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // Position of the CacheBean's own `id` column, kept apart from the `_id` key read into
      // DownloadBean.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      final DownloadBean _result;
      // Only the first matching row is mapped. If several rows share the same content, which one
      // is returned depends on the order SQLite yields them in.
      if(_cursor.moveToFirst()) {
        final CacheBean _tmpCacheBean;
        // A CacheBean is created unless all twelve nested columns are NULL. For example, a row
        // written with a null CacheBean gives null back, while one with only `title` NULL still
        // gives a CacheBean whose title is null.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStype) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfSiteKey) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfCid) && _cursor.isNull(_cursorIndexOfChapterTitle) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfDownload) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfUpdateTime))) {
          _tmpCacheBean = new CacheBean();
          _tmpCacheBean.setId(_cursor.getInt(_cursorIndexOfId_1));
          _tmpCacheBean.setStype(_cursor.getInt(_cursorIndexOfStype));
          _tmpCacheBean.setTitle(_cursor.getString(_cursorIndexOfTitle));
          _tmpCacheBean.setCover(_cursor.getString(_cursorIndexOfCover));
          _tmpCacheBean.setSiteKey(_cursor.getString(_cursorIndexOfSiteKey));
          _tmpCacheBean.setSiteId(_cursor.getString(_cursorIndexOfSiteId));
          _tmpCacheBean.setCid(_cursor.getString(_cursorIndexOfCid));
          _tmpCacheBean.setChapterTitle(_cursor.getString(_cursorIndexOfChapterTitle));
          _tmpCacheBean.setUri(_cursor.getString(_cursorIndexOfUri));
          _tmpCacheBean.setDownload(_cursor.getInt(_cursorIndexOfDownload));
          _tmpCacheBean.setContent(_cursor.getString(_cursorIndexOfContent));
          _tmpCacheBean.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        } else  {
          _tmpCacheBean = null;
        }
        // The outer bean is filled from the seven top-level columns after the nested bean is
        // decided, then the nested bean is attached last.
        _result = new DownloadBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpCacheId;
        _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
        _result.setCacheId(_tmpCacheId);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
        final String _tmpFileDir;
        _tmpFileDir = _cursor.getString(_cursorIndexOfFileDir);
        _result.setFileDir(_tmpFileDir);
        final int _tmpCtype;
        _tmpCtype = _cursor.getInt(_cursorIndexOfCtype);
        _result.setCtype(_tmpCtype);
        final int _tmpFinish;
        _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
        _result.setFinish(_tmpFinish);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        _result.setCacheBean(_tmpCacheBean);
      } else {
        // No matching row gives null rather than an empty bean, so callers must null-check.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query frees the SQLite resources, and both run
      // even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadBean getByCacheId(int cacheId) {
    // Filters on the DownloadBean's own `cacheid` column, not on the nested CacheBean `id` column.
    final String _sql = "SELECT * FROM download where cacheid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parameter is widened to long for binding, so every int value passes unchanged.
    _statement.bindLong(_argIndex, cacheId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheid");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFileDir = CursorUtil.getColumnIndexOrThrow(_cursor, "filedir");
      final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      final DownloadBean _result;
      // As in getDownload, only the first matching row is returned and no match yields null.
      if(_cursor.moveToFirst()) {
        final CacheBean _tmpCacheBean;
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStype) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfSiteKey) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfCid) && _cursor.isNull(_cursorIndexOfChapterTitle) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfDownload) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfUpdateTime))) {
          _tmpCacheBean = new CacheBean();
          _tmpCacheBean.setId(_cursor.getInt(_cursorIndexOfId_1));
          _tmpCacheBean.setStype(_cursor.getInt(_cursorIndexOfStype));
          _tmpCacheBean.setTitle(_cursor.getString(_cursorIndexOfTitle));
          _tmpCacheBean.setCover(_cursor.getString(_cursorIndexOfCover));
          _tmpCacheBean.setSiteKey(_cursor.getString(_cursorIndexOfSiteKey));
          _tmpCacheBean.setSiteId(_cursor.getString(_cursorIndexOfSiteId));
          _tmpCacheBean.setCid(_cursor.getString(_cursorIndexOfCid));
          _tmpCacheBean.setChapterTitle(_cursor.getString(_cursorIndexOfChapterTitle));
          _tmpCacheBean.setUri(_cursor.getString(_cursorIndexOfUri));
          _tmpCacheBean.setDownload(_cursor.getInt(_cursorIndexOfDownload));
          _tmpCacheBean.setContent(_cursor.getString(_cursorIndexOfContent));
          _tmpCacheBean.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        } else  {
          _tmpCacheBean = null;
        }
        _result = new DownloadBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpCacheId;
        _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
        _result.setCacheId(_tmpCacheId);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
        final String _tmpFileDir;
        _tmpFileDir = _cursor.getString(_cursorIndexOfFileDir);
        _result.setFileDir(_tmpFileDir);
        final int _tmpCtype;
        _tmpCtype = _cursor.getInt(_cursorIndexOfCtype);
        _result.setCtype(_tmpCtype);
        final int _tmpFinish;
        _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
        _result.setFinish(_tmpFinish);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        _result.setCacheBean(_tmpCacheBean);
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
  public int countAll() {
    // COUNT(*) always yields exactly one row, including 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM download";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The 0 fallback for a cursor with no row is never reached by COUNT(*), but it keeps the
      // result defined.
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
  public int countFinished() {
    // Counts only rows with finish equal to 1. For finish values 1, 0, 10 and 2, countAll gives 4,
    // countFinished 1 and countUnfinished 2, because the row with 2 falls in neither subset.
    final String _sql = "SELECT COUNT(*) FROM download where finish=1";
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

  @Override
  public int countUnfinished() {
    // Treats both finish=0 and finish=10 as unfinished. This must match the filter in
    // listUnfinishedPage, or the count and the paged list will disagree.
    final String _sql = "SELECT COUNT(*) FROM download where finish=0 or finish=10";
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

  @Override
  public int countFinishedByType(int type) {
    // Same finish=1 rule as countFinished, narrowed to one ctype. It pairs with
    // listFinishedByTypePage to compute page counts.
    final String _sql = "SELECT COUNT(*) FROM download where ctype=? and finish=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the type as ctype, the first and only placeholder.
    _statement.bindLong(_argIndex, type);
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
  public List<DownloadBean> listFinishedByTypePage(int type, int offset, int limit) {
    // SQLite's `LIMIT ?,?` form takes the offset first and the row count second. With offset 20
    // and limit 10, rows 21 to 30 are returned, newest createTime first. Rows with equal
    // createTime have no guaranteed relative order, so they can shift between pages.
    final String _sql = "SELECT * FROM download where ctype=? and finish=1 order by createTime desc LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // Placeholder order is ctype, then offset, then limit. Swapping the last two would page
    // wrongly without any error.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheid");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFileDir = CursorUtil.getColumnIndexOrThrow(_cursor, "filedir");
      final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      // Pre-sized to the cursor's row count, which is at most limit when limit is positive.
      final List<DownloadBean> _result = new ArrayList<DownloadBean>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once. An empty result
      // returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final DownloadBean _item;
        final CacheBean _tmpCacheBean;
        // Each row runs the same all-twelve-NULL test, so items in one list can mix null and
        // non-null CacheBeans.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStype) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfSiteKey) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfCid) && _cursor.isNull(_cursorIndexOfChapterTitle) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfDownload) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfUpdateTime))) {
          _tmpCacheBean = new CacheBean();
          _tmpCacheBean.setId(_cursor.getInt(_cursorIndexOfId_1));
          _tmpCacheBean.setStype(_cursor.getInt(_cursorIndexOfStype));
          _tmpCacheBean.setTitle(_cursor.getString(_cursorIndexOfTitle));
          _tmpCacheBean.setCover(_cursor.getString(_cursorIndexOfCover));
          _tmpCacheBean.setSiteKey(_cursor.getString(_cursorIndexOfSiteKey));
          _tmpCacheBean.setSiteId(_cursor.getString(_cursorIndexOfSiteId));
          _tmpCacheBean.setCid(_cursor.getString(_cursorIndexOfCid));
          _tmpCacheBean.setChapterTitle(_cursor.getString(_cursorIndexOfChapterTitle));
          _tmpCacheBean.setUri(_cursor.getString(_cursorIndexOfUri));
          _tmpCacheBean.setDownload(_cursor.getInt(_cursorIndexOfDownload));
          _tmpCacheBean.setContent(_cursor.getString(_cursorIndexOfContent));
          _tmpCacheBean.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        } else  {
          _tmpCacheBean = null;
        }
        _item = new DownloadBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCacheId;
        _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
        _item.setCacheId(_tmpCacheId);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpFileDir;
        _tmpFileDir = _cursor.getString(_cursorIndexOfFileDir);
        _item.setFileDir(_tmpFileDir);
        final int _tmpCtype;
        _tmpCtype = _cursor.getInt(_cursorIndexOfCtype);
        _item.setCtype(_tmpCtype);
        final int _tmpFinish;
        _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
        _item.setFinish(_tmpFinish);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _item.setCacheBean(_tmpCacheBean);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadBean> listUnfinishedPage(int offset, int limit) {
    // Uses the same finish 0 or 10 rule as countUnfinished, with offset and limit in the same
    // order as the finished-list query. Unlike the finished list, it is not filtered by ctype.
    final String _sql = "SELECT * FROM download where finish=0 or finish=10 order by createTime desc LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Only two placeholders here, offset then limit, since there is no type filter.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheid");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFileDir = CursorUtil.getColumnIndexOrThrow(_cursor, "filedir");
      final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      // Each row becomes a new DownloadBean, so changing a returned item does not touch the
      // database until it is passed to update.
      final List<DownloadBean> _result = new ArrayList<DownloadBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadBean _item;
        final CacheBean _tmpCacheBean;
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStype) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfSiteKey) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfCid) && _cursor.isNull(_cursorIndexOfChapterTitle) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfDownload) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfUpdateTime))) {
          _tmpCacheBean = new CacheBean();
          _tmpCacheBean.setId(_cursor.getInt(_cursorIndexOfId_1));
          _tmpCacheBean.setStype(_cursor.getInt(_cursorIndexOfStype));
          _tmpCacheBean.setTitle(_cursor.getString(_cursorIndexOfTitle));
          _tmpCacheBean.setCover(_cursor.getString(_cursorIndexOfCover));
          _tmpCacheBean.setSiteKey(_cursor.getString(_cursorIndexOfSiteKey));
          _tmpCacheBean.setSiteId(_cursor.getString(_cursorIndexOfSiteId));
          _tmpCacheBean.setCid(_cursor.getString(_cursorIndexOfCid));
          _tmpCacheBean.setChapterTitle(_cursor.getString(_cursorIndexOfChapterTitle));
          _tmpCacheBean.setUri(_cursor.getString(_cursorIndexOfUri));
          _tmpCacheBean.setDownload(_cursor.getInt(_cursorIndexOfDownload));
          _tmpCacheBean.setContent(_cursor.getString(_cursorIndexOfContent));
          _tmpCacheBean.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        } else  {
          _tmpCacheBean = null;
        }
        _item = new DownloadBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCacheId;
        _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
        _item.setCacheId(_tmpCacheId);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpFileDir;
        _tmpFileDir = _cursor.getString(_cursorIndexOfFileDir);
        _item.setFileDir(_tmpFileDir);
        final int _tmpCtype;
        _tmpCtype = _cursor.getInt(_cursorIndexOfCtype);
        _item.setCtype(_tmpCtype);
        final int _tmpFinish;
        _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
        _item.setFinish(_tmpFinish);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _item.setCacheBean(_tmpCacheBean);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadBean> getAll() {
    // No WHERE or ORDER BY, so every row is loaded into memory in whatever order SQLite returns
    // them.
    final String _sql = "SELECT * FROM download";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheid");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFileDir = CursorUtil.getColumnIndexOrThrow(_cursor, "filedir");
      final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      // Sized to the full table row count, since this list holds every record at once.
      final List<DownloadBean> _result = new ArrayList<DownloadBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadBean _item;
        final CacheBean _tmpCacheBean;
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStype) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfSiteKey) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfCid) && _cursor.isNull(_cursorIndexOfChapterTitle) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfDownload) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfUpdateTime))) {
          _tmpCacheBean = new CacheBean();
          _tmpCacheBean.setId(_cursor.getInt(_cursorIndexOfId_1));
          _tmpCacheBean.setStype(_cursor.getInt(_cursorIndexOfStype));
          _tmpCacheBean.setTitle(_cursor.getString(_cursorIndexOfTitle));
          _tmpCacheBean.setCover(_cursor.getString(_cursorIndexOfCover));
          _tmpCacheBean.setSiteKey(_cursor.getString(_cursorIndexOfSiteKey));
          _tmpCacheBean.setSiteId(_cursor.getString(_cursorIndexOfSiteId));
          _tmpCacheBean.setCid(_cursor.getString(_cursorIndexOfCid));
          _tmpCacheBean.setChapterTitle(_cursor.getString(_cursorIndexOfChapterTitle));
          _tmpCacheBean.setUri(_cursor.getString(_cursorIndexOfUri));
          _tmpCacheBean.setDownload(_cursor.getInt(_cursorIndexOfDownload));
          _tmpCacheBean.setContent(_cursor.getString(_cursorIndexOfContent));
          _tmpCacheBean.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        } else  {
          _tmpCacheBean = null;
        }
        _item = new DownloadBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCacheId;
        _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
        _item.setCacheId(_tmpCacheId);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpFileDir;
        _tmpFileDir = _cursor.getString(_cursorIndexOfFileDir);
        _item.setFileDir(_tmpFileDir);
        final int _tmpCtype;
        _tmpCtype = _cursor.getInt(_cursorIndexOfCtype);
        _item.setCtype(_tmpCtype);
        final int _tmpFinish;
        _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
        _item.setFinish(_tmpFinish);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _item.setCacheBean(_tmpCacheBean);
        _result.add(_item);
      }
      // An empty table gives an empty list rather than null.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
