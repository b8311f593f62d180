/*
 * Side-effect step for a hot-word request. It casts each emitted value to a list and stores it in
 * the HotWordUseCase cache only when it is non-null and non-empty, under the key that
 * getCachedHotWords reads.
 */
package com.garrorix.highgarden.ui.search.hotword;

import com.garrorix.android.util.CollectionUtils;

import java.util.List;

final class HotWordCacheAction implements rx.functions.Action1 {
  private final HotWordUseCase presenter;

  private HotWordCacheAction(HotWordUseCase presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(HotWordUseCase presenter) {
    return new HotWordCacheAction(presenter);
  }

  @Override
  public void call(Object o) {
    List hot = (List) o;
    if (!CollectionUtils.isNullOrEmpty(hot)) {
      presenter.getCache().put("hot_word_key", hot);
    }
  }
}
