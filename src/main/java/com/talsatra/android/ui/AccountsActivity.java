package com.talsatra.android.ui;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.Dates;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.CustomFontDownloadManager;

import javax.inject.Inject;

/**
 * Lists the accounts kept on the device.
 */
public class AccountsActivity extends BaseTalsatraActivity {

    @Inject
    AvatarCache avatarCache;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    TalsatraConfigurations talsatraConfigurations;
    @Inject
    Dates dates;
    @Inject
    CustomFontDownloadManager customFontDownloadManager;
}
