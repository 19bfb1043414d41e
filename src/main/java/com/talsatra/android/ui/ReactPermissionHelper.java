package com.talsatra.android.ui;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.talsatra.android.R;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment;
import com.facebook.react.modules.core.PermissionListener;

/**
 * Carries a React module's permission request through a screen: the screen stores the module's
 * listener here before it asks, and hands the answer back here. The helper outlives the screen
 * across configuration changes, so the screen binds itself as the calling activity on each
 * creation and unbinds on destruction. A permission refused for good (the system no longer asks)
 * brings a dialog that leads to the app's settings.
 */
public class ReactPermissionHelper {

    private final IntentProvider intentProvider;
    private final AnalyticsService analyticsService;
    private FragmentActivity callingActivity;
    private PermissionListener permissionListener;

    public ReactPermissionHelper(FragmentActivity callingActivity, IntentProvider intentProvider,
                                 AnalyticsService analyticsService) {
        this.callingActivity = callingActivity;
        this.intentProvider = intentProvider;
        this.analyticsService = analyticsService;
    }

    public void setCallingActivity(FragmentActivity callingActivity) {
        this.callingActivity = callingActivity;
    }

    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The listener answers true once it needs no further results.
        if (permissionListener != null
                && permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            permissionListener = null;
        }
        if (callingActivity != null && isRefusedForGood(callingActivity, permissions, grantResults)) {
            showAppSettingsDialog(callingActivity);
        }
    }

    private static boolean isRefusedForGood(Activity activity, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                return true;
            }
        }
        return false;
    }

    private void showAppSettingsDialog(final FragmentActivity activity) {
        GenericAlertDialogFragment dialog = new GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(
                activity.getString(R.string.permission_denied_title),
                activity.getString(R.string.permission_denied_message))
                .positiveLabelButton(activity.getString(R.string.permission_open_settings))
                .negativeButton(activity.getString(R.string.cancel))
                .listener(new GenericAlertDialogFragment.DialogActions() {
                    @Override
                    public void onPositiveButtonClick(Activity clicked) {
                        Activity host = clicked != null ? clicked : activity;
                        intentProvider.startActivity(host,
                                intentProvider.createAppSettingsIntent(host.getApplicationContext()));
                    }

                    @Override
                    public void onNegativeButtonClick(Activity clicked) {
                    }

                    @Override
                    public void onNeutralButtonClick() {
                    }
                })
                .create();
        dialog.show(activity.getSupportFragmentManager(), "genericDialogFragmentTag");
    }
}
