/*
 * Declares the injector for SearchResultsFragment and a builder that takes a SearchResultsModule
 * and then builds it.
 */
package com.garrorix.highgarden.ui.search.list;

public interface SearchResultsComponent {

  void inject(SearchResultsFragment fragment);

  interface SearchResultsComponentBuilder {

    SearchResultsComponent build();

    SearchResultsComponentBuilder searchResultsModule(SearchResultsModule module);
  }
}
