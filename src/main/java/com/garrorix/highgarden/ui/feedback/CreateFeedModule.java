/*
 * Builds the two presenters of the feedback screen from their service, error-context and Context
 * dependencies; each call returns a new presenter.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.FeedService;
import com.garrorix.highgarden.data.api.service.UploadImageService;

public class CreateFeedModule {

    /**
     * ScorePresenterFactory and FeedPresenterFactory call these methods directly and reject a null
     * result.
     */
    ScorePresenter provideScorePresenter(ErrorHandler.ErrorContext errorContext, FeedService feedService, Context context) {
        return new ScorePresenter(errorContext, feedService, context);
    }

    FeedPresenter provideFeedPresenter(ErrorHandler.ErrorContext error, UploadImageService uploadService, FeedService feedService,
            Context context) {
        return new FeedPresenter(error, uploadService, feedService, context);
    }
}
