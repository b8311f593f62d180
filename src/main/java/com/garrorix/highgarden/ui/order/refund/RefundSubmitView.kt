package com.garrorix.highgarden.ui.order.refund

import com.garrorix.highgarden.ui.mvp.MessageView

/**
 * DATA is the result type passed to showSubmitResult once the refund submission completes.
 */
interface RefundSubmitView<DATA> : MessageView {

  fun showSubmitResult(data: DATA)

  fun showProgressMessage(message: String)

  fun showSubmitError()

  fun hideProgress()
}
