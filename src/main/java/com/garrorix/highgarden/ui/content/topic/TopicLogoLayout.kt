/*
 * ViewGroup that shows a row of circular avatars loaded with Glide, overlapping one another and
 * stacked from the right edge. setLogoUrls replaces all children, adding a "more" icon first when
 * there are more than three URLs and then one ImageView per URL. onMeasure sizes the row from the
 * child count, and onLayout places the children from right to left.
 */
package com.garrorix.highgarden.ui.content.topic

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.garrorix.android.image.transform.CircleCropTransformation
import com.garrorix.highgarden.R
import com.garrorix.highgarden.extensions.dpToPx

class TopicLogoLayout(context: Context, attributeSet: AttributeSet) : ViewGroup(context, attributeSet) {

    private val borderColor: Int
    private val avatarSize: Int
    private val overlap: Int
    private val borderWidth: Int

    init {

        this.borderColor = Color.parseColor("#ffffff")
        this.avatarSize = context.dpToPx( 25)
        this.overlap = context.dpToPx( 4)
        this.borderWidth = context.dpToPx( 2)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) {
            setMeasuredDimension(0, 0)
        } else {
            // Each child after the first adds avatarSize minus overlap: three 25 dp avatars with a
            // 4 dp overlap give 25*3 - 4*2 = 67 dp. The row's own height is always avatarSize.
            val measuredWidth = avatarSize * childCount - overlap * (childCount - 1)
            measureChildren(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.AT_MOST), heightMeasureSpec)
            setMeasuredDimension(measuredWidth, avatarSize)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        if (count == 0) return

        // Children are placed from the right edge leftwards, each overlapping the previous one.
        for (i in 0..count - 1) {

            // Stops once the next slot would start past the view's width, so children that do not
            // fit are never laid out.
            if (avatarSize * i + overlap > width) {
                break
            }

            val child = getChildAt(i)
            val childWidth = child.measuredWidth
            // Uses each child's own measured width. With 25 px children, a 4 px overlap and a
            // width of 67, child 0 spans 42 to 67, child 1 spans 21 to 46 and child 2 spans 0 to
            // 25.
            var left = width - (i + 1) * childWidth
            if (i >= 1) {
                left += overlap * i
            }
            child.layout(left, 0, left + childWidth, height)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return ViewGroup.MarginLayoutParams(context, attrs)
    }

    fun setLogoUrls(data: List<String>) {
        removeAllViews()

        val dataSize = data.size
        // Every URL still gets its own view. The smaller "more" icon is simply added first, so it
        // becomes child 0 and sits rightmost.
        if (dataSize > 3) {
            val view = ImageView(context)
            view.setImageResource(R.drawable.ic_more_topic)
            val lp = ViewGroup.MarginLayoutParams(avatarSize - borderWidth, avatarSize - borderWidth)
            addView(view, lp)
        }

        for (logoUrl in data) {
            val view = ImageView(context)
            // Each image is requested at avatarSize, centre-cropped and cut into a circle with a
            // white border of borderWidth.
            Glide.with(context).load(logoUrl)
                .override(avatarSize, avatarSize)
                .placeholder(R.drawable.profile_avartar)
                .error(R.drawable.profile_avartar)
                .centerCrop()
                .bitmapTransform(CircleCropTransformation(Glide.get(context).bitmapPool, borderWidth, borderColor))
                .into(view)
            val lp = ViewGroup.MarginLayoutParams(avatarSize, avatarSize)
            addView(view, lp)
        }
    }

}
