/*
 * Binds the merchant view's four child views and attaches click handlers to the address and phone
 * views, which call showMerchantMap and showTelNumbers on the target. The two clickable views are
 * kept in fields so that unbind can detach their listeners after clearing the target's references.
 * unbind throws if the binding was already cleared.
 */
package com.garrorix.highgarden.ui.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NormalMerchantView_ViewBinding implements Unbinder {

    private NormalMerchantView target;

    private View merchantAddressClickable;
    private View merchantMobileClickable;

    public NormalMerchantView_ViewBinding(final NormalMerchantView target, View source) {
        this.target = target;

        View view;
        target.restaurantNameView = Utils.findRequiredViewAsType(source, R.id.text_restaurant_name, "field 'restaurantNameView'", TextView.class);
        // The address view is looked up once and used for both the field and the click handler.
        // The description names both uses, so the error for a missing id reports each of them.
        view = Utils.findRequiredView(source, R.id.merchant_address_view, "field 'merchantAddressView' and method 'showMerchantMap'");
        target.merchantAddressView = Utils.castView(view, R.id.merchant_address_view, "field 'merchantAddressView'", TextView.class);
        this.merchantAddressClickable = view;
        // ButterKnife's DebouncingOnClickListener ignores a further tap that arrives before the
        // previous one has been processed, so a fast double tap calls showMerchantMap once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showMerchantMap();
            }
        });
        view = Utils.findRequiredView(source, R.id.merchant_mobile_number, "field 'merchantMobileNumber' and method 'showTelNumbers'");
        target.merchantMobileNumber = Utils.castView(view, R.id.merchant_mobile_number, "field 'merchantMobileNumber'", TextView.class);
        this.merchantMobileClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showTelNumbers();
            }
        });
        target.restaurantPassContainer = Utils.findRequiredViewAsType(source, R.id.container_product_pass, "field 'restaurantPassContainer'", RestaurantPassContainer.class);
    }

    @Override
    public void unbind() {
        final NormalMerchantView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.restaurantNameView = null;
        target.merchantAddressView = null;
        target.merchantMobileNumber = null;
        target.restaurantPassContainer = null;
        // Listeners are removed before the fields are nulled, so the views no longer hold a path
        // back to the target through these handlers.
        merchantAddressClickable.setOnClickListener(null);
        merchantAddressClickable = null;
        merchantMobileClickable.setOnClickListener(null);
        merchantMobileClickable = null;
    }
}
