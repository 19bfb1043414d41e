package com.talsatra.android.ui;

import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Shows a form of the server's dynamic interface (extras FORM_URL, ENTRY_ID, FORM_NAME, FORM_UUID, IS_ACTION and IS_CHAINING).
 */
public class SailFormActivity extends AbstractLinkHandlingActivity {

    @Inject
    Bus bus;
    @Inject
    AccountDataDbProvider dataProvider;
    @Inject
    CacheControllerProvider cacheControllerProvider;
}
