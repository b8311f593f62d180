/*
 * Callback contract a save screen implements, on top of the message display inherited from
 * MessageView.
 */
package com.garrorix.highgarden.ui.profile.address;

import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * View for SaveAddressPresenter: onResult gets the ApiResult of a save, and onError is called on any
 * failure.
 */
public interface SaveAddressView<M> extends MessageView {

    void onResult(M user);

    void onError();
    
}
