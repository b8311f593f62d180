/*
 * Binds the activity's views for ButterKnife. The constructor looks up each required view by id
 * and assigns it into the activity's package-private fields. It also routes clicks on the
 * network-error button to onNetworkError. unbind nulls those fields and detaches the listener.
 */
package com.garrorix.highgarden.ui.order.create.v4;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class CreateOrderActivity_ViewBinding implements Unbinder {
    private CreateOrderActivity target;

    private View networkErrorButton;

    /**
     * Each lookup fails if the id is missing or the view has the wrong type; the quoted field or
     * method name is used in that error message.
     */
    public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rootContainer = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
        target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
        target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", CreateOrderBottomLayout.class);
        target.netWorkErrorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'netWorkErrorView'");
        view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onNetworkError'");
        networkErrorButton = view;
        // The debouncing listener lets repeated clicks in quick succession trigger only one retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNetworkError();
            }
        });
    }

    @Override
    public void unbind() {
        CreateOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rootContainer = null;
        target.scrollContainer = null;
        target.loadingBar = null;
        target.container = null;
        target.bottomLayout = null;
        target.netWorkErrorView = null;

        networkErrorButton.setOnClickListener(null);
        networkErrorButton = null;
    }
}
