package com.ixviro.libarch.db.dao;

import androidx.room.Dao;

/**
 * Room data access for the history table (no queries are used yet).
 */
@Dao
public interface HistoryDao {
}
