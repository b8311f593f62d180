/*
 * Loads lifestyle data from RestaurantService and forwards the outcome to the attached
 * LifeStyleView. Each call to loadLifeStyles builds a request from the page, sort and category it
 * is given plus the current location and city, and hands it to the base class's execute. onResult
 * and onError then pass the result or the failure to the view.
 */
package com.garrorix.highgarden.ui.restaurant.lifestyle

import android.content.Context
import com.garrorix.android.network.http.error.ErrorHandler
import com.garrorix.android.core.location.LocationSource
import com.garrorix.highgarden.core.location.CityManager
import com.garrorix.highgarden.core.location.LocationParams
import com.garrorix.highgarden.data.api.model.restaurant.list.LifeStyle
import com.garrorix.highgarden.data.api.service.RestaurantService
import com.garrorix.highgarden.ui.mvp.BasePresenter
import javax.inject.Inject

class LifeStyleListPresenter @Inject
constructor(context: ErrorHandler.ErrorContext,
            private val cityManager: CityManager,
            private val restaurantService: RestaurantService,
            private val locationController: LocationSource, applicationContext: Context) : BasePresenter<LifeStyleView<in LifeStyle>, LifeStyle>(context, applicationContext) {

    fun loadLifeStyles(page: Int, sort: String?, categoryId: Long?) {
        // The location and current city are read on every call, so a change in either affects the
        // next page requested.
        execute(restaurantService.getLifeStyles(page, LocationParams.toQueryParams(locationController.location), cityManager.currentCity.cityId, sort, categoryId))
    }

    override fun onResult(lifeStyle: LifeStyle) {
        view.showLifeStyle(lifeStyle)
    }

    override fun onError(throwable: Throwable) {
        // The base class handles the error first, then the view shows its error state.
        super.onError(throwable)
        view.showError(throwable)
    }

}
