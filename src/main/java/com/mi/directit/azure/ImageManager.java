package com.mi.directit.azure;

import com.microsoft.azure.storage.CloudStorageAccount;
import com.microsoft.azure.storage.blob.BlobContainerPublicAccessType;
import com.microsoft.azure.storage.blob.CloudBlobContainer;
import com.microsoft.azure.storage.blob.CloudBlockBlob;
import com.mi.directit.R;
import com.mi.directit.helper.Constants;
import com.mi.directit.ui.DriverApplication;

import java.io.InputStream;

/**
 * Uploads photos and signatures to the Azure blob container that Constants.AZUREBLOBPATH names.
 * The storage account is the connection string setting R.string.azure_storage_connection_string.
 */
public class ImageManager {

    /**
     * Uploads the stream as a block blob and answers its address in the storage account.
     */
    public static String UploadImage(InputStream image, int imageLength, String blobName) throws Exception {
        // The blob lands in the images container. Its name must be unique there, or the upload
        // replaces the blob already stored under it.
        return upload(Constants.AZUREBLOBPATH, image, imageLength, blobName);
    }

    /**
     * Uploads into the container that is the last segment of containerPath
     * (".../images/" is the container "images"), creating it when it is absent, with its blobs
     * readable by plain URL as the app reads them. One upload at a
     * time, so that two first uploads don't both try to create the container.
     */
    static synchronized String upload(String containerPath, InputStream stream, int length, String blobName) throws Exception {
        // Strips one trailing slash. Without this, the text after the last '/' would be empty.
        String path = containerPath.endsWith("/") ? containerPath.substring(0, containerPath.length() - 1) : containerPath;
        // A path without '/' is taken whole as the container name, because lastIndexOf answers -1.
        String containerName = path.substring(path.lastIndexOf('/') + 1);
        CloudStorageAccount account = CloudStorageAccount.parse(
                DriverApplication.getApp().getString(R.string.azure_storage_connection_string));
        CloudBlobContainer container = account.createCloudBlobClient().getContainerReference(containerName);
        // BLOB access makes each blob readable by its URL while the container listing stays
        // private.
        container.createIfNotExists(BlobContainerPublicAccessType.BLOB, null, null);
        CloudBlockBlob blob = container.getBlockBlobReference(blobName);
        // length is the number of bytes taken from the stream for the blob.
        blob.upload(stream, length);
        return blob.getUri().toString();
    }
}
