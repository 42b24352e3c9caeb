/*
 * Drains two database-backed queues, trip updates and messages, to the server from a foreground
 * service. onCreate goes foreground, fetches both DAOs, starts a Timer, creates the "PendingAlert"
 * channel and posts the FCM token. Each tick runs checkBackgroundRequestTask on a new executor
 * thread: it reads both queues, shows an alert if trip items wait and, when the device is online
 * with a usable signal, sends the head of each queue once while counting attempts in the stored
 * row. Replies reach per-item handlers on the main thread, which delete the row on success through
 * a separate executor. The timer thread, executors and handlers share the DAO fields, currentItem,
 * currentMsgRequest and the static backgroundRequestItemSize.
 */
package com.mi.directit.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mi.directit.R;
import com.mi.directit.azure.ImageManager;
import com.mi.directit.helper.Connectivity;
import com.mi.directit.helper.Constants;
import com.mi.directit.helper.UpdateTripType;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.SendMessageRequest;
import com.mi.directit.models.SendMessageRequestDao;
import com.mi.directit.models.UpdateTripItems;
import com.mi.directit.models.UpdateTripItemsDao;
import com.mi.directit.network.RestQueries;
import com.mi.directit.ui.DriverApplication;
import com.mi.directit.utils.DCLog;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class CheckBackgroundRequestService extends Service {

    private final String TAG = "CheckBackgroundRequestService";
    /**
     * Application context set in onCreate; the timer, upload thread and request calls all use it.
     */
    Context mContext;
    /**
     * Created by startTimer and cancelled in onDestroy.
     */
    Timer checkTimer;
    /**
     * Set in onCreate before startTimer, so a tick never sees it unset unless onCreate threw
     * first.
     */
    UpdateTripItemsDao mUpdateTripRequestDao;
    SendMessageRequestDao mSendMsgRequestDao;
    /**
     * Head of the trip queue as of the latest tick; the next tick overwrites it, which is why
     * handlers take their own item.
     */
    UpdateTripItems currentItem;
    SendMessageRequest currentMsgRequest;
    /**
     * Size of the trip queue at the last tick, recorded before the connectivity check, so it
     * reflects waiting items even when offline.
     */
    public static int backgroundRequestItemSize = 0;
    private final CharSequence Notification_Channel_Name = "Pending Alert";
    private final String Notification_Channel_ID = "PendingAlert";
    /**
     * The same notification ID is used for every alert post, so a new post replaces the previous
     * one.
     */
    private final int NotificationChannelID = 101;

    /**
     * Made for each trip update sent, so that its reply acts on the item it answers, whatever the
     * next tick has put in currentItem. loopj makes a handler only on a looper thread, so the tick
     * sends from the main thread.
     */
    JsonHttpResponseHandler responseHandler(final UpdateTripItems item) {
        return new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                DCLog.d(TAG, "JSON: " + response.toString());

                try {
                    // A reply without "message" throws here; the catch logs it, and the row stays
                    // queued for the next tick.
                    String result = response.getString("message");

                    if (result.equalsIgnoreCase("success")) {
                        // Only a successful MARKDELIVERED adds its job ID to
                        // SyncService.deliveryJobs.
                        if (item.getUpdateType().equalsIgnoreCase(UpdateTripType.MARKDELIVERED.toString())) {
                            SyncService.deliveryJobs.add(item.getJobID());
                        }
                        item.setRetryCount(0);
                        deleteRequestTask(mUpdateTripRequestDao, item);
                    }
                } catch (Exception e) {
                    DCLog.d(TAG, e.toString());
                }
            }

            // Failures only log; the row stays with its raised retry count, so a later tick sends
            // it again.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject response) {
                DCLog.d(TAG, (String.format("HttpResponseHandler onFailure:  %s", e.toString())));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String msg, Throwable e) {
                DCLog.d((String.format("HttpResponseHandler onFailure: %s - %s", msg, e.toString())));
            }
        };
    }

    /**
     * As responseHandler, for each message sent.
     */
    JsonHttpResponseHandler msgResponseHandler(final SendMessageRequest request) {
        return new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                DCLog.d(TAG, "JSON: " + response.toString());

                try {
                    String result = response.getString("message");

                    // Message replies accept "ok" as well as "success".
                    if (result.equalsIgnoreCase("success") || result.equalsIgnoreCase("ok")) {
                        request.setRetryCount(0);
                        deleteMagRequestTask(mSendMsgRequestDao, request);
                    }
                } catch (Exception e) {
                    DCLog.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject response) {
                DCLog.d(TAG, (String.format("msgResponseHandler onFailure:  %s", e.toString())));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String msg, Throwable e) {
                DCLog.d((String.format("msgResponseHandler onFailure: %s - %s", msg, e.toString())));
            }
        };
    }

    @Override
    public IBinder onBind(Intent arg) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this.getApplicationContext();

        // Any exception here is logged and onCreate ends early, so later steps such as the timer
        // may not run.
        try {
            // Posts the ongoing notification with ID 2 on the shared foreground channel before any
            // work starts.
            ForegroundService.startForeground_NewVersion(this, "DirectItGroup");

            mUpdateTripRequestDao = AppDatabase.getInstance(DriverApplication.getApp()).itemDao();
            mSendMsgRequestDao = AppDatabase.getInstance(DriverApplication.getApp()).sendMsgRequestDao();

            // startTimer must follow the DAO assignments, because each tick passes those fields
            // straight to checkBackgroundRequestTask.
            startTimer();
            setNotificationChannel(Notification_Channel_Name, "Pending requests is not cleared.", Notification_Channel_ID);

            // The token arrives asynchronously, after onCreate has returned; a failed fetch is
            // logged and nothing is posted.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                DCLog.d("Fetching FCM registration token failed" + task.getException());
                                return;
                            }

                            // Get new FCM registration token
                            String token = task.getResult();
                            DCLog.d(TAG, "CheckBackgroundRequestService FCM Registration Token: " + token);

                            try {
                                SharedPreferences settings = getSharedPreferences(Constants.SharedPreferences_LoginDetail, 0);
                                DCLog.d(TAG, "CheckBackgroundRequestService FCM Registration Token -  " + settings.getString(Constants.SP_USERNAME, ""));

                                JSONObject params = new JSONObject();
                                params.put("fcmToken", token);
                                // The driver name comes from the login preferences and is "" when
                                // no user is stored.
                                params.put("driver", settings.getString(Constants.SP_USERNAME, ""));

                                RestQueries.postFCMToken(mContext, params);

                            } catch (Exception ex) {
                                DCLog.d(TAG, "post FCM token exception " + ex.toString());
                            }

                        }
                    });

        } catch (Exception ex) {
            DCLog.d(TAG, "onCreate exception: " + ex.toString());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY lets the system recreate the service after killing it, which runs onCreate
        // again and starts a new timer.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DCLog.d(TAG, "onDestroy");
        // Cancelling the timer stops future ticks, but a tick already handed to its executor can
        // still finish.
        stopForeground(true);
        if (checkTimer != null)
            checkTimer.cancel();
    }

    public void startTimer() {
        checkTimer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                DCLog.d(TAG, " getSignalStrength strength:" + String.valueOf(Connectivity.getSignalStrength(mContext)));
                checkBackgroundRequestTask(mUpdateTripRequestDao, mSendMsgRequestDao);
            }
        };
        // Timer.schedule with a period is fixed-delay: the first tick comes after 30 s, then about
        // every 15 s (30 s, 45 s, 60 s, …).
        checkTimer.schedule(task, 30 * 1000, 15 * 1000);

    }

    private void checkBackgroundRequestTask(UpdateTripItemsDao mAsyncTaskDao, SendMessageRequestDao mMsgAsyncTaskDao) {
        // Each tick gets a new single-thread executor, so database reads never run on the timer
        // thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {

                List<UpdateTripItems> Helpers = mAsyncTaskDao.getAllItems();
                List<SendMessageRequest> mMsgList = mMsgAsyncTaskDao.getAllMsgRequest();
                backgroundRequestItemSize = Helpers.size();

                // The alert is posted on every tick that finds trip items, even when offline.
                if (Helpers.size() > 0) {
                    RedFlashLight();
                }

                DCLog.d(TAG, String.format("background request count is %s ; msg request count is  %s", Helpers.size(), mMsgList.size()));

                // When offline or at signal -110 or lower, nothing is sent and no retry count
                // changes, so time without coverage uses up no attempts.
                if (
                        (!Connectivity.isOnline(mContext) || Connectivity.getSignalStrength(mContext) <= -110)
                ) {
                    return;
                }

                //send update trip request
                if (Helpers.size() > 0) {
                    // Only the first row returned by getAllItems is sent per tick; the rest wait
                    // for later ticks.
                    UpdateTripItems theHelper = Helpers.get(0);
                    currentItem = theHelper;
                    DCLog.d(TAG, "background request  is " + currentItem.toString());

                    // Increment retry count
                    currentItem.setRetryCount(currentItem.getRetryCount() + 1);
                  
                    // If retry count reaches the limit (5 times), delete the item
                    if (currentItem.getRetryCount() >= 5) {
                        // The count rises before each send, so a row starting at 0 is sent on
                        // counts 1 to 4 and deleted unsent when it reaches 5, giving at most four
                        // attempts.
                        DCLog.d(TAG, "Item reached maximum retry limit, deleting: " + currentItem.toString());
                        deleteRequestTask(mUpdateTripRequestDao, currentItem);
                        // This return also ends the tick before the message queue is looked at.
                        return;
                    }

                    // Update in database with new retry count
                    mAsyncTaskDao.update(currentItem);
                    // The raised count is stored before sending, so a throw further on, such as a
                    // missing image file, still counts as an attempt.
                    DCLog.d(TAG, "background request (attempt " + currentItem.getRetryCount() + ") is " + currentItem.toString());

                    // The image path must be non-empty; only ADDIMAGE and MARKDELIVERED items
                    // carry an upload.
                    if ((theHelper.getUpdateType().equalsIgnoreCase(UpdateTripType.ADDIMAGE.toString()) || theHelper.getUpdateType().equalsIgnoreCase(UpdateTripType.MARKDELIVERED.toString())) && theHelper.getImageFile().length() > 0) {
                        Uri uri = Uri.fromFile(new File(theHelper.getImageFile()));
                        final InputStream imageStream = mContext.getContentResolver().openInputStream(uri);
                        // The stream is opened on the executor thread, and its length is taken
                        // from available() before the upload starts.
                        final int imageLength = imageStream.available();

                        // The upload runs on its own thread and is not awaited, so the trip update
                        // below may reach the server before the image does.
                        Thread th = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    DCLog.d(TAG, "upLoadImage -" + ImageManager.UploadImage(imageStream, imageLength, currentItem.getBlobFileName()));
                                } catch (Exception e) {
                                    DCLog.d(TAG, "upLoadImage exception:" + e.getMessage());
                                }
                            }
                        });
                        th.start();
                    }

                    // An item can hold both a job ID and a job list; then two requests go out with
                    // handlers for the same row, and either success deletes it.
                    if (!currentItem.getJobID().isEmpty()) {
                        JSONObject params = new JSONObject();
                        params.put(Constants.EXTRA_JOBID, currentItem.getJobID());
                        params.put(Constants.PARAMS_UPDATETYPE, currentItem.getUpdateType());
                        params.put(Constants.PARAMS_VARIABLES, currentItem.getVariable());

                        // The post defers both the handler's creation and the request to the main
                        // thread; the params built here are captured by the lambda.
                        new Handler(Looper.getMainLooper()).post(() -> RestQueries.UpdateTrip(mContext, params, responseHandler(theHelper)));
                    }

                    if (!currentItem.getJobIDList().isEmpty()) {
                        JSONObject params = new JSONObject();
                        params.put(Constants.EXTRA_JOBIDLIST, currentItem.getJobIDList());
                        params.put(Constants.PARAMS_UPDATETYPE, currentItem.getUpdateType());
                        params.put(Constants.PARAMS_VARIABLES, currentItem.getVariable());

                        new Handler(Looper.getMainLooper()).post(() -> RestQueries.UpdateTripList(mContext, params, responseHandler(theHelper)));
                    }

                    // With neither a job ID nor a job list there is nothing to send, so the row is
                    // deleted at once.
                    if (currentItem.getJobID().isEmpty() && currentItem.getJobIDList().isEmpty()) {
                        deleteRequestTask(mUpdateTripRequestDao, currentItem);
                    }
                }

                //send message request
                if (mMsgList.size() > 0) {
                    // As with trip items, only the head message goes per tick, and its count rises
                    // on the same rule, so at most four sends before deletion.
                    SendMessageRequest theMsgRequest = mMsgList.get(0);
                    currentMsgRequest = theMsgRequest;

                    // Increment retry count for message
                    currentMsgRequest.setRetryCount(currentMsgRequest.getRetryCount() + 1);

                    // If retry count reaches the limit (5 times), delete the message
                    if (currentMsgRequest.getRetryCount() >= 5) {
                        DCLog.d(TAG, "Message item reached maximum retry limit, deleting: " + currentMsgRequest.toString());
                        deleteMagRequestTask(mSendMsgRequestDao, currentMsgRequest);
                        // This return ends the tick; the message was deleted without being sent.
                        return;
                    }

                    // Update in database with new retry count
                    mMsgAsyncTaskDao.update(currentMsgRequest);

                    JSONObject params = new JSONObject();
                    params.put(Constants.EXTRA_JOBID, currentMsgRequest.getJobID());
                    params.put(Constants.PARAMS_VARIABLES, currentMsgRequest.getVariable());
                    params.put(Constants.PARAMS_MESSAGETEXT, currentMsgRequest.getMsg());

                    // A "Service" type in any letter case goes to SendServiceMessage; every other
                    // type goes to SendMessage.
                    if (currentMsgRequest.getMsgType().equalsIgnoreCase("Service")) {
                        new Handler(Looper.getMainLooper()).post(() -> RestQueries.SendServiceMessage(mContext, params, msgResponseHandler(theMsgRequest)));
                    } else {
                        new Handler(Looper.getMainLooper()).post(() -> RestQueries.SendMessage(mContext, params, msgResponseHandler(theMsgRequest)));
                    }
                }

            } catch (Exception ex) {
                // Every exception from the tick ends up here, including a failed image open or
                // JSON put, and only gets logged.
                DCLog.d(TAG, "insertUpdateTripItemsAsyncTask exception:" + ex.toString());
            }
        });
    }


    /**
     * Runs the delete on its own executor thread, because reply handlers call it from the main
     * thread.
     */
    private void deleteRequestTask(UpdateTripItemsDao mAsyncTaskDao, UpdateTripItems item) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                mAsyncTaskDao.delete(item);
                DCLog.d(TAG, String.format("delete  %s %s request.", item.getJobID(), item.getUpdateType()));
            } catch (Exception ex) {
                DCLog.d(TAG, "deleteRequestAsyncTask exception:" + ex.toString());
            }
        });

    }

    /**
     * Same as deleteRequestTask, for message rows.
     */
    private void deleteMagRequestTask(SendMessageRequestDao mAsyncTaskDao, SendMessageRequest request) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                mAsyncTaskDao.delete(request);
                DCLog.d(TAG, String.format(" msg request delete  %s %s request.", request.getJobID(), request.getMsg()));
            } catch (Exception ex) {
                DCLog.d(TAG, "deleteMagRequestAsyncTask exception:" + ex.toString());
            }
        });

    }

    /**
     * Builds the alert channel with red lights and the bundled alert sound at default importance.
     */
    private void setNotificationChannel(CharSequence name, String description, String Channel_id) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(Channel_id, name, importance);
        channel.setDescription(description);

        // Configure the notification channel.
        channel.enableLights(true);
        channel.setLightColor(Color.RED);

        channel.setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.alertone),
                audioAttributes);
        // Register the channel with the system; you can't change the importance
        // or other notification behaviors after this
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.createNotificationChannel(channel);
    }

    /**
     * Posts or replaces the pending-requests alert (ID 101) on the PendingAlert channel.
     */
    private void RedFlashLight() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, Notification_Channel_ID)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(Notification_Channel_ID)
                .setContentText("Pending requests is sending.")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // Without POST_NOTIFICATIONS granted the alert is skipped and nothing is logged.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        notificationManager.notify(NotificationChannelID, builder.build());


    }
}
