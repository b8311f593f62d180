/*
 * Constructs LocalCategoryPresenter from the four dependencies it receives, passing them through
 * in the same order. Each call yields a new presenter, and nothing is cached here.
 */
package com.garrorix.highgarden.ui.category;

import android.content.Context;

import com.garrorix.android.cache.SimpleCache;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.SearchService;

public class LocalCategoryModule {

    LocalCategoryPresenter provideLocalCategoryPresenter(ErrorHandler.ErrorContext errorContext,
                                                         SearchService searchService,
                                                         SimpleCache simpleCache,
                                                         Context context) {
        return new LocalCategoryPresenter(errorContext, searchService, simpleCache, context);
    }
}
