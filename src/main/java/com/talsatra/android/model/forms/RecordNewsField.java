package com.talsatra.android.model.forms;

import android.content.Context;

import com.talsatra.android.model.Feed;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.tasks.SafeAsyncTaskLoader;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A form component that shows the news feed of a record. Its services are injected by the
 * application component.
 */
public class RecordNewsField {
    @Inject
    SessionManager sessionManager;

    @Inject
    FeedService feedService;

    @Inject
    FeedAdapterFactory feedAdapterFactory;

    @Inject
    Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

    /**
     * Loads the feed at a URL (see RecordNewsUriTemplate) on the loader's thread; a failure is
     * delivered in the result.
     */
    public static class RecordNewsLoader extends SafeAsyncTaskLoader<Feed> {
        private final FeedService feedService;
        private final String url;

        public RecordNewsLoader(Context context, FeedService feedService, String url) {
            super(context);
            this.feedService = feedService;
            this.url = url;
        }

        @Override
        public Feed safeLoadInBackground() throws Exception {
            return feedService.fetchFeed(url);
        }
    }
}
