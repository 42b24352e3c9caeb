/*
 * Supplies one job's details to the details screen as LiveData. It asks the server when the device
 * is online with enough signal, and reads the local Room cache otherwise. The constructor starts a
 * background load of every cached job into job_List. getJob and LoadJobFromServer then either send
 * a trip-detail request or pick the job out of that list. The response handler keeps the cached
 * copy's device-side flags, publishes the job and writes it back on a worker thread. jobID and
 * currentJob are shared fields, so the fallback paths use the most recently requested ID.
 */
package com.mi.directit.ui.jobdetails;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.mi.directit.helper.Connectivity;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.Job;
import com.mi.directit.models.JobDao;
import com.mi.directit.models.JobRepository;
import com.mi.directit.network.RestQueries;
import com.mi.directit.ui.DriverApplication;
import com.mi.directit.utils.DCLog;

import cz.msebera.android.httpclient.Header;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobDetailsViewModel extends AndroidViewModel {
    private final String TAG = "JobDetailsViewModel";
    Context mContext;
    /**
     * Single LiveData handed out by getJob; every publish from the server path or the cache path
     * replaces its value.
     */
    MutableLiveData<Job> job = new MutableLiveData<>();
    Job currentJob;

    private final JobRepository jobRepository ;
    LiveData<List<Job>> jobList;
    JobDao mJobDao;
    /**
     * Volatile so the list assigned on the worker thread becomes visible to main-thread readers
     * once set.
     */
    volatile List<Job> job_List;
    /**
     * Set when a cache lookup ran before job_List existed; the loader checks it after loading to
     * repeat that lookup.
     */
    volatile boolean pendingDBJob;

    public JobDetailsViewModel(Application application) {
        super(application);
        mContext = application.getBaseContext();
        // Used directly for reads on background threads, while writes go through jobRepository.
        mJobDao = AppDatabase.getInstance(DriverApplication.getApp()).jobDao();

        // job_List is filled on a background thread, so it may still be null when getJob or a
        // response handler runs. setJobFromDB then publishes an empty Job, and the cached job is
        // published once the load finishes.
        getJobsFromDBTask(mJobDao);
        jobRepository = new JobRepository(application);
        jobList = jobRepository.getAllJobs();
    }

    public LiveData<List<Job>> getAllJobs() { return jobList; }

    /**
     * The returned LiveData is filled asynchronously: by the HTTP handler, by the cache lookup, or
     * later by the deferred lookup in getJobsFromDBTask.
     */
    public MutableLiveData<Job> getJob(String _jobID) {
        jobID = _jobID;
        DCLog.d(TAG, " getSignalStrength strength:"+ Connectivity.getSignalStrength(mContext));
        // minimum signal strength required before querying the server
        int signal = Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q ? -120:-116;
        // The strength must be strictly above the threshold, for example -118 passes on Android 10
        // (above -120) but fails on Android 9 (not above -116).
        if(Connectivity.isOnline(mContext) && Connectivity.getSignalStrength(mContext)>signal) {
            RestQueries.GetTripDetail(mContext, responseHandler, jobID);
        } else {
            setJobFromDB(jobID);
        }
        return job;
    }
    String jobID;
    /**
     * When job_List is loaded but holds no matching ID, nothing is published and the LiveData
     * keeps its previous value.
     */
    void setJobFromDB(String jobID) {
        try {
            if(job_List==null) {
                pendingDBJob = true;
                job.setValue(new Job());
                return;
            }
            DCLog.d(TAG, " setJobFromDB  job count from DB: " + job_List.size());
            // Takes the first job whose ID matches, so any later duplicates in the cache are
            // ignored.
            Optional<Job> j = job_List.stream().filter(job -> job.getJobID().equals(jobID)).findFirst();
            if(j.isPresent()) {
                job.setValue(j.get());
                currentJob = j.get();
                DCLog.d(TAG, " setJobFromDB current job: " + j.get().displayJob());
            }
        }catch(Exception ex) {
            DCLog.d(TAG, String.format("setJobFromDB exception: %s", ex.toString()));
            job.setValue(new Job());
        }
    }
    /**
     * Runs the same online-or-cache decision as getJob but returns nothing; results reach
     * observers through the LiveData that getJob returned.
     */
    public void LoadJobFromServer(String jobID_) {
        jobID=jobID_;
        DCLog.d(TAG," jobDetail getSignalStrength strength:"+ Connectivity.getSignalStrength(mContext));
        int signal = Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q ? -120:-116;
        if(Connectivity.isOnline(mContext) && Connectivity.getSignalStrength(mContext)>signal) {
            RestQueries.GetTripDetail(mContext, responseHandler, jobID_);
        } else {
            setJobFromDB(jobID);
        }
    }


    /**
     * Shared by both request paths; every failure callback falls back to the cache using the jobID
     * field.
     */
    JsonHttpResponseHandler responseHandler= new JsonHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
            DCLog.d(TAG, "jobDetail responseHandler JSON: " + response.toString());
            try{
                // Only the first array element is read; an empty array throws here and ends up in
                // the cache fallback below.
                currentJob = Job.fromJson(response.getJSONObject(0));
                if(job_List!=null) {
                    Optional<Job> j = job_List.stream().filter(job -> job.getJobID().equals(currentJob.getJobID())).findFirst();

                    // The server copy is kept, except that hidden, location, status, manual
                    // assignment, both geofence flags and highlight come from the cached row.
                    if(j.isPresent()) {
                        currentJob.setIsHidden(j.get().getIsHidden());
                        currentJob.setLocation(j.get().getLocation());
                        currentJob.setStatus(j.get().getStatus());
                        currentJob.setIsManuallyAssigned(j.get().getIsManuallyAssigned());
                        currentJob.setIsInCGeoFence(j.get().getIsInCGeoFence());
                        currentJob.setIsInSGeoFence(j.get().getIsInSGeoFence());
                        currentJob.setHighlight_app(j.get().getHighlight_app());
                    }
                }

                currentJob.setIsRead(true);
                job.setValue(currentJob);
                // write the fetched job back to the local database

                updateJobsTask(mJobDao);
            }catch (Exception ex){
                DCLog.d(TAG, String.format("HttpResponseHandler exception: %s", ex.toString()));
                // Any parse or merge error falls back to whatever the cache holds for the
                // requested ID.
                setJobFromDB(jobID);
            }

        }

        // Covers a failure whose body is a JSON array; the two overloads below cover object and
        // plain-string bodies the same way.
        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable e, JSONArray response) {
            DCLog.d(TAG, String.format("HttpResponseHandler onFailure: %s", e.toString()));
            setJobFromDB(jobID);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject resonse) {
            DCLog.d(TAG, String.format("HttpResponseHandler onFailure: %s", e.toString()));
            setJobFromDB(jobID);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {
            DCLog.d(TAG, String.format("HttpResponseHandler onFailure: %s - %s", responseString, e.toString()));
            setJobFromDB(jobID);
        }

    };

    /**
     * Copies the cached row's id into j so the repository updates that row; when no cached job
     * matches, nothing is written. If job_List is still null the lookup throws and the exception
     * is only logged.
     */
    public void update(final Job j) {
        DCLog.d(TAG, "update job which modified from detail page-"+j.toString());
        try {
            Optional<Job> job = job_List.stream().filter(job2 -> job2.getJobID().equals(j.getJobID())).findFirst();
            if (job.isPresent()) {
                j.setId(job.get().getId());
                DCLog.d(TAG, "updating job-"+j.toString());
                jobRepository.update(j);
            }
        } catch (Exception ex) {
            DCLog.d(TAG, String.format("update exception: %s", ex.toString()));
        }
    }

    /**
     * Writes j as given, so the caller must already have set its database id.
     */
    public void updateCurrentJob(final Job j) {
        DCLog.d(TAG, "update CurrentJob which modified from detail page-"+j.toString());
        jobRepository.update(j);
    }

    private void updateJobsTask(JobDao mAsyncTaskDao) {
        // A new single-thread executor is created on each call, so each write-back runs on its own
        // thread.
        Executor executor = Executors.newSingleThreadExecutor();

        executor.execute(() -> {
            try {
                // Reads the table fresh instead of using job_List, so it sees rows written since
                // the constructor's load.
                List<Job> joblist = mAsyncTaskDao.getJobList();
                DCLog.d(TAG, " job count from DB: " + joblist.size());
                DCLog.d(TAG, " current job: " + currentJob.displayJob() + "-" + currentJob.toString());
                Optional<Job> j = joblist.stream().filter(job -> job.getJobID().equals(currentJob.getJobID())).findFirst();
                // Writes back only when the job already exists locally and its status is below
                // Constants.Status_Job_Delivered; otherwise the database is left untouched.
                if (j.isPresent() && currentJob.getStatus()<Constants.Status_Job_Delivered) {
                    DCLog.d(TAG, " job from DB: " + j.get().toString());
                    // The id makes the update target the existing row, and the hidden, checked and
                    // next flags are kept from the database rather than the server.
                    currentJob.setId(j.get().getId());
                    currentJob.setIsHidden(j.get().getIsHidden());
                    currentJob.setIsChecked(j.get().getIsChecked());
                    currentJob.setIsNext(j.get().getIsNext());
                    currentJob.setIsRead(true);
                    DCLog.d(TAG, " updateJobsAsyncTask Updating job :" + currentJob.displayJob());
                    jobRepository.update(currentJob);
                }
            } catch (Exception ex) {
                DCLog.d(TAG, String.format("updateJobsAsyncTask exception: %s", ex.toString()));
            }
        });
    }
    private void getJobsFromDBTask(JobDao mAsyncTaskDao) {
        Executor executor = Executors.newSingleThreadExecutor();

        executor.execute(() -> {
            try {
                // The field is assigned from a worker thread. Readers on the main thread may see
                // null until the load finishes.
                job_List = mAsyncTaskDao.getJobList();
                if (pendingDBJob) {
                    // Posted to the main looper because LiveData.setValue must be called on the
                    // main thread.
                    new Handler(Looper.getMainLooper()).post(() -> setJobFromDB(jobID));
                }
                DCLog.d(TAG, " getJobsFromDBTask job count from DB: "+ job_List.size());
            } catch (Exception ex) {
                DCLog.d(TAG, "getJobsFromDBTask exception:"+ex.toString());
            }
        });
    }

    /**
     * Returns a fixed JSON array of trip-option menus, each with an updateType, a menuName and a
     * menuParams list of input fields.
     */
    public static String getDefaultTripOptions() {
        return "[{\"updateType\":\"startWait\",\"menuName\":\"Begin Wait Time\",\"menuParams\":[{\"param\":\"notes\",\"type\":\"varchar\",\"length\":\"500\",\"prompt\":\"notes\",\"required\":\"0\"}]},{\"updateType\":\"updateWeight\",\"menuName\":\"Update Weight\",\"menuParams\":[{\"param\":\"weight\",\"type\":\"integer\",\"prompt\":\"Weight\",\"required\":\"1\"},{\"param\":\"notes\",\"type\":\"varchar\",\"length\":\"500\",\"prompt\":\"notes\",\"required\":\"0\"}]},{\"updateType\":\"applyClosed\",\"menuName\":\"Closed\",\"menuParams\":[{\"param\":\"notes\",\"type\":\"varchar\",\"length\":\"500\",\"prompt\":\"notes\",\"required\":\"0\"}]},{\"updateType\":\"applyWA\",\"menuName\":\"Wrong Address\",\"menuParams\":[{\"param\":\"notes\",\"type\":\"varchar\",\"length\":\"500\",\"prompt\":\"notes\",\"required\":\"1\"}]}]";
    }
}
