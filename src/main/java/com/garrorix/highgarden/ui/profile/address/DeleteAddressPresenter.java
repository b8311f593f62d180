/*
 * Sends a delete request for one address id through the repository and relays the outcome to a
 * DeleteAddressView. Success goes to the view's onResult. Response and API errors end here, and
 * network errors are ignored. A failure reported through onError ends with a fixed message passed
 * to the view's showMessage.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Deletes an address. Raw types are used because DeleteAddressView is referenced without its
 * parameter.
 */
@SuppressWarnings("rawtypes")
public class DeleteAddressPresenter extends BasePresenter<DeleteAddressView, ApiResult> {

    private final AddressRepository addressRepository;

    protected DeleteAddressPresenter(ErrorContext context, AddressRepository addressRepository, Context appContext) {
        super(context, appContext);
        this.addressRepository = addressRepository;
    }

    public void deleteAddress(int id) {
        // The request goes to the base presenter's execute, and its ApiResult comes back through
        // onResult below.
        execute(addressRepository.deleteAddress(id));
    }

    @Override
    public void onResult(ApiResult result) {
        getView().onResult(result);
    }

    /**
     * Left empty, so this override tells the view nothing about a network failure.
     */
    @Override
    protected void onNetworkError(IOException error) {
        // do nothing
    }

    /**
     * Both handlers below return true and show nothing themselves. The only user message in this
     * class comes from onError.
     */
    @Override
    protected boolean onResponseError(ErrorContext context, ResponseBody body) {
        return true;
    }
    @Override
    protected boolean onApiError(ErrorContext context, ApiError apiError) {
        return true;
    }

    /**
     * The base handling runs before the fixed delete-failed message is shown.
     */
    @Override
    protected void onError(Throwable e) {
        super.onError(e);
        getView().showMessage("删除失败，请稍后再试");
    }
}
