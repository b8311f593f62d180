/*
 * Builds the two pass presenters from the service, error context and Context it is given,
 * returning a new presenter on each provide call; the held activity is only null-checked at
 * construction.
 */
package com.garrorix.highgarden.ui.pass;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.highgarden.data.api.service.PassService;

public class PassModule {

  private final PassActivity activity;

  public PassModule(PassActivity activity){
    // A null activity is rejected here rather than at first use.
    this.activity = Preconditions.checkNotNull(activity);
  }

  PassInformationPresenter providePassInformationPresenter(
      PassService passService,
      ErrorHandler.ErrorContext errorContext,
      Context context) {
    return new PassInformationPresenter(passService, errorContext, context);
  }

  BetaPassPresenter provideBetaPassPresenter(
      PassService passService,
      ErrorHandler.ErrorContext errorContext,
      Context context) {
    return new BetaPassPresenter(passService, errorContext, context);
  }

}
