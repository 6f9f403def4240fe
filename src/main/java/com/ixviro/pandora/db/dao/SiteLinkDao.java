/*
 * Declares the queries and writes on the `sitelink` table for SiteLinkBean rows, with lookups by
 * home and homeId, by id, and by home, homeId, site key and item id.
 */
package com.ixviro.pandora.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixviro.pandora.db.bean.SiteLinkBean;

import java.util.List;

@Dao
public interface SiteLinkDao  {
    @Query("SELECT * FROM sitelink")
    List<SiteLinkBean> findAll();

    @Query("SELECT * FROM sitelink where home=:home and homeid=:homeId")
    List<SiteLinkBean> findByHomeAndHomeId(String home, String homeId);

    @Query("SELECT * FROM sitelink where id=:id")
    SiteLinkBean findById(int id);

    /**
     * All four values must match; a row is found only when home, homeId, siteKey and itemId agree
     * together.
     */
    @Query("SELECT * FROM sitelink where home=:home and homeid=:homeId and sitekey=:siteKey and itemid=:itemId")
    SiteLinkBean findByHomeSiteKeyAndItemId(String home, String homeId, String siteKey, String itemId);

    /**
     * A conflicting row is replaced rather than making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SiteLinkBean... watchItems);

    @Delete
    void delete(SiteLinkBean item);

    @Update
    void update(SiteLinkBean siteLinkBean);
}
