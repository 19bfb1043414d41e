/*
 * Boots the app process and holds process-wide state for the rest of the program. onCreate builds
 * the Dagger ApplicationComponent and injects this object's fields. Only then does it start the
 * services that use them: the injector helper, native library loading, the periodic offline
 * worker, diagnostics, a notification channel, the network receiver, Crashlytics, App Center and a
 * WebView version check. Afterwards the instance acts as a shared store for the unauthenticated
 * and account-switch flags, a cached Branding, the React Native host and the Android injector.
 * Anything that reads injected fields, including the React host's package list, must run after
 * onCreate's inject call.
 */
package com.talsatra.android;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.talsatra.android.background.OfflineFormsDownloadWorker;
import com.talsatra.android.inject.TalsatraInjector;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.inject.component.DaggerApplicationComponent;
import com.talsatra.android.logging.ArgumentOmittingTree;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.Branding;
import com.talsatra.android.react.TalsatraReactPackage;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AppCenterService;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.receivers.TalsatraAppNetworkChangeReceiver;
import com.talsatra.node_modules.reactnativecommunity.RNFetchBlob.RNFetchBlobPackage;
import com.talsatra.node_modules.reactnativecommunity.androidprogressbar.RNCProgressBarPackage;
import com.talsatra.node_modules.reactnativecommunity.cameraroll.CameraRollPackage;
import com.talsatra.node_modules.reactnativecommunity.json.RNSharePackage;
import com.talsatra.node_modules.reactnativecommunity.json.ShareApplication;
import com.talsatra.node_modules.reactnativecommunity.netinfo.NetInfoPackage;
import com.talsatra.node_modules.reactnativecommunity.picker.RNCPickerPackage;
import com.talsatra.node_modules.reactnativecommunity.rndatetimepicker.RNDateTimePickerPackage;
import com.talsatra.node_modules.reactnativecommunity.svg.SvgPackage;
import com.talsatra.node_modules.reactnativecommunity.webview.RNCWebViewPackage;
import com.talsatra.node_modules.reactnativecookies.cookiemanager.CookieManagerPackage;
import com.talsatra.node_modules.reactnativevideo.react.ReactVideoPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TalsatraApplication extends Application implements ReactApplication, BrandingStore, HasAndroidInjector, ShareApplication {
    /**
     * Reference version handed to Utils.isVersionAccepted at the end of onCreate; when that check
     * fails, the installed WebView version is reported through analyticsService.
     */
    static final String SAFE_WEBVIEW_VERSION = "83.0.4103.106";

    /**
     * Each injected field stays null until applicationComponent.inject(this) runs in onCreate.
     * They are package-private so the generated members injector in this package can assign them
     * directly.
     */
    @Inject TalsatraPreferences preferences;
    @Inject AccountsProvider accountsProvider;
    @Inject DiagnosticsService diagnosticsService;
    @Inject AppCenterService appCenterService;
    @Inject TalsatraAppNetworkChangeReceiver talsatraAppNetworkChangeReceiver;
    @Inject DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    @Inject TalsatraReactPackage talsatraReactPackage;
    @Inject AnalyticsService analyticsService;

    /**
     * Static handle assigned at the start of onCreate and also reachable through
     * getApplicationComponent; it is null before onCreate runs.
     */
    @SuppressLint("StaticFieldLeak")
    public static ApplicationComponent applicationComponent;

    /**
     * Plain in-memory flags with no persistence: they start false on every process start and
     * change only through the set and clear methods below.
     */
    private boolean isUnauthenticatedUser = false;
    private boolean didAccountSwitch = false;
    /**
     * Cache for getBranding; null means the next call resolves it again from the current account.
     */
    private Branding branding;
    /**
     * Set to true part-way through onCreate, after injection and SoLoader but before the worker,
     * receiver and analytics setup, so a true value does not mean those later steps have run.
     */
    private boolean onCreateFinished = false;

    /**
     * Installs the RxJava error handler at construction, ahead of onCreate, so stream errors
     * raised during startup already reach it.
     */
    public TalsatraApplication(Context base) {
        attachBaseContext(base);
        setupRxJavaErrorHandling();
    }

    /**
     * The no-argument form passes a null base context on to the other constructor.
     */
    public TalsatraApplication() {
        this(null);
    }

    /**
     * The handler logs and swallows UndeliverableException, rethrows any other Exception
     * unchanged, and wraps remaining Throwables such as Errors in a new Exception, so only
     * undeliverable errors are dropped.
     */
    private void setupRxJavaErrorHandling() {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (e instanceof UndeliverableException) {
                    Timber.w(e, "UndeliverableException thrown by RxJava, probably safe to ignore.");
                    return;
                }

                if (e instanceof Exception) {
                    throw (Exception) e;
                }

                throw new Exception("Exception thrown by RxJava", e);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes outside the primary dex can be
        // loaded by all later startup code.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Building and injecting must come first: every injected field used below, starting with
        // appCenterService on the next lines, is null until inject returns.
        applicationComponent = DaggerApplicationComponent.builder()
                .application(TalsatraApplication.this)
                .build();
        applicationComponent.inject(this);
        TalsatraInjector.init(this, appCenterService);

        // Loads React Native's native libraries; the false argument turns off native exopackage
        // loading.
        SoLoader.init(this, false);

        onCreateFinished = true;
        // Record the start time as the last active time, shifted 5 seconds ahead
        preferences.saveLastActiveTimeStamp(System.currentTimeMillis() + 5000);
        Timber.plant(new ArgumentOmittingTree());

        // The interval in minutes comes from the offline_background_time_mins integer resource and
        // is passed unchanged to the periodic worker.
        final int minsToEnqueue = getResources().getInteger(R.integer.offline_background_time_mins);
        OfflineFormsDownloadWorker.Companion.startPeriodicWorker(minsToEnqueue);

        Timber.d("Talsatra App Started. Offline Enabled=%b", preferences.isOfflineEnabled());

        if (preferences.isDiagnosticsCollectionEnabled()) {
            diagnosticsService.startDiagnostics();
        }

        // Notification channels exist only from API 26 (O), so older devices skip this block.
        // Creating a channel whose id already exists does not add a second one, so repeating this
        // on every start is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getResources().getString(R.string.default_channel_title);
            String channelId = getResources().getString(R.string.default_channel_id);
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        // Registered on the application itself, so the receiver stays active for the life of the
        // process.
        registerReceiver(talsatraAppNetworkChangeReceiver, TalsatraAppNetworkChangeReceiver.INTENT);

        Timber.i("Application started");

        // Crashlytics collection is switched on at every start without consulting preferences, and
        // each report is tagged with the Branch key taken from BuildConfig.BRANCH_FOR_ANALYTICS.
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true);
        firebaseCrashlytics.setCustomKey("Branch", BuildConfig.BRANCH_FOR_ANALYTICS);
        appCenterService.initialize(this);
        accountsProvider.logMetrics();

        // getWebviewVersion constructs a WebView, which needs the main thread; onCreate runs
        // there.
        String webviewVersion = getWebviewVersion();
        if (!Utils.isVersionAccepted(webviewVersion, SAFE_WEBVIEW_VERSION)) {
            analyticsService.logVulnerableWebviewVersion(webviewVersion);
        }
    }

    public boolean isOnCreateFinished() {
        return onCreateFinished;
    }

    public void setUnauthenticatedUser() {
        isUnauthenticatedUser = true;
    }

    public void clearUnauthenticatedUser() {
        isUnauthenticatedUser = false;
    }

    public boolean isUnauthenticatedUser() {
        return isUnauthenticatedUser;
    }

    public void setDidAccountSwitch() {
        didAccountSwitch = true;
    }

    public void clearDidAccountSwitch() {
        didAccountSwitch = false;
    }

    public boolean didAccountSwitch() {
        return didAccountSwitch;
    }

    /**
     * Resolves once and then caches. With no current account, an account without branding, or one
     * whose isSites() is false, it stores the default branding from resources; otherwise it stores
     * the account's own branding. Later calls return the cache even if the current account
     * changes, until setBranding replaces it. Calling setBranding(null) forces a fresh lookup on
     * the next call.
     */
    @Override
    public Branding getBranding() {
        if (branding != null) {
            return branding;
        }

        final Account currentAccount = accountsProvider.getCurrentAccount();
        if (currentAccount == null || currentAccount.getBranding() == null || !currentAccount.isSites()) {
            setBranding(Branding.getDefaultBranding(getResources()));
        } else {
            branding = currentAccount.getBranding();
        }
        return branding;
    }

    public void setBranding(Branding newBranding) {
        branding = newBranding;
    }

    /**
     * Creates a throwaway WebView just to read its user agent, then keeps the text after the first
     * "Chrome/" up to the next space. For example, "... Chrome/83.0.4103.106 Mobile Safari/537.36"
     * yields "83.0.4103.106". A null user agent gives null.
     */
    public String getWebviewVersion() {
        final WebView webView = new WebView(getApplicationContext());
        final String userAgentString = webView.getSettings().getUserAgentString();
        if (userAgentString == null) return null;
        return userAgentString.split("Chrome/",2)[1].split(" ",2)[0];
    }

    @Override
    public void onLowMemory() {
        // Only logs the event; nothing is released here.
        super.onLowMemory();
        Timber.w("Received Application low memory event!");
    }

    /**
     * Maps each known ComponentCallbacks2 level to a readable label for the warning log. Any other
     * value is logged with its number, so 42 becomes "Unknown: 42".
     */
    @Override
    public void onTrimMemory(int trimMemoryLevel) {
        super.onTrimMemory(trimMemoryLevel);

        String memoryLevel;
        switch (trimMemoryLevel) {
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
                memoryLevel = "Complete";
                break;
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
                memoryLevel = "Moderate";
                break;
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
                memoryLevel = "Running Background";
                break;
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
                memoryLevel = "Running Moderate";
                break;
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
                memoryLevel = "Running Low";
                break;
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
                memoryLevel = "Running Critical";
                break;
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
                memoryLevel = "Running UI Hidden";
                break;
            default:
                memoryLevel = "Unknown: " + trimMemoryLevel;
        }

        Timber.w("Received Application trim memory event at level %s", memoryLevel);
    }

    /**
     * Built during construction, but getPackages reads talsatraReactPackage only when it is called.
     * It must therefore not run before onCreate has injected that field.
     */
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // Developer support follows BuildConfig.DEBUG, so it is off in this release build.
            return BuildConfig.DEBUG;
        }

        @Override
        public List<ReactPackage> getPackages() {
            // Each call returns a new fixed-size list with new package instances, except the
            // shared injected talsatraReactPackage.
            return Arrays.asList(
                    new MainReactPackage(),
                    new CookieManagerPackage(),
                    new RNCWebViewPackage(),
                    new NetInfoPackage(),
                    talsatraReactPackage,
                    new ReactVideoPackage(),
                    new SvgPackage(),
                    new RNDateTimePickerPackage(),
                    new RNCPickerPackage(),
                    new RNCProgressBarPackage(),
                    new RNSharePackage(),
                    new CameraRollPackage(),
                    new RNFetchBlobPackage()
            );
        }
    };

    /**
     * Returns the one host created with this object, so every caller shares the same host and its
     * single ReactInstanceManager.
     */
    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    /**
     * dagger-android asks this for the injectors of activities and other components; it returns
     * null until onCreate's inject call has run.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * Instance-method access to the static component, for callers that hold a TalsatraApplication
     * reference.
     */
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Authority string that the share package requests through ShareApplication when it builds
     * file URIs; it is returned as a fixed literal.
     */
    @Override
    public String getFileProviderAuthority() {
        return "com.talsatra.android.files";
    }

    private static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {
    }
}
