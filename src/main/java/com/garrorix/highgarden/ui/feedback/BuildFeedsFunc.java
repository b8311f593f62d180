package com.garrorix.highgarden.ui.feedback;

import java.util.List;

/**
 * Hands the incoming feed list to ExpressFeedPresenter.buildFeeds.
 */
final class BuildFeedsFunc implements g.c.e_2 {
    private final ExpressFeedPresenter presenter;

    private BuildFeedsFunc(ExpressFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public static g.c.e_2 create(ExpressFeedPresenter presenter) {
        return new BuildFeedsFunc(presenter);
    }

    @Override
    public Object call(Object objects) {
        return ExpressFeedPresenter.buildFeeds(presenter, (List) objects);
    }
}
