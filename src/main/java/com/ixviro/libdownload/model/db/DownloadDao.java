/*
 * Room queries on the download table: store download rows, look them up by content or cache id,
 * and count or page through finished and unfinished ones, newest first.
 */
package com.ixviro.libdownload.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(DownloadBean... bean);

    @Delete
    void delete(DownloadBean bean);

    @Query("DELETE FROM download")
    void deleteAll();

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(DownloadBean bean);

    /**
     * content is the embedded cache copy's column. When several rows match, only the first is
     * returned; none gives null.
     */
    @Query("SELECT * FROM download where content=:content")
    DownloadBean getDownload(String content);

    @Query("SELECT * FROM download where cacheid=:cacheId")
    DownloadBean getByCacheId(int cacheId);

    @Query("SELECT COUNT(*) FROM download")
    int countAll();

    /**
     * finish 1 counts as finished; 0 and 10 count as unfinished, so any other value falls into
     * neither count.
     */
    @Query("SELECT COUNT(*) FROM download where finish=1")
    int countFinished();

    @Query("SELECT COUNT(*) FROM download where finish=0 or finish=10")
    int countUnfinished();

    @Query("SELECT COUNT(*) FROM download where ctype=:type and finish=1")
    int countFinishedByType(int type);

    /**
     * offset is a row count to skip, not a page number.
     */
    @Query("SELECT * FROM download where ctype=:type and finish=1 order by createTime desc LIMIT :offset,:limit")
    List<DownloadBean> listFinishedByTypePage(int type, int offset, int limit);

    @Query("SELECT * FROM download where finish=0 or finish=10 order by createTime desc LIMIT :offset,:limit")
    List<DownloadBean> listUnfinishedPage(int offset, int limit);

    @Query("SELECT * FROM download")
    List<DownloadBean> getAll();
}
