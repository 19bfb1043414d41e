/*
 * Checks that the debouncer keeps only the last call made for each key, and that keys with
 * different delays run on their own.
 */
package com.talsatra.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class DebouncerTest {

    @Test
    public void runsOnlyTheLastOfQuickCallsPerKey() throws InterruptedException {
        Debouncer debouncer = new Debouncer();
        List<String> ran = new CopyOnWriteArrayList<>();
        // Two runs are expected: the last "search" and the single "save".
        CountDownLatch done = new CountDownLatch(2);
        for (int i = 1; i <= 3; i++) {
            String call = "search " + i;
            debouncer.debounce("search", () -> { ran.add(call); done.countDown(); }, 200, TimeUnit.MILLISECONDS);
        }
        debouncer.debounce("save", () -> { ran.add("save"); done.countDown(); }, 50, TimeUnit.MILLISECONDS);

        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The extra wait would catch an earlier "search" call that should have been dropped but
        // ran late.
        Thread.sleep(300);
        // "save" (50 ms) finishes before "search 3" (200 ms).
        assertEquals(List.of("save", "search 3"), ran);
    }
}
