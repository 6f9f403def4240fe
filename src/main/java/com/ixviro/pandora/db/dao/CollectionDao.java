/*
 * Declares the Room queries and writes for the collection table, including keeping each
 * collection's stored size equal to its count of rows in collection_ship.
 */
package com.ixviro.pandora.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixviro.pandora.db.bean.CollectionBean;

import java.util.List;

@Dao
public interface CollectionDao {
    @Query("SELECT * FROM collection ORDER BY update_time DESC")
    List<CollectionBean> getAll();

    @Query("SELECT * FROM collection where id=:id")
    CollectionBean findById(int id);

    @Query("SELECT * FROM collection where extra=:extra")
    CollectionBean findByExtra(String extra);

    /**
     * Recounts every collection in one statement, so collections with no collection_ship rows get
     * size 0.
     */
    @Query("UPDATE collection SET size=(SELECT COUNT(*) from collection_ship where collection_ship.cid=collection.id)")
    void updateAllSizes();

    @Query("UPDATE collection SET size=(SELECT COUNT(*) from collection_ship where collection_ship.cid=:id) where id=:id")
    void updateSize(final int id);

    /**
     * Does the same recount as updateSize and also stamps update_time, which getAll sorts on
     * newest first.
     */
    @Query("UPDATE collection SET size=(SELECT COUNT(*) from collection_ship where collection_ship.cid=:id),update_time=:time where id=:id")
    void updateSizeAndTime(final int id, final long time);

    @Query("SELECT COUNT(*) from collection")
    int count();

    /**
     * With REPLACE, a row with an existing id is deleted and reinserted instead of causing an
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(CollectionBean... bean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CollectionBean bean);

    @Update
    void update(CollectionBean bean);

    @Delete
    void delete(CollectionBean bean);
}
