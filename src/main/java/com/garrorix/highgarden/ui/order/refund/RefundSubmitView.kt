package com.garrorix.highgarden.ui.order.refund

import com.garrorix.highgarden.ui.mvp.MessageView

/**
 * DATA is the result type passed to showData2 once the refund submission completes.
 */
interface RefundSubmitView<DATA> : MessageView {

  fun showData2(data: DATA)

  fun showMessage2(message: String)

  fun showError3()

  fun hideProgress()
}
