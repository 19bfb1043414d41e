package com.talsatra.android;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.talsatra.android.service.TypeService;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.CdtModelFactory;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;

import java.io.IOException;
import java.net.URI;

import timber.log.Timber;

/**
 * Small helpers shared across the app.
 */
public final class Utils {

    /**
     * Request code of the record filters screen, started for its result.
     */
    public static final int REQUEST_FILTERS = 1001;

    private static final String FONT_AWESOME_ASSET = "fonts/fontawesome-webfont.ttf";

    private static Typeface fontAwesome;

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

    /**
     * Android keeps only the lower 16 bits of a request code that an activity or fragment starts
     * another for; a resource id is cut down to them.
     */
    public static int toRequestId(int id) {
        return id & 0xFFFF;
    }

    /**
     * Compares two dotted versions part by part (a missing or non-numeric part counts as 0).
     *
     * @return true when version is at least minimum; a missing version is not accepted
     */
    public static boolean isVersionAccepted(String version, String minimum) {
        if (isStringBlank(version)) {
            return false;
        }
        String[] parts = version.trim().split("\\.");
        String[] required = minimum.trim().split("\\.");
        int length = Math.max(parts.length, required.length);
        for (int i = 0; i < length; i++) {
            long part = versionPart(parts, i);
            long requiredPart = versionPart(required, i);
            if (part != requiredPart) {
                return part > requiredPart;
            }
        }
        return true;
    }

    private static long versionPart(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        try {
            return Long.parseLong(parts[index].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The value with its datatype looked up by the value's type id in the given provider.
     *
     * @throws IllegalArgumentException when the provider does not know the type
     */
    public static IsTypedValue getIsTypedValue(TypedValue typedValue, ExtendedDataTypeProvider provider) {
        final Datatype datatype = provider.getType(typedValue.getInstanceType());
        if (datatype == null) {
            throw new IllegalArgumentException("Unknown datatype " + typedValue.getInstanceType());
        }
        final Object value = typedValue.getValue();
        return new IsTypedValue() {
            @Override
            public Datatype getDatatype() {
                return datatype;
            }

            @Override
            public Object getValue() {
                return value;
            }
        };
    }

    /**
     * Reads a typed value from its JSON form and makes the CDT model of it.
     *
     * @return the model, or null when the JSON is missing or cannot be read
     * @throws IllegalArgumentException when the value's datatype is unknown or has no model
     */
    public static AbstractCdt createCdt(String json, TypeService typeService) {
        if (json == null) {
            return null;
        }
        TypedValue typedValue;
        try {
            typedValue = JsonConverter.fromJson(json, new JsonContext(typeService));
        } catch (IOException e) {
            Timber.w(e, "Could not read a typed value");
            return null;
        }
        if (typedValue == null) {
            return null;
        }
        return CdtModelFactory.create(getIsTypedValue(typedValue, typeService), typeService);
    }

    /**
     * The icon font of action labels, read once from the app's assets; the default typeface when
     * the font is not there.
     */
    public static synchronized Typeface getFontAwesome(Context context) {
        if (fontAwesome == null) {
            try {
                fontAwesome = Typeface.createFromAsset(context.getAssets(), FONT_AWESOME_ASSET);
            } catch (RuntimeException e) {
                Timber.w(e, "Icon font %s is missing", FONT_AWESOME_ASSET);
                return Typeface.DEFAULT;
            }
        }
        return fontAwesome;
    }
}
