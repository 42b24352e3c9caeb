/*
 * Starts a fresh DispatchServer on its fixed port and data file, then logs in through RestQueries
 * to get an access token. It stores the login details in preferences, starts SyncService, and
 * waits until the Room job cache holds the driver's three trips. The cache is read on a separate
 * executor thread because Room does not allow queries on the main thread by default. waitFor both
 * idles the main looper and sleeps, because replies arrive from the network but their callbacks
 * run on the main looper.
 */
package com.mi.directit.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.mi.directit.TestDispatch;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.Job;
import com.mi.directit.network.RestQueries;

import dispatchserver.DispatchServer;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trip sync job: SyncService polls getMaxModified, LoadJobsList fills the Room cache. */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    private DispatchServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestDispatch.freshProcess();
        server = new DispatchServer(DispatchServer.PORT, new File(DispatchServer.DATA_FILE));
        server.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 400 times with a 25 ms sleep between rounds, which is about 10,000 ms in all. On
     * timeout it returns without failing, which leaves the caller's assertion to report it.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // loopj answers on the main looper.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private List<String> cachedJobIDs() {
        try {
            // A new single-thread executor runs the DAO query and get() blocks until it ends. The
            // IDs are sorted, so the comparison does not depend on the order the DAO returns.
            List<Job> jobs = Executors.newSingleThreadExecutor()
                    .submit(() -> AppDatabase.getInstance(app).jobDao().getJobList()).get();
            return jobs.stream().map(Job::getJobID).sorted().collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstPollFillsTheCacheWithTheDriversTrips() throws Exception {
        SharedPreferences loginDetails = app.getSharedPreferences(Constants.SharedPreferences_LoginDetail, Context.MODE_PRIVATE);
        loginDetails.edit().putString(Constants.SP_API, Constants.PARAMS_TESTAPI).apply();
        // The API choice is written before any request, so the login and the service both use the
        // test API setting.
        JSONArray login = (JSONArray) TestDispatch.answer(h -> RestQueries.LoginLoadToken(app,
                new JSONObject().put("loginString", "A5123").put("password", "pass5123"), h));
        // The token from the first element of the login reply is stored with the user name, login
        // time and logged-in flag, all before the service is built.
        loginDetails.edit().putString(Constants.SP_ACCESSTOKEN, login.optJSONObject(0).optString("accessToken")).putString(Constants.SP_USERNAME, "A5123")
                .putString(Constants.SP_LOGINTIME, String.valueOf(System.currentTimeMillis()))
                .putBoolean(Constants.SP_ISLOGIN, true).apply();

        Robolectric.buildService(SyncService.class).create().startCommand(0, 1);
        // Advancing the clock lets delayed work the service posted at start come due. The replies
        // then arrive over the network, so the cache is polled until it holds three jobs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(511));
        waitFor(() -> cachedJobIDs().size() == 3);

        // The expected IDs are listed in sorted order to match cachedJobIDs.
        assertEquals(List.of("DT10001", "DT10002", "DT10003"), cachedJobIDs());
    }
}
