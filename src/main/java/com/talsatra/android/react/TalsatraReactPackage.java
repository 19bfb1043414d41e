/*
 * Gives React Native the app's native modules and view managers, built from services the component
 * injects into this package once. createNativeModules and createViewManagers return a new
 * fixed-size list of new objects on each call. The video preview map belongs to the package, so it
 * lives longer than any single React instance. The dialog helper is static, so every package
 * instance shares it through getReactFieldHelper.
 */
package com.talsatra.android.react;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.react.components.ReactVideo;
import com.talsatra.android.react.components.RecordNewsViewManager;
import com.talsatra.android.react.modules.ActivityChainingModule;
import com.talsatra.android.react.modules.AnalyticsModule;
import com.talsatra.android.react.modules.BaseTalsatraModule;
import com.talsatra.android.react.modules.GeolocationModule;
import com.talsatra.android.react.modules.HandleJsErrorModule;
import com.talsatra.android.react.modules.ImageDownloaderModule;
import com.talsatra.android.react.modules.OfflineFormModule;
import com.talsatra.android.react.modules.OpenSettingsModule;
import com.talsatra.android.react.modules.ReactFormActionsModule;
import com.talsatra.android.react.modules.ReactNetworkMonitoringModule;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.ReactActivityTracker;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.MediaMetadataService;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.springframework.http.client.ClientHttpRequestFactory;

/**
 * The app's own native modules and views for React Native. The ReactNativeHost asks it for them
 * each time it builds a React instance: every call creates new modules, bound to that instance's
 * context, and new view managers, which share one video preview cache.
 */
public class TalsatraReactPackage implements ReactPackage {

    /**
     * One for the whole app: fields of every React screen keep their dialogs in it, and the hosting
     * activity finds them there.
     */
    private static final ReactFieldHelper reactFieldHelper = new ReactFieldHelper();

    private final MediaMetadataService mediaMetadataService;
    private final SessionManager session;
    private final IntentProvider intentProvider;
    private final AnalyticsService analyticsService;
    private final OfflineFormManagerFactory offlineFormManagerFactory;
    private final FileManager fileManager;
    private final FeedService feedService;
    private final FeedAdapterFactory feedAdapterFactory;
    /**
     * Both are kept as providers rather than instances, so the module or view that gets one can
     * ask it for an instance itself instead of one fixed when the package was built.
     */
    private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;
    private final Provider<ClientHttpRequestFactory> requestFactoryProvider;
    /**
     * Created with the package and never replaced, so every ReactVideo from every
     * createViewManagers call on this package gets this same map; whatever one of them puts in it
     * the later ones see.
     */
    private final ArrayMap<String, Object> videoPreviewCache = new ArrayMap<>();

    /**
     * The component also hands over accountsProvider, reactActivityTracker, formService and
     * accountDataDbProvider, which none of the modules created below uses.
     */
    @Inject
    public TalsatraReactPackage(MediaMetadataService mediaMetadataService, SessionManager session,
            IntentProvider intentProvider, AccountsProvider accountsProvider,
            ReactActivityTracker reactActivityTracker, FormService formService,
            AnalyticsService analyticsService, OfflineFormManagerFactory offlineFormManagerFactory,
            FileManager fileManager, FeedService feedService, FeedAdapterFactory feedAdapterFactory,
            Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
            AccountDataDbProvider accountDataDbProvider,
            Provider<ClientHttpRequestFactory> requestFactoryProvider) {
        // Each stored field feeds exactly one module or view manager below; mediaMetadataService,
        // for example, goes only to ReactVideo and intentProvider only to OpenSettingsModule.
        this.mediaMetadataService = mediaMetadataService;
        this.session = session;
        this.intentProvider = intentProvider;
        this.analyticsService = analyticsService;
        this.offlineFormManagerFactory = offlineFormManagerFactory;
        this.fileManager = fileManager;
        this.feedService = feedService;
        this.feedAdapterFactory = feedAdapterFactory;
        this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    /**
     * Static, so code that has no package instance can reach the shared helper; it returns the
     * same object on every call.
     */
    public static ReactFieldHelper getReactFieldHelper() {
        return reactFieldHelper;
    }

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        // Ten modules, all new on each call and all bound to the given context; only the
        // analytics, image downloader, offline form and open settings modules also take a stored
        // service, and the image downloader gets the request factory provider, not a factory.
        // Arrays.asList gives a fixed-size list, so adding to it throws
        // UnsupportedOperationException.
        return Arrays.<NativeModule>asList(
                new ActivityChainingModule(reactContext),
                new AnalyticsModule(reactContext, analyticsService),
                new BaseTalsatraModule(reactContext),
                new GeolocationModule(reactContext),
                new HandleJsErrorModule(reactContext),
                new ImageDownloaderModule(reactContext, requestFactoryProvider, fileManager),
                new OfflineFormModule(reactContext, offlineFormManagerFactory),
                new OpenSettingsModule(reactContext, intentProvider),
                new ReactFormActionsModule(reactContext),
                new ReactNetworkMonitoringModule(reactContext));
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        // Two view managers, built anew on each call: ReactVideo gets the package's map itself,
        // not a copy, and RecordNewsViewManager gets the avatar helper provider rather than a
        // single helper.
        return Arrays.<ViewManager>asList(
                new ReactVideo(videoPreviewCache, mediaMetadataService),
                new RecordNewsViewManager(session, feedService, feedAdapterFactory,
                        loadEntryAvatarTaskProvider));
    }
}
