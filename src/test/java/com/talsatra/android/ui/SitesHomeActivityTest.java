package com.talsatra.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.talsatra.android.R;
import com.talsatra.android.StartApp;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.talsatra.stubs.StandInServer;
import com.torneno.type.IsTypedValue;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.type.cdt.SitePageLink;

import java.io.File;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The site screen that the start screen opens for sam.okafor's start page, a page of site "hr".
 */
@RunWith(RobolectricTestRunner.class)
public class SitesHomeActivityTest {
    /**
     * Created in setUp and stopped in tearDown, so each test runs against its own server instance.
     */
    private StandInServer server;
    /**
     * Robolectric's application. Tests pass it to StartApp and read strings from it.
     */
    private TalsatraApplication app;

    @Before
    public void setUp() throws Exception {
        // The relative path resolves against the test process's working directory.
        server = new StandInServer(new File("stubs/data/server.json"));
        app = (TalsatraApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the server is always stopped.
        server.stop();
    }

    @Test
    public void theSiteScreenShowsTheSitesPagesDrawerAndTasks() throws Exception {
        SitesHomeActivity site = openSite(app, server);

        // The TabLayout's first child is its strip of tab views, in tab order, and each is read
        // here as a TextView.
        ViewGroup tabStrip = (ViewGroup) site.getTabLayout().getChildAt(0);
        assertEquals(View.VISIBLE, site.getTabLayout().getVisibility());
        assertEquals("Directory", ((TextView) tabStrip.getChildAt(0)).getText().toString());
        assertEquals("Requests", ((TextView) tabStrip.getChildAt(1)).getText().toString());
        // Requests is shown first: the page fragment's uri is that page's URL on site hr.
        assertEquals(server.url() + "api/mobile/sites/hr/pages/requests", pageOf(site));
        // Pixel (1,1) of each loaded bitmap shows which image the server served. The expected ARGB
        // values must match the stub images.
        assertEquals(0xFFFFC107, pixel(site, R.id.drawer_site_logo));
        assertEquals(0xFF3F51B5, pixel(site, R.id.drawer_avatar));

        // The shadow only records the started intent, so the task list is never actually launched
        // here.
        site.findViewById(R.id.drawer_tasks).performClick();
        assertEquals(SitesTaskListActivity.class.getName(), shadowOf(site).getNextStartedActivity().getComponent().getClassName());

        // The drawer header opens the signed-in user's own record read-only. The extras carry the
        // summary URL, the title and a "user:"-prefixed record reference.
        site.findViewById(R.id.drawer_header).performClick();
        Intent profile = shadowOf(site).getNextStartedActivity();
        assertEquals(ReactSailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(Uri.parse(server.url() + "api/mobile/records/users/sam.okafor/summary"), profile.getParcelableExtra("READONLY_DETAIL_URL"));
        assertEquals("My Profile", profile.getStringExtra("READONLY_NAME"));
        assertEquals("user:sam.okafor", profile.getStringExtra("recordReference"));

        // The logo switches to the Directory page. The switch is posted, so the looper must idle
        // before the page is read.
        site.findViewById(R.id.drawer_site_logo).performClick();
        idle();
        assertEquals(server.url() + "api/mobile/sites/hr/pages/directory", pageOf(site));
    }

    @Test
    public void aTabAsksFirstWhileTheFormHasChanges() throws Exception {
        SitesHomeActivity site = openSite(app, server);
        ViewGroup tabStrip = (ViewGroup) site.getTabLayout().getChildAt(0);

        // Flags unsaved edits on the current page, so leaving it must be confirmed first.
        site.setHasChanges(true);
        tabStrip.getChildAt(0).performClick();
        idle();
        // The warning is a DialogFragment found by its tag. While it is open the tab has not
        // switched yet.
        DialogFragment warning = (DialogFragment) site.getSupportFragmentManager().findFragmentByTag("genericDialogFragmentTag");
        assertEquals(server.url() + "api/mobile/sites/hr/pages/requests", pageOf(site));
        ((AlertDialog) warning.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming lets the pending switch to Directory run.
        idle();
        assertEquals(server.url() + "api/mobile/sites/hr/pages/directory", pageOf(site));
    }

    @Test
    public void onASecondSiteALinkToTheSignedInSiteOpensItsPageAndALinkToThisSiteSwitchesTheTab() throws Exception {
        // noor.haddad's account signed in to her first site, "atelier"; her start page is on "studio".
        HomeActivity home = StartApp.startHome(app, server, "noor.haddad", "secret");
        // Makes "atelier" the account's site, so "studio", where the start page lives, is not the
        // signed-in site.
        home.accounts.getCurrentAccount().setSiteUrlStub("atelier");
        SitesHomeActivity studio = showSite(shadowOf(home).getNextStartedActivity());

        // A link to the site already on screen switches its tab in place and starts no activity.
        studio.onLinkTappedWithLoadingDialog(pageLink("studio", "schedule"), null);
        idle();
        assertEquals(server.url() + "api/mobile/sites/studio/pages/schedule", pageOf(studio));
        assertNull(shadowOf(studio).getNextStartedActivity());

        // A link to the signed-in site goes through a fresh HomeActivity, which opens that site at
        // the linked page.
        studio.onLinkTappedWithLoadingDialog(pageLink("atelier", "gallery"), null);
        HomeActivity launcher = Robolectric.buildActivity(HomeActivity.class, shadowOf(studio).getNextStartedActivity()).setup().get();
        SitesHomeActivity atelier = showSite(shadowOf(launcher).getNextStartedActivity());
        assertEquals(server.url() + "api/mobile/sites/atelier/pages/gallery", pageOf(atelier));
    }

    @Test
    public void backOnTheFirstSitesScreenALinkWithinItSwitchesItsTabInItsOwnColours() throws Exception {
        // noor.haddad's start page is on "studio"; a link there opens her other site, "atelier".
        HomeActivity home = StartApp.startHome(app, server, "noor.haddad", "secret");
        // The controller is kept so this screen can later be stopped, restarted and resumed as the
        // task's earlier screen.
        ActivityController<SitesHomeActivity> studio = Robolectric.buildActivity(SitesHomeActivity.class, shadowOf(home).getNextStartedActivity());
        showSite(studio);
        studio.get().onLinkTappedWithLoadingDialog(pageLink("atelier", "gallery"), null);
        // Paused and stopped, as when the atelier screen it started covers it.
        studio.pause().stop();
        HomeActivity launcher = Robolectric.buildActivity(HomeActivity.class, shadowOf(studio.get()).getNextStartedActivity()).setup().get();
        // Back on atelier returns to the stopped studio screen below it.
        showSite(shadowOf(launcher).getNextStartedActivity()).onBackPressed();

        // Once resumed, a link within studio must again switch its own tab without leaving the
        // screen.
        studio.restart().resume();
        studio.get().onLinkTappedWithLoadingDialog(pageLink("studio", "schedule"), null);
        idle();
        assertEquals(server.url() + "api/mobile/sites/studio/pages/schedule", pageOf(studio.get()));
        assertNull(shadowOf(studio.get()).getNextStartedActivity());
        // The bar that the tab redraws takes studio's colours again, not atelier's.
        assertEquals(0xFF00363A, studio.get().getWindow().getStatusBarColor());
    }

    @Test
    public void aLinkToASiteTheUserCannotOpenShowsTheSitePrivilegeError() throws Exception {
        SitesHomeActivity site = openSite(app, server);

        // sam.okafor's sites are "hr" alone.
        site.onLinkTappedWithLoadingDialog(pageLink("operations", "overview"), null);
        // An inaccessible site sends the link to HomeActivity. That activity starts nothing and
        // shows the privilege error instead.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(site).getNextStartedActivity()).setup().get();

        assertNull(shadowOf(home).getNextStartedActivity());
        TextView error = home.findViewById(R.id.start_page_error);
        assertEquals(app.getString(R.string.start_page_site_privilege), error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    @Test
    public void aSitesFontIsDownloadedForItsScreensAndAFontTheServerLacksLeavesTheDefault() throws Exception {
        StartApp.startHome(app, server, "ana.ruiz", "secret");
        // Typefaces are held by the session manager, so every screen's action bar can be compared
        // against the same objects.
        SessionManager session = TalsatraApplication.applicationComponent.getSessionManager();

        // Site "operations" names a font file that the server does not have.
        showSite(linkedSite("operations"));
        // When the named font cannot be fetched, both the family and the typeface stay null, and
        // screens keep the default.
        assertNull(session.getCustomTypefaceFamily());
        assertNull(session.getRegularTypeface());

        // The font for hr downloads, and both the site screen's title and the task list it opens
        // use that same Typeface instance, hence assertSame.
        SitesHomeActivity site = showSite(linkedSite("hr"));
        assertEquals("DejaVu Sans Mono", session.getCustomTypefaceFamily());
        assertSame(session.getRegularTypeface(), ((TextView) site.getSupportActionBar().getCustomView()).getTypeface());
        site.findViewById(R.id.drawer_tasks).performClick();
        SitesTaskListActivity tasks = Robolectric.buildActivity(SitesTaskListActivity.class,
                shadowOf(site).getNextStartedActivity()).setup().get();
        assertSame(session.getRegularTypeface(), ((TextView) tasks.getSupportActionBar().getCustomView()).getTypeface());
    }

    /** The site screen that the start screen opens for a link to the site (handleSiteLink). */
    private Intent linkedSite(String siteUrlStub) {
        // A HomeActivity given only SITE_URL_STUB treats it as a site link and starts the site
        // screen for that stub.
        Intent link = new Intent(app, HomeActivity.class).putExtra("SITE_URL_STUB", siteUrlStub);
        return shadowOf(Robolectric.buildActivity(HomeActivity.class, link).setup().get()).getNextStartedActivity();
    }

    /**
     * Signs sam.okafor in, lets the start screen open his start page's site and waits until the
     * site, its page, logo and the avatar have loaded.
     */
    public static SitesHomeActivity openSite(TalsatraApplication app, StandInServer server) throws InterruptedException {
        return showSite(shadowOf(StartApp.startHome(app, server, "sam.okafor", "secret")).getNextStartedActivity());
    }

    /** Opens the site screen and waits until the site, its page, logo and the avatar have loaded. */
    private static SitesHomeActivity showSite(Intent intent) throws InterruptedException {
        return showSite(Robolectric.buildActivity(SitesHomeActivity.class, intent));
    }

    static SitesHomeActivity showSite(ActivityController<SitesHomeActivity> screen) throws InterruptedException {
        SitesHomeActivity site = screen.setup().get();
        // Polls at most 2000 times, 10 ms apart (about 20 s), while either drawer image lacks a
        // drawable. It drains the main looper each round so loaded images get set. Reaching the
        // limit does not fail by itself. The call fails only if no page fragment sits in the tab
        // placeholder.
        for (int i = 0; i < 2000 && (logo(site, R.id.drawer_site_logo) == null || logo(site, R.id.drawer_avatar) == null); i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(site.getSupportFragmentManager().findFragmentById(R.id.tab_placeholder_view));
        return site;
    }

    private static Object logo(SitesHomeActivity site, int id) {
        // Null while the image is still loading. showSite's poll relies on that.
        return ((ImageView) site.findViewById(id)).getDrawable();
    }

    private static int pixel(SitesHomeActivity site, int id) {
        // Expects a BitmapDrawable at least 2x2 pixels and returns pixel (1,1) as an ARGB int.
        return ((BitmapDrawable) ((ImageView) site.findViewById(id)).getDrawable()).getBitmap().getPixel(1, 1);
    }

    private static String pageOf(SitesHomeActivity site) {
        // The shown page is whatever fragment holds the tab placeholder. requireArguments throws
        // if that fragment has no arguments.
        Fragment page = site.getSupportFragmentManager().findFragmentById(R.id.tab_placeholder_view);
        // String.valueOf turns a missing "uri" into "null" rather than throwing, so the
        // assertEquals fails with that text.
        return String.valueOf(page.requireArguments().<Uri>getParcelable("uri"));
    }

    private SitePageLink pageLink(String site, String page) {
        // Wraps the stubs in an anonymous typed value. SitePageLink reads the site and page from
        // its map, and the datatype and the second constructor argument are left null.
        return new SitePageLink(new IsTypedValue() {
            @Override
            public Datatype getDatatype() {
                return null;
            }

            @Override
            public Object getValue() {
                // Map.of is immutable and rejects null keys or values, so both stubs must be
                // non-null.
                return Map.of("siteUrlStub", site, "pageUrlStub", page);
            }
        }, null);
    }

    private static void idle() {
        // Runs every task already due on the paused main looper. Without this, posted work such as
        // tab switches never happens.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
