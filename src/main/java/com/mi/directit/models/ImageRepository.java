/*
 * Wraps ImageDao for callers that hold an Application. It gets the DAO from
 * AppDatabase.getInstance and passes the LiveData queries through unchanged. Insert, update and
 * delete by jobID are moved off the calling thread, while countImages and deleteAll block the
 * caller.
 */
package com.mi.directit.models;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.mi.directit.utils.DCLog;

import java.util.List;
import java.util.concurrent.Executors;

public class ImageRepository {

    private static final String TAG = "ImageRepository";
    private final ImageDao mImageDao;
    /**
     * Only the one-argument constructor sets this field, so getAllImages returns null on a
     * repository built with a jobId.
     */
    private LiveData<List<Image>> mAllImages;
    private LiveData<List<Image>> mJobIDImages;
    private final AppDatabase db;

    /**
     * The field is static, so each new repository overwrites it for every instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static Application app;

    public ImageRepository(Application application) {
        app = application;
        db = AppDatabase.getInstance(application);
        mImageDao = db.imageDao();
        mAllImages = mImageDao.getAll();
    }

    public ImageRepository(Application application, String jobId) {
        app = application;
        db = AppDatabase.getInstance(application);
        mImageDao = db.imageDao();
        mJobIDImages = mImageDao.findImageByJobId(jobId);
    }


    public LiveData<List<Image>> getAllImages() {
        return mAllImages;
    }

    /**
     * The insert is queued on AppDatabase.databaseWriteExecutor instead of running here, and the
     * DAO's REPLACE insert overwrites any row with the same nonzero id.
     */
    public void insert(Image mImg) {
        AppDatabase.databaseWriteExecutor.execute(() -> {
            mImageDao.insert(mImg);
        });
    }

    /**
     * The COUNT query runs on the calling thread and blocks until it returns.
     */
    public int countImages(String jobId){

       return mImageDao.countImages(jobId);

    }


    public LiveData<List<Image>> findImageById(String jobId){

        return mImageDao.findImageByJobId(jobId);

    }

    public LiveData<List<Image>> findAttachedPhotoByJobId(String jobId){

        return mImageDao.findAttachedPhotoByJobId(jobId);

    }


    public void deleteAll(){
        mImageDao.deleteAll();
        Log.d(TAG, "Delete All");
    }

    public void update(Image img){
        // Each call creates a new single-thread executor to run the update. An exception is logged
        // and not passed back, so the caller cannot tell whether the row changed.
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                DCLog.d(TAG, "updating image"+img.toString());
                mImageDao.update(img);
            } catch (Exception e) {
                DCLog.d(TAG, "updateJob exception:"+e.toString());
            }
        });
    }

    public void delete(String jobID){

        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                Log.d(TAG, jobID);
                mImageDao.delete(jobID);
            } catch (Exception e) {
                DCLog.d(TAG, "updateJob exception:"+e.toString());
            }
        });
    }

}
