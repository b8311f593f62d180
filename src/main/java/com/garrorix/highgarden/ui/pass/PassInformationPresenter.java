/*
 * Loads a pass page by zipping two PassService calls into one PassInformation and routing it to
 * the view. A failure of the product list call ends in onError and an empty view, while the
 * pass-code call cannot fail the load.
 */
package com.garrorix.highgarden.ui.pass;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.highgarden.data.api.model.ProductPass;
import com.garrorix.highgarden.data.api.model.pass.PassInformation;
import com.garrorix.highgarden.data.api.model.pass.PassStyledModel;
import com.garrorix.highgarden.data.api.service.PassService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.util.List;

public class PassInformationPresenter extends BasePresenter<PassView<PassInformation>, PassInformation> {

  private PassService passService;

  public PassInformationPresenter(
      PassService passService,
      ErrorHandler.ErrorContext errorContext,
      Context context) {
    super(errorContext, context);
    this.passService = passService;
  }

  public void loadPass(long passId, long cityId, CityLocation cityLocation) {

    // cityLocation must be non-null, and longitude is passed before latitude.
    rx.Observable<List<PassStyledModel>> productObservable = passService.getPass(
        passId,
        cityId,
        "index",
        cityLocation.getLongitude(),
        cityLocation.getLatitude());

    //获取赠品code出错的时候也是正常体验
    rx.Observable<ProductPass> passCodeObservable = passService.passCode(String.valueOf(passId))
        .onErrorReturn(new rx.functions.Func1<Throwable, ProductPass>() {
          @Override
          public ProductPass call(Throwable throwable) {
            // This null reaches the zip function as productPass, so PassInformation may carry no
            // pass code.
            return null;
          }
        });

    // NOTE : zip 验证产品信息和礼品码
    rx.Observable<PassInformation> observable = rx.Observable.zip(productObservable,
        passCodeObservable,
        new rx.functions.Func2<List<PassStyledModel>, ProductPass, PassInformation>() {
          @Override
          public PassInformation call(List<PassStyledModel> styledModels, ProductPass productPass) {
            // zip pairs the first emission of each source into one PassInformation, and an error
            // from the product call fails the whole zip.
            return new PassInformation(styledModels, productPass);
          }
        });

    execute(observable);
  }

  @Override
  public void onResult(PassInformation information) {
    // A null or empty styled model list counts as nothing to show, even when a pass code came
    // back.
    if (CollectionUtils.isNullOrEmpty(information.getStyledModels())) {
      getView().showEmpty();
    } else {
      getView().showPass(information);
    }
  }

  @Override
  protected void onError(Throwable throwable) {
    // Base error handling runs first, then the view falls back to its empty state.
    super.onError(throwable);
    getView().showEmpty();
  }

}
