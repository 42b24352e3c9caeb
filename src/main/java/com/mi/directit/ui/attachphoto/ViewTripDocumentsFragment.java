/*
 * Lists a job's trip documents with the same layout and controls as the photo list. It reads the
 * job id and list from its arguments and observes ViewTripDocumentsModel's documents for that job.
 * On each non-empty update it rebuilds a TripDocAdapter over the documents that have a blob URL.
 * It then queues DownloadManager downloads for each mp4 not yet present at its downloadDestination
 * path, the same path TripDocAdapter checks when binding, so a downloaded video can play from
 * local storage.
 */
package com.mi.directit.ui.attachphoto;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mi.directit.R;
import com.mi.directit.helper.Constants;
import com.mi.directit.models.TripDocument;
import com.mi.directit.utils.DCLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ViewTripDocumentsFragment extends Fragment {
    private static final String TAG = "ViewTripDocumentsFragment";
    Context mContext;
    ArrayList<String> jobList = new ArrayList<>();

    String jobId, filePath;
    public List<TripDocument> docList;
    protected TripDocAdapter mAdapter;
    protected RecyclerView mRecyclerView;
    protected ViewTripDocumentsModel mDocViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the photo list layout, so that layout must carry the img_exit, tv_attachPhoto and
        // recyclerView ids looked up below.
        View rootView = inflater.inflate(R.layout.fragment_view_photo, container, false);
        mContext = container.getContext();
        rootView.setBackgroundResource(android.R.color.transparent);
        try {

            // A null bundle or a missing job list throws here and is caught below, leaving the
            // view with no handlers and no observer.
            Bundle bundle = getArguments();
            jobId = bundle.getString(Constants.EXTRA_JOBID);
            jobList = bundle.getStringArrayList(Constants.EXTRA_JOBIDLIST);
            DCLog.d(TAG, " jobList is " + jobList.toString());
            filePath = bundle.getString(Constants.EXTRA_PHOTOFILENAME, "");
            rootView.findViewById(R.id.img_exit).setOnClickListener(v -> {
                exit();
            });
            rootView.findViewById(R.id.tv_attachPhoto).setOnClickListener(v -> {
                goAttachPhoto() ;
            });

            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

            mDocViewModel = new ViewModelProvider(this).get(ViewTripDocumentsModel.class);
            LiveData<List<TripDocument>> tripDocs = mDocViewModel.getTripDocuments(jobId);
            // Tied to the view lifecycle, so the observer goes away with the view and each
            // recreated view adds exactly one.
            tripDocs.observe(getViewLifecycleOwner(), tripDoc -> {
                DCLog.d(TAG, "*****************Observer images list changed********************" + tripDoc.size());
                // Empty updates leave the current adapter in place. Documents with an empty blob
                // URL are filtered out before display and before the mp4 pre-download.
                if (tripDoc!=null && tripDoc.size()>=1){
                    docList = tripDoc;
                    List<TripDocument> doc = new ArrayList<>();
                    for (TripDocument im : docList){
                        if (im.getBlobURL().length() >0){
                            doc.add(im);
                        }
                    }
                    updateAdapter(doc);
                }

            });
        } catch (Exception e) {
            DCLog.d(TAG, "onCreate exception: " +e.toString());
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void exit(){
        getActivity().finish();
    }

    public void goAttachPhoto(){

        Bundle bundle = new Bundle();
        bundle.putStringArrayList(Constants.EXTRA_JOBIDLIST, jobList);
        bundle.putString(Constants.EXTRA_PHOTOFILENAME, filePath);
        // The replacement fragment receives the job list and file name but not jobId.
        AttachPhotoFragment fragment = new AttachPhotoFragment();
        fragment.setArguments(bundle);

        getActivity().getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.content_fragment, fragment, null)
                .commit();
    }

    private void updateAdapter(List<TripDocument> JobDocs) {
        DCLog.d("ViewTripDocumentsFragment" + " doc list: " +JobDocs.toString());
        // The adapter is rebuilt before the download loop, so the list appears even if queuing a
        // download throws.
        mAdapter = new TripDocAdapter(JobDocs);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // One try covers the whole loop, so an exception on one document stops the downloads for
        // the documents after it.
        try {
            // Pre-download mp4 files that are not yet stored locally
            for (TripDocument doc : JobDocs) {
                if (doc.getBlobURL().endsWith("mp4")){
                    String destination = downloadDestination(doc);
                    // A null destination means the path left the Download directory or could not
                    // be canonicalized, so that document gets no download.
                    if (destination == null) {
                        continue;
                    }
                    File videoFile = new File(destination);
                    // Existence on disk is the only check, so each update queues every mp4 whose
                    // file is not there yet, including one whose earlier download is still
                    // running.
                    if (!videoFile.exists()){
                        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse(doc.getBlobURL());
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // Same network rules as the adapter's download button: metered networks
                        // allowed, roaming not.
                        request.setAllowedOverMetered(true);
                        request.setAllowedOverRoaming(false);
                        request.setTitle("DirectIt Download");
                        DCLog.d("des_uri-" + destination);
                        Uri des_uri = Uri.parse("file://" + destination);
                        request.setDestinationUri(des_uri);
                        DCLog.d( "ViewTripDocumentsFragment" + " downloadReference is " + downloadManager.enqueue(request));
                    }
                }
            }
        } catch (Exception e) {
            DCLog.d( "ViewTripDocumentsFragment download mp4 exception:" + e.toString());
        }
    }

    /**
     * Same rule as TripDocAdapter's downloadDestination: it returns .../Download/<docID>.<fileExt>
     * when the canonical path stays inside the canonical Download directory, otherwise null.
     * Keeping the two identical lets the adapter find the files queued here.
     */
    private static String downloadDestination(TripDocument doc) {
        try {
            File base = new File(Environment.getExternalStorageDirectory(), "Download");
            String destination = Environment.getExternalStorageDirectory() + "/Download/" + doc.getDocID() + "." + doc.getFileExt();
            String basePath = base.getCanonicalPath() + File.separator;
            if (!new File(destination).getCanonicalPath().startsWith(basePath)) {
                return null;
            }
            return destination;
        } catch (IOException e) {
            return null;
        }
    }

}
