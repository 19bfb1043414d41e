package com.talsatra.android.service

import android.content.Context
import javax.inject.Inject
import timber.log.Timber

/**
 * Records the app's usage metrics: events and properties of the user's set-up. There is no
 * analytics back end in this build; each metric goes to the log.
 */
open class AnalyticsService @Inject constructor(private val context: Context) {

    private fun logEvent(name: String, value: Any? = null) {
        Timber.i("analytics event %s %s", name, value ?: "")
    }

    private fun setProperty(name: String, value: Any?) {
        Timber.i("analytics property %s=%s", name, value)
    }

    /**
     * No account is selected any more: the server property is cleared.
     */
    open fun setSignedOut() {
        setProperty(SERVER_URL, null)
    }

    open fun setServerUrl(serverUrl: String) {
        setProperty(SERVER_URL, serverUrl)
    }

    open fun setAccountsCount(count: Int) {
        setProperty("accounts_count", count)
    }

    open fun setDistinctServersCount(count: Int) {
        setProperty("distinct_servers_count", count)
    }

    open fun logPasscodeOnLaunchEnforced() {
        logEvent("passcode_on_launch_enforced")
    }

    open fun logPasscodeOnIdleSet(minutes: Int) {
        logEvent("passcode_on_idle_set", minutes)
    }

    open fun logSuggestedServersProvided(count: Int) {
        logEvent("suggested_servers_provided", count)
    }

    open fun setSharedDeviceConfiguration(isShared: String) {
        setProperty("shared_device", isShared)
    }

    open fun setCertificateBasedAuthenticationEnabled(isEnabled: String) {
        setProperty("certificate_based_authentication", isEnabled)
    }

    /**
     * The managed default browser's name, or null when none is configured.
     */
    open fun setDefaultBrowser(browserName: String?) {
        setProperty("default_browser", browserName)
    }

    /**
     * A form was submitted while offline and kept to be sent later; formId names it.
     */
    open fun logSubmitOfflineForm(formId: String) {
        logEvent("submit_form_while_offline", formId)
    }

    open fun logOfflineFormSubmittedSuccessfully(formId: String) {
        logEvent("successful_offline_form_submission", formId)
    }

    open fun logSaveOfflineTask(taskId: String) {
        logEvent("save_offline_task", taskId)
    }

    open fun logLocationFormRendered() {
        logEvent("location_form_rendered")
    }

    /**
     * The horizontal accuracy, in metres, of a location a form took.
     */
    open fun logHorizontalAccuracy(accuracy: Double) {
        logEvent("location_horizontal_accuracy", accuracy)
    }

    open fun logAcceptedOfflineGroupTaskFromForm() {
        logEvent("accepted_offline_group_task_from_form")
    }

    /**
     * The whole task list of the user was fetched again; count is how many tasks it holds and
     * userInitiated tells a pull by the user from an automatic refresh.
     */
    open fun logAllUserTasksRefreshed(count: Int, userInitiated: Boolean) {
        logEvent("all_user_tasks_refreshed", "count=$count user_initiated=$userInitiated")
    }

    /**
     * The client certificates of the device were updated; success tells whether that worked.
     */
    open fun logClientCertsUpdated(success: Boolean) {
        logEvent("client_certs_updated", success)
    }

    open fun logDuplicateAccountAdded() {
        logEvent("duplicate_account_added")
    }

    open fun logCancelLoginBrowser() {
        logEvent("cancel_login_browser")
    }

    /**
     * A pending (offline) form was opened again; formUuid names it.
     */
    open fun logPendingFormsOpened(formUuid: String?) {
        logEvent("pending_form_opened", formUuid)
    }

    /**
     * The server refused a pending form because its task changed meanwhile; formId names the form.
     */
    open fun logOfflineFormConflict(formId: String) {
        logEvent("offline_form_conflict", formId)
    }

    /**
     * The site's custom fonts were downloaded: seconds taken and the number of font files.
     */
    open fun logTypefacesDownloaded(seconds: Double, fileCount: Int) {
        logEvent("typefaces_downloaded", "seconds=$seconds files=$fileCount")
    }

    /**
     * The device's WebView is older than the version the app trusts.
     */
    open fun logVulnerableWebviewVersion(version: String?) {
        logEvent("vulnerable_webview_version", version)
    }

    companion object {
        private const val SERVER_URL = "server_url"
    }
}
