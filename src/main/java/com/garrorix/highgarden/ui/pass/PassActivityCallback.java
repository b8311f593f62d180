/*
 * Runs once the link query has been bound to PassActivity. It fills from with the
 * "pass_detail_from" extra when the query left it empty, sets up the toolbar and then loads the
 * pass; the toolbar comes first because showPass needs its menu.
 */
package com.garrorix.highgarden.ui.pass;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class PassActivityCallback implements EnjoyLinkBinder.BindCallback {

    private final PassActivity activity;

    private PassActivityCallback(PassActivity activity) {
        this.activity = activity;
    }

    public static EnjoyLinkBinder.BindCallback create(PassActivity activity) {
        return new PassActivityCallback(activity);
    }

    @Override
    public void onBound() {
        if (StringUtils.isEmpty(activity.from)) {
            activity.from = activity.getIntent().getStringExtra("pass_detail_from");
        }
        activity.setupToolbar();
        activity.loadPass();
    }
}
