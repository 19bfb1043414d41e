/*
 * Fetches, stores, submits and reevaluates server-driven forms through Spring RestTemplate, and
 * caches offline forms with their attachments. Retrieval methods pick a legacy, online or offline
 * route and decode the reply into a container wrapper. storeWrappedForm or storeLegacyForm then
 * classify it as a FormResult and put the parsed form into storedForms under the request Uri.
 * Callers take the form back with the pop or get method matching that Uri, so a store must come
 * before the lookup. lastFormUuid carries an offline form id from storeWrappedForm to
 * getStartFormAndChainIfEmpty, which reads and clears it. Pending offline forms are rebuilt by
 * replaying stored reevaluation requests onto UI components; on a conflict, values are mapped by
 * grid position or label onto the cached form.
 */
package com.talsatra.android.service;

import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.Utils;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheController;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.CachedResponseTable.OfflineFormState;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.database.OfflineForm.OfflineFormStatus;
import com.talsatra.android.database.OfflineFormEditManager;
import com.talsatra.android.database.OfflineFormManager;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.database.OfflineFormTable;
import com.talsatra.android.database.ReevaluationRequestTable;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.model.AcceptResponse;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.model.FormNotMobileException;
import com.talsatra.android.model.InlineFileUploadResponse;
import com.talsatra.android.model.JsonTaskForm;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.LabelValueTable;
import com.talsatra.android.model.TaskList;
import com.talsatra.android.model.forms.AbstractContainerWrapper;
import com.talsatra.android.model.forms.ComponentCreator;
import com.talsatra.android.model.forms.ComponentCreator.SupportsValueRestoration;
import com.talsatra.android.model.forms.ComponentCreatorFactory;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.model.forms.Field;
import com.talsatra.android.model.forms.FieldContainer;
import com.talsatra.android.model.forms.FieldContainerWrapper;
import com.talsatra.android.model.forms.GridLayout;
import com.talsatra.android.model.forms.HasDisabled;
import com.talsatra.android.model.forms.HasLabel;
import com.talsatra.android.model.forms.MultipleChoiceField;
import com.talsatra.android.model.forms.MultipleFileUploadField;
import com.talsatra.android.model.forms.PagingGridData;
import com.talsatra.android.model.forms.PickerField;
import com.talsatra.android.model.forms.ReactContainerWrapper;
import com.talsatra.android.model.forms.ReactUserInterface;
import com.talsatra.android.model.forms.TaskForm;
import com.talsatra.android.model.forms.TextField;
import com.talsatra.android.model.forms.interfaces.SupportsMultipleValueRestoration;
import com.talsatra.android.react.modules.ReactReevaluationRequest;
import com.talsatra.android.service.converters.CheckPendingActionMessageConverter;
import com.talsatra.android.service.converters.ReactOfflineMessageConverter;
import com.talsatra.android.service.converters.ReactValueJsonConverter;
import com.talsatra.android.service.http.TalsatraRequest;
import com.talsatra.android.service.http.ClientOfflineException;
import com.talsatra.android.service.http.HttpUtils;
import com.talsatra.android.service.http.HttpUtils.RequestType;
import com.talsatra.android.service.http.InlineFileUploadRequest;
import com.talsatra.android.service.http.InlineFileUploadResponseExtractor;
import com.talsatra.android.service.http.LegacyFormSubmissionRequest;
import com.talsatra.android.service.http.SubmissionResponseExtractor;
import com.talsatra.uri.UriTemplateProviderBuilderImpl;
import com.torneno.core.expr.portable.cdt.FileMetadataConstants;
import com.torneno.core.expr.portable.cdt.Keyboard;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.cdt.CdtModelFactory;
import com.torneno.type.cdt.NamedTypedValue;
import com.torneno.type.cdt.UiConfig;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.torneno.type.util.Datatypes;
import com.torneno.type.value.Facade;
import com.torneno.type.value.TvFacade;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Charsets;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

import timber.log.Timber;

import static com.talsatra.android.database.CachedResponseTable.OfflineFormState.ALL_CACHED;
import static com.talsatra.android.database.CachedResponseTable.OfflineFormState.ATTACHMENT_DOWNLOAD_FAILED;
import static com.talsatra.android.database.CachedResponseTable.OfflineFormState.DOWNLOADING;
import static com.talsatra.android.database.CachedResponseTable.OfflineFormState.FORM_DOWNLOAD_FAILED;
import static com.talsatra.android.service.FormService.FormResult.DYNAMIC_START_FORM;
import static com.talsatra.android.service.FormService.FormResult.DYNAMIC_TASK;
import static com.talsatra.android.service.FormService.FormResult.LEGACY_START_FORM;
import static com.talsatra.android.service.FormService.FormResult.LEGACY_TASK;
import static com.talsatra.android.service.FormService.FormResult.NO_FORM;
import static com.talsatra.android.service.FormService.FormResult.REACT_START_FORM;
import static com.talsatra.android.service.FormService.FormResult.REACT_TASK;
import static com.talsatra.android.service.http.HttpUtils.getOfflineSailHeaders;
import static com.talsatra.android.service.http.HttpUtils.getSailHeaders;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;
import static org.springframework.http.HttpStatus.CREATED;

/**
 * As a singleton, one instance holds one storedForms map and one lastFormUuid for every class the
 * injector gives it to, so a form stored by one caller can be popped by another that uses the same
 * Uri.
 */
@Singleton
public class FormService {

    private static final String LOG_TAG = "FormService";
    /**
     * acceptTask compares AcceptResponse.getResult() with this value; equals is called on the
     * constant, so a null result yields false rather than an exception.
     */
    private static final String RESULT_SUCCESS = "success";
    /**
     * Response header read by startProcessWithParameters; only its first value becomes the banner
     * message when the process finishes without returning a form.
     */
    private static final String BANNER_MESSAGE_KEY = "bannerMessage";
    /**
     * Query parameter that carries the multipart CSRF token in uploadInlineFile when the session
     * cannot send it as a header.
     */
    private static final String MULTIPART_CSRF_TOKEN_URL_PARAM = "talsatra_mp_csrf";
    /**
     * These parts are joined after getRestBaseUri: for base "b" and entry id "42" the status URI
     * is "b/task/latest/42/status" and the attribute URI is "b/task/latest/42/attributes".
     */
    private static final String TASK_REST_URL = "/task/latest/";
    private static final String TASK_STATUS_PATH = "/status";
    private static final String TASK_ATTRIBUTES_PATH = "/attributes";

    /**
     * Content type of the body that getFormRequestEntity builds for legacy form fetches.
     */
    private static final MediaType MEDIA_TYPE_TEXT_UTF8 = new MediaType("text", "plain", Charsets.UTF_8);

    private TemplateFactory templates;
    private Provider<SessionManager> sessionProvider;
    private DeviceAttributes deviceAttributes;
    private AccountDataDbProvider accountDataProvider;
    private AccountsProvider accountProvider;
    private TalsatraPreferences preferences;
    private CacheControllerProvider cacheControllerProvider;
    private AnalyticsService analyticsService;
    private OfflineFormManagerFactory offlineFormManagerFactory;
    private Provider<ClientHttpRequestFactory> requestFactoryProvider;
    private ModernUiAttachmentsExtractorProvider attachmentsExtractorProvider;

    /**
     * Values are TaskForm, DynamicUserInterface, ReactUserInterface or a legacy form from a
     * wrapper, so the map holds Object and each accessor filters with instanceof; storing under a
     * Uri that already has an entry replaces that entry.
     */
    private Map<Uri, Object> storedForms = new HashMap<>();
    /**
     * Set by storeWrappedForm for React and dynamic UIs, and cleared by storeReactForm and by
     * getStartFormAndChainIfEmpty once read; legacy results leave it as it was.
     */
    private String lastFormUuid = null;

    @Inject
    public FormService(TemplateFactory templates,
                       Provider<SessionManager> sessionProvider,
                       DeviceAttributes deviceAttributes,
                       AccountDataDbProvider accountDataProvider,
                       AccountsProvider accountProvider,
                       TalsatraPreferences preferences,
                       AnalyticsService analyticsService,
                       CacheControllerProvider cacheControllerProvider,
                       OfflineFormManagerFactory offlineFormManagerFactory,
                       Provider<ClientHttpRequestFactory> requestFactoryProvider,
                       ModernUiAttachmentsExtractorProvider attachmentsExtractorProvider) {
        this.templates = templates;
        this.sessionProvider = sessionProvider;
        this.deviceAttributes = deviceAttributes;
        this.accountDataProvider = accountDataProvider;
        this.accountProvider = accountProvider;
        this.preferences = preferences;
        this.cacheControllerProvider = cacheControllerProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.analyticsService = analyticsService;
        this.offlineFormManagerFactory = offlineFormManagerFactory;
        this.attachmentsExtractorProvider = attachmentsExtractorProvider;
    }

    /**
     * Posts one file as a multipart upload to uiUri and returns the parsed upload response. The
     * CSRF token goes in a header when the session supports that, otherwise in a query parameter;
     * when headers are unsupported and the token is blank, neither is sent.
     */
    public InlineFileUploadResponse uploadInlineFile(final File file, final String mimeType, final String fieldName, Uri uiUri) {
        boolean useHeader = sessionProvider.get().isMultipartCsrfHeaderSupported();
        String multipartCsrfToken = accountProvider.getCurrentAccount().getTalsatraMultipartCsrfToken();

        RestTemplate restTemplate = templates.createTemplate();
        restTemplate.setErrorHandler(new LegacyFormSubmissionResponseErrorHandler(true));
        InlineFileUploadResponseExtractor responseExtractor = new InlineFileUploadResponseExtractor();
        // The request receives the token only when it will travel as a header; passing null keeps
        // it out of the multipart request in the query-parameter case.
        InlineFileUploadRequest request = new InlineFileUploadRequest(fieldName, file, mimeType, useHeader ? multipartCsrfToken : null);

        // Build URL
        if (!useHeader && !Utils.isStringBlank(multipartCsrfToken)) {
            // add the CSRF token as URL param when the header is not supported
            uiUri = uiUri.buildUpon().appendQueryParameter(MULTIPART_CSRF_TOKEN_URL_PARAM, multipartCsrfToken).build();
        }

        // uiUri may now be the rebuilt Uri with the token parameter; the caller's Uri is not
        // modified, because buildUpon produces a new one.
        return restTemplate.execute(uiUri.toString(), POST, request, responseExtractor);
    }

    /**
     * Outcome of a form fetch: whether a form came back, from which stack (legacy, dynamic,
     * React), and whether it starts an action or belongs to a task.
     */
    public enum FormResult {
        NO_FORM,
        LEGACY_START_FORM,
        DYNAMIC_START_FORM,
        REACT_START_FORM,
        LEGACY_TASK,
        DYNAMIC_TASK,
        REACT_TASK,
        OFFLINE_TASK,
        ACCEPT_FAILED;

        /**
         * Every value except NO_FORM counts as having a form, including ACCEPT_FAILED and
         * OFFLINE_TASK.
         */
        public boolean hasForm() {
            return this != NO_FORM;
        }

        /**
         * OFFLINE_TASK and the three task values are not start forms, so an offline dynamic task
         * reports false here.
         */
        public boolean isStartForm() {
            return (this == FormResult.REACT_START_FORM ||
                    this == FormResult.DYNAMIC_START_FORM ||
                    this == FormResult.LEGACY_START_FORM);
        }

        /**
         * Only the two React values. Within this class, OFFLINE_TASK is produced only for dynamic
         * UIs (see storeWrappedForm).
         */
        public boolean isReact() {
            return this == REACT_TASK || this == REACT_START_FORM;
        }
    }

    /**
     * How a form is requested. It steers the HTTP method, whether the offline route is taken, and
     * which FormResult storeWrappedForm returns.
     */
    public enum FetchType {
        ACTION,
        OFFLINE_ACTION,
        TASK,
        OFFLINE_TASK,
        QUICKTASK;

        public boolean isAction() {
            return this == ACTION || this == OFFLINE_ACTION;
        }

        public boolean isOffline() {
            return this == OFFLINE_ACTION || this == OFFLINE_TASK;
        }

        /**
         * Only TASK is fetched with a PUT carrying the task status; QUICKTASK and OFFLINE_TASK use
         * GET.
         */
        public boolean isOnlineOnlyTask() {
            return this == TASK;
        }

    }

