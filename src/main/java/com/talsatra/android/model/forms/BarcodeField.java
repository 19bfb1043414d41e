package com.talsatra.android.model.forms;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.service.IntentProvider;
import javax.inject.Inject;

/**
 * A form field whose value is read from a barcode with the camera. Its services are injected by the application component.
 */
public class BarcodeField {
    @Inject
    DeviceAttributes deviceAttributes;

    @Inject
    IntentProvider intentProvider;
}
