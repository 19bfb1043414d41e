package com.talsatra.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;

import com.talsatra.android.model.Account;
import com.talsatra.android.ui.HomeActivity;
import com.talsatra.stubs.StandInServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app in Robolectric against the stand-in server (README: "Run the app"): adds an account
 * of the data file's user (-Dtalsatra.user, ana.ruiz by default) that points at the server, starts
 * the launcher and prints what each screen it opens shows, the texts of its view tree. Not a test:
 * its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        String user = System.getProperty("talsatra.user", "ana.ruiz");
        StandInServer server = new StandInServer(new File(System.getProperty("talsatra.data", "stubs/data/server.json")));
        try {
            TalsatraApplication app = (TalsatraApplication) RuntimeEnvironment.getApplication();
            Activity screen = startHome(app, server, user, System.getProperty("talsatra.password", "secret"));
            print(screen);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                Activity nextScreen = Robolectric.buildActivity(type, next).setup().get();
                // What the screen loads in the background arrives before it is printed.
                for (int i = 0; i < 100; i++) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                print(nextScreen);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Adds an account of the user that points at the server, signed in, and opens the launcher
     * once its bootstrap has been reported (its start page shown, or another screen started).
     */
    public static HomeActivity startHome(TalsatraApplication app, StandInServer server, String user, String password)
            throws InterruptedException {
        return startHome(app, server, user, server.signIn(user, password), Account.AccountType.BASIC).get();
    }

    /**
     * Adds an account of the user with the sign-in token and type given and opens the launcher, as
     * {@link #startHome(TalsatraApplication, StandInServer, String, String)} does.
     *
     * @return the launcher's controller
     */
    public static ActivityController<HomeActivity> startHome(TalsatraApplication app, StandInServer server, String user,
            String token, Account.AccountType type) throws InterruptedException {
        Account account = new Account();
        account.setServer(Uri.parse(server.url()));
        account.setIdentity(user);
        // A later start for the same user signs the account already on the device in again.
        for (Account kept : app.accountsProvider.getAllAccounts()) {
            if (kept.getServer().equals(account.getServer()) && user.equals(kept.getIdentity())) {
                account = kept;
            }
        }
        account.setSignInToken(token);
        account.setAccountType(type);
        if (account.getId() == null) {
            app.accountsProvider.addAccount(account);
        } else {
            app.accountsProvider.updateAccount(account);
        }
        app.accountsProvider.setCurrentAccountId(account.getId());

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launcher).setup();
        HomeActivity home = controller.get();
        // The bootstrap loads in the background and reports on the main thread.
        for (int i = 0; i < 2000 && home.findViewById(R.id.home_progress).getVisibility() == View.VISIBLE
                && !home.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The start page's tabs load their lists in the background: their first loads end here, so
        // that none reports to this screen after the test that opened it has ended.
        for (int i = 0; i < 2000 && loading(home); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }

    private static boolean loading(HomeActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (LoaderManager.getInstance(tab).hasRunningLoaders()) {
                return true;
            }
        }
        return false;
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println(indent + "[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
