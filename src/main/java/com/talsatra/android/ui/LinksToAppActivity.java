/*
 * Matches the link's host and the EXTRA_USER extra against the stored accounts, makes the match
 * the current account if it is not already, then runs an IntentNavigationTask and turns its
 * Destination into a site page, a form, or an invalid-link message. The activity finishes at once
 * on a repeat or unmatched intent; otherwise it finishes from the task's onTaskFinally.
 */
package com.talsatra.android.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsatra.android.model.Account;
import com.talsatra.android.service.FormService.FormResult;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.IntentNavigationTask;
import com.talsatra.android.utils.SailActivityUtilsKt;

import timber.log.Timber;

/**
 * Opens a link to the app, such as one of a notification, once: for the account of its user
 * (EXTRA_USER) on the link's server, made the current account when it is another one, it opens a
 * page of a site or a task's form. A link that no account of the device can open is refused.
 */
public class LinksToAppActivity extends AbstractLinkHandlingActivity {

    static final String EXTRA_USER = "EXTRA_USER";
    static final String LINK_PROCESSED = "LINK_PROCESSED";

    /**
     * Null until onCreate starts a task, and null again once onTaskFinally runs; onDestroy cancels
     * the task only while this is non-null.
     */
    @Nullable
    private InjectingAsyncTask<?> navigationTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A later onCreate that gets this same intent object sees the flag written below and
        // finishes without opening the link a second time.
        if (intent.getBooleanExtra(LINK_PROCESSED, false)) {
            finish();
            return;
        }
        intent.putExtra(LINK_PROCESSED, true);
        Uri link = intent.getData();
        Account account = null;
        // There is no break, so when several accounts match the user and host, the last one in the
        // list wins; a null link matches none and ends in the invalid-link branch.
        for (Account each : accounts.getAllAccounts()) {
            if (link != null && each.isSameUser(intent.getStringExtra(EXTRA_USER)) && each.isSameServer(link.getHost())) {
                account = each;
            }
        }
        if (account == null) {
            showInvalidLinkMessage(this);
            finish();
            return;
        }
        Account current = accounts.getCurrentAccount();
        // True both when there is no current account and when the ids differ, for example current
        // id 7 and matched id 9.
        boolean otherAccount = current == null || !account.getId().equals(current.getId());
        if (otherAccount) {
            accounts.setCurrentAccountId(account.getId());
        }
        // The flag is true when the account was just switched or when the session is not
        // initialized yet.
        navigationTask = new IntentNavigationTask(getApplicationContext(), link, otherAccount || !session.isInitialized(),
                new SimpleTaskCallback<IntentNavigationTask.Destination>() {
                    @Override
                    public void onTaskSuccess(IntentNavigationTask.Destination destination) {
                        open(link, destination);
                    }

                    @Override
                    public void onTaskException(@NonNull Exception e) {
                        Timber.e(e, "Could not open the link");
                        showInvalidLinkMessage(LinksToAppActivity.this);
                    }

                    @Override
                    public void onTaskFinally(@NonNull InjectingAsyncTask<?> task) {
                        // Clearing the field here keeps onDestroy from cancelling a task that has
                        // already ended.
                        navigationTask = null;
                        finish();
                    }
                });
        navigationTask.execute();
    }

    @Override
    protected void onDestroy() {
        if (navigationTask != null) {
            navigationTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * A site stub wins over any form in the destination; a form opens only when it has one and is
     * not ACCEPT_FAILED, and any other destination refuses the link.
     */
    private void open(Uri link, IntentNavigationTask.Destination destination) {
        FormResult form = destination.getFormResult();
        if (destination.getSiteUrlStub() != null) {
            handleSiteLink(destination.getSiteUrlStub(), destination.getPageUrlStub());
        } else if (form != null && form.hasForm() && form != FormResult.ACCEPT_FAILED) {
            SailActivityUtilsKt.processFormResult(form, link, destination.getTaskId(), false, false, false, form.isReact(), this);
        } else {
            showInvalidLinkMessage(this);
        }
    }
}
