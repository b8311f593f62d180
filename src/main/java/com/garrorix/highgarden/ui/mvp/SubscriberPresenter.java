/*
 * Presenter variant that feeds one Observable at a time, lifted through ResultOperator, into a
 * Subscriber whose callbacks go to the abstract onNext, onError and onCompleted. subscribe cancels
 * any previous subscriber first, and detaching without retaining the instance cancels the current
 * one.
 */
package com.garrorix.highgarden.ui.mvp;

import com.garrorix.android.network.rx.ResultOperator;

import rx.Observable;
import rx.Subscriber;

public abstract class SubscriberPresenter<V extends BaseView, M> extends WeakViewPresenter<V> {

  protected Subscriber<M> subscriber;

  /**
   * 解除 subscriber 绑定
   */
  protected void unsubscribe() {
    if (subscriber != null && !subscriber.isUnsubscribed()) {
      subscriber.unsubscribe();
    }
    subscriber = null;
  }

  protected void subscribe(Observable<M> observable) {
    unsubscribe();
    subscriber = new Subscriber<M>() {
      @Override
      public void onCompleted() {
        SubscriberPresenter.this.onCompleted();
      }

      @Override
      public void onError(Throwable e) {
        SubscriberPresenter.this.onError(e);
      }

      @Override
      public void onNext(M m) {
        SubscriberPresenter.this.onNext(m);
      }
    };
    wrapObservable(observable).subscribe(subscriber);
  }

  protected Observable<M> wrapObservable(Observable<M> observable) {
    return observable.lift(new ResultOperator<M>());
  }

  protected abstract void onNext(M result);

  protected abstract void onError(Throwable e);

  protected abstract void onCompleted();

  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    // With retainInstance true the subscription survives the detach, and its callbacks still run.
    if (!retainInstance) {
      unsubscribe();
    }
  }
}
