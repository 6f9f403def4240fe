/*
 * Room DAO implementation that reads and writes CacheBean rows in the cache table. The constructor
 * builds one statement helper per write operation, each bound to the same RoomDatabase, and later
 * calls reuse them. Every write runs inside its own transaction that commits only if the statement
 * did not throw. Every read binds its arguments, runs the query through a cursor, copies columns
 * into new CacheBean objects and closes the cursor in all cases. No method may be called from
 * inside a suspending Room transaction, because each one checks this first.
 */
package com.ixviro.bgm.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixviro.bgm.db.bean.CacheBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CacheDao_Impl implements CacheDao {
    private final RoomDatabase __db;
    /**
     * Each adapter turns a CacheBean into bound parameters for its fixed SQL. The two shared
     * statements are acquired per call and released afterwards so they can be reused.
     */
    private final EntityInsertionAdapter<CacheBean> __insertionAdapterOfCacheBean;
    private final EntityDeletionOrUpdateAdapter<CacheBean> __deletionAdapterOfCacheBean;
    private final EntityDeletionOrUpdateAdapter<CacheBean> __updateAdapterOfCacheBean;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyAndIndex;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyAndTime;

    public CacheDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCacheBean = new EntityInsertionAdapter<CacheBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new id. OR REPLACE
                // means that inserting an existing cacheKey and cacheIndex pair, such as "subject"
                // and "12" twice, deletes the old row and keeps the new one.
                return "INSERT OR REPLACE INTO `cache` (`id`,`cacheKey`,`cacheIndex`,`content`,`login`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CacheBean value) {
                // The parameter positions 1 to 6 follow the column order in the INSERT text, so
                // both must change together.
                stmt.bindLong(1, value.getId());
                if (value.getCacheKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCacheKey());
                }
                if (value.getCacheIndex() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCacheIndex());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContent());
                }
                final Integer _tmp;
                // Boolean to integer mapping: null binds NULL, true binds 1 and false binds 0.
                _tmp = value.getLogin() == null ? null : (value.getLogin() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                stmt.bindLong(6, value.getUpdateTime());
            }
        };
        this.__deletionAdapterOfCacheBean = new EntityDeletionOrUpdateAdapter<CacheBean>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so the other fields of the passed bean do not affect which
                // row is deleted.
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
                // OR ABORT makes the statement fail, instead of replacing, if the new cacheKey and
                // cacheIndex collide with another row. If no row has the given id, nothing
                // changes.
                return "UPDATE OR ABORT `cache` SET `id` = ?,`cacheKey` = ?,`cacheIndex` = ?,`content` = ?,`login` = ?,`updateTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CacheBean value) {
                stmt.bindLong(1, value.getId());
                if (value.getCacheKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCacheKey());
                }
                if (value.getCacheIndex() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCacheIndex());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContent());
                }
                final Integer _tmp;
                _tmp = value.getLogin() == null ? null : (value.getLogin() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                stmt.bindLong(6, value.getUpdateTime());
                // The WHERE id takes the same value as parameter 1, so the row keeps its id and
                // only the other columns are rewritten.
                stmt.bindLong(7, value.getId());
            }
        };
        this.__preparedStmtOfDeleteByKeyAndIndex = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // In SQL, an equality test with NULL never matches, so a null key or index passed
                // to deleteCache deletes no rows.
                final String _query = "DELETE FROM cache where cacheKey=? and cacheIndex=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByKeyAndTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The comparison is strict. With a cutoff of 1000, a row with updateTime 999 is
                // removed and a row with 1000 is kept.
                final String _query = "DELETE FROM cache where cacheKey=? and updateTime<?";
                return _query;
            }
        };
    }

    @Override
    public void updateCache(CacheBean cache) {
        // This is Room's guard against running blocking DAO code inside a coroutine transaction.
        // It throws before any work is done.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of updated rows returned by handle is ignored, so updating a missing id is
            // silent.
            __updateAdapterOfCacheBean.handle(cache);
            __db.setTransactionSuccessful();
        } finally {
            // If handle threw, setTransactionSuccessful was skipped and endTransaction rolls the
            // change back.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteCacheEntity(CacheBean cache) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfCacheBean.handle(cache);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertCache(CacheBean... subjectBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All beans are inserted in one transaction, so a failure on any of them rolls back
            // the whole batch. An empty array inserts nothing.
            __insertionAdapterOfCacheBean.insert(subjectBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteExpiredCache(String key, long updateTime) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is bound before the transaction starts. The finally block returns
        // it to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeyAndTime.acquire();
        int _argIndex = 1;
        if (key == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, key);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updateTime);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction so the statement is not reused while this call
            // still owns it.
            __preparedStmtOfDeleteByKeyAndTime.release(_stmt);
        }
    }

    @Override
    public void deleteCache(String key, String index) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeyAndIndex.acquire();
        int _argIndex = 1;
        if (key == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, key);
        }
        _argIndex = 2;
        if (index == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, index);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByKeyAndIndex.release(_stmt);
        }
    }

    @Override
    public CacheBean getSubjectCache(int subjectId) {
        // The cacheKey is fixed to 'subject'. The subject id is bound as an integer and compared
        // with the cacheIndex column, so it only matches rows stored under the subject id.
        final String _sql = "SELECT * FROM cache where cacheKey='subject' and cacheIndex=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, subjectId);
        __db.assertNotSuspendingTransaction();
        // The query is run as not cancellable, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once per query. A missing column throws
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheKey");
            final int _cursorIndexOfCacheIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheIndex");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final CacheBean _result;
            // Only the first row is read. For a given key and index the unique index allows at
            // most one row.
            if(_cursor.moveToFirst()) {
                _result = new CacheBean();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setCacheKey(_cursor.getString(_cursorIndexOfCacheKey));
                _result.setCacheIndex(_cursor.getString(_cursorIndexOfCacheIndex));
                _result.setContent(_cursor.getString(_cursorIndexOfContent));
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfLogin)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfLogin);
                }
                // Any nonzero stored value maps to true, so a stored 2 would read as true, and
                // NULL stays null.
                _result.setLogin(_tmp == null ? null : _tmp != 0);
                _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            } else {
                // When nothing matches, the method returns null rather than an empty bean, so
                // callers must check for it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query object released in finally, so an exception
            // during mapping leaks neither.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CacheBean getCache(String key, String index) {
        // A null key or index binds NULL, which matches no row under SQL equality, so the result
        // is null.
        final String _sql = "SELECT * FROM cache where cacheKey=? and cacheIndex=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        _argIndex = 2;
        if (index == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, index);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheKey");
            final int _cursorIndexOfCacheIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheIndex");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final CacheBean _result;
            if(_cursor.moveToFirst()) {
                _result = new CacheBean();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setCacheKey(_cursor.getString(_cursorIndexOfCacheKey));
                _result.setCacheIndex(_cursor.getString(_cursorIndexOfCacheIndex));
                _result.setContent(_cursor.getString(_cursorIndexOfContent));
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfLogin)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfLogin);
                }
                _result.setLogin(_tmp == null ? null : _tmp != 0);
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
    public List<CacheBean> getAll() {
        final String _sql = "SELECT * FROM cache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheKey");
            final int _cursorIndexOfCacheIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheIndex");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            // The list is sized from the cursor's row count. The loop starts before the first row,
            // so an empty table yields an empty list, not null.
            final List<CacheBean> _result = new ArrayList<CacheBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CacheBean _item;
                _item = new CacheBean();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setCacheKey(_cursor.getString(_cursorIndexOfCacheKey));
                _item.setCacheIndex(_cursor.getString(_cursorIndexOfCacheIndex));
                _item.setContent(_cursor.getString(_cursorIndexOfContent));
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfLogin)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfLogin);
                }
                _item.setLogin(_tmp == null ? null : _tmp != 0);
                _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup runs whether mapping succeeded or threw. A partially filled list is never
            // returned after an exception.
            _cursor.close();
            _statement.release();
        }
    }
}
