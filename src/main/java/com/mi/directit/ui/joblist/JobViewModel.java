/*
 * Holds the job list for job screens as a LiveData query from JobRepository and forwards inserts,
 * updates, deletes and counts to the repository. Filtering and sorting run on a background task
 * that replaces the held LiveData with a new repository query. findJobById searches whatever list
 * that LiveData last delivered.
 */
package com.mi.directit.ui.joblist;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.Job;
import com.mi.directit.models.JobRepository;

import java.util.List;

public class JobViewModel extends AndroidViewModel {
    private static final String TAG = "JobViewModel";
    /**
     * Static so the background tasks in filter and SortTrip can reach the database through it.
     */
    private static Application mApp;
    private LiveData<List<Job>> mAllJobs;
    private JobRepository jobRepository;

    public JobViewModel(Application application) {
        super(application);
        mApp = application;
        jobRepository = new JobRepository(application);
        mAllJobs = jobRepository.getAllJobs();
        Log.d(TAG, "initialized mAllJobs ");

    }

    public LiveData<List<Job>> getAllJobs() {
        return mAllJobs;
    }

    public void insert(Job job) {
        jobRepository.insert(job);
    }

    public void update(Job job) {
        jobRepository.update(job);
    }

    public void update(List<Job> jobs) {
        // Converts the list to an array for the repository's array-taking update.
        jobRepository.update(jobs.toArray(new Job[0]));
    }

    public void deleteAll() {
        jobRepository.deleteAll();
    }

    public int countJobs() {
        return jobRepository.countJobs();
    }


    public void delete(String jobId) {
        jobRepository.delete(jobId);

    }

    /**
     * Linear scan of the last delivered value. It returns null before the query has emitted or
     * when nothing matches, and otherwise the first job whose ID equals jobId.
     */
    public Job findJobById(String jobId) {
        Log.d(TAG, "FindJOBbyID: " + mAllJobs.getValue());
        List<Job> jobs = mAllJobs.getValue();
        if (jobs == null) {
            return null;
        }
        for (int i = 0; i < jobs.size(); i++) {
            Job job = jobs.get(i);
            if (job.getJobID().equals(jobId)) {
                return job;
            }
        }
        return null;
    }

    public LiveData<List<Job>> filter(String text) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "================filter counts in table  : " + AppDatabase.getInstance(mApp).jobDao().countJobs());
                // Replaces the shared LiveData, so later getAllJobs and findJobById calls read the
                // filtered query instead of the full list.
                mAllJobs = jobRepository.filter(text);

            }
        });
        return mAllJobs;
    }

    public LiveData<List<Job>> SortTrip(String filter, String sort) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "=========SortTrip counts in table  : " + AppDatabase.getInstance(mApp).jobDao().countJobs());
                // Same swap as in filter, with a query built from both the filter text and the
                // sort key.
                mAllJobs = jobRepository.sort(filter, sort);

            }
        });
        return mAllJobs;

    }

}
