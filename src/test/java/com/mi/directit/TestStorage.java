package com.mi.directit;

import com.microsoft.azure.storage.CloudStorageAccount;
import com.microsoft.azure.storage.blob.CloudBlobClient;

import java.io.IOException;
import java.net.Socket;

import org.robolectric.RuntimeEnvironment;

/** Azurite, the storage emulator that the app's storage setting points at (README). */
public class TestStorage {

    /** Azurite's blob service, started where the storage setting points. */
    public static Process startAzurite() throws Exception {
        // Host and port must match the app's storage connection string. In-memory persistence
        // starts each run empty. Discarded output leaves no unread pipe that could block the
        // child.
        Process process = new ProcessBuilder(".azurite/node_modules/.bin/azurite-blob", "--blobHost", "127.0.0.1",
                "--blobPort", "10000", "--inMemoryPersistence", "--disableTelemetry", "--silent")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // 300 tries of 50 ms give it about 15 s; the first accepted connection means it is
        // listening.
        for (int i = 0; i < 300; i++) {
            try (Socket socket = new Socket("127.0.0.1", 10000)) {
                return process;
            } catch (IOException e) {
                Thread.sleep(50);
            }
        }
        throw new AssertionError("Azurite did not start");
    }

    /** The app's storage account. */
    public static CloudBlobClient storage() throws Exception {
        // Parses the same connection string resource the app uses, so the test reads where the app
        // wrote.
        return CloudStorageAccount.parse(
                RuntimeEnvironment.getApplication().getString(R.string.azure_storage_connection_string)).createCloudBlobClient();
    }
}
