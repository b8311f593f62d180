/*
 * Sends a sign-up request with profile fields, a multipart avatar, and an open-platform type and
 * token, then reports the outcome to an OpenPlatformConfirmView. The OAuthService is
 * field-injected by SignUpPresenterInjector. An instance obtained from SignUpPresenterFactory
 * therefore has it set before it is returned.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.OpenPlatFormConfirmResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;

import okhttp3.MultipartBody;

public class SignUpPresenter extends BasePresenter<OpenPlatformConfirmView, OpenPlatFormConfirmResult> {

  OAuthService oAuthService;

  SignUpPresenter(ErrorHandler.ErrorContext requestContext, Context context) {
    super(requestContext, context);
  }

  /**
   * All fourteen arguments go to signUpRx in the same order, passed through unchanged and not
   * validated here.
   */
  public void signUp(String phone, String code, String pwd, String nickname, MultipartBody.Part avatar, String gender, String birthday,
                     String city, String province, String email, String signature, String cityId, String platformType, String token) {
    execute(oAuthService.signUpRx(phone, code, pwd, nickname, avatar, gender, birthday, city, province, email, signature,
        cityId, platformType, token));
  }

  @Override
  public void onResult(OpenPlatFormConfirmResult result) {
    getView().onConfirmResult(result);
  }

  @Override
  protected void onNetworkError(IOException exception) {
    getView().onNetworkError();
  }

  /**
   * Forwards the error to the view, then returns true for every API error.
   */
  @Override
  protected boolean onApiError(ErrorHandler.ErrorContext context, ApiError error) {
    getView().onConfirmError(error);
    return true;
  }
}
