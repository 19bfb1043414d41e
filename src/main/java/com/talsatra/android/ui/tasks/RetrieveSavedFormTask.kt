/*
 * Looks up the offline copy of an entry's form through an OfflineFormManager and returns it as the
 * task result, together with an optional backup form uuid.
 */
package com.talsatra.android.ui.tasks

import com.talsatra.android.database.AccountDataDb
import com.talsatra.android.database.CacheControllerProvider
import com.talsatra.android.database.OfflineForm
import com.talsatra.android.database.OfflineFormManager
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.FormService
import com.talsatra.android.service.SessionManager

open class RetrieveSavedFormTask(
    private val entryId: String,
    private val accountDataDb: AccountDataDb?,
    private val session: SessionManager,
    private val analyticsService: AnalyticsService,
    private val cacheControllerProvider: CacheControllerProvider,
    private val formService: FormService) : SafeAsyncTask<RetrieveSavedFormTask.OpenSavedTaskResult>() {
    override fun call(): OpenSavedTaskResult? {
        val offlineFormManager =
            OfflineFormManager(
                entryId,
                accountDataDb,
                session.typeService,
                analyticsService,
                cacheControllerProvider
            )
        val offlineForm = offlineFormManager.offlineForm
        // Only a SAVED form opens; a missing form or any other status falls through to a null
        // result.
        if (offlineForm != null && offlineForm.status == OfflineForm.OfflineFormStatus.SAVED) {
            // Modern static forms get a backup pending form from the form service before opening;
            // every other UI type returns a null uuid.
            if (offlineForm.uiType == OfflineForm.UiType.MODERN_STATIC_FORM) {
                val backupFormUuid = formService.createReactBackupPendingForm(entryId)
                return OpenSavedTaskResult(offlineForm, backupFormUuid)
            } else {
               return OpenSavedTaskResult(offlineForm, null)
            }
        }
        return null
    }

    /**
     * backupFormUuid is set only for modern static forms.
     */
    class OpenSavedTaskResult(val offlineForm: OfflineForm, val backupFormUuid: String?)
}
