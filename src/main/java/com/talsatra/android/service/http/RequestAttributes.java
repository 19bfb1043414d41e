package com.talsatra.android.service.http;

import android.net.Uri;

import com.talsatra.android.model.Account;

import java.net.URI;

import org.springframework.http.HttpMethod;

/**
 * The URI and method a request was asked for, before PUT or DELETE is sent as POST.
 */
public class RequestAttributes {
    private final URI uri;
    private final HttpMethod method;

    public RequestAttributes(URI uri, HttpMethod method) {
        this.uri = uri;
        this.method = method;
    }

    public HttpMethod getMethod() {
        return method;
    }

    /**
     * The key the answer is cached under: the URI without its signin parameter, so that an answer
     * stays found after the account signs in again. The other parameters keep their values, those
     * of one name grouped at its first place.
     */
    public String getCacheKey() {
        Uri androidUri = Uri.parse(uri.toString());
        if (androidUri.getQueryParameter(Account.SIGNIN_PARAMETER) == null) {
            return uri.toString();
        }
        Uri.Builder builder = androidUri.buildUpon().clearQuery();
        for (String name : androidUri.getQueryParameterNames()) {
            if (!Account.SIGNIN_PARAMETER.equals(name)) {
                for (String value : androidUri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.build().toString();
    }
}
