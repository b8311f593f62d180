/*
 * Delegates a holder property to findViewById on itemView on first read, so read it only after
 * binding.
 */
package com.garrorix.highgarden.ui.base

import android.view.View
import kotlin.properties.ReadOnlyProperty

fun <V : View> BaseEpoxyHolder.bindViewById(id: Int): ReadOnlyProperty<BaseEpoxyHolder, V> {
  return UnsafeLazy { _, _ -> itemView.findViewById<V>(id) }
}
