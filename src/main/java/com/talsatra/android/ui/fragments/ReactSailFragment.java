/*
 * Hosts a React Native root view that renders a server-described UI inside an Android fragment and
 * connects it to the host activity's action bar, filters, location and offline state. onCreate
 * registers a local broadcast receiver, builds the location module, subscribes to offline changes,
 * works out the shared static hasFormChanged flag and, for most ReactType values, starts a loader.
 * The loader chosen by ReactType fetches the UI JSON in the background, and its success callback
 * calls startApplication, which packs headers, locale data, branding, URI templates and
 * offline-form state into the initial props and mounts the "SailClient" component. The React side
 * then pushes menu and filter state back through the update methods, each of which invalidates the
 * options menu so that onCreateOptionsMenu and onPrepareOptionsMenu rebuild from the stored
 * fields.
 */
package com.talsatra.android.ui.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.LocationModuleProvider;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.model.Branding;
import com.talsatra.android.model.forms.ReactUserInterface;
import com.talsatra.android.model.records.Facet;
import com.talsatra.android.model.records.RecordListAction;
import com.talsatra.android.model.reports.ReportDetailsFeed;
import com.talsatra.android.react.ReactEventsImpl;
import com.talsatra.android.react.modules.FormActionManager;
import com.talsatra.android.react.modules.GeolocationModule;
import com.talsatra.android.react.modules.ReactFormActionsModule;
import com.talsatra.android.react.modules.ReactReevaluationRequest;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.ReactActivityTracker;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.http.HttpUtils;
import com.talsatra.android.service.httpclient.Features;
import com.talsatra.android.text.style.CustomTypefaceSpan;
import com.talsatra.android.ui.AbstractLinkHandlingActivity;
import com.talsatra.android.ui.BaseTalsatraActivity;
import com.talsatra.android.ui.LocationConsumer;
import com.talsatra.android.ui.LocationModule;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.tasks.SafeAsyncTaskLoader;
import com.talsatra.android.ui.tasks.SafeLoaderResult;
import com.talsatra.android.ui.tasks.framework.SafeLoaderCallbacks;
import com.talsatra.uri.UriTemplate;
import com.talsatra.uri.UriTemplateKey;
import com.torneno.type.json.net.UriTemplateLinksUtils;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.google.common.collect.Lists;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import okhttp3.Cookie;

import timber.log.Timber;

/**
 * Implements GeolocationHandler so the geolocation module can start and stop tracking and read the
 * last fix or error kept in lastLocation and lastReason.
 */
public class ReactSailFragment extends Fragment implements GeolocationModule.GeolocationHandler {

    /**
     * Keys of the initial-properties Bundle handed to startReactApplication, including the nested
     * header, i18n, branding and offline bundles.
     */
    private static final String REACT_PROP_URL = "url";
    private static final String REACT_PROP_KEY = "key";
    private static final String REACT_PROP_PAYLOAD = "payload";
    private static final String REACT_PROP_HEADER_PAYLOAD = "headerPayload";
    private static final String REACT_PROP_URI_TEMPLATES = "cachedUriTemplates";
    private static final String REACT_PROP_SERVER_FEATURES = "serverFeatures";
    private static final String REACT_PROP_SHOW_DIAGNOSTICS = "showDiagnostics";
    private static final String REACT_PROP_MAX_FILE_SIZE = "maxFileSize";
    private static final String REACT_PROP_CONTEXT_URL = "contextUrl";
    private static final String REACT_BUNDLE_PROP_OFFLINE_ENABLED = "offlineEnabled";
    private static final String REACT_BUNDLE_PROP_OFFLINE_FORM_DATA = "offlineFormData";
    private static final String REACT_PROP_OFFLINE_FORM_PENDING_SUBMISSION = "formIsPendingSubmission";
    private static final String REACT_PROP_OFFLINE_FORM_ID = "platformFormId";
    private static final String REACT_BUNDLE_PROP_CONNECTION_AVAILABLE = "connectionAvailable";
    private static final String REACT_PROP_OFFLINE_CONFLICT_RESOLUTION_FORM_DATA = "conflictResolutionFormData";
    private static final String REACT_PROP_OFFLINE_FORM_FILE_UPLOAD_STATE = "fileUploadMiddlewareState";
    private static final String REACT_PROP_OFFLINE_SAVE_REQUESTS = "saveRequests";
    private static final String REACT_PROP_OFFLINE_NEXT_SAVE_REQUEST_INDEX = "nextSaveRequestId";
    private static final String REACT_BUNDLE_PROP_I18NINFO = "i18nInfo";
    private static final String REACT_PROP_REGION = "region";
    private static final String REACT_PROP_TIMEZONE_ID = "timezoneId";
    private static final String REACT_PROP_LOCALE = "locale";
    private static final String REACT_BUNDLE_PROP_BRANDING = "branding";
    private static final String REACT_PROP_DECIMAL_SEPARATOR = "decimalSeparator";
    private static final String REACT_PROP_GROUPING_SEPARATOR = "groupingSeparator";
    private static final String REACT_PROP_PULL_TO_REFRESH_ENABLED = "pullToRefreshEnabled";
    private static final String CUSTOM_TYPEFACE_FAMILY = "customTypefaceFamily";
    private static final String REACT_BUNDLE_PROP_ADDITIONAL_HEADERS  = "additionalHttpHeaders";
    /**
     * Keys for the fragment arguments written by newInstance and for the error strings kept in the
     * saved instance state.
     */
    private static final String BUNDLE_KEY_URI = "uri";
    private static final String BUNDLE_KEY_REACT_TYPE = "BUNDLE_KEY_REACT_TYPE";
    private static final String BUNDLE_KEY_OFFLINE_FORM_UUID = "offlineFormUuid";
    private static final String BUNDLE_KEY_PULL_TO_REFRESH_ENABLED = "pullToRefreshEnabled";
    private static final String BUNDLE_KEY_BACKUP_OFFLINE_FORM = "backupOfflineForm";
    private static final String BUNDLE_KEY_ERROR_TITLE = "errorTitle";
    private static final String BUNDLE_KEY_ERROR_MESSAGE = "errorMessage";
    /**
     * Filled with cookie name, value and path in updateReactCookies; for example name "a", value
     * "b", path "/" gives "a=b; Path=/;".
     */
    private static final String COOKIE_STRING_FORMAT = "%s=%s; Path=%s;";
    private static final String SAIL_CLIENT_COMPONENT = "SailClient";
    /**
     * Event name that sendRenderStateUpdateEvent emits, with an empty map, to the JavaScript side.
     */
    private static final String EVENT_KEY_RENDER_STATE = "renderState";

