/*
 * Dagger factory for ProductShareSubscriber. It holds providers for the error context, product
 * service and context, plus a members injector. get builds a fresh subscriber from the current
 * provider values and then runs members injection on it. The static create method is the entry
 * point the generated component uses to wire it.
 */
package com.garrorix.highgarden.core.share;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.ProductService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductShareSubscriberFactory implements Factory<ProductShareSubscriber> {
  /**
   * Runs after construction, so members injection sees a fully constructed subscriber.
   */
  private final MembersInjector<ProductShareSubscriber> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> sharedRequestProvider;
  private final Provider<ProductService> productServiceProvider;
  private final Provider<Context> contextProvider;

  public ProductShareSubscriberFactory(
      MembersInjector<ProductShareSubscriber> membersInjector,
      Provider<ErrorHandler.ErrorContext> sharedRequestProvider, 
      Provider<ProductService> productServiceProvider, 
      Provider<Context> contextProvider) {
    // These null checks only run when the JVM has assertions enabled; otherwise null arguments are
    // stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sharedRequestProvider != null;
    this.sharedRequestProvider = sharedRequestProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductShareSubscriber get() {
    // Each call asks each provider again and builds a new subscriber, so there is no sharing
    // between callers unless a provider itself caches.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ProductShareSubscriber(
            sharedRequestProvider.get(), 
            productServiceProvider.get(), 
            contextProvider.get()));
  }

  public static Factory<ProductShareSubscriber> create(
      MembersInjector<ProductShareSubscriber> membersInjector,
      Provider<ErrorHandler.ErrorContext> sharedRequestProvider, 
      Provider<ProductService> productServiceProvider, 
      Provider<Context> contextProvider) {  
    return new ProductShareSubscriberFactory(
        membersInjector, sharedRequestProvider, productServiceProvider, contextProvider);
  }
  
}
