/*
 * Handles the positive button of the phone dialog built in showPhones by dialing the first number
 * in the list. showPhones only builds the dialog for a non-empty list, so index 0 exists; the
 * which argument is ignored here.
 */
package com.garrorix.highgarden.ui.product.restaurant.fragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.widget.Toast;

import com.garrorix.android.network.ui.IntentUtils;
import com.garrorix.highgarden.R;

import java.util.List;

final class CallFirstPhoneDialogListener implements DialogInterface.OnClickListener {
    private final BuyProductFragment fragment;
    private final List phones;

    private CallFirstPhoneDialogListener(BuyProductFragment fragment, List phones) {
        this.fragment = fragment;
        this.phones = phones;
    }

    public static DialogInterface.OnClickListener create(BuyProductFragment fragment, List phones) {
        return new CallFirstPhoneDialogListener(fragment, phones);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            IntentUtils.dial(fragment.getActivity(), (String) phones.get(0));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.getActivity(), R.string.device_not_supported, Toast.LENGTH_SHORT).show();
        }
    }
}
