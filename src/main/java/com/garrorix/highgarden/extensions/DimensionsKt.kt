/*
 * Converts dp to pixels, truncating, so 3dp at density 1.5 gives 4.
 */
package com.garrorix.highgarden.extensions

import android.content.Context

fun Context.dpToPx(dp: Int): Int {
    return (dp * resources.displayMetrics.density).toInt()
}
