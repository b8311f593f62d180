/*
 * Presenter that asks PassService for a pass by key and hands the outcome to its PassReChargeView.
 * A result goes to showPass; an error first gets the base handling and then showNetworkError.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.ProductPass;
import com.garrorix.highgarden.data.api.service.PassService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class ProductPassPresenter extends BasePresenter<PassReChargeView<ProductPass>, ProductPass> {

    private final PassService passService;

    ProductPassPresenter(ErrorHandler.ErrorContext errorContext, PassService passService, Context context) {
        super(errorContext, context);
        this.passService = passService;
    }

    /**
     * Package-private, so only code in this package can start a load.
     */
    void loadPass(String key) {
        execute(passService.passCode(key));
    }

    @Override
    public void onResult(ProductPass productPass) {
        getView().showPass(productPass);
    }

    @Override
    protected void onError(Throwable e) {
        // Base error handling runs before the view is told, so the view's error state is shown
        // last.
        super.onError(e);
        getView().showNetworkError();
    }
}
