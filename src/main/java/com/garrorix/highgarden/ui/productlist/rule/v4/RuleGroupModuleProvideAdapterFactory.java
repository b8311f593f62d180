/*
 * Provider that produces a StyleAdapterFactory by passing the current delegate set to
 * RuleGroupModule.provideRecyclerAdapter. Each get() reads the set provider again and builds a new
 * factory, because nothing is cached here.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.support.v7.widget.RecyclerView;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.highgarden.ui.category.model.StyleModel;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RuleGroupModuleProvideAdapterFactory implements Factory<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> {
  private final RuleGroupModule module;
  private final Provider<Set<AdapterDelegate>> itemsProvider;

  public RuleGroupModuleProvideAdapterFactory(RuleGroupModule module, Provider<Set<AdapterDelegate>> itemsProvider) {
    // The asserts are checked only when assertions are enabled. Otherwise null arguments are
    // stored and fail on the first get().
    assert module != null;
    this.module = module;
    assert itemsProvider != null;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder> get() {  
    StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder> provided = module.provideRecyclerAdapter(itemsProvider.get());
    // Rejects a null result, so callers of get() never receive null. provideRecyclerAdapter as
    // shown always returns a new factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equal to the constructor, typed as the Factory interface.
   */
  public static Factory<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> create(RuleGroupModule module, Provider<Set<AdapterDelegate>> itemsProvider) {  
    return new RuleGroupModuleProvideAdapterFactory(module, itemsProvider);
  }

}
