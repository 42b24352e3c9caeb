/*
 * Lists a job's images. It reads the job id and job list from its arguments and observes
 * PhotoViewModel's image LiveData for that job. On each non-empty update it rebuilds a
 * PhotoAdapter over the images that have a blob URL. The exit control finishes the host activity,
 * and the attach control replaces this fragment with AttachPhotoFragment in the same container.
 */
package com.mi.directit.ui.attachphoto;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.mi.directit.models.Image;
import com.mi.directit.utils.DCLog;

import java.util.ArrayList;
import java.util.List;

public class ViewPhotoFragment extends Fragment {
    private static final String TAG = "ViewPhotoFragment";
    Context mContext;
    ArrayList<String> jobList = new ArrayList<>();

    String jobId, filePath;
    public List<Image> imgList;
    protected PhotoAdapter mAdapter;
    protected RecyclerView mRecyclerView;
    protected PhotoViewModel mPhotoViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_view_photo, container, false);
        // container is dereferenced before the try block, so inflating without a parent view
        // throws instead of being logged.
        mContext = container.getContext();
        rootView.setBackgroundResource(android.R.color.transparent);
        // Arguments are read before any listener is attached. Missing arguments or a null job list
        // throw here and return the view with no exit or attach handlers and no observer.
        try {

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

            // Scoped to this fragment, so the cached LiveData in PhotoViewModel is reused when
            // this fragment instance recreates its view, and it stays tied to the first jobId.
            mPhotoViewModel = new ViewModelProvider(this).get(PhotoViewModel.class);
            LiveData<List<Image>> image = mPhotoViewModel.getImages(jobId);
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, so recreating the view does not stack observers.
            image.observe(getViewLifecycleOwner(), img -> {
                DCLog.d(TAG, "*****************Observer images list changed********************" + img.size());
                // An empty list is ignored, so the adapter keeps showing the previous images.
                // Otherwise rows with an empty blob URL are dropped: three images with one empty
                // URL give a two-row list.
                if (img!=null && img.size()>=1){
                    imgList = img;
                    List<Image> img1 = new ArrayList<>();
                    for (Image im : imgList){
                        if (im.getBlobURL().length() >0){
                            img1.add(im);
                        }
                    }
                    updateAdapter(img1);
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
        // Only the job list and file name are passed on; jobId is not put into the bundle.
        bundle.putStringArrayList(Constants.EXTRA_JOBIDLIST, jobList);
        bundle.putString(Constants.EXTRA_PHOTOFILENAME, filePath);
        AttachPhotoFragment fragment = new AttachPhotoFragment();
        fragment.setArguments(bundle);

        getActivity().getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.content_fragment, fragment, null)
                .commit();

    }

    private void updateAdapter(List<Image> JobImages) {
        Log.d(TAG, "Image list: " +JobImages.toString());

        // A new adapter and layout manager replace the old ones on every update, which resets the
        // scroll position.
        mAdapter = new PhotoAdapter(JobImages);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

}
