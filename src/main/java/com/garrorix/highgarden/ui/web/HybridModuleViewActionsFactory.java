/*
 * Bridges HybridModule.createViewActions into Dagger's Factory. On each get() the WebController,
 * Toaster and Gson providers are queried in that order and the module builds the ViewActions from
 * them. Preconditions.checkNotNull then turns a null result into a NullPointerException with the
 * fixed message. All calls share the module reference; any reuse of instances is up to the
 * providers and the module method.
 */
package com.garrorix.highgarden.ui.web;

import com.google.gson.Gson;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.ui.web.bridge.ViewBridge.ViewActions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HybridModuleViewActionsFactory implements Factory<ViewActions> {
  private final HybridModule module;
  private final Provider<WebController> bridgeProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<Gson> gsonProvider;

  public HybridModuleViewActionsFactory(
      HybridModule module,
      Provider<WebController> bridgeProvider,
      Provider<Toaster> toasterProvider,
      Provider<Gson> gsonProvider) {  
    assert module != null;
    this.module = module;
    assert bridgeProvider != null;
    this.bridgeProvider = bridgeProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ViewActions get() {
    // A provider that throws stops the call before the module method runs.
    return Preconditions.checkNotNull(
        module.createViewActions(bridgeProvider.get(), toasterProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewActions> create(
      HybridModule module,
      Provider<WebController> bridgeProvider,
      Provider<Toaster> toasterProvider,
      Provider<Gson> gsonProvider) {
    return new HybridModuleViewActionsFactory(module, bridgeProvider, toasterProvider, gsonProvider);
  }
}
