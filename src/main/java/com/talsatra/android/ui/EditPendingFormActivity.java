package com.talsatra.android.ui;

import com.talsatra.android.database.SitesTaskRepository;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Edits a form saved on the device (extras FORM_NAME, FORM_UUID and WAS_SAVED_TASK).
 */
public class EditPendingFormActivity extends AbstractLinkHandlingActivity {

    @Inject
    Bus bus;
    @Inject
    SitesTaskRepository sitesTaskRepository;
}