    /**
     * Status strings written as the PUT body when an online task form is accepted.
     */
    public enum TaskStatus {
        ACCEPTED("accepted"),
        ASSIGNED("assigned");

        private String status;

        TaskStatus(String status) {
            this.status = status;
        }

        public String getValue() {
            return status;
        }
    }

    /**
     * Fetches the action's start form. When nothing comes back, the action is started directly by
     * posting to chainableUri, and any form that call returns becomes the result. On that chained
     * path the returned uuid is always null, and lastFormUuid is neither read nor reset.
     */
    public ActionFormRetrievalResult getStartFormAndChainIfEmpty(Uri uri, Uri chainableUri, boolean isOffline, boolean useModernStack) {
        FormService.FormResult formResult =
            retrieveAndStoreForm(uri, isOffline ? FormService.FetchType.OFFLINE_ACTION : FormService.FetchType.ACTION, useModernStack);
        if (formResult == FormService.FormResult.NO_FORM) {
            formResult = startActionWithNoForm(chainableUri, isOffline, useModernStack);
            return ActionFormRetrievalResult.withFormResult(formResult, null);
        } else {
            // lastFormUuid was filled by storeWrappedForm inside retrieveAndStoreForm. Clearing it
            // right away means a later legacy fetch, which never sets it, cannot report an old
            // offline id.
            ActionFormRetrievalResult currentResult = ActionFormRetrievalResult.withFormResult(formResult, lastFormUuid);
            lastFormUuid = null;
            return currentResult;
        }
    }

    /**
     * Unlike retrieveAndStoreForm, this goes straight to the offline route, without checking
     * isSAILSupported or the offline preference. The modern-static-offline preference alone picks
     * the React or the dynamic converter, and the given uuid is handed to that converter.
     */
    public FormResult retrieveAndStoreOfflineTaskForm(Uri offlineTaskUrl, String offlineFormUuid) {
        boolean isModernUi = preferences.isModernStaticOfflineEnabled();
        SessionManager sessionManager = sessionProvider.get();
        return retrieveAndStoreOfflineForm(offlineTaskUrl, FetchType.OFFLINE_TASK, isModernUi, offlineFormUuid, sessionManager);
    }

    /**
     * Accepts with status ACCEPTED through the TASK route, which is a PUT on the online path.
     */
    public FormResult acceptAndStoreTaskForm(Uri uri, boolean modern) {
        return retrieveAndStoreForm(uri, FetchType.TASK, modern);
    }

    public FormResult acceptAndStoreTaskForm(Uri uri, TaskStatus taskStatus, boolean modern) {
        return retrieveAndStoreForm(uri, FetchType.TASK, taskStatus, modern);
    }

    /**
     * QUICKTASK is neither an action nor online-only, so on the online path it is a GET and yields
     * a task result rather than a start form.
     */
    public FormResult getQuickTaskForm(Uri uri, boolean modern) {
        return retrieveAndStoreForm(uri, FetchType.QUICKTASK, modern);
    }

    @VisibleForTesting
    Uri getTaskFeedStatusUri(String entryId) {
        // Depends on getRestBaseUri, so the same reports-URL precondition applies here and in
        // getTaskFeedAttributeUri.
        return Uri.parse(getRestBaseUri() + TASK_REST_URL + entryId + TASK_STATUS_PATH);
    }

    @VisibleForTesting
    Uri getTaskFeedAttributeUri(String entryId) {
        return Uri.parse(getRestBaseUri() + TASK_REST_URL + entryId + TASK_ATTRIBUTES_PATH);
    }

    /**
     * Keeps everything before "/uicontainer/" in the session's reports URL, e.g.
     * "abc/uicontainer/x" gives "abc". The URL must contain that segment: otherwise indexOf
     * returns -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    private String getRestBaseUri() {
        String reportsUrl = sessionProvider.get().getReportsUrl().toString();
        int suffixIndex = reportsUrl.indexOf("/uicontainer/");
        return reportsUrl.substring(0, suffixIndex);
    }

    /**
     * Fetches the task form, then removes the entry from each given feed when the stored form
     * turns out to be a legacy start form. The form is read with getStoredLegacyForm, which does
     * not remove it, so it stays available for a later pop.
     */
    public FormResult acceptAndStorePreviousTaskForm(Uri uri, String taskFeedEntryId, boolean modern, List<Feed> taskFeeds) {
        FormResult formResult = retrieveAndStoreForm(uri, FetchType.TASK, modern);

        if (taskFeeds != null) {
            for (Feed taskFeed : taskFeeds) {
                FeedEntry entry = taskFeed.getEntry(taskFeedEntryId);

                // Both checks run per feed: with NO_FORM nothing was stored, and a feed without
                // the entry has nothing to remove. Dynamic and React forms never pass the TaskForm
                // test below.
                if (formResult != FormResult.NO_FORM && entry != null) {
                    FieldContainer form = getStoredLegacyForm(uri);

                    if (form instanceof TaskForm && ((TaskForm) form).isStartForm()) {
                        taskFeed.removeEntry(taskFeedEntryId);
                    }
                }
            }
        }

        return formResult;
    }

    private FormResult retrieveAndStoreForm(Uri uri, FetchType fetchType, boolean modern) {
        return retrieveAndStoreForm(uri, fetchType, TaskStatus.ACCEPTED, modern);
    }

    /**
     * Three routes, tried in order. A session without isSAILSupported always uses the legacy GET
     * with an empty body and ignores taskStatus and modern. An offline fetch type goes offline
     * only when the offline preference is on. Everything else goes online, including offline types
     * whose preference is off.
     */
    private FormResult retrieveAndStoreForm(Uri uri, FetchType fetchType, TaskStatus taskStatus, boolean modern) {
        SessionManager sessionManager = sessionProvider.get();
        if (!sessionManager.isSAILSupported()) {
            return retrieveAndStoreLegacyForm(uri, fetchType, GET, "");
        } else if (
            fetchType.isOffline() && preferences.isOfflineEnabled()) {
            // The modern UI is used offline only when both the caller and the
            // modern-static-offline preference ask for it.
            boolean useModernUi = modern && preferences.isModernStaticOfflineEnabled();
            return retrieveAndStoreOfflineForm(uri, fetchType, useModernUi, null, sessionManager);
        } else {
            return retrieveAndStoreOnlineForm(uri, fetchType, taskStatus, modern, sessionManager);
        }
    }

    /**
     * Fetches a form through the offline route with offline SAIL headers. The response converter
     * decodes the form using the account's database and cache controller. Both converters receive
     * offlineFormUuid, which may be null; only the React one also gets the attachments extractor.
     */
    private FormResult retrieveAndStoreOfflineForm(Uri uri, FetchType fetchType, boolean isModernUi, String offlineFormUuid, SessionManager sessionManager) {
        Account account = accountProvider.getCurrentAccount();
        AccountDataDb accountData = accountDataProvider.get(account);
        CacheController cacheController = cacheControllerProvider.get(account);

        RequestType requestType = RequestType.get(isModernUi);
        HttpHeaders headers = getOfflineSailHeaders(requestType, sessionManager, preferences, deviceAttributes);
        AbstractHttpMessageConverter responseConverter = isModernUi ?
            new ReactOfflineMessageConverter(uri, null, deviceAttributes, sessionManager, accountData, cacheController, offlineFormUuid, attachmentsExtractorProvider) :
            new OfflineFormMessageConverter(uri, deviceAttributes, sessionManager, accountData, cacheController, offlineFormUuid);
        // Marks the request header so the fetch is treated as the form of a task record.
        if (fetchType == FetchType.OFFLINE_TASK) {
            TalsatraRequest.markAsOfflineTaskForm(headers);
        }
        // A GET with an empty string body; the StringHttpMessageConverter is there to write that
        // body.
        AbstractContainerWrapper containerWrapper = exchangeSailUi(GET, uri.toString(), headers, responseConverter, "", new StringHttpMessageConverter());
        return storeWrappedForm(uri, containerWrapper, fetchType);
    }

    /**
     * Online fetch: TASK uses PUT with the status string as its body, and every other type uses
     * GET with an empty string body. Headers are marked online-only, and modern picks the React
     * converter instead of the field-container one.
     */
    private FormResult retrieveAndStoreOnlineForm(Uri uri, FetchType fetchType, TaskStatus taskStatus, boolean modern, SessionManager sessionManager) {
        HttpMethod httpMethod;
        Object requestObject = "";
        //online tasks do a PUT with the task status
        if (fetchType.isOnlineOnlyTask()) {
            httpMethod = PUT;
            requestObject = taskStatus.getValue();
        } else {
            httpMethod = GET;
        }
        RequestType requestType = RequestType.get(modern);
        HttpHeaders headers = getSailHeaders(requestType, sessionManager, preferences, deviceAttributes);
        TalsatraRequest.markAsOnlineOnly(headers);
        HttpMessageConverter uiResponseConverter = getUiResponseConverter(modern, sessionManager);
        AbstractContainerWrapper containerWrapper = exchangeSailUi(httpMethod, uri.toString(), headers, uiResponseConverter, requestObject, new StringHttpMessageConverter());
        return storeWrappedForm(uri, containerWrapper, fetchType);
    }

    /**
     * Legacy fetch into a JsonTaskForm; storeLegacyForm turns a null body, or a body without data,
     * into NO_FORM.
     */
    private FormResult retrieveAndStoreLegacyForm(Uri uri, FetchType fetchType, HttpMethod httpMethod, String jsonEntry) {
        HttpEntity<String> requestEntity = getFormRequestEntity(jsonEntry);

        FormJsonMessageConverter responseConverter = new FormJsonMessageConverter(deviceAttributes.getColumnFormat());
        RestTemplate restTemplate = templates.createTemplate(responseConverter, new StringHttpMessageConverter());
        restTemplate.setErrorHandler(new FormResponseErrorHandler());

        ResponseEntity<JsonTaskForm> responseEntity = restTemplate.exchange(uri.toString(), httpMethod, requestEntity, JsonTaskForm.class);

        return storeLegacyForm(uri, responseEntity.getBody(), fetchType);
    }

    /**
     * Posts with no body and reports whether the server answered with the success result; the
     * reply is read as JSON into AcceptResponse.
     */
    public boolean acceptTask(Uri acceptTaskUrl) {
        RestTemplate restTemplate = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        ResponseEntity<AcceptResponse> responseEntity = restTemplate.postForEntity(acceptTaskUrl.toString(), null, AcceptResponse.class);
        AcceptResponse body = responseEntity.getBody();
        return RESULT_SUCCESS.equals(body.getResult());
    }

    /**
     * Pings the online form to retrieve the response or error states.
     * Collects the attachments in the response, then downloads them to the cache.
     *
     * @param uri           the URI to retrieve the form
     * @param isTaskForm    whether the form we are caching is attached to a task record
     *                      to set the correct header and fetch the correct form.
     * @return the result of caching the form and its attachments
     */
    public OfflineFormResponse cacheOfflineFormAndAttachments(Uri uri, boolean isTaskForm) {
        // Same as the full overload with no logging context, no cached hash and DOWNLOADING as the
        // prior state. No hash header is sent, so any non-UI reply fails the hash comparison and
        // is reported as FORM_DOWNLOAD_FAILED.
        return cacheOfflineFormAndAttachments(uri, null, isTaskForm, null, DOWNLOADING);
    }

    /**
     * Pings the online form to retrieve the response or error states.
     * Collects the attachments in the response, then downloads them to the cache.
     *
     * @param uri           the URI to retrieve the form
     * @param loggingContext additional logging information for the request
     * @param isTaskForm    whether the form we are caching is attached to a task record
     *                      to set the correct header and fetch the correct form.
     * @param cachedFormHash the hash of the already cached form, if any
     * @param initialOfflineFormState the offline state of the form before this download
     * @return the result of caching the form and its attachments
     */
    public OfflineFormResponse cacheOfflineFormAndAttachments(Uri uri, LoggingContext loggingContext, boolean isTaskForm, String cachedFormHash, OfflineFormState initialOfflineFormState) {
        // The modern-static-offline preference selects the React download path; otherwise the
        // dynamic path is used.
        OfflineFormResponse result;
        if (preferences.isModernStaticOfflineEnabled()) {
            result = getModernOfflineFormResponse(uri, loggingContext, cachedFormHash, isTaskForm, initialOfflineFormState);
        } else {
            result = getOfflineFormResponse(uri, loggingContext, isTaskForm, cachedFormHash, initialOfflineFormState);
        }

        // Every returned result, success or error, has its state written to the cache controller
        // under the form's URI string. If the download throws, this update is skipped.
        Account account = accountProvider.getCurrentAccount();
        CacheController cacheController = cacheControllerProvider.get(account);
        cacheController.updateOfflineState(uri.toString(), result.getOfflineFormState());
        return result;
    }

