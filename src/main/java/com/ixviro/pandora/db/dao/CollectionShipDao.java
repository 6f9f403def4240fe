/*
 * Declares Room queries over collection_ship, whose rows link a collection id (cid) to a target
 * described by link_type, link_key and link_id, so callers can list, look up, add and remove a
 * collection's links.
 */
package com.ixviro.pandora.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixviro.pandora.db.bean.CollectionShipBean;

import java.util.List;

@Dao
public interface CollectionShipDao {
    @Query("DELETE FROM collection_ship where cid=:cid")
    void deleteByCid(int cid);

    /**
     * Newest links come first, and the boxed Integer lets a null cid be passed, which matches no
     * rows.
     */
    @Query("SELECT * FROM collection_ship where cid=:cid order by update_time desc")
    List<CollectionShipBean> findByCid(Integer cid);

    @Query("SELECT * FROM collection_ship where cid=:cid and link_type=:linkType and link_key=:linkKey and link_id=:linkId")
    CollectionShipBean findByLink(int cid, int linkType, String linkKey, String linkId);

    /**
     * collection.size is not changed here; running CollectionDao.updateSize for the same cid
     * brings it back in step.
     */
    @Query("DELETE FROM collection_ship where cid=:cid and link_type=:linkType and link_key=:linkKey and link_id=:linkId")
    void deleteByLink(int cid, int linkType, String linkKey, String linkId);

    @Query("SELECT * FROM collection_ship where id=:id")
    CollectionShipBean findById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(CollectionShipBean... bean);

    @Update
    void update(CollectionShipBean bean);

    @Delete
    void delete(CollectionShipBean bean);
}
