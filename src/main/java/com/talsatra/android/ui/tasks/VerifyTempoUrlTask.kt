package com.talsatra.android.ui.tasks

import com.talsatra.android.database.AccountDataDbProvider
import com.talsatra.android.service.AccountValidationService

import javax.inject.Inject

/**
 * Its fields are set by the app component's inject().
 */
class VerifyTempoUrlTask {

    @Inject
    lateinit var service: AccountValidationService

    @Inject
    lateinit var accountDataProvider: AccountDataDbProvider
}
