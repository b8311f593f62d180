/*
 * Loads the local category list for one category ID and hands it to a LocalCategoryView, showing
 * any cached copy before the network answer arrives. loadLocalCategories stores the ID in a field,
 * which also keys the cache entry, then passes one concatenated stream to the inherited execute.
 * The network list is pruned to entries that have sub-categories and written back to the cache
 * when anything remains. On a stream error the cached list is emitted instead. onResult shows the
 * list, or puts the view in its loading state when the list is null or empty.
 */
package com.garrorix.highgarden.ui.category;

import android.content.Context;

import com.garrorix.android.cache.SimpleCache;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.localcategory.LocalCategory;
import com.garrorix.highgarden.data.api.service.SearchService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import rx.functions.Action1;
import rx.Observable;
import rx.Subscriber;

import java.lang.reflect.Type;
import java.util.List;

public class LocalCategoryPresenter extends BasePresenter<LocalCategoryView, List<LocalCategory>> {
  private SearchService searchService;

  private SimpleCache cache;

  /**
   * Gson type token for List<LocalCategory>, built once; the cache needs it to read and write the
   * generic list because erasure hides the element type.
   */
  private static final Type listType = (new com.google.gson.reflect.TypeToken<List<LocalCategory>>() {}).getType();

  /**
   * Set by every loadLocalCategories call and read by getCachedCategories, so the cache key always
   * follows the most recent request.
   */
  private int categoryId;

  protected LocalCategoryPresenter(
      ErrorContext errorContext, SearchService searchService, SimpleCache cache, Context context) {
    super(errorContext, context);
    this.searchService = searchService;
    this.cache = cache;
  }

  public void loadLocalCategories(int categoryId) {
    this.categoryId = categoryId;
    // cached categories first, then the network result, which is cached again when not empty
    execute(
        Observable.concat(
            Observable.create(
                new Observable.OnSubscribe<List<LocalCategory>>() {
                  @Override
                  public void call(Subscriber<? super List<LocalCategory>> subscriber) {
                    // The cache is read when the stream is subscribed, not when it is built; a
                    // missing or empty entry emits nothing, so only the network list follows.
                    if (CollectionUtils.isNullOrEmpty(LocalCategoryPresenter.this.getCachedCategories())) {
                      subscriber.onCompleted();
                    } else {
                      subscriber.onNext(LocalCategoryPresenter.this.getCachedCategories());
                      subscriber.onCompleted();
                    }
                  }
                }),
            searchService
                .getLocalCategoryList(categoryId)
                .flatMap(
                    new rx.functions.Func1<List<LocalCategory>, Observable<LocalCategory>>() {
                      @Override
                      public Observable<LocalCategory> call(List<LocalCategory> localCategories) {
                        // Flattens the response so each category is filtered on its own; toList
                        // then gathers the survivors. Three categories, one with no
                        // sub-categories, become a two-element list.
                        return Observable.from(localCategories);
                      }
                    })
                .filter(
                    new rx.functions.Func1<LocalCategory, Boolean>() {
                      @Override
                      public Boolean call(LocalCategory localCategory) {
                        return !CollectionUtils.isNullOrEmpty(localCategory.getSubCategory());
                      }
                    })
                .toList()
                .doOnNext(
                    new Action1<List<LocalCategory>>() {
                      @Override
                      public void call(List<LocalCategory> localCategories) {
                        // A result that filtering emptied is not written, so an earlier non-empty
                        // cache entry stays.
                        if (!CollectionUtils.isNullOrEmpty(localCategories)) {
                          LocalCategoryPresenter.this.cache.put(
                              "local_category_cache_" + categoryId, localCategories, listType);
                        }
                      }
                    }))
            .onErrorReturn(
                new rx.functions.Func1<Throwable, List<LocalCategory>>() {
                  @Override
                  public List<LocalCategory> call(Throwable throwable) {
                    // The fallback can be null or empty when nothing was cached. Because
                    // onErrorReturn wraps the whole concat, a list already emitted from the cache
                    // can be followed by the same cached list again.
                    return LocalCategoryPresenter.this.getCachedCategories();
                  }
                }));
  }

  private List<LocalCategory> getCachedCategories() {
    // Unchecked cast of what the cache holds under the current key; category ID 12 reads
    // local_category_cache_12, the same key doOnNext writes.
    return (List<LocalCategory>) cache.get("local_category_cache_" + categoryId, listType);
  }

  @Override
  public void onResult(List<LocalCategory> localCategories) {
    if (CollectionUtils.isNullOrEmpty(localCategories)) {
      getView().showLoading();
    } else {
      getView().showLocalCategories(localCategories);
    }
  }

  @Override
  protected void onError(Throwable throwable) {
    // After the base handling, the view is put back into its loading state.
    super.onError(throwable);
    getView().showLoading();
  }
}
