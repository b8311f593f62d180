/*
 * Dialog click listener that ties a CartFragment to one LongClickProductEvent. Each click is
 * forwarded, with the dialog and the button index, to the fragment's
 * onLongClickProductDialogClick. Instances are built only through create.
 */
package com.garrorix.highgarden.ui.cart;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

    private final CartFragment fragment;
    private final CartCalcGroupAdapter.LongClickProductEvent event;


    private ConfirmClickListener(CartFragment fragment, CartCalcGroupAdapter.LongClickProductEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    public static DialogInterface.OnClickListener create(CartFragment fragment, CartCalcGroupAdapter.LongClickProductEvent event) {
        return new ConfirmClickListener(fragment, event);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.onLongClickProductDialogClick(event, dialogInterface, i);
    }
}
