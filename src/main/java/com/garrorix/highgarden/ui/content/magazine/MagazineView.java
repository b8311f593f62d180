/*
 * Screen callbacks: show data of type M, stop loading, report network or other errors.
 */
package com.garrorix.highgarden.ui.content.magazine;

import com.garrorix.highgarden.ui.mvp.MessageView;

interface MagazineView<M> extends MessageView {
    void showData(M magazines);
    void hideLoading();
    void showNetworkError();
    void showError();
}
