/*
 * Runs as an IntentService, so onHandleIntent executes on a worker thread and the blocking
 * download there does not stall the UI. It opens the URL held in the version_file_url string
 * resource and scans each line for ver and apk entries. It then broadcasts the values as latestVer
 * and apkLoadUrl extras under the BROADCAST_UPDATEAPK action, limited to this app's package. A
 * failure before the broadcast is logged and nothing is sent.
 */
package com.mi.directit.ui.login;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mi.directit.R;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.StringUtilitesEx;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

public class UpdateVersionHandler extends IntentService {

    // Reads the latest version and the APK url from a remote text file and broadcasts them
    private static final String TAG = "UpdateVersionHandler";

    public UpdateVersionHandler() {
        super("UpdateVersionHandler");
    }

    private Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is taken in onCreate, before any intent is handled.
        mContext = getApplicationContext();
    }

    /**
     * These are fields, so a key missing from the file leaves the value null, or the earlier value
     * for a later intent on the same service instance.
     */
    String latestVer;
    String apkLoadUrl;

    @Override
    protected void onHandleIntent(Intent intent) {

        BufferedReader buffer = null;
        try {
            // download version.txt file
            String versionFileUrl = mContext.getString(R.string.version_file_url);
            DCLog.d("downloadVersionTextFile loadUrl:" + versionFileUrl);
            URL url = new URL(versionFileUrl);

            buffer = new BufferedReader(new InputStreamReader(url.openStream()));
            String line;
            while ((line = buffer.readLine()) != null) {
                // Keys match case-insensitively, and a later matching line overwrites an earlier
                // one. A line whose split yields fewer than two parts makes parts[1] throw, which
                // ends the read through the catch-all below with no broadcast.
                String[] parts = StringUtilitesEx.split(line, "=");

                if (parts[0].equalsIgnoreCase("ver")) {
                    latestVer = parts[1];
                } else if (parts[0].equalsIgnoreCase("apk")) {
                    apkLoadUrl = parts[1];
                }
            }

            DCLog.d("downloadVersionTextFile content:" + String.format("latestVer=%s;apk=%s;", latestVer, apkLoadUrl));

            Intent broadcastIntent = new Intent();
            broadcastIntent.setAction(BroadcastType.BROADCAST_UPDATEAPK.toString());
            // Setting the package delivers the broadcast only to receivers in this app.
            broadcastIntent.setPackage(mContext.getPackageName());
            Bundle bundle = new Bundle();
            bundle.putString("latestVer", latestVer);
            bundle.putString("apkLoadUrl", apkLoadUrl);
            broadcastIntent.putExtras(bundle);
            mContext.sendBroadcast(broadcastIntent);

        } catch (MalformedURLException me) {
            DCLog.d("downloadVersionTextFile Exception:" + me.toString());
        } catch (IOException ioe) {
            DCLog.d("downloadVersionTextFile Exception:" + ioe.toString());
        } catch (Exception e) {
            DCLog.d("downloadVersionTextFile Exception:" + e.toString());
        } finally {
            // The reader is closed whether the read succeeded or failed; buffer stays null if
            // openStream threw.
            if (buffer != null) {
                try {
                    buffer.close();
                } catch (IOException ioe) {
                    DCLog.d("downloadVersionTextFile Exception:" + ioe.toString());
                }
            }
        }
    }
}
