/*
 * Loads the express score list for an order through FeedService and passes it to an
 * ExpressScoreView. loadScoreList sends the request through ExpressFeedMapper and hands the stream
 * to BasePresenter's execute. The base class then calls onResult with the mapped list or onError
 * with the failure.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.feedback.ExpressScoreList;
import com.garrorix.highgarden.data.api.service.FeedService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

/**
 * Presenter for the express score list. Its results and errors are shown on an ExpressScoreView.
 */
public class ExpressScorePresenter extends BasePresenter<ExpressScoreView, ExpressScoreList> {

    /**
     * Supplies the raw score request; it is used only by loadScoreList.
     */
    private final FeedService feedService;

    /**
     * Package-private, so code outside the feedback package must obtain instances another way.
     */
    ExpressScorePresenter(ErrorHandler.ErrorContext errorContext, FeedService feedService, Context context) {
        super(errorContext, context);
        this.feedService = feedService;
    }

    /**
     * The response passes through ExpressFeedMapper before execute, so onResult gets a list whose
     * feedBacks are already built.
     */
    public void loadScoreList(long orderId, long id) {
        execute(
            feedService.getScorceList(orderId, id).flatMap(ExpressFeedMapper.create(orderId))
        );
    }

    @Override
    public void onResult(ExpressScoreList data) {
        // Hands the mapped list straight to the view without any further processing.
        getView().showScores(data);
    }

    @Override
    protected void onError(Throwable e) {
        // Base error handling runs first, then the view is updated.
        super.onError(e);
        getView().showLoading();
    }

}
