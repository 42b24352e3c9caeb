/*
 * Records proof of delivery for one or more jobs and reports it to the server. The driver first
 * captures a signature, either drawn on a pad or photographed, together with a receiver name. The
 * driver can instead mark the delivery as refused or recipient not available. The screen then
 * moves to a placement photo, and the attach button only works once that photo exists. With a
 * signature, UploadImage sends the signature and a MARKDELIVERED update, and each success runs
 * submitSignature; the call for the last job starts UpLoadPhoto for the ADDIMAGE update, while
 * photo-only deliveries send both updates from UpLoadPhoto. When offline, on a weak signal or
 * after a failed request, the same updates are written as rows in the local database instead, so
 * IsOnlyPhoto, blobFileName, locationOfSign and jobList must be set before the step that reads
 * them.
 */
package com.mi.directit.ui.markdelivery;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.mi.directit.R;
import com.mi.directit.azure.ImageManager;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.helper.Connectivity;
import com.mi.directit.helper.Constants;
import com.mi.directit.helper.UpdateTripType;
import com.mi.directit.models.AppDatabase;
import com.mi.directit.models.Image;
import com.mi.directit.models.Job;
import com.mi.directit.models.JobRepository;
import com.mi.directit.models.SendMessageRequest;
import com.mi.directit.models.SendMessageRequestDao;
import com.mi.directit.models.UpdateTripItems;
import com.mi.directit.models.UpdateTripItemsDao;
import com.mi.directit.network.HttpResponseHandler;
import com.mi.directit.network.RestQueries;
import com.mi.directit.service.LocationService;
import com.mi.directit.service.SyncService;
import com.mi.directit.ui.DriverApplication;
import com.mi.directit.ui.attachphoto.AttachPhotoActivity;
import com.mi.directit.ui.attachphoto.PhotoViewModel;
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
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.mi.directit.helper.BroadcastType.*;
import static com.mi.directit.helper.Constants.*;
import static com.mi.directit.utils.DateUtilsEx.getCurrentYearAndMonth;
import static com.mi.directit.utils.DateUtilsEx.getTimeFromTimestamp;
import static com.mi.directit.utils.ImageUtils.rotateImageIfRequired;
import static com.mi.directit.utils.ImageUtils.scaleBitmap;

public class MarkDeliveryFragment extends Fragment {
    private static final String TAG = MarkDeliveryFragment.class.getSimpleName();
    SendMessageRequest sendMsgRequest;
    private SharedPreferences pref_setting;
    BroadcastReceiver br;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * Fix used in the delivery report. It holds the newest location from the callback while the
     * screen is resumed, otherwise LocationService.currentLocation taken when the signature loads.
     * When it is null, both variables builders read LocationService instead.
     */
    private Location locationOfSign;
    ImageView signatureImage;
    ImageView photoView;
    EditText ed_receiverName;
    /**
     * Storage name for the next upload. It is set when a signature arrives, drawn or photographed,
     * and replaced in UpLoadPhoto by a photo name. doSend treats null or empty as no signature
     * captured yet.
     */
    String blobFileName;
    /**
     * Argument telling which screen opened this one. CALLER_ALERTLOCATION skips the distance check
     * and flags the delivery as made despite the distance.
     */
    String caller;
    /**
     * First job of the list, loaded on background threads by both CheckDistanceTask and
     * CheckSignReqTask. The location-alert broadcast is only sent after CheckDistanceTask has
     * assigned it.
     */
    Job mdJob;
    /**
     * True when the screen was reached from the location alert. The MARKDELIVERED paths then also
     * send, or queue, a 'Potential wrong location' message for each job.
     */
    boolean IsIgnoreDistance = false;
    /**
     * Defaults to true until CheckSignReqTask reads the job; only used to decide whether
     * layout_no_available is shown.
     */
    private boolean IsSignReq = true;
    /**
     * True after the refusal or not-available buttons. The delivery then has no signature,
     * MARKDELIVERED carries an empty URL, and UpLoadPhoto sends it together with the photo. Reset
     * to false when the signature pad is opened.
     */
    private boolean IsOnlyPhoto = false;
    /**
     * Set once the photo-only queue has been written, so that a failure of the second of the two
     * photo-only requests does not queue the same items again.
     */
    private boolean IsOnlyPhotoQueued = false;
    LinearLayout layout_sign, layout_photo, layout_no_available;
    TextView btn_send, tv_title, tv_photoAlert;
    Button btn_attach;
    EditText ed_comments;
    Context mContext;
    ImageView imgView;
    /**
     * Last resized image file. resizePhoto sets it for the placement photo and resizePicture sets
     * it for the signature photo; sendSignatureAndPhoto needs it to exist.
     */
    File imgFile;
    Uri photoURI;

    /**
     * Latest non-empty image list observed for the first job; a null or empty list leaves the
     * previous value in place.
     */
    List<Image> imgList;
    /**
     * Job ids taken from the arguments. The first id drives the distance check, the signature
     * requirement, the observed images and the photo file name. The last id marks when the per-job
     * callbacks are complete.
     */
    ArrayList<String> jobList;
    protected PhotoViewModel mPhotoViewModel;
    /**
     * Sent as deliveryType in the MARKDELIVERED variables. It holds 'Signature',
     * 'RefusedSignature' or 'NSR', set by the button that chose the path.
     */
    private String deliveryType = "Signature";

