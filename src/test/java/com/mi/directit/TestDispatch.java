package com.mi.directit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.Job;
import com.mi.directit.network.RestQueries;
import com.mi.directit.service.SyncService;
import com.mi.directit.ui.MarkAsPicked;
import com.mi.directit.ui.attachphoto.AttachPhotoActivity;
import com.mi.directit.ui.jobdetails.TripDetailsActivity;
import com.mi.directit.ui.markdelivery.MarkAsDeliveredActivity;

import cz.msebera.android.httpclient.Header;

import dispatchserver.DispatchServer;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

/**
 * The dispatch server stand-in for the screen tests, at the app's test API address, with driver
 * A5123 logged in there as the login drawer's "test API" setting leaves it.
 */
public class TestDispatch {
    /**
     * The login below sends this name with its password, so the server data must hold this driver.
     */
    public static final String DRIVER = "A5123";

    public static DispatchServer start(Context ctx) throws Exception {
        // The default seed file, shared by tests that do not change the data.
        return start(ctx, new File(DispatchServer.DATA_FILE));
    }

    /** As start, with the server seeded from another data file. */
    public static DispatchServer start(Context ctx, File data) throws Exception {
        // Isolated before the server starts and the login runs, so nothing from an earlier test's
        // Application leaks into this one.
        isolate((Application) ctx.getApplicationContext());
        DispatchServer server = new DispatchServer(DispatchServer.PORT, data);
        server.start();
        // The test API setting is stored before the login call, as the drawer leaves it. commit,
        // not apply, writes it before returning.
        ctx.getSharedPreferences(Constants.SharedPreferences_LoginDetail, Context.MODE_PRIVATE).edit()
                .putString(Constants.SP_API, Constants.PARAMS_TESTAPI).commit();
        // The login answer is an array whose first object carries the token. getString throws
        // JSONException if the token is missing.
        JSONObject login = first(handler -> RestQueries.LoginLoadToken(ctx,
                new JSONObject().put("loginString", DRIVER).put("password", "pass5123"), handler));
        // Stored as the app's own login leaves them, so screens start as a logged-in driver.
        ctx.getSharedPreferences(Constants.SharedPreferences_LoginDetail, Context.MODE_PRIVATE).edit()
                .putString(Constants.SP_ACCESSTOKEN, login.getString("accessToken"))
                .putString(Constants.SP_USERNAME, DRIVER)
                .putBoolean(Constants.SP_ISLOGIN, true).commit();
        return server;
    }

    /**
     * Empties what lives as long as the app's process, which under Robolectric is the whole JVM,
     * while each test has an Application and folders of its own: lifecycle's
     * AndroidViewModelFactory keeps the first Application, FileProvider the first one's folders,
     * and a screen that a test left open still counts as open for the trip polls.
     */
    public static void freshProcess() throws Exception {
        // Private static library fields found by name. If a library renames one, getDeclaredField
        // throws NoSuchFieldException.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // Nulled so the next factory is built with the current test's Application.
        factory.set(null, null);
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        // These flags are static, so they outlive the test that set them.
        TripDetailsActivity.IsOpen = MarkAsPicked.IsOpen = MarkAsDeliveredActivity.IsOpen = AttachPhotoActivity.IsOpen = false;
    }

    /** The trip as the server holds it now. */
    public static JSONObject trip(Context ctx, String jobID) throws Exception {
        return first(handler -> RestQueries.GetTripDetail(ctx, handler, jobID));
    }

    /** The Room trip cache holding just these trips of the server, as a sync leaves them. */
    public static void cache(Context ctx, Job... jobs) {
        // Clears first, so the cache holds exactly the given trips; with no arguments it is left
        // empty.
        room(() -> {
            AppDatabase.getInstance(ctx).jobDao().deleteAll();
            for (Job job : jobs) AppDatabase.getInstance(ctx).jobDao().insert(job);
            return null;
        });
    }

    /** The server's trip as Job.fromJson reads it. */
    public static Job job(Context ctx, String jobID) throws Exception {
        return Job.fromJson(trip(ctx, jobID));
    }

    /** The trip as the Room cache holds it now, or null. */
    public static Job cached(Context ctx, String jobID) {
        return room(() -> AppDatabase.getInstance(ctx).jobDao().findJobById(jobID));
    }

    public static List<Job> cachedJobs(Context ctx) {
        return room(() -> AppDatabase.getInstance(ctx).jobDao().getJobList());
    }

    /** SyncService's first poll fills the Room trip cache with the driver's trips, as after login. */
    public static void syncTrips(Application app) throws Exception {
        // Flags 0 and start ID 1, as a single start from the system.
        Robolectric.buildService(SyncService.class).create().startCommand(0, 1);
        // Advances the paused main looper 511 ms so delayed work posted within that time runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(511));
        // Holds only when the seed data gives the driver exactly three trips.
        waitFor(() -> room(() -> AppDatabase.getInstance(app).jobDao().getJobList()).size() == 3);
    }

    /**
     * As freshProcess, and the app's Room instance too is this test's.
     */
    public static void isolate(Application app) throws Exception {
        freshProcess();
        // After freshProcess, so getInstance sees this test's Application.
        AppDatabase.getInstance(app).cleanUp();
    }

    /** Runs a Room query off the main thread, where Room allows it. */
    public static <T> T room(Callable<T> query) {
        try {
            // A new single-thread executor per query, shut down after the result, so no thread
            // outlives the call.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            try {
                return executor.submit(query).get();
            } finally {
                executor.shutdown();
            }
        } catch (Exception e) {
            // Any failure, including the query's own exception wrapped in ExecutionException,
            // becomes an AssertionError so callers declare no checked exceptions.
            throw new AssertionError(e);
        }
    }

    public interface Call {
        void send(JsonHttpResponseHandler handler) throws Exception;
    }

    /** The server's answer, an object or an array, to one call. */
    public static Object answer(Call call) throws Exception {
        // Only the object and array answers are captured. A failure or a plain-text answer leaves
        // it null, and waitFor fails after 10 s.
        AtomicReference<Object> answer = new AtomicReference<>();
        call.send(new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                answer.set(response);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                answer.set(response);
            }
        });
        // loopj delivers on the main looper, which waitFor runs.
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    private static JSONObject first(Call call) throws Exception {
        // Throws ClassCastException if the answer is an object, and gives null for an empty array.
        return ((JSONArray) answer(call)).optJSONObject(0);
    }

    /** The message with this text among the server's messages. */
    public static JSONObject findMessage(JSONArray messages, String text) throws Exception {
        for (int i = 0; i < messages.length(); i++) {
            // The first match wins. getString throws if a message has no messageText.
            if (messages.getJSONObject(i).getString("messageText").equals(text)) return messages.getJSONObject(i);
        }
        throw new AssertionError("no message " + text);
    }

    /** Runs the main looper, where loopj answers, until done holds (10 s at most). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 25 ms is 10 s of sleep plus idle time. The condition is checked first, so
        // a true one costs no sleep.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Checked once more after the last round, so a late answer still passes.
        assertTrue(done.getAsBoolean());
    }
}
