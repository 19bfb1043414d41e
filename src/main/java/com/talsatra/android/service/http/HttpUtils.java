/*
 * Builds HTTP helper values for the app: a user agent string, cookie lists read from Android's
 * CookieManager, URI scheme and path rewrites, sanitized header values, Accept-Language codes, and
 * Spring header sets that carry feature flags. getCookies expands one URL into every combination
 * of scheme, parent domain and path prefix, and asks CookieManager about each one. The public
 * getSailHeaders variants all lead into one private builder. That builder adds feature headers for
 * REACT requests, then adds either offline marking or stateful and type-cache headers.
 * getReactDefaultFeatures builds on getDefaultFeatures, so the same preferences shape both feature
 * sets.
 */
package com.talsatra.android.service.http;

import android.net.Uri;
import android.os.Build;
import android.webkit.CookieManager;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.FormFactor;
import com.talsatra.android.Utils;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.httpclient.Features;
import com.torneno.type.json.net.CustomHttpHeaders;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Cookie;

import org.springframework.http.HttpHeaders;

public class HttpUtils {
    private static final String DEVICE_CLASS_LARGE = "TalsatraTablet";
    private static final String DEVICE_CLASS_SMALL = "TalsatraPhone";
    public static final String IS_REDIRECT = "talsatra.is_redirect";
    private static final String PATH_SEGMENT_API = "/api/";
    private static final String PATH_SEGMENT_REST = "/rest/";
    private static final String PATH_SEGMENT_SITES = "/sites/";
    public static final String SCHEME_HTTPS = "https";
    /**
     * An OS release string of exactly "N", "O" or "P" is swapped for the mapped numeric version in
     * the user agent; any other release string passes through unchanged.
     */
    private static Map<String, String> devVersions = ImmutableMap.of("N", "7.0.0", "O", "8.0.0", "P", "9.0.0");
    /**
     * Used by getAcceptLanguageLocale for traditional Chinese; its toString gives "zh_HK".
     */
    private static final Locale LOCALE_CHINESE_HK = new Locale("zh", "HK");

    /**
     * REACT requests get feature and form-factor headers in getSailHeaders; LEGACY requests get
     * only the stateful and type-cache headers.
     */
    public enum RequestType {
        REACT,
        LEGACY;

        public static RequestType get(boolean isReact) {
            return isReact ? REACT : LEGACY;
        }
    }

    public enum Scheme {
        https,
        http
    }

    /**
     * Builds, for example, "TalsatraAndroid/20.4.2 (<manufacturer> <model>, 9.0.0; Build 2582;
     * TalsatraPhone)".
     */
    public static String getUserAgent(boolean isTablet) {
        String appVersion = "20.4.2";
        if (Utils.isStringBlank(appVersion)) {
            appVersion = "1.0.0";
        }
        // For example, a RELEASE of "O" becomes "8.0.0", while "10" stays "10".
        String osVersion = Build.VERSION.RELEASE;
        if (devVersions.containsKey(osVersion)) {
            osVersion = devVersions.get(osVersion);
        }
        String deviceClass = isTablet ? DEVICE_CLASS_LARGE : DEVICE_CLASS_SMALL;
        StringBuilder sb = new StringBuilder();
        sb.append("TalsatraAndroid/");
        sb.append(appVersion);
        sb.append(" (");
        sb.append(Build.MANUFACTURER);
        sb.append(" ");
        sb.append(Build.MODEL);
        sb.append(", ");
        sb.append(osVersion);
        sb.append("; Build 2582; ");
        sb.append(deviceClass);
        sb.append(")");
        return sb.toString();
    }

    public static List<Cookie> getCookies(CookieManager cookieManager, String url) {
        ArrayList cookies = new ArrayList();
        Uri uri = Uri.parse(url);
        List<String> domainHierarchy = getDomainHierarchy(uri);
        List<String> pathHierarchy = getPathHierarchy(uri);
        for (Scheme scheme : Scheme.values()) {
            for (String domain : domainHierarchy) {
                for (String path : pathHierarchy) {
                    cookies.addAll(getCookies(cookieManager, scheme, domain, path));
                }
            }
        }
        return cookies;
    }

