/*
 * An error-view button listener. A click makes the presenter hide the error view, reset the stored
 * error code to 0 and load the current URL again.
 */
package com.garrorix.highgarden.ui.web;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

    private final WebPresenter presenter;

    private RetryClickListener(WebPresenter presenter) {
        this.presenter = presenter;
    }

    public static View.OnClickListener create(WebPresenter presenter) {
        return new RetryClickListener(presenter);
    }

    @Override
    public void onClick(View view) {
        presenter.retryLoad();
    }
}
