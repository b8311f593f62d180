/*
 * Loads the address list through the repository and routes the outcome to the view: a null or
 * empty list goes to onEmpty, any other list to onAddressesLoaded, and a network failure to
 * onError after the base handling.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.EnjoyAddress;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;
import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressListContract.AddressListView, List<EnjoyAddress>> {

    private final AddressRepository addressRepository;

    public AddressListPresenter(ErrorContext context, AddressRepository addressRepository, Context appContext) {
        super(context, appContext);
        this.addressRepository = addressRepository;
    }

    @Override
    public void onResult(List<EnjoyAddress> result) {
        // Null and empty are treated alike, so onAddressesLoaded never receives an empty list.
        if (CollectionUtils.isNullOrEmpty(result)) {
            getView().onEmpty();
        } else {
            getView().onAddressesLoaded(result);
        }
    }

    @Override
    protected void onNetworkError(IOException error) {
        // The base handling runs first, then the view is told to show its error state.
        super.onNetworkError(error);
        getView().onError();
    }

    public void loadAddresses() {
        execute(addressRepository.loadAddressList());
    }
}
