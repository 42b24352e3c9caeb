/*
 * Shows a job's trip documents in a RecyclerView and picks which viewer each row reveals from the
 * ending of the document's blob URL: an image view, a web view, a video view with a play button,
 * or an audio start/stop button. Each ViewHolder attaches its click listeners once, in its
 * constructor, and looks up the document by adapter position when a click happens. bind resets
 * every viewer's visibility for the recycled row. Downloads go through the system DownloadManager
 * to a path built by downloadDestination, and bind checks that same path to play an mp4 already
 * stored on the device.
 */
package com.mi.directit.ui.attachphoto;

import android.app.DownloadManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.mi.directit.R;
import com.mi.directit.models.TripDocument;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.DownloadImageTask;
import com.mi.directit.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class TripDocAdapter extends RecyclerView.Adapter<TripDocAdapter.ViewHolder>{
    /**
     * Kept by reference, not copied. Every row and click handler reads documents from it by
     * position, so it must not shrink while the list shows it.
     */
    protected List<TripDocument> docDataSet;
    /**
     * Set from the inflated row in onCreateViewHolder and again in each ViewHolder constructor.
     * DownloadManager lookup, alerts and MediaController creation all read it, so it holds the
     * context of the most recently created row.
     */
    Context mContext;
    /**
     * Shared by all holders and overwritten by every bind, so it names the last bound document.
     * The click handlers look up their own document by adapter position instead.
     */
    TripDocument currentDoc;

    private static final String TAG="TripDocAdapter";

    public TripDocAdapter(List<TripDocument> dataset) {
        docDataSet = dataset;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(
                R.layout.cell_trip_doc, parent, false);
        mContext = itemView.getContext();
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.d(TAG, "Element " + position + " set.");
        // A failing lookup or bind is logged and swallowed rather than crashing the list.
        try {
            holder.bind(docDataSet.get(position), position);
        } catch (Exception e) {
            DCLog.d(TAG, e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return docDataSet.size();
    }

    /**
     * Builds <external storage>/Download/<docID>.<fileExt> and returns it only if its canonical
     * path still lies inside the canonical Download directory. For docID "42" and ext "mp4" this
     * gives .../Download/42.mp4. A docID such as "../x" resolves outside Download and yields null,
     * and so does an IOException from canonicalization. Callers treat null as no local file.
     */
    private static String downloadDestination(TripDocument doc) {
        try {
            File base = new File(Environment.getExternalStorageDirectory(), "Download");
            String destination = Environment.getExternalStorageDirectory() + "/Download/" + doc.getDocID() + "." + doc.getFileExt();
            // The trailing separator stops a sibling directory such as Download2 from passing the
            // prefix test.
            String basePath = base.getCanonicalPath() + File.separator;
            if (!new File(destination).getCanonicalPath().startsWith(basePath)) {
                return null;
            }
            return destination;
        } catch (IOException e) {
            return null;
        }
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public class ViewHolder extends RecyclerView.ViewHolder {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row

        MediaPlayer mediaPlayer;

        private final ImageView jpgView;
        private final TextView tv_comments;
        private final TextView tv_time;
        private final TextView tv_file_ext;
        private final TextView tv_docID;
        private final WebView wv_doc;
        private final VideoView videoView;
        private final LinearLayout btn_playVideo;
        private final LinearLayout audioView;
        private final TextView tv_audio_btn;
        private final ImageView img_audio_btn;

        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public ViewHolder(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);
            mContext = itemView.getContext();
            // A player exists from construction, so the audio handler can query isPlaying on the
            // first click. Later start clicks replace it.
            mediaPlayer = new MediaPlayer();

            jpgView = (ImageView) itemView.findViewById(R.id.photo);
            tv_comments  = (TextView) itemView.findViewById(R.id.tv_comment);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_file_ext = (TextView) itemView.findViewById(R.id.tv_file_ext);
            tv_docID = (TextView) itemView.findViewById(R.id.tv_docid);
            wv_doc = (WebView) itemView.findViewById(R.id.webView);
            videoView = itemView.findViewById(R.id.videoView);
            btn_playVideo = itemView.findViewById(R.id.btn_play_video);
            audioView= itemView.findViewById(R.id.btn_audio);
            img_audio_btn = itemView.findViewById(R.id.img_audio);
            tv_audio_btn = itemView.findViewById(R.id.tv_audio);
            // Download queues the row's blob URL with DownloadManager, allowed on metered networks
            // but not while roaming, into the path from downloadDestination. It then shows an
            // alert and, for mp4, starts streaming the video.
            itemView.findViewById(R.id.btn_download).setOnClickListener(
                    view ->{
                        try {
                            // getAdapterPosition returns NO_POSITION (-1) while the row is
                            // detached or being re-laid out. The resulting get(-1) throws and is
                            // caught below, so the click does nothing.
                            TripDocument currentDoc = docDataSet.get(getAdapterPosition());
                            DCLog.d(TAG, "TripDocAdapter " + "download-" + currentDoc.getBlobURL());
                            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            Uri uri = Uri.parse(currentDoc.getBlobURL());
                            DownloadManager.Request request = new DownloadManager.Request(uri);
                            request.setAllowedOverMetered(true);
                            request.setAllowedOverRoaming(false);
                            request.setTitle("DirectIt Download");
                            String destination = downloadDestination(currentDoc);
                            // A path that leaves Download or cannot be resolved stops here, before
                            // anything is enqueued.
                            if (destination == null) {
                                DCLog.d(TAG, "TripDocAdapter " + "download invalid destination");
                                return;
                            }
                            DCLog.d("des_uri-" + destination);
                            Uri des_uri = Uri.parse("file://" + destination);
                            request.setDestinationUri(des_uri);
                            // enqueue only queues the request and returns its id, so the alert
                            // below appears while the download may still be running.
                            DCLog.d( "downloadReference is " + downloadManager.enqueue(request));
                            Utils.showAlert(mContext,"Download File",
                                    String.format("File has been downloaded.  file path is %s .",destination));
                            // The video streams from the blob URL, since the queued download may
                            // not have written the local file yet.
                            if (currentDoc.getBlobURL().endsWith("mp4")){
                                videoView.setVisibility(View.VISIBLE);
                                videoView.setVideoURI(Uri.parse(currentDoc.getBlobURL()));
                                MediaController mediaController = new MediaController(mContext);
                                mediaController.setAnchorView(videoView);
                                mediaController.setMediaPlayer(videoView);
                                videoView.setMediaController(mediaController);
                                videoView.start();
                            } else {
                                videoView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            DCLog.d(TAG, "TripDocAdapter " + "download exception:" + e.toString());
                        }
                    }
            );
            // Works as a toggle. A playing player is stopped and reset and the button goes back to
            // START. Otherwise a fresh player streams the blob URL and the button shows STOP.
            audioView.setOnClickListener(v->{
                try {
                    DCLog.d(TAG, "TripDocAdapter "+ "mediaPlayer-" + tv_audio_btn.getText().toString());
                    DCLog.d(TAG, "TripDocAdapter "+ "mediaPlayer.isPlaying()-" + mediaPlayer.isPlaying());
                    TripDocument currentDoc = docDataSet.get(getAdapterPosition());

                    if (mediaPlayer != null && mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        img_audio_btn.setImageResource(R.drawable.play_audio);
                        tv_audio_btn.setText("START");
                    } else {
                        String data = currentDoc.getBlobURL();
                        // Create a new media player
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setAudioAttributes(
                                new AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setUsage(AudioAttributes.USAGE_MEDIA)
                                        .build()
                        );
                        try {
                            // The blob URL is used as a remote data source, prepared in the
                            // background and started once the stream is ready.
                            mediaPlayer.setDataSource(data);
                            mediaPlayer.setOnPreparedListener(mp -> mp.start());
                            mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The button switches to STOP even if setDataSource threw
                        // IOException and nothing is playing.
                        img_audio_btn.setImageResource(R.drawable.stop_audio);
                        tv_audio_btn.setText("STOP");
                    }
                } catch (Exception e) {
                    DCLog.d(TAG, "TripDocAdapter " + "audioView exception:" + e.toString());
                }
            });
            // Set the OnClickListener
            itemView.setOnClickListener(v ->{
                // A row tap only logs and, for an mp4, resolves its local destination path. It
                // changes no view.
                try {
                    Log.d(TAG, "itemView.setOnClickListener");
                    TripDocument currentDoc = docDataSet.get(getAdapterPosition());
                        if (currentDoc.getBlobURL().endsWith("mp4")){
                            String destination = downloadDestination(currentDoc);
                            Log.d(TAG, "itemView.setOnClickListener " + "destination-" + destination);
                            if (destination != null) {
                                File videoFile = new File(destination);
                                videoFile.exists();
                            }
                        }
                } catch (Exception e) {
                    DCLog.d(TAG, "TripDocAdapter " + "videoView exception:" + e.toString());
                }
            });
            // Always streams from the blob URL, even when bind found a local copy and is already
            // playing that file.
            btn_playVideo.setOnClickListener(v->{
                try {
                    TripDocument currentDoc = docDataSet.get(getAdapterPosition());
                    videoView.setVisibility(View.VISIBLE);
                    Uri des_uri = Uri.parse(currentDoc.getBlobURL());
                    videoView.setVideoURI(des_uri);
                    MediaController mediaController = new MediaController(mContext);
                    mediaController.setAnchorView(videoView);
                    mediaController.setMediaPlayer(videoView);
                    videoView.setMediaController(mediaController);
                    videoView.start();
                } catch (Exception e) {
                    DCLog.d(TAG, "TripDocAdapter " + "audioView exception:" + e.toString());
                }
            });
        }
        /**
         * Each viewer branch sets visibility both ways because holders are recycled: a row that
         * showed a video must hide it when rebound to a PDF. The type comes from a case-sensitive
         * endsWith on the blob URL, not from getFileExt. So a URL ending in "JPG", or with a query
         * string after the extension, matches no branch and every viewer stays hidden.
         */
        public void bind(TripDocument document, int position) {
            try {
                currentDoc = document;
                // A new DownloadImageTask is given the ImageView and the URL and started on every
                // bind, including rebinds of the same row.
                if  (currentDoc.getBlobURL().endsWith("png")||currentDoc.getBlobURL().endsWith("jpg")||currentDoc.getBlobURL().endsWith("bmp")){
                    jpgView.setVisibility(View.VISIBLE);
                    DownloadImageTask downloadImageTask = new DownloadImageTask(jpgView);
                    downloadImageTask.execute(currentDoc.getBlobURL());
                } else {
                    jpgView.setVisibility(View.GONE);
                }

                if  (currentDoc.getBlobURL().endsWith("pdf")||currentDoc.getBlobURL().endsWith("docx")||currentDoc.getBlobURL().endsWith("xlsx")||currentDoc.getBlobURL().endsWith("csv")||currentDoc.getBlobURL().endsWith("gif")){
                    // A gif loads straight into the WebView with a default WebViewClient, so link
                    // loads stay inside this view.
                    if (currentDoc.getBlobURL().endsWith("gif")) {
                        wv_doc.setVisibility(View.VISIBLE);
                        wv_doc.getSettings().setJavaScriptEnabled(true);
                        wv_doc.setWebViewClient(new WebViewClient());
                        wv_doc.loadUrl(currentDoc.getBlobURL());
                    } else {
                        wv_doc.setVisibility(View.VISIBLE);
                        wv_doc.getSettings().setJavaScriptEnabled(true);
                        // PDF, docx, xlsx and csv documents are shown through the Google Drive
                        // embedded viewer, with the blob URL appended as its url parameter.
                        wv_doc.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" +currentDoc.getBlobURL());
                    }
                } else {
                    wv_doc.setVisibility(View.GONE);
                }

                // The play button shows for every mp4. The video itself autoplays on bind only
                // when downloadDestination resolves and a file already exists there, for example
                // one queued earlier by a download click or by ViewTripDocumentsFragment.
                if (currentDoc.getBlobURL().endsWith("mp4")){
                    btn_playVideo.setVisibility(View.VISIBLE);
                    String destination = downloadDestination(currentDoc);
                    File videoFile = destination != null ? new File(destination) : null;
                    if (videoFile != null && videoFile.exists()){
                        videoView.setVisibility(View.VISIBLE);
                        Uri des_uri = Uri.parse("file://" + destination);
                        videoView.setVideoURI(des_uri);
                        MediaController mediaController = new MediaController(mContext);
                        mediaController.setAnchorView(videoView);
                        mediaController.setMediaPlayer(videoView);
                        videoView.setMediaController(mediaController);
                        videoView.start();
                    } else {
                        videoView.setVisibility(View.GONE);
                    }
                } else {
                    btn_playVideo.setVisibility(View.GONE);
                    videoView.setVisibility(View.GONE);
                }
                // Rebinding always resets the audio button to START, whatever this holder's player
                // was doing for a previous document.
                if  (currentDoc.getBlobURL().endsWith("mp3")||currentDoc.getBlobURL().endsWith("wav")||currentDoc.getBlobURL().endsWith("m4a")||currentDoc.getBlobURL().endsWith("ogg")){
                    audioView.setVisibility(View.VISIBLE);
                    img_audio_btn.setImageResource(R.drawable.play_audio);
                    tv_audio_btn.setText("START");
                } else {
                    audioView.setVisibility(View.GONE);
                }

                tv_comments.setText(currentDoc.getNote());
                // Shows the first ten characters of the file time. A value shorter than ten throws
                // StringIndexOutOfBoundsException, which is caught below, so the extension and
                // docID labels keep the recycled row's text.
                tv_time.setText(currentDoc.getFileTime().substring(0, 10));
                tv_file_ext.setText(currentDoc.getFileExt());
                tv_docID.setText(currentDoc.getDocID());

            } catch (Exception e) {
                DCLog.d(TAG, "bind exception:" + e.toString());
            }
        }

    }

}
