/*
 * Rotates a session's QR codes on screen. A fetch fills a queue, the first code is shown at once,
 * and a 60-second timer pops and shows the next code on each tick. When the timer finds the queue
 * empty, unsubscribe stops the timer and fetches again with the saved session id, and that result
 * restarts the cycle. reset and forceRefresh set isRefreshing so that the next timer's first tick
 * fires immediately. The timer callback and the fetch result read and write the same fields.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.network.rx.SchedulerTransformer;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.highgarden.data.api.model.pass.qrcode.QRCodeMsg;
import com.garrorix.highgarden.data.api.model.pass.qrcode.QRCodeMsg.QRCode;
import com.garrorix.highgarden.data.api.service.PassService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class PassQRCodePresenter extends BasePresenter<PassQRCodeView, QRCodeMsg> {

  /**
   * Sent with every fetch; it is null after reset and is replaced by the id that each result
   * carries.
   */
  private String sessionId;
  QRCodeMsg qrCodeMsg;
  Deque<QRCode> codeQueue = new ArrayDeque<>();
  QRCode currentCode;
  private final PassService passService;
  boolean isRefreshing;
  private Subscription subscription;

  protected PassQRCodePresenter(ErrorHandler.ErrorContext errorContext, PassService passService, Context context) {
    super(errorContext, context);
    this.passService = passService;
  }

  /**
   * With no current code, the timer is stopped and new codes are fetched; with a code still on
   * screen, only a new timer is started.
   */
  public void unsubscribe() {
    if (currentCode == null) {
      unsubscribePolling();
      fetchQRCodeMsg();
    } else {
      startPolling();
    }
  }

  private void fetchQRCodeMsg() {
    execute(passService.getQRCodeMsg(sessionId));
  }

  /**
   * Example: a result with three codes shows the first now, the second at 60 s and the third at
   * 120 s; at 180 s the empty queue triggers a refetch.
   */
  @Override
  public void onResult(QRCodeMsg qrCodeMsg) {
    this.qrCodeMsg = qrCodeMsg;
    this.sessionId = qrCodeMsg.getSessionId();
    codeQueue.clear();
    codeQueue.addAll(qrCodeMsg.getQrCodes());
    currentCode = codeQueue.poll();
    if (currentCode != null) {
      getView().showQRCode(qrCodeMsg, currentCode);
    }
    if (!isSubscribed()) {
      startPolling();
    }
  }

  void unsubscribePolling() {
    if (isSubscribed()) {
      subscription.unsubscribe();
      subscription = null;
    }
  }

  // Every 60 seconds the next queued code is shown; once the queue is empty the codes are loaded again.
  void startPolling() {
    // The initial delay is 0 instead of 60 seconds while isRefreshing is set, so a forced refresh
    // moves to the next code right away.
    subscription = Observable
        .interval(isRefreshing ? 0 : 60, 60, TimeUnit.SECONDS)
        .flatMap(new Func1<Long, Observable<QRCode>>() {
          @Override
          public Observable<QRCode> call(Long aLong) {
            return Observable
                .create(new Observable.OnSubscribe<QRCode>() {
                  @Override
                  public void call(Subscriber<? super QRCode> subscriber) {
                    // Cleared on the first tick, so later timers go back to the 60-second initial
                    // delay.
                    isRefreshing = false;
                    currentCode = codeQueue.poll();
                    subscriber.onNext(currentCode);
                    subscriber.onCompleted();
                  }
                });
          }
        })
        .onBackpressureDrop()
        .compose(new SchedulerTransformer())
        .subscribe(new Action1<QRCode>() {
          @Override
          public void call(QRCode qrCode) {
            if (qrCode == null) {
              unsubscribe();
            } else {
              getView().showQRCode(qrCodeMsg, qrCode);
            }
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            RxUtils.handleError();
          }
        });
  }

  private boolean isSubscribed() {
    return subscription != null && !subscription.isUnsubscribed();
  }

  void reset() {
    unsubscribePolling();
    codeQueue.clear();
    sessionId = null;
    isRefreshing = true;
  }

  @Override
  protected void onError(Throwable throwable) {
    getView().showLoadError();
    super.onError(throwable);
  }

  @Override
  protected void onNetworkError(IOException e) {
    super.onNetworkError(e);
    getView().showNetworkError();
  }

  void forceRefresh() {
    isRefreshing = true;
    unsubscribe();
  }
}
