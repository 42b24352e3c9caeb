package com.mi.directit.ui.attachphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mi.directit.R;
import com.mi.directit.TestDispatch;
import com.mi.directit.helper.Constants;
import com.mi.directit.network.RestQueries;

import dispatchserver.DispatchServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** A trip's documents and photos: GetTripDocuments into TripDocAdapter's rows, by URL ending. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ViewTripDocumentsFragmentTest {
    private static final String BLOBS = "https://blobstore1.example/ghy-test/202612/";
    private final Application app = RuntimeEnvironment.getApplication();
    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        TestDispatch.isolate(app);
        server = TestDispatch.start(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A document that dispatch holds for the trip (each is document number 1, 2, ... in turn). */
    private void addDocument(String jobID, String url, String comment) throws Exception {
        TestDispatch.answer(h -> RestQueries.UpdateTrip(app, new JSONObject().put("jobID", jobID).put("updateType", "ADDIMAGE")
                .put("variables", String.format("{\"msgText\":\"%s\",\"imgType\":\"2\",\"URL\":\"%s\"}", comment, url)), h));
    }

    /** The n-th download the app asked for. */
    private static ShadowDownloadManager.ShadowRequest request(DownloadManager downloads, int n) {
        for (long id = 0, found = 0; id < 100; id++) {
            if (shadowOf(downloads).getRequest(id) != null && found++ == n) return shadowOf(shadowOf(downloads).getRequest(id));
        }
        throw new AssertionError("no download " + n);
    }

    /** The list's row of the document. */
    private static View row(RecyclerView list, String docID) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_docid)).getText().toString().equals(docID)) return list.getChildAt(i);
        }
        throw new AssertionError("no row for document " + docID);
    }

    @Test
    public void eachDocumentShowsByItsKind() throws Exception {
        addDocument("DT10002", BLOBS + "DT10002-1.png", "Dent on the left side");
        addDocument("DT10002", BLOBS + "waybill.pdf", "Signed waybill");
        addDocument("DT10002", BLOBS + "dock.mp4", "Loading dock");
        addDocument("DT10002", BLOBS + "voicemail.mp3", "Call from the client");
        addDocument("DT10002", "", "Nothing to show");

        Intent intent = new Intent(app, AttachPhotoActivity.class)
                .putExtra(Constants.EXTRA_JOBID, "DT10002").putExtra(Constants.EXTRA_TYPE, Constants.TYPE_VIEWPHOTO);
        AttachPhotoActivity activity = Robolectric.buildActivity(AttachPhotoActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestDispatch.waitFor(() -> list.getChildCount() == 4);

        View photo = row(list, "1");
        assertEquals("Dent on the left side", ((TextView) photo.findViewById(R.id.tv_comment)).getText().toString());
        assertEquals("png", ((TextView) photo.findViewById(R.id.tv_file_ext)).getText().toString());
        assertTrue(((TextView) photo.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d/\\d\\d/\\d{4}"));
        assertEquals(View.VISIBLE, photo.findViewById(R.id.photo).getVisibility());
        assertEquals(View.GONE, photo.findViewById(R.id.webView).getVisibility());

        View pdf = row(list, "2");
        assertEquals(View.GONE, pdf.findViewById(R.id.photo).getVisibility());
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=" + BLOBS + "waybill.pdf",
                shadowOf((WebView) pdf.findViewById(R.id.webView)).getLastLoadedUrl());

        // The video is fetched ahead into Download/<document>.mp4; until then the row offers to stream it.
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        ShadowDownloadManager.ShadowRequest video = request(downloads, 0);
        assertEquals(BLOBS + "dock.mp4", video.getUri().toString());
        assertEquals("file://" + Environment.getExternalStorageDirectory() + "/Download/3.mp4", video.getDestination().toString());
        assertEquals(View.GONE, row(list, "3").findViewById(R.id.videoView).getVisibility());

        View audio = row(list, "4");
        assertEquals(View.VISIBLE, audio.findViewById(R.id.btn_audio).getVisibility());
        assertEquals(View.GONE, audio.findViewById(R.id.webView).getVisibility());

        // The driver keeps a copy of the waybill.
        pdf.findViewById(R.id.btn_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(downloads).getRequestCount());
        assertEquals(BLOBS + "waybill.pdf", request(downloads, 1).getUri().toString());
        assertEquals("File has been downloaded.  file path is " + Environment.getExternalStorageDirectory() + "/Download/2.pdf .",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
