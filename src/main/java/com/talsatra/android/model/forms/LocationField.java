package com.talsatra.android.model.forms;

import com.talsatra.android.widget.LocationUpdatesProvider;
import javax.inject.Inject;

/**
 * A form field whose value is the device's location. Its services are injected by the application component.
 */
public class LocationField {
    @Inject
    LocationUpdatesProvider locationUpdatesProvider;
}
