/*
 * Static Android helpers shared across the app, with no state of their own beyond string
 * constants, so they can be called in any order. Several of them build and show alert dialogs or
 * toasts. Others read device, network, location and version details from system services or build
 * constants, or delete files by name prefix from the external storage root. The beep helpers play
 * fixed tone patterns and block the caller while they do. The speech helpers turn a Job's ID into
 * a digit-by-digit string separated by '|', and return an empty string on any exception.
 */
package com.mi.directit.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.mi.directit.models.Job;

import java.io.File;

public class Utils {
    /**
     * Log tag for the dialog and toast helpers; other methods log under their own tags or through
     * DCLog.
     */
    private static final String TAG = "Utils";

    /**
     * getActiveNetworkInfo returns null when no network is active, so that case and a
     * present-but-unconnected network both yield false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows a fixed-text network warning whose only button does nothing more than close the
     * dialog. Any exception while building or showing it is logged and swallowed, so callers never
     * see it fail.
     */
    public static void networkAlert(Context mContext) {
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                    .create();
            alertDialog.setTitle("Network Message");
            alertDialog
                    .setMessage("no network is available !");
            // The empty listener is enough because AlertDialog dismisses itself after any button
            // click.
            alertDialog.setButton("OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            alertDialog.show();
        } catch (Exception e) {
            Log.d(TAG, "showAlert exception;" + e.toString());
        }

    }

