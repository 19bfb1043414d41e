package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talsatra.android.R;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Branding;
import com.talsatra.android.model.SimpleSitesHeader;
import com.talsatra.android.service.FileService;
import com.talsatra.android.ui.adapters.SitesTabPagerAdapter;
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment;
import com.talsatra.android.widget.SlidingTabLayout;
import com.talsatra.android.widget.helper.NavigationDrawer;

import timber.log.Timber;

/**
 * Handles the rendering logic for the SitesActivity.
 */
class SitesActivityViewController {

  private SitesActivity activity;

  String myProfile;
  String cancelDialogBody;
  String yesDialogOption;
  String noDialogOption;

  @BindView(R.id.viewpager)
  ViewPager pager;

  private int lastTabPosition;
  private Unbinder unbinder;
  private boolean tabsEnabled = true;

  /**
   * ButterKnife binds the pager from the activity's views, so the activity's content view must
   * already be set. The given position is the tab that buildTabs restores.
   */
  SitesActivityViewController(SitesActivity sitesActivity, int lastTabPosition) {
    this.activity = sitesActivity;
    this.lastTabPosition = lastTabPosition;
    this.unbinder = ButterKnife.bind(this, sitesActivity);
  }

  /**
   * After this runs, calls that reach the activity, such as setTabsEnabled, buildTabs or the
   * dialog listener, throw NullPointerException.
   */
  public void destroy() {
    this.activity = null;
    unbinder.unbind();
  }

  int getLastTabPosition() {
    return lastTabPosition;
  }

  /**
   * Allows the ViewPager to navigate to the correct tab stub
   * @param header The structure of the site tabs
   * @param stub A link that specifies the tab that should be navigated to
   */
  void loadTab(SimpleSitesHeader header, String stub) {
    // A negative index means the stub matched no tab, and the pager stays on its current page.
    int tabIndex = header.getTabIndexFromStub(stub);
    if (tabIndex >= 0) {
      pager.setCurrentItem(tabIndex);
    }
  }

  /**
   * Constructs the appropriate tabs in the SlidingTabLayout. The ViewPager syncs to those tabs
   * and responds to paging based on the tabs listed here.
   * @param headerLayout SimpleSitesHeader object detailing the site's layout
   * @param branding Stores various site branding properties (icons, colors, etc)
   * @param tabLayout Tab layout in the given view
   */
  void buildTabs(final SimpleSitesHeader headerLayout, Branding branding,
      SlidingTabLayout tabLayout) {
    // With no header, nothing is built and the tab layout is left as it was.
    if (headerLayout == null) {
      return;
    }

    tabLayout.setEnabled(tabsEnabled);
    final SimpleSitesHeader.SimpleSitesTab[] tabs = headerLayout.getTabs();
    // The tab strip is only shown and branded when there are at least two tabs. With one tab, its
    // visibility is not changed here.
    if (tabs.length > 1) {
      tabLayout.setVisibility(View.VISIBLE);
      tabLayout.updateBranding(branding);
    }
    tabLayout.setListener(activity);

    SitesTabPagerAdapter adapter = new SitesTabPagerAdapter(activity, tabs);
    if (lastTabPosition >= tabs.length) {
      lastTabPosition = 0;
    }
    // Prepare action bar for the selected tab
    if (tabs.length > 0) {
      activity.updateActionBar(tabs[lastTabPosition].getTitle(), 0);
    }
    pager.setAdapter(adapter);
    // Select the last position
    pager.setCurrentItem(lastTabPosition);
    tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Only fire actions when the tab is different than before
        if (position != lastTabPosition) {
          SimpleSitesHeader.SimpleSitesTab tab = headerLayout.getTab(position);
          activity.clearActions();
          //Prepare action bar on a tab swipe check SitesActivity
          activity.updateActionBar(tab.getTitle(), 0);
          activity.loadPage(tab.getPage());

          // Re-render action bar buttons after a page is fetched
          activity.invalidateOptionsMenu();
        }
        // This is updated even when the position is unchanged, so getLastTabPosition always
        // matches the last selected page.
        lastTabPosition = position;
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    tabLayout.setViewPager(pager);
  }

  void setTabsEnabled(boolean enabled) {
    this.tabsEnabled = enabled;
    // The flag is kept so that a later buildTabs applies the same enabled state to the rebuilt tab
    // layout.
    activity.getTabLayout().setEnabled(tabsEnabled);
  }

