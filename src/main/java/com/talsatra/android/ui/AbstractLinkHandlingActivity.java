package com.talsatra.android.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.talsatra.android.R;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.Utils;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.SitePageLink;

import javax.inject.Inject;

/**
 * A screen that opens the links its content holds: records, forms and site pages.
 */
public abstract class AbstractLinkHandlingActivity extends BaseTalsatraActivity {

    static final String EXTRA_SITE_URL_STUB = "SITE_URL_STUB";
    static final String EXTRA_PAGE_URL_STUB = "PAGE_URL_STUB";

    @Inject
    TaskManager taskManager;
    @Inject
    FileManager fileManager;
    @Inject
    OAuthService oAuthService;
    @Inject
    ReactFeatures reactFeatures;
    @Inject
    FeedService feedService;

    private ProgressDialog loadingDialog;

    /**
     * Opens {@code link}, showing a loading dialog until the task manager has resolved it; a link
     * to a site's page goes to {@link #handleSiteLink}.
     *
     * @param actionName the name of the action the link starts, shown as the form's title
     */
    public void onLinkTappedWithLoadingDialog(AbstractCdt link, String actionName) {
        if (link == null) {
            showInvalidLinkMessage(this);
            return;
        }
        if (link instanceof SitePageLink) {
            handleSiteLink(((SitePageLink) link).getSiteUrlStub(), ((SitePageLink) link).getPageUrlStub());
            return;
        }
        dismissLoadingDialog();
        loadingDialog = ProgressDialog.show(this, null, getString(R.string.loading_dialog), true, false);
        taskManager.handleLink(this, link, actionName, new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
            }
        });
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * Opens a page of a site: the home screen loads the site and shows the page.
     */
    protected void handleSiteLink(String siteUrlStub, String pageUrlStub) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra(EXTRA_SITE_URL_STUB, siteUrlStub);
        intent.putExtra(EXTRA_PAGE_URL_STUB, pageUrlStub);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /** Tells the user that a link could not be opened. */
    public static void showInvalidLinkMessage(Activity activity) {
        if (activity == null) {
            return;
        }
        Toast.makeText(activity, R.string.invalid_link_message, Toast.LENGTH_LONG).show();
    }

    /**
     * The intent that shows a record: the record's view, on the given dashboard when there is one,
     * titled {@code title}.
     */
    public static Intent getRecordDetailsIntent(String dashboard, Uri recordUri, String title, Activity activity,
                                                ReactFeatures reactFeatures) {
        Uri uri = recordUri;
        if (uri != null && !Utils.isStringBlank(dashboard)) {
            uri = uri.buildUpon().appendPath(dashboard).build();
        }
        Intent intent = new Intent(activity, ReactSailActivity.class);
        intent.putExtra("READONLY_DETAIL_URL", uri);
        intent.putExtra("READONLY_NAME", Utils.isStringBlank(title) ? "" : title);
        intent.putExtra("READONLY_REACT_CONTENT_TYPE", ReactSailFragment.ReactType.RECORD_VIEW);
        intent.putExtra("IS_CHAINING", false);
        intent.putExtra("IS_ACTION", false);
        return intent;
    }
}
