/*
 * Dagger members injector that fills SearchSuggestionView's presenter, toaster and eventBus fields
 * from three providers. create wraps the constructor. injectMembers asks each provider for a value
 * on every call, so whether two views share a presenter depends on how that provider is scoped.
 */
package com.garrorix.highgarden.ui.search.suggestion;

import com.garrorix.android.common.toast.Toaster;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchSuggestionView_MembersInjector implements MembersInjector<SearchSuggestionView> {
  private final Provider<SearchSuggestionPresenter> presenterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Bus> eventBusProvider;

  public SearchSuggestionView_MembersInjector(
      Provider<SearchSuggestionPresenter> presenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<Bus> eventBusProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SearchSuggestionView> create(
      Provider<SearchSuggestionPresenter> presenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<Bus> eventBusProvider) {
    return new SearchSuggestionView_MembersInjector(presenterProvider, toasterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(SearchSuggestionView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.toaster = toasterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
