/*
 * Wraps a save request coming from React as a base ReevaluationRequest. The optional databaseId is
 * passed as the base's first argument, and the other unsupplied base fields are passed as null or
 * false. The raw JSON stays in reactValue.
 */
package com.talsatra.android.react.modules

import com.talsatra.android.dui.ReevaluationRequest
import com.talsatra.android.dui.ReevaluationRequest.State

open class ReactReevaluationRequest (
        formUuid: String,
        index: Long,
        componentId: String,
        var reactValue: String?,
        state: State,
        error: String? = null,
        val databaseId: Long? = null): ReevaluationRequest(
                databaseId,
                formUuid,
                index,
                componentId,
                null,
                null,
                null,
                state,
                null,
                error,
                false) {

    /**
     * Copies the constructor index into a readable property, which deleteSaveRequest converts to
     * Int to pick the request to delete.
     */
    val requestIndex: Long = index

    override fun toString(): String {
        return ("ReactReevaluationRequest("
                + "databaseId=" + databaseId
                + ", formUuid=" + formUuid
                + ", index=" + requestIndex
                + ", componentId=" + componentId
                + ", reactValue=" + reactValue
                + ")")
    }
}
