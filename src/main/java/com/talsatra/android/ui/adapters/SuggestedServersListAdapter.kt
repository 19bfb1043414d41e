/*
 * Shows a fixed list of server name strings in a RecyclerView and reports which one was tapped.
 * Every row is inflated from one layout, so the view type is ignored. Binding puts the name into
 * the row's text and sets a click listener that passes that name to the supplied listener.
 */
package com.talsatra.android.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatra.android.R

class SuggestedServersListAdapter(
    private val suggestedServersList: List<String>,
    private val listener: OnItemClickListener
) :
    RecyclerView.Adapter<SuggestedServersListAdapter.SuggestedServerHolder>() {

    interface OnItemClickListener {
        fun onSuggestedServerClick(serverName: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, unused: Int): SuggestedServerHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SuggestedServerHolder(
            v = inflater.inflate(R.layout.suggested_server_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SuggestedServerHolder, position: Int) {
        val serverName = suggestedServersList[position]
        holder.serverText.text = serverName
        // The name is captured at bind time, so a tap reports the text the row is showing.
        holder.itemView.setOnClickListener { listener.onSuggestedServerClick(serverName) }
    }

    override fun getItemCount() = suggestedServersList.size

    class SuggestedServerHolder(var v: View) :
        RecyclerView.ViewHolder(v) {
        val serverText: TextView = v.findViewById(R.id.suggested_server_item)
    }
}
