/*
 * Declares the Room queries on job_table. These cover inserts that replace by key, updates and
 * deletes of Job objects, and LiveData lists in several sort or filter orders that refresh when
 * the table changes. Counts and lookups by the string JobID block the caller.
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
public interface JobDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Job job);

    @Update
    void update(Job job);

    @Update
    void update(Job... jobs);

    @Delete
    void delete(Job job);

    /**
     * Returns jobs with the highest ID first.
     */
    @Query("SELECT * FROM job_table ORDER BY ID DESC")
    LiveData<List<Job>> getAll();

    @Query("DELETE FROM job_table")
    void deleteAll();

    @Query("SELECT * FROM job_table ORDER BY distance ASC")
    LiveData<List<Job>> sortByDistance();

    @Query("SELECT * FROM job_table ORDER BY distance DESC")
    LiveData<List<Job>> sortByDistance_DESC();

    /**
     * Returns jobs with the smallest dct first; sortByDCT below returns the largest first.
     */
    @Query("SELECT * FROM job_table ORDER BY dct ASC")
    LiveData<List<Job>> sortByDCT_DESC();

    @Query("SELECT * FROM job_table ORDER BY dct DESC")
    LiveData<List<Job>> sortByDCT();

    /**
     * COUNT(JobID) skips NULL values, and a null argument matches nothing, giving 0.
     */
    @Query("SELECT COUNT(JobID) FROM job_table WHERE JobID = :jobID")
    int countByJobID(String jobID);

    @Query("SELECT COUNT(*) FROM job_table")
    int countJobs();

    /**
     * Returns one row for each distinct Status and SubStatus pair, with each row mapped to a Job.
     */
    @Query("SELECT Status, SubStatus, COUNT(*) FROM job_table GROUP BY Status, SubStatus")
    List<Job> getJobList();

    @Query("SELECT * FROM job_table WHERE Status = :status AND SubStatus = :subStatus")
    LiveData<List<Job>> filterByStatus(int status, int subStatus);

    /**
     * The comparison is strictly greater than, so a job whose distance equals location is left
     * out.
     */
    @Query("SELECT * FROM job_table WHERE distance > :location")
    LiveData<List<Job>> filterByLocation(int location);

    /**
     * This single-row lookup blocks the caller, and Room returns null when no row has this JobID.
     */
    @Query("SELECT * FROM job_table WHERE JobID = :jobID")
    Job findJobById(String jobID);

    @Query("DELETE FROM job_table WHERE JobID = :jobID")
    void delete(String jobID);

}
