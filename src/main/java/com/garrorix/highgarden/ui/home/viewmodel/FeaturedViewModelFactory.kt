/*
 * Supplies the three dependencies a FeaturedViewModel needs when a ViewModelProvider creates one.
 */
package com.garrorix.highgarden.ui.home.viewmodel

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.garrorix.android.core.location.LocationSource
import com.garrorix.highgarden.core.location.CityManager
import com.garrorix.highgarden.data.api.service.HomeCategoryService

class FeaturedViewModelFactory(
        private val homeCategoryService: HomeCategoryService,
        private val cityManager: CityManager,
        private val locationController: LocationSource)
    : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted. Every call returns a new FeaturedViewModel cast to T, so this
     * factory suits only requests for that class.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return FeaturedViewModel(homeCategoryService, cityManager, locationController) as T
    }
}
