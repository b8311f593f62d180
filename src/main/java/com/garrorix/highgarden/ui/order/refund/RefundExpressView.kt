/*
 * Contract for the refund shipping screen: showData receives loaded data, and showError reports
 * failure.
 */
package com.garrorix.highgarden.ui.order.refund

import com.garrorix.highgarden.ui.mvp.MessageView

interface RefundExpressView<DATA> : MessageView {

  fun showData(data: DATA)

  fun showError()
}
