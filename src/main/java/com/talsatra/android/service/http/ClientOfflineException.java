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
}
