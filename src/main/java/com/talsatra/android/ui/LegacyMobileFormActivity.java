package com.talsatra.android.ui;



/**
 * Shows a legacy mobile form (extras FORM_URL, ENTRY_ID, FORM_NAME, IS_ACTION, IS_CHAINING and USE_REACT).
 */
public class LegacyMobileFormActivity extends AbstractLinkHandlingActivity {
}
