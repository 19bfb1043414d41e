/*
 * Builds a TalsatraPreferences as a JDK dynamic proxy whose handler reads and writes its own copy
 * of the caller's map, so later calls on the returned object never change the map passed in.
 */
package com.talsatra.android;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Preferences for tests, kept in a map: "OfflineEnabled" answers isOfflineEnabled() and
 * setSelectedAccountId(v) stores "SelectedAccountId". Unset values are false, 0 or null.
 */
public final class TestPreferences {

    private TestPreferences() {
    }

    public static TalsatraPreferences with(Map<String, Object> initial) {
        Map<String, Object> values = new HashMap<>(initial);
        return (TalsatraPreferences) Proxy.newProxyInstance(TalsatraPreferences.class.getClassLoader(),
                new Class<?>[] {TalsatraPreferences.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.startsWith("set") && args != null && args.length == 1) {
                        values.put(name.substring(3), args[0]);
                        return null;
                    }
                    // A getter's key is its name without a leading is or get, so
                    // isOfflineEnabled() and getOfflineEnabled() read the same entry.
                    Object value = values.get(name.replaceFirst("^(is|get)", ""));
                    Class<?> type = method.getReturnType();
                    if (value != null || !type.isPrimitive()) {
                        return value;
                    }
                    // A primitive return cannot be null: an unset boolean answers false, and a
                    // void method that is not a one-argument setter returns null.
                    return type == boolean.class ? Boolean.FALSE : type == void.class ? null : 0;
                });
    }
}
