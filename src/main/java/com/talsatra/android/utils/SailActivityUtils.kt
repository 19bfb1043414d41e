/*
 * Turns a form-retrieval outcome into an explicit Intent for the matching form screen and starts
 * it for a result. processFormResult handles task results and processStartFormResult handles
 * start-form results. Both dispatch on the FormResult value to one of three launchers, for legacy
 * mobile, SAIL and React forms, with the React path going through startReactFormInternal. Each
 * launcher writes optional values as extras only when present and sets the no-animation flag for a
 * previous task. Every launcher, including the pending-form editors, uses request code 77, so the
 * caller's onActivityResult gets the same code whichever screen opened.
 */
package com.talsatra.android.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.talsatra.android.service.FormService.ActionFormRetrievalResult
import com.talsatra.android.service.FormService.FormResult
import com.talsatra.android.service.FormService.FormResult.DYNAMIC_START_FORM
import com.talsatra.android.service.FormService.FormResult.DYNAMIC_TASK
import com.talsatra.android.service.FormService.FormResult.LEGACY_START_FORM
import com.talsatra.android.service.FormService.FormResult.LEGACY_TASK
import com.talsatra.android.service.FormService.FormResult.NO_FORM
import com.talsatra.android.service.FormService.FormResult.OFFLINE_TASK
import com.talsatra.android.service.FormService.FormResult.REACT_START_FORM
import com.talsatra.android.service.FormService.FormResult.REACT_TASK
import com.talsatra.android.ui.BaseTalsatraActivity
import com.talsatra.android.ui.EditPendingFormActivity
import com.talsatra.android.ui.LegacyMobileFormActivity
import com.talsatra.android.ui.ReactSailActivity
import com.talsatra.android.ui.SailFormActivity
import com.talsatra.android.ui.fragments.ReactSailFragment
import timber.log.Timber

/**
 * This is the shorter form for callers without offline data; it forwards null for both the offline
 * UUID and the offline-enabled flag.
 */
fun processFormResult(
    result: FormResult?,
    formUrl: Uri,
    entryId: String?,
    isAction: Boolean,
    isChaining: Boolean,
    isPrevious: Boolean,
    useReact: Boolean,
    callingActivity: Activity
) {
    processFormResult(
        result, formUrl, entryId, isAction, isChaining, isPrevious, useReact, callingActivity, null,
        null
    )
}

fun processFormResult(
    result: FormResult?,
    formUrl: Uri,
    entryId: String?,
    isAction: Boolean,
    isChaining: Boolean,
    isPrevious: Boolean,
    useReact: Boolean,
    callingActivity: Activity,
    offlineFormUuid: String?,
    offlineEnabled: Boolean?
) {
    // A null result, or any value without a branch here such as the start-form results, is only
    // logged, and no activity opens.
    when (result) {
        LEGACY_TASK -> {
            startLegacyMobileFormActivity(
                formUrl,
                isAction,
                isChaining,
                isPrevious,
                useReact,
                callingActivity,
                entryId
            )
        }
        DYNAMIC_TASK -> {
            startLegacySailFormActivity(
                formUrl,
                isAction,
                isChaining,
                isPrevious,
                callingActivity,
                entryId
            )
        }
        // useReact is not passed on here, and the empty title ends up as an empty READONLY_NAME.
        REACT_TASK -> {
            startReactFormInternal(
                formUrl,
                isAction,
                isChaining,
                isPrevious,
                callingActivity,
                entryId,
                "",
                offlineFormUuid,
                offlineEnabled
            )
        }
        // Offline tasks open the SAIL form screen with the entry id also passed as
        // offlineFormUuid, so the screen receives the same value under both ENTRY_ID and
        // FORM_UUID.
        OFFLINE_TASK -> {
            startLegacySailFormActivity(
                formUrl,
                isAction,
                isChaining,
                isPrevious,
                callingActivity,
                entryId,
                offlineFormUuid = entryId
            )
        }
        else -> Timber.w("Unable to handle form result: %s", result)
    }
}

/**
 * Opens the form activity that matches the type of the retrieved start form
 */
