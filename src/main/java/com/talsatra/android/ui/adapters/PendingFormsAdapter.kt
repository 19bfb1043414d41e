package com.talsatra.android.ui.adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageButton
import android.widget.TextView
import com.talsatra.android.Dates
import com.talsatra.android.R
import com.talsatra.android.database.OfflineForm
import java.util.Date

/**
 * One row per pending offline form: its title, when it was saved and a delete button. A form
 * whose submission is under way shows as such and cannot be deleted; one that needs the person
 * (isRequiresUserAttention: it failed validation, say) says so in place of the time.
 */
class PendingFormsAdapter(
    items: List<OfflineForm>,
    private val actions: PendingFormsActions,
    private val dates: Dates,
    private val resources: Resources
) : BaseAdapter(), UpdatableAdapter<OfflineForm> {

    /**
     * What the list's owner does with a row's buttons.
     */
    interface PendingFormsActions {
        fun onPendingFormDeleteClick(formUuid: String, position: Int)
    }

    private val items = ArrayList(items)

    override fun update(items: List<OfflineForm>) {
        this.items.clear()
        this.items.addAll(items)
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): OfflineForm = items[position]

    override fun getItemId(position: Int): Long = items[position].id ?: position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.pending_form_item, parent, false)
        val form = getItem(position)
        row.findViewById<TextView>(R.id.pending_form_title).text = form.formTitle
        row.findViewById<TextView>(R.id.pending_form_time).text = when {
            form.isSubmitPending -> resources.getString(R.string.pending_form_submitting)
            OfflineForm.OfflineFormStatus.isRequiresUserAttention(form.status) -> resources.getString(R.string.pending_form_needs_attention)
            form.retrieved != null -> dates.formatRelativeTime(Date(form.retrieved.time))
            else -> ""
        }
        val delete = row.findViewById<ImageButton>(R.id.pending_form_delete)
        delete.visibility = if (form.isSubmitPending) View.GONE else View.VISIBLE
        delete.setOnClickListener { actions.onPendingFormDeleteClick(form.formUuid, position) }
        return row
    }
}
