/*
 * Runs in the background to keep the driver's trip list and messages in step with the server, and
 * reports changes through notifications, beeps and text-to-speech. When the service is created it
 * registers a broadcast receiver and a signal-strength listener, restores the saved delivered and
 * hidden job ID lists, empties the job and message tables, and schedules handlers on the main
 * thread. The trip poll asks RestQueries.getMaxModified whether anything changed and, if so,
 * starts LoadJobsList, which hands the jobs back through onCallBack. onCallBack compares them with
 * the database on a worker thread and fills jobAnnounceList. Message broadcasts fill
 * messageAnnounceList by the same route, and a 15-second handler speaks both lists and clears
 * them.
 */
package com.mi.directit.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.Job;
import com.mi.directit.models.JobDao;
import com.mi.directit.models.Message;
import com.mi.directit.models.MessageDao;
import com.mi.directit.network.HttpResponseHandler;
import com.mi.directit.network.LoadJobsList;
import com.mi.directit.network.RestQueries;
import com.mi.directit.ui.DriverApplication;
import com.mi.directit.ui.JobListActivity;
import com.mi.directit.ui.MarkAsPicked;
import com.mi.directit.ui.attachphoto.AttachPhotoActivity;
import com.mi.directit.ui.jobdetails.TripDetailsActivity;
import com.mi.directit.ui.joblist.CallBackListener;
import com.mi.directit.ui.joblist.JobListView;
import com.mi.directit.ui.markdelivery.MarkAsDeliveredActivity;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.DateUtilsEx;
import com.mi.directit.utils.StringUtilitesEx;
import com.mi.directit.utils.Utils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements CallBackListener so each LoadJobsList started in loadJobFromServer passes its result
 * back to this instance's onCallBack.
 */
