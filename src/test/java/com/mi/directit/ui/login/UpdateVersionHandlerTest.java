/*
 * Runs UpdateVersionHandler once against a dispatch server and checks the BROADCAST_UPDATEAPK it
 * sends. That broadcast must name version 1.0 and the APK URL taken from the server's version
 * file.
 */
package com.mi.directit.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mi.directit.helper.BroadcastType;

import dispatchserver.DispatchServer;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The update check: the version file at the version_file_url setting becomes the broadcast. */
@RunWith(RobolectricTestRunner.class)
public class UpdateVersionHandlerTest {

    @Test
    public void versionFileIsBroadcast() throws Exception {
        DispatchServer server = new DispatchServer(DispatchServer.PORT, new File(DispatchServer.DATA_FILE));
        server.start();
        // onHandleIntent runs synchronously when called directly, so the broadcast is recorded
        // before the server stops. The finally block stops the server even if the handler throws.
        try {
            Robolectric.buildService(UpdateVersionHandler.class).create().get().onHandleIntent(new Intent());
        } finally {
            server.stop();
        }

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Picks the first broadcast with the update action, and get() fails the test if none was
        // sent.
        Intent update = sent.stream()
                .filter(i -> BroadcastType.BROADCAST_UPDATEAPK.toString().equals(i.getAction())).findFirst().get();
        assertEquals("1.0", update.getStringExtra("latestVer"));
        assertEquals("http://127.0.0.1:8089/app-files/directit-1.0.apk", update.getStringExtra("apkLoadUrl"));
    }
}
