/*
 * Runs two loaders, ids 1 and 2, on a bare FragmentActivity and checks the order of callbacks each
 * one produces. The first loader's work returns a value and the second's throws. load() registers
 * SafeLoaderCallbacks whose loader is a SafeAsyncTaskLoader calling the given Callable. It then
 * polls until two more callbacks arrive, so the second loader starts only after the first has
 * delivered.
 */
package com.talsatra.android.ui.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import com.talsatra.android.ui.tasks.framework.SafeLoaderCallbacks;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A loader's work runs through the LoaderManager: its value reaches onLoadSuccess, an exception it
 * throws reaches onLoadFailure instead of crashing, and onLoadFinally follows either way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SafeAsyncTaskLoaderTest {

    @Test
    public void deliversTheValueOrTheExceptionThenFinally() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The list is read by the polling loop while callbacks add to it, so a thread-safe list is
        // used.
        List<String> calls = new CopyOnWriteArrayList<>();

        load(activity, 1, () -> "feed", calls);
        IOException failure = new IOException("server down");
        load(activity, 2, () -> { throw failure; }, calls);

        // Each loader adds two entries: its outcome, then finally with its loader id.
        assertEquals(List.of("success feed", "finally 1", "failure server down", "finally 2"), calls);
    }

    private static void load(FragmentActivity activity, int id, Callable<String> work, List<String> calls)
            throws InterruptedException {
        // The count before starting lets the loop wait for this loader's two entries only.
        int before = calls.size();
        LoaderManager.getInstance(activity).initLoader(id, null, new SafeLoaderCallbacks<String>() {
            @Override
            public Loader<SafeLoaderResult<String>> onCreateLoader(int loaderId, Bundle args) {
                return new SafeAsyncTaskLoader<String>(activity) {
                    @Override
                    public String safeLoadInBackground() throws Exception {
                        return work.call();
                    }
                };
            }

            @Override
            public void onLoadSuccess(String data, Loader<?> loader) {
                calls.add("success " + data);
            }

            @Override
            public void onLoadFailure(Exception e, Loader<?> loader) {
                calls.add("failure " + e.getMessage());
            }

            @Override
            public void onLoadFinally(Loader<?> loader) {
                calls.add("finally " + loader.getId());
            }
        });
        // The work runs on the loader's thread; its result is delivered on the main looper.
        for (int i = 0; i < 2000 && calls.size() < before + 2; i++) {
            // Sleeping gives the loader's thread time to finish, and idling delivers what it
            // posted; 2000 rounds of 10 ms cap the wait near 20 seconds.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the cap runs out first, the test fails with the loader's id instead of hanging.
        assertTrue("no result for loader " + id, calls.size() >= before + 2);
    }
}
