/*
 * Fetches new-user coupon results for the current city and pushes them to the attached view.
 * loadCoupons builds the request, binds it to the presenter lifecycle and applies schedulers.
 * Success goes to handleResult, which calls showResult, and API errors go to dispatchApiError.
 * handleError runs the base handling before showing the view's error state.
 */
package com.garrorix.highgarden.ui.newuser

import android.content.Context
import com.garrorix.android.core.location.LocationSource
import com.garrorix.highgarden.core.location.CityManager
import com.garrorix.highgarden.core.location.LocationParams
import com.garrorix.highgarden.data.api.model.newuser.NewUserApiResult
import com.garrorix.highgarden.data.api.service.UserService
import com.garrorix.highgarden.extensions.applySchedulers
import com.garrorix.highgarden.extensions.subscribeWithApiError
import com.garrorix.highgarden.ui.mvp.Rx2BasePresenter

class NewUserPresenter(application: Context, private val cityManager: CityManager, private val locationController: LocationSource, private val userService: UserService) : Rx2BasePresenter<com.garrorix.highgarden.ui.newuser.NewUserView<in NewUserApiResult>>(application) {

    fun handleResult(data: NewUserApiResult) {
        attachedView.showResult(data)
    }

    fun loadCoupons(page: Int, categoryId: Int, type: String) {
        // Location query params are sent only for the "new_user_area_local" type, and a categoryId
        // of zero or below is sent as null; for example, loadCoupons(1, 0, "other") sends no
        // location and no category.
        bindToLifecycle(userService.getNewUserApiResult(cityManager.currentCity.cityId, page,
                if ("new_user_area_local" == type) LocationParams.toQueryParams(locationController.location) else emptyMap(),
                if (categoryId > 0) categoryId else null, type)).applySchedulers().subscribeWithApiError({ this.handleResult(it) }, { this.dispatchApiError(it) })
    }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        attachedView.showError()
    }
}
