/*
 * First flatMap step of submitFeeds. It hands the raw feed list to
 * ExpressFeedPresenter.buildFeeds, which uploads local images and emits the feeds ready for
 * submission.
 */
package com.garrorix.highgarden.ui.feedback;

import java.util.List;

final class BuildFeedsFunc implements rx.functions.Func1 {
    private final ExpressFeedPresenter presenter;

    private BuildFeedsFunc(ExpressFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1 create(ExpressFeedPresenter presenter) {
        return new BuildFeedsFunc(presenter);
    }

    @Override
    public Object call(Object objects) {
        return ExpressFeedPresenter.buildFeeds(presenter, (List) objects);
    }
}
