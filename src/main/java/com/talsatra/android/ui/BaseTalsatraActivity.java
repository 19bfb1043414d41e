package com.talsatra.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.model.TalsatraServerException;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.http.ClientOfflineException;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.tasks.TaskHolder;
import com.talsatra.android.widget.OfflineBannerController;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The base of the app's screens: it holds the services every screen uses, guards the screen with
 * the {@link ActivityLock}, keeps the fields marked {@link ActivityPersistent} across a
 * configuration change, and shows server errors. A screen with no tabs shows its content directly.
 */
public abstract class BaseTalsatraActivity extends AbstractTabsActivity {

    /**
     * Marks a field whose value survives a configuration change: the instance being destroyed hands
     * it to the one being created, which finds it set when its onCreate runs after super.onCreate.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ActivityPersistent {
    }

    @Inject
    AccountsProvider accounts;
    @Inject
    ActivityLock lock;
    @Inject
    FormService formService;
    @Inject
    TalsatraPreferences preferences;
    @Inject
    NetworkChangeReceiver networkReceiver;
    @Inject
    OfflineBannerController offlineBannerController;
    @Inject
    SessionManager session;
    @Inject
    IntentProvider intentProvider;
    @Inject
    AnalyticsService analyticsService;
    @Inject
    OfflineFormTableFactory offlineFormTableFactory;
    @Inject
    TalsatraConfigurations configurations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restorePersistentFields();
    }

    /**
     * While the screen is in front, the network receiver follows connectivity changes, so the
     * status that requests and the start page read is current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (lock != null) {
            lock.onResume(this);
        }
        registerReceiver((BroadcastReceiver) networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lock != null) {
            lock.onPause(this);
        }
        unregisterReceiver((BroadcastReceiver) networkReceiver);
    }

    /** A screen without tabs has no tab to react to. */
    @Override
    void onAfterTabChanged() {
    }

    /** A screen without tabs defines none. */
    @Override
    LinkedHashMap<String, TabFragmentHolder> onCreateTabs() {
        return new LinkedHashMap<>();
    }

    /**
     * The holder of this screen's background tasks, kept across configuration changes; none for a
     * screen that runs no such tasks.
     */
    @Nullable
    public TaskHolder<?> getTaskHolder() {
        return null;
    }

    /**
     * Hands the values of the {@link ActivityPersistent} fields to the instance that replaces this
     * one after a configuration change.
     */
    @Override
    @SuppressWarnings("deprecation")
    public Object onRetainCustomNonConfigurationInstance() {
        Map<String, Object> values = new HashMap<>();
        for (Class<?> type = getClass(); type != null && type != BaseTalsatraActivity.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (isPersistent(field)) {
                    try {
                        field.setAccessible(true);
                        values.put(key(field), field.get(this));
                    } catch (IllegalAccessException e) {
                        Timber.e(e, "Cannot keep %s", field.getName());
                    }
                }
            }
        }
        return values;
    }

    @SuppressWarnings({"deprecation", "unchecked"})
    private void restorePersistentFields() {
        Object retained = getLastCustomNonConfigurationInstance();
        if (!(retained instanceof Map)) {
            return;
        }
        Map<String, Object> values = (Map<String, Object>) retained;
        for (Class<?> type = getClass(); type != null && type != BaseTalsatraActivity.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (isPersistent(field) && values.containsKey(key(field))) {
                    try {
                        field.setAccessible(true);
                        field.set(this, values.get(key(field)));
                    } catch (IllegalAccessException e) {
                        Timber.e(e, "Cannot restore %s", field.getName());
                    }
                }
            }
        }
    }

    private static boolean isPersistent(Field field) {
        return field.isAnnotationPresent(ActivityPersistent.class) && !Modifier.isStatic(field.getModifiers());
    }

    private static String key(Field field) {
        return field.getDeclaringClass().getName() + "#" + field.getName();
    }

    /**
     * Shows why a request to the server failed: the device being offline, the server's own message,
     * or a general error.
     */
    public void handleServerError(Exception e) {
        Timber.e(e, "Server request failed");
        if (isFinishing()) {
            return;
        }
        String message;
        if (e instanceof ClientOfflineException) {
            message = getString(R.string.offline_error_message);
        } else if (e instanceof TalsatraServerException && e.getMessage() != null) {
            message = e.getMessage();
        } else {
            message = getString(R.string.server_error_message);
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.server_error_title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The dialog of showDialog(776), which asks before a screen with unsaved changes is left:
     * discarding them closes the screen, cancelling stays.
     */
    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id) {
        if (id != 776) {
            return super.onCreateDialog(id);
        }
        return new AlertDialog.Builder(this)
                .setTitle(R.string.form_close_title)
                .setMessage(R.string.discard_changes_message)
                .setPositiveButton(R.string.task_close_dialog_discard, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    /** Tells the user that an action went through. */
    public void showActionCompletedToast() {
        Toast.makeText(this, R.string.action_completed, Toast.LENGTH_SHORT).show();
    }

    /** Colours the status bar of {@code window}. */
    public static void setNotificationBarColor(int color, Window window) {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * On a shared (kiosk) device a session left idle past its time-out signs the current account
     * out and goes back to the start screen, in a cleared task that keeps none of the previous
     * person's screens; otherwise the session is marked active now.
     */
    public static void checkSessionTimeOutOrUpdateActivity(Activity activity, TalsatraPreferences preferences,
                                                           AccountsProvider accounts) {
        if (preferences.isKioskModeEnabled() && preferences.isSessionTimedOut()
                && accounts.getCurrentAccount() != null) {
            accounts.signOutCurrentAccount();
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        preferences.saveLastActiveTimeStamp(System.currentTimeMillis());
    }

    /**
     * Closes {@code activity} when the user left the sign-in without signing in.
     */
    public static void finishActivityIfUserIsNotAuthenticated(Activity activity) {
        if (activity.getApplication() instanceof TalsatraApplication
                && ((TalsatraApplication) activity.getApplication()).isUnauthenticatedUser()) {
            activity.finish();
        }
    }
}
