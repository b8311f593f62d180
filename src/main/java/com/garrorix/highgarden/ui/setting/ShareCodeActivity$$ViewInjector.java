/*
 * Binds ShareCodeActivity's two view fields and wires two clickable views to its actions. The view
 * with id share_modify_code_textview calls startModifyCode and the one with id share_button calls
 * showShareDialog. reset clears only the two fields; the clickable views are held by no field and
 * keep their listeners.
 */
package com.garrorix.highgarden.ui.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrorix.highgarden.R;

public class ShareCodeActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners below can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final ShareCodeActivity target, Object source) {
        target.toolbar = (Toolbar) finder.a(source, R.id.app_bar, "field 'toolbar'");
        target.shareCodeTextview = (TextView) finder.a(source, R.id.share_code_textview, "field 'shareCodeTextview'");
        View view;
        view = finder.a(source, R.id.share_modify_code_textview, "method 'shareModifyCodeTextview'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.startModifyCode();
            }
        });
        // view is reused for the second clickable view, since each listener captures only target,
        // not view.
        view = finder.a(source, R.id.share_button, "method 'shareButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.showShareDialog();
            }
        });
    }

    public static void reset(ShareCodeActivity target) {
        target.toolbar = null;
        target.shareCodeTextview = null;
    }
}
