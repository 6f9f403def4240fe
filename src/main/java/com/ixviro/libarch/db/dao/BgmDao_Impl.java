/*
 * Backs the empty BgmDao interface with a RoomDatabase that it holds but never queries.
 */
package com.ixviro.libarch.db.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class BgmDao_Impl implements BgmDao {
  private final RoomDatabase __db;

  public BgmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