    /**
     * Two-button confirmation. The caller's listener receives only the positive click, and the
     * negative button just cancels the dialog.
     */
    public static void askYesNo(Context mContext, String strMessage,
                                DialogInterface.OnClickListener listener) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Directit Group");
        String strYes = "Yes";
        String strNo = "No";
        builder.setMessage(strMessage)
                .setCancelable(false)
                .setPositiveButton(strYes, listener)
                .setNegativeButton(strNo, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Single-button variant of askYesNo. Because it is not cancelable, the passed listener's OK
     * click is the only way to close the dialog, and it is the caller's single callback.
     */
    public static void askOK(Context mContext, String strMessage,
                             DialogInterface.OnClickListener listener) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Directit Group");
        String strYes = "OK";
        builder.setMessage(strMessage).setCancelable(false)
                .setPositiveButton(strYes, listener);
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same as askYesNo but with caller-supplied button labels; the negative label still only
     * cancels the dialog.
     */
    public static void askYesNoCustom(Context mContext, String strMessage,
                                      String strYes, String strNo, DialogInterface.OnClickListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Directit Group");
        builder.setMessage(strMessage).setCancelable(false)
                .setPositiveButton(strYes, listener)
                .setNegativeButton(strNo, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Like showAlert but with the caller's listener on the OK button. Unlike the ask* dialogs,
     * this one stays cancelable, so the listener is not guaranteed to run.
     */
    public static void showConfirmAlert(Context ctx, String title, String msg,
                                        DialogInterface.OnClickListener listener) {
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(ctx)
                    .create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(msg);
            alertDialog.setButton("OK", listener);
            alertDialog.show();
        } catch (Exception e) {
            Log.d(TAG, "showAlert exception:" + e.toString());
        }
    }

    /**
     * Informational dialog with a caller title and message. Exceptions, such as a failure to show
     * the window, are logged under TAG rather than thrown.
     */
    public static void showAlert(Context ctx, String title, String msg) {
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(ctx)
                    .create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(msg);
            alertDialog.setButton("OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            alertDialog.show();
        } catch (Exception e) {
            Log.d(TAG, "showAlert exception:" + e.toString());
        }

    }

    /**
     * Short toast placed at the centre, with x and y offsets set to half of the toast's default
     * offsets. Exceptions are logged and swallowed.
     */
    public static void showToast(Context context, String msg) {
        try {
            Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2,
                    toast.getYOffset() / 2);
            toast.show();
        } catch (Exception e) {
            Log.d(TAG, "showToast exception;" + e.toString());
        }
    }


    /**
     * Posts the toast to the activity's UI thread, so this can be called from a background thread,
     * unlike showToast.
     */
    public static void runToast(final Activity activity, final String msg) {
        activity.runOnUiThread(() -> {

            Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    /**
     * Removes a posted notification by the same id it was shown with; an id that is not showing
     * makes no visible change.
     */
    public static void cancelNotification(Context ctx, int notifyId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager mNotificationManager = (NotificationManager) ctx
                .getSystemService(ns);
        mNotificationManager.cancel(notifyId);
    }

    /**
     * Returns the manifest versionName as-is. Any lookup failure is caught and yields an empty
     * string instead of an exception.
     */
    public static String getAPPVersion(Context ctx) {
        String result = "";
        try {
            PackageInfo pinfo = ctx.getPackageManager().getPackageInfo(
                    ctx.getPackageName(), 0);

            result = pinfo.versionName;
        } catch (Exception e) {
            return "";
        }
        return result;
    }


    public static boolean isTabletDevice(Context activityContext) {
        // A device without telephony is treated as a tablet
        TelephonyManager manager = (TelephonyManager) activityContext
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
            Log.d("DeviceHelper", "IsTabletDevice-True");
            return true;
        } else {
            Log.d("DeviceHelper", "IsTabletDevice-False");
            return false;
        }
    }

    /**
     * Avoids repeating the maker when the model string already begins with it. The check is
     * case-sensitive. Example: MANUFACTURER "acme", MODEL "X100" gives "Acme X100", while MODEL
     * "acme X100" gives "Acme X100" via capitalize(model) alone.
     */
    public static String getDeviceName() {
        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Uppercases the first letter of each whitespace-separated word and keeps every other
     * character unchanged. Null or empty input is returned unchanged. A non-letter does not clear
     * the flag, so "1st gen" becomes "1St Gen".
     */
    private static String capitalize(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;

        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                // Skips the append below, because the uppercased character was already added.
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }

        return phrase;
    }

    /**
     * Builds a multi-line summary of maker, model, SDK level and release name, logged at error
     * level and returned. Example format: "manufacturer:acme \n model:X100 \n version:30 \n
     * versionRelease:11".
     */
    public static String getDeviceDetail() {
        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        int version = android.os.Build.VERSION.SDK_INT;
        String versionRelease = android.os.Build.VERSION.RELEASE;
        Log.e("MyActivity", "manufacturer " + manufacturer
                + " \n model " + model
                + " \n version " + version
                + " \n versionRelease " + versionRelease
        );

        return String.format("manufacturer:%s \n model:%s \n version:%s \n versionRelease:%s"
                , manufacturer, model, version, versionRelease);
    }

    /**
     * When getMacAddress returns null, an explanatory sentence is returned in place of an address,
     * so callers always get a non-null string.
     */
    public static String getMacAddress(Context context) {
        WifiManager wimanager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String macAddress = wimanager.getConnectionInfo().getMacAddress();
        if (macAddress == null) {
            macAddress = "Device don't have mac address or wi-fi is disabled";
        }
        return macAddress;
    }

    /**
     * Returns defValue both when the key is absent and when it maps to null.
     */
    public static String getBundleString(Bundle bundle, String key, String defValue) {
        String str = bundle.getString(key);
        return str != null ? str : defValue;
    }

    /**
     * Scans only the top level of the external storage root, without recursing, and deletes
     * entries whose names start with "wd_" or "dc_". The prefix match is case-sensitive.
     */
    public static void cleanPictureFromSD(Context ctx) {
        File root = Environment.getExternalStorageDirectory().getAbsoluteFile();

        if (null != root && root.exists() && root.isDirectory()) {
            Log.d("Clean", "Delete file path-" + root.getAbsolutePath());
            File[] files = root.listFiles();
            // listFiles returns null on an I/O error or when access is denied, so this guard skips
            // the loop instead of throwing.
            if (files != null) {
                for (File file : files) {
                    Log.d("Clean", String.format(" file name is %s", file.getName()));
                    if (file.getName().startsWith(PREV_WD)) {
                        file.delete();
                    } else if (file.getName().startsWith(PREV_DC)) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Name prefixes matched by both cleanup methods.
     */
    private static final String PREV_WD = "wd_";
    private static final String PREV_DC = "dc_";

    /**
     * Plays three 500 ms tones starting at 0, 1500 and 3000 ms, then waits until 5000 ms before
     * returning. The caller's thread is blocked for about five seconds, so calling it on the main
     * thread would stall the UI. Any exception, including an interruption during sleep, is logged
     * through DCLog.
     */
    public static void beep3Notification() {
        try {
            ToneGenerator toneGen1 = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
            // startTone returns at once, so the sleeps that follow are what space the tones apart.
            toneGen1.startTone(38, 500);

            Thread.sleep(1500);
            toneGen1.startTone(38, 500);
            Thread.sleep(1500);
            toneGen1.startTone(38, 500);
            Thread.sleep(2000);
        } catch (Exception e) {
            DCLog.d("beepNotification exception: " + e.toString());
        }

    }

    /**
     * Two-tone version of beep3Notification: tones at 0 and 1500 ms, returning after about 3000
     * ms.
     */
    public static void beep2Notification() {
        try {
            ToneGenerator toneGen1 = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
            toneGen1.startTone(38, 500);

            Thread.sleep(1500);
            toneGen1.startTone(38, 500);
            Thread.sleep(1500);
        } catch (Exception e) {
            DCLog.d("beepNotification exception: " + e.toString());
        }

    }

    /**
     * Plays two tones of a different type at 0 and 1500 ms, then blocks until about 3500 ms before
     * returning.
     */
    public static void beepIncomingCallNotification() {
        try {
            ToneGenerator toneGen1 = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
            toneGen1.startTone(91, 500);

            Thread.sleep(1500);
            toneGen1.startTone(91, 500);
            Thread.sleep(2000);
        } catch (Exception e) {
            DCLog.d("beepNotification exception: " + e.toString());
        }

    }

    /**
     * Same top-level scan as cleanPictureFromSD, but it also deletes names starting with uppercase
     * "WD_". That prefix is listed separately because startsWith is case-sensitive.
     */
    public static void cleanImageFile() {
        File root = Environment.getExternalStorageDirectory().getAbsoluteFile();

        if (null != root && root.exists() && root.isDirectory()) {
            Log.d("Clean", "Delete file path-" + root.getAbsolutePath());
            File[] files = root.listFiles();
            if (files != null) {
                for (File file : files) {
                    Log.d("Clean", String.format(" file name is %s", file.getName()));
                    if (file.getName().startsWith("WD_")
                            || file.getName().startsWith(PREV_WD)
                            || file.getName().startsWith(PREV_DC)) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Reads the secure LOCATION_MODE setting. Any mode other than LOCATION_MODE_OFF counts as
     * enabled, and a missing setting returns false.
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        boolean ret = false;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return ret;
        }

        ret = locationMode != Settings.Secure.LOCATION_MODE_OFF;

        return ret;
    }

    /**
     * Builds the announcement text from the formatted delivery time, the spelled-out job ID and
     * the two company names. Any exception, such as a null field or an ID shorter than four
     * characters, makes it return an empty string.
     */
    public static String jobToSpeakString(Job job) {
        try {
            String strDateTime = DateUtilsEx.toHHMMForSpeech(job.getDtDCT());

            String strShipperAddress = job.getShipperAddress();
            // Spaces become '|' so the abbreviation patterns below match whole words between
            // separators. Example: "12 Main St W" becomes "12|Main|St|W" and then
            // "12|Main|Street|W". A word at the end has no trailing '|', so it is not matched.
            strShipperAddress = StringUtilitesEx.replaceString(strShipperAddress, " ", "|");
            strShipperAddress = StringUtilitesEx.replaceString(strShipperAddress, "|St|", "|Street|");
            strShipperAddress = StringUtilitesEx.replaceString(strShipperAddress, "|ST|", "|Street|");
            strShipperAddress = StringUtilitesEx.replaceString(strShipperAddress, "|Ave|", "|Avenue|");
            strShipperAddress = StringUtilitesEx.replaceString(strShipperAddress, "|AVE|", "|Avenue|");
            strShipperAddress = StringUtilitesEx.replaceString(strShipperAddress, "|Blvd|", "|Boulevard|");
            strShipperAddress = StringUtilitesEx.replaceString(strShipperAddress, "|DR|", "|Drive|");
            strShipperAddress = StringUtilitesEx.replaceString(strShipperAddress, "|Dr|", "|Drive|");
            strShipperAddress = StringUtilitesEx.replaceString(strShipperAddress, "|Cres|", "|Crescent|");
            strShipperAddress = StringUtilitesEx.replaceString(strShipperAddress, "|CRES|", "|Crescent|");
            strShipperAddress = StringUtilitesEx.replaceString(strShipperAddress, "|SW", "|South|West");
            strShipperAddress = StringUtilitesEx.replaceString(strShipperAddress, "|SE", "|South|East");
            strShipperAddress = StringUtilitesEx.replaceString(strShipperAddress, "|NW", "|North|West");
            strShipperAddress = StringUtilitesEx.replaceString(strShipperAddress, "|NE", "|North|East").toLowerCase();

            String strConsigneeAddress = job.getConsigneeAddress();
            // Same word-bounded expansion and lowercasing as the shipper address, applied to the
            // consignee address.
            strConsigneeAddress = StringUtilitesEx.replaceString(strConsigneeAddress, " ", "|");
            strConsigneeAddress = StringUtilitesEx.replaceString(strConsigneeAddress, "|St|", "|Street|");
            strConsigneeAddress = StringUtilitesEx.replaceString(strConsigneeAddress, "|ST|", "|Street|");
            strConsigneeAddress = StringUtilitesEx.replaceString(strConsigneeAddress, "|Ave|", "|Avenue|");
            strConsigneeAddress = StringUtilitesEx.replaceString(strConsigneeAddress, "|AVE|", "|Avenue|");
            strConsigneeAddress = StringUtilitesEx.replaceString(strConsigneeAddress, "|Blvd|", "|Boulevard|");
            strConsigneeAddress = StringUtilitesEx.replaceString(strConsigneeAddress, "|DR|", "|Drive|");
            strConsigneeAddress = StringUtilitesEx.replaceString(strConsigneeAddress, "|Dr|", "|Drive|");
            strConsigneeAddress = StringUtilitesEx.replaceString(strConsigneeAddress, "|Cres|", "|Crescent|");
            strConsigneeAddress = StringUtilitesEx.replaceString(strConsigneeAddress, "|CRES|", "|Crescent|");
            strConsigneeAddress = StringUtilitesEx.replaceString(strConsigneeAddress, "|SW", "|South|West");
            strConsigneeAddress = StringUtilitesEx.replaceString(strConsigneeAddress, "|SE", "|South|East");
            strConsigneeAddress = StringUtilitesEx.replaceString(strConsigneeAddress, "|NW", "|North|West");
            strConsigneeAddress = StringUtilitesEx.replaceString(strConsigneeAddress, "|NE", "|North|East").toLowerCase();

            // Drops the first four characters of the ID and throws StringIndexOutOfBoundsException
            // if there are fewer, which the catch turns into "".
            String strJobID = job.getJobID().substring(4);

            String strSpakJobID = "";
            // Puts '|' after each remaining character so each one is spoken separately. Example:
            // "1234567" becomes "567" and then "5|6|7|".
            for (int i = 0; i < strJobID.length(); i++) {
                strSpakJobID += strJobID.substring(i, i + 1) + "|";
            }

            String strSpeak = String.format("Job %s  delivery time is %s, from  %s, to  %s ",
                    strSpakJobID, strDateTime, job.getSCompanyName(), job.getCCompanyName());
            DCLog.d(String.format("Announce Job %s content is %s", job.getJobID(),
                    strSpeak));

            return strSpeak;
        } catch (Exception e) {
            DCLog.d("jobToSpeakString exception: " + e.toString());
            return "";
        }

    }

    /**
     * Same ID spelling as jobToSpeakString, wrapped in a short "updated" sentence. It returns ""
     * on a null ID or one shorter than four characters.
     */
    public static String updatedJobToSpeakString(Job job) {
        try {
            String strJobID = job.getJobID().substring(4);

            String strSpakJobID = "";
            for (int i = 0; i < strJobID.length(); i++) {
                strSpakJobID += strJobID.substring(i, i + 1) + "|";
            }

            String strSpeak = String.format("Job %s  updated ",
                    strSpakJobID);
            DCLog.d(String.format("Announce Job %s content is %s", job.getJobID(),
                    strSpeak));

            return strSpeak;
        } catch (Exception e) {
            DCLog.d("updatedJobToSpeakString exception: " + e.toString());
            return "";
        }

    }

    /**
     * Returns only the spelled ID, with no sentence around it, from a raw ID string. Example:
     * "ABCD12" gives "1|2|". Null or short input gives "".
     */
    public static String updatedJobIDToSpeakString(String strJobID) {
        try {
            String strStripedJobID = strJobID.substring(4);

            String strSpakJobID = "";
            for (int i = 0; i < strStripedJobID.length(); i++) {
                strSpakJobID += strStripedJobID.substring(i, i + 1) + "|";
            }

            return strSpakJobID;
        } catch (Exception e) {
            DCLog.d("updatedJobIDToSpeakString exception: " + e.toString());
            return "";
        }

    }
}
