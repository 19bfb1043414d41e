/*
 * Runs a sign-in flow in a Custom Tab: the activity passes its intent extras to
 * InAppBrowserAuthViewModel and then reacts to that view model's LiveData. When the view model
 * publishes tab data, the activity styles its action bar and launches the tab. The sign-in page
 * later redirects back here as a new intent, and the token it carries is handed to the view model
 * for exchange. A saved account ends the activity with RESULT_OK, each error shows a dialog whose
 * dismissal is reported back to the view model, and a cancellation or finish signal closes the
 * screen.
 */
package com.talsatra.android.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.talsatra.android.TalsatraApplication
import com.talsatra.android.TalsatraConfigurations
import com.talsatra.android.R
import com.talsatra.android.service.CustomTabsLauncher
import com.talsatra.android.service.DefaultCustomTabsLauncher
import com.talsatra.android.ui.tasks.BrowserNotFoundException
import com.talsatra.android.ui.viewmodels.InAppBrowserAuthViewModel
import javax.inject.Inject
import timber.log.Timber

class InAppBrowserAuthActivity : AppCompatActivity() {

    /**
     * Keys of the redirect URI's query and of the launching intent's extras.
     */
    companion object {
        private const val LOGIN_RESULT_QUERY_PARAM_KEY = "result"
        private const val LOGIN_RESULT_QUERY_PARAM_VALUE = "login"
        private const val TOKEN_QUERY_PARAM = "token"
        /**
         * Public so that callers can put the token and context URLs into the launching intent.
         */
        const val TOKEN_URL_KEY = "token_url"
        const val CONTEXT_URL_KEY = "context_url"
    }

    @Inject lateinit var appConfig: TalsatraConfigurations
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var customTabsLauncher: CustomTabsLauncher

