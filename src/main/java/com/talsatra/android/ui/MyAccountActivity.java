package com.talsatra.android.ui;



/**
 * Shows the account of a kiosk device (extras USERNAME, ACCOUNT_ID and EXTRA_KIOSK_MODE).
 */
public class MyAccountActivity extends AddEditAccountActivity {
}
