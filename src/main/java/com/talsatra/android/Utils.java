package com.talsatra.android;

import android.net.Uri;
import android.util.DisplayMetrics;

import java.net.URI;

/**
 * Small helpers shared across the app.
 */
public final class Utils {

    private Utils() {
    }

    public static boolean isStringBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static URI androidUriToJavaUri(Uri uri) {
        return URI.create(uri.toString());
    }

    public static float pxToDp(DisplayMetrics displayMetrics, int px) {
        return px / displayMetrics.density;
    }
}
