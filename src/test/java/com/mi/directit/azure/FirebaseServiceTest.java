/*
 * Checks under Robolectric how the push service handles pushes and new tokens. Each push type must
 * send its own broadcast. With SyncService running, a newMessage push is notified, its message is
 * stored and then spoken. A pollJobs push loads a newly claimed trip and notifies it while the
 * announce switch keeps it silent. A new token counts as registered only after the server accepts
 * it. Waits alternate between idling the main looper and polling, because network replies and Room
 * queries finish off the test thread.
 */
package com.mi.directit.azure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.mi.directit.TestDispatch;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.Message;
import com.mi.directit.network.RestQueries;
import com.mi.directit.service.SyncService;
import com.mi.directit.ui.JobListActivity;
import com.mi.directit.ui.MarkAsPicked;
import com.mi.directit.ui.attachphoto.AttachPhotoActivity;
import com.mi.directit.ui.jobdetails.TripDetailsActivity;
import com.mi.directit.ui.markdelivery.MarkAsDeliveredActivity;

import dispatchserver.DispatchServer;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToneGenerator;

/** Pushes from dispatch: FirebaseService turns each into the app's broadcast, SyncService alerts on them. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Left null by the broadcast test, which needs no server.
     */
    private DispatchServer server;
    /**
     * Set only by startSync(); tearDown destroys it so its timers stop between tests.
     */
    private ServiceController<SyncService> sync;

    @After
    public void tearDown() {
        // Both checks are needed because tests start either, both or neither.
        if (sync != null) sync.destroy();
        if (server != null) server.stop();
    }

    /** A push as the Firebase stand-in delivers it: an intent whose extras are its data. */
    private void push(String type) {
        // The push data travels as intent extras, with "type" choosing the kind.
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("type", type);
        // The service is created and sent one start command, startId 1, as the system would
        // deliver the push.
        Robolectric.buildService(FirebaseService.class, intent).create().startCommand(0, 1);
        // Runs the work the service posted to the main looper before the test reads the
        // broadcasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachKindOfPushSendsItsBroadcast() {
        push("pollJobs");
        push("newMessage");
        push("logoff");

        // Only actions are compared, in the order they were sent by the application.
        List<String> sent = shadowOf(app).getBroadcastIntents().stream().map(Intent::getAction).collect(Collectors.toList());
        // Exactly three broadcasts, in push order, so no push may send more than one.
        assertEquals(List.of(BroadcastType.BROADCAST_POLLJOBS.toString(), BroadcastType.BROADCAST_NEWMESSAGE.toString(),
                BroadcastType.BROADCAST_LOGOFF.toString()), sent);
    }

    @Test
    public void aNewMessagePushIsNotifiedStoredAndSpoken() throws Exception {
        // Login is five minutes ago, and the message is stamped one minute after it. The message
        // is therefore newer than both the login time and the last announce time.
        long login = System.currentTimeMillis() - 5 * 60_000;
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Starts from the server's default data and adds one inbound message (outbound "0") for
        // the test driver.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(new File(DispatchServer.DATA_FILE).toPath())));
        data.getJSONArray("messages").put(new JSONObject().put("driver", TestDispatch.DRIVER).put("jobID", "DT10002")
                .put("messageText", "Please accept DT10002").put("outbound", "0")
                .put("datestampUTC", utc.format(new Date(login + 60_000))));
        // The edited data goes to a temporary file so the shared data file stays unchanged for
        // other tests.
        File dataFile = File.createTempFile("dispatch", ".json");
        dataFile.deleteOnExit();
        Files.write(dataFile.toPath(), data.toString().getBytes());
        server = TestDispatch.start(app, dataFile);
        // commit() writes synchronously, so SyncService reads these values when it starts. The
        // login time is stored as text and the announce time as a long.
        app.getSharedPreferences(Constants.SharedPreferences_LoginDetail, Context.MODE_PRIVATE).edit()
                .putString(Constants.SP_LOGINTIME, String.valueOf(login))
                .putLong(Constants.SP_LASTESTMSGANNOUNCETIME, login).commit();
        startSync();

        push("newMessage");

        // alert() also asserts that exactly one notification sits on the channel.
        assertEquals("message", alert().extras.getString(Notification.EXTRA_TEXT));
        // The store happens on a background fetch, so the count is polled.
        TestDispatch.waitFor(() -> storedMessages().size() == 1);
        assertEquals("Please accept DT10002", storedMessages().get(0).getMessageText());

        // The announcements are spoken on SyncService's rounds, 5 s after its start and every 15 s.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Each poll advances the main looper clock one second, so the first round comes due after
        // about five polls. The background work between polls can still finish.
        TestDispatch.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(tts).getLastSpokenText() != null;
        });
        // The expected text is exactly what reaches the speech engine, which is not the raw
        // message text.
        assertEquals("Please accept DT1|0|0|0|2|", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void aPollJobsPushNotifiesANewTripButKeepsQuietWithTheAnnounceSwitchOff() throws Exception {
        server = TestDispatch.start(app);
        // The trip list is in front: no trip screen is open (other tests' screens may leave these set).
        TripDetailsActivity.IsOpen = MarkAsPicked.IsOpen = MarkAsDeliveredActivity.IsOpen = AttachPhotoActivity.IsOpen = false;
        // As the drawer's announce switch leaves it.
        app.getSharedPreferences(Constants.SharedPreferences_APPSETTING, Context.MODE_PRIVATE).edit()
                .putBoolean(Constants.SP_ISSPEAKERON, false).commit();
        startSync();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(511));
        // Three trips are cached from the default data before the claim adds a fourth on the
        // server.
        TestDispatch.waitFor(() -> cachedTrips() == 3);
        Thread.sleep(200); // the first load's pass ends just after its inserts
        // Claims DT10004 for the driver on the server only, so the cache lacks it until the push
        // triggers a reload.
        TestDispatch.answer(h -> RestQueries.ClaimTrip(app, "DT10004", h));

        push("pollJobs");

        TestDispatch.waitFor(() -> cachedTrips() == 4);
        assertEquals("trip", alert().extras.getString(Notification.EXTRA_TEXT));
        // Tapped, it opens the trip list.
        assertEquals(JobListActivity.class.getName(),
                shadowOf(alert().contentIntent).getSavedIntent().getComponent().getClassName());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Twenty seconds of looper time covers the first round at 5 s and one more at 15 s. The
        // sleep lets their background work end before checking that no tone or speech happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Thread.sleep(300);
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
        assertNull(shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void aNewTokenCountsAsRegisteredOnlyOnceDispatchHasIt() throws Exception {
        // Starting and then stopping the server leaves the first registration post with nobody to
        // answer it.
        server = TestDispatch.start(app);
        server.stop();
        SharedPreferences login = app.getSharedPreferences(Constants.SharedPreferences_LoginDetail, Context.MODE_PRIVATE);

        newToken();
        // About a second of idling and sleeping lets the failed post come back. The token must
        // still be unset, because only onSuccess stores it.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNull(login.getString(Constants.SP_FCMTOKEN, null));

        server = TestDispatch.start(app);
        // Nothing is stored yet, so the token/driver comparison fails and the service posts again.
        newToken();
        TestDispatch.waitFor(() -> login.getString(Constants.SP_FCMTOKEN, null) != null);
        // The driver stored is the SP_USERNAME value that was posted with the token.
        assertEquals(TestDispatch.DRIVER, login.getString(Constants.SP_REGISTRATIONID, null));
    }

    /** Firebase hands the app a new token, and the registration service that it starts runs. */
    private void newToken() {
        // Robolectric does not run started services by itself. The intent that onNewToken started
        // is taken from the shadow and run directly.
        Robolectric.buildService(FirebaseService.class).create().get().onNewToken("new token");
        Robolectric.buildService(RegistrationIntentService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    /** SyncService as login starts it, with the channel that login creates. */
    private void startSync() {
        // Creates the channel that alert() checks for.
        FirebaseService.createChannelAndHandleNotifications(app);
        AppDatabase.getInstance(app).cleanUp();
        sync = Robolectric.buildService(SyncService.class).create().startCommand(0, 1);
    }

    private Notification alert() {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only this channel's notifications are counted, so notifications posted elsewhere cannot
        // break the count of one.
        List<Notification> posted = shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> n.getChannelId().equals(FirebaseService.NOTIFICATION_CHANNEL_ID)).collect(Collectors.toList());
        assertEquals(1, posted.size());
        assertNotNull(notifications.getNotificationChannel(FirebaseService.NOTIFICATION_CHANNEL_ID));
        return posted.get(0);
    }

    private int cachedTrips() {
        try {
            // Room refuses queries on the main thread by default, so each query runs on its own
            // executor and get() blocks for the rows.
            return Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(app).jobDao().getJobList()).get().size();
        } catch (Exception e) {
            // Any failure of the query fails the test instead of being ignored inside a wait.
            throw new AssertionError(e);
        }
    }

    private List<Message> storedMessages() {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(app).msgDao().getAllMessages()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
