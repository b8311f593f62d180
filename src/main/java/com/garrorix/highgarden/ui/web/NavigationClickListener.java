/*
 * A toolbar navigation listener that finishes the presenter's host activity directly, reading the
 * package-visible activity field, so a navigation tap closes the web screen.
 */
package com.garrorix.highgarden.ui.web;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {
    private final WebPresenter presenter;

    private NavigationClickListener(WebPresenter presenter) {
        this.presenter = presenter;
    }

    public static View.OnClickListener create(WebPresenter presenter) {
        return new NavigationClickListener(presenter);
    }

    @Override
    public void onClick(View view) {
        presenter.activity.finish();
    }
}
