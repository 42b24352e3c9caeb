/*
 * Fetches trips from the local dispatch server and tests two things: how Job.fromJson reads them,
 * and how JobDao inserts, finds, updates, counts and deletes them in Room. setUp empties the
 * database, then starts the server and logs the driver in, so each RestQueries call in a test
 * reaches a seeded server. The last test copies a trip and renames or drops its keys, to pin down
 * the fallbacks fromJson uses and how far it gets when a key it requires is missing.
 */
package com.mi.directit.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.mi.directit.TestDispatch;
import com.mi.directit.helper.Constants;

import dispatchserver.DispatchServer;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trip cache: Job.fromJson on the server's trips, kept in job_table through the merged JobDao_Impl. */
@RunWith(RobolectricTestRunner.class)
public class JobCacheTest {

    private DispatchServer server;
    private Application app;
    private JobDao dao;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppDatabase.getInstance(app).cleanUp();
        dao = AppDatabase.getInstance(app).jobDao();
        // Starting the server also stores the driver's access token, which TestDispatch.trip needs
        // to fetch the trips below.
        server = TestDispatch.start(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Room refuses the main thread.
    private static <T> T db(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    @Test
    public void aTripWithNoDocumentsHasNoDocumentAddress() throws Exception {
        // An empty url array gives an empty string, not null.
        assertEquals("", Job.fromJson(TestDispatch.trip(app, "DT10002").put("url", new JSONArray())).getUrl());
    }

    @Test
    public void aServerTripIsCachedFoundUpdatedAndDeleted() throws Exception {
        Job trip = Job.fromJson(TestDispatch.trip(app, "DT10002"));
        LiveData<List<Job>> all = dao.getAll();
        // The no-op observer keeps the LiveData active; without an observer, getValue would not
        // follow the table's changes.
        all.observeForever(jobs -> { });

        db(() -> { dao.insert(trip); return null; });
        Job cached = db(() -> dao.findJobById("DT10002"));
        // The row read back must equal the parsed trip, so every field survives the trip through
        // job_table.
        assertEquals(trip, cached);
        assertEquals("REG-240", cached.getService());
        assertEquals("333 5 Ave SW, Calgary", cached.getConsigneeAddress());
        assertEquals("Front desk", cached.getDelInst());
        assertEquals(3, cached.getPieces());
        assertEquals(4, cached.getStatus());
        assertEquals(-113.9981, cached.getSLong(), 1e-9);
        // LiveData updates after the insert, not during it, so waitFor runs the main looper until
        // the list shows the one row.
        TestDispatch.waitFor(() -> all.getValue() != null && all.getValue().size() == 1);

        cached.setStatus(Constants.Status_Job_Delivered);
        cached.setIsRead(true);
        db(() -> { dao.update(cached); return null; });
        Job updated = db(() -> dao.findJobById("DT10002"));
        assertEquals(Constants.Status_Job_Delivered, updated.getStatus());
        assertTrue(updated.getIsRead());
        // A count of 1 shows that update replaced the row and did not add a second one.
        assertEquals(1, (int) db(dao::countJobs));

        db(() -> { dao.delete(updated); return null; });
        assertNull(db(() -> dao.findJobById("DT10002")));
        // After the delete, the observed list becomes empty rather than null.
        TestDispatch.waitFor(() -> all.getValue().isEmpty());
    }

    @Test
    public void fromJsonFallsBackForKeysTheTripLacks() throws Exception {
        JSONObject sent = TestDispatch.trip(app, "DT10001");
        // The copy comes from the JSON text, so removing keys from old leaves sent whole for the
        // partial parse below.
        JSONObject old = new JSONObject(sent.toString());
        for (String key : new String[]{"Service", "ShipperAddress", "desc", "status", "pieces", "weight", "del_inst",
                "sLat", "sLong", "sPhone", "isNext"}) {
            old.remove(key);
        }
        // These are older key names; SER_AREA "A" and SER_TIME "10" combine into the service
        // "A-10".
        old.put("SER_AREA", "A").put("SER_TIME", "10").put("sAddress", "1 Old St").put("DESC", "skid")
                .put("Status", 4).put("url", new JSONArray().put("http://docs.example/a.pdf"));

        Job job = Job.fromJson(old);
        assertEquals("A-10", job.getService());
        assertEquals("1 Old St", job.getShipperAddress());
        assertEquals("skid", job.getDesc());
        assertEquals(4, job.getStatus());
        // With no pieces or weight key, each becomes 1, and a missing sLat or sLong becomes the
        // Calgary coordinates.
        assertEquals(1, job.getPieces());
        assertEquals(1, job.getWeight());
        assertEquals("", job.getDelInst());
        assertEquals(Constants.CALGARYLAT, job.getSLat(), 0);
        assertEquals(Constants.CALGARYLON, job.getSLong(), 0);
        assertEquals("", job.getSPhone());
        assertEquals("http://docs.example/a.pdf", job.getUrl());

        // A required key missing ends the parse there: what comes before it is kept.
        sent.remove("location");
        Job partial = Job.fromJson(sent);
        assertEquals("DT10001", partial.getJobID());
        assertEquals(3, partial.getStatus());
        assertEquals(1, partial.getLocation());
        // Pieces 0 and an empty eta show that fields after the missing key keep their initial
        // values.
        assertEquals(0, partial.getPieces());
        assertEquals("", partial.getEta());
    }
}
