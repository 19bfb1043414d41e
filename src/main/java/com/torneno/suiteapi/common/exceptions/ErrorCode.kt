package com.torneno.suiteapi.common.exceptions

/**
 * Provides a list of error codes for identification in logs.
 */
object ErrorCode {

    // Errors regarding forms / tasks
    const val FORMS_ALREADY_SUBMITTED = "APNX-1-4105-004"
    /**
     * These codes identify errors in logs, so changing a value breaks matching against earlier
     * entries.
     */
    const val TASK_NO_LONGER_EXISTS = "APNX-1-4105-006"
    const val TASK_SUBMISSION_NOT_OWNER = "APNX-1-4105-008"

}
