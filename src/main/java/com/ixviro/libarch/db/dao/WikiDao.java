/*
 * Declares the Room queries and writes for the wiki table, reading rows by wiki_id and writing
 * whole WikiDbBean rows, with a matching implementation class supplying the SQL and the field
 * mapping.
 */
package com.ixviro.libarch.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixviro.libarch.db.bean.WikiDbBean;

import java.util.List;

@Dao
public interface WikiDao {
    @Query("SELECT * FROM wiki")
    List<WikiDbBean> getAll();

    @Query("SELECT * FROM wiki WHERE wiki_id IN (:ids)")
    List<WikiDbBean> getAllByIds(long[] ids);

    @Query("SELECT * FROM wiki where wiki_id=:wikiId")
    WikiDbBean getWiki(int wikiId);

    /**
     * Conflicting rows are replaced rather than rejected, and every bean passed in is written by
     * one call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WikiDbBean... users);

    @Update
    void update(WikiDbBean wikiDbBean);

    @Delete
    void delete(WikiDbBean user);
}
