/*
 * Draws a horizontal finger stroke on the note canvas by sending touch events. It then renders the
 * view into a bitmap and reads pixel alpha to confirm that a line was drawn and that clear()
 * removes it.
 */
package com.talsatra.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A finger stroke on the note canvas leaves a line; clearing the canvas removes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingCanvasTest {

    @Test
    public void drawsStrokesAndClearsThem() {
        DrawingCanvas canvas = new DrawingCanvas(RuntimeEnvironment.getApplication(), null);
        // Laying out gives the view its 100 × 100 size, matching the bitmap that alphaAt draws
        // into.
        canvas.layout(0, 0, 100, 100);

        long now = SystemClock.uptimeMillis();
        // The stroke runs along y = 50 from x = 10 to x = 90, through the middle pixel (50, 50).
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 50, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, 50, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        assertNotEquals(0, alphaAt(canvas, 50, 50));
        // Point (50, 10) lies 40 px above the stroke and stays fully transparent.
        assertEquals(0, alphaAt(canvas, 50, 10));

        canvas.clear();
        assertEquals(0, alphaAt(canvas, 50, 50));
    }

    private static int alphaAt(DrawingCanvas view, int x, int y) {
        // Each call renders the view afresh into a new, transparent ARGB bitmap.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The unsigned shift by 24 keeps only the alpha byte, giving 0 to 255.
        return bitmap.getPixel(x, y) >>> 24;
    }
}
