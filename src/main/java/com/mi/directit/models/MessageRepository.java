/*
 * Wraps the MessageDao from the shared AppDatabase for message callers. The LiveData list is
 * fetched once in the constructor and handed out by getAllMessage. getAllMsg and deleteAll run on
 * the caller's thread. insert uses AppDatabase.databaseWriteExecutor, and update starts its own
 * single-thread executor, so these two writes are not ordered against each other.
 */
package com.mi.directit.models;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.mi.directit.utils.DCLog;

import java.util.List;
import java.util.concurrent.Executors;

public class MessageRepository {
    private static final String TAG = "MessageRepository";
    private final MessageDao mMsgDao;
    private final AppDatabase db;
    private LiveData<List<Message>> mAllMessage;
    /**
     * Static, so each new repository replaces the value shared by all instances.
     */
    private static Application app;

    public MessageRepository(Application application) {
        app = application;
        db = AppDatabase.getInstance(application);
        mMsgDao = db.msgDao();
        mAllMessage = mMsgDao.getAll();
    }

    public LiveData<List<Message>> getAllMessage() {
        return mAllMessage;
    }
    public  List<Message> getAllMsg() {
        return mMsgDao.getAllMessages();
    }

    /**
     * Returns before the row is written; because the DAO insert replaces on conflict, a Message
     * with an existing id overwrites that row.
     */
    public void insert(Message mMsg) {
        AppDatabase.databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mMsgDao.insert(mMsg);
            }
        });
    }

    /**
     * Deletes on the calling thread, not on an executor.
     */
    public void deleteAll() {
        mMsgDao.deleteAll();
        Log.d("ImageRepository", "Delete All");
    }
    public void update(Message msg) {
        // Any DAO exception is caught and logged, so the caller is not told when an update fails.
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                DCLog.d(TAG, "updating message-" + msg.toString());

                mMsgDao.update(msg);
            }
            catch(Exception e) {
                DCLog.d(TAG, "updateJob exception:" + e.toString());
            }
        });
    }
}
