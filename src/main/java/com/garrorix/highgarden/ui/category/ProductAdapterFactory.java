/*
 * Supplies the product list's StyleAdapterFactory by passing adapterSetProvider's delegate set to
 * CategoryModule.provideProductAdapter. This happens on each get and nothing is kept, so every get
 * builds a new factory.
 */
package com.garrorix.highgarden.ui.category;

import android.support.v7.widget.RecyclerView;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.highgarden.ui.category.model.StyleModel;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductAdapterFactory implements Factory<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> {
  private final CategoryModule module;

  private final Provider<Set<AdapterDelegate>> adapterSetProvider;

  public ProductAdapterFactory(CategoryModule module, Provider<Set<AdapterDelegate>> adapterSetProvider) {  
    assert module != null;
    this.module = module;
    assert adapterSetProvider != null;
    this.adapterSetProvider = adapterSetProvider;
  }

  /**
   * A null result from the module method becomes a NullPointerException with the message below;
   * provideProductAdapter, as shown, returns a new object on each call.
   */
  @Override
  public StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder> get() {  
    return Preconditions.checkNotNull(module.provideProductAdapter(adapterSetProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> create(CategoryModule module, Provider<Set<AdapterDelegate>> adapterSetProvider) {  
    return new ProductAdapterFactory(module, adapterSetProvider);
  }
}
