/*
 * Draws a filled bullet in the leading margin of a paragraph and reserves room for it plus a gap
 * on every line of the span.
 */
package com.garrorix.highgarden.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * A bullet drawn beside the first line of its paragraph (not centred on the whole paragraph),
 * followed by a gap before the text.
 */
public class TopBulletSpan implements LeadingMarginSpan {

    private static final int BULLET_RADIUS = 3;

    private final int gapWidth;
    private final int color;

    public TopBulletSpan(int gapWidth, int color) {
        this.gapWidth = gapWidth;
        this.color = color;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Bullet diameter plus gap on every line, first or not, so wrapped lines stay aligned;
        // gapWidth 10 gives 16 pixels.
        return 2 * BULLET_RADIUS + gapWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout l) {
        // drawLeadingMargin runs for each line; only the line where the span begins gets the
        // bullet.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            int oldColor = p.getColor();
            p.setColor(color);
            p.setStyle(Paint.Style.FILL);
            // The centre is one radius from x toward the text (x + 3 left to right, x - 3 right to
            // left), vertically midway between that line's top and bottom.
            c.drawCircle(x + dir * BULLET_RADIUS, (top + bottom) / 2.0f, BULLET_RADIUS, p);
            // Colour and style are put back because this Paint also draws the text.
            p.setColor(oldColor);
            p.setStyle(style);
        }
    }
}
