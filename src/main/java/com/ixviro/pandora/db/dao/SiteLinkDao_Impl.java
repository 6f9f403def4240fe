/*
 * Stores and reads SiteLinkBean rows in the `sitelink` table through the RoomDatabase passed to
 * the constructor. The constructor builds three statement adapters, for insert, delete and update,
 * and keeps them with the database for the life of the object. Each write method runs its adapter
 * inside a transaction that commits only if the adapter returns normally. Each read method takes a
 * pooled RoomSQLiteQuery, binds its arguments in placeholder order and runs it. It then looks up
 * every column index by name and copies each row into a new SiteLinkBean. Finally it closes the
 * cursor and returns the query to the pool.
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

import com.ixviro.pandora.db.bean.SiteLinkBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SiteLinkDao_Impl implements SiteLinkDao {
  /**
   * The database that every statement and transaction in this class runs against; the three
   * adapters below are built on it as well.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert call, so the SQL is prepared from
   * one fixed string rather than rebuilt per call.
   */
  private final EntityInsertionAdapter<SiteLinkBean> __insertionAdapterOfSiteLinkBean;

  private final EntityDeletionOrUpdateAdapter<SiteLinkBean> __deletionAdapterOfSiteLinkBean;

  private final EntityDeletionOrUpdateAdapter<SiteLinkBean> __updateAdapterOfSiteLinkBean;

  public SiteLinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteLinkBean = new EntityInsertionAdapter<SiteLinkBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key, such as an existing id, is
        // removed and the new values take its place. nullif(?, 0) turns an id of 0 into NULL, so a
        // bean with id 0 is stored with a NULL id value instead of 0. For example, inserting id 5
        // when row 5 exists overwrites all thirteen columns of that row.
        return "INSERT OR REPLACE INTO `sitelink` (`id`,`home`,`homeid`,`theme`,`siteid`,`sitekey`,`sitename`,`sitelogo`,`itemname`,`itemid`,`itemsid`,`hitcount`,`itemurl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteLinkBean value) {
        // Parameter numbers 1 to 13 must follow the column list in the INSERT string exactly;
        // adding or reordering a column means renumbering every bind after it. Each string field
        // is checked for null and bound with bindNull, so a null field is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getHome() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHome());
        }
        if (value.getHomeid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHomeid());
        }
        // theme, siteid and hitcount are bound with bindLong and have no null branch, unlike the
        // string fields around them.
        stmt.bindLong(4, value.getTheme());
        stmt.bindLong(5, value.getSiteid());
        if (value.getSitekey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSitekey());
        }
        if (value.getSitename() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSitename());
        }
        if (value.getSitelogo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSitelogo());
        }
        if (value.getItemname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemname());
        }
        if (value.getItemid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemid());
        }
        if (value.getItemsid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItemsid());
        }
        stmt.bindLong(12, value.getHitcount());
        if (value.getItemurl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getItemurl());
        }
      }
    };
    // Deletion matches on id alone, so the other fields of the bean passed in do not affect which
    // row is removed.
    this.__deletionAdapterOfSiteLinkBean = new EntityDeletionOrUpdateAdapter<SiteLinkBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sitelink` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteLinkBean value) {
        // Only the key is bound; a bean whose id matches no row deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSiteLinkBean = new EntityDeletionOrUpdateAdapter<SiteLinkBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its own changes. The
        // id both selects the row in the WHERE clause and is written back to the `id` column. If
        // no row has that id, nothing is changed.
        return "UPDATE OR ABORT `sitelink` SET `id` = ?,`home` = ?,`homeid` = ?,`theme` = ?,`siteid` = ?,`sitekey` = ?,`sitename` = ?,`sitelogo` = ?,`itemname` = ?,`itemid` = ?,`itemsid` = ?,`hitcount` = ?,`itemurl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteLinkBean value) {
        // Parameters 1 to 13 use the same order and null handling as the insert binder; keep the
        // two binders in step when columns change.
        stmt.bindLong(1, value.getId());
        if (value.getHome() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHome());
        }
        if (value.getHomeid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHomeid());
        }
        stmt.bindLong(4, value.getTheme());
        stmt.bindLong(5, value.getSiteid());
        if (value.getSitekey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSitekey());
        }
        if (value.getSitename() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSitename());
        }
        if (value.getSitelogo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSitelogo());
        }
        if (value.getItemname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemname());
        }
        if (value.getItemid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemid());
        }
        if (value.getItemsid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItemsid());
        }
        stmt.bindLong(12, value.getHitcount());
        if (value.getItemurl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getItemurl());
        }
        // Parameter 14 feeds the WHERE clause with the same getId() value as parameter 1. Because
        // of this, an update always keeps a row's id and cannot move the row to a new key.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  @Override
  public void insert(SiteLinkBean... t) {
    // Room's guard that this blocking call is not being made where a suspending transaction is in
    // use; it runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the whole varargs batch. If writing any bean throws,
    // setTransactionSuccessful is skipped and endTransaction rolls everything back. For example,
    // insert(a, b) where b fails leaves neither row written. An empty argument list commits an
    // empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSiteLinkBean.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed. It commits only when
      // setTransactionSuccessful was reached first.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SiteLinkBean t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one bean, keyed by its id.
      __deletionAdapterOfSiteLinkBean.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SiteLinkBean t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one bean. A constraint failure throws before
      // setTransactionSuccessful, so the finally block rolls back.
      __updateAdapterOfSiteLinkBean.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SiteLinkBean> findAll() {
    // Reads every row, in whatever order SQLite returns them, since the query has no ORDER BY
    // clause.
    final String _sql = "SELECT * FROM sitelink";
    // acquire takes a statement from Room's pool sized for zero arguments; it must be handed back
    // with release once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor without a copy, and null means no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, so the SELECT * column order
      // does not matter. A missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfHomeid = CursorUtil.getColumnIndexOrThrow(_cursor, "homeid");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfSiteid = CursorUtil.getColumnIndexOrThrow(_cursor, "siteid");
      final int _cursorIndexOfSitekey = CursorUtil.getColumnIndexOrThrow(_cursor, "sitekey");
      final int _cursorIndexOfSitename = CursorUtil.getColumnIndexOrThrow(_cursor, "sitename");
      final int _cursorIndexOfSitelogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sitelogo");
      final int _cursorIndexOfItemname = CursorUtil.getColumnIndexOrThrow(_cursor, "itemname");
      final int _cursorIndexOfItemid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemid");
      final int _cursorIndexOfItemsid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsid");
      final int _cursorIndexOfHitcount = CursorUtil.getColumnIndexOrThrow(_cursor, "hitcount");
      final int _cursorIndexOfItemurl = CursorUtil.getColumnIndexOrThrow(_cursor, "itemurl");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<SiteLinkBean> _result = new ArrayList<SiteLinkBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SiteLinkBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpHome;
        // For the string columns, getString returns null where the stored value is NULL, which
        // mirrors the bindNull branches used on write.
        _tmpHome = _cursor.getString(_cursorIndexOfHome);
        final String _tmpHomeid;
        _tmpHomeid = _cursor.getString(_cursorIndexOfHomeid);
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        final int _tmpSiteid;
        _tmpSiteid = _cursor.getInt(_cursorIndexOfSiteid);
        final String _tmpSitekey;
        _tmpSitekey = _cursor.getString(_cursorIndexOfSitekey);
        final String _tmpSitename;
        _tmpSitename = _cursor.getString(_cursorIndexOfSitename);
        final String _tmpSitelogo;
        _tmpSitelogo = _cursor.getString(_cursorIndexOfSitelogo);
        final String _tmpItemname;
        _tmpItemname = _cursor.getString(_cursorIndexOfItemname);
        final String _tmpItemid;
        _tmpItemid = _cursor.getString(_cursorIndexOfItemid);
        final String _tmpItemsid;
        _tmpItemsid = _cursor.getString(_cursorIndexOfItemsid);
        final int _tmpHitcount;
        _tmpHitcount = _cursor.getInt(_cursorIndexOfHitcount);
        final String _tmpItemurl;
        _tmpItemurl = _cursor.getString(_cursorIndexOfItemurl);
        // Constructor arguments follow the table's column order: id, home, homeid, theme, siteid,
        // sitekey, sitename, sitelogo, itemname, itemid, itemsid, hitcount, itemurl.
        _item = new SiteLinkBean(_tmpId, _tmpHome, _tmpHomeid, _tmpTheme, _tmpSiteid, _tmpSitekey, _tmpSitename,
            _tmpSitelogo, _tmpItemname, _tmpItemid, _tmpItemsid, _tmpHitcount, _tmpItemurl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws. A released
      // statement returns to the pool and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SiteLinkBean findById(int id) {
    // The only placeholder takes the id, so the statement is acquired for one argument.
    final String _sql = "SELECT * FROM sitelink where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for bindLong; placeholder numbering starts at 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfHomeid = CursorUtil.getColumnIndexOrThrow(_cursor, "homeid");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfSiteid = CursorUtil.getColumnIndexOrThrow(_cursor, "siteid");
      final int _cursorIndexOfSitekey = CursorUtil.getColumnIndexOrThrow(_cursor, "sitekey");
      final int _cursorIndexOfSitename = CursorUtil.getColumnIndexOrThrow(_cursor, "sitename");
      final int _cursorIndexOfSitelogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sitelogo");
      final int _cursorIndexOfItemname = CursorUtil.getColumnIndexOrThrow(_cursor, "itemname");
      final int _cursorIndexOfItemid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemid");
      final int _cursorIndexOfItemsid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsid");
      final int _cursorIndexOfHitcount = CursorUtil.getColumnIndexOrThrow(_cursor, "hitcount");
      final int _cursorIndexOfItemurl = CursorUtil.getColumnIndexOrThrow(_cursor, "itemurl");
      final SiteLinkBean _result;
      // Only the first row is read. When no row has this id, the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpHome;
        _tmpHome = _cursor.getString(_cursorIndexOfHome);
        final String _tmpHomeid;
        _tmpHomeid = _cursor.getString(_cursorIndexOfHomeid);
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        final int _tmpSiteid;
        _tmpSiteid = _cursor.getInt(_cursorIndexOfSiteid);
        final String _tmpSitekey;
        _tmpSitekey = _cursor.getString(_cursorIndexOfSitekey);
        final String _tmpSitename;
        _tmpSitename = _cursor.getString(_cursorIndexOfSitename);
        final String _tmpSitelogo;
        _tmpSitelogo = _cursor.getString(_cursorIndexOfSitelogo);
        final String _tmpItemname;
        _tmpItemname = _cursor.getString(_cursorIndexOfItemname);
        final String _tmpItemid;
        _tmpItemid = _cursor.getString(_cursorIndexOfItemid);
        final String _tmpItemsid;
        _tmpItemsid = _cursor.getString(_cursorIndexOfItemsid);
        final int _tmpHitcount;
        _tmpHitcount = _cursor.getInt(_cursorIndexOfHitcount);
        final String _tmpItemurl;
        _tmpItemurl = _cursor.getString(_cursorIndexOfItemurl);
        _result = new SiteLinkBean(_tmpId, _tmpHome, _tmpHomeid, _tmpTheme, _tmpSiteid, _tmpSitekey, _tmpSitename,
            _tmpSitelogo, _tmpItemname, _tmpItemid, _tmpItemsid, _tmpHitcount, _tmpItemurl);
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
  public SiteLinkBean findByHomeSiteKeyAndItemId(String home, String homeid, String siteKey,
      String ItemId) {
    // Every placeholder is compared with =, and in SQL a comparison with NULL is never true. So
    // passing null for any of the four arguments binds NULL and matches no row, and the method
    // returns null.
    final String _sql = "SELECT * FROM sitelink where home=? and homeid=? and sitekey=? and itemid=?";
    // Four arguments, acquired as a pooled statement; the count must equal the number of
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (home == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, home);
    }
    // Each index is set explicitly, so the binds follow the placeholder order home, homeid,
    // sitekey, itemid. Swapping two parameters here would silently compare against the wrong
    // columns.
    _argIndex = 2;
    if (homeid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homeid);
    }
    _argIndex = 3;
    if (siteKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteKey);
    }
    _argIndex = 4;
    // The parameter named ItemId is compared against the `itemid` column.
    if (ItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfHomeid = CursorUtil.getColumnIndexOrThrow(_cursor, "homeid");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfSiteid = CursorUtil.getColumnIndexOrThrow(_cursor, "siteid");
      final int _cursorIndexOfSitekey = CursorUtil.getColumnIndexOrThrow(_cursor, "sitekey");
      final int _cursorIndexOfSitename = CursorUtil.getColumnIndexOrThrow(_cursor, "sitename");
      final int _cursorIndexOfSitelogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sitelogo");
      final int _cursorIndexOfItemname = CursorUtil.getColumnIndexOrThrow(_cursor, "itemname");
      final int _cursorIndexOfItemid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemid");
      final int _cursorIndexOfItemsid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsid");
      final int _cursorIndexOfHitcount = CursorUtil.getColumnIndexOrThrow(_cursor, "hitcount");
      final int _cursorIndexOfItemurl = CursorUtil.getColumnIndexOrThrow(_cursor, "itemurl");
      final SiteLinkBean _result;
      // When several rows match all four values, only the first one the cursor returns is used,
      // and with no ORDER BY clause which one that is is not fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpHome;
        _tmpHome = _cursor.getString(_cursorIndexOfHome);
        final String _tmpHomeid;
        _tmpHomeid = _cursor.getString(_cursorIndexOfHomeid);
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        final int _tmpSiteid;
        _tmpSiteid = _cursor.getInt(_cursorIndexOfSiteid);
        final String _tmpSitekey;
        _tmpSitekey = _cursor.getString(_cursorIndexOfSitekey);
        final String _tmpSitename;
        _tmpSitename = _cursor.getString(_cursorIndexOfSitename);
        final String _tmpSitelogo;
        _tmpSitelogo = _cursor.getString(_cursorIndexOfSitelogo);
        final String _tmpItemname;
        _tmpItemname = _cursor.getString(_cursorIndexOfItemname);
        final String _tmpItemid;
        _tmpItemid = _cursor.getString(_cursorIndexOfItemid);
        final String _tmpItemsid;
        _tmpItemsid = _cursor.getString(_cursorIndexOfItemsid);
        final int _tmpHitcount;
        _tmpHitcount = _cursor.getInt(_cursorIndexOfHitcount);
        final String _tmpItemurl;
        _tmpItemurl = _cursor.getString(_cursorIndexOfItemurl);
        _result = new SiteLinkBean(_tmpId, _tmpHome, _tmpHomeid, _tmpTheme, _tmpSiteid, _tmpSitekey, _tmpSitename,
            _tmpSitelogo, _tmpItemname, _tmpItemid, _tmpItemsid, _tmpHitcount, _tmpItemurl);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SiteLinkBean> findByHomeAndHomeId(String home, String homeid) {
    // Returns every row matching both values. As in the four-argument lookup, a null home or
    // homeid matches nothing and yields an empty list.
    final String _sql = "SELECT * FROM sitelink where home=? and homeid=?";
    // Two arguments in the pooled statement, one for each placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (home == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, home);
    }
    _argIndex = 2;
    if (homeid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homeid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfHomeid = CursorUtil.getColumnIndexOrThrow(_cursor, "homeid");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfSiteid = CursorUtil.getColumnIndexOrThrow(_cursor, "siteid");
      final int _cursorIndexOfSitekey = CursorUtil.getColumnIndexOrThrow(_cursor, "sitekey");
      final int _cursorIndexOfSitename = CursorUtil.getColumnIndexOrThrow(_cursor, "sitename");
      final int _cursorIndexOfSitelogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sitelogo");
      final int _cursorIndexOfItemname = CursorUtil.getColumnIndexOrThrow(_cursor, "itemname");
      final int _cursorIndexOfItemid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemid");
      final int _cursorIndexOfItemsid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsid");
      final int _cursorIndexOfHitcount = CursorUtil.getColumnIndexOrThrow(_cursor, "hitcount");
      final int _cursorIndexOfItemurl = CursorUtil.getColumnIndexOrThrow(_cursor, "itemurl");
      // The list is sized from the cursor count. No match gives an empty list, never null.
      final List<SiteLinkBean> _result = new ArrayList<SiteLinkBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SiteLinkBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpHome;
        _tmpHome = _cursor.getString(_cursorIndexOfHome);
        final String _tmpHomeid;
        _tmpHomeid = _cursor.getString(_cursorIndexOfHomeid);
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        final int _tmpSiteid;
        _tmpSiteid = _cursor.getInt(_cursorIndexOfSiteid);
        final String _tmpSitekey;
        _tmpSitekey = _cursor.getString(_cursorIndexOfSitekey);
        final String _tmpSitename;
        _tmpSitename = _cursor.getString(_cursorIndexOfSitename);
        final String _tmpSitelogo;
        _tmpSitelogo = _cursor.getString(_cursorIndexOfSitelogo);
        final String _tmpItemname;
        _tmpItemname = _cursor.getString(_cursorIndexOfItemname);
        final String _tmpItemid;
        _tmpItemid = _cursor.getString(_cursorIndexOfItemid);
        final String _tmpItemsid;
        _tmpItemsid = _cursor.getString(_cursorIndexOfItemsid);
        final int _tmpHitcount;
        _tmpHitcount = _cursor.getInt(_cursorIndexOfHitcount);
        final String _tmpItemurl;
        _tmpItemurl = _cursor.getString(_cursorIndexOfItemurl);
        _item = new SiteLinkBean(_tmpId, _tmpHome, _tmpHomeid, _tmpTheme, _tmpSiteid, _tmpSitekey, _tmpSitename,
            _tmpSitelogo, _tmpItemname, _tmpItemid, _tmpItemsid, _tmpHitcount, _tmpItemurl);
        // Rows are appended in cursor order, so the list keeps the order SQLite returned them in.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when reading a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
