/*
 * Checks the SAIL headers HttpUtils builds. For a React request online, with OfflineEnabled set,
 * they must carry both feature lists, the form factor, a stateful UI state and the ids of the
 * types registered in the session's type service. The offline variant must drop the offline and
 * partial-rendering features, the UI state and the cached types, and add the offline marker. A
 * legacy request must get no offline headers at all.
 */
package com.talsatra.android.service.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talsatra.android.DefaultDeviceAttributes;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.TestPreferences;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TypeService;
import com.talsatra.android.service.http.HttpUtils.RequestType;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.springframework.http.HttpHeaders;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    @Test
    public void reactHeadersCarryFeaturesAndTypeCacheOnlineAndTheOfflineMarkOffline() throws Exception {
        SessionManager session = ((TalsatraApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getSessionManager();
        // Types are registered under ids 3 and 17, which the online headers list as "3,17".
        TypeService types = new TypeService();
        types.register(3L, () -> new QName("urn:t", "Three"));
        types.register(17L, () -> new QName("urn:t", "Seventeen"));
        // The headers read cached types through the session, so the type service is set on it.
        session.setTypeService(types);
        DeviceAttributes device = new DefaultDeviceAttributes(RuntimeEnvironment.getApplication());

        // The online headers are built with OfflineEnabled true; the offline ones below use empty
        // preferences.
        HttpHeaders online = HttpUtils.getSailHeaders(RequestType.REACT, session,
                TestPreferences.with(Map.of("OfflineEnabled", true)), device);
        assertTrue(list(online, "X-Talsatra-Features").containsAll(List.of("sailForms", "offline")));
        assertTrue(list(online, "X-Talsatra-Features-Extended").containsAll(List.of("reactClient", "partialRendering")));
        assertEquals("PHONE", online.getFirst("X-Talsatra-Initial-Form-Factor"));
        assertEquals("stateful", online.getFirst("X-Talsatra-Ui-State"));
        assertEquals("3,17", online.getFirst("X-Talsatra-Cached-Datatypes"));
        // Online requests carry no offline marker header.
        assertNull(online.getFirst(TalsatraRequest.MARKER));

        // The offline variant removes features rather than replacing the lists, so the checks
        // below test for absence.
        HttpHeaders offline = HttpUtils.getOfflineSailHeaders(RequestType.REACT, session, TestPreferences.with(Map.of()), device);
        assertFalse(list(offline, "X-Talsatra-Features").contains("offline"));
        assertFalse(list(offline, "X-Talsatra-Features-Extended").contains("partialRendering"));
        assertNull(offline.getFirst("X-Talsatra-Ui-State"));
        assertNull(offline.getFirst("X-Talsatra-Cached-Datatypes"));
        assertEquals(TalsatraRequest.MODERN_STATIC_OFFLINE, offline.getFirst(TalsatraRequest.MARKER));

        // A LEGACY request gets an empty header set from the offline builder.
        assertTrue(HttpUtils.getOfflineSailHeaders(RequestType.LEGACY, session, TestPreferences.with(Map.of()), device).isEmpty());
    }

    /**
     * Splits a comma-separated header into its values. An absent header gives null from getFirst,
     * so split throws and fails the test.
     */
    private static List<String> list(HttpHeaders headers, String name) {
        return Arrays.asList(headers.getFirst(name).split(","));
    }
}