public class
SyncService extends Service implements CallBackListener {

    /**
     * Stays true until onStartCommand runs and is set back to true in onDestroy; being public
     * static, it can be read without a reference to the service.
     */
    public static boolean IsStop = true;
    /**
     * Holds job IDs marked as delivered. onCreate reloads it from its own preferences file and
     * onDestroy writes it back. onCallBack drops an ID when the server reports that job below
     * Delivered again, and responseHandler skips messages for jobs in this list.
     */
    public static List<String> deliveryJobs = new ArrayList<>();
    /**
     * Holds job IDs the user hid. It is read only on the first full load after creation, where it
     * marks newly inserted jobs as hidden.
     */
    public static List<String> hiddenJobs = new ArrayList<>();
    /**
     * Holds the last GSM signal strength reported to MyPhoneStateListener; it stays 0 until the
     * first callback arrives.
     */
    public static int GSMSignal = 0;
    private final String TAG = "SyncService";
    /**
     * Every sendNotification call posts under this one ID, so each new notification replaces the
     * one before it.
     */
    private static final int NOTIFICATION_ID = 1;//for notification id
    /**
     * Epoch milliseconds of the last message announcement. checkAnnounceMsg skips older messages
     * unless they contain "accept". The value is saved to preferences after each announcement and
     * in onDestroy, and read back in onCreate.
     */
    private static long lastestMsgAnnounceTime = 0;
    /**
     * Epoch milliseconds of the last onCallBack. The poll compares it with the server's
     * maxModified and uses it for the two-minute fallback.
     */
    private static long lastestLoadJobTime = 0;

    private Context mContext;
    /**
     * Filled by responseHandler on the main thread and read by the worker that checkAnnounceMsg
     * starts.
     */
    private final List<Message> loadMessages = new ArrayList<>();
    /**
     * The job list from the most recent onCallBack, which the worker started by that call reads.
     */
    private List<Job> loadedJobs;
    private JobDao mJobDao;
    private MessageDao mMsgDao;

    TextToSpeech textToSpeech;
    private MyReceiver mReceiver;
    MyPhoneStateListener phoneListener;
    TelephonyManager Tel;
    /**
     * Producers replace this list as a whole when they have new text, while the ETA broadcast
     * appends to it. checkAnnounceList speaks it and then clears it.
     */
    ArrayList<String> jobAnnounceList = new ArrayList<>();
    ArrayList<String> messageAnnounceList = new ArrayList<>();
    /**
     * Set in loadJobFromServer before a load starts and read in onCallBack to choose between the
     * check-only path and the full comparison with the database.
     */
    private boolean IsOnlyCheckNewJob=false;
    private boolean IsFirstTimeLoadTrips = true;

    public SyncService() {

    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The application context is kept for database, preference and REST calls that run after
        // the current call returns.
        mContext = this.getApplicationContext();
        try {

            // Only these four actions reach MyReceiver; it checks them again by name with
            // equalsIgnoreCase.
            IntentFilter filter = new IntentFilter();
            filter.addAction(BroadcastType.BROADCAST_POLLJOBS.toString());
            filter.addAction(BroadcastType.BROADCAST_NEWMESSAGE.toString());
            filter.addAction(BroadcastType.BROADCAST_STOPSPEAK.toString());
            filter.addAction(BroadcastType.BROADCAST_SET_ETA_ANNOUNCE.toString());

            mReceiver = new MyReceiver();
            // onDestroy removes this registration.
            registerReceiver(mReceiver, filter);

            //Phone Signal Reception
            phoneListener = new MyPhoneStateListener();
            Tel = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // onStartCommand registers the same listener again, and onDestroy stops it with
            // LISTEN_NONE.
            Tel.listen(phoneListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

            ForegroundService.startForeground_NewVersion(SyncService.this, "DirectItGroup");
            mJobDao = AppDatabase.getInstance(DriverApplication.getApp()).jobDao();
            mMsgDao = AppDatabase.getInstance(DriverApplication.getApp()).msgDao();

            // The first announcement check runs after 5 s, and checkAnnounceListRun then reposts
            // itself every 15 s.
            CheckAnnounceListHandler.postDelayed(checkAnnounceListRun, 5 * 1000);
            PushMessageHandler.postDelayed(pushMessageHandlerRun, 9 * 1000);

            // The engine starts up asynchronously; the US locale and the 0.8 speech rate are
            // applied only when it reports SUCCESS.
            textToSpeech = new TextToSpeech(this, status -> {
                if (status == TextToSpeech.SUCCESS) {
                    DCLog.d("AnnounceHandler textToSpeech init success");
                    textToSpeech.setLanguage(Locale.US);
                    textToSpeech.setSpeechRate(0.8f);
                } else {
                    DCLog.d( "AnnounceHandler textToSpeech init failed");
                }
            });

            // Both lists are restored before the first poll is posted, because the first full
            // onCallBack reads hiddenJobs.
            loadDeliveredJobs();
            loadHiddenJobs();
            lastestMsgAnnounceTime = getSharedPreferences(Constants.SharedPreferences_LoginDetail, MODE_PRIVATE)
                    .getLong(Constants.SP_LASTESTMSGANNOUNCETIME, 0);
            DCLog.d( "SyncService onCreate lastestMsgAnnounceTime is "+lastestMsgAnnounceTime);

            // Emptying both tables here lets the first full load find every server job missing, so
            // each one is inserted with the first-load rules rather than updated.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    //let remove all jobs from Jobs table before load all of jobs.
                    AppDatabase.getInstance(mContext).jobDao().deleteAll();
                    AppDatabase.getInstance(mContext).msgDao().deleteAll();
                }
            });

            // The first onCallBack after creation must see this as true. While it is true, jobs
            // missing from the database are inserted without a notification or announcement, and
            // the saved hidden list is applied to them. No load is behind a new service, whatever
            // an earlier one loaded, so the first poll loads the trips.
            IsFirstTimeLoadTrips = true;
            lastestLoadJobTime = 0;
            // The first poll runs 511 ms after creation, and loadTripListRun then reschedules
            // itself.
            LoadTripListHandler.postDelayed(loadTripListRun, 511);

            // The answer to this call is only logged; the decision to load is made in
            // loadTripListRun.
            RestQueries.getMaxModified(mContext, new HttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    DCLog.d("getMaxModified", "received JSON: " + response.toString());
                }
            });
        }catch (Exception e){
            DCLog.d(TAG, "onCreate exception:"+e.toString());

        }
    }

    /**
     * Created together with the service object, so its runnables run on the main thread.
     */
    Handler LoadTripListHandler = new Handler();
    Runnable loadTripListRun = new Runnable() {
        @Override
        public void run() {

            Log.d(TAG, "loadTripListRun ");

            SharedPreferences sharedPref = getApplicationContext().getSharedPreferences(Constants.SharedPreferences_LoginDetail, Context.MODE_PRIVATE);
            boolean IsLogin = sharedPref.getBoolean(Constants.SP_ISLOGIN, false);

            DCLog.d(TAG, "loadTripListRun- IsLogin:"+IsLogin);
            // If the user is not logged in, this return comes before the repost at the end of run.
            // Only onCreate posts loadTripListRun again, so polling stops until then.
            if(IsLogin==false)return;

            //getMaxModified
            RestQueries.getMaxModified(mContext, new HttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    DCLog.d("getMaxModified", "received JSON: " + response.toString());
                    try {
                        // An empty array falls through to the two-minute rule below.
                        if (response.length() > 0) {
                            JSONObject jsonObject = response.getJSONObject(0);
                            DCLog.d("LoadJobsList JSON: "+jsonObject.toString());
                            int tripCount = jsonObject.getInt("tripCount");
                            String maxModifiedoStr = jsonObject.isNull("maxModified") ? null : jsonObject.getString("maxModified");
                            // With a server timestamp, a load starts only when it is newer than
                            // the last load. For example, right after onCreate lastestLoadJobTime
                            // is 0, so any parsed value other than -1 triggers a load.
                            if(maxModifiedoStr!=null){
                                long maxModified = DateUtilsEx.convertStringToLong(maxModifiedoStr);
                                DCLog.d(String.format("LoadJobsList maxModified: %s, lastestLoadJobTime: %s ",maxModified,lastestLoadJobTime));
                                DCLog.d(String.format("LoadJobsList maxModified: - lastestLoadJobTime: %s ",maxModified - lastestLoadJobTime));
                                if (maxModified != -1 && maxModified > lastestLoadJobTime){
                                    loadJobFromServer();
                                }
                            }else{
                                // Without a timestamp, a load needs at least one trip and at least
                                // 120 000 ms since the last load. A tripCount of 0 never triggers
                                // a load.
                                if(tripCount>0){
                                    long currTime = System.currentTimeMillis();
                                    if((currTime - lastestLoadJobTime) >=120*1000){
                                        loadJobFromServer();
                                    }
                                }
                            }
                        } else {
                            long currTime = System.currentTimeMillis();
                            if((currTime - lastestLoadJobTime) >=120*1000){
                                loadJobFromServer();
                            }
                        }
                    } catch (Exception e) {
                        DCLog.d( "getMaxModified responseHandler exception "+e.toString());
                    }
                }
            });

            // Reposted right after the request is sent, not when the response arrives. The next
            // poll therefore comes 2 minutes and 1 ms after this one, whatever the outcome.
            LoadTripListHandler.postDelayed(loadTripListRun, 2 * 60 * 1000+1);
        }
    };

    @Override
    public int onStartCommand(Intent intent,  int flags,  int startId) {
        super.onStartCommand(intent, flags, startId);
        // The listener is registered again on every start command, as well as in onCreate.
        Tel.listen(phoneListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        IsStop = false;
        // START_STICKY asks the system to recreate the service after killing it for memory.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        DCLog.d(TAG, "====================SyncService onDestroy");

        IsStop = true;
        if (mReceiver != null) unregisterReceiver(mReceiver);

        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            Log.d(TAG, "TTS Destroyed");
        }

        // Removing the pending runnables stops the self-reposting loops once the service is
        // destroyed.
        LoadTripListHandler.removeCallbacks(loadTripListRun);
        CheckAnnounceListHandler.removeCallbacks(checkAnnounceListRun);
        PushMessageHandler.removeCallbacks(pushMessageHandlerRun);

        // Saves both ID lists so the next onCreate can restore them.
        saveDeliveredJobs();
        saveHiddenJobs();

        getSharedPreferences(Constants.SharedPreferences_LoginDetail, MODE_PRIVATE).edit()
                .putLong(Constants.SP_LASTESTMSGANNOUNCETIME, lastestMsgAnnounceTime).apply();
        Tel.listen(phoneListener, PhoneStateListener.LISTEN_NONE);//stop listening for signal strength
        stopForeground( true );
    }

    /**
     * Clearing the file first means a shorter list leaves no stale entries. For example, ["A","B"]
     * is stored as size 2, job_0=A and job_1=B.
     */
    private void saveDeliveredJobs(){
        SharedPreferences sp = getApplicationContext().getSharedPreferences(Constants.SharedPreferences_deliveredJobList, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.putInt(Constants.SP_DELIVEREDJOBSSIZE, deliveryJobs.size());//number of delivered jobs in preference
        for (int i = 0; i < deliveryJobs.size(); i++){
            editor.putString("job_" + i, deliveryJobs.get(i));
        }
        editor.apply();
    }

    /**
     * Reads the stored count and then job_0 through job_(count-1). An entry missing from the file
     * is added as null.
     */
    private void loadDeliveredJobs(){
        SharedPreferences sp = getApplicationContext().getSharedPreferences(Constants.SharedPreferences_deliveredJobList, MODE_PRIVATE);
        deliveryJobs.clear();
        int size = sp.getInt(Constants.SP_DELIVEREDJOBSSIZE, 0);
        for (int i = 0; i < size; i++) {
            deliveryJobs.add(sp.getString("job_" + i, null));
        }
        DCLog.d(TAG, "loadDeliveredJobs delivered job list : " + deliveryJobs.toString());
    }

    /**
     * Stored in the same size plus job_i layout as the delivered list, but in its own preferences
     * file.
     */
    private void saveHiddenJobs(){
        SharedPreferences sp = getApplicationContext().getSharedPreferences(Constants.SharedPreferences_hiddenJobList, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.putInt(Constants.SP_HIDDENJOBSSIZE, hiddenJobs.size());//number of hidden jobs in preference
        for (int i = 0; i < hiddenJobs.size(); i++){
            editor.putString("job_" + i, hiddenJobs.get(i));
        }
        editor.apply();
    }

    /**
     * Rebuilds hiddenJobs from the count and job_i keys written by saveHiddenJobs.
     */
    private void loadHiddenJobs(){
        SharedPreferences sp = getApplicationContext().getSharedPreferences(Constants.SharedPreferences_hiddenJobList, MODE_PRIVATE);
        hiddenJobs.clear();
        int size = sp.getInt(Constants.SP_HIDDENJOBSSIZE, 0);
        for (int i = 0; i < size; i++) {
            hiddenJobs.add(sp.getString("job_" + i, null));
        }
        DCLog.d(TAG, "loadDeliveredJobs hidden job list : " + hiddenJobs.toString());
    }

    /**
     * If any of the four screens reports itself open, the load runs in check-only mode: onCallBack
     * then only announces jobs missing from the database and writes nothing. It also sets
     * JobListView.newTrip to true. Otherwise a full load runs and the flag is set to false.
     */
    private void loadJobFromServer(){
        synchronized (this){
            DCLog.d(TAG, String.format("MarkAsDeliveredActivity.IsOpen is %s, MarkAsPicked.IsOpen is %s,TripDetailsActivity.IsOpen is %s, AttachPhotoActivity.IsOpen is %s", MarkAsDeliveredActivity.IsOpen, MarkAsPicked.IsOpen, TripDetailsActivity.IsOpen, AttachPhotoActivity.IsOpen));
            if(MarkAsDeliveredActivity.IsOpen || TripDetailsActivity.IsOpen || AttachPhotoActivity.IsOpen || MarkAsPicked.IsOpen){//just check jobs and ask user whether the new trip is comming.
                synchronized (this) {
                    JobListView.newTrip = true;
                    IsOnlyCheckNewJob = true;
                    new LoadJobsList(mContext, this).loadJobs();
                }
            }else{
                IsOnlyCheckNewJob=false;
                synchronized (this) {
                    new LoadJobsList(mContext, this).loadJobs();
                    JobListView.newTrip = false;
                }
            }
        }
    }

    @Override
    public void onCallBack(ArrayList<Job> loadedJobs){
        DCLog.d("SyncService", "onCallBack======SyncService Loaded all jobs- "+loadedJobs.size());
        DCLog.d("SyncService", String.format("onCallBack======SyncService IsOnlyCheckNewJob is %s",IsOnlyCheckNewJob));
        this.loadedJobs = loadedJobs;
        // The check-only path inserts nothing. A job missing from the database is therefore
        // announced again on every check-only load until a full load stores it.
        if(IsOnlyCheckNewJob){
            Executors.newSingleThreadExecutor().execute(() -> {
                try{
                    ArrayList<String> checkNewJobsToSpeaks = new ArrayList<>();
                    List<Job> dbJobList = mJobDao.getJobList();
                    DCLog.d(" checkNewJobsOnly job count from DB: " + dbJobList.size());
                    DCLog.d(" checkNewJobsOnly job count from Server: " + this.loadedJobs.size());
                    for (final Job job : this.loadedJobs) {
                        //check new job
                        Optional<Job> singJob = dbJobList.stream().filter(p -> (p.getJobID().equals(job.getJobID()))).findFirst();
                        if (!singJob.isPresent()) {
                            checkNewJobsToSpeaks.add("you got new trip, please go back to trip list screen.");
                            DCLog.d(" checkNewJobsOnly insert job " + job.toString());
                            sendNotification("trip");
                        }
                    }

                    // The list is replaced only when something new was found, so an empty result
                    // leaves any announcements still waiting in place.
                    if (checkNewJobsToSpeaks.size() > 0) {
                        jobAnnounceList = checkNewJobsToSpeaks;
                    }
                }catch (Exception e){
                    DCLog.d("SyncService", "checkNewJobsOnly exception:" + e.toString());
                }
            });
        }else{
            Executors.newSingleThreadExecutor().execute(() -> {
                try{
                    ArrayList<String> checkAnnounceJobsToSpeaks = new ArrayList<>();
                    List<Job> dbJobList = mJobDao.getJobList();
                    DCLog.d(" checkAnnounceJobs job count from DB: " + dbJobList.size());
                    DCLog.d(" checkAnnounceJobs job count from Server: " + this.loadedJobs.size());

                    SharedPreferences prefs = mContext.getSharedPreferences( Constants.SharedPreferences_LoginDetail, Context.MODE_PRIVATE );
                    // If no login time is stored, the current time is used instead, so a job
                    // counts as assigned after login only if its assigned time lies in the future.
                    long loginTime = Long.parseLong( prefs.getString(Constants.SP_LOGINTIME, String.valueOf(System.currentTimeMillis())) );

                    for (final Job job : this.loadedJobs) {
                        DCLog.d(" checkAnnounceJobs loaded-job " + job.toString());
                        //check new job
                        Optional<Job> singleJob = dbJobList.stream().filter(p -> (p.getJobID().equals(job.getJobID()))).findFirst();
                        if (singleJob.isPresent()) { //job update
                            // Job.equals decides whether the server copy differs from the stored
                            // one. A difference makes the job unhidden and unread, and it is
                            // announced.
                            if (!singleJob.get().equals(job)) {//check job update
                                job.setIsHidden(false);
                                job.setIsRead(false);
                                checkAnnounceJobsToSpeaks.add(Utils.updatedJobToSpeakString(job));
                                sendNotification("trip");
                            }else{//no update, assign the local flag to the server job
                                job.setIsHidden(singleJob.get().getIsHidden());
                                job.setIsRead(singleJob.get().getIsRead());
                            }

                            //keep local good properties
                            job.setId(singleJob.get().getId());
                            job.setIsChecked(singleJob.get().getIsChecked());
                            job.setCPhone(singleJob.get().getCPhone());
                            job.setCContact(singleJob.get().getCContact());
                            job.setSPhone(singleJob.get().getSPhone());
                            job.setSContact(singleJob.get().getSContact());
                            job.setTripOptions(singleJob.get().getTripOptions());
                            job.setSigReq(singleJob.get().getSigReq());
                            job.setIsManuallyAssigned(singleJob.get().getIsManuallyAssigned());
                            job.setIsInSGeoFence(singleJob.get().getIsInSGeoFence());
                            job.setIsInCGeoFence(singleJob.get().getIsInCGeoFence());

                            // A highlight set by the console is announced even when nothing else
                            // changed. A job that both changed and is highlighted is therefore
                            // queued twice. It counts as manually assigned when its status is at
                            // least DriverResponsibility.
                            if (job.getHighlight_app()) {
                                job.setIsManuallyAssigned(job.getStatus() >= Constants.Status_Job_DriverResponsibility);
                                job.setIsHidden(false); //console set highlight, app need reset hidden status to make the job visible.
                                job.setIsRead(false);//console set highlight, app need reset Read status to make the job unread.
                                checkAnnounceJobsToSpeaks.add(Utils.updatedJobToSpeakString(job));
                                sendNotification("trip");
                            }

                            // When the job that was next now has an exception, the saved next-job
                            // ID is set to empty.
                            if (job.getException() && singleJob.get().getIsNext()) {//let clean next job id from app preference
                                    mContext.getSharedPreferences(Constants.SharedPreferences_APPSETTING, MODE_PRIVATE)
                                            .edit().putString(Constants.SP_NEXTJOBID, "").apply();
                            }

                            mJobDao.update(job);
                            DCLog.d(" checkAnnounceJobs Updating job " + job.toString());

                            // If the server moves a job back below Delivered, it leaves the
                            // delivered list, so its messages are no longer filtered out.
                            if (deliveryJobs.contains(job.getJobID()) && job.getStatus() < Constants.Status_Job_Delivered) {
                                DCLog.d(TAG, String.format("Job %s is in deliveryJob list, status was updated to %s", job.getJobID(), job.getStatus()));
                                deliveryJobs.remove(job.getJobID());
                            }
                        } else {
                            // On the first load after creation, new jobs are stored silently. On
                            // later loads each new job is announced and raises a notification.
                            if(!IsFirstTimeLoadTrips) {
                                // with an empty local list, only jobs assigned after login count as manually assigned
                                if (job.getStatus() >= Constants.Status_Job_DriverResponsibility && (dbJobList.size() != 0 || (dbJobList.size() == 0 && DateUtilsEx.strToDateTime(job.getAssignedTime()) > loginTime))){
                                    job.setIsManuallyAssigned(true);
                                }

                                sendNotification("trip");
                                checkAnnounceJobsToSpeaks.add(Utils.jobToSpeakString(job));
                            }


                            //Check job is in hidden list of not
                            if(IsFirstTimeLoadTrips && hiddenJobs.contains(job.getJobID())){
                                job.setIsHidden(true);
                            }

                            // A new job counts as already read when its status is Delivered or
                            // higher.
                            job.setIsRead(job.getStatus() >= Constants.Status_Job_Delivered);
                            //let highlight job when app user relaunch the app
                            String nextJobId = mContext.getSharedPreferences(Constants.SharedPreferences_APPSETTING, MODE_PRIVATE)
                                    .getString(Constants.SP_NEXTJOBID, "");
                            if (job.getJobID().equalsIgnoreCase(nextJobId)) {
                                if(!job.getException()) {
                                    job.setIsNext(true);
                                }else{
                                    mContext.getSharedPreferences(Constants.SharedPreferences_APPSETTING, MODE_PRIVATE)
                                            .edit().putString(Constants.SP_NEXTJOBID, "").apply();
                                }
                            }

                            mJobDao.insert(job);
                            DCLog.d(String.format(" checkAnnounceJobs insert job %s, IsManuallyAssigned %s", job.toString(),job.getIsManuallyAssigned()));
                        }
                    }


                    //check deleted job
                    for (final Job job : dbJobList) {
                        Optional<Job> singJob = this.loadedJobs.stream().filter(p -> (p.getJobID().equals(job.getJobID()))).findFirst();
                        if (!singJob.isPresent()) {
                            if(job.getStatus() < Constants.Status_Job_Delivered) {
                                mJobDao.delete(job.getJobID());
                            }
                        }
                    }

                    if (checkAnnounceJobsToSpeaks.size() > 0) {
                        jobAnnounceList = checkAnnounceJobsToSpeaks;
                    }

                    // Cleared only after a full pass finishes without an exception. If the pass
                    // throws, the next full load again stores missing jobs silently and applies
                    // the hidden list.
                    IsFirstTimeLoadTrips = false;
                }catch (Exception e){
                    DCLog.d("SyncService", "checkAnnounceJobsAsyncTask exception:" + e.toString());
                }
            });
        }

        lastestLoadJobTime = System.currentTimeMillis();
    }

    /**
     * Matches server messages to stored ones by their UTC date stamp. An unmatched message is
     * spoken if it is newer than lastestMsgAnnounceTime or its lowercased text contains "accept".
     * It is inserted at that point so later checks skip it. Older unmatched messages are neither
     * stored nor spoken.
     */
    private void checkAnnounceMsg(){
        Executors.newSingleThreadExecutor().execute(() -> {
            try{
                ArrayList<String> jobMsgToSpeaks = new ArrayList<>();
                List<Message> dbMsgList = mMsgDao.getAllMessages();
                DCLog.d(TAG,"SyncService Loaded all message from DB - " + dbMsgList.size());
                DCLog.d(TAG,"SyncService  all message from server - " + loadMessages.size());

                for (final Message msg : loadMessages) {
                    Optional<Message> singMsg = dbMsgList.stream().filter(p -> (p.getDatestampUTC().equals(msg.getDatestampUTC()))).findFirst();
                    DCLog.d(TAG,String.format("checkAnnounceMsgAsyncTask -latestMsgAnnounceTime is %s  - Msg time is  %s",lastestMsgAnnounceTime,DateUtilsEx.strToDateTime(msg.getDatestampUTC())));
                    if (!singMsg.isPresent()) {
                        if(DateUtilsEx.strToDateTime(msg.getDatestampUTC()) > lastestMsgAnnounceTime || msg.getMessageText().toLowerCase().contains("accept")) { //found the new message
                            DCLog.d(TAG,String.format("checkAnnounceMsgAsyncTask - announce message %s  - Msg time is  %s",msg.getMessageText(),DateUtilsEx.strToDateTime(msg.getDatestampUTC())));
                            mMsgDao.insert(msg);
                            jobMsgToSpeaks.add(msg.getMessageText());
                        }
                    }
                }

                // Replaced only when non-empty, as with jobAnnounceList.
                if (jobMsgToSpeaks.size() > 0) {
                    messageAnnounceList = jobMsgToSpeaks;
                }

            }catch (Exception e){
                DCLog.d("SyncService", "checkAnnounceMsg exception:" + e.toString());
            }

        });
    }

    /**
     * Job announcements wait while the speaker setting is off: the list is not cleared and is
     * spoken on a later check once the setting is back on. Messages are spoken without checking
     * the setting here.
     */
    private void checkAnnounceList(){
        Executors.newSingleThreadExecutor().execute(() -> {
            try{
                boolean IsSpeakOn = mContext.getSharedPreferences(Constants.SharedPreferences_APPSETTING, MODE_PRIVATE)
                        .getBoolean(Constants.SP_ISSPEAKERON, true);
                DCLog.d(TAG,"SyncService checkAnnounceListAsyncTask  IsSpeakOn- "+IsSpeakOn +
                        "---------jobAnnounceList size is "+jobAnnounceList.size() +
                        "---------messageAnnounceList size is "+messageAnnounceList.size()
                );

                if (jobAnnounceList.size() > 0 &&  IsSpeakOn) {
                    for (final String job : jobAnnounceList)
                        announceOneJobs(job);
                    jobAnnounceList.clear();
                }

                if (messageAnnounceList.size() > 0) {
                    for (final String msg : messageAnnounceList) {
                        DCLog.d(TAG, "Announce job message:" + msg);
                        announceMessage(msg);
                    }
                    messageAnnounceList.clear();
                }

            }catch (Exception e){
                DCLog.d("SyncService", "checkAnnounceList exception:" + e.toString());
            }
        });
    }

    /**
     * The first matching branch decides how the text is read, so "accept" wins over "fr:". A
     * message that matches no branch is not spoken, but it still moves lastestMsgAnnounceTime
     * forward.
     */
    private void announceMessage(String msg) {

        try{

            DCLog.d(TAG, "announce org Message:" + msg);
            if(msg.contains("accept")){
                String user_msg = StringUtilitesEx.modifyNumber(msg);
                textToSpeech.speak(user_msg, TextToSpeech.QUEUE_ADD, null, null);
                DCLog.d(TAG, "Announce user message:" + user_msg);
            }
            else if (msg.contains("fr:")) {
                // Example: "Job 123456789 Update fr: ops" keeps "Job 123456789 Update ", and since
                // that contains "Update" it becomes its first 13 characters plus " updated",
                // giving "Job 123456789 updated".
                String user_msg = msg.substring(0, msg.indexOf("fr:"));
                if(user_msg.contains("update") || user_msg.contains("Update")){
                    user_msg = String.format("%s updated", user_msg.substring(0,13));
                }
                user_msg = StringUtilitesEx.modifyNumber(user_msg);
                textToSpeech.speak(user_msg, TextToSpeech.QUEUE_ADD, null, null );
                DCLog.d(TAG, "Announce user message:" + user_msg);
            }
            else if (msg.contains("removed") || msg.contains("Removed")) {
                Utils.beep3Notification();
                String user_msg = processRemovedMessage(msg);
                textToSpeech.speak(user_msg, TextToSpeech.QUEUE_ADD, null,null);
            }
            else if(msg.contains("transferred") || msg.contains("Transferred")){
                Utils.beep3Notification();
                String user_msg = processTransferredMessage(msg);
                textToSpeech.speak(user_msg, TextToSpeech.QUEUE_ADD, null,null );
            }
            else if(msg.contains("ETA Requested") ){
                Utils.beep3Notification();
                String user_msg = StringUtilitesEx.modifyNumber(msg);
                textToSpeech.speak( user_msg, TextToSpeech.QUEUE_ADD, null, null);
            }

            // Stamped with the time of speaking, not the message's own time, and saved at once so
            // a restarted service keeps it.
            lastestMsgAnnounceTime = System.currentTimeMillis();
            getSharedPreferences(Constants.SharedPreferences_LoginDetail, MODE_PRIVATE).edit()
                    .putLong(Constants.SP_LASTESTMSGANNOUNCETIME, lastestMsgAnnounceTime).apply();

        }catch (Exception e){
            DCLog.d("SyncService", "AnnounceMessage exception:" + e.toString());
        }
    }

    /**
     * Returns the text between "from" and the two characters before "emoved", wrapped in a fixed
     * phrase. For example, "Job 123456789 from Depot removed" gives "Job from  Depot removed from
     * screen", because the slice keeps its leading space. On an exception it returns an empty
     * string.
     */
    private String processRemovedMessage(String msg){
        String user_msg = "";
        try{
            DCLog.d("Announce user org RemovedMessage:" + msg);
            String jobID = msg.substring(3, 12);
            String jobID_SplitWithTab = "";
            for (int i = 0; i < jobID.length(); i++) {
                jobID_SplitWithTab += jobID.substring(i, i+1) + "|";
            }

            int sIdx = msg.indexOf("from");
            int eIdx = msg.indexOf("emoved") - 2;
            jobID = msg.substring(sIdx + 4, eIdx);
            user_msg = String.format("Job from %s removed from screen", jobID);
            DCLog.d(TAG, "Announce  message:" + user_msg);

        }catch (Exception e){
            DCLog.d(TAG, "processRemovedMessage exception:" + e.toString());
        }
        return user_msg;
    }

    /**
     * Keeps everything from index 12 and prefixes "Job". For example, "Job 12345678 transferred to
     * B" gives "Job  transferred to B". On an exception it returns an empty string.
     */
    private String processTransferredMessage(String msg){
        String user_msg = "";

        try{
            DCLog.d(TAG, "Announce user org TransferredMessage:" + msg);
            String jobID = msg.substring(3, 11);
            String jobID_SplitWithTab = "";
            for (int i = 0; i < jobID.length(); i++) {
                jobID_SplitWithTab += jobID.substring(i, i+1) + "|";
            }

            user_msg = String.format("Job %s", msg.substring(12));
            DCLog.d(TAG, "Announce  message:" + user_msg);

        }catch (Exception e){
            DCLog.d(TAG, "processTransferredMessage exception:" + e.toString());
        }
        return user_msg;
    }

    /**
     * Example: the 50-character check-only phrase gets three beeps, while a text shorter than 25
     * characters gets two. The beeps play even when the speaker setting turns speech off.
     */
    private void announceOneJobs(String jobMsg) {

        try{
            if(jobMsg.length() < 25){// short announcements get two beeps, longer ones three
                Utils.beep2Notification();
            }
            else {
                Utils.beep3Notification();
            }

            if(mContext.getSharedPreferences(Constants.SharedPreferences_APPSETTING, MODE_PRIVATE)
                    .getBoolean(Constants.SP_ISSPEAKERON, true)) {
                textToSpeech.speak(jobMsg, TextToSpeech.QUEUE_ADD, null, null);
            }
        }catch (Exception e){
            DCLog.d("SyncService", "AnnounceJobs exception:" + e.toString());
        }
    }

    /**
     * Runs on the main thread, but each tick hands the work to a new single-thread executor.
     */
    Handler CheckAnnounceListHandler = new Handler();
    Runnable checkAnnounceListRun = new Runnable() {
        @Override
        public void run() {
            checkAnnounceList();
            CheckAnnounceListHandler.postDelayed(checkAnnounceListRun, 15 * 1000);
        }
    };

    Handler PushMessageHandler = new Handler();

    Runnable pushMessageHandlerRun = new Runnable() {
        @Override
        public void run() {
        }
    };

    // posts a status bar notification with the given text
    private void sendNotification(String info) {
        try{
            DCLog.d( "sendNotification - "+info);
            // CLEAR_TOP brings back an existing JobListActivity and removes the activities above
            // it instead of stacking a new copy.
            Intent activityIntent = new Intent(this, JobListActivity.class);
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Request code 0 with FLAG_ONE_SHOT: the pending intent can be sent once, and later
            // notifications are built with the same request code.
            PendingIntent ii = PendingIntent.getActivity(
                    this,
                    0,
                    activityIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The channel is referred to only by its ID here; it is not created in this class.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"nh-channel-fcm")
                    .setContentText(info)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSmallIcon(android.R.drawable.ic_popup_reminder)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
            builder.setContentIntent(ii);
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }catch(Exception e){
            DCLog.d( "SyncService sendNotification exception: "+e.toString());
        }
    }

    /**
     * Handles the four actions registered in onCreate. An exception in any branch is logged and
     * the broadcast is dropped.
     */
    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            DCLog.d( "===================SyncService onReceive=" + action);
            try {
                if (action.equalsIgnoreCase(BroadcastType.BROADCAST_POLLJOBS.toString())) {

                    loadJobFromServer();

                    DCLog.d(TAG, "delivered job list : " + deliveryJobs.toString());

                } else if (action.equalsIgnoreCase(BroadcastType.BROADCAST_NEWMESSAGE.toString())) {

                    sendNotification("message");
                    SharedPreferences sp = getSharedPreferences(Constants.SharedPreferences_LoginDetail, MODE_PRIVATE);
                    // The stored login time is sent with the request, and responseHandler
                    // processes the reply.
                    RestQueries.GetMessages(mContext, responseHandler, sp.getString(Constants.SP_LOGINTIME, String.valueOf(System.currentTimeMillis())));

                } else if (action.equalsIgnoreCase(BroadcastType.BROADCAST_STOPSPEAK.toString())) {

                    textToSpeech.stop(); //this will stop any speach

                }else if(action.equalsIgnoreCase(BroadcastType.BROADCAST_SET_ETA_ANNOUNCE.toString())){

                    // Unlike the other producers, this appends to the pending list. It is spoken
                    // on the next 15-second check if the speaker setting is on.
                    String task = intent.getStringExtra(Constants.EXTRA_JOBID);
                    task = Utils.updatedJobIDToSpeakString(task);
                    jobAnnounceList.add(String.format("job %s ETA Requested",task));

                }

            } catch (Exception e) {
                DCLog.d(TAG, "onReceive exception:" + e.toString());
            }

        }
    }

    /**
     * Rebuilds loadMessages from the reply, leaving out messages whose job ID is in deliveryJobs,
     * then lets checkAnnounceMsg decide on a worker which messages to speak.
     */
    HttpResponseHandler responseHandler = new HttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
            try {

                DCLog.d(TAG, response.length() + "-received JSON: " + response.toString());
                loadMessages.clear();
                for(int i=0; i< response.length(); i++){
                    Message msg = Message.fromJson(response.getJSONObject(i));

                    if(!deliveryJobs.contains(msg.getJobID())) {//skip messages of delivered jobs
                        loadMessages.add(msg);
                    }

                }
                checkAnnounceMsg();//add for only announce new messages

            }catch (Exception e){
                DCLog.d(TAG, "JsonHttpResponseHandler exception:"+e.toString());
            }
        }
    };

    /**
     * A static nested class can still write GSMSignal because that field is static.
     */
    private static class MyPhoneStateListener extends PhoneStateListener {

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            GSMSignal = signalStrength.getGsmSignalStrength();
        }

    }
}