    /**
     * Chooses the loader in onCreateLoader; RECORD_VIEW and SITE_PAGE get no loader, and onCreate
     * does not call fetchUi for them.
     */
    public enum ReactType {
        ACTION_OR_TASK,
        EDIT_PENDING_FORM,
        RECORD_LIST,
        RECORD_VIEW,
        REPORT,
        SITE_PAGE
    }

    /**
     * Bit set of client capabilities, sent to React as a hex string under the serverFeatures prop.
     */
    private class ReactServerFeatures {
        private static final int MULTIPART_CSRF_AS_HEADER = 0x01;

        private long currentFeatures;

        public ReactServerFeatures() {
            currentFeatures = 0;
        }

        /**
         * ORs the bit in, so repeated calls add to the set instead of replacing it, and returns
         * this for chaining.
         */
        private ReactServerFeatures supports(long feature) {
            currentFeatures |= feature;
            return this;
        }

        public ReactServerFeatures multipartCsrfAsHeader() {
            return supports(MULTIPART_CSRF_AS_HEADER);
        }

        /**
         * Hex without leading zeros: no features gives "0", and multipart CSRF support alone gives
         * "1".
         */
        @Override
        public String toString() {
            return Long.toHexString(currentFeatures);
        }
    }

    /**
     * The injected fields are set from outside; onCreate already uses deviceStatusRepository,
     * locationModuleProvider, reactInstanceManager and offlineFormManagerFactory, so injection has
     * to happen before it runs.
     */
    @Inject
    ReactInstanceManager reactInstanceManager;
    @Inject
    DeviceStatusRepository deviceStatusRepository;
    @Inject
    ReactEventsImpl reactEventsImpl;
    @Inject
    IntentProvider intentProvider;
    @Inject
    SessionManager session;
    @Inject
    SailService sailService;
    @Inject
    ReactActivityTracker activityTracker;
    @Inject
    DeviceAttributes deviceAttributes;
    @Inject
    AccountsProvider accountProvider;
    @Inject
    TalsatraPreferences preferences;
    @Inject
    FormActionManager menuItemManager;
    @Inject
    LocationModuleProvider locationModuleProvider;
    @Inject
    FormService formService;
    @Inject
    OfflineFormManagerFactory offlineFormManagerFactory;

    /**
     * Kept across view recreation because the fragment is retained; onCreateView makes a new one
     * only when this is null.
     */
    private ReactRootView reactRootView;
    private RelativeLayout errorView;

    /**
     * Static, so every instance shares it, and the static EditPendingUiReactLoader reads it on its
     * background thread. onCreate sets it only when a backup offline form UUID is present;
     * otherwise it keeps whatever value an earlier instance left.
     */
    private static boolean hasFormChanged = false;

    /**
     * Written to the saved state in onSaveInstanceState and read back in onCreateView, so an
     * inline error is shown again after the view is recreated.
     */
    private String errorTitle;
    private String errorMessage;
    private ViewGroup mainContainer;
    private LocationModule locationModule;
    /**
     * Exactly one of these two describes the current location state: onLocationChanged clears
     * lastReason, onLocationDisabled clears lastLocation, and getLocation reports the error
     * whenever lastReason is set.
     */
    private Location lastLocation;
    private LocationModule.LocationListener.ErrorReason lastReason;

    /**
     * Set by networkActivityReceiver and read in onPrepareOptionsMenu to show or hide the progress
     * menu item.
     */
    private boolean showActivityIndicator;
    /**
     * These start as empty collections rather than null so onPrepareOptionsMenu can call isEmpty
     * and iterate without checks; restartApplication resets them to the same defaults.
     */
    private Map<String, String> visibleActions = Collections.emptyMap();
    private List<RecordListAction> actions = Collections.emptyList();
    private List<Facet> userFilters = Collections.emptyList();
    /**
     * Matches the "INDICATOR_INTENT" local broadcasts that drive showActivityIndicator.
     */
    private IntentFilter networkActivityIntentFilter = new IntentFilter("INDICATOR_INTENT");
    private int appliedFiltersCount = 0;
    private boolean shouldDisplayFiltersLayout = false;
    /**
     * Holds the offline-state subscription made in onCreate; it is cleared in onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept as a single final instance so startApplication and onDestroy can remove exactly the
     * listener they added. When a React context finishes initialising, it pushes the current
     * offline flag into it.
     */
    private final ReactInstanceManager.ReactInstanceEventListener offlineStateListener = new ReactInstanceManager.ReactInstanceEventListener() {
        @Override
        public void onReactContextInitialized(ReactContext context) {
            reactEventsImpl.emitOfflineStateEvent(context, deviceStatusRepository.getOffline());
        }
    };

    /**
     * Result handed from the background loaders to loadUiCallback. Only the six-argument
     * constructor, used by EditPendingUiReactLoader, sets the reevaluation lists and upload state;
     * the others leave them null.
     */
    protected static class SailContainerData {
        private final String uiConfigUrl;
        private String title;
        private final String ui;
        private final ReactType reactType;
        private final List<ReactReevaluationRequest> allReevaluationRequestList;
        private final List<ReactReevaluationRequest> pendingReevaluationRequestList;
        private final String fileUploadState;

        /**
         * The title is assigned after delegation because the delegated constructor has no title
         * parameter, which is why title is the one non-final field.
         */
        SailContainerData(final String uiConfigUrl, final String ui, final String title, final ReactType reactType) {
            this(uiConfigUrl, ui, reactType, null, null, null);
            this.title = title;
        }

        SailContainerData(final String uiConfigUrl, final String ui, final ReactType reactType) {
            this(uiConfigUrl, ui, reactType, null, null, null);
        }

        SailContainerData(final String uiConfigUrl, final String ui, final ReactType reactType, final List<ReactReevaluationRequest> pendingReevaluationRequestList, final List<ReactReevaluationRequest> allReevaluationRequestList, final String fileUploadState) {
            this.uiConfigUrl = uiConfigUrl;
            this.ui = ui;
            this.reactType = reactType;
            this.pendingReevaluationRequestList = pendingReevaluationRequestList;
            this.allReevaluationRequestList = allReevaluationRequestList;
            this.fileUploadState = fileUploadState;
        }

