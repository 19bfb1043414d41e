package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import javax.inject.Inject;

/**
 * A form field that shows rich text, images included. Its services are injected by the application component.
 */
public class RichTextDisplayField {
    @Inject
    SessionManager sessionManager;

    @Inject
    FileManager fileManager;

    @Inject
    NetworkChangeReceiverImpl networkReceiver;
}
