package com.talsatra.android.widget;

/**
 * Gives location fields and custom interfaces the device's location updates.
 */
public interface LocationUpdatesProvider {
}
