package com.talsatra.android.ui.forms;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.talsatra.android.react.ReactFieldHelper;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.adapters.FeedAdapter;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.torneno.type.cdt.RecordLink;

import javax.inject.Provider;

/**
 * Shows the latest news entries of a record in a form. The view holds exactly one child: a
 * vertical container that holds either a progress bar while the feed loads or the entries' rows.
 * Whenever the rows need another height than the view has, the height callback is told.
 */
public class RecordNewsFieldView extends FrameLayout {

    /**
     * Told the height, in pixels, that the view's content needs.
     */
    public interface OnHeightChangedCallback {
        void onChanged(RecordNewsFieldView view, int height);
    }

    private final SessionManager session;
    private final OnHeightChangedCallback heightChangedCallback;
    private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;
    private final ReactFieldHelper reactFieldHelper;
    private final LinearLayout container;

    private RecordLink recordNewsLink;
    private int lastReportedHeight = -1;

    public RecordNewsFieldView(Context context, SessionManager session, OnHeightChangedCallback heightChangedCallback,
                               Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
                               ReactFieldHelper reactFieldHelper) {
        super(context);
        this.session = session;
        this.heightChangedCallback = heightChangedCallback;
        this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
        this.reactFieldHelper = reactFieldHelper;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public RecordLink getRecordNewsLink() {
        return recordNewsLink;
    }

    public void setRecordNewsLink(RecordLink recordNewsLink) {
        this.recordNewsLink = recordNewsLink;
    }

    /**
     * Replaces the rows with a progress bar until the entries arrive.
     */
    public void indicateLoading() {
        container.removeAllViews();
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        container.addView(progressBar, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        requestLayout();
    }

    /**
     * Replaces what the view shows with one row per entry of the adapter.
     */
    public void loadEntryViews(FeedAdapter adapter) {
        container.removeAllViews();
        for (int position = 0; position < adapter.getCount(); position++) {
            View row = adapter.getView(position, null, container);
            container.addView(row);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height React gives the view may differ from what the rows need: measure the rows at
        // their own height and report it, once per new height.
        container.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int contentHeight = container.getMeasuredHeight();
        if (contentHeight != lastReportedHeight && heightChangedCallback != null) {
            lastReportedHeight = contentHeight;
            heightChangedCallback.onChanged(this, contentHeight);
        }
    }
}
