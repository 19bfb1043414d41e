package com.talsatra.android;

/**
 * The form factor that the server lays interfaces out for, told by the screen's smaller side.
 */
public enum FormFactor {
    PHONE,
    TABLET;

    private static final float TABLET_SMALLEST_WIDTH_DP = 600;

    public static FormFactor getFormFactor(float heightDp, float widthDp) {
        return Math.min(heightDp, widthDp) >= TABLET_SMALLEST_WIDTH_DP ? TABLET : PHONE;
    }
}
