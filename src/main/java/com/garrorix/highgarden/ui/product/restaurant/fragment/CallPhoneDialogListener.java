/*
 * Dials the number the user tapped in the list dialog built by showPhones. The dialog items come
 * from the same list in the same order, so which, the index of the tapped item, picks the matching
 * entry; for example, tapping the second item dials phones.get(1).
 */
package com.garrorix.highgarden.ui.product.restaurant.fragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.widget.Toast;

import com.garrorix.android.network.ui.IntentUtils;
import com.garrorix.highgarden.R;

import java.util.List;

final class CallPhoneDialogListener implements DialogInterface.OnClickListener {

    private final BuyProductFragment fragment;
    private final List phones;

    private CallPhoneDialogListener(BuyProductFragment fragment, List phones) {
        this.fragment = fragment;
        this.phones = phones;
    }

    public static DialogInterface.OnClickListener create(BuyProductFragment fragment, List phones) {
        return new CallPhoneDialogListener(fragment, phones);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            IntentUtils.dial(fragment.getActivity(), (String) phones.get(which));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.getActivity(), R.string.device_not_supported, Toast.LENGTH_SHORT).show();
        }
    }
}
