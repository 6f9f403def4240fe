/*
 * Carries out TopicDao over a RoomDatabase. Inserts go through one INSERT OR REPLACE statement
 * held by an insertion adapter. Lookups bind both keys into a pooled query and map at most one
 * cursor row back to a TopicMapBean. lock is stored as 1 or 0, and any nonzero value reads back as
 * true.
 */
package com.ixviro.today.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixviro.today.db.bean.TopicMapBean;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDao_Impl implements TopicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TopicMapBean> __insertionAdapterOfTopicMapBean;

  public TopicDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; the adapter reuses its compiled statement for every insert.
    this.__insertionAdapterOfTopicMapBean = new EntityInsertionAdapter<TopicMapBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `topic_map` (`topicId`,`uid`,`title`,`lock`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TopicMapBean entity) {
        statement.bindLong(1, entity.getTopicId());
        statement.bindLong(2, entity.getUid());
        statement.bindString(3, entity.getTitle());
        final int _tmp = entity.getLock() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
  }

  @Override
  public void insert(final TopicMapBean bean) {
    // Room throws here if this blocking call comes from a coroutine context inherited from a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopicMapBean.insert(bean);
      // Without this mark, endTransaction rolls the write back, which is what happens when the
      // insert throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TopicMapBean queryTopicMap(final int topicId, final int uid) {
    final String _sql = "SELECT * FROM topic_map WHERE topicId = ? AND uid = ?";
    // Takes a statement from Room's shared pool sized for two arguments. The release in finally
    // returns it, so the statement is not touched after this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topicId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
      final TopicMapBean _result;
      // Only the first row is read: the primary key allows at most one, and none gives null.
      if (_cursor.moveToFirst()) {
        _result = new TopicMapBean();
        _result.setTopicId(_cursor.getInt(_cursorIndexOfTopicId));
        _result.setUid(_cursor.getInt(_cursorIndexOfUid));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setLock(_cursor.getInt(_cursorIndexOfLock) != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
