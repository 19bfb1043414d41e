/*
 * Holds a RecordService, SessionManager, AccountsProvider and SailService set by field injection;
 * each lateinit field throws UninitializedPropertyAccessException if it is read before
 * injectMembers sets it.
 */
package com.talsatra.android.ui.tasks

import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.RecordService
import com.talsatra.android.service.SailService
import com.talsatra.android.service.SessionManager

import javax.inject.Inject

/**
 * Its fields are set by the app component's inject().
 */
class LoadRecordDetailsTask {

    @Inject
    lateinit var recordService: RecordService

    @Inject
    lateinit var session: SessionManager

    @Inject
    lateinit var accounts: AccountsProvider

    @Inject
    lateinit var sailService: SailService
}