    /**
     * Each cookie takes the queried domain and path, because the getCookie string holds only
     * name=value pairs. The secure flag is set only for https lookups.
     */
    private static List<Cookie> getCookies(CookieManager cookieManager, Scheme scheme, String domain, String path) {
        ArrayList cookies = new ArrayList();
        boolean secure = Scheme.https.equals(scheme);
        String cookie = cookieManager.getCookie(scheme + "://" + domain + path);
        if (!Utils.isStringBlank(cookie)) {
            for (String pair : cookie.split(";")) {
                // Split only at the first '=' so values containing '=' stay whole
                String[] parts = pair.split("=", 2);
                String name = parts[0];
                // A pair with no '=' becomes a cookie with an empty value.
                String value = parts.length > 1 ? parts[1] : "";
                Cookie.Builder builder = new Cookie.Builder().name(name.trim()).value(value.trim()).domain(domain).path(path);
                if (secure) {
                    builder.secure();
                }
                cookies.add(builder.build());
            }
        }
        return cookies;
    }

    static List<String> getDomainHierarchy(Uri uri) {
        ArrayList domains = new ArrayList();
        String host = uri.getHost();
        if (host == null) {
            return domains;
        }
        domains.add(host);
        // Trace for "a.b.com.": the loop adds "b.com.", then stops at "com." because its only dot
        // is the last one, giving [a.b.com., b.com.].
        boolean endsWithDot = host.endsWith(".");
        // Numeric hosts (IP addresses) have no parent domains
        if (endsWithDot || !Character.isDigit(host.charAt(host.lastIndexOf(46) + 1))) {
            while (true) {
                // A host without a dot, such as "localhost", stops here. So does a host that
                // starts with a dot.
                if (host.indexOf(46) <= 0) {
                    break;
                }
                host = host.substring(host.indexOf(46) + 1);
                int dotIndex = host.indexOf(46);
                if (endsWithDot && dotIndex == host.lastIndexOf(46)) {
                    break;
                }
                // The last label, once no dot is left, is never added. So "a.b.com" yields
                // [a.b.com, b.com] and never "com".
                if (dotIndex != -1) {
                    domains.add(host);
                } else {
                    break;
                }
            }
        }
        return domains;
    }

    /**
     * Path "/x/y" builds ["/x", "/x/y"], which is reversed to ["/x/y", "/x"], and then "/" is
     * appended. An empty path gives just ["/"].
     */
    private static List<String> getPathHierarchy(Uri uri) {
        ArrayList paths = new ArrayList();
        String path = "";
        for (String segment : uri.getPathSegments()) {
            path = path + "/" + segment;
            paths.add(path);
        }
        Collections.reverse(paths);
        paths.add("/");
        return paths;
    }

    /**
     * The comparison ignores case. A null uri or a blank scheme returns false, as in isHttpMode.
     */
    public static boolean isHttpsMode(Uri uri) {
        if (uri == null || Utils.isStringBlank(uri.getScheme())) {
            return false;
        }
        return uri.getScheme().equalsIgnoreCase(Scheme.https.toString());
    }

    public static boolean isHttpMode(Uri uri) {
        if (uri == null || Utils.isStringBlank(uri.getScheme())) {
            return false;
        }
        return uri.getScheme().equalsIgnoreCase(Scheme.http.toString());
    }

    /**
     * Returns null for blank input. The scheme is also null when the address has no scheme part,
     * for example "host/path".
     */
    public static String getProtocolFromServerAddress(String serverAddress) {
        if (Utils.isStringBlank(serverAddress)) {
            return null;
        }
        return Uri.parse(serverAddress).getScheme();
    }

    /**
     * Returns null if the jar or the name is null, or if the jar has no cookie with that name.
     */
    public static String getCookieValueForName(BasicCookieJar basicCookieJar, String name) {
        Cookie cookie;
        if (!(basicCookieJar == null || name == null || (cookie = basicCookieJar.getCookie(name)) == null)) {
            return cookie.value();
        }
        return null;
    }

    /**
     * A valid address is non-blank with no "://", meaning a bare host and path without a scheme.
     */
    public static boolean isValidServerAddress(String serverAddress) {
        return !Utils.isStringBlank(serverAddress) && !serverAddress.contains("://");
    }

    /**
     * The regex is anchored and used with replaceFirst, so only one slash is removed: "//a"
     * becomes "/a".
     */
    public static String removeLeadingSlash(String path) {
        return path.replaceFirst("^/", "");
    }

