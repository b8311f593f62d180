/*
 * Copies the toolbar, web view and progress bar from an inflated layout into the matching fields
 * of a TopicActivity, and clears them again. bind must run before the activity uses those fields,
 * and unbind nulls them so the views are not held after teardown.
 */
package com.garrorix.highgarden.ui.web;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class TopicActivity$$ViewBinder<T extends TopicActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for each lookup. A required view whose id is missing from the
        // layout makes binding fail with the given field description.
        View view0;
        view0 = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view0, R.id.toolbar, "field 'toolbar'");
        view0 = finder.findRequiredView(source, R.id.webview, "field 'webView'");
        target.webView = finder.castView(view0, R.id.webview, "field 'webView'");
        view0 = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.progressBar = finder.castView(view0, R.id.progress_bar, "field 'progressBar'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.webView = null;
        target.progressBar = null;
    }
}