fun processStartFormResult(
    result: ActionFormRetrievalResult,
    startFormGetUrl: Uri?,
    startFormSubmitUrl: Uri?,
    actionName: String?,
    callingActivity: BaseTalsatraActivity,
    useReact: Boolean
) {
    // Start-form results open the GET URL with isChaining false, while task results open the
    // submit URL with isChaining true. Every branch sets isAction true and isPrevious false.
    when (result.formResult) {
        // NO_FORM shows the completion toast and starts no activity.
        NO_FORM -> callingActivity.showActionCompletedToast()
        // The !! makes a null GET or submit URL throw a NullPointerException in the legacy
        // branches. The SAIL and React branches instead write a null URL into their FORM_URL or
        // READONLY_DETAIL_URL extra.
        LEGACY_START_FORM -> startLegacyMobileFormActivity(
            startFormGetUrl!!,
            true,
            false,
            false,
            useReact,
            callingActivity,
            actionName = actionName
        )
        LEGACY_TASK -> startLegacyMobileFormActivity(
            startFormSubmitUrl!!,
            true,
            true,
            false,
            useReact,
            callingActivity
        )
        // Only the SAIL and React start forms carry the offline UUID from the retrieval result.
        DYNAMIC_START_FORM -> startLegacySailFormActivity(
            startFormGetUrl,
            true,
            false,
            false,
            callingActivity,
            actionName = actionName,
            offlineFormUuid = result.offlineFormUuid
        )
        DYNAMIC_TASK -> startLegacySailFormActivity(
            startFormSubmitUrl,
            true,
            true,
            false,
            callingActivity
        )
        REACT_START_FORM -> startReactFormInternal(
            startFormGetUrl,
            true,
            false,
            false,
            callingActivity,
            title = actionName,
            offlineFormUuid = result.offlineFormUuid,
            offlineEnabled = null
        )
        // The React task goes through startReactForm, so it gets no entry id, no offline UUID and
        // a null offline-enabled value.
        REACT_TASK -> startReactForm(
            startFormSubmitUrl,
            true,
            true,
            false,
            callingActivity,
            title = actionName
        )
        // OFFLINE_TASK and ACCEPT_FAILED open nothing here; Kotlin 1.7+ requires the branch
        // the older compiler did not.
        else -> Unit
    }
}

fun startLegacyMobileFormActivity(
    formUrl: Uri,
    isAction: Boolean,
    isChaining: Boolean,
    isPreviousTask: Boolean,
    useReact: Boolean,
    callingActivity: Activity,
    entryId: String? = null,
    actionName: String? = null
) {
    val intent = Intent(callingActivity, LegacyMobileFormActivity::class.java)
    // Null optional values are skipped rather than written, so the receiving activity finds those
    // extras absent.
    entryId?.let {
        intent.putExtra("ENTRY_ID", it)
    }
    actionName?.let {
        intent.putExtra("FORM_NAME", it)
    }
    // Assigning flags replaces any earlier flags; none are set before this point, so only the
    // no-animation flag ends up set.
    if (isPreviousTask) {
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
    }
    intent.putExtra("IS_ACTION", isAction)
    intent.putExtra("IS_CHAINING", isChaining)
    intent.putExtra("FORM_URL", formUrl)
    intent.putExtra("USE_REACT", useReact)
    callingActivity.startActivityForResult(intent, 77)
}

fun startLegacySailFormActivity(
    uiUrl: Uri?,
    isAction: Boolean,
    isChaining: Boolean,
    isPrevious: Boolean,
    callingActivity: Activity,
    entryId: String? = null,
    actionName: String? = null,
    offlineFormUuid: String? = null
) {
    val intent = Intent(callingActivity, SailFormActivity::class.java)
    entryId?.let {
        intent.putExtra("ENTRY_ID", it)
    }
    actionName?.let {
        intent.putExtra("FORM_NAME", it)
    }
    offlineFormUuid?.let {
        intent.putExtra("FORM_UUID", it)
    }
    if (isPrevious) {
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
    }
    intent.putExtra("IS_ACTION", isAction)
    intent.putExtra("IS_CHAINING", isChaining)
    // FORM_URL is written even when uiUrl is null, unlike the optional extras above.
    intent.putExtra("FORM_URL", uiUrl)
    callingActivity.startActivityForResult(intent, 77)
}

