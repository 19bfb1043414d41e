package com.talsatra.android.model.forms;

import com.talsatra.android.ui.adapters.FeedItemAdapterFactory;
import javax.inject.Inject;

/**
 * A form component that lists feed items. Its services are injected by the application component.
 */
public abstract class AbstractFeedItemContainer {
    @Inject
    FeedItemAdapterFactory adapterFactory;
}
