package com.mi.directit.azure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.microsoft.azure.storage.CloudStorageAccount;
import com.mi.directit.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Photo uploads reach the storage account that the app's setting names: Azurite here. */
@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {

    private Process azurite;

    @Before
    public void startAzurite() throws Exception {
        azurite = new ProcessBuilder(".azurite/node_modules/.bin/azurite-blob", "--blobHost", "127.0.0.1",
                "--blobPort", "10000", "--inMemoryPersistence", "--disableTelemetry", "--silent")
                .inheritIO().start();
        for (int i = 0; i < 200; i++) {
            try (Socket ignored = new Socket("127.0.0.1", 10000)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(50);
            }
        }
        throw new AssertionError("Azurite did not start");
    }

    @After
    public void stopAzurite() throws Exception {
        azurite.destroy();
        azurite.waitFor();
    }

    @Test
    public void aPhotoLandsUnderItsBlobName() throws Exception {
        byte[] photo = Files.readAllBytes(new File("src/main/res/drawable/logo.png").toPath());

        String url = ImageManager.UploadImage(new ByteArrayInputStream(photo), photo.length, "dc_DT10001_1.png");

        assertEquals("http://127.0.0.1:10000/devstoreaccount1/images/dc_DT10001_1.png", url);
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        CloudStorageAccount.parse(RuntimeEnvironment.getApplication().getString(R.string.azure_storage_connection_string))
                .createCloudBlobClient().getContainerReference("images")
                .getBlockBlobReference("dc_DT10001_1.png").download(stored);
        assertArrayEquals(photo, stored.toByteArray());
    }
}
