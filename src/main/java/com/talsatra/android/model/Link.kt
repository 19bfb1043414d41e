package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A link of the server's bootstrap and verification answers: where it points, its relation and
 * the title it is shown by (a task filter's).
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Link(var href: String? = null, var rel: String? = null, var title: String? = null)
