/*
 * Room access interface for sendMsg_table. insert uses the default abort strategy, so inserting a
 * row whose nonzero id already exists fails instead of replacing it. Updates and deletes match
 * rows by id.
 */
package com.mi.directit.models;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SendMessageRequestDao {

    @Insert()
    void insert(SendMessageRequest msg);

    @Delete
    void delete(SendMessageRequest msg);

    @Update
    void update(SendMessageRequest msg);

    @Update
    void update(SendMessageRequest... msg);

    @Query("DELETE FROM sendMsg_table")
    void deleteAll();

    @Query("SELECT * FROM sendMsg_table")
    LiveData<List<SendMessageRequest>> getAll();

    @Query("SELECT * FROM sendMsg_table")
    List<SendMessageRequest> getAllMsgRequest();
}
