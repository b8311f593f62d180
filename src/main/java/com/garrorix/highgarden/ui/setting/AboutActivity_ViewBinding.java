/*
 * Connects AboutActivity's toolbar and version-label fields to the inflated views, and routes a
 * long press on the label to onVersionNameClicked. The label view is kept in versionView so that
 * unbind can remove the listener after clearing the activity's fields.
 */
package com.garrorix.highgarden.ui.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View versionView;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // One lookup serves both the field and the listener, and it throws if the id is missing
        // from the layout.
        View view = Utils.findRequiredView(source, R.id.about_version_textview, "field 'aboutVersionTextview' and method 'onVersionNameClicked'");
        target.aboutVersionTextview = Utils.castView(view, R.id.about_version_textview, "field 'aboutVersionTextview'", TextView.class);
        versionView = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View clickedView) {
                return target.onVersionNameClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.aboutVersionTextview = null;

        versionView.setOnLongClickListener(null);
        versionView = null;
    }
}
