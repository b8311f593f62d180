/*
 * Dialog item listener for the copy dialog. When a row is tapped, it passes the string at that
 * row's index to IntentUtils.open along with the actions' activity. If no activity can handle the
 * result, it shows the device-not-supported toast through the actions' toaster instead.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;

import com.garrorix.android.network.ui.IntentUtils;
import com.garrorix.highgarden.R;

import java.util.List;

final class ClipboardClickListener implements DialogInterface.OnClickListener {

    private final ProductDetailActions actions;
    private final List copyStrList;

    private ClipboardClickListener(ProductDetailActions actions, List copyStrList) {
        this.actions = actions;
        this.copyStrList = copyStrList;
    }

    public static DialogInterface.OnClickListener create(ProductDetailActions actions, List copyStrList) {
        return new ClipboardClickListener(actions, copyStrList);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            // The which value is the tapped row, so the list must be the same one whose items the
            // dialog shows.
            IntentUtils.open(actions.activity, (String) copyStrList.get(which));
        } catch (ActivityNotFoundException e) {
            actions.toaster.show(R.string.device_not_supported);
        }
    }
}
