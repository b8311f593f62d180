/*
 * A ViewModel factory that ignores the requested class. It always builds a NearbyViewModel from
 * the product service, city manager and location source passed to its constructor.
 */
package com.garrorix.highgarden.ui.home.viewmodel

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.garrorix.android.core.location.LocationSource
import com.garrorix.highgarden.core.location.CityManager
import com.garrorix.highgarden.data.api.service.ProductService

class NearbyViewModelFactory(
        private val productService: ProductService,
        private val cityManager: CityManager,
        private val locationController: LocationSource
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return NearbyViewModel(productService, cityManager, locationController) as T
    }
}
