/*
 * Builds the payment screen's presenters, analytics tracker and layout inflater from dependencies
 * passed in as parameters, keeping only the activity as state. Each provide method constructs a
 * new object per call, and the inflater is read from the activity whenever it is asked for.
 */
package com.garrorix.highgarden.ui.order.payment;

import android.content.Context;
import android.view.LayoutInflater;

import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.pay.PaymentClient;
import com.garrorix.highgarden.core.pay.PaymentService;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.util.ChannelNameProvider;

public class PaymentModule {

  /**
   * Held only so provideLayoutInflater can read the activity's inflater.
   */
  private final PaymentActivity activity;

  public PaymentModule(PaymentActivity activity) {
    this.activity = activity;
  }

  /**
   * Builds a PaymentPresenter despite the method name; the parameters are passed to the
   * constructor in the same order.
   */
  PaymentPresenter provideOrderPresenter(ErrorHandler.ErrorContext errorContext,
                                         PaymentClient payChannel,
                                         OrderService orderService,
                                         ChannelNameProvider channelNameProvider,
                                         Context context,
                                         PaymentService paymentService) {
    return new PaymentPresenter(errorContext, payChannel, orderService, channelNameProvider, context, paymentService);
  }

  /**
   * Returns a NormalOrderPresenter, which unlike the other presenters also takes the Titan.
   */
  NormalOrderPresenter provideListPresenter(ErrorHandler.ErrorContext errorContext, OrderService orderService,
                                            Titan titan, Context context) {
    return new NormalOrderPresenter(errorContext, orderService, titan, context);
  }

  /**
   * Returns a PindanOrderPresenter built from the error context, order service and context only.
   */
  PindanOrderPresenter provideCouponPresenter(ErrorHandler.ErrorContext errorContext, OrderService orderService,
                                              Context context) {
    return new PindanOrderPresenter(errorContext, orderService, context);
  }

  LayoutInflater provideLayoutInflater() {
    return activity.getLayoutInflater();
  }

  PayAnalyticsTracker provideAnalyticsTracker(SessionTracker analytics) {
    return new PayAnalyticsTracker(analytics);
  }

}
