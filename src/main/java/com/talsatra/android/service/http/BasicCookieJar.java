/*
 * OkHttp hands each response's cookies to saveFromResponse and asks loadForRequest which to send;
 * these and the other public instance methods lock the jar and share one list. All additions go
 * through addCookie. Expired cookies are pruned lazily, at the start of each read rather than on
 * save. toJson and fromJson turn the list into a JSON array and back, so the jar can be kept as a
 * string and rebuilt.
 */
package com.talsatra.android.service.http;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talsatra.android.Json;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The cookies of one account, kept in memory: a cookie replaces the one of the same name, domain
 * and path, and expired cookies are dropped.
 */
public class BasicCookieJar implements CookieJar {
    private final List<Cookie> cookies = new ArrayList<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        // The URL is ignored; a cookie repeated within one response leaves only the later one.
        for (Cookie cookie : received) {
            addCookie(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        removeExpired();
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // OkHttp checks the domain (the exact host when host-only), the path and, for a secure
            // cookie, that the URL is HTTPS.
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    /**
     * Only name, domain and path are compared, so a new value or expiry always replaces the kept
     * cookie, while the same cookie under paths "/" and "/app" keeps both. A cookie that arrives
     * already expired still replaces the old one and is then dropped at the next read.
     */
    public synchronized void addCookie(Cookie cookie) {
        Iterator<Cookie> iterator = cookies.iterator();
        while (iterator.hasNext()) {
            Cookie kept = iterator.next();
            if (kept.name().equals(cookie.name()) && kept.domain().equals(cookie.domain())
                    && kept.path().equals(cookie.path())) {
                iterator.remove();
            }
        }
        cookies.add(cookie);
    }

    /**
     * @return the unexpired cookie of that name that was set last, or null
     */
    public synchronized Cookie getCookie(String name) {
        removeExpired();
        // Replacements are appended, so scanning from the end finds the newest cookie of that name
        // across domains and paths.
        for (int i = cookies.size() - 1; i >= 0; i--) {
            if (cookies.get(i).name().equals(name)) {
                return cookies.get(i);
            }
        }
        return null;
    }

    public synchronized List<Cookie> getCookies() {
        removeExpired();
        return new ArrayList<>(cookies);
    }

    /**
     * @return the unexpired cookies as a JSON array, which {@link #fromJson} reads back
     */
    public synchronized String toJson() {
        ArrayNode array = Json.mapper().createArrayNode();
        for (Cookie cookie : getCookies()) {
            ObjectNode node = array.addObject();
            node.put("name", cookie.name());
            node.put("value", cookie.value());
            node.put("domain", cookie.domain());
            node.put("path", cookie.path());
            node.put("hostOnly", cookie.hostOnly());
            node.put("secure", cookie.secure());
            node.put("httpOnly", cookie.httpOnly());
            // A session cookie has no expiry of its own.
            if (cookie.persistent()) {
                node.put("expiresAt", cookie.expiresAt());
            }
        }
        return array.toString();
    }

    /**
     * @param json what {@link #toJson} wrote; null gives an empty jar
     */
    public static BasicCookieJar fromJson(String json) throws IOException {
        BasicCookieJar jar = new BasicCookieJar();
        if (json == null) {
            return jar;
        }
        for (JsonNode node : Json.mapper().readTree(json)) {
            Cookie.Builder builder = new Cookie.Builder()
                    .name(node.get("name").asText())
                    .value(node.get("value").asText())
                    .path(node.get("path").asText());
            String domain = node.get("domain").asText();
            // The host-only flag decides whether subdomains match again after the round trip.
            if (node.get("hostOnly").asBoolean()) {
                builder.hostOnlyDomain(domain);
            } else {
                builder.domain(domain);
            }
            if (node.get("secure").asBoolean()) {
                builder.secure();
            }
            if (node.get("httpOnly").asBoolean()) {
                builder.httpOnly();
            }
            // Without expiresAt the builder keeps its default, so a session cookie comes back as a
            // session cookie.
            if (node.has("expiresAt")) {
                builder.expiresAt(node.get("expiresAt").asLong());
            }
            // addCookie collapses duplicate entries in the JSON to the last one.
            jar.addCookie(builder.build());
        }
        return jar;
    }

    private void removeExpired() {
        long now = System.currentTimeMillis();
        Iterator<Cookie> iterator = cookies.iterator();
        while (iterator.hasNext()) {
            // The comparison is strictly earlier, so a cookie expiring this very millisecond is
            // still kept and sent.
            if (iterator.next().expiresAt() < now) {
                iterator.remove();
            }
        }
    }
}
