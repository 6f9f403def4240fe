/*
 * Maps PandoraSiteBean objects to rows of the SQLite table `site` and back, implementing
 * PandoraSiteDao on a RoomDatabase. The three write paths (insert-or-replace, delete by id, update
 * by id) use statement adapters built once in the constructor. Each public write method wraps its
 * adapter call in a transaction that commits only if the call returns normally. Each read acquires
 * a pooled RoomSQLiteQuery and binds its arguments, then resolves the sixteen column indexes by
 * name. It copies every column of each row into a new bean, then closes the cursor and releases
 * the query in a finally block. Every method first asserts that the caller is not inside a
 * suspending transaction.
 */
package com.ixviro.pandora.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixviro.pandora.db.bean.PandoraSiteBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PandoraSiteDao_Impl implements PandoraSiteDao {
  /**
   * Shared by all three adapters and every query; all reads and writes go through this one
   * database.
   */
  private final RoomDatabase database;

  /**
   * Writes whole beans with INSERT OR REPLACE, so a row that conflicts with the new one is
   * replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<PandoraSiteBean> insertAdapter;

  /**
   * Deletes by id alone; none of the bean's other fields take part.
   */
  private final EntityDeletionOrUpdateAdapter<PandoraSiteBean> deleteAdapter;

  /**
   * Rewrites every column of the row whose id matches. UPDATE OR ABORT makes a constraint
   * violation abort the statement rather than replace or skip rows.
   */
  private final EntityDeletionOrUpdateAdapter<PandoraSiteBean> updateAdapter;

  public PandoraSiteDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<PandoraSiteBean>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL instead of 0. Any other id, for example 7, is
        // written as given, and an existing row it conflicts with is replaced.
        return "INSERT OR REPLACE INTO `site` (`id`,`stype`,`title`,`description`,`logo`,`cover`,`locallogo`,`localcover`,`skey`,`message`,`rule`,`level`,`version`,`sort`,`slot`,`widget`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PandoraSiteBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStype());
        // Null strings are bound with bindNull rather than passed to bindString, so a missing
        // title, description, logo, cover, key, message or rule is stored as SQL NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogo());
        }
        if (value.getCover() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCover());
        }
        if (value.getLocallogo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocallogo());
        }
        if (value.getLocalcover() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalcover());
        }
        if (value.getSkey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSkey());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        if (value.getRule() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRule());
        }
        // The int fields level, version, sort, slot and widget go to positions 12 to 16 through
        // bindLong, which widens them without loss.
        stmt.bindLong(12, value.getLevel());
        stmt.bindLong(13, value.getVersion());
        stmt.bindLong(14, value.getSort());
        stmt.bindLong(15, value.getSlot());
        stmt.bindLong(16, value.getWidget());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PandoraSiteBean>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `site` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PandoraSiteBean value) {
        // Position 1 is the only placeholder, the id in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PandoraSiteBean>(database) {
      @Override
      public String createQuery() {
        // The SET list includes `id` itself, and the final placeholder (17) is the WHERE id.
        return "UPDATE OR ABORT `site` SET `id` = ?,`stype` = ?,`title` = ?,`description` = ?,`logo` = ?,`cover` = ?,`locallogo` = ?,`localcover` = ?,`skey` = ?,`message` = ?,`rule` = ?,`level` = ?,`version` = ?,`sort` = ?,`slot` = ?,`widget` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PandoraSiteBean value) {
        // Positions 1 to 16 follow the SET order, which is the same order the insert adapter uses,
        // so the two bind bodies must change together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStype());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogo());
        }
        if (value.getCover() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCover());
        }
        if (value.getLocallogo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocallogo());
        }
        if (value.getLocalcover() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalcover());
        }
        if (value.getSkey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSkey());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        if (value.getRule() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRule());
        }
        stmt.bindLong(12, value.getLevel());
        stmt.bindLong(13, value.getVersion());
        stmt.bindLong(14, value.getSort());
        stmt.bindLong(15, value.getSlot());
        stmt.bindLong(16, value.getWidget());
        // Position 17 takes the same getId() as position 1, so an update always rewrites the id to
        // its current value and can never move a row to a new id.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  @Override
  public PandoraSiteBean findBySiteKey(String siteKey) {
    // Searches by the site key column; the query has no ORDER BY.
    final String _sql = "SELECT * FROM site where skey=?";
    // The query object comes from a shared pool, sized here for one argument, and must be released
    // after use; the finally block below does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL. In SQL `skey = NULL` is never true, so a null siteKey always
    // makes this method return null, even if some rows have a NULL skey.
    if (siteKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteKey);
    }
    // Throws if called from a suspending transaction on this thread, before any cursor is opened.
    database.assertNotSuspendingTransaction();
    // Passing false returns the cursor directly instead of a copied one, and null means the query
    // has no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are looked up by name once, before any row is read; a missing column throws here
      // instead of yielding wrong values later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfLocallogo = CursorUtil.getColumnIndexOrThrow(_cursor, "locallogo");
      final int _cursorIndexOfLocalcover = CursorUtil.getColumnIndexOrThrow(_cursor, "localcover");
      final int _cursorIndexOfSkey = CursorUtil.getColumnIndexOrThrow(_cursor, "skey");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
      final int _cursorIndexOfWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "widget");
      final PandoraSiteBean _result;
      // Only the first row is read. With no ORDER BY, if several rows share a key, this query does
      // not fix which of them is returned.
      if(_cursor.moveToFirst()) {
        _result = new PandoraSiteBean();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setStype(_cursor.getInt(_cursorIndexOfStype));
        // getString yields null for a NULL column, so null text round-trips from the insert and
        // update binding back into the bean.
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setLogo(_cursor.getString(_cursorIndexOfLogo));
        _result.setCover(_cursor.getString(_cursorIndexOfCover));
        _result.setLocallogo(_cursor.getString(_cursorIndexOfLocallogo));
        _result.setLocalcover(_cursor.getString(_cursorIndexOfLocalcover));
        _result.setSkey(_cursor.getString(_cursorIndexOfSkey));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _result.setRule(_cursor.getString(_cursorIndexOfRule));
        _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setSlot(_cursor.getInt(_cursorIndexOfSlot));
        _result.setWidget(_cursor.getInt(_cursorIndexOfWidget));
      } else {
        // No matching row gives null, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when column lookup or mapping throws, so neither the cursor nor the pooled query
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PandoraSiteBean> findByType(int type) {
    // Rows come back sorted by ascending id. For example, ids 9, 2 and 5 with the same stype are
    // returned as 2, 5, 9.
    final String _sql = "SELECT * FROM site where stype=? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfLocallogo = CursorUtil.getColumnIndexOrThrow(_cursor, "locallogo");
      final int _cursorIndexOfLocalcover = CursorUtil.getColumnIndexOrThrow(_cursor, "localcover");
      final int _cursorIndexOfSkey = CursorUtil.getColumnIndexOrThrow(_cursor, "skey");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
      final int _cursorIndexOfWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "widget");
      // Presized from the row count so adding the rows does not grow the list.
      final List<PandoraSiteBean> _result = new ArrayList<PandoraSiteBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row. An empty result
      // gives an empty list, not null.
      while(_cursor.moveToNext()) {
        final PandoraSiteBean _item;
        _item = new PandoraSiteBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setStype(_cursor.getInt(_cursorIndexOfStype));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setLogo(_cursor.getString(_cursorIndexOfLogo));
        _item.setCover(_cursor.getString(_cursorIndexOfCover));
        _item.setLocallogo(_cursor.getString(_cursorIndexOfLocallogo));
        _item.setLocalcover(_cursor.getString(_cursorIndexOfLocalcover));
        _item.setSkey(_cursor.getString(_cursorIndexOfSkey));
        _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _item.setRule(_cursor.getString(_cursorIndexOfRule));
        _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setSlot(_cursor.getInt(_cursorIndexOfSlot));
        _item.setWidget(_cursor.getInt(_cursorIndexOfWidget));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(PandoraSiteBean t) {
    // The update runs inside its own transaction. A bean whose id matches no row changes nothing
    // and raises no error, because the affected-row count from handle is discarded.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(t);
      // Marks the transaction for commit only after handle returns. If handle throws, this line is
      // skipped and endTransaction rolls the change back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(PandoraSiteBean t) {
    // The delete follows the same transaction pattern as update. A bean whose id is absent deletes
    // nothing and does not fail.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteAdapter.handle(t);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(PandoraSiteBean... t) {
    // All beans in the varargs array are written in one transaction, so an exception on any one
    // rolls back the beans already inserted in this call. An empty array inserts nothing and still
    // commits.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each bean goes through the INSERT OR REPLACE statement, so passing a bean whose id already
      // exists overwrites that row.
      insertAdapter.insert(t);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<PandoraSiteBean> findWidgets() {
    // Matches only rows whose widget column is exactly 1, ordered by id. A row with widget 2 or 0
    // is left out.
    final String _sql = "SELECT * FROM site where widget=1 order by id";
    // The argument count is zero because the filter value is a literal in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfLocallogo = CursorUtil.getColumnIndexOrThrow(_cursor, "locallogo");
      final int _cursorIndexOfLocalcover = CursorUtil.getColumnIndexOrThrow(_cursor, "localcover");
      final int _cursorIndexOfSkey = CursorUtil.getColumnIndexOrThrow(_cursor, "skey");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
      final int _cursorIndexOfWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "widget");
      final List<PandoraSiteBean> _result = new ArrayList<PandoraSiteBean>(_cursor.getCount());
      // The loop maps rows exactly as findByType does, and likewise returns an empty list when no
      // row matches.
      while(_cursor.moveToNext()) {
        final PandoraSiteBean _item;
        _item = new PandoraSiteBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setStype(_cursor.getInt(_cursorIndexOfStype));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setLogo(_cursor.getString(_cursorIndexOfLogo));
        _item.setCover(_cursor.getString(_cursorIndexOfCover));
        _item.setLocallogo(_cursor.getString(_cursorIndexOfLocallogo));
        _item.setLocalcover(_cursor.getString(_cursorIndexOfLocalcover));
        _item.setSkey(_cursor.getString(_cursorIndexOfSkey));
        _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _item.setRule(_cursor.getString(_cursorIndexOfRule));
        _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setSlot(_cursor.getInt(_cursorIndexOfSlot));
        _item.setWidget(_cursor.getInt(_cursorIndexOfWidget));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PandoraSiteBean findById(int id) {
    // Looks up the row by id. Unlike the insert statement, there is no nullif here, so findById(0)
    // searches for an id of 0 literally.
    final String _sql = "SELECT * FROM site where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfLocallogo = CursorUtil.getColumnIndexOrThrow(_cursor, "locallogo");
      final int _cursorIndexOfLocalcover = CursorUtil.getColumnIndexOrThrow(_cursor, "localcover");
      final int _cursorIndexOfSkey = CursorUtil.getColumnIndexOrThrow(_cursor, "skey");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
      final int _cursorIndexOfWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "widget");
      final PandoraSiteBean _result;
      // Reads at most the first row and returns null when no row has this id.
      if(_cursor.moveToFirst()) {
        _result = new PandoraSiteBean();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setStype(_cursor.getInt(_cursorIndexOfStype));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setLogo(_cursor.getString(_cursorIndexOfLogo));
        _result.setCover(_cursor.getString(_cursorIndexOfCover));
        _result.setLocallogo(_cursor.getString(_cursorIndexOfLocallogo));
        _result.setLocalcover(_cursor.getString(_cursorIndexOfLocalcover));
        _result.setSkey(_cursor.getString(_cursorIndexOfSkey));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _result.setRule(_cursor.getString(_cursorIndexOfRule));
        _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setSlot(_cursor.getInt(_cursorIndexOfSlot));
        _result.setWidget(_cursor.getInt(_cursorIndexOfWidget));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and then releases the query, as in the other reads.
      _cursor.close();
      _statement.release();
    }
  }
}
