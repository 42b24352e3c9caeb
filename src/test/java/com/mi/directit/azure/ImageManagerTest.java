/*
 * Checks that ImageManager.UploadImage stores a photo in the Azurite blob service and returns its
 * address. A new in-memory Azurite runs for each test and is stopped after it. The stored blob is
 * read back through the app's own connection string and compared byte for byte with the PNG read
 * from the app's drawables.
 */
package com.mi.directit.azure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.mi.directit.TestStorage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Photo uploads reach the storage account that the app's setting names: Azurite here. */
@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {

    private Process azurite;

    @Before
    public void startAzurite() throws Exception {
        azurite = TestStorage.startAzurite();
    }

    @After
    public void stopAzurite() throws Exception {
        // waitFor after destroy makes sure the process has exited, so port 10000 is free when the
        // next test starts Azurite.
        azurite.destroy();
        azurite.waitFor();
    }

    @Test
    public void aPhotoLandsUnderItsBlobName() throws Exception {
        byte[] photo = Files.readAllBytes(new File("src/main/res/drawable/logo.png").toPath());

        String url = ImageManager.UploadImage(new ByteArrayInputStream(photo), photo.length, "dc_DT10001_1.png");

        // The address is Azurite's blob endpoint, then its account, then the images container,
        // then the blob name passed to the upload.
        assertEquals("http://127.0.0.1:10000/devstoreaccount1/images/dc_DT10001_1.png", url);
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        TestStorage.storage().getContainerReference("images")
                .getBlockBlobReference("dc_DT10001_1.png").download(stored);
        assertArrayEquals(photo, stored.toByteArray());
    }
}