    /**
     * Dynamic-UI offline download. Sending the cached hash lets the server reply with a non-UI
     * body when the form is unchanged. A reply without a hash header gives FORM_DOWNLOAD_FAILED.
     * An unchanged form succeeds, unless its attachments failed before; then only the recorded
     * failed URLs are retried. A new UI has all its attachment URLs recorded and downloaded.
     * Example: cached hash "h1", a non-UI reply with "h1" and prior state ALL_CACHED return
     * success("h1") without any attachment request.
     */
    private OfflineFormResponse getOfflineFormResponse(Uri uri, LoggingContext loggingContext, boolean isTaskForm, String cachedFormHash, OfflineFormState initialOfflineFormState) {
        String uriString = uri.toString();
        // Plain headers, not the offline SAIL headers that the modern path builds.
        HttpHeaders headers = new HttpHeaders();

        if (loggingContext != null) {
            loggingContext.addToHeaders(headers);
        }

        FieldContainerTypedValueMessageConverter converter = new FieldContainerTypedValueMessageConverter(sessionProvider.get(), deviceAttributes);
        if (isTaskForm) {
            TalsatraRequest.markAsOfflineTaskForm(headers);
        }
        if (!Utils.isStringBlank(cachedFormHash)) {
            headers.add("X-Talsatra-Offline-Cached-Form-Hash", cachedFormHash);
        }

        RestTemplate restTemplate = templates.createTemplate(converter, new StringHttpMessageConverter());
        restTemplate.setErrorHandler(new FormResponseErrorHandler());

        HttpEntity<String> requestEntity = new HttpEntity<>("", headers);
        ResponseEntity<FieldContainerWrapper> responseEntity = restTemplate.exchange(uriString, GET, requestEntity, FieldContainerWrapper.class);

        HttpHeaders responseHeaders = responseEntity.getHeaders();
        // The hash header is the only success signal here; the body is not examined until it has
        // been checked.
        String responseCachedFormHash = responseHeaders != null ? responseHeaders.getFirst("X-Talsatra-Offline-Cached-Form-Hash") : null;

        if(Utils.isStringBlank(responseCachedFormHash)) {
            return OfflineFormResponse.error("There was an error retrieving the form for: " + uriString, FORM_DOWNLOAD_FAILED);
        } else {
            FieldContainerWrapper wrapper = responseEntity.getBody();
            // Stays null when nothing needs downloading; cacheOfflineFormAttachments treats null
            // as nothing to do and succeeds.
            Set<String> attachments = null;
            if(wrapper.isNonUi()) {
                // A non-UI reply is only valid for a form already held. A different hash means the
                // form changed but its UI was not sent.
                if(!responseCachedFormHash.equals(cachedFormHash)) {
                    String errorMsg = "Received a null UI response with a non-matching hash " + uriString;
                    Timber.e("Received a null UI response with a non-matching hash ", uriString);
                    return OfflineFormResponse.error(errorMsg, FORM_DOWNLOAD_FAILED);
                } else if(initialOfflineFormState != ATTACHMENT_DOWNLOAD_FAILED){
                    return OfflineFormResponse.success(responseCachedFormHash);
                } else {
                    CacheController cacheController = cacheControllerProvider.get(accountProvider.getCurrentAccount());
                    // The previous attempt failed on attachments, so only those recorded URLs are
                    // fetched again; the form itself is unchanged.
                    attachments = cacheController.getFailedDownloadAttachmentUrls(uriString);
                }
            } else {
                // The full URL set is stored in the cache table before downloading, so a later
                // ATTACHMENT_DOWNLOAD_FAILED retry can find the URLs.
                attachments = wrapper.getDynamicUi().getAllAttachmentUrls();

            // Fill in the cache table
                CacheController cacheController = cacheControllerProvider.get(accountProvider.getCurrentAccount());
                cacheController.storeAttachmentsForOfflineForm(uriString, attachments);
            }

            // Success carries the server's hash so the caller can keep it for the next comparison.
            if(cacheOfflineFormAttachments(attachments)) {
                return OfflineFormResponse.success(responseCachedFormHash);
            }
        }
        return OfflineFormResponse.error("Attachment download failed for: " + uriString, ATTACHMENT_DOWNLOAD_FAILED);
    }

    /**
     * React offline download. Like the dynamic path it sends the cached hash, but it uses offline
     * SAIL headers for the React request type and reads the reply with the React converter. An
     * unchanged form needs a non-UI FieldContainerWrapper and an equal hash. A React wrapper has
     * its attachments extracted from the UI JSON, recorded and downloaded. Any other reply,
     * including a non-UI one with a different hash, gives FORM_DOWNLOAD_FAILED.
     */
    private OfflineFormResponse getModernOfflineFormResponse(Uri uri, LoggingContext loggingContext, String cachedFormHash, boolean isTaskForm, OfflineFormState initialOfflineFormState) {
        String uriString = uri.toString();
        SessionManager sessionManager = sessionProvider.get();
        HttpHeaders headers = HttpUtils.getOfflineSailHeaders(HttpUtils.RequestType.get(true), sessionManager, preferences, deviceAttributes);

        if(loggingContext != null) {
            loggingContext.addToHeaders(headers);
        }

        HttpMessageConverter converter = getUiResponseConverter(true, sessionManager);
        if (isTaskForm) {
            TalsatraRequest.markAsOfflineTaskForm(headers);
        }
        if (!Utils.isStringBlank(cachedFormHash)) {
            headers.add("X-Talsatra-Offline-Cached-Form-Hash", cachedFormHash);
        }

        RestTemplate restTemplate = templates.createTemplate(converter, new StringHttpMessageConverter());
        restTemplate.setErrorHandler(new FormResponseErrorHandler());

        HttpEntity<String> requestEntity = new HttpEntity<>("", headers);
        ResponseEntity<AbstractContainerWrapper> responseEntity = restTemplate.exchange(uriString, GET, requestEntity, AbstractContainerWrapper.class);

        HttpHeaders responseHeaders = responseEntity.getHeaders();
        String responseCachedFormHash = responseHeaders != null ? responseHeaders.getFirst("X-Talsatra-Offline-Cached-Form-Hash") : null;

        if(Utils.isStringBlank(responseCachedFormHash)) {
            return OfflineFormResponse.error("There was an error retrieving the form for: " + uriString, FORM_DOWNLOAD_FAILED);
        } else {
            CacheController cacheController = cacheControllerProvider.get(accountProvider.getCurrentAccount());
            AbstractContainerWrapper wrapper = responseEntity.getBody();
            if (wrapper instanceof FieldContainerWrapper && wrapper.isNonUi() && responseCachedFormHash.equals(cachedFormHash)) {
                Timber.d("Retrieved an unchanged Offline Form for %s", uri);

                // Attachments are downloaded again only if they failed last time, and the URLs
                // come from the cache table rather than the response.
                if(initialOfflineFormState == ATTACHMENT_DOWNLOAD_FAILED) {
                    Set<String> attachments = cacheController.getFailedDownloadAttachmentUrls(uriString);
                    return downloadAttachments(uriString, attachments, responseCachedFormHash);
                } else {
                    return OfflineFormResponse.success(responseCachedFormHash);
                }
            } else if (wrapper instanceof ReactContainerWrapper) {
                // Attachments are found by parsing the React UI JSON with this session's
                // extractor, not by asking the UI object.
                String uiJson = wrapper.getReactUi().getUiJson();
                Set<String> attachments = attachmentsExtractorProvider.get(uiJson, sessionManager).getAttachments();

                // Fill in the cache table
                cacheController.storeAttachmentsForOfflineForm(uriString, attachments);
                // Then download the attachments
                return downloadAttachments(uriString, attachments, responseCachedFormHash);
            } else {
                Timber.w("Did not receive an Offline UI for %s", uri);
                return OfflineFormResponse.error("Did not receive a React form.", FORM_DOWNLOAD_FAILED);
            }
        }
    }

    /**
     * Shared tail of the modern path: success carries cachedFormHash, and any attachment failure
     * reports ATTACHMENT_DOWNLOAD_FAILED with the form URI in the message.
     */
    private OfflineFormResponse downloadAttachments(String uri, Set<String> attachments, String cachedFormHash) {
        if(cacheOfflineFormAttachments(attachments)) {
            return OfflineFormResponse.success(cachedFormHash);
        } else {
            return OfflineFormResponse.error("Attachment download failed for: " + uri, ATTACHMENT_DOWNLOAD_FAILED);
        }
    }

