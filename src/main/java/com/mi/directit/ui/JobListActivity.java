/*
 * Main trips screen: it hosts the trip list and message list fragments and two side drawers, one
 * for messages and one for trip actions, and turns menu taps into broadcasts that other components
 * act on. Each time the action drawer starts to slide, the checked jobs in JobListView.jobList are
 * sent to the server, and the options it returns fill tripListOptionList for the drawer's
 * RecyclerView; closing the drawer clears them again. Fling gestures set the inherited
 * IsSwipeToRight flag, which decides how an opened drawer behaves. A receiver registered in
 * onCreate and removed in onDestroy handles new-message, trip-option and logoff broadcasts. Logout
 * is refused while background requests are still pending, and a successful logout stops the
 * services and clears the login flag.
 */
package com.mi.directit.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.mi.directit.R;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Constants;
import com.mi.directit.helper.TripAction;
import com.mi.directit.models.Job;
import com.mi.directit.models.TripOption;
import com.mi.directit.network.RestQueries;
import com.mi.directit.service.CheckBackgroundRequestService;
import com.mi.directit.service.LocationService;
import com.mi.directit.service.SyncService;
import com.mi.directit.ui.availabletrips.AvailableTripsActivity;
import com.mi.directit.ui.jobdetails.TripOptionAdapter;
import com.mi.directit.ui.joblist.JobListView;
import com.mi.directit.ui.messages.MessageListView;
import com.mi.directit.ui.messages.MessageListViewModel;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.Utils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobListActivity extends BaseActivity implements GestureDetector.OnGestureListener, TripActionsDialog.TripActionsDialogListener {
    private final static String TAG = "JobListActivity";
    /**
     * Set to the running instance in onCreate and used as the context for alerts and toasts,
     * including from network callbacks.
     */
    public static AppCompatActivity mActivity;
    DrawerLayout drawerLayout;
    RecyclerView optionsListView;
    /**
     * Static and shared with the TripOptionAdapter built over it, so it is cleared and refilled in
     * place rather than replaced.
     */
    public static List<TripOption> tripListOptionList = new ArrayList<TripOption>();
    TripOptionAdapter optionAdapter;
    /**
     * Set when a drawer opens without a preceding left-to-right fling, and cleared when any drawer
     * closes.
     */
    public static boolean ActionMenuOpen = false;
    /**
     * Static so the notification icon colour survives the activity being recreated; onResume reads
     * it back.
     */
    public static boolean IsNewMessage = false;
    Switch sw_v, sw_a;
    /**
     * Guards onDrawerSlide so that trip options are requested once per opening rather than on
     * every slide event; onDrawerClosed resets it.
     */
    boolean IsCheckingJobList = false;
    MyBroadcastReceiver mRev;
    TextView tv_tripWeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The body is wrapped in one try, so an exception at any step is only logged, and
            // every later listener and view setup is skipped.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setContentView(R.layout.activity_main);
            this.mActivity = this;
            gestureScanner = new GestureDetector(mContext, this);
            drawerLayout = findViewById(R.id.drawer_layout);
            tv_tripWeight = findViewById(R.id.tv_trip_weight);
            setImageViewVisible(R.id.img_refresh);
            setTextViewValue(R.id.toolbar_name, "Trips");
            // On recreation the fragment manager restores the existing fragments itself, so adding
            // them again here would stack duplicates.
            if (savedInstanceState == null) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                JobListView fragment = new JobListView();
                fragmentTransaction.replace(R.id.trips_content_fragment, fragment);
                fragmentTransaction.commit();

                // The message list gets an empty job id here, unlike the per-job screens that pass
                // a real one.
                Bundle bundle = new Bundle();
                bundle.putString(Constants.EXTRA_JOBID, "");

                FragmentTransaction fragmentTransaction2 = getSupportFragmentManager().beginTransaction();
                MessageListView fragment2 = new MessageListView();
                fragment2.setArguments(bundle);
                fragmentTransaction2.replace(R.id.message_list_fragment, fragment2);
                fragmentTransaction2.commit();
            }
            SharedPreferences settingPref = mContext.getSharedPreferences(Constants.SharedPreferences_APPSETTING, mContext.MODE_PRIVATE);
            boolean isSpeakOn = settingPref.getBoolean(Constants.SP_ISSPEAKERON, true);
            // The label shows the opposite of the saved setting: with announcements on it reads
            // "Announce OFF".
            setTextViewValue(R.id.tv_announce, isSpeakOn ? "Announce OFF" : "Announce ON");

            findViewById(R.id.dispatchMsgBtn).setOnClickListener(v -> {
                Log.d(TAG, "Message Dispatch");
                MessageDispatchAndService msgDialog = new MessageDispatchAndService(v.getContext(), new ArrayList<>(), "Dispatch");
                msgDialog.getWindow().getAttributes().gravity = Gravity.END;
                msgDialog.show();
            });
            findViewById(R.id.serviceMsgBtn).setOnClickListener(v -> {
                Log.d(TAG, "Message Service");
                MessageDispatchAndService msgDialog = new MessageDispatchAndService(v.getContext(), new ArrayList<>(), "Service");
                msgDialog.getWindow().getAttributes().gravity = Gravity.END;
                msgDialog.show();
            });

            IntentFilter filter = new IntentFilter();
            filter.addAction(BroadcastType.BROADCAST_NEWMESSAGE.toString());
            filter.addAction(BroadcastType.BROADCAST_CLEANMESSAGENOTIFICATION.toString());
            filter.addAction(BroadcastType.BROADCAST_SETTRIPOPTION.toString());
            filter.addAction(BroadcastType.BROADCAST_LOGOFF.toString());
            mRev = new MyBroadcastReceiver();
            // Not exported, so only broadcasts sent from inside the app reach this receiver;
            // onDestroy unregisters it.
            ContextCompat.registerReceiver(this, mRev, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

            drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                    // The first slide event after a close fetches options for the jobs checked
                    // right now; later events are ignored until the drawer closes.
                    if (!IsCheckingJobList) {
                        IsCheckingJobList = true;
                        List<Job> checkedTripList = JobListView.jobList.stream().filter(item -> item.getIsChecked()).collect(Collectors.toList());
                        if (checkedTripList.size() >= 1) {
                            String selectedJobIdList = "";
                            for (Job item : checkedTripList) {
                                // Ids are joined with a trailing comma, so checked jobs 12 and 40
                                // give "12,40,".
                                selectedJobIdList += item.getJobID() + ",";
                            }
                            Log.d(TAG, "#######cheched jobID list is  " + selectedJobIdList);
                            getTripListOptions(selectedJobIdList);
                            setVisibilitySwitch(checkedTripList);
                        } else {
                            // With nothing checked the server is asked with "0" instead of an id
                            // list.
                            getTripListOptions("0");
                        }
                    }
                }

                @Override
                public void onDrawerOpened(@NonNull View drawerView) {
                    IsMenuOpen = true;
                    // A left-to-right fling before opening means the message drawer: announcements
                    // stop and messages are refreshed. Otherwise the trip action menu is marked
                    // open.
                    if (IsSwipeToRight) {
                        stopAnnouncement();
                        refreshMessageRequest();
                    } else {
                        ActionMenuOpen = true;
                    }
                    getAutoHold();
                    //update the message count after a short delay
                    TimerTask tt = new TimerTask() {
                        @Override
                        public void run() {
                            Runnable runnable = () -> {
                                setTextViewValue(R.id.message_cnt, String.valueOf(MessageListViewModel.msgCnt));
                            };
                            runOnUiThread(runnable);
                        }
                    };
                    Timer timer = new Timer();
                    timer.schedule(tt, 500);
                }

                @Override
                public void onDrawerClosed(@NonNull View drawerView) {
                    Log.d(TAG, "---onDrawerClosed --");
                    IsMenuOpen = false;
                    Intent intent2 = new Intent();
                    intent2.setAction(BroadcastType.BROADCAST_MESSAGEPAGE_CLOSE.toString());
                    // Tells the message page that its drawer has closed.
                    sendBroadcast(intent2);
                    ActionMenuOpen = false;
                    IsCheckingJobList = false;
                    // Clearing the options means the next opening shows only options fetched for
                    // the jobs checked at that time.
                    removeTripListMenuActions();
                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });

            getAutoHold();
            setTextViewValue(R.id.tv_app_ver, String.format("DirectX Driver App version %s", Utils.getAPPVersion(mContext)));

            optionsListView = findViewById(R.id.tripsOptionListView);
            findViewById(R.id.tv_next).setVisibility(View.VISIBLE);

            sw_v = findViewById(R.id.sw_visibility_trip);
            sw_v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isChecked already holds the new state after the tap, so turning the switch
                    // on sends UNHIDDENJOB and turning it off sends HIDEJOB.
                    sendTripActionBroadCast(sw_v.isChecked() ? TripAction.UNHIDDENJOB.toString() :
                            TripAction.HIDEJOB.toString());
                }
            });

            sw_a = findViewById(R.id.sw_announce);
            // The listener is attached before the stored value is applied below. setChecked fires
            // it only when the state changes, so a saved true writes true back and sets the text
            // to "ON", while a saved false leaves the layout text as it is.
            sw_a.setOnCheckedChangeListener((buttonView, isChecked) -> {
                Log.d(TAG, "======sw_announce===== " + isChecked);
                settingPref.edit().putBoolean(Constants.SP_ISSPEAKERON, isChecked).apply();
                sw_a.setText(isChecked ? "ON" : "OFF");
            });
            sw_a.setChecked(isSpeakOn);
        } catch (Exception ex) {
            DCLog.d(TAG, "======onCreate exception:" + ex.toString());
        }
    }

    /**
     * Shows OFF only when every checked job is hidden. With 3 checked jobs of which 2 are hidden,
     * the counts 2 and 3 differ and the switch shows ON.
     */
    private void setVisibilitySwitch(List<Job> checkedTripList) {
        List<Job> hiddenTripList = checkedTripList.stream().filter(item -> item.getIsHidden()).collect(Collectors.toList());
        DCLog.d(TAG, "======setVisibilitySwitch IsHidden cnt = " + hiddenTripList.size());
        if (hiddenTripList.size() == checkedTripList.size()) {
            sw_v.setChecked(false);
            sw_v.setText("OFF");
        } else {
            sw_v.setChecked(true);
            sw_v.setText("ON");
        }
    }

    /**
     * Clears the shared option list and binds a fresh adapter over it, so the drawer shows an
     * empty menu.
     */
    private void removeTripListMenuActions() {
        tripListOptionList.clear();
        optionAdapter = new TripOptionAdapter(tripListOptionList, Constants.CALLER_JOBLIST);
        optionsListView.setAdapter(optionAdapter);
        optionsListView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRev != null) {
            unregisterReceiver(mRev);
        }
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the icon from the static flag, since a new-message broadcast may have arrived
        // while another screen was in front.
        setImage(R.id.img_notification, IsNewMessage ? R.drawable.nv_notification_red : R.drawable.nv_notification_green);
        SharedPreferences settingPref = mContext.getSharedPreferences(Constants.SharedPreferences_APPSETTING, mContext.MODE_PRIVATE);
        // Brings the announce switch back in line with the stored setting, which another screen
        // may have changed.
        sw_a.setChecked(settingPref.getBoolean(Constants.SP_ISSPEAKERON, true));
    }

    public void driverMenuOnClick(View v) {
        // Opens the start-side drawer, the same side that OpenMessagesClick opens.
        drawerLayout.openDrawer(GravityCompat.START);
    }

    //Click Menu - This is Where we open the drawer
    public void ClickMenu(View view) {
        // The action menu lives in the end-side drawer.
        openDrawer(drawerLayout);
    }

    public void ViewTripLocationsClick(View view) {
        Log.d(TAG, "Show trips(multiple) Location");
    }

    //Button close Drawer
    public void closeDrawer(View view) {
        closeDrawer(drawerLayout);
    }

    private void openDrawer(DrawerLayout drawerLayout) {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    private void closeDrawer(DrawerLayout drawerLayout) {
        // Only the end-side drawer is closed here; onKeyDown also closes the start side.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    public void open(View view) {
        int viewId = view.getId();
        // The checks are separate ifs, but a view has one id, so at most one branch runs; every
        // tap still closes the action drawer at the end.
        if (viewId == R.id.trip_accept) {
            sendTripActionBroadCast(TripAction.ACCEPT.toString());
        }
        if (viewId == R.id.trip_reject) {
            sendTripActionBroadCast(TripAction.REJECT.toString());
        }
        if (viewId == R.id.trip_refuse_to_service) {
            Log.d(TAG, "trip_refuse_to_service");
            sendTripActionBroadCast(TripAction.REFUSE.toString());
        }
        if (viewId == R.id.trip_hide_job) {
            sendTripActionBroadCast(TripAction.HIDEJOB.toString());
        }
        if (viewId == R.id.trip_unhidden_job) {
            sendTripActionBroadCast(TripAction.UNHIDDENJOB.toString());
        }
        if (viewId == R.id.trip_mark_delivered) {
            sendTripActionBroadCast(TripAction.MARKDELIVERY.toString());
        }
        // Tracking and available trips open their own screens instead of broadcasting an action.
        if (viewId == R.id.trip_track) {
            startActivity(new Intent(mContext, TrackingActivity.class));
        }
        if (viewId == R.id.trip_transfer) {
            Log.d(TAG, "trip_transfer");
            sendTripActionBroadCast(TripAction.TRANSFER.toString());
        }
        if (viewId == R.id.trip_available_trips) {
            startActivity(new Intent(mContext, AvailableTripsActivity.class));
        }
        closeDrawer(drawerLayout);
    }

    /**
     * Sends one BROADCAST_MULTITRIPSACTION broadcast with the action name in EXTRA_ACTION;
     * whichever receiver listens for it applies the action to the checked trips.
     */
    void sendTripActionBroadCast(String actionName) {
        Intent intent1 = new Intent();
        intent1.setAction(BroadcastType.BROADCAST_MULTITRIPSACTION.toString());
        intent1.putExtra(Constants.EXTRA_ACTION, actionName);
        mContext.sendBroadcast(intent1);
    }

    public void onExitClick(View v) {
        Log.d(TAG, "======onExitClick=====");
        exitApp();
    }

    private void exitApp() {
        // Logout is offered only when CheckBackgroundRequestService reports zero queued requests,
        // so pending data is not left behind. Any other count shows an alert instead.
        if (CheckBackgroundRequestService.backgroundRequestItemSize == 0) {
            Utils.askYesNo(this, "Do you really want to logout and exit DirectCourier App? (Press HOME key to open another app)",
                    (dialog, which) -> doLogout());
        } else {
            DCLog.d(TAG, "Can not do logout- background request items length is " + CheckBackgroundRequestService.backgroundRequestItemSize);
            Utils.showAlert(mActivity, "Failed to Logout", String.format("there are items pending to send to the server," +
                    "please wait till those items are cleared!."));
        }
    }

    private void doLogout() {
        try {
            //Call driver Logout API
            RestQueries.DriverLogout(mContext, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    DCLog.d(TAG, "doLogout onSuccess");
                    try {
                        // Auto hold is reset first, then the location, sync and background request
                        // services are stopped, then the login flag is cleared so the next launch
                        // asks for login before the activity finishes.
                        setAutoHoldTime("0");
                        setAutoHoldOff();
                        stopService(new Intent(thisActivity, LocationService.class));
                        stopService(new Intent(thisActivity, SyncService.class));
                        stopService(new Intent(thisActivity, CheckBackgroundRequestService.class));
                        SharedPreferences loginDetailPref = getApplicationContext().getSharedPreferences(Constants.SharedPreferences_LoginDetail, mContext.MODE_PRIVATE);
                        loginDetailPref.edit().putBoolean(Constants.SP_ISLOGIN, false).apply();
                        finish();
                    } catch (Exception ex) {
                        DCLog.e(TAG, "doLogout exception: " + ex.toString());
                    }
                }

                // The two onFailure overloads cover error replies that arrive as plain text and as
                // JSON; both give the same toast.
                @Override
                public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
                    DCLog.d(TAG, "doLogout onFailure" + throwable.toString());
                    Utils.runToast(mActivity, String.format("Failed to logout: %s", throwable.toString()));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    DCLog.d(TAG, "doLogout onFailure" + throwable.toString());
                    Utils.runToast(mActivity, String.format("Failed to logout: %s", throwable.toString()));
                }
            });
        } catch (Exception ex) {
            DCLog.d(TAG, "doLogout exception:" + ex.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never leaves through the default path: with a drawer open it closes both sides,
        // otherwise it goes through the logout prompt. Other keys return false without calling
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(TAG, "----------onKeyDown--IsMenuOpen-" + IsMenuOpen);
            if (IsMenuOpen) {
                closeDrawer(drawerLayout);
                drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
            exitApp();
            return true;
        }
        return false;
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "Received broadcast- " + intent.getAction());
            // A new message turns the icon red and sets the static flag that onResume reads back.
            if (intent.getAction().equalsIgnoreCase(BroadcastType.BROADCAST_NEWMESSAGE.toString())) {
                setImage(R.id.img_notification, R.drawable.nv_notification_red);
                IsNewMessage = true;
            } else if (intent.getAction().equals(BroadcastType.BROADCAST_CLEANMESSAGENOTIFICATION.toString())) {
                setImage(R.id.img_notification, R.drawable.nv_notification_green);
                IsNewMessage = false;
            } else if (intent.getAction().equals(BroadcastType.BROADCAST_LOGOFF.toString())) {
                // A logoff broadcast goes straight to the server logout, without the
                // pending-request check or the confirmation prompt.
                doLogout();
            } else if (intent.getAction().equalsIgnoreCase(BroadcastType.BROADCAST_SETTRIPOPTION.toString())) {

                String caller = intent.getStringExtra(Constants.EXTRA_CALLER);
                Log.d(TAG, "BROADCAST_SETTRIPOPTION caller is " + caller);
                // Only option taps from the job list menu are handled here. The id list is built
                // as in onDrawerSlide, but with nothing checked it stays empty instead of "0".
                if (caller.contains(Constants.CALLER_JOBLIST)) {
                    List<Job> checkedTripList = JobListView.jobList.stream().filter(item -> item.getIsChecked()).collect(Collectors.toList());
                    String selectedJobIdList = "";
                    if (checkedTripList.size() >= 1) {
                        for (Job item : checkedTripList) {
                            selectedJobIdList += item.getJobID() + ",";
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.EXTRA_JOBIDLIST, selectedJobIdList);
                    // The tapped menu name goes to the dialog under the key "tag".
                    bundle.putString("tag", intent.getStringExtra(Constants.EXTRA_TRIPOPTIONMENUNAME));
                    bundle.putString(Constants.EXTRA_CALLER, Constants.CALLER_JOBLIST);
                    showTripActionsDialog(bundle);
                }
            }
        }
    }

    /**
     * The dialog reports back through onDialogPositiveClick and onDialogNegativeClick, since this
     * activity is its listener.
     */
    public void showTripActionsDialog(Bundle bundle) {
        DialogFragment dialog = new TripActionsDialog(bundle);
        dialog.show(getSupportFragmentManager(), "TripListActionsDialogFragment");
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        TripActionsDialog tripActionDialog = (TripActionsDialog) dialog;
        // The confirmed bundle is only logged here; the action itself is not sent from this
        // method.
        Bundle bundle = tripActionDialog.getBundle();
        Log.d(TAG, "onDialogPositiveClick  bundle: " + bundle.toString());
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
        Log.d(TAG, "onDialogPositiveClick clicked no");
    }

    // when a View is touched , onTouchEvent is called by Android
    // our gestureScanner.onTouchEvent(motionEvent) passes the motionEvent object
    //  as a param. to onFling of OnGestureListener
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        return gestureScanner.onTouchEvent(motionEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the gesture detector before the views see it, so a fling is noticed
        // even over the lists; the event always counts as handled.
        gestureScanner.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override   //override OnGestureListener methods
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true from onDown lets the detector go on to report the fling.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
        try {
            // A horizontal fling counts only beyond 120 px of travel and 200 px/s of speed. From x
            // 300 to x 500 at 800 px/s it counts as left to right and sets IsSwipeToRight; from
            // 300 to 380 it changes nothing, so the last counted swipe stays in effect.
            if (motionEvent.getX() > motionEvent1.getX()) {
                //right to left
                if ((Math.abs(motionEvent.getX() - motionEvent1.getX()) > 120) && Math.abs(velocityX) > 200) {
                    IsSwipeToRight = false;
                }
            } else if (motionEvent.getX() < motionEvent1.getX()) {
                //left to right
                if ((motionEvent1.getX() - motionEvent.getX() > 120) && Math.abs(velocityX) > 200) {
                    IsSwipeToRight = true;
                }
            }
            // Vertical flings are only detected; both branches are empty.
            if (motionEvent.getY() > motionEvent1.getY() && Math.abs(motionEvent.getY() - motionEvent1.getY()) > 200 &&
                    Math.abs(velocityY) > 200) {
                //bottom to top
            } else if (
                    motionEvent.getY() < 1000 && motionEvent1.getY() < 1000 &&
                            motionEvent.getY() < motionEvent1.getY() && motionEvent1.getY() - motionEvent.getY() > 200 &&
                            Math.abs(velocityY) > 200) {
                //top to bottom
            }
        } catch (Exception ex) {
            DCLog.d(TAG, ex.getMessage());
        }
        // The fling is reported as consumed whether or not it passed the thresholds.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    public void LocationClick(View view) {
        Log.d(TAG, "LocationClick");
        // Shows the locations of the selected trips by broadcasting SHOWMULTIMARKS.
        sendTripActionBroadCast(TripAction.SHOWMULTIMARKS.toString());
    }

    public void NextClick(View view) {
        Log.d(TAG, "NextClick");
        sendTripActionBroadCast(TripAction.NEXT.toString());
    }

    public void OpenMessagesClick(View view) {
        Log.d(TAG, "OpenMessagesClick");
        drawerLayout.openDrawer(GravityCompat.START);
        // Opens the start-side drawer and refreshes messages right away, without needing a swipe
        // first.
        refreshMessageRequest();
    }

    public void RefreshTripClick(View view) {
        Log.d(TAG, "TripList RefreshTripClick");
        Intent intent1 = new Intent();
        intent1.setAction(BroadcastType.BROADCAST_REFRESHTRIP.toString());
        // The trip list fragment is expected to listen for this broadcast and reload.
        mContext.sendBroadcast(intent1);
    }

    private void getTripListOptions(String jobIdList) {
        try {
            // The last known position from LocationService goes as a JSON string. Each value is
            // quoted, so numbers arrive at the server as strings.
            String locationJson = String.format("{\"lat\":\"%s\",\"long\":\"%s\",\"GPSTimestamp\":\"%s\",\"elapsedSeconds\":\"%s\"}",
                    LocationService.getLatitude(), LocationService.getLongitude(), LocationService.getTime(), LocationService.getElapsedTime());
            //Call trip list options API
            RestQueries.GetTripListOptions(mContext, jobIdList,
                    locationJson, new JsonHttpResponseHandler() {

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                            DCLog.d(TAG, "getTripListOptions onSuccess");
                            try {
                                DCLog.d("getTripListOptions", "received JSON: " + response.toString());
                                // Grab the first record
                                JSONObject jsonOption = response.getJSONObject(0);
                                String tripWeight = jsonOption.getString("TopLine");
                                DCLog.d("TopLine - " + tripWeight);
                                // A JSON null reaches getString as the text "null", which is shown
                                // as an empty label.
                                tv_tripWeight.setText(tripWeight.equalsIgnoreCase("null") ? "" : tripWeight);

                                // TripListOptions holds a JSON array encoded as a string, so it is
                                // parsed a second time below. When it is null the method returns
                                // after updating the top line and leaves the previous options in
                                // place.
                                String strTripListOptions = jsonOption.getString("TripListOptions");
                                DCLog.d("getTripListOptions - " + strTripListOptions);
                                if (strTripListOptions == null || strTripListOptions.equalsIgnoreCase("null")) {
                                    return;
                                }
                                JSONArray optionArray = new JSONArray(strTripListOptions);
                                Log.d(TAG, optionArray.toString());
                                // The shared list is cleared just before it is refilled, so a
                                // parse error in the loop can leave it partly filled.
                                tripListOptionList.clear();
                                for (int i = 0; i < optionArray.length(); i++) {
                                    Log.d(TAG, optionArray.getJSONObject(i).toString());
                                    TripOption option = TripOption.fromJson(optionArray.getJSONObject(i));
                                    tripListOptionList.add(option);
                                    DCLog.d("tripListOptionList " + i + "-" + option.getMenuName());
                                }
                                // A new adapter and layout manager are bound on each fetch so the
                                // RecyclerView shows the refilled list.
                                optionAdapter = new TripOptionAdapter(tripListOptionList, Constants.CALLER_JOBLIST);
                                optionsListView.setAdapter(optionAdapter);
                                optionsListView.setLayoutManager(new LinearLayoutManager(mContext));
                            } catch (Exception ex) {
                                DCLog.e(TAG, "getTripListOptions exception: " + ex.toString());
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
                            DCLog.d(TAG, "getTripListOptions onFailure" + throwable.toString());
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            DCLog.d(TAG, "getTripListOptions onFailure" + throwable.toString());
                        }
                    }
            );
        } catch (Exception ex) {
            DCLog.d(TAG, "getTripListOptions exception:" + ex.toString());
        }
    }

}
