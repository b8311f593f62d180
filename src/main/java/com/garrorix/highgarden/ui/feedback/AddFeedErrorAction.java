/*
 * Rx error callback for a failed image upload. It still appends the feed to the shared list, but
 * with images and local images cleared, so the feed is submitted without pictures.
 */
package com.garrorix.highgarden.ui.feedback;

import com.garrorix.highgarden.data.api.model.feedback.ExpressFeedBack;

import java.util.List;

final class AddFeedErrorAction implements rx.functions.Action1 {
    private final List feeds;
    private final ExpressFeedBack feed;

    private AddFeedErrorAction(List feeds, ExpressFeedBack feed) {
        this.feeds = feeds;
        this.feed = feed;
    }

    public static rx.functions.Action1 create(List feeds, ExpressFeedBack feed) {
        return new AddFeedErrorAction(feeds, feed);
    }

    @Override
    public void call(Object e) {
        // addFeedWithoutImages does not use the throwable.
        ExpressFeedPresenter.addFeedWithoutImages(feeds, feed, (Throwable) e);
    }
}
