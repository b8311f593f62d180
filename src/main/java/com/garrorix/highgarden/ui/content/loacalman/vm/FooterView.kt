/*
 * Adds no behaviour to BaseFooterView; it only provides the XML-inflatable constructor in this
 * package.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm

import android.content.Context
import android.util.AttributeSet
import com.garrorix.android.ui.widget.footer.BaseFooterView

class FooterView(ctx: Context, attrs: AttributeSet) : BaseFooterView(ctx, attrs)
