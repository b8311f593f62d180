/*
 * Sends one address to the repository as a create or an update and relays the outcome to a
 * SaveAddressView. Success reaches the view's onResult, and failures routed to onError reach the
 * view's onError. A single API error, a rejected phone parameter, becomes a fixed message on the
 * view, and false is returned for every other API error.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.content.Context;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.ErrorCode;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.EnjoyAddress;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

/**
 * Saves an address, either creating it or updating it.
 */
public class SaveAddressPresenter extends BasePresenter<SaveAddressView, ApiResult> {

    /**
     * The same repository serves both create and update; which one is called is chosen on each
     * save.
     */
    private final AddressRepository addressRepository;

    protected SaveAddressPresenter(ErrorContext context, AddressRepository addressRepository, Context appContext) {
        super(context, appContext);
        this.addressRepository = addressRepository;
    }

    /**
     * isCreate picks createAddress or updateAddress; the result of either one comes back through
     * onResult.
     */
    public void save(boolean isCreate, EnjoyAddress address) {
        execute(isCreate ? addressRepository.createAddress(address) : addressRepository.updateAddress(address));
    }

    @Override
    public void onResult(ApiResult result) {
        // Called for either kind of save; the view cannot tell from this call whether a create or
        // an update succeeded.
        getView().onResult(result);
    }

    /**
     * The base handling runs before the view is told about the failure.
     */
    @Override
    protected void onError(Throwable e) {
        super.onError(e);
        getView().onError();
    }

    /**
     * Only a PARAM_ERROR whose non-empty message contains the phone text is handled here. Every
     * other API error returns false.
     */
    @Override
    protected boolean onApiError(ErrorContext context, ApiError apiError) {
        // a rejected phone number gets its own message
        if (apiError.getErrorCode() == ErrorCode.PARAM_ERROR.getCode()
                && !StringUtils.isEmpty(apiError.getErrorMsg())
                && apiError.getErrorMsg().contains("Parameter phone error")) {
            // The fixed message is shown and true is returned, marking the error as handled by
            // this override.
            getView().showMessage("手机号输入不正确");
            return true;
        }
        // For example, a PARAM_ERROR about a different field falls through to here.
        return false;
    }
}
