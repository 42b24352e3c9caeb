/*
 * Hosts the available-trips screen. On first creation it adds the trip list fragment and a message
 * list fragment with an empty job ID, then leaves refresh as the only visible toolbar icon. The
 * refresh button sends a broadcast instead of loading anything itself. A drawer listener keeps the
 * inherited IsMenuOpen flag in step with the drawer; on opening, it stops announcements and shows
 * the message count. The announcement switch mirrors a boolean in the app settings preferences.
 * Every touch is passed through a gesture detector, and flings are only logged.
 */
package com.mi.directit.ui.availabletrips;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mi.directit.R;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Constants;
import com.mi.directit.ui.BaseActivity;
import com.mi.directit.ui.messages.MessageListView;
import com.mi.directit.ui.messages.MessageListViewModel;
import com.mi.directit.utils.DCLog;

public class AvailableTripsActivity extends BaseActivity implements GestureDetector.OnGestureListener  {
    private final static String TAG = "AvailableTripsActivity";
    Switch  sw_a;
    DrawerLayout drawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_available_trips);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        gestureScanner = new GestureDetector(this.mContext, this);

        // This runs only on first creation; after a recreation the fragment manager restores both
        // fragments itself.
        if (savedInstanceState == null) {
            FragmentManager fmanager = getSupportFragmentManager();
            FragmentTransaction ftransaction = fmanager.beginTransaction();

            AvailableTripsListView aListView = new AvailableTripsListView();

            ftransaction.replace(R.id.available_trips_fragment, aListView);
            ftransaction.commit();


            //init message view
            Bundle bundle = new Bundle();
            bundle.putString(Constants.EXTRA_JOBID, "");
            FragmentManager mFragmentManager = getSupportFragmentManager();
            FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();

            MessageListView mMessageList = new MessageListView();
            mMessageList.setArguments(bundle);
            mFragmentTransaction.replace(R.id.message_list_fragment, mMessageList);
            mFragmentTransaction.commit();

        }

        setTextViewValue(R.id.toolbar_name,"Available Trips");
        setImageViewGone(R.id.img_menu);
        setImageViewGone(R.id.img_timeout);
        setImageViewGone(R.id.img_shopping_cart);
        setImageViewGone(R.id.img_notification);
        setImageViewGone(R.id.img_location);

        setImageViewVisible(R.id.img_refresh);


        drawerLayout = findViewById(R.id.drawer_layout_trip);

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                IsMenuOpen=true;
                stopAnnouncement();
                // msgCnt is a static field read each time the drawer opens, so the number shown is
                // the count at that moment.
                setTextViewValue(R.id.message_cnt,String.valueOf(MessageListViewModel.msgCnt));
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                IsMenuOpen=false;
            }
            @Override
            public void onDrawerStateChanged(int newState) {}

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {}
        });
        findViewById(R.id.btn_exiting).setVisibility(View.GONE);

        SharedPreferences sp = mContext.getSharedPreferences(Constants.SharedPreferences_APPSETTING, Context.MODE_PRIVATE);
        sw_a = findViewById(R.id.sw_announce);

        // The listener is attached before the setChecked call below. When the stored value differs
        // from the switch's current state, the change runs the listener, which saves the value
        // back and sets the ON/OFF label. If they already match, CompoundButton does not call the
        // listener, and the label keeps its layout text.
        sw_a.setOnCheckedChangeListener((buttonView, isChecked) -> {
            sp.edit().putBoolean(Constants.SP_ISSPEAKERON, isChecked).apply();
            sw_a.setText(isChecked?"ON":"OFF");
        });
        // The preference defaults to on when it has never been written.
        sw_a.setChecked(sp.getBoolean(Constants.SP_ISSPEAKERON,true));
    }

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences sp = mContext.getSharedPreferences(Constants.SharedPreferences_APPSETTING, Context.MODE_PRIVATE);
        // The preference is read again on each resume, so a value changed on another screen shows
        // here. As in onCreate, the listener runs only if the state actually changes.
        sw_a.setChecked(sp.getBoolean(Constants.SP_ISSPEAKERON,true));

    }

    /**
     * Only logs. Its public signature with a View parameter is the form a layout android:onClick
     * handler needs.
     */
    public void ClickMenu(View view){
        Log.d(TAG, "open menu");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Request finalization and garbage collection
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Sends a broadcast with the refresh action and no extras. Any reload is left to whatever
     * receives that action.
     */
    public void RefreshTripClick(View view) {
        Log.d(TAG, "AvailableTripsList RefreshTripClick");
        Intent intent = new Intent();
        intent.setAction(BroadcastType.BROADCAST_REFRESHAVAILABLETRIP.toString());
        mContext.sendBroadcast(intent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // The superclass runs first for its side effects, but the detector's result is the one
        // returned.
        return gestureScanner.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event reaches the detector before normal dispatch, so flings are seen even over
        // child views that consume touches. The method returns true whatever the children did.
        gestureScanner.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
        try {
            // Example: moving from y=500 to y=300 with vY=-800 covers 200 px upward, more than
            // 120, at speed 800, more than 200, so it logs "swipe up". The same path with vY=-150
            // matches neither branch.
            if ((e1.getY() > e2.getY())
                    && (Math.abs(e1.getY() - e2.getY()) > 120)
                    && Math.abs(vY) > 200)
            {
                // swipe up
                Log.d(TAG, "swipe up");
            }
            else if ((e1.getY() < e2.getY())
                    && ((e2.getY() - e1.getY()) > 120)
                    && Math.abs(vY) > 200)
            {
                // swipe down
                Log.d(TAG, "swipe down");
            }

        } catch (Exception e) {
            // A null event or any other failure is only logged, and the fling is still reported as
            // handled.
            DCLog.d(TAG, e.getMessage());
        }
        return true;

    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }
}
