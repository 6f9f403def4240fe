/*
 * Implements WikiDao over one RoomDatabase by pairing fixed SQL text with code that copies
 * WikiDbBean fields to statement parameters and back from cursor columns. The constructor builds
 * three statement adapters (insert, delete, update), and each write method wraps a single adapter
 * call in a transaction on the shared __db. Read methods acquire a pooled query, bind their
 * arguments, walk the cursor to rebuild beans column by column, and release the cursor and query
 * in a finally block. The collection flag is stored as 1 or 0, and null text fields become SQL
 * NULL on write and null again on read.
 */
package com.ixviro.libarch.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixviro.libarch.db.bean.WikiDbBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WikiDao_Impl implements WikiDao {
  /**
   * Every adapter, transaction and cursor in this class goes through this one database instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds all eight columns for the INSERT OR REPLACE statement that insert runs.
   */
  private final EntityInsertionAdapter<WikiDbBean> __insertionAdapterOfWikiDbBean;

  /**
   * Binds only the id for the DELETE statement that delete runs.
   */
  private final EntityDeletionOrUpdateAdapter<WikiDbBean> __deletionAdapterOfWikiDbBean;

  /**
   * Binds the eight columns plus the id again for the WHERE clause of the UPDATE statement that
   * update runs.
   */
  private final EntityDeletionOrUpdateAdapter<WikiDbBean> __updateAdapterOfWikiDbBean;

  public WikiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWikiDbBean = new EntityInsertionAdapter<WikiDbBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a bean whose id is still 0 is inserted with a NULL
        // id; SQLite then picks a fresh rowid if id is the integer primary key.
        return "INSERT OR REPLACE INTO `wiki` (`id`,`wiki_id`,`name`,`desc`,`cover`,`time`,`collection`,`json`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WikiDbBean value) {
        // Parameter indexes must follow the column order in createQuery: 1 is id, 2 is wiki_id,
        // and so on up to 8 for json.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWikiId());
        // bindString does not take null, so a null name is written with bindNull and stored as SQL
        // NULL; the desc, cover and json branches below work the same way.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        if (value.getCover() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover());
        }
        stmt.bindLong(6, value.getTime());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false; the readers turn any nonzero value
        // back into true.
        _tmp = value.isCollection() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJson());
        }
      }
    };
    this.__deletionAdapterOfWikiDbBean = new EntityDeletionOrUpdateAdapter<WikiDbBean>(__db) {
      @Override
      public String createQuery() {
        // A row is matched on id alone, so the other fields of the bean are ignored, and a bean
        // whose id matches no row deletes nothing.
        return "DELETE FROM `wiki` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WikiDbBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWikiDbBean = new EntityDeletionOrUpdateAdapter<WikiDbBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw; the update transaction is then never marked
        // successful and is rolled back.
        return "UPDATE OR ABORT `wiki` SET `id` = ?,`wiki_id` = ?,`name` = ?,`desc` = ?,`cover` = ?,`time` = ?,`collection` = ?,`json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WikiDbBean value) {
        // Parameters 1 to 8 mirror the insert binding, except that id is not passed through
        // nullif, so an id of 0 is written as 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWikiId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        if (value.getCover() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover());
        }
        stmt.bindLong(6, value.getTime());
        final int _tmp;
        _tmp = value.isCollection() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJson());
        }
        // Index 9 fills the WHERE clause with the bean's current id, so the row keeps its key; for
        // example a bean with id 7 rewrites only the row whose id is 7.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public void insert(WikiDbBean... users) {
    // Refuses to run while a suspending transaction is open on this database, which would
    // otherwise mix blocking and suspending transaction use.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWikiDbBean.insert(users);
      // Only reached when every bean was inserted; endTransaction then commits, and after any
      // exception it rolls back, so a batch of three beans is stored in full or not at all.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(WikiDbBean user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this one bean into the delete statement and executes it inside the
      // transaction opened above.
      __deletionAdapterOfWikiDbBean.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(WikiDbBean wikiDbBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and executes the update for this one bean; if no row has its id, nothing
      // changes and no error is raised.
      __updateAdapterOfWikiDbBean.handle(wikiDbBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WikiDbBean> getAll() {
    final String _sql = "SELECT * FROM wiki";
    // Acquires a pooled query with no arguments; it must be released in the finally block so the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop; a missing column throws here
      // instead of inside the row loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWikiId = CursorUtil.getColumnIndexOrThrow(_cursor, "wiki_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // The list is sized to the row count so it does not need to grow while rows are added.
      final List<WikiDbBean> _result = new ArrayList<WikiDbBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WikiDbBean _item;
        _item = new WikiDbBean();
        final int _tmpId;
        // The id is read back as an int, although the write adapters bind it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWikiId;
        _tmpWikiId = _cursor.getInt(_cursorIndexOfWikiId);
        _item.setWikiId(_tmpWikiId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _item.setCover(_tmpCover);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final boolean _tmpCollection;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCollection);
        _tmpCollection = _tmp != 0;
        _item.setCollection(_tmpCollection);
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        _item.setJson(_tmpJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WikiDbBean> getAllByIds(long[] ids) {
    // The SQL is built per call because the number of placeholders depends on the array; three ids
    // give "IN (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM wiki WHERE wiki_id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The ids are the only arguments, so the argument count equals the array length.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are numbered from 1 and filled in array order, matching the order that
    // appendPlaceholders wrote them.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWikiId = CursorUtil.getColumnIndexOrThrow(_cursor, "wiki_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<WikiDbBean> _result = new ArrayList<WikiDbBean>(_cursor.getCount());
      // One bean is built per matching row; with no ORDER BY the row order is not tied to the
      // order of ids, and a repeated id still yields each row once.
      while(_cursor.moveToNext()) {
        final WikiDbBean _item_1;
        _item_1 = new WikiDbBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpWikiId;
        _tmpWikiId = _cursor.getInt(_cursorIndexOfWikiId);
        _item_1.setWikiId(_tmpWikiId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item_1.setDesc(_tmpDesc);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _item_1.setCover(_tmpCover);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item_1.setTime(_tmpTime);
        final boolean _tmpCollection;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCollection);
        _tmpCollection = _tmp != 0;
        _item_1.setCollection(_tmpCollection);
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        _item_1.setJson(_tmpJson);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WikiDbBean getWiki(int wikiId) {
    // Filters on wiki_id, not on the primary id column used by update and delete.
    final String _sql = "SELECT * FROM wiki where wiki_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound as a long into the single placeholder.
    _statement.bindLong(_argIndex, wikiId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWikiId = CursorUtil.getColumnIndexOrThrow(_cursor, "wiki_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final WikiDbBean _result;
      // Only the first row is used, so if several rows share a wiki_id the rest are ignored; when
      // no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new WikiDbBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWikiId;
        _tmpWikiId = _cursor.getInt(_cursorIndexOfWikiId);
        _result.setWikiId(_tmpWikiId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _result.setDesc(_tmpDesc);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _result.setCover(_tmpCover);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final boolean _tmpCollection;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCollection);
        _tmpCollection = _tmp != 0;
        _result.setCollection(_tmpCollection);
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        _result.setJson(_tmpJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
