package com.talsatra.android.model.forms;

/**
 * A form component that lists the items of a feed. Its services are injected by the application component.
 */
public class FeedItemContainer extends AbstractFeedItemContainer {
}
