/*
 * LinearLayout that draws its own grey rectangular frame in onDraw, leaving a gap in the top edge
 * where a quote bitmap is drawn centred on that edge. A styleable int chooses whether the bitmap
 * sits at a fixed offset from the left or in the horizontal centre. The bitmap is rasterised once
 * in init, and the height used by the side lines is cached in onSizeChanged, so a draw before the
 * first size change uses a height of 0.
 */
package com.garrorix.highgarden.ui.content.topic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.widget.LinearLayout

import com.garrorix.highgarden.R

class TopicItemLayout(ctx: Context, attributeSet: AttributeSet?) : LinearLayout(ctx, attributeSet) {

    private var strokeWidth: Float = 0f
    private val paint: Paint
    private var mode: Int = 0
    private val logoBitmap: Bitmap
    private val logoBounds: Rect
    private var height: Float = 0f
    private var unit: Float = 0f

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.TopicItemLayout)
        // Reads index 0 of the TopicItemLayout styleable; the default 0 equals MODE_LEFT_ALIGN, so
        // a layout without the attribute gets left alignment.
        this.mode = array.getInt(0, 0)
        array.recycle()

        val density = ctx.resources.displayMetrics.density

        this.paint = Paint(Paint.ANTI_ALIAS_FLAG)
        this.paint.color = Color.parseColor("#e0e0e0")
        // 4 dp in pixels; a STROKE line is centred on its coordinates, which is why the edges are
        // drawn at strokeWidth / 2 from the border.
        this.strokeWidth = 4 * density
        this.paint.strokeWidth = strokeWidth
        this.paint.style = Paint.Style.STROKE

        this.logoBitmap = loadBitmap(ctx, R.drawable.ic_quote_topic)

        this.logoBounds = Rect()
        // 10 dp; at density 2 that is 20 px, so the left-align mode puts the logo at x = 80 px.
        this.unit = density * 10
        // LinearLayout skips onDraw by default, and without this call the frame and the logo would
        // never be painted.
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.height = h.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Frame around the content; the quote icon sits on the top edge and interrupts its line.
        canvas.drawLine(strokeWidth / 2, 0f, strokeWidth / 2, height, paint)

        val clipBounds = canvas.getClipBounds()

        // Left mode puts x at 4 units; centre mode centres on the clip rect, so a clip centre of
        // 100 px and a 40 px bitmap give 80 to 120.
        val left = if (isLeftAligned()) (unit * 4).toInt() else clipBounds.centerX() - logoBitmap.width / 2
        val right = if (isLeftAligned()) left + logoBitmap.width else clipBounds.centerX() + logoBitmap.width / 2
        // The bitmap is vertically centred on the clip top, so its upper half lies above the
        // view's top edge.
        logoBounds.set(left, clipBounds.top - logoBitmap.height / 2, right, clipBounds.top + logoBitmap.height / 2)

        canvas.drawBitmap(logoBitmap, null, logoBounds, paint)

        // The top line stops one unit before the logo. In the left-align mode the gap runs from 2 to
        // 6 units plus the logo width.
        val logoX0 = if (isLeftAligned()) 2 * unit else width.toFloat() / 2 - logoBitmap.width / 2f - unit
        canvas.drawLine(strokeWidth, strokeWidth / 2, logoX0, strokeWidth / 2, paint)

        val logoX1 = if (isLeftAligned()) 6 * unit + logoBitmap.width else width.toFloat() / 2 + logoBitmap.width / 2f + unit
        canvas.drawLine(logoX1, strokeWidth / 2, width.toFloat(), strokeWidth / 2, paint)


        canvas.drawLine(width - strokeWidth / 2, strokeWidth, width - strokeWidth / 2, height, paint)

        // The bottom edge runs between the two side lines and is inset by strokeWidth at both
        // ends.
        canvas.drawLine(strokeWidth, height - strokeWidth / 2, width - strokeWidth, height - strokeWidth / 2, paint)
    }

    private fun isLeftAligned(): Boolean {
        return mode == MODE_LEFT_ALIGN
    }

    private fun loadBitmap(context: Context, resId: Int): Bitmap {
        var drawable = ContextCompat.getDrawable(context, resId)
        if (Build.VERSION.SDK_INT < 21) {
            drawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(drawable).mutate()
        }
        // The bitmap takes the drawable's intrinsic pixel size, and the drawable is drawn
        // stretched to exactly those bounds.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    companion object {
        const val MODE_LEFT_ALIGN = 0
    }
}
