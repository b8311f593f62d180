/*
 * Draws a drawable in the leading margin of a paragraph and reserves its width plus a pixel
 * margin. It centres the drawable vertically within the font height of the line where the span
 * starts. It also grows the metrics of the line holding the span's end so that line is at least as
 * tall as the drawable.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.DrawableMarginSpan;

public class CenteredDrawableSpan extends DrawableMarginSpan {

    private final Drawable drawable;
    private final int drawableMargin;
    private final boolean centered;

    public CenteredDrawableSpan(Drawable drawable, int marginPx) {
        this(drawable, marginPx, true);
    }

    public CenteredDrawableSpan(Drawable drawable, int marginPx, boolean centered) {
        super(drawable);
        this.drawable = drawable;
        this.drawableMargin = marginPx;
        this.centered = centered;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The same width is reserved for every line, whether first or not.
        return drawable.getIntrinsicWidth() + drawableMargin;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseLine, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        int spanStart = ((Spanned) text).getSpanStart(this);
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        Paint.FontMetrics fontMetrics = p.getFontMetrics();
        // The cast applies to the difference before halving. If bottom minus top is 40.5, that
        // becomes 40 and then 20, and a 24 px drawable gives an offset of 20 - 12 = 8.
        int heightY = (int) (fontMetrics.bottom - fontMetrics.top) / 2 - drawableHeight / 2;
        int drawableTop = layout.getLineTop(layout.getLineForOffset(spanStart)) + heightY;
        // When centered is false, the drawable keeps whatever bounds it already had and is drawn
        // there.
        if (centered) {
            drawable.setBounds(x, drawableTop, drawableWidth + x, drawableHeight + drawableTop);
        }
        drawable.draw(c);
    }


    @Override
    public void chooseHeight(CharSequence text, int start, int end, int IDontCarePleaseRemove, int v, Paint.FontMetricsInt fm) {
        // Only the line whose end matches the span's end is adjusted, so a multi-line span grows
        // just that line.
        if (end == ((Spanned) text).getSpanEnd(this)) {
            int drawableHeight = drawable.getIntrinsicHeight();
            // Example: descent 10, ascent -30 and v equal to IDontCarePleaseRemove give 40, so a
            // 50 px drawable adds 10 to descent. The bottom is widened the same way.
            int lineHeight = fm.descent + v - fm.ascent - IDontCarePleaseRemove;
            int diffDescent = drawableHeight - lineHeight;
            if (diffDescent > 0) {
                fm.descent += diffDescent;
            }

            int diffBottom = drawableHeight - (fm.bottom + v - fm.top - IDontCarePleaseRemove);
            if (diffBottom > 0) {
                fm.bottom += diffBottom;
            }
        }
    }
}