    /**
     * Opens AttachPhotoActivity in TYPE_ATTACHPHOTO mode. It passes a single EXTRA_JOBID when
     * there is one job and the whole list under EXTRA_JOBIDLIST otherwise.
     */
    private DialogInterface.OnClickListener OnYesClickListener = (dialog, which) -> {
        Intent intent = new Intent(mContext, AttachPhotoActivity.class);
        if (jobList.size() == 1) {
            intent.putExtra(EXTRA_JOBID, jobList.get(0));
        } else {
            intent.putStringArrayListExtra(EXTRA_JOBIDLIST, jobList);
        }
        intent.putExtra(EXTRA_TYPE, TYPE_ATTACHPHOTO);
        startActivity(intent);
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mark_as_delivered, container, false);
        // The context comes from the container, so the view must be inflated into a parent. Every
        // later file path, preference and database call uses mContext.
        mContext = container.getContext();
        // Any failure below is only logged, which leaves the fields after the failing step null
        // and returns a partly wired view.
        try {
            pref_setting = mContext.getSharedPreferences(SharedPreferences_APPSETTING, Context.MODE_PRIVATE);
            signatureImage = view.findViewById(R.id.signatureView);
            photoView = view.findViewById(R.id.photoSign);
            ed_receiverName = view.findViewById(R.id.receiver_name);
            layout_sign = view.findViewById(R.id.layout_signature);
            layout_photo = view.findViewById(R.id.layout_attach);
            layout_no_available = view.findViewById(R.id.layout_no_available);
            btn_send = view.findViewById(R.id.btn_send);
            tv_title = view.findViewById(R.id.tv_title);
            tv_photoAlert = view.findViewById(R.id.tv_photo_alert);
            // Starts in the signature stage; setAttachPhotoUI later hides this layout and shows
            // the photo layout instead.
            layout_sign.setVisibility(View.VISIBLE);
            layout_photo.setVisibility(View.GONE);
            btn_send.setText("SEND");
            imgView = view.findViewById(R.id.photoTaken);
            btn_attach = view.findViewById(R.id.btn_attach);
            ed_comments = view.findViewById(R.id.ed_comment);
            Bundle bundle = getArguments();
            // The arguments must carry EXTRA_JOBIDLIST and EXTRA_CALLER. A missing bundle or list
            // throws here and is caught by the outer try.
            jobList = bundle.getStringArrayList(EXTRA_JOBIDLIST);
            caller = bundle.getString(EXTRA_CALLER);
            // Registered here and unregistered in onDestroyView, so the receiver lives exactly as
            // long as the view. It is registered before the distance check below can send its
            // broadcast.
            br = new MarkDeliveryFragment.MyBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BROADCAST_SIGNATURE.toString());
            intentFilter.addAction(BROADCAST_LOCATIONALERTACTION.toString());
            intentFilter.addAction(BroadcastType.BROADCAST_TAKESIGNPHOTO.toString());
            getActivity().registerReceiver(br, intentFilter);
            try {
                // The distance check runs only when the screen was not reached from the alert and
                // the location service already has a fix. Coming from the alert sets
                // IsIgnoreDistance instead. With no fix and any other caller, neither happens and
                // the delivery is not flagged.
                if (!caller.equalsIgnoreCase(CALLER_ALERTLOCATION) && LocationService.currentLocation != null) {
                    CheckDistanceTask(jobList.get(0));
                } else {
                    if (caller.equalsIgnoreCase(CALLER_ALERTLOCATION)) {
                        IsIgnoreDistance = true;
                    }
                }
                // Runs for every caller, so the not-available option always reflects the first
                // job's signature requirement.
                CheckSignReqTask(jobList.get(0));
            } catch (Exception ex) {
                Log.d(TAG, ex.toString());
            }
            // Opening the pad switches the path back to a signed delivery, undoing an earlier
            // refusal or not-available choice.
            view.findViewById(R.id.layout_get_signature).setOnClickListener(v -> {
                IsOnlyPhoto = false;
                deliveryType = "Signature";
                getSignature(v);
            });

            // A refusal still needs a receiver name. It skips the signature and goes straight to
            // the photo stage with IsOnlyPhoto set.
            view.findViewById(R.id.btn_refuse_sign).setOnClickListener(v -> {
                if (ed_receiverName.getText().toString().isEmpty()) {
                    Utils.runToast(getActivity(), "Please fill Receive name!");
                } else {
                    IsOnlyPhoto = true;
                    deliveryType = "RefusedSignature";
                    setAttachPhotoUI();
                }
            });

            // Handled like a refusal, but reported as 'NSR'.
            view.findViewById(R.id.btn_not_avail).setOnClickListener(v -> {
                if (ed_receiverName.getText().toString().isEmpty()) {
                    Utils.runToast(getActivity(), "Please fill Receive name!");
                } else {
                    IsOnlyPhoto = true;
                    deliveryType = "NSR";
                    setAttachPhotoUI();
                }
            });
            view.findViewById(R.id.btn_send).setOnClickListener(v -> {
                doSend();
            });

