/*
 * Shows the sites task list screen. It subscribes to the view model's task-error and navigation
 * event streams, builds a custom action bar title, and observes LiveData for finishing, branding,
 * multi-select and auth-required state. Branding and multi-select changes both feed
 * updateStatusBar, and hasItemsSelected caches the latest selection so a later branding update
 * keeps the multi-select colours. The Rx subscriptions are collected in disposables and cleared in
 * onDestroy. Back navigation clears a selection before leaving the screen, and onResume runs the
 * shared session checks and finishes when no default view key is set.
 */
package com.talsatra.android.ui

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.R
import com.talsatra.android.database.SitesTaskRepository
import com.talsatra.android.model.Branding
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.SessionManager
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment
import com.talsatra.android.ui.fragments.ReactSailFragment
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel
import com.talsatra.android.utils.processFormResult
import com.talsatra.android.utils.startLegacyEditPendingFormActivity
import com.talsatra.android.utils.startReactEditPendingFormActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SitesTaskListActivity : AppCompatActivity() {

    /**
     * These lateinit fields must be injected before onCreate reaches the ViewModelProviders call,
     * or reading them throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var preferences: TalsatraPreferences
    @Inject lateinit var sitesTaskRepository: SitesTaskRepository
    @Inject lateinit var accounts: AccountsProvider
    @Inject lateinit var session: SessionManager

    /**
     * Not private because AuthErrorClickListener reads viewModel, accounts and preferences from
     * this activity; set in onCreate.
     */
    lateinit var viewModel: SitesTaskListViewModel
    lateinit var actionBarTitleView: TextView

    private val disposables = CompositeDisposable()
    /**
     * Written only by the multiSelectState observer, and read by the branding observer and
     * onBackPressed.
     */
    private var hasItemsSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize objects
        viewModel = ViewModelProviders.of(this, viewModelFactory).get<SitesTaskListViewModel>(SitesTaskListViewModel::class.java)
        // Each task error shows an alert with only an OK button; the empty error lambda keeps a
        // stream error from reaching RxJava's default handler, which would otherwise throw.
        val taskErrorDisposable = viewModel.taskErrorEvents.subscribe({
            val dialog = GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(
                getString(R.string.task_not_available_title),
                getString(R.string.task_deleted_or_accepted)
            ).positiveLabelButton(getString(R.string.ok)).create()
            dialog.show(supportFragmentManager, "genericDialogFragmentTag")
        }, { })

        // OpenForm hands the event's form data to processFormResult, while OpenPendingForm reopens
        // a saved offline form in the legacy or React editor.
        val navigationDisposable = viewModel.navigationEvents.subscribe({ event ->
            if (event is SitesTaskListViewModel.NavigationEvent.OpenForm) {
                val formResult = event.formResult
                val formLink = Uri.parse(event.formLink)
                val taskId = event.id
                val useReact = event.useReact
                // Pass the offline parameters on to processFormResult
                val offlineFormUuid = event.offlineFormUuid
                // A null offlineEnabled is treated as false.
                val offlineEnabled = event.offlineEnabled ?: false
                processFormResult(
                    formResult, formLink, taskId, false, false, false, useReact, this@SitesTaskListActivity, offlineFormUuid, offlineEnabled
                )
            } else if (event is SitesTaskListViewModel.NavigationEvent.OpenPendingForm) {
                val pendingFormResult = event.offlineForm
                // A null or empty backupFormUuid selects the legacy editor, and any other value
                // selects the React editor with the form's GET URL; both branches require
                // offlineForm to be non-null because it is dereferenced with !!.
                if (event.backupFormUuid.isNullOrEmpty()) {
                    val formName = pendingFormResult!!.formTitle
                    val offlineFormUuid = pendingFormResult.formUuid
                    startLegacyEditPendingFormActivity(formName, offlineFormUuid, ReactSailFragment.getActivity(this@SitesTaskListActivity), true)
                } else {
                    val getFormUrl = Uri.parse(pendingFormResult!!.formGetUrl)
                    val formName = pendingFormResult.formTitle
                    val offlineFormUuid = pendingFormResult.formUuid
                    val backupFormUuid = event.backupFormUuid
                    startReactEditPendingFormActivity(getFormUrl, formName, offlineFormUuid, backupFormUuid, ReactSailFragment.getActivity(this@SitesTaskListActivity), true, false)
                }
            }
        }, { })
        // Kept so onDestroy can dispose both subscriptions together.
        disposables.addAll(taskErrorDisposable, navigationDisposable)

        setContentView(R.layout.site_task_list_activity)

        // Inflated with a null parent because it becomes the action bar's custom view below rather
        // than part of the content layout.
        actionBarTitleView = layoutInflater.inflate(R.layout.actionbar_title_normal, null) as TextView
        applyCustomFont(actionBarTitleView)
        actionBarTitleView.text = resources.getString(R.string.tasks_title)

        // The custom view replaces the default title, and the up arrow's click arrives in
        // onOptionsItemSelected as android.R.id.home.
        supportActionBar?.run {
            customView = actionBarTitleView
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        // Observe the ViewModel
        viewModel.shouldFinishActivity.observe(this, Observer {
            finish()
        })

        viewModel.siteBranding.observe(this, Observer { siteBranding ->
            if (siteBranding != null) {
                // Uses the cached selection flag, so a branding update does not reset the
                // multi-select colours.
                updateStatusBar(siteBranding, hasItemsSelected)
            }
        })

        viewModel.multiSelectState.observe(this, Observer { selectState ->
            hasItemsSelected = selectState != null && selectState.itemsSelected
            val siteBranding = viewModel.siteBranding.value
            if (selectState != null && siteBranding != null) {
                updateStatusBar(siteBranding, selectState.itemsSelected)
            }
        })

        viewModel.authRequired.observe(this, AuthRequiredObserver(this))
    }

    /**
     * With a selection, it blanks the title and uses the fixed multi-select colours with a white
     * close icon. Otherwise it restores the title and uses the site's status bar, navigation bar
     * and active colours with a back arrow. The title's text colour follows activeColor in both
     * cases.
     */
    private fun updateStatusBar(siteBranding: Branding, hasItemsSelected: Boolean) {
        supportActionBar?.run {
            actionBarTitleView.setTextColor(siteBranding.activeColor)
            val actionbar = findViewById<View>(R.id.action_bar) as ViewGroup

            // The home indicator is found by scanning the action bar's children, so its tint is
            // applied only if an ImageView child exists at this point.
            val imageView = getHomeIndicatorImageFromActionbar(actionbar)
            if (hasItemsSelected) {
                actionBarTitleView.text = ""
                window.statusBarColor = ContextCompat.getColor(this@SitesTaskListActivity, R.color.multiselect_statusbar)
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@SitesTaskListActivity, R.color.multiselect_navbar)))

                setHomeAsUpIndicator(R.drawable.baseline_close_24)

                imageView?.setColorFilter(ContextCompat.getColor(this@SitesTaskListActivity, R.color.white), PorterDuff.Mode.SRC_IN)
            } else {
                actionBarTitleView.text = resources.getString(R.string.tasks_title)
                window.statusBarColor = siteBranding.statusBarColor!!
                setBackgroundDrawable(ColorDrawable(siteBranding.navigationBarColor!!))

                setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)

                imageView?.setColorFilter(siteBranding.activeColor!!, PorterDuff.Mode.SRC_IN)
            }

        }
    }

    /**
     * Returns the first direct ImageView child, or null if there is none; nested views are not
     * searched.
     */
    private fun getHomeIndicatorImageFromActionbar(actionBar: ViewGroup): ImageView? {
        for (i in 0 until actionBar.childCount) {
            val view = actionBar.getChildAt(i)
            if (view is ImageView) {
                return view
            }
        }
        return null
    }

    override fun onPause() {
        super.onPause()
        viewModel.resetIdleTime()
    }

    override fun onResume() {
        super.onResume()
        BaseTalsatraActivity.checkSessionTimeOutOrUpdateActivity(this, preferences, accounts)
        BaseTalsatraActivity.finishActivityIfUserIsNotAuthenticated(this)

        // no default view any more
        if (sitesTaskRepository.defaultViewKey == null) {
            finish()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        resultData: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // Only a successful result for request code 77 is handled. If the data has FORM_SUBMITTED
        // true and an ENTRY_ID, that entry id is passed on. Otherwise, including when resultData
        // is null, onTaskSubmitted is called without an id.
        if (requestCode == 77 && resultCode == Activity.RESULT_OK) {
            if (resultData != null) {
                val success = resultData.getBooleanExtra("FORM_SUBMITTED", false)
                val entryId = resultData.getStringExtra("ENTRY_ID")
                if (success && entryId != null) {
                    viewModel.onTaskSubmitted(entryId)
                    return
                }
            }
            viewModel.onTaskSubmitted()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up button goes through onBackPressed, so with items selected it clears the
            // selection instead of leaving.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // While items are selected, back empties the selection instead of closing the screen.
        if (hasItemsSelected) {
            viewModel.setSelectedTasks(emptySet())
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes both subscriptions but leaves the container usable.
        disposables.clear()
    }

    /**
     * Uses the session's bold typeface, or its regular one if there is no bold typeface.
     */
    private fun applyCustomFont(textView: TextView) {
        if (session.getBoldTypeface() != null) {
            textView.typeface = session.getBoldTypeface()
        } else if (session.regularTypeface != null) {
            textView.typeface = session.regularTypeface
        }
    }

}
