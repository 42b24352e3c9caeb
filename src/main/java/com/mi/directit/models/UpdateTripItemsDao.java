/*
 * Room DAO for updateTrip_table. It inserts, deletes and updates by primary key, deletes all rows,
 * and reads the whole table either as LiveData or synchronously as a list.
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
public interface UpdateTripItemsDao {
    /**
     * REPLACE overwrites a row whose id already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UpdateTripItems item);

    @Delete
    void delete(UpdateTripItems item);
    @Update
    void update(UpdateTripItems item);
    @Update
    void update(UpdateTripItems... item);

    @Query("SELECT * FROM updateTrip_table")
    LiveData<List<UpdateTripItems>> getAll();

    @Query("DELETE FROM updateTrip_table")
    void deleteAll();

    @Query("SELECT * FROM updateTrip_table")
    List<UpdateTripItems> getAllItems();

}