fun startReactForm(
    uri: Uri?,
    isAction: Boolean,
    isChaining: Boolean,
    isPrevious: Boolean,
    activity: Activity,
    title: String? = null,
    entryId: String? = null
) {
    // The arguments are reordered here, because entryId comes before title in the internal
    // signature; both offline values are passed as null.
    startReactFormInternal(
        uri, isAction, isChaining, isPrevious, activity, entryId, title,
        null, null
    )
}

fun startReactFormInternal(
    uri: Uri?,
    isAction: Boolean,
    isChaining: Boolean,
    isPrevious: Boolean,
    activity: Activity,
    entryId: String? = null,
    title: String? = null,
    offlineFormUuid: String? = null,
    offlineEnabled: Boolean?
) {
    val intent = Intent(activity, ReactSailActivity::class.java)
    entryId?.let {
        intent.putExtra("ENTRY_ID", it)
    }
    // A null or blank title becomes the empty string, so READONLY_NAME is always written; for
    // example, "  " is sent as "".
    val nameText = if (title.isNullOrBlank()) "" else title
    intent.putExtra("READONLY_NAME", nameText)
    offlineFormUuid?.let {
        intent.putExtra("FORM_UUID", it)
    }
    intent.putExtra("READONLY_DETAIL_URL", uri)
    // Both React launchers in this file open ReactSailActivity and differ in this content-type
    // extra: ACTION_OR_TASK here and EDIT_PENDING_FORM for pending forms.
    intent.putExtra("READONLY_REACT_CONTENT_TYPE", ReactSailFragment.ReactType.ACTION_OR_TASK)
    intent.putExtra("IS_ACTION", isAction)
    intent.putExtra("IS_CHAINING", isChaining)
    // The nullable Boolean is passed as is, so a call from startReactForm puts a null value under
    // FORM_OFFLINE_ENABLED.
    intent.putExtra("FORM_OFFLINE_ENABLED", offlineEnabled)
    if (isPrevious) {
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
    }
    activity.startActivityForResult(intent, 77)
}

fun startLegacyEditPendingFormActivity(
    formName: String?,
    offlineFormUuid: String,
    callingActivity: Activity,
    wasSavedTask: Boolean
) {
    val intent = Intent(callingActivity, EditPendingFormActivity::class.java)
    // As in the React launcher, a null or blank form name is sent as an empty FORM_NAME.
    val nameText = if (formName.isNullOrBlank()) "" else formName
    intent.putExtra("FORM_NAME", nameText)
    intent.putExtra("FORM_UUID", offlineFormUuid)
    intent.putExtra("WAS_SAVED_TASK", wasSavedTask)
    callingActivity.startActivityForResult(intent, 77)
}

fun startReactEditPendingFormActivity(
    uiGetUri: Uri,
    uiTitle: String?,
    offlineUiUuid: String,
    backupFormUuid: String,
    callingActivity: Activity,
    wasSavedTask: Boolean,
    isFormPendingSubmission: Boolean
) {
    val intent = Intent(callingActivity, ReactSailActivity::class.java)
    intent.putExtra("READONLY_DETAIL_URL", uiGetUri)
    val nameText = if (uiTitle.isNullOrBlank()) "" else uiTitle
    intent.putExtra("READONLY_NAME", nameText)
    intent.putExtra("READONLY_REACT_CONTENT_TYPE", ReactSailFragment.ReactType.EDIT_PENDING_FORM)
    intent.putExtra("FORM_UUID", offlineUiUuid)
    intent.putExtra("BACKUP_FORM_UUID", backupFormUuid)
    intent.putExtra("IS_CHAINING", false)
    // A saved task reopens with IS_ACTION false and any other pending form with IS_ACTION true;
    // chaining is always off for pending forms.
    intent.putExtra("IS_ACTION", !wasSavedTask)
    intent.putExtra("PENDING_SUBMISSION", isFormPendingSubmission)
    callingActivity.startActivityForResult(intent, 77)
}
