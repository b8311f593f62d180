/*
 * Binds the layout's toolbar view into WebViewActivity and clears it again on reset.
 */
package com.garrorix.highgarden.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

public class WebViewActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final WebViewActivity target, Object source) {
        View view;
        // findRequiredView fails with this field description, rather than returning null, when the
        // view is absent.
        view = finder.findRequiredView(source, 2131689556, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
    }

    public static void reset(WebViewActivity target) {
        target.toolbar = null;
    }
}
