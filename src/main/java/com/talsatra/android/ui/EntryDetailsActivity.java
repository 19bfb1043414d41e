/*
 * Declares what an entry details screen gets by field injection: the session, a feed service,
 * adapter factories for feed, event-data and participant lists, a file manager, resources and the
 * React feature settings, all set by the members injector before use.
 */
package com.talsatra.android.ui;

import android.content.res.Resources;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.adapters.EventDataAdapterFactory;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.adapters.ParticipantsAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class EntryDetailsActivity extends AbstractLinkHandlingActivity {

    @Inject
    SessionManager session;

    @Inject
    FeedService service;

    @Inject
    FeedAdapterFactory feedAdapterFactory;

    @Inject
    EventDataAdapterFactory eventDataAdapterFactory;

    @Inject
    ParticipantsAdapterFactory participantsAdapterFactory;

    /**
     * A provider rather than one helper, so a helper can be got with get() wherever one is needed.
     */
    @Inject
    Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

    @Inject
    FileManager fileManager;

    @Inject
    Resources resource;

    @Inject
    ReactFeatures reactFeatures;
}
