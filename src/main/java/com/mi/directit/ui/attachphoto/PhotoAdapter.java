package com.mi.directit.ui.attachphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mi.directit.R;
import com.mi.directit.helper.Connectivity;
import com.mi.directit.models.Image;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.DateUtilsEx;
import com.mi.directit.utils.DownloadImageTask;

import java.io.File;
import java.util.List;

/**
 * Provide views to RecyclerView with data from imgDataSet.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {
    private static final String TAG = "PhotoAdapter";
    protected List<Image> imgDataSet;
    Image currentImg;
    Context mContext;

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView jpgView;
        private final TextView tv_comments, tv_time;

        public ViewHolder(View v) {
            super(v);
            jpgView = (ImageView) v.findViewById(R.id.photo);
            tv_comments = (TextView) v.findViewById(R.id.tv_comment);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
        }

        /**
         * Shows a local file when it exists; otherwise it downloads from the blob URL, but only
         * when online and the signal is above the threshold. With no connection the view is
         * left empty.
         */
        public void bind(Image img, int position) {
            try {
                // currentImg is shared across all holders, so it only holds the most recently
                // bound image.
                currentImg = img;
                tv_comments.setText(currentImg.getNote());
                tv_time.setText(DateUtilsEx.toMMDDYYYY(currentImg.getImageTime()));
                File file = new File(img.getFileName());
                if (file.exists()) {
                    Log.d("AttachPhotoFragment", img.getFileName()+" size is: "+ file.length());
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 1 decodes the image at full resolution.
                    options.inSampleSize = 1;
                    Bitmap bm = BitmapFactory.decodeFile(img.getFileName(), options);
                    jpgView.setImageBitmap(bm);
                } else {
                    jpgView.setImageDrawable(null);
                    int gsmSignal = -116;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) gsmSignal = -120;
                    DCLog.d(TAG, " getSignalStrength strength:"+Connectivity.getSignalStrength(mContext));
                    if(Connectivity.isOnline(mContext) && Connectivity.getSignalStrength(mContext) > gsmSignal) {
                        DownloadImageTask imageTask = new DownloadImageTask(jpgView);
                        imageTask.execute(currentImg.getBlobURL());
                    }
                }
            }catch (Exception ex){
                DCLog.d(TAG, "bind exception:"+ex.toString());
            }

        }
    }

    /**
     * Initialize the dataset of the Adapter.
     *
     * @param dataSet List<Images> containing the data to populate views to be used
     * by RecyclerView.
     */
    public PhotoAdapter(List<Image> dataSet) {
        imgDataSet = dataSet;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cell_photo, viewGroup, false);
        // The context is taken from the first inflated view and reused by every holder for
        // connectivity checks.
        mContext = view.getContext();
        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        Log.d(TAG, "Element " + position + " set.");

        try {
            viewHolder.bind(imgDataSet.get(position), position);
        }catch (Exception ex){
            DCLog.d(TAG, ex.toString());
            ex.printStackTrace();
        }


    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return imgDataSet.size();
    }

}
