/*
 * Calls ImageDownloaderModule.getImageData through a promise that completes a CompletableFuture,
 * against the host's stub server. The first test downloads once as an offline form, stops the
 * server, and downloads again. Both URIs match and the file bytes match the stub, so the second
 * call is served from the cache. The cached_responses row carries the offline-form attachment
 * marker. The second test stops the server before any download, so the promise is rejected with an
 * IOException.
 */
package com.talsatra.android.react.modules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.talsatra.android.ReactHost;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.WritableMap;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A form's JavaScript has ImageDownloaderModule download an image into the cache and gets its
 * file:// URI; an offline form's image is kept as an attachment of the form.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageDownloaderModuleTest {
    @Rule
    public final ReactHost host = new ReactHost("ana.ruiz");
    private ImageDownloaderModule module;

    @Before
    public void start() throws Exception {
        module = host.module(ImageDownloaderModule.class);
    }

    @Test
    public void anImageIsDownloadedOnceIntoTheCache() throws Exception {
        // Served by the host's stub server from the stub data files.
        String url = host.server.url() + "files/sky.png";

        String fileUri = download(url, true);
        // Stops the server, so any later successful download of this URL must come from the cache.
        host.server.stop();

        // Asked this time as a non-offline form, yet the same file URI comes back.
        assertEquals(fileUri, download(url, false));
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/files/sky.png").toPath()),
                Files.readAllBytes(new File(URI.create(fileUri)).toPath()));
        // The marker set by the offline-form download remains on the cache row after the second,
        // non-offline request.
        try (Cursor marked = host.services.accountDataDbProvider.get(host.services.accountsProvider.getCurrentAccount())
                .database().rawQuery("SELECT markers FROM cached_responses WHERE url = ?", new String[] {url})) {
            assertTrue(marked.moveToFirst());
            assertEquals("offline-form-attachment", marked.getString(0));
        }
    }

    @Test
    public void aFailedDownloadRejectsThePromise() throws Exception {
        String url = host.server.url() + "files/sky.png";
        // Nothing cached and no server, so the only outcome is a rejection.
        host.server.stop();
        try {
            download(url, false);
            throw new AssertionError("resolved");
        } catch (ExecutionException e) {
            // The rejection's throwable surfaces as the ExecutionException's cause.
            assertTrue(e.getCause() instanceof java.io.IOException);
        }
    }

    /**
     * Resolve completes the future with the first resolved value, and the overridden reject
     * completes it exceptionally. The get call waits at most ten seconds, so a promise never
     * settled fails with a TimeoutException instead of hanging.
     */
    private String download(String url, boolean offlineForm) throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        Promise promise = new PromiseImpl(args -> result.complete(args[0]), null) {
            @Override
            public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
                result.completeExceptionally(throwable);
            }
        };
        module.getImageData(url, offlineForm, "image-1", promise);
        return (String) result.get(10, TimeUnit.SECONDS);
    }
}
