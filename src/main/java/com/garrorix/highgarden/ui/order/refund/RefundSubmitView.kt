package com.garrorix.highgarden.ui.order.refund

import com.garrorix.highgarden.ui.mvp.MessageView

/**
 * DATA is the result type passed to showData once the refund submission completes.
 */
interface RefundSubmitView<DATA> : MessageView {

  fun showData(data: DATA)

  override fun showMessage(message: String)

  fun showError()

  fun hideProgress()
}
