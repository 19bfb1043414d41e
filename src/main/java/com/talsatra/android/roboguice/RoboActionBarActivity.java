package com.talsatra.android.roboguice;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The root of the app's screens that show an action bar: an AppCompat activity. Field injection
 * is done by the screens themselves (dagger-android) once they are created.
 */
public abstract class RoboActionBarActivity extends AppCompatActivity {
}
