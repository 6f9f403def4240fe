package com.ixviro.libarch.db.dao;

import androidx.room.Dao;

/**
 * Room data access for the bgm table (no queries are used yet).
 */
@Dao
public interface BgmDao {
}
