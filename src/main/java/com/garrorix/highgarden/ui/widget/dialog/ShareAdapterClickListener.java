/*
 * Adapts View.OnClickListener to a ShareBottomSheetAdapter by forwarding each click, together with
 * the clicked view, to the adapter's static handleClick. The private constructor makes create the
 * only way to obtain one.
 */
package com.garrorix.highgarden.ui.widget.dialog;

import android.view.View;

final class ShareAdapterClickListener implements View.OnClickListener {

    private final EnjoyBottomSheetDialog.ShareBottomSheetAdapter adapter;

    private ShareAdapterClickListener(EnjoyBottomSheetDialog.ShareBottomSheetAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(EnjoyBottomSheetDialog.ShareBottomSheetAdapter adapter) {
        return new ShareAdapterClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        EnjoyBottomSheetDialog.ShareBottomSheetAdapter.handleClick(adapter, v);
    }
}
