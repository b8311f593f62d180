/*
 * Loads one ScoreItem by id from FeedService through the inherited execute, and hands the result
 * to the view's showScoreItem. Errors get the base handling first, then are passed to the view.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.feedback.ScoreItem;
import com.garrorix.highgarden.data.api.service.FeedService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class ScorePresenter extends BasePresenter<ScoreView, ScoreItem> {

    private final FeedService feedService;

    public ScorePresenter(ErrorHandler.ErrorContext errorContext, FeedService feedService, Context context) {
        super(errorContext, context);
        this.feedService = feedService;
    }

    public void loadScoreItem(long id) {
        execute(feedService.getScoreItem(id));
    }

    @Override
    public void onResult(ScoreItem data) {
        getView().showScoreItem(data);
    }

    @Override
    protected void onError(Throwable error) {
        // The base handler runs before showError, so both see each error.
        super.onError(error);
        getView().showError(error);
    }
}
