/*
 * Room builds each method from its SQL. The filtered queries narrow by stype and webKey, and
 * findByKey adds webId.
 */
package com.ixviro.site.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CollectionDao {

    /**
     * On an id conflict REPLACE deletes the old row first, so re-saving a bean read from the table
     * updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CollectionBean... books);

    @Delete
    void delete(CollectionBean book);

    @Query("DELETE FROM collection where stype=:stype and webKey=:webKey ")
    void deleteByStypeAndWebKey(int stype, String webKey);

    @Query("DELETE FROM collection")
    void deleteAll();

    @Query("SELECT COUNT(*) FROM collection")
    int count();

    @Query("SELECT COUNT(*) FROM collection where stype=:stype and webKey=:webKey")
    int countByStypeAndWebKey(int stype, String webKey);

    @Query("SELECT * FROM collection")
    List<CollectionBean> getAll();

    /**
     * SQLite's LIMIT a,b skips a rows and returns at most b, so page is a row offset: page 20 with
     * pageSize 20 gives rows 21 to 40.
     */
    @Query("SELECT * FROM collection order by updateTime desc LIMIT :page,:pageSize")
    List<CollectionBean> getPage(int page, int pageSize);

    @Query("SELECT * FROM collection where stype=:stype and webKey=:webKey and webId=:webId")
    CollectionBean findByKey(int stype, String webKey, String webId);

    @Query("SELECT * FROM collection where stype=:stype and webKey=:webKey order by updateTime desc LIMIT :page,:pageSize")
    List<CollectionBean> getPageByStypeAndWebKey(int stype, String webKey, int page, int pageSize);
}
