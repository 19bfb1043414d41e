/*
 * Shows a paged, multi-selectable list of site tasks whose state lives in a SitesTaskListViewModel
 * scoped to the activity. Views are looked up and the selection tracker is built in onCreateView,
 * and every LiveData observer is attached in onActivityCreated once the view model exists; the
 * adapter lambdas set in onCreate read viewModel only when tapped. Selection changes flow from the
 * tracker to the view model, which answers with a MultiSelectState that drives the accept menu
 * item and can clear the selection. While a load runs, the list fades, ScrollLayoutManager blocks
 * scrolling and pull-to-refresh is switched off. When the load ends, the scroll listener is called
 * by hand so paging can continue.
 */
package com.talsatra.android.ui.fragments

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsatra.android.R
import com.talsatra.android.model.ParcelableError
import com.talsatra.android.ui.adapters.sitetask.SiteTaskAdapter
import com.talsatra.android.ui.adapters.sitetask.SiteTaskItemDetailsLookup
import com.talsatra.android.ui.adapters.sitetask.SiteTaskItemKeyProvider
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel
import com.talsatra.android.utils.createSnackbar
import com.talsatra.android.widget.ProgressBar
import com.talsatra.android.widget.helper.PullToRefreshLayout
import javax.inject.Inject

/**
 * Acts as the listener for its own PullToRefreshLayout; the refresh animation is driven from the
 * refresh observer calling refreshLayout directly, so the animation callbacks here do nothing.
 */
class SitesTaskListFragment : Fragment(), PullToRefreshLayout.OnPullToRefreshListener {

    /**
     * Must be injected before onActivityCreated, where it is handed to ViewModelProviders.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var progressBar: ProgressBar
    private lateinit var emptyView: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var loadMoreIndicator: ProgressBar
    private lateinit var offlineBanner: View
    private lateinit var filterOptionView: View
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    private lateinit var refreshLayout: PullToRefreshLayout<SitesTaskListFragment>

    private lateinit var scrollLayoutManager: ScrollLayoutManager

    private lateinit var viewModel: SitesTaskListViewModel
    private val adapter = SiteTaskAdapter()
    /**
     * Stays null until onCreateView builds it, which is why onSaveInstanceState and the
     * multi-select observer reach it through a safe call.
     */
    private var tracker: SelectionTracker<String>? = null
    /**
     * Replaced on each non-null tasks emission and read by the selection predicate; a null list
     * keeps the previous set.
     */
    private var nonSelectableTasks: Set<String> = emptySet()
    /**
     * The default means nothing is selected and accept is not allowed, so the accept item stays
     * hidden until the view model reports otherwise.
     */
    private var multiSelectState = SitesTaskListViewModel.MultiSelectState(false, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.apply {
            // While any item is selected, a tap is left to the selection tracker instead of
            // opening the task.
            setTaskSelectedListener { taskListItem, _ ->
                if (!multiSelectState.itemsSelected) {
                    viewModel.openTask(taskListItem)
                }
            }
            setTaskStarToggleListener { taskListItem, _ ->
                if (!multiSelectState.itemsSelected) {
                    // Requests the opposite of the row's current starred flag, so a starred task
                    // is asked to become unstarred.
                    viewModel.starTask(taskListItem, !taskListItem.starred)
                }
            }
        }
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.site_task_list_fragment, container, false)
        progressBar = view.findViewById(R.id.progress_bar)
        emptyView = view.findViewById(R.id.empty_view)

        recyclerView = view.findViewById(R.id.task_list)
        recyclerView.adapter = adapter
        // With no item animator, rows are bound in place: an added or changed row's animation would end at full alpha, over a disabled row's fade.
        recyclerView.itemAnimator = null
        refreshLayout = PullToRefreshLayout(this, resources, view.findViewById(R.id.swipe_refresh_layout))
        scrollLayoutManager = ScrollLayoutManager(requireContext())
        recyclerView.layoutManager = scrollLayoutManager
        // Runs after the layout manager is created because the listener reads item counts from it.
        setRecyclerViewScrollListener(scrollLayoutManager)

