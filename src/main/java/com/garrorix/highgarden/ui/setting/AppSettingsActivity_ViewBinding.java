/*
 * Wires AppSettingsActivity's toolbar field and three click targets: the manual-update,
 * account-settings and license views, which call manualUpdate, accountSettings and onClick on the
 * activity. Each listener debounces, so a rapid second tap is dropped rather than running the
 * action twice. The three views are kept in fields so that unbind can detach their listeners after
 * clearing the toolbar field.
 */
package com.garrorix.highgarden.ui.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class AppSettingsActivity_ViewBinding implements Unbinder {
    private AppSettingsActivity target;

    private View manualUpdateView;
    private View accountSettingsView;
    private View licenseView;

    public AppSettingsActivity_ViewBinding(AppSettingsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // These views are looked up only to attach listeners, and the activity gets no field for
        // them. The lookup throws if an id is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.manual_update, "method 'manualUpdate'");
        manualUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.manualUpdate();
            }
        });
        view = Utils.findRequiredView(source, R.id.account_settings, "method 'accountSettings'");
        accountSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.accountSettings();
            }
        });
        view = Utils.findRequiredView(source, R.id.license, "method 'onClick'");
        licenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        AppSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw.
        this.target = null;

        target.toolbar = null;

        manualUpdateView.setOnClickListener(null);
        manualUpdateView = null;
        accountSettingsView.setOnClickListener(null);
        accountSettingsView = null;
        licenseView.setOnClickListener(null);
        licenseView = null;
    }
}
