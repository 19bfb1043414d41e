package com.talsatra.android.text.style;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws the text it spans in the given typeface, and in the given size and colour where they are
 * not null.
 */
public class CustomTypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;
    private final Float textSize;
    private final Integer color;

    public CustomTypefaceSpan(Typeface typeface, Float textSize, Integer color) {
        this.typeface = typeface;
        this.textSize = textSize;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
        if (color != null) {
            paint.setColor(color);
        }
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        paint.setTypeface(typeface);
        if (textSize != null) {
            paint.setTextSize(textSize);
        }
    }
}
