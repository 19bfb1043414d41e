package com.talsatra.android.ui;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Branding;
import com.talsatra.android.roboguice.RoboActionBarActivity;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.fragments.HomeFragment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import javax.inject.Inject;

/**
 * Base activity that shows one fragment per tab.
 * <p/>
 * Subclasses define their tabs in <code>onCreateTabs()</code> and call <code>onTabsSetUp</code> once the views
 * holding the tab host and tab widget are available.
 */
public abstract class AbstractTabsActivity extends RoboActionBarActivity implements TabHost.OnTabChangeListener {

    private static final float TAB_ICON_ENABLE_OPACITY = 1f;

    private static final float TAB_ICON_DISABLE_OPACITY = .6f;

    private static final String BUNDLE_KEY_LAST_TAB_INDEX = "lastTabIndex";
    private static final String BUNDLE_KEY_LAST_TAB_TAG = "lastTabTag";

    private TabHost tabs;
    private LinearLayout tabWidget;
    private Fragment currentFragmentOnScreen;

    private String lastTabTag;

    private int lastTabIndex;

    @Inject
    SessionManager sessionManager;

    @Inject
    Application app;

    /**
     * Called when the activity is created. Restores the last selected tab, if any.
     *
     * @param savedInstanceState Bundle containing the last state of the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without saved state, lastTabTag stays null and the first tab is shown.
        if (savedInstanceState != null) {
            lastTabTag = savedInstanceState.getString(BUNDLE_KEY_LAST_TAB_TAG);
            lastTabIndex = savedInstanceState.getInt(BUNDLE_KEY_LAST_TAB_INDEX);
        }
    }

    /** Releases the references to the tab views and the current fragment. */
    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        tabs = null;
        tabWidget = null;
        currentFragmentOnScreen = null;
    }

    /** Schedules each of the created fragments to be added to the tabhost. */
    protected final void onTabsSetUp() {
        onTabsSetUp(null);
    }

    /** Schedules each of the created fragments to be added to the tabhost. */
    protected final void onTabsSetUp(@Nullable String tagToSelect) {
        tabs = findViewById(android.R.id.tabhost);
        tabWidget = findViewById(R.id.tabwidget);
        boolean selectedRequestedTab = false;

        if (tabs == null || tabWidget == null) {
            // the tab views are not available, so there is nothing to set up
            return;
        }

        // onCreateTabs is called again on every tab change, so it must return the same fragment
        // instances in the same order each time. Fragment equality is identity, so new instances
        // would never match currentFragmentOnScreen or the fragments found visible.
        Map<String, TabFragmentHolder> tabsToFragments = onCreateTabs();
        if (tabsToFragments.isEmpty()) {
            return;
        }

        // necessary to init the TabHost, subclass implementation do not need to worry
        tabs.setup();//Call this before addTab

        // add each of the tabsToFragments to the tab host.
        // this needs to be done before tabs are selected.
        for (Entry<String, TabFragmentHolder> item : tabsToFragments.entrySet()) {
            TabFragmentHolder fragmentHolder = item.getValue();
            // Map keys become the tab tags, and map iteration order becomes tab order and tab
            // index. tabIcon is unboxed to int here, so a null icon throws NullPointerException.
            tabs.addTab(createTabIndicator(item.getKey(), fragmentHolder.getTabIcon(), fragmentHolder.getTabTitle()));

            // A null tagToSelect never matches, so the saved or first tab is used instead.
            if (item.getKey().equals(tagToSelect)) {
                selectedRequestedTab = true;
            }
        }

        tabs.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabs.getTabWidget().setDividerDrawable(getResources().getDrawable(R.color.transparent));
        tabs.setOnTabChangedListener(this);

        // With a single tab, the tab bar is hidden and the toolbar keeps its elevation.
        if (tabs.getTabWidget().getTabCount() <= 1) {
            tabWidget.setVisibility(View.GONE);
        } else {
            //remove the elevation of the toolbar so it matches up with the tab bar.
            getSupportActionBar().setElevation(0);
        }

        // This must follow the addTab loop, because only tab views that already exist get the
        // touch listener.
        configureScrollToTop(tabs);

        //Initialize the first tab to be visible
        if (selectedRequestedTab) {
            onTabChanged(tagToSelect);
            tabs.setCurrentTabByTag(tagToSelect);
        } else if (lastTabTag != null) {
            onTabChanged(lastTabTag);
            // The saved index, not the saved tag, picks the tab, so it is only correct while
            // onCreateTabs keeps the same tab order.
            tabs.setCurrentTab(lastTabIndex);
        } else {
            // With no requested or saved tab, the first map entry is shown; the map is non-empty
            // because of the earlier return.
            onTabChanged(tabsToFragments.keySet().iterator().next());
        }
    }

    /**
     * Shows the fragment of the selected tab and then calls the onAfterTabChanged abstract method
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    public final void onTabChanged(@NonNull String tabTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        //we need to detach all tab fragments that are currently visible.
        Map<String, TabFragmentHolder> tabsToFragments = onCreateTabs();
        for (Entry<String, TabFragmentHolder> tab : tabsToFragments.entrySet()) {
            TabFragmentHolder value = tab.getValue();
            Fragment fragment = value.getFragment();
            if (fragment != null && fragment.isVisible()) {
                fragmentTransaction.detach(fragment);
            }
        }
        updateTabIcons(tabs, tabsToFragments.size());
        // tabTag must be one of the keys returned by onCreateTabs; an unknown tag makes get()
        // return null and this line throws NullPointerException.
        configureTabFragment(tabTag, tabsToFragments.get(tabTag).getFragment(), fragmentManager, fragmentTransaction,
                tabsToFragments.get(tabTag).getTabTitle());
        invalidateOptionsMenu();
        onAfterTabChanged();
        // Read after the switch, so the saved state reflects the tab now selected.
        lastTabIndex = tabs.getCurrentTab();
        lastTabTag = tabs.getCurrentTabTag();
    }

    /*
     * Dims the icons of the first numberOfTabs tabs and highlights the icon of the current tab.
     */
    @VisibleForTesting
    final void updateTabIcons(TabHost tabHost, int numberOfTabs) {
        //Start with all tabs dimmed
        for (int i = 0; i < numberOfTabs; i++) {
            // numberOfTabs must not exceed the tab count; getChildTabViewAt returns null past the
            // end, and applyViewOpacity then throws.
            applyViewOpacity(tabHost.getTabWidget().getChildTabViewAt(i), false);
        }
        applyViewOpacity(tabHost.getTabWidget().getChildTabViewAt(tabHost.getCurrentTab()), true);
    }

    private final void configureTabFragment(@NonNull String tabTag, @NonNull Fragment fragment,
                                            @NonNull FragmentManager fragmentManager, @NonNull FragmentTransaction fragmentTransaction,
                                            String tabTitle) {
        // Selecting the fragment already on screen does nothing. The caller's transaction is then
        // never committed, so the detaches it queued are dropped.
        if (currentFragmentOnScreen != null && currentFragmentOnScreen.equals(fragment)) {
            return;
        }

        // Selecting by tag here keeps the TabHost in step when this is called directly rather than
        // through the listener.
        tabs.setCurrentTabByTag(tabTag);

        currentFragmentOnScreen = fragment;

        //tab fragments should not add themselves to the back stack so we remove that capability before adding anything to it.
        fragmentTransaction.disallowAddToBackStack();

        //only add the fragment if it is not already in the fragment manager
        if (fragmentManager.findFragmentByTag(tabTag) == null) {
            // replace runs only the first time a tag is seen; afterwards attach alone shows the
            // previously detached fragment again.
            fragmentTransaction.replace(R.id.tab_placeholder_view, fragment, tabTag);
        }
        fragmentTransaction.attach(fragment);
        fragmentTransaction.commit();

        updateActionBar(tabTitle, 0);
        // Runs the commit at once, so the new fragment is attached before onAfterTabChanged is
        // called.
        fragmentManager.executePendingTransactions();
    }

    /**
     * Called after the selected tab has been changed
     */
    abstract void onAfterTabChanged();

    @VisibleForTesting
    Fragment getCurrentVisibleTabFragment() {
        return currentFragmentOnScreen;
    }

    /**
     * Abstract method subclasses should override and use to define the tabs active in the activity and their
     * respective fragments
     */
    @VisibleForTesting
    abstract LinkedHashMap<String, TabFragmentHolder> onCreateTabs();

    @VisibleForTesting
    final String getCurrentTabTag(){
        // Requires onTabsSetUp to have found the tab views; before that and after onDestroy, tabs
        // is null.
        return tabs.getCurrentTabTag();
    }

    /** {@inheritDoc} */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved when the tab views were never found, so a restore falls back to the
        // first tab.
        if (tabs != null && outState != null) {
            outState.putInt(BUNDLE_KEY_LAST_TAB_INDEX, lastTabIndex);
            outState.putString(BUNDLE_KEY_LAST_TAB_TAG, lastTabTag);
        }
    }

    /**
     * Subclasses return true to apply the session's custom typefaces to the title.
     */
    boolean shouldApplyCustomFonts() {
        return false;
    }

    /*
     * Applies opacity changes to the given views to indicate enabled/disabled status
     */
    private void applyViewOpacity(View view, boolean enableOpacity) {
        // Each tab view must contain R.id.actionbar_tab_icon, as views built by createTabIndicator
        // do.
        ImageView iv = view.findViewById(R.id.actionbar_tab_icon);
        iv.setAlpha(enableOpacity ? TAB_ICON_ENABLE_OPACITY : TAB_ICON_DISABLE_OPACITY);
    }

    /**
     * Factory that builds a specifically formatted custom view using the provided tab icon and title, this new view is
     * then added as a new tab with the provided tag.  Tag must be unique
     *
     * @param tag        used to identify the tab
     * @param iconResId  the icon to show in the tab
     * @param tabTitle   tab title for a11y
     * @return newly created tab
     */
    final TabHost.TabSpec createTabIndicator(String tag, int iconResId, String tabTitle) {
        final LinearLayout indicator = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.actionbar_tab_view,
                null);

        // The scroll-to-top listener compares this tag, ignoring case, with the current tab tag.
        indicator.setTag(tag);
        final ImageView iv = indicator.findViewById(R.id.actionbar_tab_icon);
        iv.setContentDescription(tabTitle);
        iv.setImageResource(iconResId);
        iv.setVisibility(View.VISIBLE);

        // TabHost needs content for each tab, but fragments are shown in R.id.tab_placeholder_view
        // instead.
        return tabs.newTabSpec(tag).setIndicator(indicator).setContent(new DummyTabFactory());
    }

    /**
     * Class used to make valid calls to <code>setContent</code> for each tab. The {@code createTabContent()} needs to return a {@code View}
     * so, since fragments are always used, this class just returns an empty {@code View}.
     */
    private final class DummyTabFactory implements TabHost.TabContentFactory {

        /** {@inheritDoc} */
        @Override
        public View createTabContent(String tag) {
            // Zero minimum size keeps the placeholder from taking space.
            View dummyContent = new View(AbstractTabsActivity.this);
            dummyContent.setMinimumWidth(0);
            dummyContent.setMinimumHeight(0);
            return dummyContent;
        }
    }

    /**
     * Applies the branding colors to the action bar and shows {@code tabTitle}, using the small title layout when it
     * does not fit next to {@code actionButtons} action buttons
     */
    protected void updateActionBar(String tabTitle, int actionButtons) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }


        // app must be an TalsatraApplication, or this cast throws ClassCastException.
        TalsatraApplication application = (TalsatraApplication) app;
        Branding branding = application.getBranding();
        actionBar.setBackgroundDrawable(new ColorDrawable(branding.getNavigationBarColor()));
        updateHomeIndicator(branding);
        BaseTalsatraActivity.setNotificationBarColor(branding.getStatusBarColor(), getWindow());

        // A blank title is set as the plain title, and no custom view is built.
        if (Utils.isStringBlank(tabTitle)) {
            actionBar.setTitle(tabTitle);
            return;
        }

        Resources resources = getResources();
        Paint paint = new Paint();
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The size is given in sp and converted to pixels. Width is measured with the default bold
        // face, even when a custom typeface is applied below.
        paint.setTextSize(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        resources.getInteger(R.integer.actionbar_title_text_size),
                        resources.getDisplayMetrics()));

        float length = paint.measureText(tabTitle);

        int buttonMinWidth = resources.getDimensionPixelSize(R.dimen.action_button_min_width);

        TextView textViewTitle;

        Rect rect = new Rect();
        View view = getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);

        // The title must fit in the visible window width minus one more button slot than
        // actionButtons. For example, 1080px wide with 144px slots and 0 buttons leaves 936px.
        // With 2 buttons it leaves 648px. Longer titles use the small layout.
        if ((length < (Math.abs(rect.right - rect.left) - buttonMinWidth * (actionButtons + 1)))) {
            textViewTitle = (TextView) getLayoutInflater().inflate(R.layout.actionbar_title_normal, null);
        } else {
            textViewTitle = (TextView) getLayoutInflater().inflate(R.layout.actionbar_title_small, null);
        }

        textViewTitle.setText(tabTitle);
        textViewTitle.setTextColor(branding.getActiveColor());
        if (shouldApplyCustomFonts()) {
            // Prefers the session's bold typeface, then its regular one. If both are null, the
            // layout's own typeface stays.
            if (sessionManager.getBoldTypeface() != null) {
                textViewTitle.setTypeface(sessionManager.getBoldTypeface());
            } else if (sessionManager.getRegularTypeface() != null) {
                textViewTitle.setTypeface(sessionManager.getRegularTypeface());
            }
        } else {
            // A null typeface resets the title to the default one.
            textViewTitle.setTypeface(null);
        }

        actionBar.setCustomView(textViewTitle);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @VisibleForTesting
    void updateHomeIndicator(Branding branding) {
        ImageView imageView = getHomeIndicatorImage();
        if (imageView == null) {
            return;
        }
        // The home indicator image must be a LayerDrawable, or this cast throws
        // ClassCastException.
        LayerDrawable drawable = (LayerDrawable) imageView.getDrawable();
        Drawable hamburgerMenu = drawable.findDrawableByLayerId(R.id.hamburger_menu);
        Drawable logoDrawable = drawable.findDrawableByLayerId(R.id.logenze);
        Drawable taskCountDrawable = drawable.findDrawableByLayerId(R.id.task_count_number);

        // Without the menu layer nothing is tinted. Without the logo layer only the menu is
        // tinted. The task count layer is optional.
        if (hamburgerMenu == null) {
            return;
        }
        hamburgerMenu.setTint(branding.getActiveColor());

        if (logoDrawable == null) {
            return;
        }
        logoDrawable.setTint(branding.getAccentColor());
        if (taskCountDrawable != null) {
            taskCountDrawable.setTint(branding.getContrastingTextColor());
        }
    }

    public ImageView getHomeIndicatorImage() {
        // The home button is the first ImageView child of the action bar or toolbar.
        ViewGroup homeToolbar = findViewById(R.id.action_bar);

        // Fall back to the toolbar.
        if (homeToolbar == null) {
            homeToolbar = findViewById(R.id.toolbar);
        }

        if (homeToolbar == null) {
            return null;
        }

        // Only direct children are searched, and the first ImageView wins.
        for (int index = 0; index < homeToolbar.getChildCount(); index++) {
            View child = homeToolbar.getChildAt(index);
            if (child instanceof ImageView) {
                return (ImageView) child;
            }
        }
        return null;
    }

    private void configureScrollToTop(final TabHost tabHost) {
        TabWidget tw = tabHost.getTabWidget();
        int childCount = tw.getChildCount();
        for (int i = 0; i < childCount; i++) {
            tw.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // The touch arrives before the tab widget switches tabs, so the tag still
                    // matches only when the already selected tab is tapped again.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        String currentTabTag = tabHost.getCurrentTabTag();

                        // if we are already on the tab for which we are attempting to configure scrollToTop
                        if (currentTabTag.equalsIgnoreCase((String) view.getTag())) {
                            Fragment currentVisibleTabFragment = getCurrentVisibleTabFragment();
                            if (currentVisibleTabFragment instanceof HomeFragment) {
                                ((HomeFragment) currentVisibleTabFragment).scrollToTop();
                            }
                        }
                    }
                    // Returning false leaves the touch to the tab widget, so normal tab selection
                    // still happens.
                    return false;
                }
            });
        }
    }

    /**
     * Holds a template for a specific Fragment, it's tab title and its tab icon.
     * Provides the information required by each tab to build the fragment, tab title and icon displayed in the tab header
     */
    static class TabFragmentHolder {
        private final Fragment fragment;
        private final Integer tabIcon;
        private final String tabTitle;

        public TabFragmentHolder(Fragment fragment, Integer tabIcon, String tabTitle) {
            this.fragment = fragment;
            this.tabIcon = tabIcon;
            this.tabTitle = tabTitle;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public Integer getTabIcon() {
            return tabIcon;
        }

        public String getTabTitle() {
            return tabTitle;
        }
    }
}
