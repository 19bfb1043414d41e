package com.talsatra.android.ui;

import com.talsatra.android.service.FileManager;

import javax.inject.Inject;

/**
 * The base of the screens that attach files to what they send.
 */
public abstract class AbstractAttachmentAwareActivity extends BaseTalsatraActivity {

    @Inject
    FileManager fileManager;
}
