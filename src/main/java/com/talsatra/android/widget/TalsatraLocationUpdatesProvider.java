package com.talsatra.android.widget;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's location updates provider, bound as {@link LocationUpdatesProvider}.
 */
@Singleton
public class TalsatraLocationUpdatesProvider implements LocationUpdatesProvider {

    @Inject
    public TalsatraLocationUpdatesProvider() {
    }
}
