/*
 * Requests rank or article lists for the current city and page through LocalManService. Each
 * request stops once the view is detached; results go to the attached view's showData and errors
 * go to dispatchApiError. The two loaders share the same scheduler and error handling. They differ
 * only in the endpoint, the order of takeUntilDetached and applySchedulers, and the column
 * argument.
 */
package com.garrorix.highgarden.ui.content.loacalman.list

import android.content.Context
import com.garrorix.highgarden.core.location.CityManager
import com.garrorix.highgarden.data.api.model.magazine.ContentList
import com.garrorix.highgarden.data.api.service.LocalManService
import com.garrorix.highgarden.extensions.applySchedulers
import com.garrorix.highgarden.extensions.subscribeWithApiError
import com.garrorix.highgarden.ui.mvp.Rx2BasePresenter
import javax.inject.Inject

class LocalManListPresenter @Inject constructor(
        private val context: Context,
        private val localManService: LocalManService,
        private val cityManager: CityManager) : Rx2BasePresenter<LocalManView<ContentList>>(context) {

    fun dispatchContent(data: ContentList) {
        attachedView.showData(data)
    }

    fun loadRankList(page: Int) {
        localManService.getRankList(cityManager.currentCity.cityId, page)
                .takeUntilDetached()
                .applySchedulers()
                .subscribeWithApiError({ dispatchContent(it) }, { dispatchApiError(it) })
    }

    /**
     * col may be null; it is passed to the service unchanged.
     */
    fun loadArticleList(page: Int, col: String?) {
        localManService.getArticalList(cityManager.currentCity.cityId, page, col)
                .applySchedulers()
                .takeUntilDetached()
                .subscribeWithApiError({ dispatchContent(it) }, { dispatchApiError(it) })
    }
}
