/*
 * Dialog click listener that binds a CartFragment to one ClearInvalidEvent. Each click is
 * forwarded, with the dialog and the clicked button index, to the fragment's
 * onClearInvalidDialogClick. Instances are built only through the static create.
 */
package com.garrorix.highgarden.ui.cart;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

    private final CartFragment fragment;
    private final CartCalcGroupAdapter.ClearInvalidEvent event;

    private CancelClickListener(CartFragment fragment, CartCalcGroupAdapter.ClearInvalidEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    public static DialogInterface.OnClickListener create(CartFragment fragment, CartCalcGroupAdapter.ClearInvalidEvent event) {
        return new CancelClickListener(fragment, event);

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.onClearInvalidDialogClick(event, dialogInterface, i);
    }
}
