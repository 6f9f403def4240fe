/*
 * Stores and reads rows of the `history` table through Room. Each row's `collection` number puts
 * it in the history queries (0 or 10), the collected queries (1 or 10), or both when it is 10.
 * Each write runs inside a transaction that is marked successful only if the statement returns
 * normally, so a thrown exception rolls it back. Each read binds its arguments into a pooled
 * query, copies every column by name onto a new HistoryBean, and closes the cursor and releases
 * the query however it exits. A null webKey binds SQL NULL, which equals nothing, so keyed calls
 * then change, return or count no rows.
 */
package com.ixviro.novel.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixviro.novel.db.bean.HistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one adapter or reusable statement per write operation in the constructor, all tied to the
 * same database. Each call reuses its fixed SQL text instead of building it again.
 */
public final class HistoryDao_Impl implements HistoryDao {
  /**
   * Shared by every method: transactions begin and end on it, and every query runs against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryBean> __insertionAdapterOfHistoryBean;

  private final EntityDeletionOrUpdateAdapter<HistoryBean> __deletionAdapterOfHistoryBean;

  private final EntityDeletionOrUpdateAdapter<HistoryBean> __updateAdapterOfHistoryBean;

  /**
   * Reusable statement: acquire hands out a compiled statement, and it must be given back with
   * release once the call is done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUncollectedByWebKey;

  private final SharedSQLiteStatement __preparedStmtOfMarkCollectedByWebKey;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryBean = new EntityInsertionAdapter<HistoryBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new bean with the default id lets the
        // table assign the key instead of storing 0. OR REPLACE means a conflicting row, such as
        // one with the same id, is removed and replaced by this bean rather than failing the
        // insert.
        return "INSERT OR REPLACE INTO `history` (`id`,`website`,`novelTitle`,`novelCover`,`extra`,`webKey`,`novelId`,`volumeId`,`chapterId`,`volumeIndex`,`chapterIndex`,`uri`,`chapterPos`,`collection`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
        // Parameter order must match the column list above one to one. The id goes first, where
        // nullif maps 0 to NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable string field is checked before binding, so bindString only ever gets a
        // non-null value and a null field is written as SQL NULL.
        if (value.getWebsite() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWebsite());
        }
        if (value.getNovelTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNovelTitle());
        }
        if (value.getNovelCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNovelCover());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExtra());
        }
        if (value.getWebKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWebKey());
        }
        if (value.getNovelId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNovelId());
        }
        if (value.getVolumeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVolumeId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChapterId());
        }
        // Primitive fields cannot be null, so they are bound directly with no check.
        stmt.bindLong(10, value.getVolumeIndex());
        stmt.bindLong(11, value.getChapterIndex());
        if (value.getUri() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUri());
        }
        stmt.bindLong(13, value.getChapterPos());
        // Stored as given. The queries below only recognise 0, 1 and 10, so any other value drops
        // out of both the history and the collected lists.
        stmt.bindLong(14, value.getCollection());
        stmt.bindLong(15, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfHistoryBean = new EntityDeletionOrUpdateAdapter<HistoryBean>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, and every other field of the bean is ignored. A bean whose id has
        // no row deletes nothing.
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
        // Overwrites every column of the row whose id equals the bean's id. If no row has that id,
        // nothing changes. OR ABORT stops this statement on a constraint conflict, and the
        // exception then makes the caller's transaction roll back.
        return "UPDATE OR ABORT `history` SET `id` = ?,`website` = ?,`novelTitle` = ?,`novelCover` = ?,`extra` = ?,`webKey` = ?,`novelId` = ?,`volumeId` = ?,`chapterId` = ?,`volumeIndex` = ?,`chapterIndex` = ?,`uri` = ?,`chapterPos` = ?,`collection` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
        // The id is bound twice: here for SET and at parameter 16 for WHERE. Because both are the
        // same value, the key itself never changes.
        stmt.bindLong(1, value.getId());
        if (value.getWebsite() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWebsite());
        }
        if (value.getNovelTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNovelTitle());
        }
        if (value.getNovelCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNovelCover());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExtra());
        }
        if (value.getWebKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWebKey());
        }
        if (value.getNovelId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNovelId());
        }
        if (value.getVolumeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVolumeId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChapterId());
        }
        stmt.bindLong(10, value.getVolumeIndex());
        stmt.bindLong(11, value.getChapterIndex());
        if (value.getUri() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUri());
        }
        stmt.bindLong(13, value.getChapterPos());
        stmt.bindLong(14, value.getCollection());
        stmt.bindLong(15, value.getUpdateTime());
        // The 16th parameter feeds the WHERE clause and picks the row to overwrite.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteUncollectedByWebKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows at 0. Rows at 1 or 10 stay, so clearing a site's history keeps
        // everything that is collected.
        String _query = "DELETE FROM history where webKey=? and collection=0";
        return _query;
      }
    };
    this.__preparedStmtOfMarkCollectedByWebKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still at 0 change to 10 (history and collected). Rows already at 1 or at 10
        // keep their value, so calling this twice has the same effect as calling it once.
        String _query = "UPDATE history SET collection=10 where webKey=? and collection=0";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole table, whatever the webKey or collection value.
        String _query = "DELETE FROM history";
        return _query;
      }
    };
  }

  /**
   * All beans are written in a single transaction, so if one insert throws, the ones before it are
   * rolled back too. An empty array commits without changing anything.
   */
  @Override
  public void insertAll(final HistoryBean... histories) {
    // Room's guard against being called while a suspending transaction is open. Every method here
    // runs it before doing any work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryBean.insert(histories);
      // Reached only if the insert returns normally. endTransaction in the finally block then
      // commits; without this mark it rolls back.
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
      // Runs the id-based DELETE for this one bean. The affected-row count is not returned to the
      // caller.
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
      // Runs the UPDATE for this one bean. As with delete, no count comes back, so a missing row
      // is silent.
      __updateAdapterOfHistoryBean.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUncollectedByWebKey(final String webKey) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and bound at once. The same statement object is
    // returned in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUncollectedByWebKey.acquire();
    int _argIndex = 1;
    if (webKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, webKey);
    }
    // The transaction wraps only the execution, so a failed delete leaves the table as it was.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back for reuse
      // even when the execution throws.
      __preparedStmtOfDeleteUncollectedByWebKey.release(_stmt);
    }
  }

  @Override
  public void markCollectedByWebKey(final String webKey) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release pattern as deleteUncollectedByWebKey, here running
    // the UPDATE.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkCollectedByWebKey.acquire();
    int _argIndex = 1;
    if (webKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, webKey);
    }
    __db.beginTransaction();
    try {
      // Example: a site's rows at 0, 1 and 10 become 10, 1 and 10. Those rows now show in both
      // lists, and deleteUncollectedByWebKey no longer removes them.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkCollectedByWebKey.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // No parameters to bind: the statement deletes every row.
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
    // The query has no arguments and no filter, so it returns every row in whatever order SQLite
    // yields them.
    final String _sql = "SELECT * FROM history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs outside any explicit transaction and sees the table as it is at that moment.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfNovelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "novelTitle");
      final int _cursorIndexOfNovelCover = CursorUtil.getColumnIndexOrThrow(_cursor, "novelCover");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfNovelId = CursorUtil.getColumnIndexOrThrow(_cursor, "novelId");
      final int _cursorIndexOfVolumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVolumeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeIndex");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterPos");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Sized to the cursor's row count, so the list does not grow while rows are added.
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpWebsite;
        // getString gives null for a NULL column, so string fields written as null come back as
        // null.
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final String _tmpNovelTitle;
        _tmpNovelTitle = _cursor.getString(_cursorIndexOfNovelTitle);
        _item.setNovelTitle(_tmpNovelTitle);
        final String _tmpNovelCover;
        _tmpNovelCover = _cursor.getString(_cursorIndexOfNovelCover);
        _item.setNovelCover(_tmpNovelCover);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _item.setExtra(_tmpExtra);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        _item.setWebKey(_tmpWebKey);
        final String _tmpNovelId;
        _tmpNovelId = _cursor.getString(_cursorIndexOfNovelId);
        _item.setNovelId(_tmpNovelId);
        final String _tmpVolumeId;
        _tmpVolumeId = _cursor.getString(_cursorIndexOfVolumeId);
        _item.setVolumeId(_tmpVolumeId);
        final String _tmpChapterId;
        _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapterId);
        _item.setVolumeIndex(_cursor.getInt(_cursorIndexOfVolumeIndex));
        _item.setChapterIndex(_cursor.getInt(_cursorIndexOfChapterIndex));
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _item.setUri(_tmpUri);
        _item.setChapterPos(_cursor.getInt(_cursorIndexOfChapterPos));
        _item.setCollection(_cursor.getInt(_cursorIndexOfCollection));
        // updateTime is read as a long, matching how it was bound, so large timestamps keep their
        // full value.
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception alike, freeing the cursor and returning the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HistoryBean getByWebKeyAndNovelId(final String webKey, final String novelId) {
    // If several rows share this webKey and novelId, only the first the cursor returns is used.
    // With no ORDER BY, which row that is is not fixed.
    final String _sql = "SELECT * FROM history where webKey=? and novelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (webKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, webKey);
    }
    // The index is set by hand for each parameter, so it must follow the order of the placeholders
    // in the SQL.
    _argIndex = 2;
    if (novelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, novelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfNovelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "novelTitle");
      final int _cursorIndexOfNovelCover = CursorUtil.getColumnIndexOrThrow(_cursor, "novelCover");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfNovelId = CursorUtil.getColumnIndexOrThrow(_cursor, "novelId");
      final int _cursorIndexOfVolumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVolumeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeIndex");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterPos");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final HistoryBean _result;
      // Only the first row is read. When nothing matches, null is returned rather than an empty
      // bean.
      if(_cursor.moveToFirst()) {
        _result = new HistoryBean();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _result.setWebsite(_tmpWebsite);
        final String _tmpNovelTitle;
        _tmpNovelTitle = _cursor.getString(_cursorIndexOfNovelTitle);
        _result.setNovelTitle(_tmpNovelTitle);
        final String _tmpNovelCover;
        _tmpNovelCover = _cursor.getString(_cursorIndexOfNovelCover);
        _result.setNovelCover(_tmpNovelCover);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _result.setExtra(_tmpExtra);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        _result.setWebKey(_tmpWebKey);
        final String _tmpNovelId;
        _tmpNovelId = _cursor.getString(_cursorIndexOfNovelId);
        _result.setNovelId(_tmpNovelId);
        final String _tmpVolumeId;
        _tmpVolumeId = _cursor.getString(_cursorIndexOfVolumeId);
        _result.setVolumeId(_tmpVolumeId);
        final String _tmpChapterId;
        _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        _result.setChapterId(_tmpChapterId);
        _result.setVolumeIndex(_cursor.getInt(_cursorIndexOfVolumeIndex));
        _result.setChapterIndex(_cursor.getInt(_cursorIndexOfChapterIndex));
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _result.setUri(_tmpUri);
        _result.setChapterPos(_cursor.getInt(_cursorIndexOfChapterPos));
        _result.setCollection(_cursor.getInt(_cursorIndexOfCollection));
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

  @Override
  public List<HistoryBean> getHistoryByWebKey(final String webKey, final int offset, final int limit) {
    // Newest first by updateTime. SQLite reads LIMIT ?,? as offset then count, so offset 20 and
    // limit 10 return the 21st to 30th newest matching rows.
    final String _sql = "SELECT * FROM history where webKey=? and (collection=0 or collection=10) order by updateTime desc LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (webKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, webKey);
    }
    _argIndex = 2;
    // The offset goes in slot 2 and the row count in slot 3, matching the LIMIT offset, count
    // order.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfNovelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "novelTitle");
      final int _cursorIndexOfNovelCover = CursorUtil.getColumnIndexOrThrow(_cursor, "novelCover");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfNovelId = CursorUtil.getColumnIndexOrThrow(_cursor, "novelId");
      final int _cursorIndexOfVolumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVolumeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeIndex");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterPos");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      // An empty page, for example an offset past the last row, leaves the loop unentered and
      // returns an empty list, not null.
      while (_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final String _tmpNovelTitle;
        _tmpNovelTitle = _cursor.getString(_cursorIndexOfNovelTitle);
        _item.setNovelTitle(_tmpNovelTitle);
        final String _tmpNovelCover;
        _tmpNovelCover = _cursor.getString(_cursorIndexOfNovelCover);
        _item.setNovelCover(_tmpNovelCover);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _item.setExtra(_tmpExtra);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        _item.setWebKey(_tmpWebKey);
        final String _tmpNovelId;
        _tmpNovelId = _cursor.getString(_cursorIndexOfNovelId);
        _item.setNovelId(_tmpNovelId);
        final String _tmpVolumeId;
        _tmpVolumeId = _cursor.getString(_cursorIndexOfVolumeId);
        _item.setVolumeId(_tmpVolumeId);
        final String _tmpChapterId;
        _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapterId);
        _item.setVolumeIndex(_cursor.getInt(_cursorIndexOfVolumeIndex));
        _item.setChapterIndex(_cursor.getInt(_cursorIndexOfChapterIndex));
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _item.setUri(_tmpUri);
        _item.setChapterPos(_cursor.getInt(_cursorIndexOfChapterPos));
        _item.setCollection(_cursor.getInt(_cursorIndexOfCollection));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoryBean> getCollectedByWebKey(final String webKey, final int offset,
      final int limit) {
    // Same paging as getHistoryByWebKey, but the filter is 1 or 10, so a row at 10 shows up in
    // both lists.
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
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfNovelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "novelTitle");
      final int _cursorIndexOfNovelCover = CursorUtil.getColumnIndexOrThrow(_cursor, "novelCover");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfWebKey = CursorUtil.getColumnIndexOrThrow(_cursor, "webKey");
      final int _cursorIndexOfNovelId = CursorUtil.getColumnIndexOrThrow(_cursor, "novelId");
      final int _cursorIndexOfVolumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVolumeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeIndex");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterPos");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final String _tmpNovelTitle;
        _tmpNovelTitle = _cursor.getString(_cursorIndexOfNovelTitle);
        _item.setNovelTitle(_tmpNovelTitle);
        final String _tmpNovelCover;
        _tmpNovelCover = _cursor.getString(_cursorIndexOfNovelCover);
        _item.setNovelCover(_tmpNovelCover);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _item.setExtra(_tmpExtra);
        final String _tmpWebKey;
        _tmpWebKey = _cursor.getString(_cursorIndexOfWebKey);
        _item.setWebKey(_tmpWebKey);
        final String _tmpNovelId;
        _tmpNovelId = _cursor.getString(_cursorIndexOfNovelId);
        _item.setNovelId(_tmpNovelId);
        final String _tmpVolumeId;
        _tmpVolumeId = _cursor.getString(_cursorIndexOfVolumeId);
        _item.setVolumeId(_tmpVolumeId);
        final String _tmpChapterId;
        _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapterId);
        _item.setVolumeIndex(_cursor.getInt(_cursorIndexOfVolumeIndex));
        _item.setChapterIndex(_cursor.getInt(_cursorIndexOfChapterIndex));
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _item.setUri(_tmpUri);
        _item.setChapterPos(_cursor.getInt(_cursorIndexOfChapterPos));
        _item.setCollection(_cursor.getInt(_cursorIndexOfCollection));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countHistoryByWebKey(final String webKey) {
    // The filter matches getHistoryByWebKey exactly, so this total and the pages it returns agree.
    // The two joined string pieces yield a double space, which SQL ignores.
    final String _sql = "SELECT COUNT(*) FROM history where webKey=? "
            + " and (collection=0 or collection=10)";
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
      // COUNT(*) always yields one row, so the fallback to 0 only covers a cursor that somehow
      // comes back empty.
      if (_cursor.moveToFirst()) {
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
  public int countCollectedByWebKey(final String webKey) {
    // Uses the same filter as getCollectedByWebKey, so the count fits that method's pages. Rows at
    // 10 are counted both here and in countHistoryByWebKey.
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
      if (_cursor.moveToFirst()) {
        // The count is the single column at index 0 of the single result row.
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
