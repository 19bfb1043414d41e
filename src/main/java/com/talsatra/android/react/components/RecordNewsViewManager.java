/*
 * Exposes RecordNewsFieldView to React Native as AERecordNews, loading a short record news feed
 * into it and reporting its height back to JS. Setting recordNewsModel turns the string into a CDT
 * and, if it is a RecordNewsField with a record link, builds a feed URL for five entries. It then
 * starts a loader whose completion fills the view through a FeedAdapter and emits heightChange
 * with the fixed 90 dip. Later size changes come from the view's height callback, which converts
 * pixels to dip and emits heightChange only for a change of at least eight dip. initialHeight is
 * exported as 90 for the starting size.
 */
package com.talsatra.android.react.components;

import android.content.Context;

import androidx.loader.content.Loader;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Feed;
import com.talsatra.android.react.TalsatraReactPackage;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.adapters.FeedAdapter;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.forms.RecordNewsFieldView;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.tasks.SafeLoaderResult;
import com.talsatra.uri.RecordNewsUriTemplate;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.RecordLink;
import com.torneno.type.cdt.RecordNewsField;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public class RecordNewsViewManager extends SimpleViewManager<RecordNewsFieldView> {

    private static final String REACT_CLASS = "AERecordNews";
    /**
     * Must be the same string in the exported event mapping and in receiveEvent, or JS receives
     * events under a name it never registered.
     */
    private static final String HEIGHT_CHANGE_EVENT = "heightChange";
    private static final String INITIAL_HEIGHT = "initialHeight";

    private static final int MAX_ENTRY_COUNT = 5;
    // loading and empty takes up the same space
    private static final int LOADING_AND_EMPTY_HEIGHT_DIP = 90;
    /**
     * Compared in pixels after scaling by density: at density 2.0, any change under 16 px is not
     * reported.
     */
    private static final int PRECISION_RANGE_DIP = 8;
    /**
     * Id under which the completion listener is registered on each loader.
     */
    private static final int LOADER_LOAD_DATA = R.id.load_list_loader;

    private SessionManager session;
    private FeedService feedService;
    private FeedAdapterFactory feedAdapterFactory;
    /**
     * Kept as a provider and handed unresolved to every view.
     */
    private Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

    public RecordNewsViewManager(final SessionManager session, final FeedService feedService, 
            final FeedAdapterFactory feedAdapterFactory, 
            final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
        super();
        this.session = session;
        this.feedService = feedService;
        this.feedAdapterFactory = feedAdapterFactory;
        this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
    }

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        return super.createShadowNodeInstance();
    }

    @Override
    protected RecordNewsFieldView createViewInstance(ThemedReactContext reactContext) {
        // Each view gets its own callback, capturing the context it was created in, so its events
        // go out through that view's React context.
        final RecordNewsFieldView.OnHeightChangedCallback callback = new RecordNewsFieldView.OnHeightChangedCallback() {
            @Override
            public void onChanged(final RecordNewsFieldView view, final int height) {
                notifyPixelHeight(height, view, reactContext);
            }
        };

        return new RecordNewsFieldView(reactContext, session, callback, loadEntryAvatarTaskProvider,
                TalsatraReactPackage.getReactFieldHelper());
    }

    @Override
    public Map<String, Object> getExportedViewConstants() {
        // The 90 dip exported here matches the height emitted after each load completes.
        return MapBuilder.of(INITIAL_HEIGHT, LOADING_AND_EMPTY_HEIGHT_DIP);
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return ReactComponentFunctionsKt.getCustomEventMapping(HEIGHT_CHANGE_EVENT, "onHeightChange");
    }

    /**
     * Converts height from view into DIP
     *
     * @param pixelHeight       Height in regular pixels
     * @param recordNewsFieldView Record news view from which to update
     * @param context           React context view from which event can be emitted
     */
    private void notifyPixelHeight(int pixelHeight, RecordNewsFieldView recordNewsFieldView, Context context) {
        // Views with anything other than exactly one child, or outside a ReactContext, are skipped
        // silently, and JS keeps its last height.
        if (recordNewsFieldView.getChildCount() != 1 || !(context instanceof ReactContext)) {
            return;
        }

        final float screenDensity = context.getResources().getDisplayMetrics().density;
        final float heightDifference = Math.abs(recordNewsFieldView.getMeasuredHeight() - pixelHeight);

        // Example at density 3.0, where the threshold is 24 px: measured 300 px and new 320 px
        // differ by 20, so nothing is sent, while a new height of 330 px is sent as 110 dip.
        if(heightDifference < PRECISION_RANGE_DIP * screenDensity) {
            return;
        }

        // The int cast truncates, so 331 px at density 3.0 becomes 110 dip.
        notifyHeight((int) (pixelHeight / screenDensity), recordNewsFieldView, (ReactContext) context);
    }

    /**
     * Sends event to notify changes in height to the JS sub-component:
     *
     * @param height      New height of this view
     * @param recordNewsFieldView Record news view from which to emit from
     * @param reactContext View context in which we can emit our event
     */
    private void notifyHeight(final int height, final RecordNewsFieldView recordNewsFieldView,
                              final ReactContext reactContext) {
        final WritableMap map = Arguments.createMap();
        map.putInt("height", height);
        // The event is addressed by the view's React tag from getId() and carries a single height
        // entry in dip.
        reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(recordNewsFieldView.getId(),
                HEIGHT_CHANGE_EVENT, map);
    }

    @ReactProp(name = "recordNewsModel")
    public void setRecordNewsModel(final RecordNewsFieldView recordNewsFieldView, final String recordNewsModel) {
        AbstractCdt recordNewsField = Utils.createCdt(recordNewsModel, session.getTypeService());
        
        // Anything other than a RecordNewsField with a non-null record link is ignored, leaving
        // the view and any earlier load as they were.
        if (recordNewsField instanceof RecordNewsField && ((RecordNewsField)recordNewsField).getRecordNews() != null) {
            final RecordLink recordLink = ((RecordNewsField)recordNewsField).getRecordNews();
            recordNewsFieldView.setRecordNewsLink(recordLink);
            final RecordNewsUriTemplate uriTemplate = new RecordNewsUriTemplate(session.getUriTemplateProvider());
            // MAX_ENTRY_COUNT is passed as the entry count when building the URL.
            final String url = uriTemplate.getRecordNewsUrl(recordLink, MAX_ENTRY_COUNT);
            // A new loader is built on every accepted prop update.
            final com.talsatra.android.model.forms.RecordNewsField.RecordNewsLoader loader =
                    new com.talsatra.android.model.forms.RecordNewsField.RecordNewsLoader(
                    recordNewsFieldView.getContext(), feedService, url);

            // The listener is registered before startLoading, so the result has somewhere to go
            // when it arrives.
            loader.registerListener(LOADER_LOAD_DATA, new Loader.OnLoadCompleteListener<SafeLoaderResult<Feed>>() {
                @Override
                public void onLoadComplete(Loader<SafeLoaderResult<Feed>> loader, SafeLoaderResult<Feed> data) {
                    // An exception, a missing feed or missing entries all fall back to an empty
                    // list, so the view still gets an adapter, with zero entries.
                    List entries = data.hasException() || data.getData() == null || data.getData().getEntries() == null
                            ? Lists.newArrayList() : data.getData().getEntriesAsList();

                    FeedAdapter adapter = feedAdapterFactory.create(
                            recordNewsFieldView.getContext(), entries, false, null);
                    recordNewsFieldView.loadEntryViews(adapter);
                    // Always reports 90 dip, however many entries loaded. The cast holds because
                    // views are built from a ThemedReactContext, and any real size change then
                    // arrives through the height callback.
                    notifyHeight(LOADING_AND_EMPTY_HEIGHT_DIP, recordNewsFieldView,
                            (ReactContext) recordNewsFieldView.getContext());
                }
            });
            loader.startLoading();
            recordNewsFieldView.indicateLoading();
        }
    }

    @ReactProp(name = "refreshMe")
    public void setRefreshMe(final RecordNewsFieldView recordNewsFieldView, final String refreshText) {
        // Does nothing
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }
}
