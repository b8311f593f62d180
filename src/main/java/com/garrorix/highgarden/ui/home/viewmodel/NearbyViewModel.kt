/*
 * Fetches nearby restaurants page by page for the current city and location. Setting a NearbyQuery
 * on query triggers the switchMap, which issues the request and returns nearbyRestaurant. Results
 * land there via postValue, and failures reach errorMessage through dispatchError.
 */
package com.garrorix.highgarden.ui.home.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.MutableLiveData
import com.garrorix.android.core.location.LocationSource
import com.garrorix.highgarden.core.location.CityManager
import com.garrorix.highgarden.core.location.LocationParams
import com.garrorix.highgarden.data.api.model.home.NearbyRestaurantModel
import com.garrorix.highgarden.data.api.service.ProductService
import com.garrorix.highgarden.extensions.applySchedulers
import com.garrorix.highgarden.extensions.subscribeWithApiError

class NearbyViewModel(
        private val productService: ProductService,
        private val cityManager: CityManager,
        private val locationController: LocationSource) : BaseViewModel() {

    val query = MutableLiveData<NearbyQuery>()
    val errorMessage = MutableLiveData<String>()
    private var nearbyRestaurant = MutableLiveData<NearbyRestaurantModel>()
    /**
     * The private setter lets observers read nearby but not swap out the LiveData they subscribe
     * to.
     */
    var nearby: LiveData<NearbyRestaurantModel> = Transformations.switchMap(query, { param ->
        loadNearby(param)
        nearbyRestaurant
    })
        private set

    private fun loadNearby(nearbyQuery: NearbyQuery) {
        // A null filterMap is sent as an empty map, sort is passed through even when null, and the
        // page size is fixed at 20.
        productService.getNearbyRestaurants(cityManager.currentCity.cityId, nearbyQuery.sort, nearbyQuery.filterMap
                ?: emptyMap(), nearbyQuery.page, 20, LocationParams.toQueryParams(locationController.getLocation()))
                .applySchedulers()
                .subscribeWithApiError({
                    postNearby(it)
                }, { dispatchError(it) })
    }

    private fun postNearby(model: NearbyRestaurantModel) {
        nearbyRestaurant.postValue(model)
    }

    override fun showMessage(message: String) {
        errorMessage.postValue(message)
    }

    /**
     * NearbyQuery() with no arguments means no filters, no sort and page 0.
     */
    class NearbyQuery(val filterMap: HashMap<String, String>? = null, val sort: String? = null, val page: Int = 0)
}