  /**
   * Grabs the Site logo from Sites branding and renders to the navigation drawer
   * @param drawer NavigationDrawer for the Sites
   * @param branding Stores various site branding properties (icons, colors, etc)
   * @param fileService File service for the site
   */
  public void fetchSitesLogo(final NavigationDrawer drawer, final Branding branding,
      final FileService fileService) {
    if (drawer == null) {
      return;
    }
    if (branding == null || Utils.isStringBlank(branding.getLogoUrl())) {
      return;
    }
    // The logo is downloaded off the main thread. Any exception is logged and turned into null,
    // which onPostExecute ignores, leaving the drawer's logo unchanged.
    new AsyncTask<Void, Void, Bitmap>() {
      @Override
      protected Bitmap doInBackground(Void... params) {
        try {
          return fileService.downloadAvatar(Uri.parse(branding.getLogoUrl()));
        } catch (Exception e) {
          Timber.e(e, "Unable to download sites logo");
          return null;
        }
      }

      @Override
      protected void onPostExecute(Bitmap bitmap) {
        if (bitmap == null) {
          return;
        }
        drawer.updateSiteLogo(bitmap, branding.getNavigationBarColor());
      }
    }.execute();
  }

  void onSitesLogoClicked() {
    // Index 0 is the first tab of the site.
    pager.setCurrentItem(0);
  }

  void onDrawerHeaderClicked(SimpleSitesHeader header, ReactFeatures reactFeatures) {
    if (header == null) {
      return;
    }
    SimpleSitesHeader.SimpleSitesProfileLink profileLink = header.getProfileLink();
    if (profileLink == null) {
      return;
    }
    Intent intent = AbstractLinkHandlingActivity
        .getRecordDetailsIntent(profileLink.getDashboard(), profileLink.getRecordUri(),
            myProfile, activity, reactFeatures);
    intent.putExtra("recordReference", profileLink.getRecordRef());
    activity.startActivity(intent);
  }

  void showDirtyFormDialog(View view) {
    new GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder("",
        cancelDialogBody)
        .positiveLabelButton(yesDialogOption)
        .negativeButton(noDialogOption)
        .listener(createWarningDialogListener(view))
        .create()
        .show(activity.getSupportFragmentManager(), "genericDialogFragmentTag");
  }

  private GenericAlertDialogFragment.DialogActions createWarningDialogListener(final View view) {
    return new GenericAlertDialogFragment.DialogActions() {
      @Override
      public void onPositiveButtonClick(Activity activity) {
        setTabsEnabled(true);
        // Tabs are re-enabled before the click is replayed, so the tab layout handles it. The
        // outer activity is named explicitly because the callback parameter shadows it.
        SitesActivityViewController.this.activity.getTabLayout().performClickOnTab(view);
      }

      @Override
      public void onNegativeButtonClick(Activity activity) {
        // Stay on the current page
      }

      @Override
      public void onNeutralButtonClick() {
        // Stay on the current page
      }
    };
  }

  /**
   * Base activity for Sites that handles switching between Sites pages
   */
  abstract static class SitesActivity extends AbstractHomeActivity implements
      SlidingTabLayout.SlidingTabListener {

    protected boolean showActivityIndicator;
    protected SitesActivityViewController viewController;
    protected SimpleSitesHeader header;

    abstract void clearActions();

    /**
     * To be overriden, called when Sites Page is switched to a different page.
     * @param page The url partial of the page that Sites is to load
     */
    abstract void loadPage(String page);

    protected abstract SlidingTabLayout getTabLayout();

    @Override
    protected void handleSiteLink(String siteUrlStub, String pageUrlStub) {
      // Only links to the site that is currently open are handled in place. Links to any other
      // site, or any link when no current site stub is set, go to the parent handler.
      String currentSiteUrlStub = accounts.getCurrentAccount().getCurrentSiteUrlStub();
      if (currentSiteUrlStub != null && currentSiteUrlStub.equals(siteUrlStub)) {
        String activeStub = header.getStubFromTabIndex(viewController.getLastTabPosition());
        if (shouldSwitchPage(pageUrlStub, activeStub)) {
          viewController.loadTab(header, pageUrlStub);
        }
      } else {
        // Link points to a different site, treat it as a regular link
        super.handleSiteLink(siteUrlStub, pageUrlStub);
      }
    }

    private boolean shouldSwitchPage(String linkedStub, String activeStub) {
      // A null linked stub never switches. A stub equal to the active tab's stub is ignored so
      // that the open page is not reloaded.
      return linkedStub != null && !linkedStub.equals(activeStub);
    }
  }
}
