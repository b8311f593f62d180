/*
 * Message view that receives a single typed result through onResult.
 */
package com.garrorix.highgarden.ui.content.loacalman

import com.garrorix.highgarden.ui.mvp.MessageView

interface ResultCallback<T> : MessageView {
  fun onResult(t: T)
}
