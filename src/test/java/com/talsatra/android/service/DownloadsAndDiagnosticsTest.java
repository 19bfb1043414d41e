/*
 * Checks two services from the application component under Robolectric. Starting diagnostics twice
 * must still write each Timber log line to the diagnostic file only once. The file manager must
 * map a URL to the same cache file every time, give another URL a different file, and delete the
 * written file when downloads are cleared.
 */
package com.talsatra.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.logging.DiagnosticTree;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class DownloadsAndDiagnosticsTest {

    /**
     * Timber's planted trees are global. Any tree the diagnostics planted would otherwise keep
     * logging into the files of later tests.
     */
    @After
    public void uprootTrees() {
        Timber.uprootAll();
    }

    @Test
    public void diagnosticsCollectTheLogIntoTheirFileOnce() throws Exception {
        TalsatraApplication app = (TalsatraApplication) RuntimeEnvironment.getApplication();
        DiagnosticsService diagnostics = app.getApplicationComponent().getDiagnosticsService();
        diagnostics.startDiagnostics();
        // The repeated call is the case under test: a second planted tree would write the warning
        // below twice.
        diagnostics.startDiagnostics();
        Timber.tag("Sync").w("offline forms: %d", 3);

        // The log is read from the fixed file name in the app's files directory.
        String log = new String(Files.readAllBytes(new File(app.getFilesDir(), DiagnosticTree.FILE_NAME).toPath()), StandardCharsets.UTF_8);
        // The log is passed as the assertion message, so a mismatch prints the whole file.
        assertTrue(log, log.trim().endsWith("W/Sync: offline forms: 3"));
        // A single line proves both the single write and that nothing else reached the file before
        // it.
        assertEquals(1, log.split("\n").length);
    }

    @Test
    public void downloadedFilesAreKeptPerUrlUntilCleared() throws Exception {
        FileManager files = ((TalsatraApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getFileManager();
        File logo = files.getCacheFile(Uri.parse("https://example.test/suite/logo.png"));
        // Asking again for the same URL must give an equal File, so a download can later be found
        // by its URL alone.
        assertEquals(logo, files.getCacheFile(Uri.parse("https://example.test/suite/logo.png")));
        assertNotEquals(logo, files.getCacheFile(Uri.parse("https://example.test/suite/other.png")));
        // Bytes are written so the file exists before clearing. Otherwise the check below would
        // pass without the clear doing anything.
        Files.write(logo.toPath(), new byte[] {1, 2, 3});

        files.clearDownloadedFiles();

        assertFalse(logo.exists());
    }
}
