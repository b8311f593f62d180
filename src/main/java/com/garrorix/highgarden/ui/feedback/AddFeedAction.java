/*
 * Rx callback that runs when a feed's image upload emits its list of image ids. It appends a copy
 * of that feed carrying those ids to the shared result list through
 * ExpressFeedPresenter.addFeedWithImages.
 */
package com.garrorix.highgarden.ui.feedback;

import com.garrorix.highgarden.data.api.model.feedback.ExpressFeedBack;

import java.util.List;

final class AddFeedAction implements rx.functions.Action1 {
    private final List feeds;
    private final ExpressFeedBack feed;

    private AddFeedAction(List feeds, ExpressFeedBack feed) {
        this.feeds = feeds;
        this.feed = feed;
    }

    public static rx.functions.Action1 create(List feeds, ExpressFeedBack feed) {
        return new AddFeedAction(feeds, feed);
    }

    @Override
    public void call(Object images) {
        // images must be a List; any other type fails the cast with a ClassCastException.
        ExpressFeedPresenter.addFeedWithImages(feeds, feed, (List) images);
    }
}
