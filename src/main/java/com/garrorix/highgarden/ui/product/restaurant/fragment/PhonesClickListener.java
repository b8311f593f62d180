/*
 * Click listener for the reserve text of a product that is not purchasable and has no
 * purchasableInfo beyond type "NORMAL". Each click reads the product's phone list and passes it to
 * showPhones, which ignores a null or empty list.
 */
package com.garrorix.highgarden.ui.product.restaurant.fragment;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.restaurnt.BasicProduct;

final class PhonesClickListener implements View.OnClickListener {
    private final BuyProductFragment fragment;
    private final BasicProduct product;

    private PhonesClickListener(BuyProductFragment fragment, BasicProduct product) {
        this.fragment = fragment;
        this.product = product;
    }

    public static View.OnClickListener create(BuyProductFragment fragment, BasicProduct product) {
        return new PhonesClickListener(fragment, product);
    }

    @Override
    public void onClick(View v) {
        fragment.showPhones(product.phones());
    }
}
