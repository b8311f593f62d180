/*
 * List screen contract: an error state, or data with an optional hot-news header.
 */
package com.garrorix.highgarden.ui.content.loacalman

import com.garrorix.highgarden.ui.mvp.MessageView

interface LocalManView<DATA> : MessageView {

  fun showError()

  fun showData(data: List<DATA>, header: HotNewsHeader?)

}
