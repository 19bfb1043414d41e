package com.talsatra.android.widget;

/**
 * Controls the offline banner of a screen. The component builds a new one for each screen it
 * injects.
 */
public class OfflineBannerController {
}
