package com.talsatra.android.service;

import android.net.Uri;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.Utils;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.database.CacheController;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.model.forms.FieldContainerWrapper;

import org.springframework.http.HttpHeaders;

import timber.log.Timber;

/**
 * Reads SAIL (non-React) forms like its parent and stores them for offline use, as
 * ReactOfflineMessageConverter does for React forms:
 * <ul>
 * <li>a form already stored offline (an offline form UUID is given) gets the answer as its latest
 * response;</li>
 * <li>an answer without a cached form hash header purges what the cache holds for the form URL;</li>
 * <li>an answer with the hash is stored as a new offline form (an action's, or the task's whose
 * feed entry ID is given), and its attachments are recorded for download.</li>
 * </ul>
 * Answers without a UI pass through unchanged.
 */
public class OfflineFormMessageConverter extends FieldContainerTypedValueMessageConverter {
    private static final String CACHED_FORM_HASH_HEADER = "X-Talsatra-Offline-Cached-Form-Hash";

    private final Uri formGetUrl;
    private final String offlineFormUuid;
    private final AccountDataDb accountData;
    private final CacheController cache;
    private final String taskFeedEntryId;

    /**
     * For a form fetched to be stored: an action's, or a task's when taskFeedEntryId is given.
     */
    public OfflineFormMessageConverter(Uri formGetUrl, DeviceAttributes deviceAttributes, SessionManager session,
                                       AccountDataDb accountData, CacheController cache, String taskFeedEntryId) {
        this(formGetUrl, null, deviceAttributes, session, accountData, cache, taskFeedEntryId);
    }

    /**
     * For the answers to an offline form's reevaluations.
     */
    public OfflineFormMessageConverter(String offlineFormUuid, DeviceAttributes deviceAttributes, SessionManager session,
                                       AccountDataDb accountData) {
        this(null, offlineFormUuid, deviceAttributes, session, accountData, null, null);
    }

    private OfflineFormMessageConverter(Uri formGetUrl, String offlineFormUuid, DeviceAttributes deviceAttributes, SessionManager session,
                                        AccountDataDb accountData, CacheController cache, String taskFeedEntryId) {
        super(session, deviceAttributes);
        this.formGetUrl = formGetUrl;
        this.offlineFormUuid = offlineFormUuid;
        this.accountData = accountData;
        this.cache = cache;
        this.taskFeedEntryId = taskFeedEntryId;
    }

    @Override
    protected FieldContainerWrapper onWrapperRead(FieldContainerWrapper wrapper, String json, HttpHeaders headers) {
        if (!wrapper.isDynamicUi() || wrapper.getDynamicUi() == null) {
            return wrapper;
        }

        // Known offline form: its latest response is overwritten.
        if (!Utils.isStringBlank(offlineFormUuid)) {
            accountData.getOfflineFormTable().updateLatestFormResponse(offlineFormUuid, json);
            return wrapper;
        }

        String newFormHash = headers.getFirst(CACHED_FORM_HASH_HEADER);
        if (newFormHash == null) {
            // Not offline-enabled (any more): remove what the cache holds for the form URL.
            if (formGetUrl != null && cache != null) {
                try {
                    cache.deleteResponses(formGetUrl.toString());
                } catch (Exception e) {
                    Timber.e(e, "Error while deleting offline form for: %s", formGetUrl);
                }
            }
            return wrapper;
        }

        // An action's form is kept under a new uuid, a task's under its feed entry ID; both with the form's title.
        Object title = wrapper.getDynamicUi().getConfigProperty("title");
        OfflineForm form = OfflineForm.createTask(Utils.isStringBlank(taskFeedEntryId) ? java.util.UUID.randomUUID().toString() : taskFeedEntryId,
            title == null ? "" : String.valueOf(title), String.valueOf(formGetUrl), newFormHash, json, false);
        accountData.getOfflineFormTable().createForm(form);

        // Keeps track of the offline form to return to the form page.
        wrapper.setOfflineFormUuid(form.getFormUuid());
        if (cache != null) {
            cache.storeAttachmentsForOfflineForm(form.getFormUuid(), wrapper.getDynamicUi().getAllAttachmentUrls());
        }
        return wrapper;
    }
}
