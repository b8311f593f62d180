/*
 * Builds ViewBridge instances for injection. Each get call takes a ViewActions and a Gson from
 * their providers, creates a new bridge with them and then applies the members injector before
 * returning it.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.google.gson.Gson;
import com.garrorix.highgarden.ui.web.bridge.ViewBridge.ViewActions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ViewBridge_Factory implements Factory<ViewBridge> {
  private final MembersInjector<ViewBridge> membersInjector;
  private final Provider<ViewActions> viewActionsProvider;
  private final Provider<Gson> gsonProvider;

  public ViewBridge_Factory(
      MembersInjector<ViewBridge> membersInjector,
      Provider<ViewActions> viewActionsProvider,
      Provider<Gson> gsonProvider) {
    // These asserts reject null arguments only when assertions are enabled; otherwise nothing is
    // checked here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewActionsProvider != null;
    this.viewActionsProvider = viewActionsProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ViewBridge get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ViewBridge(viewActionsProvider.get(), gsonProvider.get()));
  }

  /**
   * Static shortcut to the constructor, typed as Factory.
   */
  public static Factory<ViewBridge> create(
      MembersInjector<ViewBridge> membersInjector,
      Provider<ViewActions> viewActionsProvider,
      Provider<Gson> gsonProvider) {
    return new ViewBridge_Factory(membersInjector, viewActionsProvider, gsonProvider);
  }
}
