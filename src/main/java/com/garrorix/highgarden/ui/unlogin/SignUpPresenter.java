/*
 * Sends a sign-up request through OAuthService and reports the outcome to an UnloginView. signUp
 * builds the request Observable and passes it to execute from BasePresenter. Results come back
 * through onResult, and failures come back through onError and onApiError.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.content.Context;
import android.graphics.Bitmap;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.OpenPlatFormConfirmResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import rx.Observable;

public class SignUpPresenter extends BasePresenter<UnloginView<OpenPlatFormConfirmResult>, OpenPlatFormConfirmResult> {

  private final OAuthService authService;

  protected SignUpPresenter(ErrorHandler.ErrorContext errorContext, OAuthService authService, Context context) {
    super(errorContext, context);
    this.authService = authService;
  }

  public void signUp(String validation,
                     Bitmap bitmap,
                     int gender,
                     double latitude,
                     double longitude,
                     int locationCode,
                     String verifyCode,
                     String phoneNumber,
                     String platId) {
    String appKey = "YOUR_APP_KEY";
    String apiKey = "YOUR_API_SECRET";
    String operation = null;
    String birthday = null;
    String file = null;

    // Numeric arguments are turned into strings with String.valueOf, so gender 1 becomes "1" and
    // latitude 31.5 becomes "31.5". Operation, birthday and file are sent as null.
    Observable<OpenPlatFormConfirmResult> resultObservable = authService.signUpRx(
        appKey,
        apiKey,
        operation,
        validation,
        bitmap,
        String.valueOf(gender),
        String.valueOf(latitude),
        String.valueOf(longitude),
        String.valueOf(locationCode),
        birthday,
        verifyCode,
        phoneNumber,
        file,
        platId
    );

    execute(resultObservable);
  }

  @Override
  public void onResult(OpenPlatFormConfirmResult val) {
    // The loading indicator is hidden before the result is shown.
    getView().hideLoading();
    getView().showResult(val);
  }

  @Override
  protected void onError(Throwable error) {
    // The base error handling runs first, then the loading indicator is hidden.
    super.onError(error);
    getView().hideLoading();
  }

  @Override
  protected boolean onApiError(ErrorHandler.ErrorContext errorContext, ApiError apiError) {
    // The view shows the API error first, and then the base class's return value is passed back
    // unchanged.
    getView().showError(apiError);
    return super.onApiError(errorContext, apiError);
  }
}
