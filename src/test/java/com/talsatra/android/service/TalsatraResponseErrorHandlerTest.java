/*
 * Sends four requests through a RestTemplate that uses the app's OkHttp request factory and
 * TalsatraResponseErrorHandler, and checks which exception each error answer becomes.
 * MockWebServer answers in the order responses were enqueued. The four identical GET calls
 * therefore receive, in turn, the 401 with sign-in headers, the 401 marked as maintenance, the 400
 * with a JSON error code, and the plain 404.
 */
package com.talsatra.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.talsatra.android.model.TalsatraServerException;
import com.talsatra.android.service.http.InAppBrowserAuthResponseException;
import com.talsatra.android.service.http.MaintenanceWindowException;
import com.talsatra.android.service.okhttp.OkHttpRequestFactory;

import java.net.InetAddress;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * Runs with the plain Android Application rather than the app's own class, since only the handler
 * and request factory are needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TalsatraResponseErrorHandlerTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void signInMaintenanceAndErrorCodeAnswersBecomeTheAppsExceptions() throws Exception {
        // A 401 whose headers name the identity provider's context and token URLs.
        server.enqueue(new MockResponse().setResponseCode(401)
                .addHeader(TalsatraResponseErrorHandler.AUTH_CONTEXT_URL, "https://idp.test/context")
                .addHeader(TalsatraResponseErrorHandler.TOKEN_URL, "https://idp.test/token"));
        // A 401 with the maintenance-window header, whose body is the message to show.
        server.enqueue(new MockResponse().setResponseCode(401)
                .addHeader(TalsatraResponseErrorHandler.MAINTENANCE_WINDOW, "true").setBody("Back at 6 pm"));
        // A 400 with a JSON body naming an error code.
        server.enqueue(new MockResponse().setResponseCode(400)
                .addHeader("Content-Type", "application/json").setBody("{\"errorCode\":\"APNX-1-4105-004\"}"));
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = "http://127.0.0.1:" + server.getPort() + "/suite/api";
        RestTemplate template = new RestTemplate(true, new OkHttpRequestFactory(new OkHttpClient()));
        // Spring's default handler would turn all four answers into its generic HTTP status
        // exceptions; this handler maps them to the app's exceptions.
        template.setErrorHandler(new TalsatraResponseErrorHandler());

        // The sign-in answer becomes the in-app browser exception, carrying both URLs from the
        // headers.
        InAppBrowserAuthResponseException auth = assertThrows(InAppBrowserAuthResponseException.class,
                () -> template.getForObject(url, String.class));
        assertEquals("https://idp.test/context", auth.getContextUrl());
        assertEquals("https://idp.test/token", auth.getTokenUrl());

        // The maintenance answer becomes its own exception, with the message taken from the
        // response body.
        MaintenanceWindowException maintenance = assertThrows(MaintenanceWindowException.class,
                () -> template.getForObject(url, String.class));
        assertEquals("Back at 6 pm", maintenance.getMaintenanceMessage());

        // A JSON errorCode becomes the server exception, which carries both the code and the raw
        // body.
        TalsatraServerException serverError = assertThrows(TalsatraServerException.class,
                () -> template.getForObject(url, String.class));
        assertEquals("APNX-1-4105-004", serverError.getErrorCode());
        assertEquals("{\"errorCode\":\"APNX-1-4105-004\"}", serverError.getResponseBody());

        // An answer with none of these markers falls through to Spring's usual client error, with
        // its status and body intact.
        HttpClientErrorException other = assertThrows(HttpClientErrorException.class,
                () -> template.getForObject(url, String.class));
        assertEquals(HttpStatus.NOT_FOUND, other.getStatusCode());
        assertEquals("missing", other.getResponseBodyAsString());
    }
}