        loadMoreIndicator = view.findViewById(R.id.load_more_progress_bar)
        offlineBanner = view.findViewById(R.id.sites_offline_banner)
        offlineBanner.setOnClickListener {
            viewModel.dismissOfflineBanner()
        }
        filterOptionView = view.findViewById<ConstraintLayout>(R.id.filter_options).apply {
            setOnClickListener {
                // Don't allow options to be opened while authentication is required
                if (viewModel.authRequired.value?.show == true) {
                    return@setOnClickListener
                }
                // With no fragment manager, for example when detached, the tap does nothing.
                fragmentManager?.let { TaskListOptionsDialogFragment().show(it, "dialog") }
            }
        }

        // String keys with string storage let the selected task ids be written to and read back
        // from the Bundle.
        val tracker = SelectionTracker.Builder(
            "site_task",
            recyclerView,
            SiteTaskItemKeyProvider(recyclerView),
            SiteTaskItemDetailsLookup(recyclerView),
            StorageStrategy.createStringStorage()
        ).withSelectionPredicate(object : SelectionTracker.SelectionPredicate<String>() {
            // The key check ignores nextState, so a task in nonSelectableTasks can be neither
            // selected nor deselected through the tracker.
            override fun canSetStateForKey(key: String, nextState: Boolean): Boolean {
                return !nonSelectableTasks.contains(key)
            }

            // Positions are never vetoed; filtering is done only by key.
            override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean {
                return true
            }

            override fun canSelectMultiple(): Boolean {
                return true
            }
        }).build()
        // Restores the selection written by onSaveInstanceState before the observer is attached,
        // so restoring does not itself push a selection to the view model.
        tracker.onRestoreInstanceState(savedInstanceState)
        tracker.addObserver(object : SelectionTracker.SelectionObserver<String>() {
            override fun onSelectionChanged() {
                val selection = tracker.selection
                // Each change sends the whole current selection as a new set, and the view model
                // derives multiSelectState from it.
                viewModel.setSelectedTasks(selection.toSet())
            }
        })
        // The local val shadows the field inside the builder and observer; the field is set only
        // once the tracker is fully wired.
        this.tracker = tracker

