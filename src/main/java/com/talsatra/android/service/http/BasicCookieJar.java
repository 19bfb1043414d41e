package com.talsatra.android.service.http;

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
        for (Cookie cookie : received) {
            addCookie(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        removeExpired();
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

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

    private void removeExpired() {
        long now = System.currentTimeMillis();
        Iterator<Cookie> iterator = cookies.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().expiresAt() < now) {
                iterator.remove();
            }
        }
    }
}
