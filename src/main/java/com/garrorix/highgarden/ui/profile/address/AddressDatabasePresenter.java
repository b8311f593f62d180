/*
 * Shows the address database from AddressRepository on an AddressDatabaseView. loadAddressDatabase
 * passes the repository's Observable to the inherited execute. The overridden onResult sends a
 * loaded database to the view, and onNetworkError tells the view about an IOException.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.EnjoyAddressDataBase;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;

public class AddressDatabasePresenter extends BasePresenter<AddressDatabaseView, EnjoyAddressDataBase> {

    /**
     * Set once in the constructor; it supplies either the cached database or a network load.
     */
    private AddressRepository repository;

    protected AddressDatabasePresenter(ErrorHandler.ErrorContext errorContext, AddressRepository repository, Context context) {
        super(errorContext, context);
        this.repository = repository;
    }

    /**
     * Starts a load through repository.loadAddressDatabase(), which uses the cache or the
     * network.
     */
    public void loadAddressDatabase() {
        execute(repository.loadAddressDatabase());
    }

    @Override
    public void onResult(EnjoyAddressDataBase enjoyAddressDataBase) {
        getView().showAddressDatabase(enjoyAddressDataBase);
    }

    @Override
    protected void onNetworkError(IOException e) {
        getView().showNetworkError();
    }
}
