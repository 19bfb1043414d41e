package com.talsatra.android.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.ui.fragments.AddAccountFragment;

/**
 * Adds an account: {@link AddAccountFragment} picks the server and starts the in-app browser
 * sign-in; the account it returns becomes the current one and the app goes on to its start page.
 */
public class AddAccountActivity extends AddEditAccountActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_account_activity);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.add_account_container, new AddAccountFragment())
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Utils.toRequestId(R.id.in_app_browser_auth_add_account) && resultCode == RESULT_OK
                && data != null) {
            // Added from the accounts screen, which takes it as a switch as it does a row's tap.
            if (getCallingActivity() != null) {
                setResult(RESULT_OK, data);
                finish();
                return;
            }
            accounts.setCurrentAccountId(data.getLongExtra("ACCOUNT_UPDATED_ID", -1));
            Intent home = new Intent(this, HomeActivity.class);
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
            finish();
        }
    }
}
