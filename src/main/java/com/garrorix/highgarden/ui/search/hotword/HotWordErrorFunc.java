package com.garrorix.highgarden.ui.search.hotword;

/**
 * Ignores the error value and returns the cached list in its place, which may be null.
 */
final class HotWordErrorFunc implements g.c.e_2 {
  private final HotWordUseCase presenter;

  private HotWordErrorFunc(HotWordUseCase presenter) {
    this.presenter = presenter;
  }

  public static g.c.e_2 create(HotWordUseCase presenter) {
    return new HotWordErrorFunc(presenter);
  }

  @Override
  public Object call(Object o) {
    h.a.a_2.b(" onErrorReturn ");
    return presenter.getCachedHotWords();
  }
}
