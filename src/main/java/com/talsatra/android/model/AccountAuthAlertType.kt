/*
 * Pairs an auth alert event with the ID of the account it concerns.
 */
package com.talsatra.android.model

class AccountAuthAlertType(
    val alert: AuthAlertEvent,
    val accountId: Long
)
