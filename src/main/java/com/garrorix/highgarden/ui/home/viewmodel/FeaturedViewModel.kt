/*
 * Loads the styled items of a home tab for the current city and location. Setting tabName drives
 * the switchMap, which starts a request and hands back featuredList. Results are posted to that
 * list, while failures go through dispatchError and end up in errorMessage as posted text.
 */
package com.garrorix.highgarden.ui.home.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.MutableLiveData
import com.garrorix.android.core.location.LocationSource
import com.garrorix.highgarden.core.location.CityManager
import com.garrorix.highgarden.core.location.LocationParams
import com.garrorix.highgarden.data.api.model.home.HomeStyledModel
import com.garrorix.highgarden.data.api.service.HomeCategoryService
import com.garrorix.highgarden.extensions.applySchedulers
import com.garrorix.highgarden.extensions.subscribeWithApiError

class FeaturedViewModel(
        private val homeCategoryService: HomeCategoryService,
        private val cityManager: CityManager,
        private val locationController: LocationSource) : BaseViewModel() {

    val tabName = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    private var featuredList = MutableLiveData<List<HomeStyledModel>>()
    /**
     * switchMap only runs while featured has an active observer, so a tabName set with no observer
     * starts no request until observation begins. Returning the same featuredList every time keeps
     * a single source, and each response for any tab lands in it.
     */
    val featured: LiveData<List<HomeStyledModel>> = Transformations.switchMap(tabName, { param ->
        loadTab(param)
        featuredList
    })

    private fun loadTab(tabName: String) {
        homeCategoryService.getHomeTab1(tabName, cityManager.currentCity.cityId, LocationParams.toQueryParams(locationController.getLocation()))
                .applySchedulers()
                .subscribeWithApiError({
                    postFeatured(it)
                }, {
                    dispatchError(it)
                })
    }

    private fun postFeatured(list: List<HomeStyledModel>) {
        featuredList.postValue(list)
    }

    override fun showMessage(message: String) {
        errorMessage.postValue(message)
    }
}
