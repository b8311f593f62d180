/*
 * Loads what the payment screen shows: an order or a coupon lookup, combined with the payment
 * channels available for it and packed as OrderPaymentInfo. loadOrder and loadCoupon each show the
 * loading state and hand an RxJava chain to the inherited execute, while onResult and onError hide
 * the loading state and update the view. The session token is read once at construction and sent
 * with every channel query.
 */
package com.garrorix.highgarden.ui.order.payment;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.pay.PaymentClient;
import com.garrorix.highgarden.core.pay.PaymentService;
import com.garrorix.highgarden.data.api.model.GarrorixOrder;
import com.garrorix.highgarden.data.api.model.order.CouponUseCondition;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;
import com.garrorix.highgarden.util.ChannelNameProvider;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;

public class PaymentPresenter extends BasePresenter<PaymentInfoView<OrderPaymentInfo>, OrderPaymentInfo> {

  final PaymentClient payChannel;
  /**
   * Taken from the ChannelNameProvider when the presenter is built and passed as the second
   * argument of every getAvailableChannels call.
   */
  final String sessionToken;
  final PaymentService paymentService;
  private final OrderService orderService;

  protected PaymentPresenter(ErrorHandler.ErrorContext errorContext,
                             PaymentClient payChannel,
                             OrderService orderService,
                             ChannelNameProvider channelNameProvider,
                             Context context,
                             PaymentService paymentService) {
    super(errorContext, context);
    this.payChannel = payChannel;
    this.orderService = orderService;
    this.paymentService = paymentService;
    this.sessionToken = channelNameProvider.getChannelName();
  }

  /**
   * Fetches the order, then queries channels for its actualFee; a couponId above zero adds a
   * coupon-condition lookup first, while zero or a negative id goes straight to the channel query
   * with a null third argument.
   */
  void loadOrder(long orderId) {
    getView().showLoading();
    execute(orderService.getOrderInfo(orderId, null).flatMap(new Func1<GarrorixOrder, Observable<OrderPaymentInfo>>() {
      @Override
      public Observable<OrderPaymentInfo> call(final GarrorixOrder order) {
        // With a coupon, its use condition is loaded first and passed on to the channel query
        if (order.couponId > 0) {
          return Observable.zip(Observable.just(order), paymentService.getCouponUseCondition(order.couponId), new Func2<GarrorixOrder, CouponUseCondition, OrderPaymentInfo>() {
            @Override
            public OrderPaymentInfo call(GarrorixOrder garrorixOrder, CouponUseCondition couponUseCondition) {
              // The intermediate info carries no channels yet; the use condition sits in its third
              // slot until the channel query below.
              return new OrderPaymentInfo(garrorixOrder, null, couponUseCondition.getUseCondition());
            }
          }).flatMap(new Func1<OrderPaymentInfo, Observable<OrderPaymentInfo>>() {
            @Override
            public Observable<OrderPaymentInfo> call(final OrderPaymentInfo info) {
              // Zipping with Observable.just pairs only the first list from getAvailableChannels,
              // so at most one info results; info.getToken() goes into both the query and the
              // result.
              return Observable.zip(Observable.just(info.getOrder()), payChannel.getAvailableChannels(order.actualFee, sessionToken, info.getToken()),
                  Observable.just(info.getToken()), new Func3<GarrorixOrder, List, String, OrderPaymentInfo>() {
                    @Override
                    public OrderPaymentInfo call(GarrorixOrder garrorixOrder, List paymentChannels, String c) {
                      return new OrderPaymentInfo(garrorixOrder, paymentChannels, c);
                    }
                  });
            }
          });
        } else {
          return Observable.zip(Observable.just(order), payChannel.getAvailableChannels(order.actualFee, sessionToken, null), new Func2<GarrorixOrder, List, OrderPaymentInfo>() {
            @Override
            public OrderPaymentInfo call(GarrorixOrder garrorixOrder, List paymentChannels) {
              return new OrderPaymentInfo(garrorixOrder, paymentChannels, null);
            }
          });
        }
      }
    }));
  }

  /**
   * mode is passed where loadOrder passes the fee and also picks the result form: mode 0 builds
   * OrderPaymentInfo(null, channels, code, true), any other mode the three-argument form, both
   * without an order.
   */
  void loadCoupon(final int mode, final String code) {
    getView().showLoading();
    execute(payChannel.getAvailableChannels(mode, sessionToken, code).flatMap(new Func1<List, Observable<OrderPaymentInfo>>() {
      @Override
      public Observable<OrderPaymentInfo> call(List paymentChannels) {
        return Observable.just(mode == 0 ? new OrderPaymentInfo(null, paymentChannels, code, true)
            : new OrderPaymentInfo(null, paymentChannels, code));
      }
    }));
  }

  @Override
  public void onResult(OrderPaymentInfo orderPaymentInfo) {
    // Loading is dismissed before the info is shown, matching the showLoading in each load method.
    getView().dismissLoading();
    getView().showOrderInfo(orderPaymentInfo);
  }

  @Override
  protected void onError(Throwable e) {
    // The base handling runs first, then loading is hidden and the view's error state shown.
    super.onError(e);
    getView().dismissLoading();
    getView().showError();
  }
}
