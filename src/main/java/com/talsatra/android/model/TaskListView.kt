/*
 * Carries a title and key, both empty strings by default, for JSON binding.
 */
package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson may bind fields of any visibility and skips unknown JSON properties.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class TaskListView(var title: String = "", var key: String = "")
