/*
 * Tests the offline retry queue. Trip updates and messages are put into their Room queues, then
 * one round of the service's check is run directly through reflection instead of waiting for its
 * 15 s timer. The test then waits for the rows to be sent and removed, for the retry count to
 * rise, or for the row to be dropped. setUp starts the server and logs the driver in first, then
 * empties Room and starts the service. tearDown destroys the service before stopping the server.
 */
package com.mi.directit.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mi.directit.TestDispatch;
import com.mi.directit.helper.UpdateTripType;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.SendMessageRequest;
import com.mi.directit.models.SendMessageRequestDao;
import com.mi.directit.models.UpdateTripItems;
import com.mi.directit.models.UpdateTripItemsDao;
import com.mi.directit.network.RestQueries;

import dispatchserver.DispatchServer;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The offline retry queue: CheckBackgroundRequestService sends the queued rows once online. */
@RunWith(RobolectricTestRunner.class)
public class CheckBackgroundRequestServiceTest {

    private DispatchServer server;
    private Application app;
    private UpdateTripItemsDao items;
    private SendMessageRequestDao messages;
    private ServiceController<CheckBackgroundRequestService> service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestDispatch.start(app);
        // Emptying Room here ensures each test starts with empty queues.
        AppDatabase.getInstance(app).cleanUp();
        items = AppDatabase.getInstance(app).itemDao();
        messages = AppDatabase.getInstance(app).sendMsgRequestDao();
        service = Robolectric.buildService(CheckBackgroundRequestService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() {
        service.destroy();
        server.stop();
    }

    private static <T> T db(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** One round of the service's 15 s timer, which runs on wall-clock time. */
    private void tick() throws Exception {
        // The private method is looked up by its name and its two DAO parameter types; changing
        // either makes getDeclaredMethod throw NoSuchMethodException.
        Method check = CheckBackgroundRequestService.class.getDeclaredMethod("checkBackgroundRequestTask",
                UpdateTripItemsDao.class, SendMessageRequestDao.class);
        check.setAccessible(true);
        check.invoke(service.get(), items, messages);
    }

    private int retries() throws Exception {
        List<UpdateTripItems> queued = db(items::getAllItems);
        // -1 means the queue is empty, which the test keeps apart from a retry count of 0.
        return queued.isEmpty() ? -1 : queued.get(0).getRetryCount();
    }

    @Test
    public void queuedPickupAndMessageAreSentAndDequeued() throws Exception {
        db(() -> {
            // The details are a JSON string with 3 pieces and zero coordinates and times, queued
            // as a pickup for DT10002.
            items.insert(new UpdateTripItems("DT10002", "{\"pieces\":\"3\",\"lat\":\"0\",\"long\":\"0\",\"GPSTimestamp\":\"0\","
                    + "\"elapsedSeconds\":\"0\",\"applyWait\":\"1\"}", UpdateTripType.MARKPICKED.toString(), ""));
            messages.insert(new SendMessageRequest("DT10002", "Service", "Dock is closed", RestQueries.getVariablesString()));
            return null;
        });

        tick();
        // Both queues must be empty, showing that each row was sent and then deleted; the checked
        // exceptions from db are rethrown as AssertionError because BooleanSupplier cannot throw
        // them.
        TestDispatch.waitFor(() -> {
            try {
                return db(items::getAllItems).isEmpty() && db(messages::getAllMsgRequest).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Location 2 on the server shows that the queued pickup was applied.
        assertEquals(2, TestDispatch.trip(app, "DT10002").getInt("location"));
        Object sent = TestDispatch.answer(h -> RestQueries.GetMessages(app, h, "0"));
        assertTrue(sent.toString().contains("\"messageText\":\"Dock is closed\""));
    }

    @Test
    public void offlineRoundsWaitAndARefusedUpdateIsDroppedOnItsFifthAttempt() throws Exception {
        // The permission is granted so the pending-requests notification can be posted and read
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // DT10004 is not this driver's trip: the server refuses it.
        db(() -> {
            items.insert(new UpdateTripItems("DT10004", "", UpdateTripType.MARKACCEPT.toString(), ""));
            return null;
        });
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the device counts as offline; the online info is kept so it can
        // be restored later.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        tick();
        // The offline round is given time to finish before the checks; a retry count still at 0
        // shows that an offline round does not count as an attempt.
        Thread.sleep(500);
        assertEquals(0, retries());
        // The static backgroundRequestItemSize holds the one queued item the round found.
        assertEquals(1, CheckBackgroundRequestService.backgroundRequestItemSize);
        Notification pending = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(101);
        assertEquals("Pending requests is sending.", pending.extras.getString(Notification.EXTRA_TEXT));

        // Putting back the saved network info brings the device online again.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        for (int attempt = 1; attempt <= 4; attempt++) {
            tick();
            // The attempt number is copied into a new local because the lambda below may use only
            // effectively final variables.
            int expected = attempt;
            TestDispatch.waitFor(() -> {
                try {
                    return retries() == expected;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
        }
        // The server refuses every try, so after four counted attempts this fifth round removes
        // the row, and retries becomes -1.
        tick();
        TestDispatch.waitFor(() -> {
            try {
                return retries() == -1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
