/*
 * Captures a handwritten signature in landscape mode. The Save and Clear buttons are enabled only
 * while the pad holds a stroke. Save writes the pad's bitmap as a JPEG named Signature.jpg in the
 * app's external pictures directory, shows a toast, sends BROADCAST_SIGNATURE and closes. The
 * photo button sends BROADCAST_TAKESIGNPHOTO and closes. Results leave this activity as broadcasts
 * rather than as a result intent, so the caller must be registered for those actions to react.
 */
package com.mi.directit.ui.markdelivery;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.mi.directit.R;
import com.mi.directit.helper.BroadcastType;
import com.mi.directit.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;

public class SignaturePadActivity extends AppCompatActivity {

    private final static String TAG = "SignaturePadActivity";
    Button saveButton, clearButton, takePhotoButton;
    SignaturePad signaturePad;
    /**
     * Set on every save to the full path of the signature file.
     */
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signaturepad);

        signaturePad = (SignaturePad) findViewById(R.id.signaturePad);
        saveButton = (Button) findViewById(R.id.saveButton);
        clearButton = (Button) findViewById(R.id.clearButton);

        takePhotoButton = (Button) findViewById(R.id.picButton);


        // Both buttons stay disabled until the pad reports its first signature through onSigned.
        saveButton.setEnabled(false);
        clearButton.setEnabled(false);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            // Also fires after the Clear button calls signaturePad.clear(), which disables both
            // buttons again.
            @Override
            public void onClear() {
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Saving image");
                saveSignature();

            }

            // The file name is fixed, so each save replaces the previous signature.
            private void saveSignature() {
                Bitmap bitmap = signaturePad.getSignatureBitmap();
                // Builds the path as the external pictures directory, plus the separator, plus
                // "Signature.jpg".
                path = String.format("%s%s", getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, "Signature.jpg");
                File imgfile = new File(path);

                // The old file is removed first; if that delete fails, the second check skips the
                // write entirely.
                if (imgfile.exists()) {
                    imgfile.delete();
                }
                if (!imgfile.exists()) {
                    Log.d("path", imgfile.toString());
                    FileOutputStream fos;
                    try {
                        fos = new FileOutputStream(imgfile);
                        // JPEG at quality 50 on the 0 to 100 scale.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                        fos.flush();
                        fos.close();

                        Log.d(TAG, "Saved FIle: " + path);

                        // The toast, the broadcast and finish are reached only after the file has
                        // been written and closed; if an exception occurs, it is logged and the
                        // activity stays open.
                        Utils.runToast(SignaturePadActivity.this, "Signature Saved");
                        Intent intent = new Intent();
                        intent.setAction(BroadcastType.BROADCAST_SIGNATURE.toString());
                        sendBroadcast(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturePad.clear();
            }
        });

        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends an empty broadcast with no extras; the listener decides how to take the
                // photo.
                Intent intent = new Intent();
                intent.setAction(BroadcastType.BROADCAST_TAKESIGNPHOTO.toString());
                sendBroadcast(intent);
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Deletes the same fixed-name file that saveSignature writes.
     */
    private void cleanSignature() {
        path = String.format("%s%s", getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, "Signature.jpg");
        File imgfile = new File(path);

        if (imgfile.exists()) {
            imgfile.delete();
        }
    }
}
