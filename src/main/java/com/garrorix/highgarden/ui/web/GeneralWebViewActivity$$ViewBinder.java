/*
 * Binds the web view screen's toolbar, web view and progress bar fields by layout id and clears
 * them again; bind must run before the activity touches those fields, and unbind drops all three
 * view references.
 */
package com.garrorix.highgarden.ui.web;

import android.view.View;

import com.garrorix.highgarden.R;

public class GeneralWebViewActivity$$ViewBinder<T extends com.garrorix.highgarden.ui.web.GeneralWebViewActivity>
    implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up as required and then cast to the field's type; the quoted field
        // name identifies the field in the Finder's failure message if the id is missing or of the
        // wrong type.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
        target.webView = finder.castView(view, R.id.webview, "field 'webView'");
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
        target.webView = null;
        target.progressBar = null;
    }
}
