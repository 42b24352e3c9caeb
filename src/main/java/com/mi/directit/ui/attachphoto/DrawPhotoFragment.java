/*
 * Lets the user draw over a job's saved photo and write the drawing back to the same file. The
 * path is built from the job id inside the app's external pictures folder. On resume, setImage
 * loads that file and hands the view the photo plus a blank bitmap of the same size, which
 * saveFile later writes. Both save and exit replace this fragment with a new AttachPhotoFragment
 * carrying the job list and the file path.
 */
package com.mi.directit.ui.attachphoto;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mi.directit.R;
import com.mi.directit.helper.Constants;
import com.mi.directit.utils.DCLog;
import com.mi.directit.widget.DrawableImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class DrawPhotoFragment extends Fragment {
    private static final String TAG = "DrawPhotoFragment";
    Bitmap picBitmap;
    DrawableImageView drawImageView;
    String filePath;
    ArrayList<String> jobList = new ArrayList<>();
    String jobId;
    Bitmap bmp;

    public DrawPhotoFragment() {
        // Required empty public constructor
    }
    Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.activity_draw_photo, container, false);
        // The context comes from the container, so the fragment must be inflated into a parent
        // view.
        mContext = container.getContext();
        drawImageView =  (DrawableImageView) rootView.findViewById(R.id.img_photo);
        rootView.setBackgroundResource(android.R.color.transparent);
        Bundle bundle = this.getArguments();
        jobId = bundle.getString(Constants.EXTRA_JOBID);
        jobList = bundle.getStringArrayList(Constants.EXTRA_JOBIDLIST);
        // For job J42 this gives the pictures folder, a separator and "dc_J42.png".
        filePath = String.format("%sdc_%s.png", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)+File.separator, jobId);

        rootView.findViewById(R.id.img_exitDraw).setOnClickListener(v -> {
            exitDraw();
        });
        rootView.findViewById(R.id.btn_savePicture).setOnClickListener(v -> {
            savePicture();
        });

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the image once per view, so the drawing layer is kept across pause and resume.
        if (picBitmap == null)
            setImage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the bitmap makes the next view load the image again in onResume.
        picBitmap = null;
    }

    public void exitDraw() {
        Bundle args=new Bundle();
        // The job list and file path are passed back whether or not anything was saved.
        args.putStringArrayList(Constants.EXTRA_JOBIDLIST, jobList);
        args.putString(Constants.EXTRA_PHOTOFILENAME, filePath);
        AttachPhotoFragment attachFragment= new AttachPhotoFragment();
        attachFragment.setArguments(args);

        getActivity().getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.content_fragment, attachFragment, null)
                .commit();
    }

    public void savePicture(){
        saveFile(filePath);
        // The path is passed back even when saveFile wrote nothing because no image was loaded.
        exitDraw();
    }

    /**
     * Writes picBitmap as JPEG at quality 100, even though the file is named .png. If setImage
     * never ran, picBitmap is null and nothing is written.
     */
    private void saveFile(String fileName) {
        if (picBitmap == null)
            return;
        ByteArrayOutputStream stream = null;
        try {
            stream  = new ByteArrayOutputStream();
            picBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream );
            byte[] byteArray = stream .toByteArray();
            if(byteArray!=null){
                // The file stream is closed by try-with-resources; the byte stream is closed in
                // the finally block.
                try (FileOutputStream fos = new FileOutputStream(new File(fileName))) {
                    fos.write(byteArray);
                }
            }
            File file = new File(fileName);
            // Logs the size on disk after writing; a failed write throws before this and skips the
            // log.
            Log.d(TAG, fileName+" size is: "+ file.length());
        } catch (IOException ex) {
            DCLog.d(TAG, "saveFile exception:"+ex.toString());
        }finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ex) {
                DCLog.d(TAG, "saveFile exception:"+ex.toString());
            }
        }
    }

    private void setImage()
    {
        try {
            // With no file, picBitmap stays null, so every resume tries again and save writes
            // nothing.
            if (!new File(filePath).exists())
                return;
            ContentResolver cr = getActivity().getContentResolver();

            Uri uri = Uri.fromFile(new File(filePath));

            BitmapFactory.Options options = new BitmapFactory.Options();

            //Decode image size only
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set this call only fills the size fields of options and
            // returns no bitmap; the stream is opened again below because this one has been read.
            bmp = BitmapFactory.decodeStream(cr.openInputStream(uri), null, options);

            //Decode the full image
            options.inJustDecodeBounds = false;
            bmp = BitmapFactory.decodeStream(cr.openInputStream(uri), null, options);
            // Blank bitmap of the same size to draw on
            picBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
            drawImageView.setNewImage(picBitmap, bmp);
        }catch (Exception ex){
            DCLog.d(TAG, "setImage exception:"+ex.toString());
        }
    }

}