    private lateinit var viewModel: InAppBrowserAuthViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.in_app_browser_auth_activity)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InAppBrowserAuthViewModel::class.java)

        // A null error is ignored. GENERIC and TOKEN_EXCHANGE share one generic dialog, and only
        // DEFAULT_BROWSER_NOT_FOUND formats its message with the configured browser name.
        viewModel.authError.observe(this, Observer<InAppBrowserAuthViewModel.AuthError> { e ->
            when (e) {
                null -> return@Observer
                InAppBrowserAuthViewModel.AuthError.GENERIC -> showGenericLoginErrorMessage(e)
                InAppBrowserAuthViewModel.AuthError.TOKEN_EXCHANGE -> showGenericLoginErrorMessage(e)
                InAppBrowserAuthViewModel.AuthError.DUPLICATE_ACCOUNT -> showAlertDialogAndClose(R.string.duplicate_account_title, R.string.duplicate_account_message, e)
                InAppBrowserAuthViewModel.AuthError.INACCESSIBLE_SITE -> showAlertDialogAndClose(R.string.site_validation_error_title, R.string.site_validation_error_message, e)
                InAppBrowserAuthViewModel.AuthError.UNEXPECTED_USER -> showAlertDialogAndClose(R.string.unexpected_user_login_error_title, R.string.unexpected_user_login_error_message, e)
                InAppBrowserAuthViewModel.AuthError.NO_BROWSER_FOUND -> showAlertDialogAndClose(R.string.browser_not_found_error_title, R.string.browser_not_found_error_message, e)
                InAppBrowserAuthViewModel.AuthError.DEFAULT_BROWSER_NOT_FOUND -> showAlertDialogAndClose(R.string.default_browser_not_found_error_title, R.string.default_browser_not_found_error_message, e, appConfig.browserName)
            }
        })

        // An added account is reported with update type 1 and an updated one with type 2, through
        // saveAccount.
        viewModel.accountAdded.observe(this, Observer<Long> { id ->
            saveAccount(id!!, 1)
        })

        viewModel.accountUpdated.observe(this, Observer<Long> { id ->
            saveAccount(id!!, 2)
        })

        viewModel.browserUrlReady.observe(this, Observer<DefaultCustomTabsLauncher.CustomTabData> { data ->
            try {
                val actionBarText: TextView = layoutInflater.inflate(R.layout.actionbar_title_normal, null) as TextView
                actionBarText.setText(R.string.app_name)

                val branding = data?.branding
                // Branding is applied only when all three colours are set; otherwise the bar keeps
                // its default colours and shows only the app name.
                if (branding?.navigationBarColor != null && branding.statusBarColor != null && branding.activeColor != null) {
                    actionBarText.setTextColor(branding.activeColor!!)
                    supportActionBar?.setBackgroundDrawable(ColorDrawable(branding.navigationBarColor!!))
                    BaseTalsatraActivity.setNotificationBarColor(branding.statusBarColor!!, this@InAppBrowserAuthActivity.window)
                }

                supportActionBar?.setCustomView(actionBarText)
                supportActionBar?.setDisplayShowCustomEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(false)

                // Either catch below records an error on the view model instead of the tab
                // opening.
                customTabsLauncher.launchUrl(this@InAppBrowserAuthActivity, data!!)
            } catch (e: ActivityNotFoundException) {
                viewModel.error = InAppBrowserAuthViewModel.AuthError.NO_BROWSER_FOUND
                Timber.e(e, "There is no browser available for in app browser authentication.")
            }
            catch (e: BrowserNotFoundException) {
                viewModel.error = InAppBrowserAuthViewModel.AuthError.DEFAULT_BROWSER_NOT_FOUND
                Timber.e(e, "The default browser specified in appConfig was not found")
            }
            // This runs whether the tab opened or one of the launch errors was caught.
            viewModel.onCustomTabLaunched()
        })

        // Only a true value marks the application's user as unauthenticated, but the activity
        // finishes for any value, null included.
        viewModel.userCancelledLogin.observe(this, Observer<Boolean> { userCancelledLogin ->
            if (userCancelledLogin == true) {
                val application: TalsatraApplication = this@InAppBrowserAuthActivity.application as TalsatraApplication
                application.setUnauthenticatedUser()
            }
            finish()
        })

        viewModel.activityFinish.observe(this, Observer<Boolean> { finishActivity ->
            if(finishActivity == true) {
                finish()
            }
        })

        // A missing ACCOUNT_ID extra reaches the view model as -1.
        viewModel.initialize(intent.getParcelableExtra("ACCOUNT"), intent.getLongExtra("ACCOUNT_ID", -1), intent.getStringExtra(TOKEN_URL_KEY), intent.getStringExtra(CONTEXT_URL_KEY))
    }

    override fun onResume() {
        super.onResume()
        viewModel.onActivityResumed()
    }


    override fun onPause() {
        super.onPause()
        viewModel.resetIdleTime()
    }

    /**
     * The sign-in page redirects back with a URI such as ...?result=login&token=abc, which calls
     * exchangeToken("abc"). A missing or different result value, or a missing token, calls onError
     * instead.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Every redirect is reported before the URI is checked, so it is reported even when the
        // URI is later rejected.
        viewModel.onLoginRedirected()

        val data = intent.data
        if (data != null && LOGIN_RESULT_QUERY_PARAM_VALUE == data.getQueryParameter(LOGIN_RESULT_QUERY_PARAM_KEY)) {
            val token = data.getQueryParameter(TOKEN_QUERY_PARAM)

            if (token == null) {
                Timber.e("Token is empty or null")
                viewModel.onError()
                return
            }

            viewModel.exchangeToken(token)

        } else {
            Timber.e("onNewIntent is called with no intent data")
            viewModel.onError()
        }
    }

    /** A sign-in that succeeds, of an added account or one signed in again, clears a cancelled one's mark. */
    private fun saveAccount(savedAccountId : Long, updateType: Int) {
        (application as TalsatraApplication).clearUnauthenticatedUser()
        val intent = Intent()
        intent.putExtra("ACCOUNTS_UPDATE_TYPE", updateType)
        intent.putExtra("ACCOUNT_UPDATED_ID", savedAccountId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun showGenericLoginErrorMessage(authError: InAppBrowserAuthViewModel.AuthError) {
        showAlertDialogAndClose(R.string.generic_login_error_title, R.string.generic_login_error_message, authError)
    }

    /**
     * When messageParam is given, the message resource is formatted with it; otherwise the plain
     * resource is shown. Pressing OK hands the same error back to the view model.
     */
    private fun showAlertDialogAndClose(@StringRes title: Int, @StringRes message: Int, authError: InAppBrowserAuthViewModel.AuthError, messageParam: String? = null) {
        val builder = AlertDialog.Builder(this)
                .setTitle(title)
                .setPositiveButton(R.string.ok) { _, _ -> viewModel.onErrorDialogDismiss(authError) }
        if (messageParam == null || builder.setMessage(getString(message, messageParam)) == null) {
            builder.setMessage(message)
        }
        builder.show()
    }

    /**
     * Reads through to the view model, so it is only valid after onCreate has assigned viewModel.
     */
    val tokenUrl: String
        get() = viewModel.tokenUrl
}
