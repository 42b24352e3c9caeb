/*
 * Declares the Room queries over image_table, most of them filtered by the string jobID. Methods
 * returning LiveData rerun when the table changes; methods with plain return types run once on the
 * calling thread.
 */
package com.mi.directit.models;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ImageDao {

    @Query("SELECT * FROM image_table")
    LiveData<List<Image>> getAll();

    @Query("SELECT * FROM image_table where imageType = 1 and jobID = :jobID")
    LiveData<List<Image>> findAttachedPhotoByJobId(String jobID);

    /**
     * Uses the same filter as findAttachedPhotoByJobId but returns one list directly, so it blocks
     * the caller.
     */
    @Query("SELECT * FROM image_table where imageType = 1 and jobID = :jobID")
    List<Image> getAttachedPhoto(String jobID);

    /**
     * With REPLACE, an existing row with the same id is removed and the new row is written in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Image images);

    @Query("DELETE FROM image_table")
    void deleteAll();

    @Update
    void update(Image image);

    @Update
    void update(Image... image);

    @Delete
    void delete(Image image);

    /**
     * Counts every image of the job regardless of imageType; a job with no rows gives 0.
     */
    @Query("SELECT COUNT(*) FROM image_table WHERE jobID = :jobID")
    int countImages(String jobID);

    @Query("SELECT * FROM image_table WHERE jobID = :jobID")
    LiveData<List<Image>> findImageByJobId(String jobID);

    @Query("DELETE FROM image_table WHERE jobID = :jobID")
    void delete(String jobID);

}
