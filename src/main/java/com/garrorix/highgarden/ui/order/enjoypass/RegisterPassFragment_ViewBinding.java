/*
 * Connects RegisterPassFragment to its inflated layout. The constructor looks up each annotated
 * view by id and stores it in the fragment's fields, wires the retry button to onNetWorkError, and
 * resolves the color and dimension resources once. unbind reverses the view bindings by nulling
 * each view field and removing the click listener, and it can be called only once.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class RegisterPassFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the marker that the bindings are already
     * cleared.
     */
    private RegisterPassFragment target;

    /**
     * Kept only so unbind can remove the listener, which holds a reference to the fragment.
     */
    private View networkErrorButton;

    public RegisterPassFragment_ViewBinding(final RegisterPassFragment target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing from the layout, and the typed variants
        // also throw if the view has a different class; the string names the field in that error.
        target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RegisterHorizontalLayout.class);
        target.toolbarShadowView = Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'toolbarShadowView'");
        target.networkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'networkErrorLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onNetWorkError'");
        networkErrorButton = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so rapid taps
        // don't each trigger a retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNetWorkError();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Resources are resolved from the layout's context at bind time and are not refreshed
        // until the fragment is bound again.
        target.bgColor = ContextCompat.getColor(context, R.color.enjoy_color_1);
        target.registerPassBottomHeight = res.getDimensionPixelSize(R.dimen.register_pass_bottom_height);
    }

    @Override
    public void unbind() {
        RegisterPassFragment target = this.target;
        // A second unbind fails here instead of dereferencing the already-null button.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; bgColor and registerPassBottomHeight are primitives
        // and keep their values.
        target.contentView = null;
        target.recyclerView = null;
        target.toolbar = null;
        target.loadingBar = null;
        target.bottomLayout = null;
        target.toolbarShadowView = null;
        target.networkErrorLayout = null;

        networkErrorButton.setOnClickListener(null);
        networkErrorButton = null;
    }
}
