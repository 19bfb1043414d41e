/*
 * Records finger strokes into one Path and redraws that path with a single Paint. Touch events
 * extend the path and invalidate the view, onDraw paints the whole path, and clear resets it, so
 * strokes are erased only all together.
 */
package com.talsatra.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A surface the user draws a note on with a finger: each touch from down to up adds one stroke.
 */
public class DrawingCanvas extends View {
    /**
     * Given in density-independent pixels and multiplied by the display density in the
     * constructor, so 4 at density 2.0 gives an 8-pixel line.
     */
    private static final float STROKE_WIDTH_DP = 4f;

    private final Path path = new Path();
    private final Paint paint = new Paint();

    public DrawingCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(STROKE_WIDTH_DP * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Removes every stroke.
     */
    public void clear() {
        path.reset();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            // Starting a new subpath keeps the new stroke from being joined to the end of the
            // previous one.
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move event can batch several samples, and drawing the historical points first
                // keeps a fast stroke from becoming a straight chord.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                break;
            default:
                // Other actions, such as cancel, are left unconsumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }
}
