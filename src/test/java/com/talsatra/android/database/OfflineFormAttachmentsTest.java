/*
 * Exercises OfflineCacheController over an AccountDataDb file. A form's stored attachment list,
 * minus the URLs that also have a cached response, gives the attachments still to download.
 * Deleting the form's response also drops that list.
 */
package com.talsatra.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.common.collect.ImmutableSet;
import com.talsatra.android.model.CachedResponse;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.springframework.http.HttpHeaders;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineFormAttachmentsTest {

    @Test
    public void retriesOnlyTheAttachmentsNotCachedAndForgetsADeletedForm() {
        Application application = RuntimeEnvironment.getApplication();
        CacheController cache = new OfflineCacheController(new AccountDataDb(application, "attachments_test.db"));
        String form = "https://host/suite/form/1";
        cache.storeResponse(form, new CachedResponse(200, new HttpHeaders(), "{\"ui\":1}".getBytes(StandardCharsets.UTF_8)),
                Collections.<String>emptyList());
        cache.storeAttachmentsForOfflineForm(form, ImmutableSet.of("https://host/doc/1", "https://host/doc/2"));
        // Only doc/1 gets a response, so doc/2 stays on the form's list of failed downloads.
        cache.storeResponse("https://host/doc/1", new CachedResponse(200, new HttpHeaders(), new byte[] {1}),
                Collections.<String>emptyList());

        assertEquals(ImmutableSet.of("https://host/doc/2"), cache.getFailedDownloadAttachmentUrls(form));
        assertEquals("{\"ui\":1}", cache.getCachedResponseJson(form));

        // One response, the form's, is removed; afterwards the form has neither cached JSON nor
        // any failed attachments left.
        assertEquals(1, cache.deleteResponses(form));
        assertNull(cache.getCachedResponseJson(form));
        assertEquals(Collections.emptySet(), cache.getFailedDownloadAttachmentUrls(form));
    }
}
