/*
 * Serves a job's images from ImageRepository to the UI through an AndroidViewModel. Each query is
 * built once and cached in a field. Inserts, counts and deletes go straight through to the
 * repository.
 */
package com.mi.directit.ui.attachphoto;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.mi.directit.models.Image;
import com.mi.directit.models.ImageRepository;

import java.util.List;

public class PhotoViewModel extends AndroidViewModel {
    private static final String TAG = "PhotoViewModel";
    
    /**
     * Created once in the constructor and shared by every query and write below.
     */
    ImageRepository imgRepository;
    LiveData<List<Image>> mImages;
    LiveData<List<Image>> mAttchedPhoto;
    private static Application mApp;

    public PhotoViewModel(Application app) {
        super(app);
        mApp = app;
        imgRepository = new ImageRepository(app);
        Log.d(TAG, "initialized PhotoViewModel ");
    }

    /**
     * The first call fixes the jobId: later calls return the cached LiveData of that first query,
     * whatever jobId they pass.
     */
    public LiveData<List<Image>> getImages(String jobId) {
        if (mImages == null) {
            mImages = imgRepository.findImageById(jobId);
        }
        return mImages;
    }

    /**
     * Keeps its own mAttchedPhoto cache, separate from the one used by getImages, so each
     * returns its own query.
     */
    public LiveData<List<Image>> getAttachedPhoto(String jobId) {
        if (mAttchedPhoto == null) {
            mAttchedPhoto = imgRepository.findAttachedPhotoByJobId(jobId);
        }
        return mAttchedPhoto;
    }

    public void insert(Image img) {
        imgRepository.insert(img);
    }
    public int countImages(String jobId) {
        return imgRepository.countImages(jobId);
    }


    public void delete(String jobId) {
        imgRepository.delete(jobId);
    }
}
