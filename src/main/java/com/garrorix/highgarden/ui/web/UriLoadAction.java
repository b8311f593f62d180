/*
 * Rx action that passes each emitted Uri, together with the HybridActivity and URL fixed at
 * creation, to the static HybridActivity.loadUri, so one subscription loads whatever Uri the
 * stream delivers.
 */
package com.garrorix.highgarden.ui.web;

import android.net.Uri;

import rx.functions.Action1;

final class UriLoadAction implements Action1<Uri> {

    private final HybridActivity activity;
    private final String url;

    private UriLoadAction(HybridActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public static Action1<Uri> create(HybridActivity activity, String url) {
        return new UriLoadAction(activity, url);
    }

    @Override
    public void call(Uri uri) {
        HybridActivity.loadUri(activity, url, uri);
    }
}
