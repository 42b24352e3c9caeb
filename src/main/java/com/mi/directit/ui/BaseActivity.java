/*
 * Serves as a shared base screen for the app's activities, supplying click handlers wired from
 * layouts, null-tolerant helpers that find a view by id and change its text, colour, visibility or
 * input state, and the auto hold feature. Auto hold starts in the dialog or the stop action.
 * setAutoHoldTime posts the minutes to the server, and getAutoHold reads them back and passes them
 * to setAutoHoldOn or setAutoHoldOff, which redraw the auto hold views. The static autoHold model
 * and IsSetAutoHold flag are shared by every subclass screen, while each screen has its own
 * handler that polls every 30 seconds. thisActivity and mContext are set in onCreate, so helpers
 * that use them must run after it.
 */
package com.mi.directit.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.util.Patterns;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.mi.directit.R;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Connectivity;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.AutoHold;
import com.mi.directit.models.TripShopOption;
import com.mi.directit.network.RestQueries;
import com.mi.directit.service.LocationService;
import com.mi.directit.ui.availabletrips.AvailableTripsActivity;
import com.mi.directit.utils.DCLog;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";
    /**
     * Set to this in onCreate and used where an Activity is needed, such as dialog builders,
     * account lookup and starting the trips screen.
     */
    protected AppCompatActivity thisActivity;
    /**
     * Application context rather than the activity, so it outlives this screen; used for settings
     * navigation, logging and connectivity checks.
     */
    protected Context mContext;
    protected GestureDetector gestureScanner;
    protected static final int SWIPE_MIN_DISTANCE = 120;
    protected static final int SWIPE_MIN_DISTANCE_LIST = 200;
    protected static final int SWIPE_THRESHOLD_VELOCITY = 200;
    protected boolean IsMenuOpen = false;
    protected boolean IsSwipeToRight = false;

    /**
     * Static, so the last minutes and enable time read from the server are visible to every
     * screen; getAutoHold writes it and setAutoHoldOn reads it.
     */
    public static AutoHold autoHold = new AutoHold();
    /**
     * True once the server has accepted a new auto hold time; getAutoHold and the polling runnable
     * only continue while it is true, and setAutoHoldOff clears it.
     */
    public static boolean IsSetAutoHold = false;

    public static ArrayList<TripShopOption> shopOptionsAL = new ArrayList<>();
    public static ArrayList<String> shopOptionMenus = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisActivity = this;
        mContext = getApplicationContext();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Drops this screen's pending auto hold poll so the runnable, which updates this
        // activity's views, does not run after the screen is gone.
        UpdateAutoHoldHandler.removeCallbacks(updateAutoHoldRun);
        super.onDestroy();
    }

    public void ViewAvailableTripClick(View v) {
        startActivity(new Intent(thisActivity, AvailableTripsActivity.class));
    }

    public void onTrainingPageClick(View v) {
        Log.d(TAG, "======onTrainingPageClick=====");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/driver_portal"));
        startActivity(intent);

    }

    public void onSettingClick(View v) {
        Log.d(TAG, "======onSettingClick=====");
        startActivity(new Intent(mContext, SettingActivity.class));
    }

    public void onDispatchClick(View v) {
        Log.d(TAG, "======onDispatchClick=====");
        // Opens the message dialog with an empty list under the "Dispatch" label; gravity END
        // places it at the end side of the screen.
        MessageDispatchAndService msgDialog = new MessageDispatchAndService(v.getContext(), new ArrayList<>(), "Dispatch");
        msgDialog.getWindow().getAttributes().gravity = Gravity.END;
        msgDialog.show();
    }

    public void onServiceClick(View v) {
        Log.d(TAG, "======onServiceClick=====");
        // Same dialog as onDispatchClick, labelled "Service".
        MessageDispatchAndService msgDialog = new MessageDispatchAndService(v.getContext(), new ArrayList<>(), "Service");
        msgDialog.getWindow().getAttributes().gravity = Gravity.END;
        msgDialog.show();
    }


    public void onSendLogClick(View v) {
        Log.d(TAG, "======onSendLogClick=====");
        DCLog.sendLog(mContext, thisActivity);
    }

    public void onCleanLogClick(View v) {
        Log.d(TAG, "======onCleanLogClick=====");
        DCLog.cleanLog();
    }

    /**
     * Click target for views that should take taps without acting; it only logs.
     */
    public void doNothing(View v) {
        Log.d(TAG, "do nothing");
    }

    /**
     * Shows a dialog built on dialog_set_value_len2; Submit passes the raw text of its input field
     * to setAutoHoldTime, and dismissing the dialog sends nothing.
     */
    public void doAutoHold(View v) {
        Log.d(TAG, "do AUtoHold");
        //--------------Create auto hold setting dialog--------------------
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Set Auto Hold Time:");
        final View customLayout = getLayoutInflater().inflate(R.layout.dialog_set_value_len2, null);
        builder.setView(customLayout);
        builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EditText ed = customLayout.findViewById(R.id.edit_input);
                setAutoHoldTime(ed.getText().toString());
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Nothing to stop when the stored minutes are already 0.
     */
    public void doStopAutoHold(View v) {
        //--------------Stop Auto Hold Time--------------------
        if(autoHold.getMinutes() == 0)
            return;
        // Sends 0 minutes to the server and draws the OFF state at once; when the server answers,
        // the success path sets the flag again and getAutoHold reads 0 back, which makes
        // setAutoHoldOn fall through to setAutoHoldOff.
        setAutoHoldTime("0");
        setAutoHoldOff();
    }


    public String getEmailAddress() {
        String possibleEmail = "";
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Account[] accounts = AccountManager.get(thisActivity).getAccounts();
        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                possibleEmail = account.name;
                Log.d(TAG, "possible Email:" + possibleEmail);
            }
        }
        return possibleEmail;
    }

    /**
     * This and the view helpers below look the view up by id in the current content view and do
     * nothing, or return "" or false, when the id is not found, so one screen can call them for
     * views that only some layouts contain.
     */
    public String getTextViewValue(int id) {
        TextView tv = (TextView) findViewById(id);
        if (tv == null)
            return "";
        return tv.getText().toString();
    }

    public void setTextViewValue(int id, String str) {
        TextView tv = (TextView) findViewById(id);
        if (tv == null)
            return;
        tv.setText(str);
    }

    public void setTextViewInvisible(int id) {
        TextView tv = (TextView) findViewById(id);
        if (tv == null)
            return;
        tv.setVisibility(View.INVISIBLE);
    }

    public void setTextViewVisible(int id) {
        TextView tv = (TextView) findViewById(id);
        if (tv == null)
            return;
        tv.setVisibility(View.VISIBLE);
    }

    public void setTextViewColor(int id, int color) {
        TextView tv = (TextView) findViewById(id);
        if (tv == null)
            return;
        tv.setTextColor(color);
    }

    public void setEditTextInvisible(int id) {
        EditText tv = (EditText) findViewById(id);
        if (tv == null)
            return;
        tv.setVisibility(View.INVISIBLE);
    }

    public void setEditTextVisible(int id) {
        EditText tv = (EditText) findViewById(id);
        if (tv == null)
            return;
        tv.setVisibility(View.VISIBLE);
    }

    /**
     * A null string becomes empty before it reaches the EditText.
     */
    public void setTextValue(int id, String str) {
        if (str == null)
            str = "";
        EditText tv = (EditText) findViewById(id);
        if (tv == null)
            return;
        tv.setText(str);
    }

    public void setTextEditEnabled(int id, boolean val) {
        EditText tv = (EditText) findViewById(id);
        if (tv == null)
            return;
        tv.setEnabled(val);
    }

    public String getTextValue(int id) {
        EditText tv = (EditText) findViewById(id);
        if (tv == null)
            return "";
        return tv.getText().toString();
    }

    public boolean getCheckBoxValue(int id) {
        CheckBox cb = (CheckBox) findViewById(id);
        return getCheckBoxValue(cb);
    }

    /**
     * A null box reads as unchecked, which also covers an id not found through the overload above.
     */
    public boolean getCheckBoxValue(CheckBox cb) {
        if (cb == null)
            return false;
        return cb.isChecked();
    }

    public void setCheckBoxValue(int id, boolean val) {
        CheckBox cb = (CheckBox) findViewById(id);
        if (cb == null)
            return;
        cb.setChecked(val);
    }

    public void setTextEditSetBackgroundColor(int id, int color) {
        EditText e = (EditText) findViewById(id);
        if (e != null)
            e.setBackgroundColor(color);
    }

    /**
     * Replaces every existing input filter with a single length limit, so a len of 2 allows at
     * most two characters and drops any filter set earlier.
     */
    public void setTextEditLength(int id, int len) {
        EditText e = (EditText) findViewById(id);
        if (e != null) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(len);
            e.setFilters(FilterArray);
        }
    }

    public void setTextEditInputType(int id, int type) {
        EditText e = (EditText) findViewById(id);
        if (e != null) {
            e.setInputType(type);
        }
    }

    /**
     * Restricts typing to the characters in digit, e.g. "0123456789" allows only numerals,
     * replacing the previous key listener.
     */
    public void setTextEditDigits(int id, String digit) {
        EditText e = (EditText) findViewById(id);
        if (e != null)
            e.setKeyListener(DigitsKeyListener.getInstance(digit));
    }

    public String getButtonText(Button b) {
        if (b == null)
            return "";
        return b.getText().toString();
    }

    public void setButtonText(Button b, String str) {
        if (b != null)
            b.setText(str);
    }

    public void setButtonVisible(Button b) {
        if (b != null)
            b.setVisibility(View.VISIBLE);
    }

    public void setButtonInvisible(Button b) {
        if (b != null)
            b.setVisibility(View.INVISIBLE);
    }

    public void setButtonEnabled(int id, boolean f) {
        Button b = (Button) findViewById(id);
        if (b != null)
            b.setEnabled(f);
    }

    /**
     * val is one of View.VISIBLE, INVISIBLE or GONE and is passed straight through.
     */
    public void setViewVisibility(int id, int val) {
        View b = findViewById(id);
        if (b != null)
            b.setVisibility(val);
    }
    public void setViewVisible(int id) {
        View b = findViewById(id);
        if (b != null)
            b.setVisibility(View.VISIBLE);
    }
    public void setViewGone(int id) {
        View b = findViewById(id);
        if (b != null)
            b.setVisibility(View.GONE);
    }
    public void setViewInvisible(int id) {
        View b = findViewById(id);
        if (b != null)
            b.setVisibility(View.INVISIBLE);
    }

    public void setImageViewInvisible(int id) {
        ImageView iv = (ImageView) findViewById(id);
        if (iv != null)
            iv.setVisibility(View.INVISIBLE);
    }

    public void setImageViewGone(int id) {
        ImageView iv = (ImageView) findViewById(id);
        if (iv != null)
            iv.setVisibility(View.GONE);
    }

    public void setImageViewVisible(int id) {
        ImageView iv = (ImageView) findViewById(id);
        if (iv != null)
            iv.setVisibility(View.VISIBLE);
    }

    /**
     * Restores enabled, clickable and focusable state, and black text for an EditText; it does not
     * set back the key listener or input type that setViewDisabled clears, so those are set again
     * through setTextEditDigits or setTextEditInputType when typing must work.
     */
    public void setViewEnabled(View v) {
        if (v == null)
            return;
        if (v instanceof EditText) {
            EditText ev = (EditText) v;
            ev.setClickable(true);
            ev.setFocusable(true);
            ev.setTextColor(Color.BLACK);
        }
        v.setEnabled(true);
    }
    public void setViewDisabled(int id) {
        setViewDisabled(findViewById(id));
    }

    /**
     * true disables and false enables, so this is also the id-based way to re-enable a view.
     */
    public void setViewDisabled(int id, boolean val) {
        View v = findViewById(id);
        if(val)
            setViewDisabled(v);
        else
            setViewEnabled(v);
    }
    /**
     * For an EditText, disabling also removes the key listener, sets the input type to none and
     * turns the text white, so typing stays blocked even if the view is later only set enabled
     * again.
     */
    public void setViewDisabled(View v) {
        if (v == null)
            return;
        if (v instanceof EditText) {
            v.setEnabled(false);

            EditText ev = (EditText) v;
            ev.setKeyListener(null);
            ev.setClickable(false);
            ev.setInputType(InputType.TYPE_NULL);
            ev.setFocusable(false);
            ev.setTextColor(Color.WHITE);
        } else {
            v.setEnabled(false);
        }
    }

    public void removeButton(Button b) {
        if (b != null)
            b.setVisibility(View.GONE);
    }

    /**
     * false hides with INVISIBLE, which keeps the button's space, unlike removeButton which uses
     * GONE.
     */
    public void setButtonVisibility(int id, boolean val) {
        Button b = (Button) findViewById(id);
        if (b != null)
            b.setVisibility(val ? View.VISIBLE : View.INVISIBLE);
    }
    public void setTextViewVisibility(int id, int type) {
        TextView b = (TextView) findViewById(id);
        if (b != null)
            b.setVisibility(type);
    }


    /**
     * Posts the dialog to the UI thread, so it can be called from network callbacks or other
     * background threads; it builds on thisActivity, so onCreate must have run. The single OK
     * button cancels the dialog.
     */
    protected void showAlertSync(final String _msg) {
        Log.d(TAG, _msg);
        runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(thisActivity);
                builder.setMessage(_msg);
                builder.setCancelable(true);
                builder.setTitle("DirectIt");
                builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });
    }

    /**
     * Returns defaultString when the key is missing or maps to null; bundle itself must not be
     * null.
     */
    public String getBundleString(Bundle bundle, String key, String defaultString) {
        String str = bundle.getString(key);
        return str != null ? str : defaultString;
    }

    /**
     * Makes the text italic and adds the underline flag while keeping the other paint flags;
     * unlike the helpers above it expects the id to exist.
     */
    public void setUnderline(int id) {
        TextView tv = ((TextView) findViewById(id));
        tv.setTypeface(null, Typeface.ITALIC);
        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void setTextViewTextColor(int id, int color) {
        TextView tv = ((TextView) findViewById(id));
        if (tv != null)
            tv.setTextColor(color);
    }

    public void setImage(int id, int imgID) {
        ImageView img = (ImageView) findViewById(id);
        if (img != null)
            img.setImageResource(imgID);
    }

    /**
     * Fills the spinner from a string array resource using the platform dropdown item layout,
     * replacing any previous adapter.
     */
    public void setSpinnerArray(int sp_id, int array_id) {
        Spinner s = (Spinner) findViewById(sp_id);
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(array_id));
        s.setAdapter(adapter);
    }

    /**
     * Gives the distance in metres from loc to LocationService.currentLocation, widened to double,
     * and 0 if the call throws for any reason.
     */
    private double getDistance(Location loc) {
        float dist = 0;
        try {
            dist = loc.distanceTo(LocationService.currentLocation);
        } catch (Exception e) {
            DCLog.d(TAG, "getDistance exception:" + e.toString());
        }
        return dist;
    }

    /**
     * Sends two broadcasts, the first to clear the message notification and the second to stop
     * speech output.
     */
    public void stopAnnouncement() {
        Intent intent = new Intent();
        intent.setAction(BroadcastType.BROADCAST_CLEANMESSAGENOTIFICATION.toString());
        sendBroadcast(intent);

        Intent si = new Intent();
        si.setAction(BroadcastType.BROADCAST_STOPSPEAK.toString());
        sendBroadcast(si);
    }

    /**
     * Refreshes auto hold from the server only while IsSetAutoHold is true, and otherwise just
     * draws the OFF state. The request is asynchronous, so this method returns before the views
     * change.
     */
    public void getAutoHold() {
        try{
            if(IsSetAutoHold) {
                // The request is skipped, leaving the views as they are, when the device is
                // offline or signal strength is not above this floor; from Android Q on the floor
                // is -120 instead of -116.
                int minSignalStrength = -116;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    minSignalStrength = -120;
                }
                if (Connectivity.isOnline(mContext) && Connectivity.getSignalStrength(mContext) > minSignalStrength) {
                    RestQueries.GetAutoHold(getApplicationContext(), new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            DCLog.d(TAG, "====onSuccess-" + response.toString());
                            try {
                                // A response without "minutes" or "enableTime" throws here, and
                                // the catch below turns auto hold off.
                                autoHold.setMinutes(response.getInt("minutes"));
                                autoHold.setEnableTime(response.getString("enableTime"));
                                // setAutoHoldOn itself falls back to OFF when the minutes read are
                                // 0.
                                setAutoHoldOn();
                                Intent i = new Intent();
                                i.setAction(BroadcastType.BROADCAST_UPDATEAUTOHOLDTIME.toString());
                                sendBroadcast(i);
                            } catch (Exception e) {
                                DCLog.e(TAG, "=GetAutoHold Exception:" + e.toString());
                                setAutoHoldOff();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
                            // A failed read turns auto hold off and clears the flag, besides
                            // dropping any pending poll.
                            DCLog.d(TAG, "getAutoHold onFailure set AutoHold OFF");
                            setAutoHoldOff();
                            //-----stop the periodic auto hold update--------
                            UpdateAutoHoldHandler.removeCallbacks(updateAutoHoldRun);
                        }

                    });
                }
            }
            else{
                // Clears the flag again and draws OFF; the polling runnable sees the false flag
                // and stops rescheduling.
                setAutoHoldOff();
            }
        }catch (Exception e)
        {
            // Anything thrown while checking connectivity or building the request is only logged,
            // leaving the views unchanged.
            DCLog.d(TAG, "getAutoHold exception:"+e.toString());
        }
    }
    //----update auto hold every 30 seconds--------------
    Handler UpdateAutoHoldHandler = new Handler();
    /**
     * getAutoHold is asynchronous, so the flag check below sees the value from before this run's
     * response; a response that turns auto hold off still lets one more run be scheduled, unless
     * onFailure removes it, and that run finds the flag false, draws OFF and stops.
     */
    Runnable updateAutoHoldRun = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "updateMessageListRun");
            getAutoHold();
            // Each run posts the next one while auto hold is set, so one call keeps polling every
            // 30 seconds until auto hold is off, onFailure removes the callbacks or the screen is
            // destroyed.
            if (IsSetAutoHold)
                UpdateAutoHoldHandler.postDelayed(updateAutoHoldRun, 30000);
        }
    };

    /**
     * Hides the ON icon, shows "OFF" in grey, shows the timeout icon instead of the timeout text
     * and hides the remaining-time block, then clears IsSetAutoHold; each step skips views the
     * current layout lacks.
     */
    public void setAutoHoldOff(){
        setImageViewInvisible(R.id.img_autohold_on);
        setTextViewColor(R.id.tv_autohold_on, Color.GRAY);
        setTextViewValue(R.id.tv_autohold_on, "OFF");

        setImageViewVisible(R.id.img_timeout);
        setViewGone(R.id.tv_timeout);
        //----Autohold remaining time-------------
        setViewInvisible(R.id.layout_time_remaining);

        IsSetAutoHold = false;
    }

    /**
     * Zero minutes means no hold, so it hands over to setAutoHoldOff. Otherwise both time labels
     * show the minutes with an " m" suffix, e.g. 15 gives "15 m". It does not change
     * IsSetAutoHold.
     */
    public void setAutoHoldOn(){
        Log.d(TAG, " setAutoHoldOn - autoHold min is"+autoHold.getMinutes());
        if(autoHold.getMinutes() == 0)
        {
            setAutoHoldOff();
            return;
        }
        setTextViewVisible(R.id.tv_timeout);

        setImageViewVisible(R.id.img_autohold_on);
        setTextViewColor(R.id.tv_autohold_on, Color.parseColor("#65ccb4"));
        setTextViewValue(R.id.tv_autohold_on, "ON");

        setImageViewGone(R.id.img_timeout);

        //----Autohold remaining time-------------
        setViewVisible(R.id.layout_time_remaining);
        setTextViewValue(R.id.tv_time_remaining, String.valueOf(autoHold.getMinutes())+" m");
        setTextViewValue(R.id.tv_timeout,String.valueOf(autoHold.getMinutes())+" m");

    }
    /**
     * Sends val as whole minutes; text that Integer.valueOf cannot parse, such as an empty field
     * or "1.5", throws before any request and is only logged. On success it sets the flag, reads
     * the value back through getAutoHold and restarts polling, removing any pending run first so
     * this screen keeps one pending poll. On failure the views and the flag stay as they were.
     */
    public void setAutoHoldTime(String val)
    {

        try{
            final JSONObject params = new JSONObject();
            params.put(Constants.PARAMS_MINUTES, Integer.valueOf(val));
            RestQueries.SetAutoHold(getApplicationContext(), params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    DCLog.d(TAG, "setAutoHoldTime onSuccess-" + response.toString());
                    IsSetAutoHold = true;
                    getAutoHold();
                    //-----update auto hold time every 30s--------
                    UpdateAutoHoldHandler.removeCallbacks(updateAutoHoldRun);
                    UpdateAutoHoldHandler.postDelayed(updateAutoHoldRun, 30000);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
                    DCLog.d(TAG, "setAutoHoldTime onFailure:" + e.toString());
                }

            });
        }catch (Exception e)
        {
            DCLog.d(TAG, " setAutoHoldTime exception:"+e.toString());
        }
    }
    /**
     * Broadcasts that the message page is open, then clears the message notification, in that
     * order.
     */
    public void refreshMessageRequest() {
        Intent ii = new Intent();
        ii.setAction(BroadcastType.BROADCAST_MESSAGEPAGE_OPEN.toString());
        sendBroadcast(ii);
        Intent i = new Intent();
        i.setAction(BroadcastType.BROADCAST_CLEANMESSAGENOTIFICATION.toString());
        sendBroadcast(i);
    }
}
