/*
 * Adds one result callback to the message display inherited from MessageView.
 */
package com.garrorix.highgarden.ui.profile.address;

import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * View used raw by DeleteAddressPresenter; onResult gets the ApiResult of a delete.
 */
public interface DeleteAddressView<M> extends MessageView {

    void onResult(M user);

}
