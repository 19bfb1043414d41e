package com.talsatra.android.dui

import com.torneno.suiteapi.type.TypedValue
import com.torneno.type.cdt.AbstractCdt

/**
 * [ReevaluationEngine.EnqueueMiddleware] that, when a component with the SUBMIT action is processed,
 * also sets the location input to the user's most recent location, so that the location of the user
 * is attached to the submission.
 */
class SubmissionLocationMiddleware(
    private val locationId: String,
    locationSaveInto: String) : ReevaluationEngine.EnqueueMiddleware {

    private val locationSaveInto = listOf(locationSaveInto)

    override fun process(
        component: AbstractCdt,
        id: String?,
        saveInto: List<String?>?,
        value: TypedValue?,
        engine: ReevaluationEngine,
        handler: ReevaluationEngine.ReevaluationRequestHandler,
    ) {
        // Only SUBMIT components trigger this. The component's own id, saveInto and value are
        // never written here.
        if ("SUBMIT" == component.foreignAttributes[ReevaluationEngine.ACTION_QNAME]) {
            // Set the user's location as well for any submissions.
            val mostRecentLocation = handler.getMostRecentLocation()
            // Writes to this middleware's location target, not the component's, using whatever
            // location the handler last reported.
            engine.prepareValueSetter(locationId, locationSaveInto, null).set(mostRecentLocation)
        }
    }
}
