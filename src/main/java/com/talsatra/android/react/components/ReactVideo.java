/*
 * Exposes VideoViewPlaceHolderView to React Native under the component name AEVideo. Each created
 * view receives the shared preview cache and the media metadata service, and three JS props are
 * forwarded to view setters.
 */
package com.talsatra.android.react.components;

import androidx.collection.ArrayMap;

import com.talsatra.android.ui.MediaMetadataService;
import com.talsatra.android.ui.VideoViewPlaceHolderView;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class ReactVideo extends SimpleViewManager<VideoViewPlaceHolderView> {

    private static final String REACT_CLASS = "AEVideo";

    /**
     * The same map instance is handed to every view this manager creates, so all of them share its
     * contents.
     */
    private final ArrayMap<String, Object> videoPreviewCache;

    private MediaMetadataService mediaMetadataService;

    public ReactVideo (ArrayMap<String, Object> videoPreviewCache, MediaMetadataService mediaMetadataService) {
        this.videoPreviewCache = videoPreviewCache;
        this.mediaMetadataService = mediaMetadataService;

    }

    /**
     * React calls these prop setters whenever the JS value changes, and each forwards the value
     * unchanged to the view.
     */
    @ReactProp(name = "maxWidth")
    public void setMaxWidth(VideoViewPlaceHolderView view, int width) {
        view.setMaxWidth(width);
    }

    @ReactProp(name = "activityHeight")
    public void setActivityHeight(VideoViewPlaceHolderView view, int height) {
        view.setActivityHeight(height);
    }

    @ReactProp(name = "videoSrc")
    public void setVideo(VideoViewPlaceHolderView view, String url) {
        view.setVideoUrlString(url);
    }

    @Override
    protected VideoViewPlaceHolderView createViewInstance(final ThemedReactContext reactContext) {
        // The cache and service are set right after construction, before React applies any props
        // to the new view.
        VideoViewPlaceHolderView view = new VideoViewPlaceHolderView(reactContext);
        view.setVideoPreviewCache(videoPreviewCache);
        view.setMediaMetadataService(mediaMetadataService);
        return view;
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }
}
