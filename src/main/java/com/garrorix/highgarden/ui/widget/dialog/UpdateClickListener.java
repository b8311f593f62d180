/*
 * Forwards a click on the dialog button it is attached to as onDownload with the URL captured at
 * creation. The which argument is ignored, so it reports the same way whichever button it serves.
 */
package com.garrorix.highgarden.ui.widget.dialog;

import android.content.DialogInterface;

/**
 * update dialog 点击事件
 */
final class UpdateClickListener implements DialogInterface.OnClickListener {


    private final UpdateDialogs.OnUpdateActionListener listener;
    private final String url;

    private UpdateClickListener(UpdateDialogs.OnUpdateActionListener listener, String url) {

        this.listener = listener;
        this.url = url;
    }


    public static DialogInterface.OnClickListener create(UpdateDialogs.OnUpdateActionListener listener, String url) {
        return new UpdateClickListener(listener, url);
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {

        listener.onDownload(url);
    }
}
