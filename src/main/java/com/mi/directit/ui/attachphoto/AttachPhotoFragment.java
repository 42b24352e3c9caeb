/*
 * Lets a driver capture or pick a photo, or pick a document, and attach it to every job in
 * jobList, with a comment and a location. takePhoto has the camera write dc_<jobId>.png in the
 * app's pictures folder, and pickImageFile routes picked images through showImage into the same
 * path. In both cases the image is rotated, scaled and rewritten before Attach is enabled; picked
 * documents instead fill the upload panel for uploadFile. Sending starts a blob upload on its own
 * thread and posts an ADDIMAGE request, single-job or multi-job by list size. When the device is
 * offline, the signal is weak or a document request fails, rows are queued through
 * attachPhotoBackgroundRequestTask. The methods share imgFile, blobFileName, IsAttachPicture and
 * locationOfAttach, and the location callback refreshes locationOfAttach between onResume and
 * onPause.
 */
package com.mi.directit.ui.attachphoto;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.mi.directit.R;
import com.mi.directit.azure.FileManager;
import com.mi.directit.azure.ImageManager;
import com.mi.directit.helper.Connectivity;
import com.mi.directit.helper.Constants;
import com.mi.directit.helper.UpdateTripType;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.Image;
import com.mi.directit.models.UpdateTripItems;
import com.mi.directit.models.UpdateTripItemsDao;
import com.mi.directit.network.HttpResponseHandler;
import com.mi.directit.network.RestQueries;
import com.mi.directit.service.LocationService;
import com.mi.directit.ui.DriverApplication;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.DateUtilsEx;
import com.mi.directit.utils.FileUtils;
import com.mi.directit.utils.ImageUtils;
import com.mi.directit.utils.Utils;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttachPhotoFragment extends Fragment {
    private static final String TAG = "AttachPhotoFragment";
    /**
     * FileProvider content URI passed to the camera as EXTRA_OUTPUT, so the camera writes the
     * picture straight into dc_<jobId>.png.
     */
    Uri photoURI;
    Context mContext;
    /**
     * Local photo file; non-null and existing is the precondition for sendPhoto and editPhoto, and
     * a non-null value makes onResume redraw the preview.
     */
    File imgFile;
    ImageView imgView;
    /**
     * Replaced in onCreateView by the argument list; its first entry becomes jobId and its size
     * picks the single-job or multi-job request.
     */
    ArrayList<String> jobList = new ArrayList<>();
    TextView tvViewImage;
    /**
     * First job id, or "" for an empty list; it alone names the shared local photo file, even when
     * several jobs are attached at once.
     */
    String jobId;
    EditText ed_comments;
    protected PhotoViewModel mPhotoViewModel;
    List<Image> imgList;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * Newest fix from locationCallback, or LocationService.currentLocation when an image is set
     * and no fix is held yet; while it is null, getVariablesString reads the LocationService
     * getters instead.
     */
    private Location locationOfAttach;
    /**
     * Remote name written by upLoadImage or uploadFile and read later by the response callbacks
     * and the queued task, so the value current at that moment is the one they use.
     */
    String blobFileName;

    Button btn_attach;

    /**
     * Panel shown for non-image files; it is assigned near the end of onCreateView, after the
     * arguments are read.
     */
    LinearLayout layout_fileupload;
    EditText ed_uploadfileName;
    String selectedFileName;
    Uri selectedFileUri;
    /**
     * True for a photo, false once a document is picked or resetUI runs; it selects the blob path
     * prefix and whether the queued task copies the photo and records an Image.
     */
    Boolean IsAttachPicture = true;
    /**
     * Camera result launcher
     */
    ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Cancelling leaves the earlier preview and button state as they were; the result
                // intent's data is not read because the picture is already in the EXTRA_OUTPUT
                // file.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    DCLog.d(TAG, "takePhoto - cameraActivityResultLauncher - return.");
                    layout_fileupload.setVisibility(View.GONE);
                    imgView.setVisibility(View.VISIBLE);
                    // Runs on the thread that delivers the activity result, before the preview is
                    // redrawn by the runnable resizePicture posts.
                    resizePicture();
                }
            });
    /**
     * Pick File to upload result launcher
     */
    ActivityResultLauncher<Intent> filePickerActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // URI of the chosen item; it is kept so uploadFile can reopen it later through
                    // the content resolver.
                    Uri uri = result.getData().getData();
                    DCLog.d(TAG, "filePickerActivityResultLauncher - return-" + result.getData().getDataString());
                    selectedFileUri = uri;
                    selectedFileName = uri2filename(uri);
                    DCLog.d(TAG, "filePickerActivityResultLauncher - return fileName-" + selectedFileName);
                    // Matches on raw name endings, case-sensitive and without a dot: "report.pdf"
                    // opens the upload panel, while "Report.PDF" or a name that could not be read
                    // ("") goes to showImage as an image.
                    if (selectedFileName.endsWith("pdf") || selectedFileName.endsWith("docx") ||
                            selectedFileName.endsWith("csv") || selectedFileName.endsWith("xlsx") ||
                            selectedFileName.endsWith("wav") || selectedFileName.endsWith("mp3") ||
                            selectedFileName.endsWith("mp4") || selectedFileName.endsWith("m4a") ||
                            selectedFileName.endsWith("gif") || selectedFileName.endsWith("ogg")) {
                        // Documents make no local copy; uploadFile streams selectedFileUri itself,
                        // and IsAttachPicture false later sends a failed request down the document
                        // path.
                        IsAttachPicture = false;
                        layout_fileupload.setVisibility(View.VISIBLE);
                        ed_uploadfileName.setText(selectedFileName);
                        imgView.setVisibility(View.GONE);
                    } else {
                        layout_fileupload.setVisibility(View.GONE);
                        imgView.setVisibility(View.VISIBLE);
                        showImage(uri);
                    }
                    // An existing fix is kept; only a missing one is filled from the service.
                    if(locationOfAttach == null)
                        locationOfAttach = LocationService.currentLocation;
                }
            });

    /**
     * Public no-argument constructor the fragment framework uses when it recreates the fragment.
     */
    public AttachPhotoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_attach_photo, container, false);
        // Needs a non-null container; this line runs before the try, so a null container throws
        // out of onCreateView.
        mContext = container.getContext();
        imgView = v.findViewById(R.id.photoTaken);
        v.setBackgroundResource(android.R.color.transparent);
        // Any exception below is logged and the view is still returned, but the steps after the
        // failing one are skipped; for example, missing arguments leave layout_fileupload and
        // fusedLocationClient unassigned.
        try {
            View button = v.findViewById(R.id.btn_takePhoto);
            button.setOnClickListener((View view) -> {
                DCLog.d(TAG, "Clicked take photo button.");
                takePhoto(view);
            });
            Button attachButton = v.findViewById(R.id.btn_attach);
            attachButton.setOnClickListener((View view) -> {
                DCLog.d(TAG, "Clicked Attach button.");
                sendPhoto(view);
            });
            // Same view as imgView; tapping the preview opens the drawing editor when a photo file
            // exists.
            ImageView photoImageView = v.findViewById(R.id.photoTaken);
            photoImageView.setOnClickListener((View view) -> {
                DCLog.d(TAG, "Clicked picture to edit the picture.");
                editPhoto(view);
            });
            View tv_viewPhoto = v.findViewById(R.id.tv_viewPhoto);
            tv_viewPhoto.setOnClickListener((View view) -> viewPhotos());
            v.findViewById(R.id.btn_pickPhoto).setOnClickListener((View view) -> pickImageFile(view));
            v.findViewById(R.id.btn_upload_file).setOnClickListener((View view) -> uploadFile(view));
            btn_attach = v.findViewById(R.id.btn_attach);
            tvViewImage = v.findViewById(R.id.tv_viewPhoto);
            ed_comments = v.findViewById(R.id.ed_comment);
            Bundle bundle = getArguments();
            // The arguments must carry EXTRA_JOBIDLIST; a missing bundle or list throws and is
            // caught by the surrounding try.
            jobList = bundle.getStringArrayList(Constants.EXTRA_JOBIDLIST);
            // With no jobs the view-documents link is hidden and jobId falls back to "".
            if (jobList.size() == 0)
                v.findViewById(R.id.tv_viewPhoto).setVisibility(View.INVISIBLE);
            jobId = jobList.size() > 0 ? jobList.get(0) : "";
            DCLog.d(TAG, "onCreateView attach_photo jobId is " + jobId);
            // A non-empty photo name means a photo is already on disk, for instance when this
            // fragment is opened again from viewPhotos; Attach starts enabled and onResume shows
            // the picture.
            String photoFileName = bundle.getString(Constants.EXTRA_PHOTOFILENAME, "");
            if (photoFileName.isEmpty() == false) {
                imgFile = new File(photoFileName);
                btn_attach.setEnabled(true);
                btn_attach.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dark_green_round));
            } else {
                btn_attach.setBackground(ContextCompat.getDrawable(mContext, R.drawable.grey_round));
                btn_attach.setEnabled(false);
            }

            // The view model is scoped to this fragment; the observer is bound to the view
            // lifecycle, so it stops delivering once the view is destroyed.
            mPhotoViewModel = new ViewModelProvider(this).get(PhotoViewModel.class);
            mPhotoViewModel.getImages(jobId).observe(getViewLifecycleOwner(), new Observer<List<Image>>() {
                @Override
                public void onChanged(@Nullable final List<Image> imgs) {
                    // Assumes the list is non-null; an empty list leaves the link as it was,
                    // because the code below only ever makes it visible.
                    DCLog.d(TAG,
                            "*****************Observer images list changed********************" + imgs.size());
                    imgList = imgs;
                    if (imgList.size() > 0)
                        tvViewImage.setVisibility(View.VISIBLE);
                }
            });

            layout_fileupload = (LinearLayout) v.findViewById(R.id.layout_upload_file);
            layout_fileupload.setVisibility(View.GONE);
            ed_uploadfileName = v.findViewById(R.id.ed_filepath);
            // Only the client is made here; updates are requested in onResume and removed in
            // onPause.
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);

            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        return;
                    }
                    Location l = null;
                    // A batch can hold several fixes; the loop logs each and keeps the last one,
                    // which is stored below.
                    for (Location location : locationResult.getLocations()) {
                        l = location;
                        DCLog.d(TAG + " locationChanged  -> Latitude:" + location.getLatitude() + " Longitude: =" + location.getLongitude() + "--" + location.getTime()+"--"+ DateUtilsEx.getTimeFromTimestamp(String.valueOf(location.getTime())));
                    }
                    if (l != null) {
                        locationOfAttach = l;
                    }
                }
            };
        } catch (Exception e) {
            DCLog.d(TAG, " onCreateView  exception: " + e.toString());
        }
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with startLocationUpdates in onResume, so no callback runs while the fragment is
        // not in front.
        stopLocationUpdates();
    }

    @Override
    public void onResume() {
        DCLog.d(TAG, "onResume attach_photo");
        super.onResume();
        // Redraws a photo that came in through the arguments or an earlier capture.
        if (imgFile != null)
            setPhoto();
        startLocationUpdates();
    }

    @Override
    public void onDestroyView() {
        DCLog.d(TAG, "onDestroyView attach_photo");
        super.onDestroyView();
    }

    private void startLocationUpdates() {
        // High accuracy at a 20 s interval (20 * 1000 ms) between fixes.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(20 * 1000);

        // Either permission is enough; with neither granted no updates are requested and the
        // attach falls back to LocationService values.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        DCLog.d(TAG, "onResume requestLocationUpdates");
        // Delivered on the main looper, so locationOfAttach is written on the UI thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback,
                Looper.getMainLooper());
    }

    private void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    public void sendPhoto(View view) {
        // Blocks sending until a photo exists; document uploads go through the separate upload
        // button instead.
        if (imgFile == null || !imgFile.exists()) {
            Utils.runToast(getActivity(), "Please take photo!");
            return;
        }
        upLoadImage();
    }

    private void upLoadImage() {
        try {
            // With jobId J42 at 1700000000123 ms this gives "<year-month>/J42-1700000000123.png";
            // the same name serves every job in the list.
            blobFileName = String.format("%s/%s-%s.png", DateUtilsEx.getCurrentYearAndMonth(), jobId,
                    System.currentTimeMillis());
            DCLog.d(TAG, "upLoadImage getSignalStrength strength:" + Connectivity.getSignalStrength(mContext));
            // Below this signal strength the request is queued and sent in the background.
            int minSignalStrength = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? -120 : -116;
            if (!Connectivity.isOnline(mContext) || Connectivity.getSignalStrength(mContext) <= minSignalStrength) {
                AppDatabase db = AppDatabase.getInstance(DriverApplication.getApp());
                // Forces the photo path so the queued rows copy the local photo and record Image
                // entries.
                IsAttachPicture = true;
                attachPhotoBackgroundRequestTask(db.itemDao());
                Utils.runToast(getActivity(), String.format("%s request will be send in background.", UpdateTripType.ADDIMAGE.toString()));
                return;
            }

            // Reads the resized photo back from dc_<jobId>.png, the file resizePicture or
            // showImage wrote.
            Uri uri = Uri.fromFile(
                    new File(String.format("%sdc_%s.png",
                            mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator,
                            jobId)));
            InputStream imageStream =
                    mContext.getContentResolver().openInputStream(uri);
            // Length is taken from available() on the open stream before the thread starts and
            // handed to the uploader with it.
            final int imageLength = imageStream.available();
            // The upload runs on a thread nobody waits for; the trip request below goes out at
            // once, its URL built from blobFileName alone, and upload errors are only logged.
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        String uploadedURL = ImageManager.UploadImage(
                                imageStream,
                                imageLength,
                                blobFileName);
                        DCLog.d(TAG, "upLoadImage -" + uploadedURL);
                    } catch (Exception ex) {
                        DCLog.d(TAG, "upLoadImage exception:" + ex.getMessage());
                    }
                }
            });
            t.start();

            // Exactly one job takes the single-trip request; any other size, an empty list
            // included, takes the multi-trip request.
            if (jobList.size() == 1)
                UpdateTrip(jobList.get(0));
            else
                UpdateMultiTrips();
        } catch (Exception e) {
            DCLog.d(TAG, "upLoadImage exception:" + e.toString());
        }
    }


    /**
     * Builds the variables JSON text by hand: each value goes inside quotes through %s, so numbers
     * arrive as strings, e.g. latitude 45.5 becomes "45.5", and only the comment is escaped.
     */
    private String getVariablesString(String comments, String type, String url) {
        String variables;
        // Escape the comment text so that it stays a valid JSON string value.
        String quotedComments = JSONObject.quote(comments);
        String escapedComments = quotedComments.substring(1, quotedComments.length() - 1);
        // Prefers the stored fix; otherwise it takes the LocationService latitude, longitude and
        // time, while elapsed seconds come from LocationService in both branches.
        if (locationOfAttach != null) {
            variables = String.format(
                    "{\"lat\":\"%s\"," +
                    "\"long\":\"%s\"," +
                    "\"GPSTimestamp\":\"%s\"," +
                    "\"elapsedSeconds\":\"%s\"," +
                    "\"msgText\":\"%s\"," +
                    "\"imgType\":\"%s\"," +
                    "\"URL\":\"%s\"}",
                    locationOfAttach.getLatitude(),
                    locationOfAttach.getLongitude(),
                    locationOfAttach.getTime(),
                    LocationService.getElapsedTime(),
                    escapedComments,
                    type,
                    url);
        } else {
            variables = String.format(
                    "{\"lat\":\"%s\"," +
                            "\"long\":\"%s\"," +
                            "\"GPSTimestamp\":\"%s\"," +
                            "\"elapsedSeconds\":\"%s\"," +
                            "\"msgText\":\"%s\"," +
                            "\"imgType\":\"%s\"," +
                            "\"URL\":\"%s\"}",
                    LocationService.getLatitude(),
                    LocationService.getLongitude(),
                    LocationService.getTime(),
                    LocationService.getElapsedTime(),
                    escapedComments,
                    type,
                    url);
        }
        return variables;
    }

    /**
     * Turns jobs A and B into the text [{"jobID":"A"},{"jobID":"B"}]; it is sent as a string
     * value, not as a nested array, and a JSON error leaves "".
     */
    private String getJobListString() {
        JSONArray array = new JSONArray();
        String strJobID = "";
        try {
            for (String jid : jobList) {
                JSONObject aobject = new JSONObject();
                aobject.put("jobID", jid);
                array.put(aobject);
            }
            DCLog.d(TAG, "getJobListString--" + array.toString());
            strJobID = array.toString();
        } catch (JSONException ex) {
            DCLog.d(TAG, "UpdateMultiTrips JSONException:" + ex.toString());
        }
        return strJobID;
    }

    /**
     * Sends one ADDIMAGE request for all jobs with image type "2" and the photo URL; only a
     * "success" message stores local copies, alerts and resets.
     */
    private void UpdateMultiTrips() {
        try {
            String Url = Constants.AZUREBLOBPATH + this.blobFileName;
            DCLog.d(TAG, "UpdateMultiTrips- file url :" + Url);
            JSONObject params = new JSONObject();
            params.put(Constants.EXTRA_JOBIDLIST, getJobListString());
            params.put(Constants.PARAMS_UPDATETYPE, UpdateTripType.ADDIMAGE.toString());
            params.put(
                    Constants.PARAMS_VARIABLES,
                    getVariablesString( ed_comments.getText().toString(), "2", Url));
            RestQueries.UpdateMultiTrips(
                    mContext,
                    params,
                    new HttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            DCLog.d(TAG, "UpdateTrip JSON: " + response.toString());
                            try {
                                // getString throws when the response has no message key; that
                                // exception is caught and logged, so nothing is stored.
                                if (response.getString("message").equalsIgnoreCase("success")) {
                                    for (String jid : jobList) {
                                        // The copy's name carries the current millis, so a later
                                        // photo that overwrites dc_<jobId>.png leaves the file
                                        // each Image row points to unchanged.
                                        File srcFile = new File(String.format("%sdc_%s.png",
                                                mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jobId));
                                        File destFile = new File(String.format("%sdc_%s-%s.png", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jobId, System.currentTimeMillis()));
                                        FileUtils.copyFile(srcFile, destFile);
                                        // Image gets the job id, the local copy path, the comment
                                        // text read now, the value 1, the current time and the
                                        // remote URL.
                                        Image image = new Image(jid, destFile.toString(), ed_comments.getText().toString(), 1, System.currentTimeMillis(), Constants.AZUREBLOBPATH + blobFileName);
                                        mPhotoViewModel.insert(image);
                                    }
                                    Utils.showAlert(mContext, "Attach Photo", String.format("Picture has been attached. %s request was done.", UpdateTripType.ADDIMAGE.toString()));
                                    resetUI();
                                }
                            } catch (Exception ex) {
                                DCLog.d(TAG, "UpdateMultiTrip exception:" + ex.toString());
                            }
                        }
                    });
        } catch (Exception e) {
            DCLog.d(TAG, "UpdateMultiTrip exception:" + e.toString());
        }
    }

    private void UpdateTrip(String jid) {
        try {
            DCLog.d(TAG, "UpdateTrip -----" + jid);
            // A missing fix is only logged; getVariablesString then falls back to the
            // LocationService getters.
            if(locationOfAttach ==null){
                DCLog.d(TAG, String.format("AttachPhotoFrame UpdateTrip %s locationOfAttach is null", jid));
            }
            // Same URL shape as the multi-trip request: the blob path constant followed by
            // blobFileName.
            String url = Constants.AZUREBLOBPATH + blobFileName;
            JSONObject params = new JSONObject();
            params.put(Constants.EXTRA_JOBID, jid);
            params.put(Constants.PARAMS_UPDATETYPE, UpdateTripType.ADDIMAGE.toString());
            params.put(
                    Constants.PARAMS_VARIABLES,
                    getVariablesString(ed_comments.getText().toString(),"2",url));
            RestQueries.UpdateTrip(
                    mContext,
                    params,
                    new HttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            DCLog.d(TAG, "UpdateTrip JSON: " + response.toString());
                            try {
                                // Any other message leaves the picture and comment in place so the
                                // user can retry.
                                if (response.getString("message").equalsIgnoreCase("success")) {
                                    File srcFile = new File(String.format("%sdc_%s.png", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jobId));
                                    File destFile = new File(String.format("%sdc_%s-%s.png", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jobId, System.currentTimeMillis()));
                                    FileUtils.copyFile(srcFile, destFile);
                                    DCLog.d(TAG, "UpdateTrip - Constants.AZUREBLOBPATH + blobFileName) :" + (Constants.AZUREBLOBPATH + blobFileName));
                                    Image image = new Image(jid, destFile.toString(), ed_comments.getText().toString(), 1, System.currentTimeMillis(), Constants.AZUREBLOBPATH + blobFileName);
                                    mPhotoViewModel.insert(image);
                                    // Only the last job in the list alerts and resets; this method
                                    // is called with jobList.get(0) when the list has exactly one
                                    // entry, so that job is also the last.
                                    if (jid.equals(jobList.get(jobList.size() - 1))) {
                                        Utils.showAlert(mContext, "Attach Photo", String.format("Picture has been attached. %s request was done.", UpdateTripType.ADDIMAGE.toString()));
                                        resetUI();
                                    }
                                }
                            } catch (Exception ex) {
                                DCLog.d(TAG, "UpdateTrip exception:" + ex.toString());
                            }
                        }
                    });
        } catch (Exception e) {
            DCLog.d(TAG, "UpdateTrip exception:" + e.toString());
        }
    }

    /**
     * Opens the trip documents view.
     */
    public void viewPhotos() {
        // Opens the document viewer for these jobs by replacing this fragment in content_fragment.
        Bundle bundle = new Bundle();
        bundle.putString(Constants.EXTRA_JOBID, jobId);
        bundle.putStringArrayList(Constants.EXTRA_JOBIDLIST, jobList);
        // The photo path is passed only while the file exists; when the viewer hands it back, this
        // fragment's onCreateView enables Attach again.
        if (imgFile != null && imgFile.exists()) {
            bundle.putString(Constants.EXTRA_PHOTOFILENAME,
                    String.format("%sdc_%s.png",
                            mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jobId));
        } else
            bundle.putString(Constants.EXTRA_PHOTOFILENAME, "");

        Fragment mViewTripDocumentsFragment = new ViewTripDocumentsFragment();
        mViewTripDocumentsFragment.setArguments(bundle);
        // Replaces the fragment in content_fragment without adding the transaction to the back
        // stack.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.content_fragment, mViewTripDocumentsFragment, null)
                .commit();
    }

    /**
     * Open DrawPhoto Fragment to edit the photo.
     */
    public void editPhoto(View view) {
        // Without a photo on disk a tap on the preview does nothing.
        if (imgFile == null)
            return;
        if (!imgFile.exists())
            return;
        Bundle bundle = new Bundle();
        // The editor gets the job id and the job list only, not a file path.
        bundle.putString(Constants.EXTRA_JOBID, jobId);
        bundle.putStringArrayList(Constants.EXTRA_JOBIDLIST, jobList);
        Fragment mDrawPhotoFragment = new DrawPhotoFragment();
        mDrawPhotoFragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.content_fragment, mDrawPhotoFragment, null)
                .commit();
    }

    /**
     * Show the saved photo of the job.
     */
    private void setPhoto() {
        try {
            DCLog.d(TAG, "setPhoto");
            // Decodes the jobId-derived path, while the existence check below is made on imgFile.
            String photoPath = String.format("%sdc_%s.png",
                    mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jobId);
            if (imgFile.exists()) {
                DCLog.d(TAG, "set photo exists- " + photoPath + " size is: " + imgFile.length());
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 1 decodes at full size.
                options.inSampleSize = 1;//Sample size is a power of 2. If you set a value of 2, it sub-samples to obtain an image that is half size.
                Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
                imgView.setImageBitmap(bitmap);
                imgView.setBackgroundColor(Color.parseColor("#d2eaf7"));
                tvViewImage.setVisibility(View.VISIBLE);
                // A shown photo gets a location now if no fix has arrived yet, so a later attach
                // still carries one.
                if(locationOfAttach == null)
                    locationOfAttach = LocationService.currentLocation;
            }
        } catch (Exception e) {
            DCLog.d(TAG, "loadPicture exception:" + e.toString());
        }
    }

    /**
     * Launch camera to take a picture.
     */
    public void takePhoto(View view) {
        DCLog.d(TAG, "clicked takePhoto button- open Camera");
        try {
            // One file name per job, so each new capture overwrites the previous photo for that
            // job.
            File photoFile = new File(this.mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), String.format("dc_%s.png", jobId));
            // The authority is the package name plus ".provider" and must match the manifest's
            // provider; a path the provider does not cover throws IllegalArgumentException, which
            // is caught and logged.
            photoURI = FileProvider.getUriForFile(this.mContext, mContext.getPackageName() + ".provider",
                    photoFile);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            cameraActivityResultLauncher.launch(takePictureIntent);
            DCLog.d(TAG, "launched camera.");
        } catch (Exception ex) {
            DCLog.d(TAG, " takePhoto exception:" + ex.toString());
        }
    }


    /**
     * Resize picture to 1024 px.
     */
    @SuppressLint("CheckResult")
    private void resizePicture() {
        // Marks the current item as a photo for the upload and queue paths.
        IsAttachPicture = true;
        FileOutputStream out = null;
        try {
            final String photoPath = String.format("%sdc_%s.png",
                    mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jobId);
            Uri uri = Uri.fromFile(new File(photoPath));
            /******* Decode, rotate, resize and save the image *******/
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds false the full bitmap is decoded, not just its size.
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeStream(mContext.getContentResolver().openInputStream(uri), null, options);
            // Rotation happens before the file is rewritten below; until then photoPath still
            // holds the camera's own output.
            bitmap = ImageUtils.rotateImageIfRequired(bitmap, photoPath);
            bitmap = ImageUtils.scaleBitmap(bitmap, 1024);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The bytes are compressed to memory first at quality 80, so the source file has been
            // fully decoded before the same path is opened for writing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            byte[] byteArray = stream.toByteArray();
            if (byteArray != null) {
                out = new FileOutputStream(new File(photoPath));
                out.write(byteArray);
            }
            // imgFile is set only after the write; an exception earlier leaves the previous value
            // and the button state unchanged.
            imgFile = new File(photoPath);
            DCLog.d(TAG, String.format("resizePicture photo path is %s, size is %s", photoPath, imgFile.length()));

            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    DCLog.d(TAG, "set Photo to imgView");
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 1;//Sample size is a power of 2. If you set a value of 2, it sub-samples to obtain an image that is half size.
                    Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
                    imgView.setImageBitmap(bitmap);
                    imgView.setBackgroundColor(Color.parseColor("#d2eaf7"));
                    tvViewImage.setVisibility(View.VISIBLE);
                    DCLog.d(TAG, "enable Attach button");
                    btn_attach.setEnabled(true);
                    btn_attach.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dark_green_round));
                }
            };
            // With no activity attached the file is still rewritten, but the preview and the
            // Attach button are not updated.
            if (getActivity() != null) {
                getActivity().runOnUiThread(myRunnable);
            }
        } catch (Exception ex) {
            DCLog.d(TAG, " resizePicture exception:" + ex.toString());
        } finally {
            // Closes the output in every case; a close failure is only logged.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                DCLog.d(TAG, "saveFile exception:" + e.toString());
            }
        }
    }

    private void attachPhotoBackgroundRequestTask(UpdateTripItemsDao mAsyncTaskDao) {
        // Creates a fresh single-thread executor for each call, which runs this task once.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                // A document is in its own container already: its item has no file to upload
                // again, and it is no photo of the trip.
                String Url = (IsAttachPicture ? Constants.AZUREBLOBPATH : Constants.AZUREBLOBPATH_FILE) + blobFileName;
                // Built once and shared by every queued row, so all jobs get the same location,
                // comment and URL.
                String variables = getVariablesString(ed_comments.getText().toString(), "2", Url);
                for (String jid : jobList) {
                    // The source is always dc_<jobId>.png, the photo of the first job in the list.
                    File srcFile = new File(String.format("%sdc_%s.png",
                            mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jobId));
                    // Photos get a per-job copy, e.g. dc_B_1700000000123.png for job B; documents
                    // get "" because no local file is kept for them.
                    String destFilePath = IsAttachPicture ? String.format("%sdc_%s_%s.png", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jid, System.currentTimeMillis()) : "";
                    if (IsAttachPicture) {
                        FileUtils.copyFile(srcFile, new File(destFilePath));
                    }
                    // Each row holds the job id, the variables text, the ADDIMAGE type, the blob
                    // name and the local copy path.
                    UpdateTripItems item = new UpdateTripItems(
                            jid, variables, UpdateTripType.ADDIMAGE.toString(), blobFileName, destFilePath);
                    mAsyncTaskDao.insert(item);
                    DCLog.d(TAG, "attachPhotoBackgroundRequestAsyncTask - Constants.AZUREBLOBPATH + blobFileName) :" + (Constants.AZUREBLOBPATH + blobFileName));
                    if (IsAttachPicture) {
                        Image image = new Image(jid, destFilePath, ed_comments.getText().toString(), 1, System.currentTimeMillis(), Constants.AZUREBLOBPATH + blobFileName);
                        mPhotoViewModel.insert(image);
                    }
                }
                // Closes the hosting activity after queuing; without an attached activity this
                // throws and is logged, after the rows are already stored.
                getActivity().finish();
            } catch (Exception ex) {
                DCLog.d(TAG, "attachPhotoBackgroundRequestAsyncTask exception:" + ex.toString());
            }
        });
    }

    void resetUI() {
        // Clears the preview and comment and disables Attach; imgFile and blobFileName stay set.
        imgView.setImageBitmap(null);
        imgView.setVisibility(View.VISIBLE);
        ed_comments.setText("");
        btn_attach.setBackground(ContextCompat.getDrawable(mContext, R.drawable.grey_round));
        btn_attach.setEnabled(false);
        // Leaves the next item as a non-photo until a capture or a picked image sets the flag to
        // true again.
        IsAttachPicture = false;
        layout_fileupload.setVisibility(View.GONE);
    }

    private String uri2filename(Uri uri) {
        // Other schemes, or a content query that returns no row, give "", which the picker then
        // treats as an image.
        String result = "";
        String scheme = uri.getScheme();
        // File URIs use their last path segment; content URIs use the provider's display name.
        if (scheme.equals("file")) {
            result = uri.getLastPathSegment();
        } else if (scheme.equals("content")) {
            Cursor cursor = mContext.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Reads the display name from the cursor's first row.
                int ind = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                result = cursor.getString(ind);
            }
        }
        return result;
    }

    private void uploadFile(View view) {
        DCLog.d(TAG, "uploadFile");
        try {
            // Builds "<year-month>/<millis><name>". For example, picking report.pdf at
            // 1700000000123 ms gives "<year-month>/1700000000123report.pdf": the viewer of the
            // trip's documents picks its display by the ending. It is kept in the field, which a
            // failed request queues.
            blobFileName = String.format("%s/%s%s",
                    DateUtilsEx.getCurrentYearAndMonth(), System.currentTimeMillis(), selectedFileName);
            // Needs selectedFileUri from the picker; the upload button lives in the panel that
            // only a picked document makes visible.
            InputStream is =
                    mContext.getContentResolver().openInputStream(selectedFileUri);
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        boolean upLoadSuccess = FileManager.UploadFile(
                                is,
                                is.available(),
                                blobFileName);
                        DCLog.d(TAG, "upLoadImage -" + upLoadSuccess);
                    } catch (Exception ex) {
                        DCLog.d(TAG, "upLoadImage exception:" + ex.getMessage());
                    }
                }
            });
            t.start();
            // Same single-job or multi-job split as for photos, but the URL is built with the
            // document blob path constant.
            if (jobList.size() == 1)
                UpdateTripAfterLoadFile(blobFileName);
            else
                UpdateMultiTripsAfterLoadFile(blobFileName);
        } catch (Exception ex) {
            DCLog.d(TAG, "updateFile exception:" + ex.toString());
        }
    }

    private void UpdateTripAfterLoadFile(String filename) {
        try {
            // With blobFileName "<year-month>/1700000000123report.pdf" the URL is
            // AZUREBLOBPATH_FILE followed by that name.
            String url = Constants.AZUREBLOBPATH_FILE + filename;
            JSONObject params = new JSONObject();
            params.put(Constants.EXTRA_JOBID, jobList.get(0));
            params.put(Constants.PARAMS_UPDATETYPE, UpdateTripType.ADDIMAGE.toString());
            params.put(Constants.PARAMS_VARIABLES, getVariablesString(ed_comments.getText().toString(), "2", url));
            RestQueries.UpdateTrip(
                    mContext,
                    params,
                    new HttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            DCLog.d(TAG, "UpdateTripAfterLoadFile JSON: " + response.toString());
                            try {
                                if (response.getString("message").equalsIgnoreCase("success")) {
                                    Utils.showAlert(mContext, "Attach Photo", String.format("Picture has been attached. %s request was done.", UpdateTripType.ADDIMAGE.toString()));
                                    resetUI();
                                }
                            } catch (Exception ex) {
                                DCLog.d(TAG, "UpdateTripAfterLoadFile exception:" + ex.toString());
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject resonse) {
                            DCLog.d(String.format("UpdateTripAfterLoadFile HttpResponseHandler onFailure: %s", e.toString()));
                            //add the request to the local database to be sent in the background.
                            final UpdateTripItemsDao mAsyncTaskDao = AppDatabase.getInstance(DriverApplication.getApp()).itemDao();
                            // The queued rows reuse blobFileName, so the remote name stays the one
                            // this upload used.
                            attachPhotoBackgroundRequestTask(mAsyncTaskDao);
                            Utils.runToast(getActivity(), String.format("%s request will be send in background.", UpdateTripType.ADDIMAGE.toString()));
                        }
                    });
        } catch (Exception e) {
            DCLog.d(TAG, "UpdateMultiTrip exception:" + e.toString());
        }
    }

    private void UpdateMultiTripsAfterLoadFile(String filename) {
        try {
            String Url = Constants.AZUREBLOBPATH_FILE + filename;
            JSONObject params = new JSONObject();
            params.put(Constants.EXTRA_JOBIDLIST, getJobListString());
            params.put(Constants.PARAMS_UPDATETYPE, UpdateTripType.ADDIMAGE.toString());
            // Same variables as the single-job document request; only the job-list parameter and
            // the endpoint differ.
            params.put(Constants.PARAMS_VARIABLES, getVariablesString(ed_comments.getText().toString(), "2", Url));
            RestQueries.UpdateMultiTrips(
                    mContext,
                    params,
                    new HttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            DCLog.d(TAG, "UpdateTrip JSON: " + response.toString());
                            try {
                                if (response.getString("message").equalsIgnoreCase("success")) {
                                    Utils.showAlert(mContext, "Attach Photo", String.format("Picture has been attached. %s request was done.", UpdateTripType.ADDIMAGE.toString()));
                                    resetUI();
                                }
                            } catch (Exception ex) {
                                DCLog.d(TAG, "UpdateMultiTrip exception:" + ex.toString());
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject resonse) {
                            DCLog.d(String.format("UpdateMultiTripsAfterLoadFile HttpResponseHandler onFailure: %s", e.toString()));
                            //add the request to the local database to be sent in the background.
                            final UpdateTripItemsDao mAsyncTaskDao = AppDatabase.getInstance(DriverApplication.getApp()).itemDao();
                            attachPhotoBackgroundRequestTask(mAsyncTaskDao);
                            Utils.runToast(getActivity(), String.format("%s request will be send in background.", UpdateTripType.ADDIMAGE.toString()));
                        }
                    });
        } catch (Exception e) {
            DCLog.d(TAG, "UpdateMultiTrip exception:" + e.toString());
        }
    }

    /**
     * pick file to upload
     */
    public void pickImageFile(View view) {
        try {
            String[] mimetypes = {"image/jpeg", "image/png", "image/bmp", "application/pdf", "audio/wav", "video/mp4", "audio/mpeg", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
            // CATEGORY_OPENABLE limits results to items openInputStream can read, which showImage
            // and uploadFile both need; EXTRA_LOCAL_ONLY asks for items already on the device.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            filePickerActivityResultLauncher.launch(intent);
        } catch (Exception ex) {
            DCLog.d(TAG, "pickImageFile exception:" + ex.toString());
        }
    }

    private void showImage(Uri sourceUri) {
        // A picked image follows the camera path: it is copied into dc_<jobId>.png and sent
        // through sendPhoto.
        IsAttachPicture = true;
        final String photoPath = String.format("%sdc_%s.png",
                mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jobId);
        FileOutputStream out = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // Decodes the picked image through the content resolver, so the source need not be a
            // plain file.
            Bitmap bitmap = BitmapFactory.decodeStream(mContext.getContentResolver().openInputStream(sourceUri), null, options);
            Bitmap rotateddBitmap = bitmap;
            // Rotation is applied only when a filesystem path can be found; otherwise the bitmap
            // keeps its decoded orientation.
            String filePath =getRealPathFromURI(sourceUri);
            if(filePath!=null && !filePath.isEmpty())
                rotateddBitmap =ImageUtils.rotateImageIfRequired(bitmap,filePath);
            bitmap = ImageUtils.scaleBitmap(rotateddBitmap, 1024);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            byte[] byteArray = stream.toByteArray();
            if (byteArray != null) {
                // Overwrites dc_<jobId>.png, replacing any camera photo for this job, so Attach
                // sends the picked image.
                out = new FileOutputStream(new File(photoPath));
                out.write(byteArray);
            }
            imgFile = new File(photoPath);
            DCLog.d(TAG, String.format("showImage photo path is %s, size is %s", photoPath, imgFile.length()));

            Runnable myRunnable = () -> {
                DCLog.d(TAG, "set Photo to imgView");
                BitmapFactory.Options options1 = new BitmapFactory.Options();
                options1.inSampleSize = 1;//Sample size is a power of 2. If you set a value of 2, it sub-samples to obtain an image that is half size.
                Bitmap bmp = BitmapFactory.decodeFile(photoPath, options1);
                imgView.setImageBitmap(bmp);
                imgView.setBackgroundColor(Color.parseColor("#d2eaf7"));
                tvViewImage.setVisibility(View.VISIBLE);
                DCLog.d(TAG, "enable Attach button");
                btn_attach.setEnabled(true);
                btn_attach.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dark_green_round));
            };
            // As in resizePicture, a detached fragment keeps the written file but skips the
            // preview and button update.
            if (getActivity() != null) {
                getActivity().runOnUiThread(myRunnable);
            }

        } catch (Exception ex) {
            DCLog.d(TAG, " showImage exception:" + ex.toString());
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                DCLog.d(TAG, "showImage close exception:" + e.toString());
            }
        }
    }

    private String getRealPathFromURI(Uri contentUri) {
      String path = null;
       try {
               // File URIs give their path directly; content URIs are asked for the media DATA
               // column.
               if ("file".equalsIgnoreCase(contentUri.getScheme())) {
                   path = contentUri.getPath();
           } else if ("content".equalsIgnoreCase(contentUri.getScheme())) {
                   String[] projection = {MediaStore.Images.Media.DATA};
                   Cursor cursor =mContext.getContentResolver().query(contentUri, projection, null, null, null);
                   if (cursor != null) {
                       if (cursor.moveToFirst()) {
                               // A provider without that column makes getColumnIndexOrThrow throw;
                               // the exception is logged and null is returned, which skips
                               // rotation.
                               int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                               path = cursor.getString(column_index);
                       }
                           cursor.close();
                   }
               }
       } catch (Exception e) {
           DCLog.d(TAG, "getRealPathFromURI exception: " + e.toString());
       }
       return path;
    }
}
