/*
 * Runs the comment list request for the view and sends the outcome back. A response goes to
 * `showData`; a failure goes first to the base error handling, then to `showError`. All four
 * filter values are forwarded to the service unchanged.
 */
package com.garrorix.highgarden.ui.feedback.list

import android.content.Context
import com.garrorix.android.network.http.error.ErrorHandler
import com.garrorix.highgarden.data.api.model.feedback.list.FeedBackModel
import com.garrorix.highgarden.data.api.service.FeedService
import com.garrorix.highgarden.ui.mvp.BasePresenter

class FeedBackListPresenter(context: ErrorHandler.ErrorContext,
                            applicationContext: Context,
                            private val feedService: FeedService) : BasePresenter<FeedBackListView<FeedBackModel>, FeedBackModel>(context, applicationContext) {

    fun loadCommentList(productId: Long?, restaurantId: Long?, hasImage: Boolean?, page: Int) {
        execute(feedService.getCommentList(productId, restaurantId, hasImage, page))
    }

    override fun onResult(data: FeedBackModel) {
        view.showData(data)
    }

    override fun onError(exception: Throwable) {
        super.onError(exception)
        view.showError()
    }
}
