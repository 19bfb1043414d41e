package com.talsatra.android.service.http;

import java.io.IOException;

/**
 * Thrown instead of sending a request while the device is offline, when no cached answer can
 * stand in for the server's.
 */
public class ClientOfflineException extends IOException {

    public ClientOfflineException() {
        super("The device is offline.");
    }

    /**
     * Whether {@code throwable} or any of its causes is a ClientOfflineException, as when a RestTemplate
     * wraps it in a ResourceAccessException.
     */
    public static boolean isOfflineException(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof ClientOfflineException) {
                return true;
            }
        }
        return false;
    }
}
