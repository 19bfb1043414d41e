/*
 * Caches a task option row's check mark image and name text, which are looked up once when the
 * holder is created.
 */
package com.talsatra.android.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatra.android.R

class TaskListOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val checked: ImageView = view.findViewById(R.id.check)
    val name: TextView = view.findViewById(R.id.view_name)
}
