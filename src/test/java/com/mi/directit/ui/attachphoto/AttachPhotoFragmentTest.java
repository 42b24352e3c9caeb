package com.mi.directit.ui.attachphoto;

import static com.mi.directit.ui.markdelivery.MarkDeliveryFragmentTest.blob;
import static com.mi.directit.ui.markdelivery.MarkDeliveryFragmentTest.images;
import static com.mi.directit.ui.markdelivery.MarkDeliveryFragmentTest.queued;
import static com.mi.directit.ui.markdelivery.MarkDeliveryFragmentTest.takePhoto;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mi.directit.R;
import com.mi.directit.TestDispatch;
import com.mi.directit.TestStorage;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.UpdateTripItems;
import com.mi.directit.ui.markdelivery.MarkDeliveryFragmentTest;

import dispatchserver.DispatchServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Pattern;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Attaching a photo, drawn on, or a document to a trip: uploads to Azurite and ADDIMAGE to the
 * dispatch server stand-in, or the retry queue.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttachPhotoFragmentTest {
    /**
     * One storage process serves every test in the class; it is started once and destroyed after
     * the last test.
     */
    private static Process azurite;
    private final Application app = RuntimeEnvironment.getApplication();
    private DispatchServer server;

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
        // The app is isolated before the server starts for this test.
        TestDispatch.isolate(app);
        server = TestDispatch.start(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The attach screen as the trip details' photo icon opens it. */
    private AttachPhotoActivity attach(String jobID) {
        Intent intent = new Intent(app, AttachPhotoActivity.class)
                .putExtra(Constants.EXTRA_JOBID, jobID).putExtra(Constants.EXTRA_TYPE, Constants.TYPE_ATTACHPHOTO);
        AttachPhotoActivity activity = Robolectric.buildActivity(AttachPhotoActivity.class, intent).setup().get();
        // Lets start-up work posted to the main looper finish before the test touches any views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The ADDIMAGE documents of the trip on the server. */
    private JSONArray documents(String jobID) throws Exception {
        JSONArray found = new JSONArray();
        JSONArray updates = TestDispatch.trip(app, jobID).optJSONArray("updates");
        // A trip without updates gives an empty array rather than failing.
        for (int i = 0; updates != null && i < updates.length(); i++) {
            if (updates.getJSONObject(i).getString("updateType").equals("ADDIMAGE")) found.put(updates.getJSONObject(i).getJSONObject("variables"));
        }
        return found;
    }

    private static int[] rgb(BufferedImage image, int x, int y) {
        int pixel = image.getRGB(x, y);
        // getRGB packs ARGB into one int; the shifts take out red, green and blue, so 0xFFFF0000
        // gives {255, 0, 0}.
        return new int[]{(pixel >> 16) & 0xff, (pixel >> 8) & 0xff, pixel & 0xff};
    }

    @Test
    public void photoDrawnOnIsUploadedAndAttached() throws Exception {
        AttachPhotoActivity activity = attach("DT10002");
        takePhoto(activity, activity.findViewById(R.id.btn_takePhoto), "DT10002");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.btn_attach).isEnabled());

        // Tapping the photo opens the drawing screen; a finger stroke across the middle row.
        activity.findViewById(R.id.photoTaken).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView drawing = activity.findViewById(R.id.img_photo);
        // These points are pixels of the bitmap itself: row 24, from x 4 to x 60.
        float[] from = {4, 24};
        float[] to = {60, 24};
        // The image matrix maps bitmap pixels to view coordinates, so the stroke lands on those
        // pixels however the photo is scaled.
        drawing.getImageMatrix().mapPoints(from);
        drawing.getImageMatrix().mapPoints(to);
        // All three events share this down time; they follow at 0, 50 and 100 ms.
        long down = SystemClock.uptimeMillis();
        drawing.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        // A move at the midpoint gives the path a segment between the down and up events.
        drawing.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, (from[0] + to[0]) / 2, to[1], 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, to[0], to[1], 0));
        activity.findViewById(R.id.btn_savePicture).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.findViewById(R.id.btn_attach).isEnabled());
        ((EditText) activity.findViewById(R.id.ed_comment)).setText("Dent on the left side");
        activity.findViewById(R.id.btn_attach).performClick();

        TestDispatch.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Picture has been attached. ADDIMAGE request was done.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        JSONArray documents = documents("DT10002");
        assertEquals(1, documents.length());
        JSONObject photo = documents.getJSONObject(0);
        assertEquals("Dent on the left side", photo.getString("msgText"));
        // The address is the blob path, then a six-digit folder, then the job id, a number and
        // .png.
        assertTrue(photo.getString("URL").matches(Pattern.quote(Constants.AZUREBLOBPATH) + "\\d{6}/DT10002-\\d+\\.png"));
        // The uploaded photo carries the red stroke across the blue picture.
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(blob(photo.getString("URL"))));
        assertEquals(64, uploaded.getWidth());
        // Pixel (32, 24) lies on the stroke and (32, 6) is off it; the loose bounds allow for how
        // the stroke is blended into the picture.
        int[] stroke = rgb(uploaded, 32, 24);
        int[] picture = rgb(uploaded, 32, 6);
        assertTrue(stroke[0] > 200 && stroke[2] < 80);
        assertTrue(picture[0] < 80 && picture[2] > 150);
        List<String> images = images("DT10002");
        assertEquals(1, images.size());
        // The local image record separates its fields with |: 1, the file name, the comment and
        // the address. The dots in the address are escaped for the regex.
        assertTrue(images.get(0).matches("1\\|dc_DT10002-\\d+\\.png\\|Dent on the left side\\|" + photo.getString("URL").replace(".", "\\.")));
        // After a successful attach the button is disabled, so the same photo is not attached
        // twice.
        assertTrue(!activity.findViewById(R.id.btn_attach).isEnabled());

        // Among the trip's documents the photo shows, read from the address that was sent.
        activity.findViewById(R.id.tv_viewPhoto).performClick();
        // The list loads asynchronously; the wait ends once its single row holds a loaded bitmap.
        TestDispatch.waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            return list != null && list.getChildCount() == 1
                    && ((ImageView) list.getChildAt(0).findViewById(R.id.photo)).getDrawable() instanceof BitmapDrawable;
        });
        ImageView shown = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.photo);
        assertEquals(64, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void photoTakenOfflineWaitsInTheQueue() throws Exception {
        // With no active network the attach goes to the queue instead of the server.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AttachPhotoActivity activity = attach("DT10002");
        takePhoto(activity, activity.findViewById(R.id.btn_takePhoto), "DT10002");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_attach).performClick();

        // The screen finishing marks the end of the queueing.
        TestDispatch.waitFor(activity::isFinishing);
        assertEquals("ADDIMAGE request will be send in background.", ShadowToast.getTextOfLatestToast());
        List<UpdateTripItems> queued = queued();
        assertEquals(1, queued.size());
        assertEquals("ADDIMAGE", queued.get(0).getUpdateType());
        assertTrue(queued.get(0).getBlobFileName().matches("\\d{6}/DT10002-\\d+\\.png"));
        // The queued URL is built from the blob name, so it is correct once the later upload runs.
        assertEquals(Constants.AZUREBLOBPATH + queued.get(0).getBlobFileName(), new JSONObject(queued.get(0).getVariable()).getString("URL"));
        // The photo file is kept on disk for the later upload.
        assertTrue(new File(queued.get(0).getImageFile()).length() > 0);
        assertEquals(1, images("DT10002").size());
        // Nothing has reached the server, although the local image record exists.
        assertEquals(0, documents("DT10002").length());
    }

    /** The system picker answers with a document. */
    private byte[] pickDocument(Activity activity, String name) throws Exception {
        File document = new File(app.getCacheDir(), name);
        // These bytes are compared with the blob after the upload.
        byte[] bytes = "%PDF-1.4 delivery note".getBytes(StandardCharsets.US_ASCII);
        Files.write(document.toPath(), bytes);
        activity.findViewById(R.id.btn_pickPhoto).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The picker's result is a file URI to the written document.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_upload_file).getVisibility());
        assertEquals(name, ((TextView) activity.findViewById(R.id.ed_filepath)).getText().toString());
        return bytes;
    }

    @Test
    public void pickedDocumentIsUploadedAndAttached() throws Exception {
        AttachPhotoActivity activity = attach("DT10002");
        byte[] bytes = pickDocument(activity, "note.pdf");
        activity.findViewById(R.id.btn_upload_file).performClick();

        TestDispatch.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        String url = documents("DT10002").getJSONObject(0).getString("URL");
        // Documents go under AZUREBLOBPATH_FILE, named with a number followed by the picked file
        // name.
        assertTrue(url.matches(Pattern.quote(Constants.AZUREBLOBPATH_FILE) + "\\d{6}/\\d+note\\.pdf"));
        assertArrayEquals(bytes, blob(url));
        // Among the trip's documents it shows as a document, in the online viewer.
        activity.findViewById(R.id.tv_viewPhoto).performClick();
        TestDispatch.waitFor(() -> activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount() == 1);
        View row = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("pdf", ((TextView) row.findViewById(R.id.tv_file_ext)).getText().toString());
        // The viewer address ends with the blob URL appended as it is, without encoding.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=" + url,
                shadowOf((WebView) row.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void documentThatDispatchRefusesWaitsInTheQueueWithItsOwnAddress() throws Exception {
        AttachPhotoActivity activity = attach("DT10002");
        pickDocument(activity, "note.pdf");
        // An invalid access token makes dispatch refuse the ADDIMAGE after the upload has
        // succeeded.
        app.getSharedPreferences(Constants.SharedPreferences_LoginDetail, 0).edit().putString(Constants.SP_ACCESSTOKEN, "expired").commit();
        activity.findViewById(R.id.btn_upload_file).performClick();

        TestDispatch.waitFor(activity::isFinishing);
        List<UpdateTripItems> queued = queued();
        assertEquals(1, queued.size());
        assertEquals("ADDIMAGE", queued.get(0).getUpdateType());
        assertTrue(queued.get(0).getBlobFileName().matches("\\d{6}/\\d+note\\.pdf"));
        assertEquals(Constants.AZUREBLOBPATH_FILE + queued.get(0).getBlobFileName(),
                new JSONObject(queued.get(0).getVariable()).getString("URL"));
        // The document is in storage already: nothing to upload again, and no photo of it.
        assertEquals("", queued.get(0).getImageFile());
        assertTrue(images("DT10002").isEmpty());
    }
}
