/*
 * Fetches one page of topics for a tag in the current city and forwards the result or failure to
 * the attached TopicView. The base presenter's execute runs the request and then calls onResult or
 * onError.
 */
package com.garrorix.highgarden.ui.content.topic

import android.content.Context
import com.garrorix.android.network.http.error.ErrorHandler
import com.garrorix.highgarden.core.location.CityManager
import com.garrorix.highgarden.data.api.model.magazine.TopicModel
import com.garrorix.highgarden.data.api.service.LocalManService
import com.garrorix.highgarden.ui.mvp.BasePresenter

class TopicListPresenter(
        context: ErrorHandler.ErrorContext,
        applicationContext: Context,
        private val localManService: LocalManService,
        private val cityManager: CityManager
) : BasePresenter<TopicView<in TopicModel>, TopicModel>(context, applicationContext) {

    fun loadTopics(topicTag: String?, page: Int) {
        // The city id is read at call time, so a city change affects the next page requested.
        execute(localManService.getTopics(topicTag, cityManager.getCurrentCity().cityId, page))
    }

    override fun onResult(data: TopicModel) {
        view.showTopics(data)
    }

    override fun onError(error: Throwable) {
        // The base error handling runs first, then the view switches to its error layout.
        super.onError(error)
        view.showError()
    }
}
