/*
 * Moves bytes into files on device storage. copyFile copies one file through NIO channels,
 * saveToFile streams an input into the app's external Pictures directory, and uriToPath turns a
 * Uri's path into a plain path string. The methods are static and independent and share no state.
 */
package com.mi.directit.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public class FileUtils {
    /**
     * A missing source returns without error. An existing destination is overwritten from the
     * start, and the whole source is moved in one transferFrom call.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!sourceFile.exists()) {
            return;
        }

        FileChannel source = null;
        FileChannel destination = null;
        source = new FileInputStream(sourceFile).getChannel();
        destination = new FileOutputStream(destFile).getChannel();
        if (destination != null && source != null) {
            destination.transferFrom(source, 0, source.size());
        }
        if (source != null) {
            source.close();
        }
        if (destination != null) {
            destination.close();
        }
    }

    public static String uriToPath(Uri uri) {
        File file = new File(uri.getPath());
        String absolutePath = file.getAbsolutePath();

        // Everything up to and including the first colon is dropped, so
        // "/document/primary:Download/a.jpg" gives "Download/a.jpg"; with no colon, indexOf is -1
        // and the full absolute path is returned.
        int pos = absolutePath.indexOf(':');

        return absolutePath.substring(pos + 1);
    }

    public static void saveToFile(InputStream in, String filename, Context mContext) {
        BufferedInputStream inBuf = null;
        BufferedOutputStream bufferout = null;
        byte[] tmp_buf;

        try {
            // Files land in the app-specific Pictures directory with a "dc_" prefix, and an
            // existing file of that name is replaced.
            filename = String.format("%sdc_%s", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator, filename);

            inBuf = new BufferedInputStream(in);

            bufferout = new BufferedOutputStream(new FileOutputStream(filename));

            // The buffer is sized by available(), with a minimum of one byte, and the loop reads
            // to end of stream. The caller keeps ownership of in, which this method does not
            // close, and errors are only printed.
            tmp_buf = new byte[Math.max(in.available(), 1)];

            int len;
            while ((len = inBuf.read(tmp_buf)) != -1) {
                bufferout.write(tmp_buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferout != null) {
                try {
                    bufferout.flush();
                    bufferout.close();
                } catch (Exception ex) {
                }
            }
        }
    }
}
