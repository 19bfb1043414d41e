package com.talsatra.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talsatra.android.model.Branding;

/**
 * A strip of tab titles above a ViewPager: one tab for each page of the pager's adapter, the
 * selected one drawn in the active colour. A tap on a tab shows its page; while the layout is
 * disabled the tap goes to the listener instead, which may replay it with performClickOnTab.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Told of a tap on a tab while the tabs are disabled.
     */
    public interface SlidingTabListener {
        void onDisabledTabClicked(View tab);
    }

    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private SlidingTabListener listener;
    private int activeColor = Color.WHITE;
    private int inactiveColor = Color.LTGRAY;

    /** Set on the pager once, however often the tabs are rebuilt, so each page change is told once. */
    private final ViewPager.OnPageChangeListener pagerListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateSelection();
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setListener(SlidingTabListener listener) {
        this.listener = listener;
    }

    /**
     * Passed the pager's page changes after the tab strip has followed them.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void updateBranding(Branding branding) {
        if (branding.getNavigationBarColor() != null) {
            setBackgroundColor(branding.getNavigationBarColor());
        }
        if (branding.getActiveColor() != null) {
            activeColor = branding.getActiveColor();
        }
        if (branding.getContrastingTextColor() != null) {
            inactiveColor = branding.getContrastingTextColor();
        }
        updateSelection();
    }

    public void setViewPager(ViewPager pager) {
        tabStrip.removeAllViews();
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pagerListener);
        }
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(pagerListener);
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isEnabled()) {
                        performClickOnTab(view);
                    } else if (listener != null) {
                        listener.onDisabledTabClicked(view);
                    }
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        updateSelection();
    }

    /**
     * Shows the page of the given tab view.
     */
    public void performClickOnTab(View tab) {
        int index = tabStrip.indexOfChild(tab);
        if (index >= 0 && viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }

    private void updateSelection() {
        int selected = viewPager == null ? -1 : viewPager.getCurrentItem();
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setTextColor(i == selected ? activeColor : inactiveColor);
        }
    }
}