    public static Uri getTalsatraServerWithContext(Uri uri) {
        // The path is cut before the first "/api/", or before "/rest/" when "/api/" is absent. For
        // example, "/suite/api/x" becomes "/suite/". A path with neither marker keeps its whole
        // path with "/" appended.
        String segment = uri.getPath().contains(PATH_SEGMENT_API) ? PATH_SEGMENT_API : PATH_SEGMENT_REST;
        StringBuilder sb = new StringBuilder();
        sb.append(uri.getPath().split(segment)[0]);
        sb.append("/");
        return uri.buildUpon().encodedPath(sb.toString()).build();
    }

    public static Uri getUriWithContext(Uri uri) {
        // The limit of -1 in split keeps empty parts, so index 0 always exists.
        // "/suite/sites/home" gives "/suite/". Without "/sites/", the split is on "/", so
        // "/suite/tasks" gives "" plus "/", which is "/". The scheme is always forced to https.
        String segment = uri.getPath().contains(PATH_SEGMENT_SITES) ? PATH_SEGMENT_SITES : "/";
        StringBuilder sb = new StringBuilder();
        sb.append(uri.getPath().split(segment, -1)[0]);
        sb.append("/");
        return uri.buildUpon().scheme("https").encodedPath(sb.toString()).build();
    }

