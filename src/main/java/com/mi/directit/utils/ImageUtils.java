package com.mi.directit.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Turns a camera photo upright and makes it small enough to upload.
 */
public class ImageUtils {

    /**
     * Rotates the bitmap as the EXIF orientation of the file it was read from says.
     */
    public static Bitmap rotateImageIfRequired(Bitmap img, String filePath) throws IOException {
        // Throws IOException when the file's EXIF cannot be read. A file without the orientation
        // tag counts as normal and keeps the bitmap as it is.
        ExifInterface exif = new ExifInterface(filePath);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            // Mirrored and normal orientations return the same instance, not a copy.
            default:
                return img;
        }
    }

    /**
     * Scales the bitmap so that its longer side is at most maxSide, keeping its aspect ratio.
     */
    public static Bitmap scaleBitmap(Bitmap bm, int maxSide) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // When both sides already fit, the same instance comes back, not a copy.
        if (width <= maxSide && height <= maxSide) {
            return bm;
        }
        // For example, 4000x3000 with maxSide 1024 gives a ratio of 0.256 and a 1024x768 result.
        float ratio = (float) maxSide / Math.max(width, height);
        return Bitmap.createScaledBitmap(bm, Math.round(width * ratio), Math.round(height * ratio), true);
    }

    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // At 90 or 270 degrees the result's width and height are swapped.
        return Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
    }
}
