/*
 * Declares the Room access to the site table. It offers single-row lookups by site key or id,
 * lists by site type or widget flag ordered by id, and update, delete and a replacing insert.
 */
package com.ixviro.pandora.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixviro.pandora.db.bean.PandoraSiteBean;

import java.util.List;

@Dao
public interface PandoraSiteDao {

    @Update
    void update(PandoraSiteBean bean);

    @Delete
    void delete(PandoraSiteBean bean);

    @Query("SELECT * FROM site where skey=:siteKey")
    PandoraSiteBean findBySiteKey(String siteKey);

    /**
     * A site that clashes with an existing key replaces that stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PandoraSiteBean... sites);

    @Query("SELECT * FROM site where stype=:siteType order by id")
    List<PandoraSiteBean> findByType(int siteType);

    @Query("SELECT * FROM site where widget=1 order by id")
    List<PandoraSiteBean> findWidgets();

    @Query("SELECT * FROM site where id=:id")
    PandoraSiteBean findById(int id);
}
