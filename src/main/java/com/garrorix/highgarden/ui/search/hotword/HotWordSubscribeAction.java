/*
 * Cache source for the hot-word stream. On subscription it reads the use case's cached list and
 * emits it once, even when it is null or empty, then completes so that a source concatenated after
 * it can start.
 */
package com.garrorix.highgarden.ui.search.hotword;

import rx.Subscriber;

import java.util.List;

final class HotWordSubscribeAction implements rx.Observable.OnSubscribe {
  private final HotWordUseCase presenter;

  private HotWordSubscribeAction(HotWordUseCase presenter) {
    this.presenter = presenter;
  }

  public static rx.Observable.OnSubscribe create(HotWordUseCase presenter) {
    return new HotWordSubscribeAction(presenter);
  }

  @Override
  public void call(Object o) {
    Subscriber subscriber = (Subscriber) o;
    List hwotWords = presenter.getCachedHotWords();
    subscriber.onNext(hwotWords);
    subscriber.onCompleted();
  }
}
