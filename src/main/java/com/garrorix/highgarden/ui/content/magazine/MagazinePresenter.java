/*
 * Loads magazine pages for the current city and reports the results to a MagazineView. Every
 * request goes through BasePresenter.execute with the city id and a page number; results and
 * errors come back through onResult, onError and onNetworkError, which update the view.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.magazine.Magazine;
import com.garrorix.highgarden.data.api.service.MagazineService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder;

import java.io.IOException;

class MagazinePresenter extends BasePresenter<MagazineView<Magazine>, Magazine> implements ListAdapterBuilder.LoadPageCallback {

  private final MagazineService service;
  private final CityManager cityManager;
  // 记录当前页码
  private int page;

  MagazinePresenter(ErrorHandler.ErrorContext errorContext, MagazineService service, CityManager cityManager, Context context) {
    super(errorContext, context);
    this.service = service;
    this.cityManager = cityManager;
  }

  /**
   * Repeats the last page recorded by loadPage; before any loadPage call, that is page 0.
   */
  void reload() {
    requestMagazines(page);
  }

  private void requestMagazines(int page) {
    // The city is read when each request is made, so a city change takes effect on the next
    // request.
    execute(service.getMagazines(cityManager.getCurrentCity().getCityId(), page));
  }

  /**
   * Requests page 0 without changing the stored page, so a later reload still uses the last
   * loadPage value.
   */
  void loadFirstPage() {
    requestMagazines(0);
  }

  @Override
  protected void onError(Throwable e) {
    super.onError(e);
    getView().hideLoading();
    getView().showError();
  }

  @Override
  public void onResult(Magazine magazine) {
    getView().hideLoading();
    getView().showData(magazine);
  }

  @Override
  protected void onNetworkError(IOException exception) {
    super.onNetworkError(exception);
    getView().showNetworkError();
  }

  @Override
  public void loadPage(int page) {
    this.page = page;
    requestMagazines(page);
  }
}
