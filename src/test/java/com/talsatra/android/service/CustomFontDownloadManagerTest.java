/*
 * Checks, with a ReactHost rule built for the user ana.ruiz, that downloading a typeface
 * definition with two file URLs stores only the file the server has and registers its family. The
 * registration goes both to the session and to React Native's font manager. The download manager
 * is handed a latch, and the test waits on it before it reads the account's database and the
 * session, so every check sees the finished download.
 */
package com.talsatra.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;

import com.talsatra.android.ReactHost;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.model.CustomTypefaceConfigs;
import com.facebook.react.views.text.ReactFontManager;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A site's custom font is downloaded from the server and registered with React Native's font
 * manager and the session's typefaces, so that forms and menus draw with it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomFontDownloadManagerTest {
    /**
     * JUnit applies the rule around each test. It supplies the server URL, the app's services and
     * the application whose assets the font manager reads.
     */
    @Rule
    public final ReactHost host = new ReactHost("ana.ruiz");

    @Test
    public void downloadedFontIsRegisteredAndAMissingOneIsNot() throws Exception {
        String font = host.server.url() + "files/DejaVuSansMono-Oblique.ttf";
        // The server has no such file, so this URL tests that a failed download leaves nothing
        // behind.
        String missing = host.server.url() + "files/Missing.ttf";
        SessionManager session = host.services.session;
        CountDownLatch latch = new CountDownLatch(1);

        // The missing URL comes first, so the family checked below must come from the second,
        // existing file.
        host.services.customFontDownloadManager.downloadCustomTypefaces(latch,
                new CustomTypefaceConfigs(new CustomTypefaceConfigs.TypefaceDefinition("DejaVu", List.of(missing, font))));
        // await returns false if nothing counts the latch down within 10 seconds, which fails the
        // test instead of letting it hang.
        assertTrue(latch.await(10, TimeUnit.SECONDS));

        // Font files are stored per account, so the path is asked of the current account's
        // database.
        AccountDataDb db = host.services.accountDataDbProvider.get(host.services.accountsProvider.getCurrentAccount());
        assertTrue(db.getFontPath(font).isFile());
        assertFalse(db.getFontPath(missing).exists());
        // The family is the one named inside the downloaded font file, not the definition's label
        // "DejaVu".
        assertEquals("DejaVu Sans Mono", session.getCustomTypefaceFamily());
        Typeface typeface = session.getRegularTypeface();
        // assertSame requires the font manager to hold the very Typeface object the session has,
        // not an equal one loaded again.
        assertSame(typeface, ReactFontManager.getInstance().getTypeface("DejaVu Sans Mono", Typeface.NORMAL, host.app.getAssets()));
    }
}
