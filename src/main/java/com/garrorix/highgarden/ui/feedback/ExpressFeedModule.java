/*
 * Supplies the feedback screen's adapter and both presenters; each method builds a new object on
 * every call.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.FeedService;
import com.garrorix.highgarden.data.api.service.UploadImageService;

public class ExpressFeedModule {

    /**
     * This activity is handed to every adapter the module creates.
     */
    private ExpressFeedActivity activity;

    public ExpressFeedModule(ExpressFeedActivity activity) {
        this.activity = activity;
    }

    /**
     * ExpressScorePresenter gets no upload service; only providePresenter wires in
     * UploadImageService.
     */
    ExpressScorePresenter provideScorePresenter(ErrorHandler.ErrorContext errorContext, FeedService feedService, Context context) {
        return new ExpressScorePresenter(errorContext, feedService, context);
    }

    ExpressFeedAdapter provideAdapter() {
        return new ExpressFeedAdapter(activity);
    }

    /**
     * Receives both the upload service and the feed service, which ExpressFeedPresenter uses for
     * photo uploads and batch submission.
     */
    ExpressFeedPresenter providePresenter(ErrorHandler.ErrorContext errorContext, UploadImageService uploadImageService, FeedService feedService, Context context) {
        return new ExpressFeedPresenter(errorContext, uploadImageService, feedService, context);
    }
}
