/*
 * Gives callers one place to read and change stored jobs, all through the JobDao taken from the
 * shared AppDatabase instance. Reads run on the caller's thread and return either a kept LiveData
 * list or plain values. Inserts are queued on AppDatabase.databaseWriteExecutor. Each update or
 * delete instead starts its own new single-thread executor, so these writes are not ordered
 * against each other or against inserts.
 */
package com.mi.directit.models;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.mi.directit.utils.DCLog;

import java.util.List;
import java.util.concurrent.Executors;

public class JobRepository {
    private static final String TAG = "JobRepository";
    private final JobDao mJobDao;
    private final AppDatabase db;
    /**
     * Set once in the constructor and replaced by filter, so getAllJobs and sort hand back
     * whatever query filter last stored.
     */
    private LiveData<List<Job>> mAllJobs;
    /**
     * Static, so each new repository overwrites the one value that all instances share.
     */
    private static Application app;

    public JobRepository(Application application) {
        app = application;
        db = AppDatabase.getInstance(application);
        mJobDao = db.jobDao();
        mAllJobs = mJobDao.getAll();
    }

    public LiveData<List<Job>> getAllJobs() {
        return mAllJobs;
    }
    public  List<Job> getJobsList() {
        return mJobDao.getJobList();
    }

    /**
     * Returns at once and the row is written later on the shared write executor; synchronized
     * covers only the hand-off, not the write itself.
     */
    public synchronized void insert(Job mJob) {
        AppDatabase.databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DCLog.d("JobRepository insert Job:" + mJob.toString());
                mJobDao.insert(mJob);
            }
        });
    }

    public int countJobs() {
        return mJobDao.countJobs();
    }

    public Job findJobById(String jobId) {
        return mJobDao.findJobById(jobId);
    }
    /**
     * Runs the delete on the calling thread, unlike the other writes, which go to executors.
     */
    public void deleteAll() {
        mJobDao.deleteAll();
        Log.d("jobRepository", "Delete All");
    }

    /**
     * Calls the DAO's location query with the fixed argument 1 and stores the result in mAllJobs,
     * so later getAllJobs and sort calls return it. The filter text only reaches the log, and
     * countJobs runs a query just for that log line.
     */
    public LiveData<List<Job>> filter(String filter) {
        Log.d(TAG, mJobDao.countJobs() +" number ===========filter "+ filter);
        return mAllJobs =  mJobDao.filterByLocation( 1);
    }

    public  LiveData<List<Job>> sort(String type, String order) {
        Log.d(TAG, mJobDao.countJobs() +" number ===========sort== "+ type + "---" + order);
        return mAllJobs;
    }

    /**
     * Passes the DAO in so the static helper needs no instance state; the caller never learns
     * whether the write succeeded.
     */
    public synchronized void update(Job job) {
        updateJob(mJobDao, job);
    }

    private static void updateJob(final JobDao mJobDao, final Job job) {
        // A fresh executor for each call. Any DAO exception is caught and only logged.
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                DCLog.d(TAG, "updating job-" + job.toString());

                mJobDao.update(job);
            }
            catch(Exception e) {
                DCLog.d(TAG, "updateJob exception:" + e.toString());
            }
        });
    }
    public void update(Job[] jobList) {
        updateJobs(mJobDao, jobList);
    }

    /**
     * Same pattern as updateJob, but the whole array goes to the DAO in a single call.
     */
    private static void updateJobs(final JobDao mJobDao, final Job[] jobList) {
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                DCLog.d(TAG, "updating jobs" + jobList.toString());

                mJobDao.update(jobList);
            }
            catch(Exception e) {
                DCLog.d(TAG, "updateJob exception:" + e.toString());
            }
        });
    }

    public void delete(final String id) {

        deleteJob(mJobDao, id);
    }

    /**
     * Queues a delete by job id on its own executor; failures are logged and then dropped.
     */
    private static void deleteJob(final JobDao mJobDao, final String jobId) {
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                DCLog.d(TAG, "deleting job-" + jobId);

                mJobDao.delete(jobId);
            }
            catch(Exception e) {
                DCLog.d(TAG, "updateJob exception:" + e.toString());
            }
        });

    }
}
