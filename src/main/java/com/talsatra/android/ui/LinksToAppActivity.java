package com.talsatra.android.ui;



/**
 * Opens a link to the app, such as one of a notification.
 */
public class LinksToAppActivity extends AbstractLinkHandlingActivity {
}
