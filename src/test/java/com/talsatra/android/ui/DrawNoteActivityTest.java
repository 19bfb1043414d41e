/*
 * Drives DrawNoteActivity as a form's drawing field starts it: an output Uri in
 * MediaStore.EXTRA_OUTPUT points at note.png in the app's cache. stroke sends a down, move and up
 * touch across the canvas at one height. The tests check that the save button follows whether
 * strokes exist, that clear empties the canvas, that save writes a PNG as wide as the drawing view
 * and finishes with RESULT_OK, and that leaving with unsaved strokes asks first and writes
 * nothing. Native graphics mode makes Robolectric draw real pixels, so the saved PNG can be
 * decoded and its pixels read.
 */
package com.talsatra.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The note screen as a form's drawing field opens it: strokes on its canvas, clear, save to the
 * file it was given, and the question before unsaved strokes are left.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawNoteActivityTest {
    /**
     * Same cache path for both tests; the back test relies on the file not existing after leaving.
     */
    private final File note = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.png");

    @Test
    public void savesTheStrokesLeftAfterClearAsPng() throws Exception {
        DrawNoteActivity activity = open();
        View save = activity.findViewById(R.id.save_button);
        View clear = activity.findViewById(R.id.clear_button);
        // Save stays disabled until something is drawn.
        assertFalse(save.isEnabled());

        stroke(activity, 20);
        assertTrue(save.isEnabled());
        clear.performClick();
        // Clear disables save again and removes the stroke at y=20, so only the next stroke is
        // saved.
        assertFalse(save.isEnabled());
        stroke(activity, 60);
        save.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        byte[] bytes = Files.readAllBytes(note.toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(activity.findViewById(R.id.draw_note).getWidth(), png.getWidth());
        // The kept stroke runs from x=10 to x=90 at y=60, so (50, 60) lies on it and is black.
        // (50, 20) lay on the cleared stroke and must be white.
        assertEquals(Color.BLACK, png.getPixel(50, 60));
        assertEquals(Color.WHITE, png.getPixel(50, 20));
    }

    @Test
    public void backWithUnsavedStrokesAsksBeforeLeaving() {
        DrawNoteActivity activity = open();
        stroke(activity, 20);

        // With strokes on the canvas, back does not finish the screen; it shows a question dialog
        // instead.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click queued on the main looper before the screen's state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // Leaving through the question writes no file.
        assertFalse(note.exists());
    }

    private DrawNoteActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawNoteActivity.class)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(note));
        return Robolectric.buildActivity(DrawNoteActivity.class, intent).setup().get();
    }

    /** A finger stroke across the canvas at height y. */
    private static void stroke(DrawNoteActivity activity, int y) {
        // Touches go to the first child of draw_note, the view that records them.
        View canvas = ((ViewGroup) activity.findViewById(R.id.draw_note)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // The three events share one down time and are 10 ms apart, moving x from 10 through 50 to
        // 90 at a fixed y with no meta state.
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 90, y, 0));
    }
}