            view.findViewById(R.id.btn_takePhoto).setOnClickListener(v -> {
                DCLog.d(TAG, "Clicked take photo button.");
                takePhoto(v);
            });
            // The attach button stays disabled until a placement photo comes back from the camera.
            // Photo-only deliveries go to UpLoadPhoto, which sends both updates. Signed deliveries
            // go through sendSignatureAndPhoto, which uploads the signature first.
            view.findViewById(R.id.btn_attach).setOnClickListener(v -> {
                DCLog.d(TAG, "Clicked Attach button.");
                if (IsOnlyPhoto) {
                    UpLoadPhoto();
                } else {
                    sendSignatureAndPhoto(v);
                }
            });
            // The view model is scoped to this fragment and observed with the view lifecycle, so
            // list updates stop when the view is destroyed. Image rows inserted later go through
            // this same view model.
            mPhotoViewModel = new ViewModelProvider(this).get(PhotoViewModel.class);
            mPhotoViewModel.getImages(jobList.get(0)).observe(getViewLifecycleOwner(), images -> {
                DCLog.d(TAG, "*****************Observer images list changed********************" + images.size());
                if (images != null && images.size() >= 1) {
                    imgList = images;
                }
            });
            // Location updates are only requested between onResume and onPause; this client and
            // callback are reused for each request.
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        return;
                    }
                    Location location = null;
                    // One batch may hold several fixes; the loop keeps the last one, and an empty
                    // batch leaves locationOfSign unchanged.
                    for (Location location1 : locationResult.getLocations()) {
                        location = location1;
                        DCLog.d("MarkDeliveryFragment locationChanged  -> Latitude:" + location1.getLatitude() + " Longitude: =" + location1.getLongitude() + "--" + location1.getTime() + "--" + getTimeFromTimestamp(String.valueOf(location1.getTime())));
                    }

                    if (location != null) {
                        locationOfSign = location;
                    }
                }
            };
        } catch (Exception e) {
            DCLog.d(TAG, "onCreate exception: " + e.toString());
        }


        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with startLocationUpdates in onResume, so locationOfSign only changes while the
        // screen is in front.
        stopLocationUpdates();
    }


    @Override
    public void onResume() {
        DCLog.d(TAG, "onResume");
        super.onResume();
        startLocationUpdates();
    }

    private void startLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create();
        // Requests high-accuracy fixes with an interval of 20000 ms, that is 20 s.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(20000);
        // check permission
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        DCLog.d(TAG, "onResume requestLocationUpdates");
        // Callbacks arrive on the main looper, so locationOfSign is written on the UI thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    private void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(br);
    }

    /**
     * Replaces this fragment in content_fragment with LocationAlertFragment. It passes the job
     * list, the measured distance, and the consignee coordinates and address. The transaction is
     * not added to the back stack.
     */
    private void openLocationAlertPage(Job job, float distance) {
        Bundle b = new Bundle();
        b.putStringArrayList(EXTRA_JOBIDLIST, jobList);
        b.putFloat(EXTRA_DISTANCE, distance);
        b.putDouble(EXTRA_LATITUDE, job.getCLat());
        b.putDouble(EXTRA_LONGITUDE, job.getCLong());
        b.putString(EXTRA_CONSIGNEEADDRESS, job.getConsigneeAddress());
        Fragment fragment = new LocationAlertFragment();
        fragment.setArguments(b);
        getActivity().getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.content_fragment, fragment, null)
                .commit();
    }

    /**
     * Handles the three actions registered in onCreateView; action names are compared ignoring
     * case.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DCLog.d(TAG, "Received broadcast- " + intent.getAction());
            if (intent.getAction().equalsIgnoreCase(BroadcastType.BROADCAST_SIGNATURE.toString())) {
                signatureImage.setVisibility(View.VISIBLE);
                photoView.setVisibility(View.GONE);
                // A drawn signature gets a fresh storage name of the form
                // <getCurrentYearAndMonth()>/signature-<millis>.png. For example, a time of
                // 1700000000000 gives '.../signature-1700000000000.png'. Setting this name is what
                // lets doSend continue.
                blobFileName = String.format("%s/signature-%s.png", getCurrentYearAndMonth(), System.currentTimeMillis());
                DCLog.d(TAG, "Received broadcast- blobFileName" + blobFileName);
                loadSignature();
            } else if (intent.getAction().equalsIgnoreCase(BroadcastType.BROADCAST_LOCATIONALERTACTION.toString())) {
                // Opened through runOnUiThread, which runs at once when onReceive is already on
                // the main thread. mdJob is set here because CheckDistanceTask assigns it before
                // broadcasting.
                Runnable runnable = () -> {
                    openLocationAlertPage(mdJob, mdJob.distanceToConsignee());
                };
                getActivity().runOnUiThread(runnable);

            } else if (intent.getAction().equalsIgnoreCase(BROADCAST_TAKESIGNPHOTO.toString())) {
                // A photographed signature replaces the drawn one in view. blobFileName is only
                // set once the camera returns OK in resizePicture.
                signatureImage.setVisibility(View.GONE);
                photoView.setVisibility(View.VISIBLE);
                takeSignaturePhoto();
            }
        }
    }

    /**
     * Shows the signature stored as Signature.jpg in the app's external pictures folder. Setting a
     * resource first makes setImageURI reload, even when the URI equals the previous one.
     */
    public void loadSignature() {
        try {
            signatureImage.setImageResource(R.drawable.ic_android);
            String JpgPath = String.format("%s%s", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, "Signature.jpg");
            signatureImage.setImageURI(Uri.parse(JpgPath));
            // The moment the signature arrives fixes the report location, if no callback has
            // delivered one yet.
            if (locationOfSign == null) {
                locationOfSign = LocationService.currentLocation;
            }
        } catch (Exception e) {
            DCLog.d(TAG, "loadSignature Exception:" + e.toString());
        }
    }

    /**
     * Started without a result callback; this fragment reacts to a signature only through the
     * BROADCAST_SIGNATURE branch of its receiver.
     */
    public void getSignature(View view) {
        Intent intent = new Intent(getActivity(), SignaturePadActivity.class);
        startActivity(intent);
    }


    /**
     * Called once per job after its MARKDELIVERED has succeeded or been queued. It broadcasts
     * BROADCAST_MARKDELIVERED with RESPONSE_FINISH and the activity's static caller. For signed
     * deliveries it then copies Signature.jpg to <jobId>-Signature.jpg and records an image row of
     * type 2 with the signature storage path. When jobId is the last in jobList, it starts
     * UpLoadPhoto; for jobs [A, B], only the call for B uploads the photo.
     */
    public void submitSignature(String jobId) {
        try {
            DCLog.d(TAG, String.format("jobId is %s, submitSignature fragment caller: %s---Real Caller is %s", jobId, caller, MarkAsDeliveredActivity.caller));
            Intent broadcastIntent = new Intent();
            broadcastIntent.setAction(BROADCAST_MARKDELIVERED.toString());
            broadcastIntent.putExtra(EXTRA_RESULT, RESPONSE_FINISH);
            broadcastIntent.putExtra(EXTRA_JOBID, jobId);
            broadcastIntent.putExtra(EXTRA_CALLER, MarkAsDeliveredActivity.caller);
            getActivity().sendBroadcast(broadcastIntent);

            if (!IsOnlyPhoto) {
                File sourceFile = new File(String.format("%s%s", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, "Signature.jpg"));
                String filePath = String.format("%s%s-%s", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jobId, "Signature.jpg");
                FileUtils.copyFile(sourceFile, new File(filePath));
                Image image = new Image(jobId, filePath, ed_receiverName.getText().toString(), 2, System.currentTimeMillis(), Constants.AZUREBLOBPATH + blobFileName);
                mPhotoViewModel.insert(image);
                DCLog.d(TAG, "delivered job List is " + SyncService.deliveryJobs.toString());
                if (jobId.equals(jobList.get(jobList.size() - 1))) {
                    UpLoadPhoto();
                }

            }
        } catch (Exception e) {
            DCLog.d(TAG, "submitSignature exception: " + e.toString());
        }
    }

    /**
     * Builds the MARKDELIVERED variables JSON as text. Coordinates and timestamp come from
     * locationOfSign when present, otherwise from LocationService; elapsedSeconds always comes
     * from LocationService, and applyWait is fixed at 1. For example, lat 40.5, long -74.25,
     * receiver Ann and an empty URL give
     * {"lat":"40.5","long":"-74.25",...,"POD":"Ann","URL":"","applyWait":"1",...}.
     */
    private String getVariablesString(String receiver, String url) {
        if (locationOfSign != null) {
            return String.format("{\"lat\":\"%s\",\"long\":\"%s\",\"GPSTimestamp\":\"%s\",\"elapsedSeconds\":\"%s\",\"POD\":\"%s\",\"URL\":\"%s\",\"applyWait\":\"%s\",\"deliveryType\":\"%s\"}", locationOfSign.getLatitude(), locationOfSign.getLongitude(), locationOfSign.getTime(), LocationService.getElapsedTime(), receiver, url, 1, deliveryType);
        } else {
            return String.format("{\"lat\":\"%s\",\"long\":\"%s\",\"GPSTimestamp\":\"%s\",\"elapsedSeconds\":\"%s\",\"POD\":\"%s\",\"URL\":\"%s\",\"applyWait\":\"%s\",\"deliveryType\":\"%s\"}", LocationService.getLatitude(), LocationService.getLongitude(), LocationService.getTime(), LocationService.getElapsedTime(), receiver, url, 1, deliveryType);
        }
    }

    /**
     * Sends MARKDELIVERED for a single job. Photo-only deliveries send an empty URL. Signed
     * deliveries send the storage path built from blobFileName, so blobFileName must still hold
     * the signature name when this runs.
     */
    private void UpdateTrip(String jobId) {
        try {
            DCLog.d(TAG, "UpdateTrip - " + jobId);
            JSONObject params = new JSONObject();
            String siDeliveryReceiver;
            if (IsOnlyPhoto) {
                params.put(EXTRA_JOBID, jobId);
                params.put(PARAMS_UPDATETYPE, UpdateTripType.MARKDELIVERED.toString());
                params.put(PARAMS_VARIABLES, getVariablesString(ed_receiverName.getText().toString(), ""));
            } else {
                String filePath = Constants.AZUREBLOBPATH + blobFileName;
                siDeliveryReceiver = ed_receiverName.getText().toString();
                params.put(EXTRA_JOBID, jobId);
                params.put(PARAMS_UPDATETYPE, UpdateTripType.MARKDELIVERED.toString());
                params.put(PARAMS_VARIABLES, getVariablesString(siDeliveryReceiver, filePath));
            }

            RestQueries.UpdateTrip(mContext, params, new HttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    DCLog.d(TAG, "UpdateTrip JSON: " + response.toString());
                    try {
                        String status = response.getString("message");
                        // Only a message equal to 'success', ignoring case, records the job in
                        // SyncService.deliveryJobs and runs submitSignature; for a signed
                        // delivery, that call starts the photo upload.
                        if (status.equalsIgnoreCase("success")) {
                            SyncService.deliveryJobs.add(jobId);
                            submitSignature(jobId);
                            // The warning is sent only after the delivery is confirmed. On
                            // failure, addRequestToBackground queues it instead.
                            if (IsIgnoreDistance) {
                                RestQueries.SendMessage(mContext, jobId, String.format("Potential wrong location for this job # %s", jobId));
                            }
                            LocationService.resetCurrentLocation();
                        }
                    } catch (Exception e) {
                        DCLog.d(TAG, "UpdateTrip exception:" + e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    DCLog.d(String.format("MARKDELIVERED HttpResponseHandler onFailure: %s", throwable.toString()));
                    // Queues the delivery locally. In the signed case, this also broadcasts each
                    // job as delivered and continues to the photo step.
                    addRequestToBackground(UpdateTripType.MARKDELIVERED);
                }
            });
        } catch (Exception e) {
            DCLog.d(TAG, "UpdateTrip exception:" + e.toString());
        }
    }

    /**
     * Does the same as UpdateTrip for several jobs in one request. The ids go as a JSON array
     * string, such as [{"jobID":"A"},{"jobID":"B"}], under EXTRA_JOBIDLIST. A JSONException while
     * building leaves a partial array and is only logged.
     */
    private void UpdateMultiTrips() {
        try {
            JSONArray jobArray = new JSONArray();
            try {
                for (String job : jobList) {
                    JSONObject jobObject = new JSONObject();
                    jobObject.put("jobID", job);
                    jobArray.put(jobObject);
                }
                DCLog.d(TAG, jobArray.toString());
            } catch (JSONException e) {
                DCLog.d(TAG, "UpdateMultiTrips JSONException:" + e.toString());
            }
            JSONObject params = new JSONObject();
            String siDeliveryReceiver;
            if (IsOnlyPhoto) {
                params.put(EXTRA_JOBIDLIST, jobArray.toString());
                params.put(PARAMS_UPDATETYPE, UpdateTripType.MARKDELIVERED.toString());
                params.put(PARAMS_VARIABLES, getVariablesString(ed_receiverName.getText().toString(), ""));
            } else {
                String filePath = Constants.AZUREBLOBPATH + blobFileName;
                siDeliveryReceiver = ed_receiverName.getText().toString();
                params.put(EXTRA_JOBIDLIST, jobArray.toString());
                params.put(PARAMS_UPDATETYPE, UpdateTripType.MARKDELIVERED.toString());
                params.put(PARAMS_VARIABLES, getVariablesString(siDeliveryReceiver, filePath));
            }
            RestQueries.UpdateMultiTrips(mContext, params, new HttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    DCLog.d(TAG, "UpdateMultiTrips JSON: " + response.toString());
                    try {
                        String status = response.getString("message");
                        if (status.equalsIgnoreCase("success")) {
                            // Jobs are handled in list order, so submitSignature for the last id,
                            // which starts the photo upload, runs after the earlier jobs have been
                            // recorded.
                            for (String job : jobList) {
                                SyncService.deliveryJobs.add(job);
                                submitSignature(job);
                                // The location warning is sent for each job on success, as the
                                // single-job path also does.
                                if (IsIgnoreDistance) {
                                    RestQueries.SendMessage(mContext, job, String.format("Potential wrong location for this job # %s", job));
                                }
                            }
                            LocationService.resetCurrentLocation();
                        }
                    } catch (Exception e) {
                        DCLog.d(TAG, "UpdateMultiTrips exception:" + e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    DCLog.d(String.format("MARKDELIVERED HttpResponseHandler onFailure: %s", throwable.toString()));
                    addRequestToBackground(UpdateTripType.MARKDELIVERED);
                }
            });
        } catch (Exception e) {
            DCLog.d(TAG, "UpdateMultiTrips exception:" + e.toString());
        }
    }

    /**
     * Send step for signed deliveries. When online with enough signal, it uploads Signature.jpg on
     * a new thread and meanwhile sends MARKDELIVERED, single or multi depending on the job count.
     * Otherwise it queues the MARKDELIVERED items, plus the location warnings when distance was
     * ignored.
     */
    private void UploadImage() {
        try {
            DCLog.d(TAG, " getSignalStrength strength:" + Connectivity.getSignalStrength(mContext));
            // The signal reading must be strictly above -116, or above -120 from API 29. For
            // example, -118 passes on API 30 but fails on API 28.
            int minStrength = -116;
            if (Build.VERSION.SDK_INT >= 29) {
                minStrength = -120;
            }
            if (Connectivity.isOnline(mContext) && Connectivity.getSignalStrength(mContext) > minStrength) {
                File _file = new File(String.format("%s%s", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, "Signature.jpg"));
                Uri uri = Uri.fromFile(_file);
                // The stream and its available() length are taken on this thread, before the
                // upload thread reads them.
                InputStream imageStream = mContext.getContentResolver().openInputStream(uri);
                int imageLength = imageStream.available();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The thread reads blobFileName when it runs, not when it was started.
                            String url = ImageManager.UploadImage(imageStream, imageLength, blobFileName);
                            DCLog.d(TAG, "upLoadImage -" + url);
                        } catch (Exception e) {
                            DCLog.d(TAG, "upLoadImage exception:" + e.getMessage());
                        }
                    }
                }).start();
                DCLog.d(TAG, "UpdateTrip list -" + jobList.toString());
                if (jobList.size() == 1) {
                    UpdateTrip(jobList.get(0));
                } else {
                    UpdateMultiTrips();
                }
                Utils.runToast(getActivity(), String.format("Sending MarkDelivered request!"));
            } else {
                // Offline branch: the queued items and messages are written on executor threads,
                // and this method returns before they are stored.
                UpdateTripItemsDao mAsyncTaskDao = AppDatabase.getInstance(DriverApplication.getApp()).itemDao();
                SendMessageRequestDao mSendMsgDao = AppDatabase.getInstance(DriverApplication.getApp()).sendMsgRequestDao();
                updateTripBackgroundRequestTask(mAsyncTaskDao);
                if (IsIgnoreDistance) {
                    insertSendMsgRequestTask(mSendMsgDao);
                }
                Utils.runToast(getActivity(), String.format("%s request will be send in background.", UpdateTripType.MARKDELIVERED.toString()));
            }
        } catch (Exception e) {
            DCLog.d(TAG, "upLoadImage exception:" + e.toString());
        }
    }

    /**
     * First step after signing. It requires a storage name, meaning a signature was captured, and
     * a receiver name before moving to the photo stage.
     */
    private void doSend() {
        try {
            if (blobFileName == null || blobFileName.isEmpty()) {
                Utils.runToast(getActivity(), "Please get signature!");
            } else {
                if (ed_receiverName.getText().toString().isEmpty()) {
                    Utils.runToast(getActivity(), "Please fill Receive name!");
                } else {
                    setAttachPhotoUI();
                }
            }
        } catch (Exception e) {
            DCLog.d(TAG, "upLoadImage exception:" + e.toString());
        }
    }

    /**
     * Switches to the photo stage. It hides the signature layout and the send button, and shows a
     * disabled grey attach button that the camera result later enables. It also starts the alert
     * text blinking, fading alpha from 0 to 1 and reversing forever after a 50 ms start offset.
     */
    private void setAttachPhotoUI() {
        layout_sign.setVisibility(View.GONE);
        layout_photo.setVisibility(View.VISIBLE);
        btn_send.setVisibility(View.GONE);
        btn_attach.setVisibility(View.VISIBLE);
        btn_attach.setEnabled(false);
        btn_attach.setBackground(ContextCompat.getDrawable(mContext, R.drawable.grey_round));
        tv_photoAlert.setText("Attach Photo of Final Delivery Placement.");
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000); //You can manage the time of the blink with this parameter
        anim.setStartOffset(50);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        tv_photoAlert.startAnimation(anim);
        tv_photoAlert.setTextColor(Color.RED);
    }

    /**
     * Handles an offline or failed MARKDELIVERED for a signed delivery. On one executor thread, it
     * builds the variables once and inserts one UpdateTripItems row per job with the signature
     * storage name and the <job>-Signature.jpg path. For jobs [A, B], this gives two rows, and the
     * submitSignature call for B then starts UpLoadPhoto.
     */
    private void updateTripBackgroundRequestTask(UpdateTripItemsDao mAsyncTaskDao) {
        Runnable runnable = () -> {
            try {
                String filePath = Constants.AZUREBLOBPATH + blobFileName;
                String receiver = ed_receiverName.getText().toString();
                String variablesString = getVariablesString(receiver, filePath);
                for (String job : jobList) {
                    String fileName = String.format("%s%s-%s", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, job, "Signature.jpg");
                    mAsyncTaskDao.insert(new UpdateTripItems(job, variablesString, UpdateTripType.MARKDELIVERED.toString(), blobFileName, fileName));
                    // Jobs are broadcast as delivered as soon as they are queued, without waiting
                    // for the server. On the main thread, where the photo request that follows
                    // the last job can be sent when online.
                    getActivity().runOnUiThread(() -> submitSignature(job));
                }
                LocationService.resetCurrentLocation();
            } catch (Exception e) {
                DCLog.d(TAG, "updateTripBackgroundRequestAsyncTask exception:" + e.toString());
            }
        };
        // Each call makes a new single-thread executor, so work from separate calls, such as this
        // task and insertSendMsgRequestTask, may run in either order.
        Executors.newSingleThreadExecutor().execute(runnable);
    }


    /**
     * Queues one dispatch message per job, with the text 'Potential wrong location for this job #
     * <job>' and the RestQueries variables. The rows are written on their own executor thread.
     */
    private void insertSendMsgRequestTask(SendMessageRequestDao mSendMsgDao) {
        Runnable runnable = () -> {
            try {
                for (String job : jobList) {
                    String message = String.format("Potential wrong location for this job # %s", job);
                    mSendMsgDao.insert(new SendMessageRequest(job, "Dispatch", message, RestQueries.getVariablesString()));
                }
                DCLog.d(TAG, "Insert msg Request to implement in background-" + sendMsgRequest.toString());
            } catch (Exception e) {
                DCLog.d(TAG, "insertSendMsgRequestAsyncTask exception:" + e.toString());
            }
        };
        Executors.newSingleThreadExecutor().execute(runnable);
    }


    /**
     * Loads the first job off the main thread and broadcasts BROADCAST_LOCATIONALERTACTION when
     * distanceToConsignee() exceeds the job's alert radius. For example, a distance of 350 against
     * a radius of 200 triggers the alert, while 150 or exactly 200 does not.
     */
    private void CheckDistanceTask(String jobId) {
        Runnable runnable = () -> {
            try {
                JobRepository repository = new JobRepository(DriverApplication.getApp());
                mdJob = repository.findJobById(jobId);
                DCLog.d(TAG, "jobID is " + mdJob.getJobID() + "------" + mdJob.getSigReq());
                if (mdJob.distanceToConsignee() > mdJob.getDriverDeliveryAlertRadius()) {
                    Intent intent = new Intent();
                    intent.setAction(BROADCAST_LOCATIONALERTACTION.toString());
                    // The page switch is left to the receiver, which registerReceiver without a
                    // handler runs on the main thread.
                    mContext.sendBroadcast(intent);
                }
            } catch (Exception ex) {
                DCLog.d(TAG, "CheckDistanceAsyncTask exception:" + ex.toString());
            }
        };
        Executors.newSingleThreadExecutor().execute(runnable);
    }

    /**
     * Reads the first job's signature requirement on a background thread. It shows
     * layout_no_available only when no signature is required, and posts that view change to the UI
     * thread.
     */
    private void CheckSignReqTask(String jobId) {
        Runnable runnable = () -> {
            try {
                JobRepository repository = new JobRepository(DriverApplication.getApp());
                mdJob = repository.findJobById(jobId);
                DCLog.d(TAG, "jobID is " + mdJob.getJobID() + "------" + mdJob.getSigReq());
                IsSignReq = mdJob.getSigReq();
                getActivity().runOnUiThread(() -> {
                    if (IsSignReq) {
                        layout_no_available.setVisibility(View.GONE);
                    } else {
                        layout_no_available.setVisibility(View.VISIBLE);
                    }
                });
            } catch (Exception ex) {
                DCLog.d(TAG, "CheckSignReqAsyncTask exception:" + ex.toString());
            }
        };
        Executors.newSingleThreadExecutor().execute(runnable);
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. Only RESULT_OK resizes the signature photo; a cancel leaves the
     * previous file and blobFileName as they were.
     */
    ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                DCLog.d(TAG, "=======================cameraActivityResultLauncher return " + result.getResultCode());
                if(result.getResultCode() == Activity.RESULT_OK){
                    resizePicture();
                }
            });

    /**
     * Has the camera write the signature photo to Signature.jpg, the file that loadSignature and
     * UploadImage read, through the app's FileProvider authority <package>.provider.
     */
    public void takeSignaturePhoto() {
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES),"Signature.jpg");
        photoURI = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        cameraActivityResultLauncher.launch(takePictureIntent);
    }

    /**
     * Rewrites Signature.jpg in place after the camera returns. It decodes the file, applies
     * rotateImageIfRequired, passes 1024 to scaleBitmap and re-encodes it as JPEG at quality 80.
     * The UI step then shows the image and assigns a new signature storage name, which is what
     * lets doSend continue.
     */
    private void resizePicture() {
        ByteArrayOutputStream baos = null;
        Runnable runnable = null;
        try {
            String JpgPath = String.format("%s%s", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, "Signature.jpg");
            Uri uri = Uri.fromFile(new File(JpgPath));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            Bitmap b = BitmapFactory.decodeStream(this.mContext.getContentResolver().openInputStream(uri), null, options);
            b = rotateImageIfRequired(b, JpgPath);
            b = scaleBitmap(b, 1024);
            baos = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] byteArray = baos.toByteArray();
            if (byteArray != null) {
                FileOutputStream fos = new FileOutputStream(new File(JpgPath));
                fos.write(byteArray);
            }

            // imgFile now points at the signature file until resizePhoto replaces it with the
            // placement photo.
            imgFile = new File(JpgPath);
            DCLog.d(TAG, String.format("resizePicture photo path is %s, size is %s", JpgPath, imgFile.length()));
            runnable = new Runnable() {
                @Override
                public void run() {
                    DCLog.d(TAG, "set Photo to imgView");
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 1;
                    Bitmap bitmap = BitmapFactory.decodeFile(JpgPath, options);
                    photoView.setImageBitmap(bitmap);
                    photoView.setBackgroundColor(Color.parseColor("#d2eaf7"));
                    photoView.setVisibility(View.VISIBLE);
                    blobFileName = String.format("%s/signature-%s.png", getCurrentYearAndMonth(), System.currentTimeMillis());
                }
            };
            // A detached fragment skips the UI step, so in that case blobFileName stays unset.
            if (getActivity() != null) {
                getActivity().runOnUiThread(runnable);
            }
        } catch (Exception e) {
            DCLog.d(TAG, " resizePicture exception:" + e.toString());
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    DCLog.d(TAG, "saveFile exception:" + e.toString());
                }
            }
        }
    }

    /**
     * Camera result for the placement photo. On RESULT_OK it resizes the photo and enables the
     * attach button in dark green; a cancel keeps the button disabled.
     */
    ActivityResultLauncher<Intent> attachPhotoActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    DCLog.d(TAG, "takePhoto - cameraActivityResultLauncher - return.");
                    imgView.setVisibility(View.VISIBLE);
                    resizePhoto();
                    btn_attach.setEnabled(true);
                    btn_attach.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dark_green_round));
                }
            });

    public void takePhoto(View v) {
        DCLog.d(TAG, "clicked takePhoto button- open Camera");
        try {
            // The photo is stored as dc_<firstJob>.png. With several jobs they all share this one
            // file, which is copied per job later.
            File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES),String.format("dc_%s.png",jobList.get(0)));
            photoURI = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            attachPhotoActivityResultLauncher.launch(intent);
            DCLog.d(TAG, "launched camera.");
        } catch (Exception e) {
            DCLog.d(TAG, " takePhoto exception:" + e.toString());
        }
    }

    /**
     * Applies the same resize as resizePicture to dc_<firstJob>.png and shows it in imgView. It
     * leaves blobFileName alone because UpLoadPhoto names the photo itself.
     */
    private void resizePhoto() {
        ByteArrayOutputStream baos = null;
        Runnable runnable = null;
        try {
            String JpgPath = String.format("%sdc_%s.png", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator,jobList.get(0));
            Uri uri = Uri.fromFile(new File(JpgPath));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            Bitmap b = BitmapFactory.decodeStream(this.mContext.getContentResolver().openInputStream(uri), null, options);
            b = rotateImageIfRequired(b, JpgPath);
            b = scaleBitmap(b, 1024);
            baos = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] byteArray = baos.toByteArray();
            if (byteArray != null) {
                FileOutputStream fos = new FileOutputStream(new File(JpgPath));
                fos.write(byteArray);
            }

            imgFile = new File(JpgPath);
            DCLog.d(TAG, String.format("resizePicture photo path is %s, size is %s", JpgPath, imgFile.length()));
            runnable = new Runnable() {
                @Override
                public void run() {
                    DCLog.d(TAG, "set Photo to imgView");
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 1;
                    Bitmap bitmap = BitmapFactory.decodeFile(JpgPath, options);
                    imgView.setImageBitmap(bitmap);
                    imgView.setBackgroundColor(Color.parseColor("#d2eaf7"));
                    imgView.setVisibility(View.VISIBLE);
                }
            };
            if (getActivity() != null) {
                getActivity().runOnUiThread(runnable);
            }
        } catch (Exception e) {
            DCLog.d(TAG, " resizePicture exception:" + e.toString());
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    DCLog.d(TAG, "saveFile exception:" + e.toString());
                }
            }
        }
    }

    /**
     * Prefers locationOfSign and, like getVariablesString, falls back to the service location
     * when none was captured.
     */
    private String getAttachPhotoVariablesString(String comments, String imgType, String URL) {
        if (locationOfSign == null) {
            return String.format("{\"lat\":\"%s\",\"long\":\"%s\",\"GPSTimestamp\":\"%s\",\"elapsedSeconds\":\"%s\",\"msgText\":\"%s\",\"imgType\":\"%s\",\"URL\":\"%s\"}", LocationService.getLatitude(), LocationService.getLongitude(), LocationService.getTime(), LocationService.getElapsedTime(), comments, imgType, URL);
        }
        return String.format("{\"lat\":\"%s\",\"long\":\"%s\",\"GPSTimestamp\":\"%s\",\"elapsedSeconds\":\"%s\",\"msgText\":\"%s\",\"imgType\":\"%s\",\"URL\":\"%s\"}", locationOfSign.getLatitude(), locationOfSign.getLongitude(), locationOfSign.getTime(), LocationService.getElapsedTime(), comments, imgType, URL);
    }

    /**
     * Sends ADDIMAGE for several jobs in one request, with blobFileName holding the photo name set
     * by UpLoadPhoto. On success it copies the photo once per job, records each copy as an image
     * row of type 1, and closes the activity. A failure queues the photo through
     * addRequestToBackground.
     */
    private void UpdateMultiTrips_attachPhoto() {
        try {
            String filePath = Constants.AZUREBLOBPATH + blobFileName;
            JSONObject params = new JSONObject();
            params.put(EXTRA_JOBIDLIST, getJobListString());
            params.put(PARAMS_UPDATETYPE, UpdateTripType.ADDIMAGE.toString());
            params.put(PARAMS_VARIABLES, getAttachPhotoVariablesString(ed_comments.getText().toString(), "2", filePath));
            RestQueries.UpdateMultiTrips(mContext, params, new HttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    DCLog.d(TAG, "UpdateTrip JSON: " + response.toString());
                    try {
                        String status = response.getString("message");
                        if (status.equalsIgnoreCase("success")) {
                            for (String job : jobList) {
                                // Every job's copy comes from the first job's photo, because
                                // takePhoto stored only that file; copies are named
                                // dc_<job>-<millis>.png.
                                File sourceFile = new File(String.format("%sdc_%s.png", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jobList.get(0)));
                                String desktPath = String.format("%sdc_%s-%s.png", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, job, System.currentTimeMillis());
                                FileUtils.copyFile(sourceFile, new File(desktPath));
                                Image image = new Image(job, desktPath, ed_comments.getText().toString(), 1, System.currentTimeMillis(), Constants.AZUREBLOBPATH + blobFileName);
                                mPhotoViewModel.insert(image);
                            }
                            Utils.runToast(getActivity(), String.format("Picture has been attached. %s request was done.", UpdateTripType.ADDIMAGE.toString()));
                            closeActivity();
                        }
                    } catch (Exception e) {
                        DCLog.d(TAG, "UpdateMultiTrip exception:" + e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    DCLog.d(String.format("ADDIMAGE HttpResponseHandler onFailure: %s", throwable.toString()));
                    addRequestToBackground(UpdateTripType.ADDIMAGE);
                }
            });
        } catch (Exception ex) {
            DCLog.d(TAG, "UpdateMultiTrip exception:" + ex.toString());
        }
    }

    /**
     * Single-job ADDIMAGE. The success path copies dc_<jobId>.png and closes the activity only
     * when jobId is the last id, which holds whenever this is called with a one-job list.
     */
    private void UpdateTrip_attachPhoto(String jobId) {
        try {
            DCLog.d(TAG, "UpdateTrip -----" + jobId);
            String filePath = Constants.AZUREBLOBPATH + blobFileName;
            JSONObject params = new JSONObject();
            params.put(EXTRA_JOBID, jobId);
            params.put(PARAMS_UPDATETYPE, UpdateTripType.ADDIMAGE.toString());
            params.put(PARAMS_VARIABLES, getAttachPhotoVariablesString(ed_comments.getText().toString(), "2", filePath));
            RestQueries.UpdateTrip(mContext, params, new HttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    DCLog.d(TAG, "UpdateTrip JSON: " + response.toString());
                    try {
                        String status = response.getString("message");
                        if (status.equalsIgnoreCase("success")) {
                            File sourceFile = new File(String.format("%sdc_%s.png", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jobId));
                            String desktPath = String.format("%sdc_%s-%s.png", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jobId, System.currentTimeMillis());
                            FileUtils.copyFile(sourceFile, new File(desktPath));
                            Image image = new Image(jobId, desktPath, ed_comments.getText().toString(), 1, System.currentTimeMillis(), Constants.AZUREBLOBPATH + blobFileName);
                            mPhotoViewModel.insert(image);
                            if (jobId.equals(jobList.get(jobList.size() - 1))) {
                                Utils.runToast(getActivity(), String.format("Picture has been attached. %s request was done.", UpdateTripType.ADDIMAGE.toString()));
                                closeActivity();
                            }
                        }
                    } catch (Exception e) {
                        DCLog.d(TAG, "UpdateTrip exception:" + e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    DCLog.d(String.format("ADDIMAGE HttpResponseHandler onFailure: %s", throwable.toString()));
                    addRequestToBackground(UpdateTripType.ADDIMAGE);
                }
            });
        } catch (Exception ex) {
            DCLog.d(TAG, "UpdateTrip exception:" + ex.toString());
        }
    }

    /**
     * Queues the photo for later sending and then finishes the activity, all on one executor
     * thread. For photo-only deliveries, it first queues MARKDELIVERED per job with an empty
     * storage name and path. It broadcasts each job as delivered directly rather than through
     * submitSignature, so no further UpLoadPhoto starts. Then, for each job, it copies the shared
     * photo, queues an ADDIMAGE item and records an image row.
     */
    private void attachPhotoBackgroundRequestTask(UpdateTripItemsDao mAsyncTaskDao) {
        Runnable runnable = () -> {
            try {
                DCLog.d(TAG, "attachPhotoBackgroundRequestAsyncTask IsOnlyPhoto is " + IsOnlyPhoto);
                if (IsOnlyPhoto) {
                    String variablesString = getVariablesString(ed_receiverName.getText().toString(), "");
                    for (String job : jobList) {
                        mAsyncTaskDao.insert(new UpdateTripItems(job, variablesString, UpdateTripType.MARKDELIVERED.toString(), "", ""));
                        Intent broadcastIntent = new Intent();
                        broadcastIntent.setAction(BROADCAST_MARKDELIVERED.toString());
                        broadcastIntent.putExtra(EXTRA_RESULT, RESPONSE_FINISH);
                        broadcastIntent.putExtra(EXTRA_JOBID, job);
                        broadcastIntent.putExtra(EXTRA_CALLER, MarkAsDeliveredActivity.caller);
                        getActivity().sendBroadcast(broadcastIntent);
                    }
                }
                String filePath = Constants.AZUREBLOBPATH + blobFileName;
                String variablesString = getAttachPhotoVariablesString(ed_comments.getText().toString(), "2", filePath);
                for (String job : jobList) {
                    // The source is always the first job's photo; the destination uses an
                    // underscore before the time, as in dc_B_1700000000000.png.
                    String srcPath = String.format("%sdc_%s.png", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jobList.get(0));
                    String desktPath = String.format("%sdc_%s_%s.png", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, job, System.currentTimeMillis());
                    File sourceFile = new File(srcPath);
                    File destFile = new File(desktPath);
                    com.mi.directit.utils.FileUtils.copyFile(sourceFile, destFile);
                    mAsyncTaskDao.insert(new UpdateTripItems(job, variablesString, UpdateTripType.ADDIMAGE.toString(), blobFileName, desktPath));
                    Image image = new Image(job, desktPath, ed_comments.getText().toString(), 1, System.currentTimeMillis(), Constants.AZUREBLOBPATH + blobFileName);
                    mPhotoViewModel.insert(image);
                }
                // Finishes immediately, without the 2000 ms delay used by closeActivity.
                getActivity().finish();
            } catch (Exception e) {
                DCLog.d(TAG, "attachPhotoBackgroundRequestAsyncTask exception:" + e.toString());
            }
        };
        Executors.newSingleThreadExecutor().execute(runnable);
    }


    /**
     * For example, jobs [A, B] give [{"jobID":"A"},{"jobID":"B"}]; a JSONException returns an
     * empty string instead.
     */
    private String getJobListString() {
        JSONArray jobArray = new JSONArray();
        try {
            for (String job : jobList) {
                JSONObject jobObject = new JSONObject();
                jobObject.put("jobID", job);
                jobArray.put(jobObject);
            }
            DCLog.d(TAG, "getJobListString--" + jobArray.toString());
            return jobArray.toString();
        } catch (JSONException e) {
            DCLog.d(TAG, "UpdateMultiTrips JSONException:" + e.toString());
            return "";
        }
    }

    /**
     * Proceeds only when the last resized file exists; both resize methods set imgFile.
     */
    public void sendSignatureAndPhoto(View view) {
        if (imgFile != null && imgFile.exists()) {
            UploadImage();
        } else {
            Utils.runToast(getActivity(), "Please take photo!");
        }
    }


    /**
     * Sends the placement photo. It names the photo
     * <getCurrentYearAndMonth()>/<firstJob>-<millis>.png, replacing any signature name in
     * blobFileName. It uploads and sends the updates when online with enough signal, or queues
     * them otherwise. It is reached from the attach button for photo-only deliveries and from
     * submitSignature for the last job of a signed one.
     */
    private void UpLoadPhoto() {
        try {
            blobFileName = String.format("%s/%s-%s.png", getCurrentYearAndMonth(), jobList.get(0), System.currentTimeMillis());
            DCLog.d(TAG, "upLoadImage getSignalStrength strength:" + Connectivity.getSignalStrength(mContext));
            int minStrength = -116;
            if (Build.VERSION.SDK_INT >= 29) {
                minStrength = -120;
            }
            if (Connectivity.isOnline(mContext) && Connectivity.getSignalStrength(mContext) > minStrength) {
                File _file = new File(String.format("%sdc_%s.png", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, jobList.get(0)));
                Uri uri = Uri.fromFile(_file);
                InputStream imageStream = mContext.getContentResolver().openInputStream(uri);
                int imageLength = imageStream.available();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String url = ImageManager.UploadImage(imageStream, imageLength, blobFileName);
                            DCLog.d(TAG, "upLoadImage -" + url);
                        } catch (Exception e) {
                            DCLog.d(TAG, "upLoadImage exception:" + e.getMessage());
                        }
                    }
                }).start();
                // Photo-only deliveries send MARKDELIVERED here, started before the ADDIMAGE
                // request; the two responses are handled independently.
                if (IsOnlyPhoto) {
                    if (jobList.size() == 1) {
                        UpdateTrip(jobList.get(0));
                    } else {
                        UpdateMultiTrips();
                    }
                }
                if (jobList.size() == 1) {
                    UpdateTrip_attachPhoto(jobList.get(0));
                } else {
                    UpdateMultiTrips_attachPhoto();
                }
                Utils.runToast(getActivity(), String.format("Sending Attach Photo request!"));
            } else {
                // The queued task also covers MARKDELIVERED when the delivery is photo-only.
                // Location warnings are queued here only for photo-only deliveries, because the
                // signed path handles them alongside its MARKDELIVERED.
                UpdateTripItemsDao mAsyncTaskDao = AppDatabase.getInstance(DriverApplication.getApp()).itemDao();
                attachPhotoBackgroundRequestTask(mAsyncTaskDao);
                if (IsOnlyPhoto && IsIgnoreDistance) {
                    SendMessageRequestDao mSendMsgDao = AppDatabase.getInstance(DriverApplication.getApp()).sendMsgRequestDao();
                    insertSendMsgRequestTask(mSendMsgDao);
                }
                Utils.runToast(getActivity(), String.format("%s request will be send in background.", UpdateTripType.ADDIMAGE.toString()));
            }
        } catch (Exception e) {
            DCLog.d(TAG, "upLoadImage exception:" + e.toString());
        }
    }

    /**
     * Finishes the host activity 2000 ms later on a Timer thread; the null check covers the
     * fragment having been detached by then.
     */
    private void closeActivity() {
        Timer timer = new Timer();
        TimerTask finishTask = new TimerTask() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        };
        timer.schedule(finishTask, 2000);
    }

    /**
     * The photo-only branch queues the photo request and its MARKDELIVERED items inside
     * attachPhotoBackgroundRequestTask. With a signature, a failed MARKDELIVERED is queued as the
     * offline path queues it, and its photo follows from submitSignature; a failed photo request
     * queues the photo.
     */
    private void addRequestToBackground(UpdateTripType failedType) {
        UpdateTripItemsDao mAsyncTaskDao = AppDatabase.getInstance(DriverApplication.getApp()).itemDao();
        if (IsOnlyPhoto) {
            if (IsOnlyPhotoQueued) {
                return;
            }
            IsOnlyPhotoQueued = true;
            attachPhotoBackgroundRequestTask(mAsyncTaskDao);
            if (IsIgnoreDistance) {
                SendMessageRequestDao mSendMsgDao = AppDatabase.getInstance(DriverApplication.getApp()).sendMsgRequestDao();
                insertSendMsgRequestTask(mSendMsgDao);
            }
            Utils.runToast(getActivity(), String.format("%s request will be send in background.", UpdateTripType.ADDIMAGE.toString()));
        } else {
            SendMessageRequestDao mSendMsgDao = AppDatabase.getInstance(DriverApplication.getApp()).sendMsgRequestDao();
            if (failedType == UpdateTripType.MARKDELIVERED) {
                updateTripBackgroundRequestTask(mAsyncTaskDao);
            } else {
                attachPhotoBackgroundRequestTask(mAsyncTaskDao);
            }
            if (IsIgnoreDistance) {
                insertSendMsgRequestTask(mSendMsgDao);
            }
            Utils.runToast(getActivity(), String.format("%s request will be send in background.", UpdateTripType.MARKDELIVERED.toString()));
        }
    }
}
