/*
 * Shows a dialog listing task list view options in a RecyclerView, backed by a
 * SitesTaskListViewModel scoped to the host activity. onCreateDialog builds the view and wires the
 * option selection listener. onActivityCreated then gets the view model and feeds the adapter its
 * option list and any custom typeface. Picking an option switches the view model's task filter and
 * closes the dialog.
 */
package com.talsatra.android.ui.fragments

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsatra.android.R
import com.talsatra.android.model.TaskListOption
import com.talsatra.android.ui.adapters.TaskOptionAdapter
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel

import javax.inject.Inject

class TaskListOptionsDialogFragment : DialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SitesTaskListViewModel
    private val adapter = TaskOptionAdapter()
    /**
     * Holds the inflated dialog view so that onCreateView can return it and the typeface observer
     * can reach the header text. It is cleared in onDestroyView.
     */
    private var dialogView: View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.task_list_options_dialog, null)
        val dialog = AlertDialog.Builder(requireContext()).setView(view).create()
        val recyclerView = view.findViewById<RecyclerView>(R.id.options_list)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, resubmitted option lists redraw their rows without change
        // animations.
        recyclerView.itemAnimator = null
        // viewModel is read only when an option is clicked, and by then onActivityCreated has
        // initialised it.
        adapter.setFilterSelectionListener { filterOption: TaskListOption, _ ->
            viewModel.switchTaskFilter(filterOption)
            dismiss()
        }
        dialogView = view
        return dialog
    }

    /**
     * Returning the dialog's own view gives the fragment a view, which the viewLifecycleOwner
     * observers in onActivityCreated need.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = dialogView

    override fun onDestroyView() {
        dialogView = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[SitesTaskListViewModel::class.java]
        viewModel.getViewOptions().observe(viewLifecycleOwner, Observer(adapter::submitList))
        viewModel.getCustomTypeface().observe(viewLifecycleOwner, Observer<Typeface> { typeface ->
            typeface?.also {
                dialogView?.findViewById<TextView>(R.id.viewOptions)?.also { it.typeface = typeface }
                adapter.setCustomTypeface(it)
            }
        })
    }
}
