package com.talsatra.android.model

/**
 * The kinds of start page a user's bootstrap can name.
 */
enum class StartPageType {
    NONE,
    INVALID,
    TEMPO,
    SITES
}