        return view
    }

    private fun setRecyclerViewScrollListener(scrollLayoutManager: ScrollLayoutManager) {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Don't allow paging while a paging request is already executing
                if (viewModel.isLoadingMore().value == true) return

                // The loading-more guard sits above this call, so while a page is in flight
                // nothing else in this method runs.
                super.onScrolled(recyclerView, dx, dy)

                // Number of items in the list
                val totalItemCount = scrollLayoutManager.itemCount
                // Position of the first item visible on screen
                val visibleIndexStart = scrollLayoutManager.findFirstVisibleItemPosition()
                // Position of last visible item
                val visibleIndexEnd = visibleIndexStart + scrollLayoutManager.childCount

                // We've reached the end of the list once the visible items reach the last item in the entire list
                if (visibleIndexStart >= 0 && visibleIndexEnd >= totalItemCount) {
                    // Worked example: 20 items with the first visible at 15 and 5 children gives
                    // an end of 20, which reaches 20 and fetches more. An empty list reports -1 as
                    // its first visible position, so the start check skips it.
                    viewModel.fetchMore()
                }
            }
        }
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The tracker is null if the view was never created, in which case no selection is saved.
        tracker?.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.task_list_multiselect_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The accept item is visible only while items are selected and enabled only when canAccept
        // is true; the multi-select observer forces this to run again through
        // invalidateOptionsMenu.
        menu.findItem(R.id.menu_accept)?.apply {
            isVisible = multiSelectState.itemsSelected
            isEnabled = multiSelectState.canAccept
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_accept -> {
                viewModel.acceptSelectedTasks()
                true
            }
            else -> false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the view model to the activity shares one instance with any other fragment in
        // the same activity that asks for it this way.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[SitesTaskListViewModel::class.java]

        viewModel.viewTitle.observe(viewLifecycleOwner, Observer { title ->
            filterOptionView.visibility = VISIBLE
            requireView().findViewById<TextView>(R.id.filter_title).text = title
        })

        viewModel.tasks.observe(viewLifecycleOwner, Observer { items ->
            adapter.submitList(items)
            if (items != null) {
                // Disable selection on Legacy Forms and Disabled Tasks
                nonSelectableTasks = items.filter { it.task.legacyForm || it.isDisabled }.map { it.task.id }.toSet()
            }
        })
        viewModel.emptyDataSet.observe(viewLifecycleOwner, Observer { dataSetIsEmpty ->
            emptyView.visibility = if (dataSetIsEmpty == true) {
                VISIBLE
            } else {
                GONE
            }
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading == true) {
                // Fade out old tasks while new tasks are loading
                progressBar.visibility = VISIBLE
                emptyView.alpha = .45f
                recyclerView.alpha = .45f
                // Blocks user scrolling in both directions until loading ends, so paging cannot be
                // triggered by scrolling during a load.
                scrollLayoutManager.scrollable = false
                // Refresh is switched off for the whole load.
                refreshLayout.setDisabledAndToggleOff()
            } else {
                progressBar.visibility = GONE
                emptyView.alpha = 1f
                recyclerView.alpha = 1f
                scrollLayoutManager.scrollable = true
                // A list that ended on screen while it loaded asks for its next page now.
                scrollListener.onScrolled(recyclerView, 0, 0)
                // Refresh comes back only when offline is explicitly false; a null offline value
                // leaves it off.
                if (viewModel.offline.value == false) {
                    refreshLayout.setEnabledAndToggleOn()
                }
            }
        })
        viewModel.refresh.observe(viewLifecycleOwner, Observer { isRefreshing ->
            if (isRefreshing == true) {
                refreshLayout.startRefreshingAnimation()
                // Also fade out options while refreshing to let the user know they're inactive
                filterOptionView.alpha = .45f
                // Disabling the filter view while refreshing also stops its click listener from
                // opening the options dialog.
                filterOptionView.isEnabled = false
            } else {
                refreshLayout.stopRefreshingAnimation()
                filterOptionView.alpha = 1f
                filterOptionView.isEnabled = true
            }
        })
        viewModel.scrollListToTop.observe(viewLifecycleOwner, Observer { shouldScroll ->
            if (shouldScroll == true) {
                scrollToTop()
            }
        })
        viewModel.offline.observe(viewLifecycleOwner, Observer { isOffline ->
            if (isOffline == true) {
                refreshLayout.setDisabledAndToggleOff()
            } else {
                refreshLayout.setEnabledAndToggleOn()
            }
        })
        viewModel.showBanner.observe(viewLifecycleOwner, Observer { showBanner ->
            if (showBanner == true) {
                offlineBanner.visibility = VISIBLE
            } else {
                offlineBanner.visibility = GONE
            }
        })
        viewModel.lastThrowable.observe(viewLifecycleOwner, Observer { throwable ->
            val errorResponse = throwable?.cause?.toString()
            // Task list load failures are built with ParcelableError.standard, and every other
            // throwable, including null, with ParcelableError.form.
            val error = if (throwable is SitesTaskListViewModel.TaskExceptions.TaskListLoadException) {
                ParcelableError.standard(
                    throwable.cause,
                    errorResponse,
                    throwable.cause?.message,
                    context
                )
            } else {
                ParcelableError.form(
                    throwable?.cause,
                    errorResponse,
                    throwable?.cause?.message,
                    false,
                    context
                )
            }
            // The snackbar is anchored on the activity's content view, so nothing is shown once
            // the fragment has no activity.
            val view = activity?.findViewById<View>(android.R.id.content)
            view?.let { v ->
                createSnackbar(
                    v,
                    error.message,
                    ERROR_SNACKBAR_LENGTH
                ).show()
            }
        })
        viewModel.acceptLegacyTask.observe(viewLifecycleOwner, Observer { emitter ->
            if (emitter == null) return@Observer
            AlertDialog.Builder(context)
                .setTitle(R.string.accept_task_title)
                .setMessage(R.string.accept_task_message)
                .setPositiveButton(R.string.yes) { _, _ -> emitter.onSuccess(true) }
                .setNegativeButton(R.string.no) { _, _ -> emitter.onSuccess(false) }
                .setOnDismissListener { emitter.onSuccess(false) }
                .show()
        })
        viewModel.showPortalFormTaskDialog.observe(viewLifecycleOwner, Observer { show ->
            if (show == true) {
                // The OK button has no listener; it only closes the dialog.
                AlertDialog.Builder(context)
                    .setMessage(R.string.portal_form_task_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        })
        viewModel.siteBranding.observe(viewLifecycleOwner, Observer { branding ->
            branding?.let {
                adapter.setNewBranding(it)
            }
        })
        viewModel.isLoadingMore().observe(viewLifecycleOwner, Observer {
            // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the
            // surrounding views do not shift when paging starts or stops.
            loadMoreIndicator.visibility = if (it == true) VISIBLE else INVISIBLE
        })
        viewModel.multiSelectState.observe(viewLifecycleOwner, Observer {
            // A null state is treated as nothing selected and nothing acceptable.
            multiSelectState = it ?: SitesTaskListViewModel.MultiSelectState(false, false)
            activity?.invalidateOptionsMenu()
            if (!multiSelectState.itemsSelected) {
                // Clears the tracker whenever the view model reports no selection, such as after
                // accepting tasks, so the on-screen selection matches the view model.
                tracker?.clearSelection()
            }
        })
        viewModel.customTypeface.observe(viewLifecycleOwner, Observer { customTypeface ->
            customTypeface?.let {
                adapter.setCustomTypeface(it)
                // The view is looked up by the same id as emptyView itself, so emptyView has to be
                // the TextView for this cast to hold.
                emptyView.findViewById<TextView>(R.id.empty_view).typeface = it
                filterOptionView.findViewById<TextView>(R.id.filter_title).typeface = it
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model on every resume, including returning from another screen, whether
        // the data should be reloaded.
        viewModel.refreshIfNecessary()
    }

    override fun onPullToRefresh() {
        viewModel.refreshTaskData(true)
    }

    override fun startRefreshingAnimation() {
        // no-op
    }

    override fun stopRefreshingAnimation() {
        // no-op
    }

    override fun disablePullToRefresh() {
        // no-op
    }

    /**
     * Jumps straight to the first row with no offset, without a smooth scroll.
     */
    fun scrollToTop() {
        scrollLayoutManager.scrollToPositionWithOffset(0, 0)
    }

    companion object {
        /**
         * Passed as the duration argument to createSnackbar for each error message.
         */
        const val ERROR_SNACKBAR_LENGTH = 4000
    }

    /**
     * Adds a switch on top of LinearLayoutManager's own direction checks: with scrollable false,
     * neither direction reports it can scroll, so drag scrolling stops, while the orientation set
     * by LinearLayoutManager still decides which axis scrolls when the switch is on.
     */
    class ScrollLayoutManager(context: Context) : LinearLayoutManager(context) {

        var scrollable: Boolean = true

        override fun canScrollVertically(): Boolean {
            return super.canScrollVertically() && scrollable
        }

        override fun canScrollHorizontally(): Boolean {
            return super.canScrollHorizontally() && scrollable
        }
    }
}