    /**
     * value must be non-null. Tab and printable ASCII 32–126 are kept; control characters, DEL and
     * all non-ASCII characters each become '_'. For example, "né" gives "n_".
     */
    public static String getSanitizedHeaderValue(String value) {
        StringBuffer stringBuffer = new StringBuffer();
        for (char c : value.toCharArray()) {
            if ((c > 31 || c == 9) && c < 127) {
                stringBuffer.append(c);
            } else {
                stringBuffer.append("_");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * "fr" maps to "fr_CA" only when the default locale is exactly Canadian French, and to "fr_FR"
     * otherwise. "zh_TW" maps to "zh_HK". Any other value, null included, is returned unchanged.
     */
    public static String getAcceptLanguageLocale(String language) {
        if (Locale.FRENCH.toString().equals(language)) {
            Locale locale = Locale.getDefault();
            Locale frenchLocale = Locale.CANADA_FRENCH;
            if (!Locale.CANADA_FRENCH.equals(locale)) {
                frenchLocale = Locale.FRANCE;
            }
            return frenchLocale.toString();
        } else if (Locale.TRADITIONAL_CHINESE.toString().equals(language)) {
            return LOCALE_CHINESE_HK.toString();
        } else {
            return language;
        }
    }

    public static HttpHeaders getSailHeaders(RequestType requestType, SessionManager sessionManager, TalsatraPreferences talsatraPreferences, DeviceAttributes deviceAttributes) {
        return getSailHeaders(requestType, true, sessionManager, talsatraPreferences, false, deviceAttributes);
    }

    /**
     * Same as getSailHeaders but with offline set. Offline skips the stateful and type-cache
     * headers, and only REACT requests get the offline marker.
     */
    public static HttpHeaders getOfflineSailHeaders(RequestType requestType, SessionManager sessionManager, TalsatraPreferences talsatraPreferences, DeviceAttributes deviceAttributes) {
        return getSailHeaders(requestType, true, sessionManager, talsatraPreferences, true, deviceAttributes);
    }

    /**
     * The private overload takes sessionManager and withTypeHeaders in the reverse order, so keep
     * the argument order here when changing it.
     */
    public static HttpHeaders getSailHeaders(RequestType requestType, boolean withTypeHeaders, SessionManager sessionManager, TalsatraPreferences talsatraPreferences, boolean offline, DeviceAttributes deviceAttributes) {
        return getSailHeaders(RequestType.REACT == requestType, sessionManager, withTypeHeaders, talsatraPreferences, offline, deviceAttributes);
    }

    /**
     * An offline LEGACY request returns empty headers. The form-factor header is added only when
     * both deviceAttributes and its form factor are non-null.
     */
    private static HttpHeaders getSailHeaders(boolean isReact, SessionManager sessionManager, boolean withTypeHeaders, TalsatraPreferences talsatraPreferences, boolean offline, DeviceAttributes deviceAttributes) {
        HttpHeaders httpHeaders = new HttpHeaders();
        SpringHttpHeaders springHttpHeaders = new SpringHttpHeaders(httpHeaders);
        if (isReact) {
            Features.Builder reactDefaultFeatures = getReactDefaultFeatures(sessionManager, talsatraPreferences, offline);
            // Both headers come from the same builder, one from build() and one from
            // buildExtended().
            httpHeaders.add("X-Talsatra-Features", reactDefaultFeatures.build());
            httpHeaders.add("X-Talsatra-Features-Extended", reactDefaultFeatures.buildExtended());
            if (deviceAttributes != null) {
                FormFactor formFactor = deviceAttributes.getFormFactor();
                if (formFactor != null) {
                    httpHeaders.add("X-Talsatra-Initial-Form-Factor", formFactor.toString());
                }
            }
        }
        if (offline) {
            if (isReact) {
                TalsatraRequest.markAsModernStaticOffline(httpHeaders);
            }
        } else {
            CustomHttpHeaders.statefulUiRequest(springHttpHeaders);
            if (withTypeHeaders) {
                includeTypeHeaders(sessionManager, springHttpHeaders);
            }
        }
        return httpHeaders;
    }

    /**
     * Guava's checkNotNull throws NullPointerException when the session or its type service is
     * null. Online calls with withTypeHeaders true therefore need a full session.
     */
    private static void includeTypeHeaders(SessionManager sessionManager, SpringHttpHeaders springHttpHeaders) {
        Preconditions.checkNotNull(sessionManager, "The Session cannot be null.");
        Preconditions.checkNotNull(sessionManager.getTypeService(), "The TypeService cannot be null.");
        CustomHttpHeaders.datatypeCache(springHttpHeaders).writeCachedIds(sessionManager.getTypeService());
    }

    /**
     * talsatraPreferences must be non-null. Offline, in-app browser auth and opaque task id are
     * added only when their preferences are on.
     */
    public static Features.Builder getDefaultFeatures(TalsatraPreferences talsatraPreferences) {
        // This base set is always present. The three calls below add flags only when their
        // preferences are on.
        Features.Builder builder = Features.builder().sailForms().taskPreview().recordNews().restRedirect().compactUriTemplates().inlineTaskControls().bodyUriTemplates().relativeUriTemplates().nestedColumns().multiRecordFilters().siteRecordNews().startProcessLink().reportLink().iconWidget().submissionLocation();
        if (talsatraPreferences.isOfflineEnabled()) {
            builder.offline();
        }
        if (talsatraPreferences.isInAppBrowserAuthEnabled()) {
            builder.inAppBrowserAuth();
        }
        if (talsatraPreferences.isOpaqueTaskIdEnabled()) {
            builder.opaqueTaskId();
        }
        return builder;
    }

    public static Features.Builder getReactDefaultFeatures(SessionManager sessionManager, TalsatraPreferences talsatraPreferences, boolean offline) {
        // Extends the default set, so talsatraPreferences and sessionManager must both be
        // non-null.
        Features.Builder builder = getDefaultFeatures(talsatraPreferences).implicitSystypeNamespace().reactClient().mediumLargeRichText().positiveNegativeRichText().boxLayout().justifiedLabelPosition().sideBySideLayout().imagesInterfaces2().taskFormLayout().recordChrome().billboardLayout().richTextAccentStyle().recordListFeedItemDto().recordNewsField().cardLayout().gridRowSelection().useClientLocale().certifiedSailExtension().evolvedBillboardLayout().evolvedGridField().filtersLayout().newColumnWidths().newRichTextSizes().gaugeField().tagField().flushRecordHeaders().lessOpaqueBillboardOverlays().recordActionComponent().progressBarInGridField().discWidget().customRichTextSizes().recordHeaderInGridField().multipleSaveUserFilters().pieChartLegends().responsiveFunction();
        // partialRendering is added only for online requests; webContentComponentReadOnly is added
        // only when the session supports web content fields.
        if (!offline) {
            builder = builder.partialRendering();
        }
        return sessionManager.isWebContentFieldSupported() ? builder.webContentComponentReadOnly() : builder;
    }

    public static Uri toggleHttpHttps(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // "https" is checked first because it also starts with "http". Checking "http" first would
        // turn https into https again. uri must have a scheme, and schemes other than these two
        // are returned as is.
        if (scheme.startsWith(Scheme.https.toString())) {
            return uri.buildUpon().scheme(Scheme.http.toString()).build();
        }
        if (scheme.startsWith(Scheme.http.toString())) {
            return uri.buildUpon().scheme(Scheme.https.toString()).build();
        }
        return uri;
    }
}
