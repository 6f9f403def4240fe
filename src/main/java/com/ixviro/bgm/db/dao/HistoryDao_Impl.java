/*
 * Room's implementation of HistoryDao for the history table. Writes go through insertion, deletion
 * and update adapters built once in the constructor, and each write call runs in its own
 * transaction; insert and update share bindHistory, so both bind the six columns in the same
 * order. Reads build a pooled RoomSQLiteQuery and hand it to the private query method, which maps
 * each row back to a HistoryBean, newest time first for the list queries.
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

import com.ixviro.bgm.db.bean.BgmConverters;
import com.ixviro.bgm.db.bean.HistoryBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<HistoryBean> __insertionAdapterOfHistoryBean;
    private final BgmConverters __bgmConverters = new BgmConverters();
    private final EntityDeletionOrUpdateAdapter<HistoryBean> __deletionAdapterOfHistoryBean;
    private final EntityDeletionOrUpdateAdapter<HistoryBean> __updateAdapterOfHistoryBean;
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public HistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryBean = new EntityInsertionAdapter<HistoryBean>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a repeat insert for the same bgmid overwrite that row instead
                // of failing on the primary key.
                return "INSERT OR REPLACE INTO `history` (`bgmid`,`name`,`type`,`cover`,`desc`,`time`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
                bindHistory(stmt, value);
            }
        };
        this.__deletionAdapterOfHistoryBean = new EntityDeletionOrUpdateAdapter<HistoryBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `history` WHERE `bgmid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
                // Only the key is bound; the rest of the bean plays no part in deletion.
                stmt.bindString(1, value.getBgmid());
            }
        };
        this.__updateAdapterOfHistoryBean = new EntityDeletionOrUpdateAdapter<HistoryBean>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: a constraint failure aborts the statement; when no row has the bgmid,
                // nothing changes.
                return "UPDATE OR ABORT `history` SET `bgmid` = ?,`name` = ?,`type` = ?,`cover` = ?,`desc` = ?,`time` = ? WHERE `bgmid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
                bindHistory(stmt, value);
                // Parameter 7 is the WHERE key, the same bgmid bound at position 1, so an update
                // cannot move a row to another key.
                stmt.bindString(7, value.getBgmid());
            }
        };
        // Compiled on demand and shared between calls; clear acquires and releases it around each
        // use.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM history";
            }
        };
    }

    private void bindHistory(SupportSQLiteStatement stmt, HistoryBean value) {
        // Positions 1 to 6 follow the column list of both the insert and update statements; bgmid
        // is bound without a null check because the bean keeps it non-null.
        stmt.bindString(1, value.getBgmid());
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        // A null cover is stored as SQL NULL; otherwise BgmConverters gives its TEXT form.
        if (value.getCover() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, __bgmConverters.bgmCoverToString(value.getCover()));
        }
        if (value.getDesc() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getDesc());
        }
        stmt.bindLong(6, value.getTime());
    }

    @Override
    public void insertHistory(HistoryBean... histories) {
        // Throws when the thread is inside a suspending Room transaction; all beans of one call
        // are inserted in a single transaction, so a failure leaves none of them in the table.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHistoryBean.insert(histories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteHistory(HistoryBean history) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle deletes the row with this bean's bgmid; a bgmid not in the table deletes
            // nothing.
            __deletionAdapterOfHistoryBean.handle(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateHistory(HistoryBean history) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfHistoryBean.handle(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally, so the shared statement goes
        // back for reuse even when the delete throws.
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
        final String _sql = "SELECT * FROM history order by time desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return query(_statement);
    }

    @Override
    public List<HistoryBean> getRecent(int limit) {
        // A limit of 5 returns the five newest rows; SQLite treats a negative limit as no limit.
        final String _sql = "SELECT * FROM history order by time desc LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, limit);
        return query(_statement);
    }

    @Override
    public int count2() {
        // count(*) always yields one row; the fallback to 0 is reached only if the cursor has no
        // row at all.
        final String _sql = "SELECT count(*) FROM history";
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
    public List<HistoryBean> getPage(int count, int offset) {
        // Example: count 20 with offset 40 skips the 40 newest rows and returns the 41st to 60th,
        // newest first.
        final String _sql = "SELECT * FROM history order by time desc limit ? offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, count);
        _statement.bindLong(2, offset);
        return query(_statement);
    }

    // Column indexes are resolved by name once per query and throw if a column is absent; the
    // cursor and the pooled statement are released in finally on every path.
    private List<HistoryBean> query(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBgmid = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Sized from the cursor's row count, so the list does not grow while it fills.
            final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HistoryBean _item = new HistoryBean();
                _item.setBgmid(_cursor.getString(_cursorIndexOfBgmid));
                // Nullable columns are checked with isNull first; type and time are NOT NULL and
                // read directly.
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setType(_cursor.getInt(_cursorIndexOfType));
                _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : __bgmConverters.bgmCoverToString(_cursor.getString(_cursorIndexOfCover)));
                _item.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
