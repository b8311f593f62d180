/*
 * Second flatMap step of submitFeeds. It turns the built feed list into the batch-create request
 * observable by delegating to ExpressFeedPresenter.batchCreate with the presenter it holds.
 */
package com.garrorix.highgarden.ui.feedback;

import java.util.List;

final class BatchCreateFunc implements rx.functions.Func1 {
    private final ExpressFeedPresenter presenter;

    private BatchCreateFunc(ExpressFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1 create(ExpressFeedPresenter presenter) {
        return new BatchCreateFunc(presenter);
    }

    @Override
    public Object call(Object objects) {
        return ExpressFeedPresenter.batchCreate(presenter, (List) objects);
    }
}
