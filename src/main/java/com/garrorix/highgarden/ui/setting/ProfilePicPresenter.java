/*
 * Uploads a Bitmap as the profile picture through UserService.updateProfilePicInfo and drives a
 * ProfilePicView. Loading is shown before the request. It is hidden either when the service's user
 * object arrives and is shown, or after the base class handles a failure.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;
import android.graphics.Bitmap;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

/**
 * Presenter for the profile picture upload. The view is typed on GarrorixUser because a successful
 * upload delivers the updated user.
 */
public class ProfilePicPresenter extends BasePresenter<ProfilePicView<GarrorixUser>, GarrorixUser> {

    private final UserService userService;

    protected ProfilePicPresenter(ErrorHandler.ErrorContext context, UserService userService, Context appContext) {
        super(context, appContext);
        this.userService = userService;
    }

    void uploadProfilePic(Bitmap bitmap) {
        getView().showLoading();
        execute(userService.updateProfilePicInfo(bitmap));
    }

    @Override
    public void onResult(GarrorixUser data) {
        getView().hideLoading();
        getView().showUser(data);
    }

    @Override
    protected void onError(Throwable throwable) {
        super.onError(throwable);
        getView().hideLoading();
    }

    @Override
    protected boolean onApiError(ErrorHandler.ErrorContext source, ApiError apiError) {
        // The base API-error handling runs first, then the view's generic error is shown and true
        // is returned; CallNamePresenter does the same but without the base call.
        super.onApiError(source, apiError);
        getView().showError();
        return true;
    }
}
