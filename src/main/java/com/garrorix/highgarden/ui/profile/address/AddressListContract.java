/*
 * View callbacks for an address list: a loaded result, an error, or an empty result.
 */
package com.garrorix.highgarden.ui.profile.address;

import com.garrorix.highgarden.ui.mvp.MessageView;

public interface AddressListContract {

    interface AddressListView<T> extends MessageView {

        void onAddressesLoaded(T result);

        void onError();

        void onEmpty();
    }
}
