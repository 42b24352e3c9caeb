/*
 * Fetches one image off the main thread and shows it: doInBackground opens the first URL and
 * decodes the stream into a Bitmap, then onPostExecute sets it on the given ImageView.
 */
package com.mi.directit.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads the image at a URL into the ImageView the task was made with.
 */
public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
    private final ImageView imageView;

    public DownloadImageTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first URL is used; try-with-resources closes the stream.
        try (InputStream in = new URL(urls[0]).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            DCLog.d("DownloadImageTask exception: " + e.toString());
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // On any failure the ImageView keeps its current image.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
