/*
 * Epoxy holder base that stores the bound view and then hands it to subclasses.
 */
package com.garrorix.highgarden.ui.base

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

abstract class BaseEpoxyHolder : EpoxyHolder() {

  abstract fun onBindView(itemView: View)

  lateinit var itemView: View

  final override fun bindView(v: View?) {
    itemView = v!!
    onBindView(itemView)
  }
}
