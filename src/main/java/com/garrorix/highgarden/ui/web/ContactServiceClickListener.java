/*
 * A dialog button listener that hands the click to the presenter, which starts CreateChatActivity.
 * The payment error dialog uses it for its negative button, and it holds only the presenter
 * reference.
 */
package com.garrorix.highgarden.ui.web;

import android.content.DialogInterface;

final class ContactServiceClickListener implements DialogInterface.OnClickListener {
    private final WebPresenter presenter;

    private ContactServiceClickListener(WebPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(WebPresenter presenter) {
        return new ContactServiceClickListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.openCreateChat();
    }
}
