/*
 * Declares a frame layout, built from inflation attributes, with no behavior beyond
 * BaseFrameLayout.
 */
package com.garrorix.highgarden.ui.home.viewmodel

import android.content.Context
import android.util.AttributeSet
import com.garrorix.android.ui.widget.base.BaseFrameLayout

class EmptyView(ctx: Context, attrs: AttributeSet) : BaseFrameLayout(ctx, attrs)
