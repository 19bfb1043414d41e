package com.talsatra.android.model

/**
 * A feed of the server: the entries of a task or news list.
 */
class Feed
