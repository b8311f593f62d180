/*
 * Like a plain bullet span, but the margin is an indent, the bullet and spacing, each
 * configurable; contentWidth is only stored and handed back.
 */
package com.garrorix.highgarden.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * A bullet of the given radius beside the first line of its paragraph, indented by indent and
 * followed by spacing before the text. contentWidth is the width left for the text.
 */
public class TopBulletSpanWithRadius implements LeadingMarginSpan {

    private final int radius;
    private final int spacing;
    private final int color;
    private final int indent;
    private final int contentWidth;

    public TopBulletSpanWithRadius(int radius, int spacing, int color, int indent, int contentWidth) {
        this.radius = radius;
        this.spacing = spacing;
        this.color = color;
        this.indent = indent;
        this.contentWidth = contentWidth;
    }

    public int getContentWidth() {
        return contentWidth;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Indent 4, radius 5 and spacing 8 give a 22-pixel margin on every line.
        return indent + 2 * radius + spacing;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout l) {
        // Only the line where the span starts gets the bullet.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            int oldColor = p.getColor();
            p.setColor(color);
            p.setStyle(Paint.Style.FILL);
            // The centre is indent + radius from x in the text direction, so with the numbers
            // above the circle covers 4 to 14 and the text starts at 22. Colour and style are
            // restored afterwards because the Paint also draws the text.
            c.drawCircle(x + dir * (indent + radius), (top + bottom) / 2.0f, radius, p);
            p.setColor(oldColor);
            p.setStyle(style);
        }
    }
}
