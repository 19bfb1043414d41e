package com.talsatra.android.service.http

import org.springframework.http.HttpStatus
import org.springframework.web.client.HttpClientErrorException

/**
 * An HTTP 401 Unauthorized exception indicating that the site is down for maintenance,
 * carrying the [maintenanceMessage] to show.
 */
class MaintenanceWindowException(val maintenanceMessage: String) : HttpClientErrorException(HttpStatus.UNAUTHORIZED)
