package com.talsatra.android.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class BarcodeScanningActivity extends AppCompatActivity {
}