        protected String getUi() {
            return ui;
        }

        private String getUiConfigUrl() {
            return uiConfigUrl;
        }

        private String getUiTitle() {
            return title;
        }

        /**
         * A null or blank title counts as absent, so onLoadSuccess leaves the activity title
         * unchanged.
         */
        private boolean hasUiTitle() {
            return !Utils.isStringBlank(title);
        }

        private ReactType getReactType() {
            return reactType;
        }

        private List<ReactReevaluationRequest> getPendingReevaluationRequestList() {
            return pendingReevaluationRequestList;
        }

        private List<ReactReevaluationRequest> getAllReevaluationRequestList() {
            return allReevaluationRequestList;
        }

        private String getFileUploadState() {
            return fileUploadState;
        }
    }

    /**
     * Returns false when there are no arguments, and true when arguments exist but lack the key;
     * newInstance always writes the key, so its passed value normally wins.
     */
    public boolean pullToRefreshEnabled() {
        Bundle args = getArguments();
        boolean pullToRefreshEnabled = false;

        if (args != null) {
            pullToRefreshEnabled = args.getBoolean(BUNDLE_KEY_PULL_TO_REFRESH_ENABLED, true);
        }

        return pullToRefreshEnabled;
    }

    /**
     * Same as the full overload with a null header payload.
     */
    public void startApplication(
            String targetUrl,
            String payload,
            ReactType reactType,
            String fileUploadState,
            List<ReactReevaluationRequest> pendingReevaluationRequests,
            List<ReactReevaluationRequest> allReevaluationRequests
    ) {
        startApplication(targetUrl, payload, null, reactType,
                fileUploadState, pendingReevaluationRequests, allReevaluationRequests);
    }
    /**
     * Builds the initial props and mounts the React component on reactRootView, so the view must
     * exist and the fragment must be attached. Besides onLoadSuccess it is called by
     * restartApplication, which clears the views first.
     */
    public void startApplication(
            String targetUrl,
            String payload,
            String headerPayload,
            ReactType reactType,
            String fileUploadState,
            List<ReactReevaluationRequest> pendingReevaluationRequests,
            List<ReactReevaluationRequest> allReevaluationRequests
    ) {
        // Counted once for every start, restarts included.
        activityTracker.increment();
        // Computed once so the Accept-Language header and the i18n locale prop always carry the
        // same value.
        String acceptLocale = HttpUtils.getAcceptLanguageLocale(getResources().getString(R.string.locale_key));
        Bundle bundle = new Bundle();
        bundle.putString(REACT_PROP_KEY, "react-native-sail-client");
        bundle.putBundle(REACT_BUNDLE_PROP_ADDITIONAL_HEADERS, getHeaderBundle(acceptLocale));
        bundle.putString(REACT_PROP_URL, targetUrl);
        bundle.putString(REACT_PROP_PAYLOAD, payload);
        bundle.putString(REACT_PROP_HEADER_PAYLOAD, headerPayload);
        bundle.putBoolean(REACT_PROP_SHOW_DIAGNOSTICS, preferences.isPerformanceMonitorEnabled());
        bundle.putInt(REACT_PROP_MAX_FILE_SIZE, session.getMaxFileSize());
        bundle.putBoolean(REACT_PROP_PULL_TO_REFRESH_ENABLED, this.pullToRefreshEnabled());
        // Flattens all session URI templates into one comma-separated string; see
        // buildUriTemplateString.
        bundle.putString(REACT_PROP_URI_TEMPLATES, buildUriTemplateString(session.getUriTemplateProvider().getUriTemplates()));

        // Only the multipart CSRF bit is ever set, and only when the session reports support.
        ReactServerFeatures supportedReactFeatures = new ReactServerFeatures();
        if (session.isMultipartCsrfHeaderSupported()) {
            supportedReactFeatures.multipartCsrfAsHeader();
        }
        bundle.putString(REACT_PROP_SERVER_FEATURES, supportedReactFeatures.toString());

        //Remove a trailing slash from the context url
        bundle.putString(REACT_PROP_CONTEXT_URL, accountProvider.getCurrentAccount().getServerWithContext().toString().replaceAll("/$", ""));

        // The application context must be a TalsatraApplication; branding and i18n data both come
        // from it.
        TalsatraApplication app = (TalsatraApplication) getContext().getApplicationContext();
        bundle.putBundle(REACT_BUNDLE_PROP_BRANDING, app.getBranding().toBundle());
        bundle.putBundle(REACT_BUNDLE_PROP_I18NINFO, getI18nBundle(app, acceptLocale));

        // Offline mode is turned on by the FORM_OFFLINE_ENABLED argument or by the presence of any
        // offline form UUID. The key is left out entirely rather than set to false when neither
        // holds.
        String offlineFormUuid = getOfflineFormUuid();
        if (isOfflineEnabled() || offlineFormUuid != null) {
            bundle.putBoolean(REACT_BUNDLE_PROP_OFFLINE_ENABLED, true);
        }

        // The offline form bundle is added only when editing a stored offline form, identified by
        // its UUID.
        if (offlineFormUuid != null) {
            bundle.putBundle(REACT_BUNDLE_PROP_OFFLINE_FORM_DATA,
                    getOfflineBundle(offlineFormUuid, pendingReevaluationRequests, allReevaluationRequests, fileUploadState));
        }

        // This is only the state at start time; later changes reach React through
        // offlineStateListener and the subscription made in onCreate.
        bundle.putBoolean(REACT_BUNDLE_PROP_CONNECTION_AVAILABLE, !deviceStatusRepository.getOffline());

        bundle.putString(CUSTOM_TYPEFACE_FAMILY, session.getCustomTypefaceFamily());

        // getMainComponentName supplies the registered component name, "SailClient".
        reactRootView.startReactApplication(reactInstanceManager, getMainComponentName(), bundle);

        // Removing before adding means repeated starts, such as restarts, leave just one
        // registration of the same listener.
        reactInstanceManager.removeReactInstanceEventListener(offlineStateListener);
        reactInstanceManager.addReactInstanceEventListener(offlineStateListener);
    }

