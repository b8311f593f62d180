/*
 * Callbacks that pass a loaded address database of type M, or a network failure, to the screen.
 */
package com.garrorix.highgarden.ui.profile.address;

import com.garrorix.highgarden.ui.mvp.MessageView;

public interface AddressDatabaseView<M> extends MessageView {

    void showAddressDatabase(M m);

    void showNetworkError();
}
