/*
 * A TextView whose setTitle replaces the displayed text; it can be inflated from XML through the
 * two-argument constructor.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class HotNewsTitleView(ctx: Context, attrs: AttributeSet) : TextView(ctx, attrs) {

    fun setTitle(title: CharSequence) {
        text = title
    }
}