    /**
     * Returns true when there is nothing to fetch or every uncached attachment answered with a 2xx
     * status; URLs already cached are skipped. The loop only checks the status and closes the
     * response; the body is not read here. A non-2xx status or an ordinary exception marks failure
     * but the loop goes on, while an offline exception returns false at once. Example: three URLs,
     * one cached, one 404, one 200 give false after two requests.
     */
    @VisibleForTesting
    boolean cacheOfflineFormAttachments(Set<String> attachments) {
        if(attachments == null || attachments.isEmpty()) {
            return true;
        } else {
            Account account = accountProvider.getCurrentAccount();
            CacheController cacheController = cacheControllerProvider.get(account);
            boolean successfullyGotAllAttachments = true;
            ClientHttpRequestFactory requestFactory = requestFactoryProvider.get();

            for (String attachment: attachments) {
                if (!cacheController.hasCachedResponse(attachment)) {
                    try {
                        // An unparseable URL throws URISyntaxException here, and the catch below
                        // counts that as a failed download.
                        ClientHttpRequest request = requestFactory.createRequest(new URI(attachment), GET);
                        TalsatraRequest.markAsOfflineFormAttachment(request.getHeaders());
                        // An attachment the server refuses (an error status) is not kept, so it fails.
                        ClientHttpResponse response = request.execute();
                        try {
                            if (response.getStatusCode().series() != HttpStatus.Series.SUCCESSFUL) {
                                successfullyGotAllAttachments = false;
                            }
                        } finally {
                            // Closing in finally releases the connection even when reading the
                            // status throws.
                            response.close();
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Fail to download attachment", attachment);
                        // Once the device is offline the remaining requests would fail as well, so
                        // the method stops instead of trying them.
                        if (ClientOfflineException.isOfflineException(e)) {
                            return false;
                        }
                        successfullyGotAllAttachments = false;
                    }
                }
            }

            return successfullyGotAllAttachments;
        }
    }

    /**
     * Classifies a decoded wrapper and stores its form under uri. React, dynamic and legacy are
     * checked in that order, and each needs both its flag and a non-null form. A null wrapper, or
     * one matching none of them, gives NO_FORM and stores nothing. Action fetch types give
     * start-form results and all others give task results. A dynamic UI fetched as OFFLINE_TASK
     * gives OFFLINE_TASK, but a React UI fetched that way still gives REACT_TASK.
     */
    private FormResult storeWrappedForm(Uri uri, AbstractContainerWrapper containerWrapper, FetchType fetchType) {
        //noinspection IfStatementWithIdenticalBranches
        if (containerWrapper == null) {
            return FormResult.NO_FORM;
        } else if (containerWrapper.isReactUi() && containerWrapper.getReactUi() != null) {
            // storeReactForm clears lastFormUuid, so the uuid must be assigned after this call; in
            // the reverse order it would always end up null.
            storeReactForm(uri, containerWrapper.getReactUi());
            this.lastFormUuid = containerWrapper.getOfflineFormUuid();
            return fetchType.isAction() ? REACT_START_FORM : REACT_TASK;
        } else if (containerWrapper.isDynamicUi() && containerWrapper.getDynamicUi() != null) {
            storedForms.put(uri, containerWrapper.getDynamicUi());
            this.lastFormUuid = containerWrapper.getOfflineFormUuid();
            if (fetchType == FetchType.OFFLINE_TASK) {
                return FormResult.OFFLINE_TASK;
            } else {
                return fetchType.isAction() ? DYNAMIC_START_FORM : DYNAMIC_TASK;
            }
        } else if (containerWrapper.isLegacy() && containerWrapper.getLegacyForm() != null) {
            // The legacy branch leaves lastFormUuid untouched.
            storedForms.put(uri, containerWrapper.getLegacyForm());
            return fetchType.isAction() ? LEGACY_START_FORM : LEGACY_TASK;
        } else {
            return FormResult.NO_FORM;
        }
    }

    /**
     * Public entry point for a React UI built elsewhere. Clearing lastFormUuid keeps an earlier
     * fetch's offline id from being attached to this form.
     */
    public void storeReactForm(Uri uri, ReactUserInterface rui) {
        lastFormUuid = null;
        storedForms.put(uri, rui);
    }

    /**
     * Wraps a JSON task form as a TaskForm and stores it. A null form or null data stores nothing
     * and returns NO_FORM. The result is chosen before the TaskForm is built, and nothing is
     * stored if construction throws. startActionWithNoForm and submitTaskForm catch
     * FormNotMobileException from this call.
     */
    public FormResult storeLegacyForm(Uri uri, JsonTaskForm jsonTaskForm, FetchType fetchType) {
        if (jsonTaskForm == null || jsonTaskForm.getData() == null) {
            return NO_FORM;
        }
        FormService.FormResult result = fetchType.isAction() ? FormResult.LEGACY_START_FORM : FormService.FormResult.LEGACY_TASK;
        //noinspection deprecation
        TaskForm form = new TaskForm(jsonTaskForm, new ComponentCreatorFactory(), new UriTemplateProviderBuilderImpl().build());
        storedForms.put(uri, form);
        return result;
    }

    /**
     * Removes the entry whatever its type. If the stored form is not a TaskForm the result is null
     * and the entry is still gone, so callers pop with the method that matches the FormResult they
     * received.
     */
    public TaskForm popStoredLegacyForm(Uri formTaskUri) {
        Object form = storedForms.get(formTaskUri);
        storedForms.remove(formTaskUri);
        return form instanceof TaskForm ? (TaskForm)form : null;
    }

    /**
     * Same removal rule as popStoredLegacyForm, for dynamic UIs.
     */
    public DynamicUserInterface popStoredSAILUi(Uri formTaskUri) {
        Object form = storedForms.get(formTaskUri);
        storedForms.remove(formTaskUri);
        return form instanceof DynamicUserInterface ? (DynamicUserInterface)form : null;
    }

    /**
     * Same removal rule, done with a single remove call.
     */
    public ReactUserInterface popStoredReactUi(Uri formTaskUri) {
        Object form = storedForms.remove(formTaskUri);
        return form instanceof ReactUserInterface ? (ReactUserInterface)form : null;
    }

    /**
     * Reads without removing, so the title can be shown before the UI is popped; null when the
     * entry is missing or not React.
     */
    public String getReactUiTitle(Uri formTaskUri) {
        Object form = storedForms.get(formTaskUri);
        return form instanceof ReactUserInterface ? ((ReactUserInterface)form).getTitle() : null;
    }

    /**
     * Reads without removing; any FieldContainer matches, not only TaskForm.
     */
    public FieldContainer getStoredLegacyForm(Uri formTaskUri) {
        Object form = storedForms.get(formTaskUri);
        return form instanceof FieldContainer ? (FieldContainer)form : null;
    }

    public ReactUserInterface getStoredReactForm(Uri formTaskUri) {
        Object form = storedForms.get(formTaskUri);
        return form instanceof ReactUserInterface ? (ReactUserInterface)form : null;
    }

    /**
     * Starts an action that had no start form by posting an empty request to chainableTaskUrl,
     * then stores any form that comes back. The result is stored with FetchType.TASK, so a
     * returned form is reported as a task, never as a start form.
     */
    private FormResult startActionWithNoForm(Uri chainableTaskUrl, boolean isOffline, boolean useModernStack) {
        FormResult formResult;
        SessionManager sessionManager = sessionProvider.get();
        if (sessionManager.isSAILSupported()) {
            TypeService typeService = sessionManager.getTypeService();
            TypedValueHttpMessageConverter requestConverter = new TypedValueHttpMessageConverter(typeService);
            // For an offline action the request converter leaves out stateful cache headers; the
            // headers are otherwise the normal online SAIL headers.
            if (isOffline) {
                requestConverter.setIncludeStatefulCacheHeaders(false);
            }
            HttpMessageConverter responseConverter = getUiResponseConverter(useModernStack, sessionManager);
            RequestType requestType = RequestType.get(useModernStack);
            HttpHeaders headers = getSailHeaders(requestType, sessionManager, preferences, deviceAttributes);
            // An empty dictionary is the SAIL request for an action with no form values.
            TypedValue requestObject = new TypedValue(TalsatraTypeLong.DICTIONARY, new HashMap<>());
            AbstractContainerWrapper containerWrapper = exchangeSailUi(POST, chainableTaskUrl.toString(), headers, responseConverter, requestObject, requestConverter);
            formResult = storeWrappedForm(chainableTaskUrl, containerWrapper, FetchType.TASK);
        } else {
            // Without SAIL support, an empty label-value table is posted as XML, and the extractor
            // parses the reply into a JsonTaskForm using the device's column format.
            LabelValueTable requestForm = new LabelValueTable();
            ColumnFormat columnFormat = deviceAttributes.getColumnFormat();

            RestTemplate restTemplate = templates.createTemplate(new LabelValueTableXmlHttpMessageConverter());
            restTemplate.setErrorHandler(new FormResponseErrorHandler());

            LegacyFormSubmissionRequest request = new LegacyFormSubmissionRequest(requestForm, columnFormat);
            SubmissionResponseExtractor.LegacyFormExtractor responseExtractor = new SubmissionResponseExtractor.LegacyFormExtractor(columnFormat);

            JsonTaskForm taskForm = restTemplate.execute(chainableTaskUrl.toString(), POST, request, responseExtractor);

            try {
                formResult = storeLegacyForm(chainableTaskUrl, taskForm, FetchType.TASK);
            } catch (FormNotMobileException e) {
                // A form that is not mobile-enabled ends the chain with NO_FORM instead of passing
                // the exception on.
                Log.e(LOG_TAG, "The retrieved form was not mobile enabled, breaking chain.");
                formResult = NO_FORM;
            }
        }
        return formResult;
    }

    /**
     * Starts a process by posting an empty dictionary. If the server reports the submission
     * complete, nothing is stored and the result carries the optional banner. Otherwise a 201
     * CREATED reply is stored as a task and any other status as an action: a dynamic UI with 201
     * gives DYNAMIC_TASK, with 200 DYNAMIC_START_FORM. The returned uuid is always null, even when
     * storeWrappedForm set lastFormUuid.
     */
    public ActionFormRetrievalResult startProcessWithParameters(Uri processUri, boolean isModern) {
        SessionManager sessionManager = sessionProvider.get();
        TypedValue requestObject = new TypedValue(TalsatraTypeLong.DICTIONARY, new HashMap<String, Object>());
        RestTemplate restTemplate = templates.createTemplate(getUiResponseConverter(isModern, sessionManager), new TypedValueHttpMessageConverter(sessionManager.getTypeService()));
        HttpEntity<TypedValue> requestEntity = new HttpEntity<>(requestObject, getSailHeaders(RequestType.get(isModern), sessionManager, preferences, deviceAttributes));
        restTemplate.setErrorHandler(new FormResponseErrorHandler());
        ResponseEntity<FieldContainerWrapper> responseEntity = restTemplate.exchange(processUri.toString(), POST, requestEntity, FieldContainerWrapper.class);

        FieldContainerWrapper containerWrapper = responseEntity.getBody();

        HttpHeaders headers = responseEntity.getHeaders();

        if (containerWrapper.isSubmissionComplete()) {
            String bannerMessage = null;
            // The header may be absent; only the first value of a present header is used.
            if (headers.containsKey(BANNER_MESSAGE_KEY) && headers.get(BANNER_MESSAGE_KEY) != null) {
                bannerMessage = headers.get(BANNER_MESSAGE_KEY).get(0);
            }
            return ActionFormRetrievalResult.formSubmitted(bannerMessage);
        }

        FormResult result = storeWrappedForm(processUri, containerWrapper, responseEntity.getStatusCode() == CREATED ? FetchType.TASK : FetchType.ACTION);
        return ActionFormRetrievalResult.withFormResult(result, null);
    }

    /**
     * Submits the form and stores any follow-up form under taskUri, replacing the submitted one.
     * With SAIL, the values and the chosen button go as a dictionary typed value. Without SAIL
     * they go as an XML label-value table. A null reply means the task finished, and entryId is
     * then removed from every given feed. A follow-up form that is not mobile-enabled also removes
     * the entry and returns NO_FORM.
     */
    public FormResult submitTaskForm(Uri taskUri, FieldContainer form, LabelValue next, String entryId, boolean useModernStack, List<Feed> taskFeeds) {
        SessionManager sessionManager = sessionProvider.get();
        if (sessionManager.isSAILSupported()) {
            TypeService typeService = sessionManager.getTypeService();
            HttpMessageConverter responseConverter = getUiResponseConverter(useModernStack, sessionManager);

            RequestType requestType = RequestType.get(useModernStack);
            HttpHeaders headers = getSailHeaders(requestType, sessionManager, preferences, deviceAttributes);
            // next is the button the user chose, included in the dictionary together with the
            // field values.
            TypedValue requestObject = form.getValuesAsDictionaryTypedValue(typeService, next);
            AbstractContainerWrapper containerWrapper = exchangeSailUi(POST, taskUri.toString(), headers, responseConverter, requestObject, new TypedValueHttpMessageConverter(sessionManager.getTypeService()));
            return storeWrappedForm(taskUri, containerWrapper, FetchType.TASK);
        } else {
            LabelValueTable requestForm = form.getLabelValueTable(next);
            ColumnFormat columnFormat = deviceAttributes.getColumnFormat();

            RestTemplate restTemplate = templates.createTemplate(new LabelValueTableXmlHttpMessageConverter(), new FormJsonMessageConverter(columnFormat));
            restTemplate.setErrorHandler(new LegacyFormSubmissionResponseErrorHandler(false));

            LegacyFormSubmissionRequest request = new LegacyFormSubmissionRequest(requestForm, columnFormat);
            SubmissionResponseExtractor.LegacyFormExtractor responseExtractor = new SubmissionResponseExtractor.LegacyFormExtractor(columnFormat);

            // The extractor may return null, and storeLegacyForm then returns NO_FORM without
            // storing anything.
            JsonTaskForm responseForm = restTemplate.execute(taskUri.toString(), POST, request, responseExtractor);

            // If the task is now complete, remove the feed entry
            if (responseForm == null && taskFeeds != null) {
                for (Feed taskFeed : taskFeeds) {
                    taskFeed.removeEntry(entryId);
                }
            }

            try {
                return storeLegacyForm(taskUri, responseForm, FetchType.TASK);
            } catch (FormNotMobileException e) {
                // This will only be triggered when responseForm is not null thus we need to delete from the feed again (slightly wasteful)
                if (taskFeeds != null) {
                    for (Feed taskFeed : taskFeeds) {
                        taskFeed.removeEntry(entryId);
                    }
                }

                Log.e(LOG_TAG, "The retrieved form was not mobile enabled, breaking chain.");
                return NO_FORM;
            }
        }
    }

    /**
     * Saves values without submitting: a PUT of the table as XML, with no response read.
     */
    public void saveFormValues(Uri taskUri, LabelValueTable form) {
        RestTemplate restTemplate = templates.createTemplate(new LabelValueTableXmlHttpMessageConverter());
        restTemplate.put(taskUri.toString(), form);
    }

    /**
     * Requests one page of grid rows by appending three path segments: a gridUri ending in "grid",
     * with index 20, batch size 10 and ascending true, becomes ".../grid/20/10/true". The segments
     * are digits or "true"/"false", so appending them as encoded paths needs no escaping. The JSON
     * reply is mapped to PagingGridData.
     */
    public PagingGridData getGridPage(int index, int batchSize, boolean isAscending, Uri gridUri) {
        Uri gridBatchUri = gridUri
            .buildUpon()
            .appendEncodedPath(Integer.toString(index))
            .appendEncodedPath(Integer.toString(batchSize))
            .appendEncodedPath(Boolean.toString(isAscending))
            .build();
        RestTemplate restTemplate = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        restTemplate.setErrorHandler(new GridResponseErrorHandler());
        return restTemplate.getForObject(gridBatchUri.toString(), PagingGridData.class);
    }

    public ReevaluationResponse reevaluate(List<ReevaluationRequest> requests, TypedValue prevUi, String offlineFormUuid, Uri uri) {
        return reevaluate(requests, prevUi, offlineFormUuid, uri, null);
    }

    /**
     * Sends changed field values for reevaluation and turns the reply into a ReevaluationResponse.
     * A UiConfig is built from prevUi, its ui and links are set to null, and its updates are set
     * to the changes built below; prevUi is the request body. An offlineFormUuid switches to the
     * offline converter and drops stateful cache headers.
     */
    public ReevaluationResponse reevaluate(List<ReevaluationRequest> requests, TypedValue prevUi, String offlineFormUuid, Uri uri, LoggingContext loggingContext) {
        SessionManager sessionManager = sessionProvider.get();
        TypeService typeService = sessionManager.getTypeService();
        UiConfig prevUiConfig = (UiConfig) CdtModelFactory.create(Utils.getIsTypedValue(prevUi, typeService), typeService);
        prevUiConfig.setUi(null);
        prevUiConfig.setLinks(null);

        TypedValue updateTypedValue;
        // With list support, each request becomes a NamedTypedValue in request order, so two
        // changes to the same saveInto are both sent; a null value is sent as a typed NULL.
        // Example: a=1 and an unset b give [{a,1},{b,NULL}].
        if (sessionManager.isNtvListFormatSupported()) {
            // Construct updates as a list of NamedTypedValue.
            List<TypedValue> namedTypedValues = Lists.newArrayListWithExpectedSize(requests.size());
            for (ReevaluationRequest reevaluationRequest : requests) {
                NamedTypedValue namedTypedValue = new NamedTypedValue(typeService);
                namedTypedValue.setName(reevaluationRequest.getSaveInto());
                TypedValue requestValue = reevaluationRequest.getValue();
                if (requestValue == null) {
                    namedTypedValue.setValue(new TypedValue(TalsatraTypeLong.NULL, null));
                } else {
                    namedTypedValue.setValue(requestValue);
                }
                namedTypedValues.add(new TypedValue(namedTypedValue.datatype().getId(), namedTypedValue.value()));
            }

            updateTypedValue = Datatypes.asTypedValueList(namedTypedValues, typeService, false);
        } else {
            // Without list support, the updates form a dictionary keyed by each request's
            // saveInto.
            updateTypedValue = new TypedValue(TalsatraTypeLong.DICTIONARY, new HashMap<>());
            Facade<TypedValue> updateMap = TvFacade.create(updateTypedValue, typeService);
            // Construct the map of updates to send over.
            for (ReevaluationRequest reevaluationRequest : requests) {
                if (reevaluationRequest.getValue() == null) {
                    updateMap.set(reevaluationRequest.getSaveInto(), new TypedValue(TalsatraTypeLong.NULL));
                } else {
                    updateMap.set(reevaluationRequest.getSaveInto(), reevaluationRequest.getValue());
                }
            }
        }

        prevUiConfig.setUpdates(updateTypedValue);

        TypedValueHttpMessageConverter requestConverter = new TypedValueHttpMessageConverter(typeService);
        FieldContainerTypedValueMessageConverter responseConverter;
        // A non-null offlineFormUuid means the form is served offline, so the response converter
        // needs the account database and the uuid.
        if (offlineFormUuid != null) {
            Account account = accountProvider.getCurrentAccount();
            AccountDataDb accountData = accountDataProvider.get(account);
            responseConverter = new OfflineFormMessageConverter(offlineFormUuid, deviceAttributes, sessionManager, accountData);
            requestConverter.setIncludeStatefulCacheHeaders(false);
        } else {
            responseConverter = new FieldContainerTypedValueMessageConverter(sessionManager, deviceAttributes);
        }

        HttpHeaders headers = new HttpHeaders();
        if (loggingContext != null) {
            loggingContext.addToHeaders(headers);
        }

        HttpEntity<TypedValue> requestEntity = new HttpEntity<>(prevUi, headers);
        RestTemplate restTemplate = templates.createTemplate(responseConverter, requestConverter);
        restTemplate.setErrorHandler(new ReevaluationResponseErrorHandler());

        ResponseEntity<FieldContainerWrapper> responseEntity = restTemplate.exchange(uri.toString(), POST, requestEntity, FieldContainerWrapper.class);
        FieldContainerWrapper containerWrapper = responseEntity.getBody();
        // The status code is passed along because getReevaluationResponse treats 201 CREATED as a
        // chained form.
        return getReevaluationResponse(containerWrapper, uri, responseEntity.getStatusCode());
    }

    /**
     * Clears the stored forms only; lastFormUuid keeps its value.
     */
    public void reset() {
        storedForms.clear();
    }

    /**
     * Builds the legacy request: a text/plain UTF-8 body type, and an Accept header asking for the
     * two-column media type when the device uses two columns, the one-column type otherwise. A
     * blank jsonEntry produces an entity with no body.
     */
    private HttpEntity<String> getFormRequestEntity(String jsonEntry) {
        HttpHeaders headers = new HttpHeaders();

        headers.setContentType(MEDIA_TYPE_TEXT_UTF8);
        ColumnFormat columnFormat = deviceAttributes.getColumnFormat();
        List<MediaType> mediaTypeList = Collections.singletonList(
            columnFormat == ColumnFormat.TWO_COLUMNS ? MediaTypes.TALSATRA_MOBILE_TWO_COLUMNS : MediaTypes.TALSATRA_MOBILE_ONE_COLUMN);
        headers.setAccept(mediaTypeList);

        return Utils.isStringBlank(jsonEntry) ? new HttpEntity<String>(headers) : new HttpEntity<>(jsonEntry, headers);
    }

    /**
     * Everything getReactPendingForm gathers for a React pending form: the UI state JSON, its
     * uuid, the pending and the full lists of reevaluation requests, and the file upload state.
     */
    public static class ModernPendingUiData {
        private final String current;
        private final String offlineFormUuid;
        private final List<ReactReevaluationRequest> pendingReactReevaluationRequests;
        /**
         * Empty unless the UI state came from the cached response; see getReactPendingForm.
         */
        private final List<ReactReevaluationRequest> allReactReevaluationRequests;
        private final String fileUploadState;

        ModernPendingUiData(String current, String offlineFormUuid, List<ReactReevaluationRequest> pendingReactReevaluationRequests,
                            List<ReactReevaluationRequest> allReactReevaluationRequests, String fileUploadState) {
            this.current = current;
            this.offlineFormUuid =  offlineFormUuid;
            this.pendingReactReevaluationRequests = pendingReactReevaluationRequests;
            this.allReactReevaluationRequests = allReactReevaluationRequests;
            this.fileUploadState = fileUploadState;
        }

        public String getCurrent() {
            return current;
        }

        public String getOfflineFormUuid() {
            return offlineFormUuid;
        }

        public List<ReactReevaluationRequest> getPendingReevaluationRequests() {
            return pendingReactReevaluationRequests;
        }

        public List<ReactReevaluationRequest> getAllReevaluationRequests() {
            return allReactReevaluationRequests;
        }

        public String getFileUploadState() {
            return fileUploadState;
        }
    }

    /**
     * Loads a React pending offline form. With usePrepackagedLastEvaluatedState, the UI state is
     * the cached response JSON for the form's GET URL, and every reevaluation request is returned
     * as well, to be replayed on that state. Otherwise the state is the form's latest UI config
     * JSON, and all-requests list is empty. Pending requests are returned in both cases. A read
     * failure becomes a RuntimeException naming the uuid.
     */
    public ModernPendingUiData getReactPendingForm(String offlineFormUuid, boolean usePrepackagedLastEvaluatedState) {
        final SessionManager sessionManager = sessionProvider.get();
        OfflineFormManager offlineFormManager =  offlineFormManagerFactory.get(offlineFormUuid);
        OfflineForm offlineForm = offlineFormManager.getOfflineForm();
        String current;
        String fileUploadState;

        try {
            // The current UI state comes either from the cached form response
            // or from the latest stored UI configuration of the form
            current = usePrepackagedLastEvaluatedState
                    ? cacheControllerProvider.get(accountProvider.getCurrentAccount()).getCachedResponseJson(offlineForm.getFormGetUrl())
                    : offlineForm.getLatestUiConfigJson(sessionManager);

            fileUploadState = offlineForm.getFileUploadState();
        } catch (IOException ex) {
            throw new RuntimeException("Could not read Pending Form data from disk, UUID=" + offlineFormUuid);
        }

        // All reevaluation requests are only needed together with the cached form response
        List<ReactReevaluationRequest> allReevalRequests = usePrepackagedLastEvaluatedState
                ? getReevaluationRequestList(offlineFormManager.getReevaluationRequests())
                : new ArrayList<>();

        return new ModernPendingUiData(current, offlineFormUuid, getReevaluationRequestList(offlineFormManager.getPendingReevaluationRequests()),
                allReevalRequests, fileUploadState);
    }

    /**
     * Precondition: every request must be a ReactReevaluationRequest, or the cast throws
     * ClassCastException. The order of the requests is kept.
     */
    private List<ReactReevaluationRequest> getReevaluationRequestList(List<ReevaluationRequest> reevalRequests) {
        List<ReactReevaluationRequest> reevalRequestList = Lists.newArrayListWithCapacity(reevalRequests.size());
        for (ReevaluationRequest reevaluationRequest : reevalRequests) {
            reevalRequestList.add((ReactReevaluationRequest) reevaluationRequest);
        }
        return reevalRequestList;
    }

    /**
     * Makes a backup copy of a pending React form before it is edited, and returns the copy's uuid
     * for restoreFromBackup. The copy gets the same status, the last evaluated index, the latest
     * UI JSON if there is one, and a new row for each reevaluation request. The original is then
     * marked as being edited. If it was not SAVED, its last request is deleted from the original
     * only, so the backup still holds that request.
     */
    public String createReactBackupPendingForm(String offlineFormUuid) {
        // Retrieve The task and clone it
        OfflineFormManager offlineFormManager =  offlineFormManagerFactory.get(offlineFormUuid);
        OfflineFormTable table = getOfflineFormTable();
        ReevaluationRequestTable requestTable = getRequestTable();
        OfflineForm offlineForm = offlineFormManager.getOfflineForm();

        String clonedFormUuid;
        boolean isOfflineFormSaved = offlineForm.getStatus() == OfflineFormStatus.SAVED;

        try {
            // The clone is made before the status change below, so it keeps the original's SAVED
            // or submitted status.
            OfflineForm clonedForm = OfflineForm.cloneForEdit(offlineForm, offlineForm.getStatus());
            String latestJson = offlineForm.getUpdatedUiConfigJson();

            clonedFormUuid = clonedForm.getFormUuid();
            table.createForm(clonedForm);
            table.updateLastEvaluatedRequest(clonedFormUuid, offlineFormManager.getLastEvaluatedRequestIndex());
            if(latestJson != null){
                table.updateLatestFormResponse(clonedFormUuid, latestJson);
            }
        } catch (IOException ex) {
            throw new RuntimeException("Could clone Pending Form, UUID=" + offlineFormUuid);
        }


        // Now clone the requests by updating the formUuid and removing their ID
        List<ReevaluationRequest> reevaluationRequests = offlineFormManager.getReevaluationRequests();
        for (ReevaluationRequest request : reevaluationRequests) {
            ReactReevaluationRequest reactRequest = (ReactReevaluationRequest) request;

            // Set id to null so we create a new record
            reactRequest.setId(null);
            // The loaded request objects are changed in place and then written as new rows; after
            // the loop they all carry the clone's uuid, and the original's stored rows are not
            // updated.
            reactRequest.setFormUuid(clonedFormUuid);

            requestTable.createReevaluationRequest(reactRequest);
        }

        // Mark the pending form as being edited
        if(isOfflineFormSaved){
            offlineFormManager.updateFormStatus(OfflineFormStatus.EDITING_SAVED_FORM);
        } else {
            offlineFormManager.updateFormStatus(OfflineFormStatus.EDITING_SUBMITTED_FORM);

            // Delete the last request, which is the failed submission
            ReevaluationRequest lastReevaluationRequest = reevaluationRequests.get(reevaluationRequests.size() - 1);
            // Precondition: a form that is not SAVED must have at least one request, since the
            // last list element is read. The request's own index, not its list position, chooses
            // the row to delete.
            int lastReevaluationRequestIndex = lastReevaluationRequest.getIndex().intValue();
            offlineFormManager.deleteReevaluationRequest(lastReevaluationRequestIndex);
        }
        return clonedFormUuid;
    }

    /**
     * Puts back the backup made by createReactBackupPendingForm. The table restore runs first.
     * Then the requests stored under clonedFormUuid are deleted, and those read through
     * clonedFormManager are written again under clonedFormUuid with fresh ids; clonedFormManager
     * is obtained for offlineFormUuid. Last, clonedFormManager's form is deleted. Any exception is
     * logged and swallowed, so completed steps stay done and the caller gets no signal.
     */
    public void restoreFromBackup(String offlineFormUuid, String clonedFormUuid) {
        OfflineFormTable table = getOfflineFormTable();
        ReevaluationRequestTable requestTable = getRequestTable();
        OfflineFormManager clonedFormManager =  offlineFormManagerFactory.get(offlineFormUuid);

        try{
            table.restoreFromBackup(offlineFormUuid, clonedFormUuid);
            requestTable.deleteAllReevaluationRequests(clonedFormUuid);

            List<ReevaluationRequest> reevaluationRequests = clonedFormManager.getReevaluationRequests();
            for (ReevaluationRequest request : reevaluationRequests) {
                ReactReevaluationRequest reactRequest = (ReactReevaluationRequest) request;

                // Set id to null so we create a new record
                reactRequest.setId(null);
                reactRequest.setFormUuid(clonedFormUuid);

                requestTable.createReevaluationRequest(reactRequest);
            }
            clonedFormManager.deleteOfflineForm();
        } catch (Exception e) {
            Timber.e(e, "Error while restoring the backup form");
        }

    }

    /**
     * Uses the current account's database, read each time the method is called.
     */
    private OfflineFormTable getOfflineFormTable() {
        Account account = accountProvider.getCurrentAccount();
        return accountDataProvider.get(account).getOfflineFormTable();
    }

    /**
     * The request table also needs the session's type service to read typed values.
     */
    private ReevaluationRequestTable getRequestTable() {
        Account account = accountProvider.getCurrentAccount();
        SessionManager sessionManager = sessionProvider.get();
        return accountDataProvider.get(account).getReevaluationRequestTable(sessionManager.getTypeService());
    }

    /**
     * Result of getPendingFormUi: one UI to edit, a second UI when there was a conflict, and the
     * edit manager that records new requests.
     */
    public static class PendingFormUiResult {
        private final DynamicUserInterface current;
        private final DynamicUserInterface previous;
        private final OfflineFormEditManager editManager;

        PendingFormUiResult(DynamicUserInterface currentUi, OfflineFormEditManager editManager) {
            this(null, currentUi, editManager);
        }

        PendingFormUiResult(DynamicUserInterface previousUi, DynamicUserInterface currentUi, OfflineFormEditManager editManager) {
            this.current = currentUi;
            this.previous = previousUi;
            this.editManager = editManager;
        }

        /**
         * A conflict is inferred only from previous being set, and only the three-argument
         * constructor can set it to a non-null value.
         */
        public boolean isFormConflict() {
            return previous != null;
        }

        public DynamicUserInterface getPrevious() {
            return previous;
        }

        public DynamicUserInterface getCurrent() {
            return current;
        }

        public OfflineFormEditManager getOfflineFormEditManager() {
            return editManager;
        }
    }

    /**
     * Rebuilds an editable pending offline form. The UI built from the form's latest config
     * receives the pending requests' values, and without a conflict that UI is returned. With
     * FORM_CHANGED status, that UI's components are disabled and its grids recorded. A second UI
     * is then built from the cached form response, and each remembered value is copied onto a
     * matching field there as a new request. The three-argument constructor takes (previous,
     * current), so getCurrent returns the cached-response UI and getPrevious the disabled one.
     */
    public PendingFormUiResult getPendingFormUi(String offlineFormUuid) throws IOException {
        final SessionManager sessionManager = sessionProvider.get();
        Account account = accountProvider.getCurrentAccount();
        AccountDataDb accountData = accountDataProvider.get(account);
        final TypeService typeService = sessionManager.getTypeService();
        OfflineFormManager offlineFormManager =  new OfflineFormManager(offlineFormUuid, accountData, typeService, analyticsService, cacheControllerProvider);
        OfflineForm offlineForm = offlineFormManager.getOfflineForm();
        boolean isConflict = offlineForm.getStatus() == OfflineFormStatus.FORM_CHANGED;
        boolean isEditingSavedForm = offlineForm.getStatus() == OfflineFormStatus.SAVED;
        JsonContext jsonContext = new JsonContext(typeService);

        TypedValue formConfig = offlineForm.getLatestUiConfigTv(jsonContext, sessionManager);

        ComponentCreatorFactory componentCreatorFactory = new ComponentCreatorFactory();
        final List<GridLayout> originalGridLayouts = Lists.newArrayList();
        if (isConflict) {
            // The listener runs as each component is created, so disabling components and
            // collecting grids happen during FieldContainerWrapper.create below, and the listener
            // must be set before that call.
            componentCreatorFactory.setComponentCreatorListener(componentCreator -> {
                if (componentCreator instanceof HasDisabled) {
                    ((HasDisabled) componentCreator).setDisabled(true);
                }
                if (componentCreator instanceof GridLayout) {
                    originalGridLayouts.add((GridLayout) componentCreator);
                }
            });
        }

        FieldContainerWrapper currentContainerWrapper = FieldContainerWrapper.create(formConfig, componentCreatorFactory, sessionManager.getUriTemplateProvider(), sessionManager.getTypeService(), deviceAttributes);
        DynamicUserInterface currentUi = currentContainerWrapper.getDynamicUi();

        List<ReevaluationRequest> requests = offlineFormManager.getPendingReevaluationRequests();
        final Set<String> updatedFields = Sets.newHashSet();
        final ArrayListMultimap<SupportsMultipleValueRestoration, ReevaluationRequest> multiValuedFields = ArrayListMultimap.create();
        // get file type ID for empty file control display
        Datatype fileDatatype = sessionManager.getTypeService().getTypeByQualifiedName(FileMetadataConstants.QNAME);
        // The list type id of the file metadata type, or null when the session does not know that
        // type; applyComponentValue compares unsent request values against it.
        final Long fileTypeId = (fileDatatype != null) ? fileDatatype.getList() : null;

        // Go through each request backwards and apply its value to each updated component
        for (int i = requests.size() - 1; i >= 0; i--) {
            // Walking newest first, a single-value component takes only its newest request, and
            // updatedFields skips its older ones; multi-value components collect every request.
            // Example: requests A=1, B=x, A=2 apply A=2 and B=x. If A took multiple values, it
            // would get both, oldest first, further below. A component id missing from the UI is
            // still marked and nothing is applied.
            ReevaluationRequest request = requests.get(i);
            String componentId = request.getComponentId();

            if (!updatedFields.contains(componentId)) {
                ComponentCreator creator = currentUi.findComponent(request.getComponentId());

                if (creator instanceof SupportsMultipleValueRestoration) {
                    multiValuedFields.put((SupportsMultipleValueRestoration) creator, request);
                } else {
                    if (creator instanceof SupportsValueRestoration) {
                        applyComponentValue((SupportsValueRestoration) creator, request, fileTypeId);
                    }

                    updatedFields.add(componentId);
                }
            }
        }

        // Multi-value components are replayed after all single-value ones. Guava's
        // ArrayListMultimap.get returns a live list, so the reverse below also reorders the
        // multimap's own list.
        for (SupportsMultipleValueRestoration changedMultiField : multiValuedFields.keySet()) {
            List<ReevaluationRequest> requestsForMultiField = multiValuedFields.get(changedMultiField);
            // Most recent request is at the beginning of this list, reverse it so the oldest is applied first
            Collections.reverse(requestsForMultiField);
            for (ReevaluationRequest changeRequest : requestsForMultiField) {
               applyComponentValue(changedMultiField, changeRequest, fileTypeId);
            }
        }

        CacheController cacheController = cacheControllerProvider.get(account);
        // The edit manager knows whether this edit follows a conflict and whether a saved form is
        // being edited. On the conflict path it records the requests that mapValue creates.
        final OfflineFormEditManager formManager = new OfflineFormEditManager(offlineFormUuid, isConflict, accountData, cacheController, typeService, analyticsService, cacheControllerProvider, isEditingSavedForm);

        if (!isConflict) {
            return new PendingFormUiResult(currentUi, formManager);
        }

        // Build the UI from the cached form response
        String previousJson = cacheController.getCachedResponseJson(offlineForm.getFormGetUrl());
        // The cached response is the form as last downloaded; the UI built from it is the target
        // of the mapping below.
        TypedValue previousFormConfig = JsonConverter.fromJson(previousJson, jsonContext);

        Map<String, ComponentCreator> labelToComponentCreator = Maps.newHashMap();
        ComponentCreatorFactory previousComponentCreatorFactory = new ComponentCreatorFactory();
        // Every labeled component with a non-blank label is indexed, grids included; with
        // duplicate labels, the one created last wins because put replaces.
        previousComponentCreatorFactory.setComponentCreatorListener(componentCreator -> {
            if (componentCreator instanceof HasLabel) {
                HasLabel fieldWithLabel = (HasLabel)componentCreator;
                if (!Utils.isStringBlank(fieldWithLabel.getLabel())) {
                    labelToComponentCreator.put(fieldWithLabel.getLabel(), componentCreator);
                }
            }
        });

        FieldContainerWrapper previousContainerWrapper = FieldContainerWrapper.create(previousFormConfig, previousComponentCreatorFactory, sessionManager.getUriTemplateProvider(), sessionManager.getTypeService(), deviceAttributes);
        // The pairs come from the latest-config UI and from all stored requests, newest first; see
        // buildRequestAndCreatorList.
        ImmutableList<Pair<ComponentCreator, ReevaluationRequest>> oldCreatorsAndRequests = buildRequestAndCreatorList(currentUi, offlineFormManager);
        DynamicUserInterface previousUi = previousContainerWrapper.getDynamicUi();

        // Map the pending values onto the matching fields of the cached UI
        int nextRequestIndex = 0;
        // Each mapped value gets the next request index, counting from 0 in mapping order, so the
        // new requests form a fresh sequence for the edited form. The set records upload fields
        // that have already been cleared.
        Set<ComponentCreator> clearedUploadFields = Sets.newHashSet();

        // Go through each component and request
        for (int i = oldCreatorsAndRequests.size() - 1; i >= 0; i--) {
            // Going backwards through a newest-first list visits requests from oldest to newest,
            // so later values get higher indices and are applied after older ones.
            Pair<ComponentCreator, ReevaluationRequest> pair = oldCreatorsAndRequests.get(i);

            ComponentCreator sourceCreator = pair.first;
            // First try to find a matching label in the new UI
            if (!(sourceCreator instanceof HasLabel)) {
                // Skip anything that doesn't have a label
                continue;
            }

            // First check to see if the field still appears at the same position in the same grid
            ComponentCreator matchingCreator = getNewComponentAtSameGridPosition(sourceCreator, originalGridLayouts, labelToComponentCreator);

            // Now we will check to see if some other field still has the same label
            if (matchingCreator == null) {
                // The label lookup is also tried for a field inside a grid that has no labeled
                // counterpart, because getNewComponentAtSameGridPosition returns null in that
                // case.
                matchingCreator = labelToComponentCreator.get(((HasLabel) sourceCreator).getLabel());
            }

            if (matchingCreator == null) {
                // No corresponding field so we can safely ignore this value entirely
                continue;
            }

            // Skip disabled or read-only fields
            if (matchingCreator instanceof Field) {
                Field matchingField = (Field) matchingCreator;
                // Values are not copied into fields the user cannot change.
                if (matchingField.isDisabled() || matchingField.isReadOnly()) {
                    continue;
                }
            }

            // Picker field values are not restored
            if (matchingCreator instanceof PickerField) {
                continue;
            }

            ReevaluationRequest request = pair.second;

            // A multiple-choice value depends on its options, so it is copied only when both
            // option lists match exactly. A multiple-choice target whose source is another type
            // fails the class check in the else branch.
            if (matchingCreator instanceof MultipleChoiceField && sourceCreator instanceof MultipleChoiceField) {
                // Only apply the value if both fields still have identical options
                MultipleChoiceField newMultipleChoiceField = (MultipleChoiceField) matchingCreator;
                MultipleChoiceField oldMultipleChoiceField = (MultipleChoiceField) sourceCreator;

                if(shouldMapMultipleChoiceField(newMultipleChoiceField, oldMultipleChoiceField)) {
                    mapValue((SupportsValueRestoration) matchingCreator, nextRequestIndex, request, formManager, null);
                    nextRequestIndex++;
                }
            } else {
                Class matchingCreatorClass = matchingCreator.getClass();
                // Exact class equality is required, so a subclass and its parent class do not
                // match.
                if (matchingCreatorClass != sourceCreator.getClass()) {
                    // Field labels are equal but types are different so skip it
                    continue;
                }

                if (matchingCreator instanceof SupportsMultipleValueRestoration && sourceCreator instanceof SupportsMultipleValueRestoration) {
                    // Clear each upload field once before adding the restored values
                    if (matchingCreator instanceof MultipleFileUploadField && sourceCreator instanceof MultipleFileUploadField) {
                        // Several requests may map to the same upload field. Only the first one
                        // clears it and seeds its initial value from the source field's default,
                        // so later requests add to the field instead of wiping earlier values.
                        if (!clearedUploadFields.contains(matchingCreator)) {
                            MultipleFileUploadField matchingUploadField = ((MultipleFileUploadField) matchingCreator);
                            matchingUploadField.clearValue();

                            matchingUploadField.setInitialValue(((MultipleFileUploadField) sourceCreator).getDefaultValue());
                            clearedUploadFields.add(matchingUploadField);
                        }
                    }
                    // fileTypeId is passed only for multi-value fields, so only they can turn
                    // unsent file values into deferred ones; single-value mappings pass null.
                    mapValue((SupportsMultipleValueRestoration) matchingCreator, nextRequestIndex, request, formManager, fileTypeId);
                    nextRequestIndex++;
                } else {
                    if (matchingCreatorClass == TextField.class) {
                        // Check if the text fields have the same Keyboard
                        Keyboard matchingCreatorKeyboard = ((TextField) matchingCreator).getKeyboard();
                        Keyboard sourceCreatorKeyboard = ((TextField) sourceCreator).getKeyboard();
                        // A null keyboard on either side counts as a mismatch, so two text fields
                        // that both lack a keyboard are skipped as well.
                        if (matchingCreatorKeyboard == null || sourceCreatorKeyboard == null || !matchingCreatorKeyboard.equals(sourceCreatorKeyboard)) {
                            // Don't apply restoration to incompatible Text Fields
                            continue;
                        }
                    }
                    // Restore the value to any supported non-null component
                    mapValue((SupportsValueRestoration) matchingCreator, nextRequestIndex, request, formManager, null);
                    nextRequestIndex++;
                }
            }
        }

        return new PendingFormUiResult(currentUi, previousUi, formManager);
    }

    /**
     * Gives a component its restored value. The value is deferred, wrapping the request itself in
     * a DEFERRED typed value, when the request is UNSET, holds a DOCUMENT, or is unsent and its
     * type equals fileTypeId. Otherwise the request's value, possibly null, is used. Example: a
     * file-typed value marked as sent is restored directly, while the same value unsent is
     * deferred. With a null fileTypeId the last test is always false.
     */
    private void applyComponentValue(SupportsValueRestoration restorable, ReevaluationRequest request, Long fileTypeId) {
        TypedValue requestValue = request.getValue();
        Long requestValueType = requestValue != null ? requestValue.getInstanceType() : null;

        // Determines if the request is handed to the field as a deferred value:
        // unset requests, documents, and unsent values of the file type.
        boolean showAsEmptyFileField = request.getState() == ReevaluationRequest.State.UNSET ||
          TalsatraTypeLong.DOCUMENT.equals(requestValueType) ||
          !request.isSentRequest() && requestValueType != null && requestValueType.equals(fileTypeId);

        TypedValue requestTypeValue = showAsEmptyFileField ? new TypedValue(TalsatraTypeLong.DEFERRED, request) : request.getValue();
        restorable.updateInitialModelValue(requestTypeValue);
    }

    /**
     * Copies an old request onto a new field. The copy takes the given index and the new
     * component's id and save-into target. It is persisted through the edit manager first, then
     * applied to the field.
     */
    private void mapValue(SupportsValueRestoration newField, int index, ReevaluationRequest request, OfflineFormEditManager formEditManager, Long fileTypeId) {
        // Create a copy of the old one but with the matching ID
        ReevaluationRequest localRequest = ReevaluationRequest.forUpdatedForm(index, ((ComponentCreator) newField).getId(), newField.getSailSaveInto(), request);
        formEditManager.createReevaluationRequest(localRequest);
        applyComponentValue(newField, localRequest, fileTypeId);
    }

    /**
     * Reevaluates an offline React form. prevUi is the JSON state sent as the body, written by
     * ReactValueJsonConverter, with offline React SAIL headers and optional logging headers. The
     * response converter gets the form uuid but no form URI, and getReevaluationResponse
     * classifies the reply.
     */
    public ReevaluationResponse reevaluateOfflineReact(String prevUi, String offlineFormUuid, Uri uri, LoggingContext loggingContext) {
        Account account = accountProvider.getCurrentAccount();
        AccountDataDb accountData = accountDataProvider.get(account);

        ReactOfflineMessageConverter reactOfflineMessageConverter = new ReactOfflineMessageConverter(null, offlineFormUuid, deviceAttributes,
                sessionProvider.get(), accountData, cacheControllerProvider.get(accountData), null, attachmentsExtractorProvider);
        HttpHeaders offlineSailHeaders = HttpUtils.getOfflineSailHeaders(HttpUtils.RequestType.REACT, sessionProvider.get(), preferences, deviceAttributes);

        if (loggingContext != null) {
            loggingContext.addToHeaders(offlineSailHeaders);
        }

        HttpEntity<String> requestEntity = new HttpEntity<>(prevUi, offlineSailHeaders);
        RestTemplate restTemplate = templates.createTemplate(reactOfflineMessageConverter, new ReactValueJsonConverter());
        restTemplate.setErrorHandler(new ReevaluationResponseErrorHandler());

        // A completion or a chained SAIL form is no React form: the answer is read as any wrapper.
        ResponseEntity<AbstractContainerWrapper> responseEntity = restTemplate.exchange(uri.toString(), POST, requestEntity, AbstractContainerWrapper.class);
        AbstractContainerWrapper containerWrapper = responseEntity.getBody();
        return getReevaluationResponse(containerWrapper, uri, responseEntity.getStatusCode());
    }

    /**
     * Classifies a reevaluation reply in a fixed order: discarded, complete, React, dynamic,
     * legacy. A 201 CREATED React or dynamic reply is a chained task at uri, but only the dynamic
     * one is also put into storedForms. A legacy reply is always stored and chained as legacy. A
     * wrapper that matches none of these gives null, which callers must handle.
     */
    private ReevaluationResponse getReevaluationResponse(AbstractContainerWrapper containerWrapperToEvaluate, Uri uri, HttpStatus statusCode) {
        if (containerWrapperToEvaluate.isTaskDiscarded()) {
            return ReevaluationResponse.taskDiscarded();
        } else if (containerWrapperToEvaluate.isSubmissionComplete()) {
            return ReevaluationResponse.submissionComplete();
        } else if (containerWrapperToEvaluate.isReactUi()) {
            if(statusCode == CREATED) {
                return ReevaluationResponse.chainedTask(uri, false);
            } else {
                return ReevaluationResponse.newUi(containerWrapperToEvaluate.getReactUi());
            }
        } else if (containerWrapperToEvaluate.isDynamicUi()) {
            // If created, this was a chained form
            if(statusCode == CREATED) {
                storedForms.put(uri, containerWrapperToEvaluate.getDynamicUi());
                return ReevaluationResponse.chainedTask(uri, false);
            } else {
                return ReevaluationResponse.newUi(containerWrapperToEvaluate.getDynamicUi());
            }
        } else if (containerWrapperToEvaluate.isLegacy()) {
            storedForms.put(uri, containerWrapperToEvaluate.getLegacyForm());
            return ReevaluationResponse.chainedTask(uri, true);
        } else {
            return null;
        }
    }


    /**
     * Finds the field at the same grid cell in the cached-response UI. The first recorded grid
     * containing the old field's id is used. It needs a non-blank label, that label must map to a
     * GridLayout in the other UI, and the old grid must report a location for the field. Any
     * failed step returns null, e.g. for a field outside every grid.
     */
    private ComponentCreator getNewComponentAtSameGridPosition(ComponentCreator oldComponentCreator, List<GridLayout> originalGridLayouts,
                                                               Map<String, ComponentCreator> labelToComponentCreator) {
        GridLayout originalGrid = null;
        ComponentCreator matchingCreator = null;

        // Check whether the component existed in any original grid layout
        // Look through all of the original grids to see if they contain the ID
        for (GridLayout originalGridLayout : originalGridLayouts) {
            if (originalGridLayout.findComponent(oldComponentCreator.getId()) != null) {
                originalGrid = originalGridLayout;
                break;
            }
        }

        // Check if a grid with the same label and same position exists
        if (originalGrid != null && !Utils.isStringBlank(originalGrid.getLabel())) {
            ComponentCreator possibleGridCreator = labelToComponentCreator.get(originalGrid.getLabel());
            if (possibleGridCreator instanceof GridLayout) {
                GridLayout newGridFound = (GridLayout) possibleGridCreator;
                // We found a grid with the same label, now we must consider the position of this field inside of the old grid
                int[] originalLocationIndices = originalGrid.getLocation(oldComponentCreator);

                // The two indices from getLocation address the same cell in the grid found by
                // label.
                if (originalLocationIndices != null) {
                    // Get what is at the same position in the corresponding new grid
                    matchingCreator = newGridFound.getComponent(originalLocationIndices[0], originalLocationIndices[1]);
                }
            } else {
                // No grid with that label in the new UI, so fields inside the original grid are not matched
                matchingCreator = null;
            }
        }

        return matchingCreator;
    }

    /**
     * True only when both option lists have equal length and equal, non-null entries in the same
     * order: ["Yes","No"] matches ["Yes","No"] but not ["No","Yes"]. Two null or empty lists both
     * count as size 0 and match.
     */
    private boolean shouldMapMultipleChoiceField(MultipleChoiceField newField, MultipleChoiceField oldField) {
        List<String> newOptionDisplayValues = newField.getOptionDisplayValues();
        List<String> oldOptionDisplayValues = oldField.getOptionDisplayValues();

        int newValuesLength = getListSize(newOptionDisplayValues);
        int oldValuesLength = getListSize(oldOptionDisplayValues);

        // Can immediately check if the length isn't the same
        if(newValuesLength != oldValuesLength) {
            return false;
        }

        for (int i = 0; i < newValuesLength; i++) {
            String newDisplayValue = newOptionDisplayValues.get(i);
            String oldDisplayValue = oldOptionDisplayValues.get(i);

            // A null or differing option means the fields don't match
            if(newDisplayValue == null || !newDisplayValue.equals(oldDisplayValue)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Treats a null list as empty.
     */
    private int getListSize(List list) {
        return list != null ? list.size() : 0;
    }

    /**
     * Pairs components of oldUi with their reevaluation requests, newest request first, over all
     * stored requests rather than only pending ones. A labeled single-value component keeps only
     * its newest request, and only if it supports value restoration. A labeled multi-value
     * component keeps every request. After the first single-value visit an id is marked processed,
     * so older requests for it are skipped. Unknown or unlabeled components are marked processed
     * but never added.
     */
    private ImmutableList<Pair<ComponentCreator, ReevaluationRequest>> buildRequestAndCreatorList(DynamicUserInterface oldUi,
                                                                                                  OfflineFormManager localFormManager) {
        ImmutableList.Builder<Pair<ComponentCreator, ReevaluationRequest>> componentCreatorsAndRequestsBuilder = ImmutableList.builder();
        final List<ReevaluationRequest> requests = localFormManager.getReevaluationRequests();
        long lastEvaluatedRequestIndex = localFormManager.getLastEvaluatedRequestIndex();

        // We want to Go through each Request and get its corresponding field
        final Set<String> processedIds = Sets.newHashSet();

        // Starting from the last request through the first request
        for (int i = requests.size() - 1; i >= 0; i--) {
            ReevaluationRequest request = requests.get(i);
            String componentId = request.getComponentId();

            if (!processedIds.contains(componentId)) {
                // The request has not been applied to a field yet
                // Therefore the request contains the latest value
                ComponentCreator creator = oldUi.findComponent(request.getComponentId());
                boolean isLabeledField = creator instanceof HasLabel;

                // Multiple valued fields keep every one of their requests, so their IDs are not marked as processed
                if (isLabeledField && creator instanceof SupportsMultipleValueRestoration) {
                    // Requests up to the last evaluated index have already been sent
                    if (request.getIndex() <= lastEvaluatedRequestIndex) {
                        // Requests at or below the last evaluated index were already sent: with
                        // index 3 evaluated, requests 0 to 3 are marked sent and later ones stay
                        // unsent. That mark decides in applyComponentValue whether a file value is
                        // deferred.
                        request.markAsSent();
                    }
                    componentCreatorsAndRequestsBuilder.add(new Pair(creator, request));
                } else {
                    processedIds.add(componentId);
                    if (isLabeledField && creator instanceof SupportsValueRestoration) {
                        componentCreatorsAndRequestsBuilder.add(new Pair(creator, request));
                    }
                }
            }
        }
        return componentCreatorsAndRequestsBuilder.build();
    }

    /**
     * Asks the server whether a pending form changed since it was cached. React forms send offline
     * React SAIL headers and others none; both send the cached hash and the presubmission logging
     * context. Returns true only when the reply carries a hash that differs, so a missing hash
     * header counts as unchanged. cachedFormHash must be non-null, because equals is called on it.
     */
    public boolean checkPendingFormForChanges(Uri formGetUrl, String cachedFormHash, OfflineForm.UiType uiType) {
        CheckPendingActionMessageConverter messageConverter = new CheckPendingActionMessageConverter(deviceAttributes.getColumnFormat(), sessionProvider.get());

        HttpHeaders offlineSailHeaders;
        boolean isReact = uiType == OfflineForm.UiType.MODERN_STATIC_FORM;
        if (isReact) {
            offlineSailHeaders = HttpUtils.getOfflineSailHeaders(HttpUtils.RequestType.REACT, sessionProvider.get(), preferences, deviceAttributes);
        } else {
            offlineSailHeaders = new HttpHeaders();
        }

        offlineSailHeaders.add("X-Talsatra-Offline-Cached-Form-Hash", cachedFormHash);
        LoggingContext.presubmission().addToHeaders(offlineSailHeaders);

        HttpEntity<String> requestEntity = new HttpEntity<>("", offlineSailHeaders);
        RestTemplate restTemplate = templates.createTemplate(messageConverter, new StringHttpMessageConverter());
        restTemplate.setErrorHandler(new FormResponseErrorHandler());

        ResponseEntity<TypedValue> responseEntity = restTemplate.exchange(formGetUrl.toString(), GET, requestEntity, TypedValue.class);
        HttpHeaders responseHeaders = responseEntity.getHeaders();
        String responseHash = responseHeaders.getFirst("X-Talsatra-Offline-Cached-Form-Hash");
        return responseHash != null && !cachedFormHash.equals(responseHash);
    }

    /**
     * Builds the list URI from the session's template; a null body becomes an empty TaskList, so
     * callers never receive null.
     */
    public TaskList retrieveTaskList(String listId) {
        SessionManager sessionManager = sessionProvider.get();
        String listUri = sessionManager.getSitesTaskListUriTemplate().getListUri(listId);
        Uri uri = Uri.parse(listUri);
        RestTemplate restTemplate = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        restTemplate.setErrorHandler(new RecordsResponseErrorHandler());
        TaskList taskList = restTemplate.getForObject(uri.toString(), TaskList.class);
        return taskList == null ? new TaskList() : taskList;
    }

    /**
     * Same null-body rule as retrieveTaskList, for a full link supplied by the caller.
     */
    public TaskList retrieveTaskListForLink(String link) {
        RestTemplate restTemplate = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        restTemplate.setErrorHandler(new RecordsResponseErrorHandler());
        URI uri = null;
        try {
            uri = new URI(link);
        } catch (Exception e) {
            // uri stays null for a malformed link
        }
        TaskList taskList = restTemplate.getForObject(uri, TaskList.class);
        return taskList == null ? new TaskList() : taskList;
    }

    /**
     * Fetches a task form's attributes from the link the task gives, mapped by Jackson.
     */
    public com.talsatra.android.model.forms.TaskFormAttributes retrieveTaskFormAttributes(String link) {
        // Unlike the task-list methods, a null body is returned as null.
        RestTemplate restTemplate = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        restTemplate.setErrorHandler(new RecordsResponseErrorHandler());
        URI uri = null;
        try {
            uri = new URI(link);
        } catch (Exception e) {
            // uri stays null for a malformed link
        }
        return restTemplate.getForObject(uri, com.talsatra.android.model.forms.TaskFormAttributes.class);
    }

    /**
     * The one place that chooses the UI decoder: React for the modern stack, field containers
     * otherwise.
     */
    private HttpMessageConverter getUiResponseConverter(boolean useModernStack, SessionManager sessionManager) {
        return useModernStack ? new ReactFormMessageConverter(sessionManager, deviceAttributes) : new FieldContainerTypedValueMessageConverter(sessionManager, deviceAttributes);
    }

    /**
     * A null favorite URL sends nothing; otherwise marking posts to the URL and unmarking deletes
     * it.
     */
    public void updateTaskFavoriteState(String taskId, boolean isFavorite) {
        SessionManager sessionManager = sessionProvider.get();
        String url = sessionManager.getFavoriteTaskUriTemplate().getFavoriteUri(taskId);
        if (url == null) {
            return;
        }
        RestTemplate restTemplate = templates.createTemplate();
        if (isFavorite) {
            restTemplate.postForLocation(url, null);
        } else {
            restTemplate.delete(url);
        }
    }

    /**
     * Shared request for SAIL form fetches and submits: one template with the given response and
     * request converters and the form error handler. The body may be null, which storeWrappedForm
     * reports as NO_FORM.
     */
    private AbstractContainerWrapper exchangeSailUi(HttpMethod method, String url, HttpHeaders headers, HttpMessageConverter uiResponseConverter, Object requestObject, HttpMessageConverter requestConverter) {
        RestTemplate restTemplate = templates.createTemplate(uiResponseConverter, requestConverter);
        restTemplate.setErrorHandler(new FormResponseErrorHandler());
        HttpEntity<Object> requestEntity = new HttpEntity<>(requestObject, headers);
        ResponseEntity<FieldContainerWrapper> responseEntity = restTemplate.exchange(url, method, requestEntity, FieldContainerWrapper.class);
        return responseEntity.getBody();
    }

    /**
     * Outcome of a reevaluation: a new dynamic or React UI, a chained task URL (legacy or not), a
     * completed submission, or a discarded task.
     */
    public static class ReevaluationResponse {

        private final DynamicUserInterface ui;
        private final ReactUserInterface reactUi;
        private final Uri chainedTaskUrl;
        private final boolean legacyChainedForm;
        private final boolean taskDiscarded;

        private ReevaluationResponse(DynamicUserInterface ui, ReactUserInterface reactUi, Uri chainedTaskUrl, boolean legacyChainedForm, boolean taskDiscarded) {
            this.ui = ui;
            this.reactUi = reactUi;
            this.chainedTaskUrl = chainedTaskUrl;
            this.legacyChainedForm = legacyChainedForm;
            this.taskDiscarded = taskDiscarded;
        }

        public static ReevaluationResponse submissionComplete() {
            return new ReevaluationResponse(null, null, null, false, false);
        }

        public static ReevaluationResponse chainedTask(Uri url, boolean legacyChainedForm) {
            return new ReevaluationResponse(null, null, url, legacyChainedForm, false);
        }

        public static ReevaluationResponse newUi(DynamicUserInterface ui) {
            return new ReevaluationResponse(ui, null, null, false, false);
        }

        public static ReevaluationResponse newUi(ReactUserInterface reactUi) {
            return new ReevaluationResponse(null, reactUi, null, false, false);
        }

        static ReevaluationResponse taskDiscarded() {
            return new ReevaluationResponse(null, null, null, false, true);
        }

        /**
         * Derived rather than stored: with no chain and no UI this is true, so a discarded-task
         * response also reports complete, and callers check isTaskDiscarded first to tell them
         * apart.
         */
        public boolean isSubmissionComplete() {
            return !isChainedTask() && !isUi();
        }

        public boolean isChainedTask() {
            return chainedTaskUrl != null;
        }

        /**
         * Any non-legacy chain maps to DYNAMIC_TASK, including one that came from a React reply.
         */
        public FormResult getChainResult() {
            return legacyChainedForm ? LEGACY_TASK : DYNAMIC_TASK;
        }

        public boolean isUi() {
            return this.ui != null || this.reactUi != null;
        }

        /**
         * Returns only the dynamic UI; for a React reply it is null even though isUi is true.
         */
        public DynamicUserInterface getUi() {
            return this.ui;
        }

        public boolean isTaskDiscarded() {
            return taskDiscarded;
        }

        public Uri getChainedTaskUrl() {
            return chainedTaskUrl;
        }
    }
    /**
     * Result of fetching an action's start form or starting a process: either a FormResult with an
     * optional offline uuid, or a completed submission with an optional banner.
     */
    public static class ActionFormRetrievalResult {
        private final FormResult formResult;
        private final String offlineFormUuid;
        private final boolean submissionComplete;
        private final String bannerMessage;

        private ActionFormRetrievalResult(FormResult formResult, String offlineFormUuid, boolean submissionComplete, String bannerMessage) {
            this.formResult = formResult;
            this.offlineFormUuid = offlineFormUuid;
            this.submissionComplete = submissionComplete;
            this.bannerMessage = bannerMessage;
        }

        private static ActionFormRetrievalResult withFormResult(FormResult formResult, String offlineFormUuid) {
            return new ActionFormRetrievalResult(formResult, offlineFormUuid, false, null);
        }

        /**
         * formResult is null here, so callers check isSubmissionComplete before getFormResult.
         */
        private static ActionFormRetrievalResult formSubmitted(String bannerMessage) {
            return new ActionFormRetrievalResult(null, null, true, bannerMessage);
        }

        public FormResult getFormResult() {
            return formResult;
        }

        public String getOfflineFormUuid() {
            return offlineFormUuid;
        }

        /**
         * A blank uuid counts as online, the same as null.
         */
        public boolean isOffline() {
            return !Utils.isStringBlank(offlineFormUuid);
        }

        public boolean isSubmissionComplete() {
            return submissionComplete;
        }

        public String getBannerMessage() {
            return bannerMessage;
        }
    }

    /**
     * Result of an offline form download. Success always has state ALL_CACHED and the form hash;
     * an error has a message, the given failure state and no hash.
     */
    public static class OfflineFormResponse {
        final String formHash;
        private final OfflineFormState offlineFormState;
        final String errorMessage;

        public static OfflineFormResponse success(String formHash) {
            return new OfflineFormResponse(formHash, ALL_CACHED, null);
        }

        public static OfflineFormResponse error(String errorMessage, OfflineFormState offlineFormState) {
            return new OfflineFormResponse(null, offlineFormState, errorMessage);
        }

        private OfflineFormResponse(String formHash, OfflineFormState offlineFormState, String errorMessage) {
            this.formHash = formHash;
            this.offlineFormState = offlineFormState;
            this.errorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        /**
         * The message alone marks an error, and success never sets one.
         */
        public boolean isError() {
            return errorMessage != null;
        }

        public String getFormHash() {
            return formHash;
        }

        public OfflineFormState getOfflineFormState() {
            return offlineFormState;
        }

    }
}
