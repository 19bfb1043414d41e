package com.talsatra.android.model.forms;

/**
 * A form component that lists the feed items of a record. Its services are injected by the application component.
 */
public class RecordFeedItemContainerCreator extends AbstractFeedItemContainer {
}