    /**
     * Builds the four HTTP headers the React client sends; the feature headers depend on whether
     * an offline form UUID is present.
     */
    private Bundle getHeaderBundle(String acceptLocale) {
        Features.Builder featureBuilder = HttpUtils.getReactDefaultFeatures(session, preferences, getOfflineFormUuid() != null);
        Bundle headers = new Bundle(4);

        headers.putString("User-Agent", HttpUtils.getUserAgent(deviceAttributes.isLargeDevice()));
        headers.putString("Accept-Language", acceptLocale);
        headers.putString("X-Talsatra-Features", featureBuilder.build());
        headers.putString("X-Talsatra-Features-Extended", featureBuilder.buildExtended());

        return headers;
    }

    /**
     * Region comes from the configuration locale's country, the time zone from the device default,
     * the locale from the Accept-Language value, and the separators from the default locale's
     * number format; under a German default locale, for example, the decimal separator is "," and
     * the grouping separator is ".".
     */
    private Bundle getI18nBundle (TalsatraApplication app, String acceptLocale) {
        Bundle i18nBundle = new Bundle();
        Configuration config = app.getResources().getConfiguration();
        i18nBundle.putString(REACT_PROP_REGION, config.locale.getCountry());
        i18nBundle.putString(REACT_PROP_TIMEZONE_ID, TimeZone.getDefault().getID());
        i18nBundle.putString(REACT_PROP_LOCALE, acceptLocale);

        DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
        DecimalFormatSymbols formatSymbols = decimalFormat.getDecimalFormatSymbols();
        i18nBundle.putString(REACT_PROP_DECIMAL_SEPARATOR, String.valueOf(formatSymbols.getDecimalSeparator()));
        i18nBundle.putString(REACT_PROP_GROUPING_SEPARATOR, String.valueOf(formatSymbols.getGroupingSeparator()));

        return i18nBundle;
    }

    /**
     * The file upload state is always put, even when null; saveRequests is added only for a
     * non-empty list, holding each request's React value in list order.
     */
    private Bundle buildConflictBundle(List<ReactReevaluationRequest> allReevaluationRequests, String fileUploadState) {
        // Set file upload state
        Bundle conflictData = new Bundle();
        conflictData.putString(REACT_PROP_OFFLINE_FORM_FILE_UPLOAD_STATE, fileUploadState);

        if(allReevaluationRequests != null && !allReevaluationRequests.isEmpty()) {
            final List<String> requests = Lists.newArrayListWithCapacity(allReevaluationRequests.size());
            for (ReactReevaluationRequest formRequest : allReevaluationRequests) {
                requests.add(formRequest.getReactValue());
            }

            // Build array of request data
            conflictData.putStringArrayList(REACT_PROP_OFFLINE_SAVE_REQUESTS, new ArrayList<>(requests));
        }

        return conflictData;
    }

    /**
     * Takes one of two branches on hasFormChanged. When the form changed, everything goes into a
     * nested conflict-resolution bundle with all requests. Otherwise the upload state is added
     * only if not blank, and the pending requests are added with the index for the next save.
     */
    private Bundle getOfflineBundle(String offlineFormUuid, List<ReactReevaluationRequest> pendingReevaluationRequests,
                                    List<ReactReevaluationRequest> allReevaluationRequests, String fileUploadState) {
        Bundle offlineFormData = new Bundle();
        offlineFormData.putString(REACT_PROP_OFFLINE_FORM_ID, offlineFormUuid);
        offlineFormData.putBoolean(REACT_PROP_OFFLINE_FORM_PENDING_SUBMISSION, isFormPendingSubmission());

        if(hasFormChanged) {
            Bundle conflictData = buildConflictBundle(allReevaluationRequests, fileUploadState);
            offlineFormData.putBundle(REACT_PROP_OFFLINE_CONFLICT_RESOLUTION_FORM_DATA, conflictData);
        } else {
            if(!Utils.isStringBlank(fileUploadState)) {
                offlineFormData.putString(REACT_PROP_OFFLINE_FORM_FILE_UPLOAD_STATE, fileUploadState);
            }
            if(pendingReevaluationRequests != null && !pendingReevaluationRequests.isEmpty()) {
                int numPending = pendingReevaluationRequests.size();
                // Takes the index of the last pending request plus one; for pending indices 3, 4
                // and 5 the next id is 6. It assumes the last list element carries the highest
                // index.
                long nextSaveRequestId = pendingReevaluationRequests.get(numPending - 1).getIndex() + 1;

                final List<String> reactValues = Lists.newArrayListWithCapacity(numPending);
                for (ReactReevaluationRequest formRequest : pendingReevaluationRequests) {
                    reactValues.add(formRequest.getReactValue());
                }
                offlineFormData.putStringArrayList(REACT_PROP_OFFLINE_SAVE_REQUESTS, new ArrayList<>(reactValues));

                // Narrowed from long to int, so a value above Integer.MAX_VALUE would wrap to a
                // negative number.
                offlineFormData.putInt(REACT_PROP_OFFLINE_NEXT_SAVE_REQUEST_INDEX, (int) nextSaveRequestId);
            }
        }

        return offlineFormData;
    }

    /**
     * Resets the menu and filter state the React app pushed in, swaps in a fresh root view and
     * starts again without any offline reevaluation data. No loader runs here; the caller supplies
     * the payload.
     */
    public void restartApplication(String targetUrl, String payload, ReactType reactType) {
        visibleActions = Collections.emptyMap();
        actions = Collections.emptyList();
        userFilters = Collections.emptyList();
        appliedFiltersCount = 0;
        shouldDisplayFiltersLayout = false;
        clearReactViews();
        startApplication(targetUrl, payload, reactType,
                null, null, null);
    }

    /**
     * Also clears the error strings so that onSaveInstanceState does not bring back a stale error.
     * mainContainer must be non-null, so this works only while the view exists.
     */
    public void clearReactViews() {
        errorView.setVisibility(View.GONE);
        errorMessage = errorTitle = null;
        mainContainer.removeView(reactRootView);
        // The old application is unmounted before the reference is replaced, so the discarded root
        // view does not stay mounted.
        reactRootView.unmountReactApplication();
        reactRootView = new ReactRootView(getContext());
        mainContainer.addView(reactRootView);
    }

