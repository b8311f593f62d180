/*
 * Forwards each item click from the share adapter, with its view and index unchanged, to the
 * static EnjoyBottomSheetDialog.handleItemClick for the dialog given to create. The private
 * constructor makes create the only way to obtain one.
 */
package com.garrorix.highgarden.ui.widget.dialog;

import android.view.View;

final class ShareItemClickListener implements EnjoyBottomSheetDialog.ShareBottomSheetAdapter.OnItemClickListener {

    private final EnjoyBottomSheetDialog dialog;

    private ShareItemClickListener(EnjoyBottomSheetDialog dialog) {

        this.dialog = dialog;
    }

    public static EnjoyBottomSheetDialog.ShareBottomSheetAdapter.OnItemClickListener create(EnjoyBottomSheetDialog dialog) {
        return new ShareItemClickListener(dialog);
    }

    @Override
    public void onItemClick(View view, int index) {

        EnjoyBottomSheetDialog.handleItemClick(dialog, view, index);
    }
}
