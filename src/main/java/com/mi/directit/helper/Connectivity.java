package com.mi.directit.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.mi.directit.utils.Utils;

import java.util.List;

/**
 * The network state that the app checks before each request: whether a network is connected, and
 * how strong the cell signal is.
 */
public class Connectivity {

    /**
     * What getSignalStrength answers when there is no cell reading (on Wi-Fi, or no SIM): no weak
     * cell signal holds the requests back then.
     */
    public static final int NO_CELL_SIGNAL_LIMIT = 0;

    public static boolean isOnline(Context context) {
        // Only whether a network is connected. Signal strength is left to getSignalStrength.
        return isConnected(context);
    }

    public static boolean isConnected(Context context) {
        return Utils.isNetworkAvailable(context);
    }

    public static boolean isConnectedMobile(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // getActiveNetworkInfo answers null when no network is active, hence the null check.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isConnectedWifi(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The cell signal in dBm (for example -85; below -110 is weak), or NO_CELL_SIGNAL_LIMIT when
     * the device is on Wi-Fi or has no cell reading.
     */
    public static int getSignalStrength(Context context) {
        if (isConnectedWifi(context)) {
            return NO_CELL_SIGNAL_LIMIT;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSignalStrength needs API 28, and it answers null when there is no reading.
        SignalStrength signal = telephony == null ? null : telephony.getSignalStrength();
        if (signal == null) {
            return NO_CELL_SIGNAL_LIMIT;
        }
        List<CellSignalStrength> cells = signal.getCellSignalStrengths();
        // Only the first cell the modem reports counts. Its dBm is negative, for example -85.
        return cells.isEmpty() ? NO_CELL_SIGNAL_LIMIT : cells.get(0).getDbm();
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active. Callers check for it.
        return connectivity.getActiveNetworkInfo();
    }
}