    /**
     * Defaults: no offline form, no backup, not pending, not offline, pull-to-refresh on.
     */
    public static ReactSailFragment newInstance(Uri uri, ReactType reactType) {
        return newInstance(uri, reactType, null, null, false, false, true);
    }
    /**
     * The UUID and pending-submission flag are stored only when a UUID is given, so
     * isFormPendingSubmission reads false for online forms whatever pendingSubmission was passed.
     */
    public static ReactSailFragment newInstance(Uri uri, ReactType reactType, String offlineFormUuid, String backupOfflineForm, boolean pendingSubmission, boolean isOffline, boolean pullToRefreshEnabled) {
        ReactSailFragment reactSailFragment = new ReactSailFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_KEY_URI, uri);
        args.putSerializable(BUNDLE_KEY_REACT_TYPE, reactType);
        // The literal keys "FORM_OFFLINE_ENABLED" and "PENDING_SUBMISSION" are also read by
        // isOfflineEnabled and isFormPendingSubmission; changing one place means changing the
        // other.
        args.putBoolean("FORM_OFFLINE_ENABLED", isOffline);
        args.putBoolean(BUNDLE_KEY_PULL_TO_REFRESH_ENABLED, pullToRefreshEnabled);
        args.putString(BUNDLE_KEY_BACKUP_OFFLINE_FORM, backupOfflineForm);
        if(offlineFormUuid != null) {
            args.putString(BUNDLE_KEY_OFFLINE_FORM_UUID, offlineFormUuid);
            args.putBoolean("PENDING_SUBMISSION", pendingSubmission);
        }
        reactSailFragment.setArguments(args);
        // A retained fragment is not destroyed and recreated when its activity is recreated for a
        // configuration change, so reactRootView and the loaded UI survive while only the view
        // hierarchy is rebuilt.
        reactSailFragment.setRetainInstance(true);
        return reactSailFragment;
    }



    /**
     * Loader callbacks for fetchUi: onCreateLoader picks the loader by ReactType, success starts
     * the React app, and finally destroys the loader.
     */
    private SafeLoaderCallbacks<SailContainerData> loadUiCallback = new SafeLoaderCallbacks<SailContainerData>() {

        // Assumes the host activity is a BaseTalsatraActivity and lets it show the server error.
        @Override
        public void onLoadFailure(Exception e, Loader<?> loader) {
            ((BaseTalsatraActivity) getActivity()).handleServerError(e);
        }

        @Override
        public void onLoadSuccess(SailContainerData data, Loader<?> loader) {
            // Null data means nothing to render; ActionOrTaskLoader returns null after finishing
            // the activity when no stored UI is left.
            if (data == null) {
                return;
            }

            // The title is pushed only when a non-blank one was loaded and the host is a
            // ReactSailActivity; so far only ReportLoader supplies one.
            if (data.hasUiTitle() && getActivity() instanceof ReactSailActivity) {
                ReactSailActivity reactSailActivity = (ReactSailActivity) getActivity();
                reactSailActivity.updateTitle(data.getUiTitle());
            }

            startApplication(
                    data.getUiConfigUrl(),
                    data.getUi(),
                    data.getReactType(),
                    data.getFileUploadState(),
                    data.getPendingReevaluationRequestList(),
                    data.getAllReevaluationRequestList()
            );
        }

        @Override
        public void onLoadFinally(Loader<?> loader) {
            // initLoader reuses an existing loader with the same id, so destroying it after each
            // result makes a later fetchUi run a fresh load instead of redelivering old data.
            getLoaderManager().destroyLoader(loader.getId());
        }

        // Returns null when the type is missing and for RECORD_VIEW and SITE_PAGE, which break out
        // of the switch.
        @Override
        public Loader<SafeLoaderResult<SailContainerData>> onCreateLoader(int loaderId, Bundle args) {
            ReactType reactType = (ReactType) args.getSerializable(BUNDLE_KEY_REACT_TYPE);
            if (reactType == null) {
                return null;
            }
            Uri sailUri = args.getParcelable(BUNDLE_KEY_URI);
            switch (reactType) {
                case RECORD_VIEW:
                    break;
                case REPORT:
                    return new ReportLoader(getActivity(), sailUri, sailService);
                case RECORD_LIST:
                    return new RecordListLoader(getActivity(), sailUri, sailService);
                case SITE_PAGE:
                    break;
                case ACTION_OR_TASK:
                    return new ActionOrTaskLoader(getActivity(), sailUri, formService);
                case EDIT_PENDING_FORM:
                    return new EditPendingUiReactLoader(getActivity(), sailUri, getOfflineFormUuid(), formService, getBackupOfflineFormUuid());
                default:
                    break;
            }
            return null;
        }
    };

    /**
     * Makes two calls: the report feed gives the details URI and the title, then the UI JSON is
     * fetched from that URI, which also becomes the UI config URL.
     */
    static class ReportLoader extends SafeAsyncTaskLoader<SailContainerData> {
        private final Uri sailUri;
        private final SailService sailService;

        ReportLoader(Activity activity, Uri sailUri, SailService sailService) {
            super(activity);
            this.sailUri = sailUri;
            this.sailService = sailService;
        }

        @Override
        public SailContainerData safeLoadInBackground() {
            ReportDetailsFeed reportDetailsFeed = sailService.getReportDetailsFeed(sailUri);
            Uri uiConfigUri = reportDetailsFeed.getReportDetailsUri();
            String uiStr = sailService.getUiAsJson(uiConfigUri);
            return new SailContainerData(uiConfigUri.toString(), uiStr, reportDetailsFeed.getReportTitle(), ReactType.REPORT);
        }
    }

    /**
     * Fetches the UI JSON directly from the given URI in one call.
     */
    static class RecordListLoader extends SafeAsyncTaskLoader<SailContainerData> {
        private final Uri sailUri;
        private final SailService sailService;

        RecordListLoader(Activity activity, Uri sailUri, SailService sailService) {
            super(activity);
            this.sailUri = sailUri;
            this.sailService = sailService;
        }

        @Override
        public SailContainerData safeLoadInBackground() {
            String uiStr = sailService.getUiAsJson(sailUri);
            return new SailContainerData(sailUri.toString(), uiStr, ReactType.RECORD_LIST);
        }
    }

    /**
     * Reads a UI that was stored earlier for this URI instead of fetching it from the server.
     */
    static class ActionOrTaskLoader extends SafeAsyncTaskLoader<SailContainerData> {
        private final Uri sailUri;
        private final FormService formService;
        private final Activity activity;

        ActionOrTaskLoader(Activity activity, Uri sailUri, FormService formService) {
            super(activity);
            this.activity = activity;
            this.sailUri = sailUri;
            this.formService = formService;
        }
        @Override
        public SailContainerData safeLoadInBackground() {
            ReactUserInterface ui = formService.popStoredReactUi(sailUri);

            // With no stored UI it finishes the activity from the loader's background thread and
            // returns null, which onLoadSuccess then ignores.
            if(ui == null) {
                // No stored form is left, so close the activity
                if(activity instanceof ReactSailActivity) {
                    ((ReactSailActivity) activity).finishAndCleanUpOnCancel();
                } else {
                    activity.finish();
                }
                return null;
            }

            return new SailContainerData(sailUri.toString(), ui.getUiJson(), ReactType.ACTION_OR_TASK);
        }

    }

    /**
     * Loads a pending offline form together with its reevaluation requests and upload state.
     */
    static class EditPendingUiReactLoader extends SafeAsyncTaskLoader<SailContainerData> {
        private final Uri sailUri;
        private final String offlineFormUuid;
        private final FormService formService;
        private final String backupOfflineFormUuid;

        EditPendingUiReactLoader(Activity activity, Uri sailUri, String offlineFormUuid, FormService formService, String backupOfflineFormUuid) {
            super(activity);
            this.sailUri = sailUri;
            this.offlineFormUuid = offlineFormUuid;
            this.formService = formService;
            this.backupOfflineFormUuid = backupOfflineFormUuid;
        }

        @Override
        public SailContainerData safeLoadInBackground() {
            // Reads the static hasFormChanged flag, which onCreate sets before calling fetchUi;
            // the full request list is used only when the form changed, and an empty list is used
            // otherwise.
            FormService.ModernPendingUiData data = formService.getReactPendingForm(offlineFormUuid, hasFormChanged);
            List<ReactReevaluationRequest> allRequests = hasFormChanged ?
                    data.getAllReevaluationRequests() :
                    new ArrayList<ReactReevaluationRequest>();

            return new SailContainerData(
                    sailUri.toString(),
                    data.getCurrent(),
                    ReactType.EDIT_PENDING_FORM,
                    data.getPendingReevaluationRequests(),
                    allRequests,
                    data.getFileUploadState()
            );
        }
    }

    /**
     * Only the error strings are saved; the React state lives on in the retained fragment.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save error data so it can be restored
        outState.putString(BUNDLE_KEY_ERROR_TITLE, errorTitle);
        outState.putString(BUNDLE_KEY_ERROR_MESSAGE, errorMessage);
    }

    /**
     * Inflates the container, attaches the retained or new root view, and re-shows a saved inline
     * error.
     */
    @Override
    public ViewGroup onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainContainer = (ViewGroup) inflater.inflate(R.layout.react_sail_frag, container, false);

        if (reactRootView == null) {
            reactRootView = new ReactRootView(inflater.getContext());
        }
        // onDestroyView removed every child from the old container, so a retained root view has no
        // parent here; adding a view that still had one would throw IllegalStateException.
        mainContainer.addView(reactRootView);
        errorView = (RelativeLayout) mainContainer.findViewById(R.id.inline_error);

        // Load error strings from state if we have it
        if (savedInstanceState != null) {
            errorTitle = savedInstanceState.getString(BUNDLE_KEY_ERROR_TITLE);
            errorMessage = savedInstanceState.getString(BUNDLE_KEY_ERROR_MESSAGE);

            // Show the error again if either string holds text
            if(!Utils.isStringBlank(errorMessage) || !Utils.isStringBlank(errorTitle)) {
                showInlineError();
            }
        }
        return mainContainer;
    }

    /**
     * Runs once per fragment instance, not on every configuration change, because the fragment is
     * retained.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Unregistered in onDestroy; the receiver updates the progress indicator.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(networkActivityReceiver, networkActivityIntentFilter);

        // The module is bound to the fragment's lifecycle and reports to locationUpdateHandler.
        locationModule = locationModuleProvider.create(getLifecycle(), locationUpdateHandler);

        // Forwards every later offline change into the React context when one exists; until the
        // context exists the change is dropped, and offlineStateListener sends the state once it
        // is ready.
        disposables.add(deviceStatusRepository.getOfflineStates().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean offline) throws Exception {
                ReactContext currentContext = reactInstanceManager.getCurrentReactContext();
                if (currentContext != null) {
                    reactEventsImpl.emitOfflineStateEvent(reactInstanceManager.getCurrentReactContext(), offline);
                }
            }
        }));

        // Must run before fetchUi, because EditPendingUiReactLoader reads hasFormChanged in the
        // background.
        if(getBackupOfflineFormUuid() != null) {
            hasFormChanged = offlineFormManagerFactory.get(getBackupOfflineFormUuid()).getOfflineForm().getStatus()
                    == OfflineForm.OfflineFormStatus.FORM_CHANGED;
        }

        // Assumes arguments exist, as newInstance sets them; a null type still reaches fetchUi,
        // where onCreateLoader returns null.
        ReactType type = (ReactType) getArguments().getSerializable(BUNDLE_KEY_REACT_TYPE);

        // Record views and site pages are not loaded through the loader
        if(type != ReactType.RECORD_VIEW && type != ReactType.SITE_PAGE) {
            fetchUi();
        }
    }

    /**
     * Passes the fragment arguments as the loader arguments, where onCreateLoader reads the type
     * and URI.
     */
    public void fetchUi() {
        getLoaderManager().initLoader(R.id.load_ui_loader, getArguments(), loadUiCallback);
    }

    /**
     * A null map is ignored and the previous actions stay visible.
     */
    public void updateFormActions(Map<String, String> formActions) {
        if (formActions != null) {
            visibleActions = formActions;
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Null is stored as given; onCreateOptionsMenu checks for null before using it.
     */
    public void updateDisplayRecordListAction(List<RecordListAction> recordActions) {
        actions = recordActions;
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Null becomes an empty list so the isEmpty check in onPrepareOptionsMenu holds.
     */
    public void updateUserFilters(List<Facet> facets) {
        userFilters = facets != null ? facets : Collections.<Facet>emptyList();
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Unboxing a null Boolean here throws NullPointerException.
     */
    public void updateUseModernFiltersLayout(Boolean useModernFiltersLayout) {
        shouldDisplayFiltersLayout = useModernFiltersLayout;
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Unboxing a null Integer here throws NullPointerException.
     */
    public void updateAppliedFiltersCount(Integer appliedFiltersCount) {
        this.appliedFiltersCount = appliedFiltersCount;
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Applies the branding colour to the filter badge and icon, wires the filter click, and adds
     * at most one record-list action.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.react_menu, menu);

        MenuItem filtersMenuItem = menu.findItem(R.id.menu_open_filters);
        TalsatraApplication app = (TalsatraApplication) getContext().getApplicationContext();
        Branding branding = app.getBranding();
        TextView filtersBadge = (TextView)filtersMenuItem.getActionView().findViewById(R.id.uf_badge);
        filtersBadge.setTextColor(branding.getActiveColor());
        RelativeLayout filtersLayout = (RelativeLayout) filtersMenuItem.getActionView();
        ImageView filtersIcon = (ImageView)filtersLayout.findViewById(R.id.uf_image);
        filtersIcon.setColorFilter(branding.getActiveColor(), PorterDuff.Mode.SRC_IN);

        filtersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the modern layout React shows the filter UI itself; otherwise a filter
                // activity is started with the current facets and REQUEST_FILTERS as the request
                // code.
                if (shouldDisplayFiltersLayout) {
                    ReactFormActionsModule.showModernFiltersLayout(reactInstanceManager.getCurrentReactContext());
                } else {
                    Intent intent = intentProvider.createFiltersIntent(getActivity(getContext()), userFilters);
                    intentProvider.startActivityForResult(getActivity(), intent, Utils.REQUEST_FILTERS);
                }
            }
        });

        //add the first record list action to the menu
        int nextGroupId = menu.size();
        // The new item uses the count of inflated items as its id and that count plus one as its
        // order, and is then found by that id; if react_menu inflated 4 items the id is 4 and the
        // order 5. Only the first action is shown.
        if (actions != null && actions.size() > 0) {
            final RecordListAction recordListAction = actions.get(0);
            menu.add(0, nextGroupId, nextGroupId+1, recordListAction.getTitle());
            MenuItem actionMenuItem = menu.findItem(nextGroupId);
            actionMenuItem.setActionView(R.layout.menu_record_action);
            //set icon on TextView
            RelativeLayout recordActionLayout = (RelativeLayout) actionMenuItem.getActionView();
            TextView recordActionLabel = (TextView) recordActionLayout.findViewById(R.id.actionbar_record_action_view);
            SpannableStringBuilder builder = toIconSpannable(
                    Utils.getFontAwesome(getContext()),
                    recordListAction.getIconId()
            );
            recordActionLabel.setText(builder);
            recordActionLabel.setTextColor(branding.getActiveColor());
            actionMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            final String actionName = recordListAction.getTitle();
            actionMenuItem.getActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A host that is not an AbstractLinkHandlingActivity, a bad link or a
                        // failing tap each raise a RuntimeException, which is caught, shown as an
                        // invalid-link message and logged.
                        AbstractLinkHandlingActivity linkHandlingActivity = (AbstractLinkHandlingActivity)getContext();
                        linkHandlingActivity.onLinkTappedWithLoadingDialog(
                                Utils.createCdt(recordListAction.getLink(), session.getTypeService()), actionName);
                    } catch (RuntimeException e) {
                        AbstractLinkHandlingActivity.showInvalidLinkMessage(getActivity());
                        Timber.e(e, "Could not load link");
                    }
                }
            });
        }
    }

    /**
     * Called after every invalidateOptionsMenu, so it reapplies the indicator, filter and
     * form-action state.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_reevaluate_progress).setVisible(showActivityIndicator);


        MenuItem filtersMenuItem = menu.findItem(R.id.menu_open_filters);
        // The filter item is hidden only when there are no facets and the modern layout is off.
        // Otherwise the badge shows the count React reported in modern mode, or the total of
        // selected facet values in classic mode.
        if (userFilters.isEmpty() && !shouldDisplayFiltersLayout) {
            filtersMenuItem.setVisible(false);
        } else {
            int counter = this.shouldDisplayFiltersLayout ? appliedFiltersCount : getFilterCount(userFilters);
            updateBadgeNumber(filtersMenuItem, counter);
            filtersMenuItem.setVisible(true);
        }


        menuItemManager.updateMenuItems(menu, visibleActions);
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Parses the icon id as hex, so "f0b0" becomes code point 61616; a non-hex id throws
     * NumberFormatException. A code point above 0xFFFF becomes two chars, and because the end is
     * measured after appending, the span covers both.
     */
    private SpannableStringBuilder toIconSpannable(Typeface typeface, String unicode) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        int unicodeStart = stringBuilder.length();

        int unicodeInt = Integer.parseInt(unicode, 16);
        stringBuilder.append(String.valueOf(Character.toChars(unicodeInt)));
        int unicodeEnd = stringBuilder.length();
        //Set custom typefaces
        stringBuilder.setSpan (new CustomTypefaceSpan(typeface, null, null), unicodeStart, unicodeEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * The form-action manager gets the item first; anything it does not handle goes to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return menuItemManager.handleMenuItem(reactInstanceManager.getCurrentReactContext(), item)
                || super.onOptionsItemSelected(item);
    }

    /**
     * Removing all children detaches the retained root view so the next onCreateView can add it to
     * a new container.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainContainer.removeAllViews();
        mainContainer = null;
        errorView = null;
    }

    /**
     * Final teardown: the React app is unmounted and the root view dropped, the receiver,
     * subscriptions and instance listener are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        reactRootView.unmountReactApplication();
        reactRootView = null;

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(networkActivityReceiver);
        disposables.clear();
        reactInstanceManager.removeReactInstanceEventListener(offlineStateListener);
    }

    /**
     * Copies each cookie of the current account into the WebView cookie store under its domain,
     * with name, value and path only.
     */
    public static void updateReactCookies(AccountsProvider accountsProvider) {
        List<Cookie> cookies = accountsProvider.getCurrentAccount().getCookieJar().getCookies();
        CookieManager webCookieManager = CookieManager.getInstance();
        for (Cookie c: cookies) {
            webCookieManager.setCookie(c.domain(), String.format(COOKIE_STRING_FORMAT, c.name(), c.value(), c.path()));
        }
    }

    /**
     * Does nothing when no React context exists yet.
     */
    public static void sendRenderStateUpdateEvent(ReactInstanceManager reactInstanceManager) {
        ReactContext reactContext = reactInstanceManager.getCurrentReactContext();
        if (reactContext == null) {
            return;
        }
        WritableMap params = Arguments.createMap();
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(EVENT_KEY_RENDER_STATE, params);
    }

    /**
     * Iteration order follows the map; an empty map gives "", and two entries give "first,second"
     * with no trailing comma.
     */
    static String buildUriTemplateString(Map<UriTemplateKey, UriTemplate> uriTemplates) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<UriTemplateKey, UriTemplate> entry: uriTemplates.entrySet()) {

            //Separate template links with commas
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(UriTemplateLinksUtils.buildUriTemplateLink(entry.getKey(), entry.getValue(), null));
        }
        return sb.toString();
    }

    /**
     * Reads the "showIndicator" extra, false when missing, and ignores broadcasts while detached.
     */
    private BroadcastReceiver networkActivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // Update menu loader.
            Activity activity = getActivity();
            if (activity != null) {
                showActivityIndicator = intent.getBooleanExtra("showIndicator", false);
                activity.invalidateOptionsMenu();
            }
        }
    };

    private LocationModule.LocationListener locationUpdateHandler = new LocationModule.LocationListener() {
        @Override
        public void onLocationTrackingStarted() {
            // Tells React that location access is now available.
            GeolocationModule.locationPermissionChanged(true, reactInstanceManager.getCurrentReactContext());
        }

        @Override
        public void onLocationChanged(Location updatedLocation) {
            lastReason = null;
            lastLocation = updatedLocation;
        }

        @Override
        public void onLocationDisabled(LocationModule.LocationListener.ErrorReason reason) {
            // Asks for permission only on the first PERMISSION_NOT_GRANTED after a fix or at
            // startup; while lastReason is set, repeated failures do not ask again. Request code 1
            // is used, and the listener just returns true.
            if (lastReason == null && reason == LocationModule.LocationListener.ErrorReason.PERMISSION_NOT_GRANTED) {
                PermissionAwareActivity activity = (PermissionAwareActivity) getActivity();
                if (activity != null) {
                    activity.requestPermissions(new String[]{ "android.permission.ACCESS_FINE_LOCATION" }, 1, new PermissionListener() {
                        @Override
                        public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                            return true;
                        }
                    });
                }
            }
            // Records the failure so getLocation reports it, and tells React that location is
            // unavailable.
            lastReason = reason;
            lastLocation = null;
            GeolocationModule.locationPermissionChanged(false, reactInstanceManager.getCurrentReactContext());
        }
    };

    /**
     * Counts selected values across all facets; facets with 2 and 3 selections give 5.
     */
    private int getFilterCount(List<Facet> facetList) {
        int count = 0;
        for (Facet facet: facetList) {
            count += facet.getSelectedIndicesAsLongs().size();
        }
        return count;
    }

    /**
     * Below 1 the badge is hidden, above 99 it shows the over_99_filters string, otherwise the
     * number: 0 hides it, 42 shows "42", 150 shows the string.
     */
    private void updateBadgeNumber(MenuItem menuItem, int counter) {
        TextView badge = (TextView)menuItem.getActionView().findViewById(R.id.uf_badge);

        if(counter < 1) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setVisibility(View.VISIBLE);
            if (counter > 99) {
                badge.setText(R.string.over_99_filters);
            } else {
                badge.setText(Integer.toString(counter));
            }
        }
    }

    /**
     * Static overload beside the fragment's own getActivity: it returns an Activity directly, the
     * current activity of a ReactContext, or null for any other context.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }

        if (context instanceof Activity) {
            return (Activity) context;
        }

        if (context instanceof ReactContext) {
            ReactContext reactContext = (ReactContext) context;
            return reactContext.getCurrentActivity();
        }

        return null;
    }

    /**
     * Registered React component name used when mounting.
     */
    public String getMainComponentName() {
        return SAIL_CLIENT_COMPONENT;
    }

    /**
     * Ignored until onCreate has created the location module.
     */
    @Override
    public void startTrackingLocation() {
        if (locationModule != null) {
            locationModule.startListening();
        }
    }

    /**
     * Without an error this returns lastLocation, which is null until the first fix arrives.
     */
    @Override
    public void getLocation(LocationConsumer consumer) {
        if (lastReason != null) {
            consumer.onError(lastReason);
        } else {
            consumer.onLocationSuccess(lastLocation);
        }
    }

    @Override
    public void stopTrackingLocation() {
        if (locationModule != null) {
            locationModule.stopListening();
        }
    }

    /**
     * Stores the strings first so they are saved and restored with the instance state.
     */
    public void showInlineError(String title, String message) {
        errorTitle = title;
        errorMessage = message;
        showInlineError();
    }

    /**
     * The local variables shadow the fields, so the text comes from this.errorTitle and
     * this.errorMessage; errorView and reactRootView must exist, so this works only while the view
     * is present.
     */
    private void showInlineError() {
        reactRootView.setVisibility(View.GONE);
        TextView errorTitle = (TextView) errorView.findViewById(R.id.inline_error_title);
        TextView errorMessage = (TextView) errorView.findViewById(R.id.inline_error_message);
        errorTitle.setText(this.errorTitle);
        errorMessage.setText(this.errorMessage);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Like the helpers below, this reads fragment arguments and falls back to null or false when
     * there are none.
     */
    private String getOfflineFormUuid() {
        Bundle args = getArguments();
        return args != null ? args.getString(BUNDLE_KEY_OFFLINE_FORM_UUID) : null;
    }

    private boolean isFormPendingSubmission() {
        Bundle args = getArguments();
        return args != null && args.getBoolean("PENDING_SUBMISSION", false);
    }

    private boolean isOfflineEnabled() {
        Bundle args = getArguments();
         return args != null && args.getBoolean("FORM_OFFLINE_ENABLED", false);
    }

    private String getBackupOfflineFormUuid() {
        Bundle args = getArguments();
        return args != null ? args.getString(BUNDLE_KEY_BACKUP_OFFLINE_FORM) : null;
    }

    /**
     * Gives callers the same listener instance the location module reports to.
     */
    public LocationModule.LocationListener getLocationListener() {
        return locationUpdateHandler;
    }

    public LocationModule.LocationListener.ErrorReason getErrorStatus() {
        return lastReason;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
