/*
 * Positive-button listener for the copy dialog. It ignores which button was pressed and always
 * passes the first string of its list to IntentUtils.open with the actions' activity.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.content.DialogInterface;

import com.garrorix.android.network.ui.IntentUtils;

import java.util.List;

final class FirstItemCopyListener implements DialogInterface.OnClickListener {
    private final ProductDetailActions actions;
    private final List copyStrList;

    private FirstItemCopyListener(ProductDetailActions actions, List copyStrList) {
        this.actions = actions;
        this.copyStrList = copyStrList;
    }

    public static DialogInterface.OnClickListener create(ProductDetailActions actions, List copyStrList) {
        return new FirstItemCopyListener(actions, copyStrList);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 needs a non-empty list; showCopyDialog returns before building the dialog when
        // the list is null or empty.
        IntentUtils.open(actions.activity, (String) copyStrList.get(0));
    }
}
