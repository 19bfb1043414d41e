package com.talsatra.android.model

/**
 * One value of a legacy form submission: the field's (or button's) label and its value.
 */
data class LabelValue(val label: String?, val value: String?)
