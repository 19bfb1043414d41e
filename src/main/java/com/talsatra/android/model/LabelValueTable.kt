package com.talsatra.android.model

/**
 * The values of a legacy form submission, in the order they were added. An empty table starts a
 * task chain without values.
 */
class LabelValueTable {
    private val rows = ArrayList<LabelValue>()

    val labelValues: List<LabelValue>
        get() = ArrayList(rows)

    fun add(labelValue: LabelValue) {
        rows.add(labelValue)
    }

    fun add(label: String?, value: String?) = add(LabelValue(label, value))

    val isEmpty: Boolean
        get() = rows.isEmpty()
}
