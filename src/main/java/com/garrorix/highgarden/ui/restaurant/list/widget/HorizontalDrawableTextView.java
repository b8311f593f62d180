/*
 * Draws one fixed-height row of strings, each preceded by a dot bitmap, from left to right. The
 * constructor fixes the paints, the row height and the vertical positions of dot and text once.
 * `setTexts` stores the list and triggers a redraw. `onMeasure` reports that fixed height, and
 * `onDraw` places each item from the measured width of the text before it.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

public class HorizontalDrawableTextView extends View {

    private final Resources resources;
    private final Paint textPaint;
    private final Paint.FontMetrics fontMetrics;
    private final float textHeight;
    private final Bitmap dotBitmap;
    private final int dotWidth;
    private final int dotHeight;
    private final Paint dotPaint;
    private final int dotSpacing;
    private final int itemSpacing;
    /**
     * Fixed at 15dp and reused by both `onMeasure` and the position math below, so the row height
     * never depends on the text or the measure spec.
     */
    private int viewHeight;
    private final float dotTop;
    private final float textBaseline;

    private int measuredWidth;
    private List<String> texts;

    public HorizontalDrawableTextView(Context context) {
        this(context, null);
    }

    public HorizontalDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.resources = getResources();
        this.textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(AppUtils.spToPx(resources, 12f));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setAntiAlias(true);
        fontMetrics = textPaint.getFontMetrics();
        textHeight = fontMetrics.descent - fontMetrics.ascent;

        dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.restaurant_general_dot);
        dotWidth = dotBitmap.getWidth();
        dotHeight = dotBitmap.getHeight();
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);

        dotSpacing = (int) AppUtils.dpToPx(resources, 7f);
        itemSpacing = (int) AppUtils.dpToPx(resources, 20f);

        viewHeight = (int) AppUtils.dpToPx(resources, 15f);

        // Centers the dot vertically; e.g. a 45px row and a 15px-tall dot give a top of 22.5 - 7.5
        // = 15.
        dotTop = viewHeight / 2f - dotHeight / 2f;
        // Puts the text baseline so the font's descent ends exactly at the bottom edge of the row.
        textBaseline = viewHeight - fontMetrics.descent;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec's size whatever its mode, so the view fills whatever width the parent
        // offers rather than wrapping its content.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(measuredWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A null or empty list draws nothing beyond the default View drawing.
        if (CollectionUtils.isNullOrEmpty(texts)) {
            super.onDraw(canvas);
        } else {
            drawTexts(canvas);
        }
    }

    // Draws each text after a dot, laid out left to right on one line
    private void drawTexts(Canvas canvas) {
        // Nothing wraps; items whose offsets pass the view's width fall outside its visible area.
        int dotLeft = 0;
        int textLeft = dotWidth + dotSpacing;
        int width = 0;
        int index = 0;
        for (String text : texts) {
            if (index > 0) {
                // Each later dot starts one item spacing after the end of the previous text; e.g.
                // dot 10px wide, dotSpacing 14, itemSpacing 40, first text 50px: first dot at 0
                // and text at 24, second dot at 24 + 50 + 40 = 114 and its text at 114 + 10 + 14 =
                // 138.
                dotLeft = width + textLeft + itemSpacing;
                textLeft = dotLeft + dotWidth + dotSpacing;
            }
            canvas.drawBitmap(dotBitmap, dotLeft, dotTop, dotPaint);
            canvas.drawText(text, textLeft, textBaseline, textPaint);
            // Measured after drawing so the next iteration can place its dot after this text.
            width = measureText(textPaint, text);
            index++;
        }
    }

    /**
     * Sums each character's width rounded up to a whole pixel, so the result can be slightly
     * larger than the unrounded text width; null or empty text gives 0.
     */
    private int measureText(Paint textPaint, String text) {
        int width = 0;
        if (text != null && text.length() > 0) {
            int len = text.length();
            float[] widths = new float[len];
            textPaint.getTextWidths(text, widths);
            for (int j = 0; j < len; j++) {
                width += (int) Math.ceil(widths[j]);
            }
        }
        return width;
    }
}
