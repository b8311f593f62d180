/*
 * Dialog item listener that holds the merchant adapter and the phone number list shown in the
 * dialog. On a tap it forwards both, plus the tapped index, to
 * ProductShopMerchantEntityAdapter.callPhoneNumber.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.content.DialogInterface;

import java.util.List;

final class PhoneNumberDialogListener implements DialogInterface.OnClickListener {
    private final ProductShopMerchantEntityAdapter adapter;
    private final List phoneNumbers;

    private PhoneNumberDialogListener(ProductShopMerchantEntityAdapter adapter, List phoneNumbers) {
        this.adapter = adapter;
        this.phoneNumbers = phoneNumbers;
    }

    public static DialogInterface.OnClickListener create(ProductShopMerchantEntityAdapter adapter, List phoneNumbers) {
        return new PhoneNumberDialogListener(adapter, phoneNumbers);
    }

    /**
     * which is the index of the tapped entry. It points at the right number because the dialog
     * items are built from this same list in the same order.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        ProductShopMerchantEntityAdapter.callPhoneNumber(adapter, phoneNumbers, dialog, which);
    }
}
