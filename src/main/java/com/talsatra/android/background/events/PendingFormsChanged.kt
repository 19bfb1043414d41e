package com.talsatra.android.background.events

/**
 * Posted on the bus when the pending (offline) forms of the current account or their state changed,
 * so that the screens listing them reload.
 */
class PendingFormsChanged
