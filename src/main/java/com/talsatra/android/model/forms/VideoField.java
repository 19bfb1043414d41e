package com.talsatra.android.model.forms;

import com.talsatra.android.ui.MediaMetadataServiceImpl;
import javax.inject.Inject;

/**
 * A form field that shows a video. Its services are injected by the application component.
 */
public class VideoField {
    @Inject
    MediaMetadataServiceImpl metadataRetriever;
}
