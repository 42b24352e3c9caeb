/*
 * Drives MarkAsDeliveredActivity through whole deliveries against a dispatch server and Azurite
 * blob storage. It then checks three places: the server's record of each trip and its updates, the
 * blobs at the URLs given to the server, and the app's Room tables for images, the retry queue and
 * messages. Azurite starts once for the class. Each test isolates the app, starts a server, syncs
 * the trips and places LocationService's fix at DT10003's consignee. Helpers play the outside
 * parts: takePhoto answers the camera intent, sign draws on SignaturePadActivity, and deliver
 * opens the screen for a list of trip IDs.
 */
package com.mi.directit.ui.markdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.mi.directit.R;
import com.mi.directit.TestDispatch;
import com.mi.directit.TestStorage;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.SendMessageRequest;
import com.mi.directit.models.UpdateTripItems;
import com.mi.directit.service.LocationService;

import dispatchserver.DispatchServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The delivery job: signature and placement photo, refused signature, the location alert,
 * and the retry queue when dispatch can't be reached; photos go to Azurite, updates to the
 * dispatch server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkDeliveryFragmentTest {
    /**
     * A single Azurite process serves the whole class. startStorage creates it and stopStorage
     * destroys it.
     */
    private static Process azurite;
    private final Application app = RuntimeEnvironment.getApplication();
    private DispatchServer server;

    /** The blob's bytes, read by plain URL with no key as the app reads them, once its upload is done. */
    public static byte[] blob(String url) throws Exception {
        // The read is retried until it succeeds, since the server may already hold the URL before
        // the upload is done. The bytes of the successful read are returned.
        AtomicReference<byte[]> bytes = new AtomicReference<>();
        TestDispatch.waitFor(() -> {
            try (InputStream in = new URL(url).openStream()) {
                bytes.set(in.readAllBytes());
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        return bytes.get();
    }

    /** The job's Image rows as "type|file name|note|blob URL", signatures first. */
    public static List<String> images(String jobID) {
        // Ordering by imageType descending puts type 2 rows, the signatures, before type 1 photos,
        // with id breaking ties. The file name is cut to its last part so the test's folder paths
        // don't matter.
        return TestDispatch.room(() -> {
            List<String> rows = new ArrayList<>();
            try (android.database.Cursor c = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).query(
                    "SELECT imageType, fileName, note, blobURL FROM image_table WHERE jobID = ? ORDER BY imageType DESC, id",
                    new Object[]{jobID})) {
                while (c.moveToNext()) {
                    rows.add(c.getInt(0) + "|" + new File(c.getString(1)).getName() + "|" + c.getString(2) + "|" + c.getString(3));
                }
            }
            return rows;
        });
    }

    public static List<UpdateTripItems> queued() {
        // Returns the retry queue in the order the DAO gives it. The tests expect markDelivered to
        // come before ADDIMAGE.
        return TestDispatch.room(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).itemDao().getAllItems());
    }

    /** The camera answers the capture intent: it writes a photo where EXTRA_OUTPUT points. */
    public static void takePhoto(Activity activity, View button, String jobID) throws Exception {
        // FileProvider keeps its roots for the process; Robolectric gives each test new folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The click must start ACTION_IMAGE_CAPTURE for a result. The test then writes the file
        // itself and reports RESULT_OK with no data, so the screen has to read the photo from the
        // file.
        button.performClick();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // Builds a 64 by 48 image filled with one colour.
        BufferedImage photo = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) photo.setRGB(x, y, 0x2060C0);
        }
        // Saves the image as dc_<jobID>.png in the activity's external Pictures folder, for
        // example dc_DT10003.png. The Image rows later hold it as dc_DT10003- followed by digits.
        ImageIO.write(photo, "png", new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "dc_" + jobID + ".png"));
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
    }

    @BeforeClass
    public static void startStorage() throws Exception {
        azurite = TestStorage.startAzurite();
    }

    @AfterClass
    public static void stopStorage() {
        azurite.destroy();
    }

    @Before
    public void setUp() throws Exception {
        // syncTrips needs a running server, so it comes after start.
        TestDispatch.isolate(app);
        server = TestDispatch.start(app);
        TestDispatch.syncTrips(app);
        // Fine location is granted so that the screen may use fixes from the LocationManager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // LocationService's fix at the consignee of DT10003 (the trip on the driver, no signature needed).
        LocationService.currentLocation = fix(51.0465, -114.0719);
    }

    @After
    public void tearDown() {
        server.stop();
        // currentLocation is static, so clearing it keeps one test's fix from carrying into the
        // next.
        LocationService.currentLocation = null;
    }

    private static Location fix(double lat, double lon) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        // Each fix is stamped with the current wall-clock time.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private ActivityController<MarkAsDeliveredActivity> deliver(String... jobIDs) throws Exception {
        // The screen takes a list of trip IDs and is told it was opened from the job list. Passing
        // more than one ID delivers the checked trips together.
        Intent intent = new Intent(app, MarkAsDeliveredActivity.class)
                .putStringArrayListExtra(Constants.EXTRA_JOBIDLIST, new ArrayList<>(Arrays.asList(jobIDs)))
                .putExtra(Constants.EXTRA_CALLER, Constants.CALLER_JOBLIST);
        ActivityController<MarkAsDeliveredActivity> controller = Robolectric.buildActivity(MarkAsDeliveredActivity.class, intent).setup();
        // Idling after setup lets the work the screen posted during creation run before the test
        // touches it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The driver signs on SignaturePadActivity, which the fragment opens, and saves. */
    private void sign(Activity activity) throws Exception {
        activity.findViewById(R.id.layout_get_signature).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignaturePadActivity.class.getName(), started.getComponent().getClassName());
        // The pad is built from the intent the screen started, as the system would build it.
        SignaturePadActivity pad = Robolectric.buildActivity(SignaturePadActivity.class, started).setup().get();
        View signaturePad = pad.findViewById(R.id.signaturePad);
        long down = SystemClock.uptimeMillis();
        // Draws one stroke. It goes down at (20, 20), makes ten moves of 15 px right and 5 px down
        // every 20 ms, and goes up at (170, 70) at 240 ms. The save button must be enabled
        // afterwards.
        signaturePad.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            signaturePad.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, 20 + 15 * i, 20 + 5 * i, 0));
        }
        signaturePad.dispatchTouchEvent(MotionEvent.obtain(down, down + 240, MotionEvent.ACTION_UP, 170, 70, 0));
        assertTrue(pad.findViewById(R.id.saveButton).isEnabled());
        pad.findViewById(R.id.saveButton).performClick();
        assertTrue(pad.isFinishing());
        // Saving finishes the pad and leaves a non-empty Signature.jpg in the external Pictures
        // folder. The idle then lets the delivery screen run what was posted to it.
        assertTrue(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Signature.jpg").length() > 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JSONObject update(JSONObject trip, String type) throws Exception {
        // Returns the variables of the first update of the given type in the server's updates
        // array. If there is none, it fails with the whole array in the message.
        JSONArray updates = trip.getJSONArray("updates");
        for (int i = 0; i < updates.length(); i++) {
            if (updates.getJSONObject(i).getString("updateType").equals(type)) return updates.getJSONObject(i).getJSONObject("variables");
        }
        throw new AssertionError("no " + type + " in " + updates);
    }

    @Test
    public void signatureAndPlacementPhotoDeliverTheTrip() throws Exception {
        MarkAsDeliveredActivity activity = deliver("DT10003").get();
        sign(activity);
        ((EditText) activity.findViewById(R.id.receiver_name)).setText("Pat Lee");
        // Sending the signature with a receiver name shows the attach layout for the placement
        // photo.
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_attach).getVisibility());
        takePhoto(activity, activity.findViewById(R.id.btn_takePhoto), "DT10003");
        ((EditText) activity.findViewById(R.id.ed_comment)).setText("Left at the back door");
        activity.findViewById(R.id.btn_attach).performClick();

        TestDispatch.waitFor(activity::isFinishing);
        assertEquals("Picture has been attached. ADDIMAGE request was done.", ShadowToast.getTextOfLatestToast());
        // The server's trip ends at status 8. It holds a markDelivered update with the receiver as
        // POD and the Signature type, and an ADDIMAGE update carrying the comment.
        JSONObject trip = TestDispatch.trip(app, "DT10003");
        assertEquals(8, trip.getInt("status"));
        JSONObject delivered = update(trip, "markDelivered");
        assertEquals("Pat Lee", delivered.getString("POD"));
        assertEquals("Signature", delivered.getString("deliveryType"));
        JSONObject photo = update(trip, "ADDIMAGE");
        assertEquals("Left at the back door", photo.getString("msgText"));
        // Both files are in blob storage under the addresses the server was given.
        assertTrue(delivered.getString("URL").matches(Pattern.quote(Constants.AZUREBLOBPATH) + "\\d{6}/signature-\\d+\\.png"));
        assertTrue(photo.getString("URL").matches(Pattern.quote(Constants.AZUREBLOBPATH) + "\\d{6}/DT10003-\\d+\\.png"));
        // Each URL is read back from blob storage and must hold bytes.
        assertTrue(blob(delivered.getString("URL")).length > 0);
        assertTrue(blob(photo.getString("URL")).length > 0);
        List<String> images = images("DT10003");
        assertEquals(2, images.size());
        // Row 0 is the signature: type 2, the file named DT10003-Signature.jpg, the receiver name
        // as its note, and the same URL the server got. Row 1 is the photo with type 1, and
        // replace escapes the URL's dots for the regex.
        assertEquals("2|DT10003-Signature.jpg|Pat Lee|" + delivered.getString("URL"), images.get(0));
        assertTrue(images.get(1).matches("1\\|dc_DT10003-\\d+\\.png\\|Left at the back door\\|" + photo.getString("URL").replace(".", "\\.")));
    }

    @Test
    public void photoAloneWithNoFixOnTheScreenIsSentWithTheLastKnownPlace() throws Exception {
        // No screen fix is simulated here, so the photo's latitude can only come from
        // LocationService.currentLocation, which setUp sets to 51.0465.
        MarkAsDeliveredActivity activity = deliver("DT10003").get();
        ((EditText) activity.findViewById(R.id.receiver_name)).setText("Front desk");
        activity.findViewById(R.id.btn_refuse_sign).performClick();
        takePhoto(activity, activity.findViewById(R.id.btn_takePhoto), "DT10003");
        activity.findViewById(R.id.btn_attach).performClick();

        TestDispatch.waitFor(activity::isFinishing);
        JSONObject trip = TestDispatch.trip(app, "DT10003");
        assertEquals(8, trip.getInt("status"));
        assertEquals("51.0465", update(trip, "ADDIMAGE").getString("lat"));
    }

    @Test
    public void photoAloneThatDispatchRefusesIsQueuedOnce() throws Exception {
        MarkAsDeliveredActivity activity = deliver("DT10003").get();
        // A fix a few metres from the consignee arrives while the screen is up.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(fix(51.0466, -114.0718));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.receiver_name)).setText("Front desk");
        activity.findViewById(R.id.btn_refuse_sign).performClick();
        takePhoto(activity, activity.findViewById(R.id.btn_takePhoto), "DT10003");
        // The bad token makes the server refuse the updates, so they go to the retry queue.
        app.getSharedPreferences(Constants.SharedPreferences_LoginDetail, 0).edit().putString(Constants.SP_ACCESSTOKEN, "expired").commit();
        activity.findViewById(R.id.btn_attach).performClick();

        TestDispatch.waitFor(() -> queued().size() >= 2 && activity.isFinishing());
        // The extra two seconds give any late retry time to add another copy. The exact two-item
        // list then shows that each update was queued once.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("markDelivered", "ADDIMAGE"),
                queued().stream().map(UpdateTripItems::getUpdateType).collect(Collectors.toList()));
    }

    @Test
    public void refusedSignatureDeliversWithThePhotoAloneWhereNoSignatureIsRequired() throws Exception {
        // DT10002 needs a signature: no way around it is offered.
        LocationService.currentLocation = null;
        // For DT10002 with no fix, the test waits until layout_no_available is hidden and then
        // runs the screen down before the DT10003 case.
        ActivityController<MarkAsDeliveredActivity> signed = deliver("DT10002");
        TestDispatch.waitFor(() -> signed.get().findViewById(R.id.layout_no_available).getVisibility() == View.GONE);
        signed.pause().stop().destroy();
        // Restores the consignee fix that setUp placed.
        LocationService.currentLocation = fix(51.0465, -114.0719);

        MarkAsDeliveredActivity activity = deliver("DT10003").get();
        // A fix from the fused location client while the screen is up is where the photo was taken.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(fix(51.0466, -114.0718));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_available).getVisibility());
        activity.findViewById(R.id.btn_refuse_sign).performClick();
        // Refusing with no receiver name is stopped by a toast, and the attach layout stays
        // hidden.
        assertEquals("Please fill Receive name!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_attach).getVisibility());
        ((EditText) activity.findViewById(R.id.receiver_name)).setText("Front desk");
        activity.findViewById(R.id.btn_refuse_sign).performClick();
        // With a name the refusal goes on, but attach stays disabled until a photo is taken.
        assertTrue(!activity.findViewById(R.id.btn_attach).isEnabled());
        takePhoto(activity, activity.findViewById(R.id.btn_takePhoto), "DT10003");
        activity.findViewById(R.id.btn_attach).performClick();

        TestDispatch.waitFor(activity::isFinishing);
        JSONObject trip = TestDispatch.trip(app, "DT10003");
        assertEquals(8, trip.getInt("status"));
        JSONObject delivered = update(trip, "markDelivered");
        assertEquals("RefusedSignature", delivered.getString("deliveryType"));
        assertEquals("Front desk", delivered.getString("POD"));
        // There is no signature, so the delivery's URL is empty and image_table holds only the
        // photo row. The photo's latitude is the screen fix, 51.0466, not currentLocation's
        // 51.0465.
        assertEquals("", delivered.getString("URL"));
        assertEquals("51.0466", update(trip, "ADDIMAGE").getString("lat"));
        assertTrue(blob(update(trip, "ADDIMAGE").getString("URL")).length > 0);
        assertEquals(1, images("DT10003").size());
    }

    @Test
    public void farFromTheConsigneeTheAlertComesFirstAndIgnoringItIsReportedToDispatch() throws Exception {
        // This fix is about 4.9 km from the consignee at 51.0465, -114.0719. The alert comes first
        // for it.
        LocationService.currentLocation = fix(51.0903, -114.0621);
        MarkAsDeliveredActivity activity = deliver("DT10003").get();
        TestDispatch.waitFor(() -> activity.findViewById(R.id.tv_con_address) != null);
        assertEquals("Confirm you are now at: 120 9 Ave SW, Calgary",
                ((TextView) activity.findViewById(R.id.tv_con_address)).getText().toString());
        // The expected text is worked out with the same Location.distanceBetween and %.2f format
        // the screen uses, so the check does not depend on hand rounding.
        float[] metres = new float[1];
        Location.distanceBetween(51.0465, -114.0719, 51.0903, -114.0621, metres);
        assertEquals(String.format("Distance to consignee is %.2fkm", metres[0] / 1000),
                ((TextView) activity.findViewById(R.id.tv_display_distance)).getText().toString());

        // Ignoring the alert removes its view and shows the signature layout.
        activity.findViewById(R.id.btn_ignore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.tv_con_address) == null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_signature).getVisibility());
        // Before the offline delivery, a screen fix is supplied at the same place as
        // currentLocation.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(LocationService.currentLocation);
        shadowOf(Looper.getMainLooper()).idle();
        // Delivered offline: the delivery, its photo and a word to dispatch wait in the queue.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ((EditText) activity.findViewById(R.id.receiver_name)).setText("Front desk");
        // btn_not_avail leads to a delivery with type NSR, as the queued markDelivered shows.
        activity.findViewById(R.id.btn_not_avail).performClick();
        takePhoto(activity, activity.findViewById(R.id.btn_takePhoto), "DT10003");
        activity.findViewById(R.id.btn_attach).performClick();

        TestDispatch.waitFor(activity::isFinishing);
        assertEquals(Arrays.asList("markDelivered", "ADDIMAGE"),
                queued().stream().map(UpdateTripItems::getUpdateType).collect(Collectors.toList()));
        // Nothing reached the server. Both updates are queued in order, the wrong-location message
        // waits in its own table, and the server's status is 4, not the 8 the online deliveries
        // end at.
        assertEquals("NSR", new JSONObject(queued().get(0).getVariable()).getString("deliveryType"));
        List<SendMessageRequest> messages = TestDispatch.room(() -> AppDatabase.getInstance(app).sendMsgRequestDao().getAllMsgRequest());
        assertEquals(1, messages.size());
        assertEquals("Potential wrong location for this job # DT10003", messages.get(0).getMsg());
        assertEquals(4, TestDispatch.trip(app, "DT10003").getInt("status"));
    }

    @Test
    public void signedDeliveryThatDispatchRefusesWaitsInTheQueueWithItsPhoto() throws Exception {
        MarkAsDeliveredActivity activity = deliver("DT10003").get();
        sign(activity);
        ((EditText) activity.findViewById(R.id.receiver_name)).setText("Pat Lee");
        activity.findViewById(R.id.btn_send).performClick();
        takePhoto(activity, activity.findViewById(R.id.btn_takePhoto), "DT10003");
        // The session has expired on the server: every update is refused.
        app.getSharedPreferences(Constants.SharedPreferences_LoginDetail, 0).edit().putString(Constants.SP_ACCESSTOKEN, "expired").commit();
        activity.findViewById(R.id.btn_attach).performClick();

        // Both updates wait in the queue with what a later send needs: a blob name under a
        // six-digit folder, the local image file, and the variables.
        TestDispatch.waitFor(() -> queued().size() == 2 && activity.isFinishing());
        UpdateTripItems delivery = queued().get(0);
        assertEquals("markDelivered", delivery.getUpdateType());
        assertTrue(delivery.getBlobFileName().matches("\\d{6}/signature-\\d+\\.png"));
        assertEquals("DT10003-Signature.jpg", new File(delivery.getImageFile()).getName());
        assertEquals("Pat Lee", new JSONObject(delivery.getVariable()).getString("POD"));
        UpdateTripItems photo = queued().get(1);
        assertEquals("ADDIMAGE", photo.getUpdateType());
        assertTrue(photo.getBlobFileName().matches("\\d{6}/DT10003-\\d+\\.png"));
        // The photo's local file still exists, and both Image rows are written even though nothing
        // was sent.
        assertTrue(new File(photo.getImageFile()).exists());
        assertEquals(2, images("DT10003").size());
    }

    @Test
    public void checkedTripsAreDeliveredTogetherEachWithItsOwnCopies() throws Exception {
        // Two trips are delivered with one signature, and the photo is taken for DT10003 only.
        MarkAsDeliveredActivity activity = deliver("DT10003", "DT10002").get();
        sign(activity);
        ((EditText) activity.findViewById(R.id.receiver_name)).setText("Pat Lee");
        activity.findViewById(R.id.btn_send).performClick();
        takePhoto(activity, activity.findViewById(R.id.btn_takePhoto), "DT10003");
        activity.findViewById(R.id.btn_attach).performClick();

        TestDispatch.waitFor(activity::isFinishing);
        // Each trip still ends at status 8 with its own signature row and photo row, both named
        // with its own trip ID.
        for (String jobID : Arrays.asList("DT10003", "DT10002")) {
            JSONObject trip = TestDispatch.trip(app, jobID);
            assertEquals(8, trip.getInt("status"));
            assertEquals("Pat Lee", update(trip, "markDelivered").getString("POD"));
            List<String> images = images(jobID);
            assertEquals(2, images.size());
            assertTrue(images.get(0).startsWith("2|" + jobID + "-Signature.jpg|Pat Lee|"));
            assertTrue(images.get(1).matches("1\\|dc_" + jobID + "-\\d+\\.png\\|.*"));
        }
    }
}
