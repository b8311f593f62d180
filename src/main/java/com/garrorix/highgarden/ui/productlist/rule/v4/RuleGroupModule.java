/*
 * Supplies the objects the rule group screen needs. createPresenter wraps the RuleGroupPresenter
 * constructor. provideRecyclerAdapter builds a StyleAdapterFactory from a set of delegates. The
 * two generated Factory classes call these methods on the module instance they are given.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.ui.category.model.StyleModel;

import java.util.Set;

public class RuleGroupModule {

    /**
     * Every call builds a new presenter, which reads location and current city at that moment.
     */
    RuleGroupPresenter createPresenter(ErrorHandler.ErrorContext errorContext,
                                       ProductService productService,
                                       LocationSource locationSource,
                                       CityManager cityManager,
                                       Context context) {
        return new RuleGroupPresenter(errorContext, productService, locationSource, cityManager, context);
    }

    /**
     * Delegates are added in the set's iteration order. An empty set gives a factory with no
     * delegates.
     */
    StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder> provideRecyclerAdapter(Set<AdapterDelegate> items) {
        StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder> factory = new StyleAdapterFactory<>();
        for (AdapterDelegate delegate : items) {
            factory.addDelegate(delegate);
        }
        return factory;
    }
}
