/*
 * Loads the data for the refund shipping form by pairing the merchant's return address with the
 * list of express companies. Both calls go through OrderService, are zipped into one
 * ExpressInformation, and the result is run by execute from BasePresenter. The result then reaches
 * the view through onResult or onError.
 */
package com.garrorix.highgarden.ui.order.refund

import android.content.Context
import com.garrorix.android.network.http.error.ErrorHandler
import com.garrorix.highgarden.data.api.model.refund.ExpressInformation
import com.garrorix.highgarden.data.api.model.refund.MerchantAddress
import com.garrorix.highgarden.data.api.service.OrderService
import com.garrorix.highgarden.ui.mvp.BasePresenter
import rx.functions.Func1
import rx.functions.Func2

class RefundExpressInfoPresenter(apiContext: ErrorHandler.ErrorContext,
                                 private val context: Context,
                                 private val orderService: OrderService) : BasePresenter<RefundExpressView<ExpressInformation>, ExpressInformation>(apiContext, context) {

  /**
   * zipWith emits only after both sources have emitted, so the view gets one combined object.
   */
  fun loadExpressInfo(orderId: Long) {
    val expressInfoObservable = orderService
        .getMerchantAddress(orderId)
        .zipWith(
            orderService.getExpressCompanies().onErrorReturn(EmptyListOnError),
            ExpressInfoCombiner)

    execute(expressInfoObservable)
  }

  override fun onResult(data: ExpressInformation) {
    view.showData(data)
  }

  override fun onError(e: Throwable) {
    // Calls the base handler first, then asks the view to show its own error state.
    super.onError(e)
    view.showError()
  }

  private object EmptyListOnError : Func1<Throwable, List<String>> {
    override fun call(throwable: Throwable): List<String> {
      return emptyList()
    }
  }

  private object ExpressInfoCombiner : Func2<MerchantAddress, List<String>, ExpressInformation> {
    override fun call(merchantAddress: MerchantAddress, expressCompanies: List<String>): ExpressInformation {
      return ExpressInformation(merchantAddress, expressCompanies)
    }
  }
}
