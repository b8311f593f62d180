/*
 * Presenter for the register-pass screen. unsubscribe hands the PassService register-pass request
 * to the inherited execute. onResult passes the RegisterPass it receives to the view's showPass,
 * and onNetworkError runs the base handling before asking the view to show its network error.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;

import com.garrorix.highgarden.data.api.model.pass.RegisterPass;
import com.garrorix.highgarden.data.api.service.PassService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;

import java.io.IOException;

public class RegisterPassPresenter extends BasePresenter<RegisterPassView<RegisterPass>, RegisterPass> {

  private final PassService passService;

  /**
   * Protected, and RegisterPassPresenterFactory builds it from the same package.
   */
  protected RegisterPassPresenter(ErrorContext errorContext, PassService passService, Context context) {
    super(errorContext, context);
    this.passService = passService;
  }

  public void unsubscribe() {
    execute(passService.getRegisterPassInformation());
  }

  @Override
  public void onResult(RegisterPass registerPass) {
    getView().showPass(registerPass);
  }

  @Override
  protected void onNetworkError(IOException e) {
    super.onNetworkError(e);
    getView().showNetworkError();
  }
}
