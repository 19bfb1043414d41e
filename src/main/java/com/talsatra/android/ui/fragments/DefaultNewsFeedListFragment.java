package com.talsatra.android.ui.fragments;

import com.talsatra.android.model.Link;
import com.talsatra.android.model.TempoFilter;
import com.talsatra.android.service.SessionManager;

/**
 * The Tempo news tab: the feed of the session's news link.
 */
public class DefaultNewsFeedListFragment extends FeedListFragment {

    @Override
    protected TempoFilter getFilter() {
        Link news = session.getLinks().get(SessionManager.NEWS_LINK);
        return news == null ? null : new TempoFilter(news.getHref(), news.getRel());
    }
}
