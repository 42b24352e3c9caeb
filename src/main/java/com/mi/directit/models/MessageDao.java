/*
 * Room access interface for message_table. Insert replaces any row with the same id, updates and
 * deletes match rows by id, and reads come as an auto-refreshing LiveData list or a one-time list.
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
public interface MessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Message msg);

    @Delete
    void delete(Message msg);

    @Update
    void update(Message msg);

    @Update
    void update(Message... msg);

    @Query("DELETE FROM message_table")
    void deleteAll();

    @Query("SELECT * FROM message_table")
    LiveData<List<Message>> getAll();

    @Query("SELECT * FROM message_table")
    List<Message> getAllMessages();
}
