/*
 * Fetches the supported city ids from LocalManService through the base presenter's execute. Each
 * result list goes straight to the attached ResultCallback view.
 */
package com.garrorix.highgarden.ui.content.loacalman

import android.content.Context
import com.garrorix.android.network.http.ApiError
import com.garrorix.android.network.http.error.ErrorHandler
import com.garrorix.highgarden.data.api.service.LocalManService
import com.garrorix.highgarden.ui.mvp.BasePresenter

class LocalManCityPresenter(
    context: ErrorHandler.ErrorContext,
    applicationContext: Context,
    private val localManService: LocalManService) : BasePresenter<ResultCallback<List<@JvmSuppressWildcards Int>>, List<Int>>(context, applicationContext) {

  fun loadSupportedCities() {
    execute(localManService.getLocalManSupportCitys())
  }

  override fun onResult(m: List<Int>) {
    view.onResult(m)
  }

  /**
   * Returns true for any API error and tells the view nothing, so this class never reports a
   * failure to the view.
   */
  override fun onApiError(context: ErrorHandler.ErrorContext, error: ApiError): Boolean {
    return true
  }


}
