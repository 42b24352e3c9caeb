/*
 * Gives callers access to updateTrip_table rows through the UpdateTripItemsDao obtained from
 * AppDatabase. Reads come either as LiveData fetched once in the constructor or as a list loaded
 * on the calling thread. insert and update run on background executors, while deleteAll runs on
 * the caller's thread.
 */
package com.mi.directit.models;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.mi.directit.utils.DCLog;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class UpdateTripItemRepository {
    private static final String TAG = "UpdateTripItemRepository";
    /**
     * Static, so each new repository overwrites the Application seen by every instance.
     */
    private static Application app;
    private final AppDatabase db;
    private final UpdateTripItemsDao mUTItemDao;
    // Observed LiveData will notify the observer when the data has changed.
    private LiveData<List<UpdateTripItems>> mAllItems;

    public UpdateTripItemRepository(Application application)
    {
        app = application;
        db = AppDatabase.getInstance(application);
        mUTItemDao = db.itemDao();
        mAllItems = mUTItemDao.getAll();
    }

    public LiveData<List<UpdateTripItems>> getAllItems()
    {
        return mAllItems;
    }

    public List<UpdateTripItems> getAllUpdateTripItems()
    {
        return mUTItemDao.getAllItems();
    }

    public void insert(UpdateTripItems mItem)
    {
        AppDatabase.databaseWriteExecutor.execute(() -> {
            mUTItemDao.insert(mItem);
        });
    }

    public void deleteAll() {
        mUTItemDao.deleteAll();
        Log.d(TAG, "Delete All");
    }

    public void update(UpdateTripItems item)
    {
        // A new single-thread executor is created for every call, and any exception from the
        // update is logged instead of reaching the caller.
        Executor ex = Executors.newSingleThreadExecutor();
        ex.execute( () -> {
            try {
                DCLog.d(TAG, "updating message-" + item.toString());
                mUTItemDao.update(item);
            } catch (Exception e) {
                DCLog.d(TAG, "updateJob exception:" + e.toString());
            }
        });
    }

}
