/*
 * The positive-button listener of the payment error dialog. It opens the pass screen when a
 * pending link exists, and in every case it then finishes the host activity.
 */
package com.garrorix.highgarden.ui.web;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.ui.pass.PassActivity;

final class ViewPassClickListener implements DialogInterface.OnClickListener {
    private final WebPresenter presenter;

    private ViewPassClickListener(WebPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(WebPresenter presenter) {
        return new ViewPassClickListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!StringUtils.isEmpty(presenter.pendingUrl)) {
            Uri uri = Uri.parse(presenter.pendingUrl);
            // The pass id comes from the pending link's id query parameter, so a link ending in
            // ?id=42 yields "42"; a link without an id parameter puts a null extra.
            String passId = uri.getQueryParameter("id");
            presenter.getHostActivity().startActivity(new Intent(presenter.getHostActivity(),
                    PassActivity.class)
                    .putExtra("id", passId)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        presenter.getHostActivity().finish();
    }
}
