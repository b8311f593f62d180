/*
 * Draws an underline under every laid-out line of text, with color and width taken from styled
 * attributes. The init block also enlarges bottom padding by the stroke width, and onDraw paints
 * the strokes before the text so the glyphs sit on top of them.
 */
package com.garrorix.highgarden.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.garrorix.highgarden.R

/**
 * TextView with underline text.
 */
class UnderLineTextView(ctx: Context, attrs: AttributeSet?) : TextView(ctx, attrs) {

    private val textBounds = Rect()

    private val linePaint = Paint()

    private var density = 0f

    private var lineColor = 0

    private var lineWidth = 0f

    constructor(ctx: Context) : this(ctx, null)

    init {
        density = ctx.resources.displayMetrics.density

        val a = ctx.obtainStyledAttributes(attrs, R.styleable.UnderLineTextView)
        // attribute indices within R.styleable.UnderLineTextView: 1 = line color, 0 = line width
        lineColor = a.getColor(1, 0)
        // If the attribute is absent, the width is 2 dp in pixels, e.g. 6 px at density 3.
        lineWidth = a.getDimension(0, 2 * density)
        a.recycle()

        linePaint.color = lineColor
        linePaint.strokeWidth = lineWidth
        linePaint.style = Paint.Style.STROKE

        // Bottom padding grows by the stroke width cut to whole pixels, e.g. a width of 6.0 adds
        // 6.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + lineWidth.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        val count = lineCount
        val layout = layout
        for (i in 0..count - 1) {

            // getLineBounds returns the line's baseline y, so the stroke runs along the baseline.
            val baselineY = getLineBounds(i, textBounds)

            val lineStart = layout.getLineStart(i)
            val lineEnd = layout.getLineEnd(i)

            val wordWidth = layout.getPrimaryHorizontal(lineStart)

            // The first character's advance extends the stroke past the last character's x, e.g.
            // starts at 0, 12 and 200 give a line from 0 to 212.
            val wordSpace = layout.getPrimaryHorizontal(lineStart + 1) - wordWidth

            val lineEndWidth = layout.getPrimaryHorizontal(lineEnd - 1)

            canvas.drawLine(wordWidth.toFloat(), baselineY.toFloat(), (lineEndWidth + wordSpace).toFloat(), baselineY.toFloat(), linePaint)
        }

        super.onDraw(canvas)
    }
}
