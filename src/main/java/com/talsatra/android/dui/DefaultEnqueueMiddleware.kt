package com.talsatra.android.dui

import com.torneno.suiteapi.type.TypedValue
import com.torneno.type.cdt.AbstractCdt

/**
 * Default [ReevaluationEngine.EnqueueMiddleware] implementation that will handle the logic
 * of setting which [ValueSetter] method should be invoked based on the submit buttons action.
 */
class DefaultEnqueueMiddleware: ReevaluationEngine.EnqueueMiddleware {
    /**
     * Exactly one engine setter runs per call, chosen by the component's action attribute.
     */
    override fun process(
        component: AbstractCdt,
        id: String?,
        saveInto: List<String>?,
        value: TypedValue?,
        engine: ReevaluationEngine,
        handler: ReevaluationEngine.ReevaluationRequestHandler,
    ) {
        // A missing action attribute, or any value other than SUBMIT and ACCEPT, falls through to
        // a plain setValue.
        when (component.foreignAttributes[ReevaluationEngine.ACTION_QNAME]) {
            "SUBMIT" -> engine.setSubmitValue(id, saveInto, value)
            "ACCEPT" -> engine.setAcceptValue(id, saveInto, value)
            else -> engine.setValue(id, saveInto, value)
        }
    }
}
