package com.talsatra.android.ui.tasks

import androidx.fragment.app.FragmentActivity

import com.talsatra.android.dui.ReevaluationEngine
import com.talsatra.android.model.forms.DynamicUserInterface

/**
 * Holds a SAIL interface together with its activity and reevaluation engine.
 */
open class SailActivityHolder<ActivityType : FragmentActivity>(activity: ActivityType, sailUi: DynamicUserInterface?) :
    InterfaceActivityHolder<ActivityType, DynamicUserInterface?>(activity, sailUi) {
    /**
     * Reevaluation engine for the held SAIL interface
     */
    var engine: ReevaluationEngine? = null

}
