/*
 * Error fallback for the hot-word request: it logs the failure and replaces it with whatever list
 * the use case has cached, which may be null or empty.
 */
package com.garrorix.highgarden.ui.search.hotword;

final class HotWordErrorFunc implements rx.functions.Func1 {
  private final HotWordUseCase presenter;

  private HotWordErrorFunc(HotWordUseCase presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Func1 create(HotWordUseCase presenter) {
    return new HotWordErrorFunc(presenter);
  }

  @Override
  public Object call(Object o) {
    timber.log.Timber.d(" onErrorReturn ");
    return presenter.getCachedHotWords();
  }
}
