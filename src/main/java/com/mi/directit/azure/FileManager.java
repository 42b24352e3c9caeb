package com.mi.directit.azure;

import com.mi.directit.helper.Constants;

import java.io.InputStream;

/**
 * Uploads documents to the Azure blob container that Constants.AZUREBLOBPATH_FILE names.
 */
public class FileManager {

    /**
     * Always answers true; a failed upload throws instead, so callers never see false.
     */
    public static boolean UploadFile(InputStream file, int fileLength, String blobName) throws Exception {
        ImageManager.upload(Constants.AZUREBLOBPATH_FILE, file, fileLength, blobName);
        return true;
    }
}
