/*
 * Click listener set on the reserve text when purchasableInfo has a type other than "NORMAL". The
 * type is checked on each click: "PROVIDE_CODE" hands off to the activity's onProvideCode,
 * "CONTACT_MERCHANT" opens the product's phone dialog, and any other type does nothing.
 */
package com.garrorix.highgarden.ui.product.restaurant.fragment;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.restaurnt.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PurchasableInfo;

final class ReserveClickListener implements View.OnClickListener {
    private final BuyProductFragment fragment;
    private final PurchasableInfo purchasableInfo;
    private final BasicProduct product;

    private ReserveClickListener(BuyProductFragment fragment, PurchasableInfo purchasableInfo, BasicProduct product) {
        this.fragment = fragment;
        this.purchasableInfo = purchasableInfo;
        this.product = product;
    }

    public static View.OnClickListener create(BuyProductFragment fragment, PurchasableInfo purchasableInfo,
                                              BasicProduct product) {
        return new ReserveClickListener(fragment, purchasableInfo, product);
    }

    @Override
    public void onClick(View v) {
        // For this type, bindPurchasableInfo disables the reserve text in the four non-selling
        // states it lists, and a disabled view does not deliver clicks.
        if (purchasableInfo.type().equals("PROVIDE_CODE")) {
            fragment.callback.onProvideCode();
        } else if (purchasableInfo.type().equals("CONTACT_MERCHANT")) {
            fragment.showPhones(product.phones());
        }
    }
}
