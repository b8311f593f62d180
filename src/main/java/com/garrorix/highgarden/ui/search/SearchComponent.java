/*
 * Dependency-injection component for the search screen: it fills the injected fields of
 * SearchActivity, HotWordFragment and SearchSuggestionView, and hands out builders for the
 * result-list subcomponents. Its Builder receives the SearchModule, which wraps the
 * SearchActivity, before build() is called.
 */
package com.garrorix.highgarden.ui.search;

import com.garrorix.highgarden.ui.search.hotword.HotWordFragment;
import com.garrorix.highgarden.ui.search.list.SearchResultsComponent;
import com.garrorix.highgarden.ui.search.list.SearchResultItemComponent;
import com.garrorix.highgarden.ui.search.suggestion.SearchSuggestionView;

public interface SearchComponent {

    void injectSearchActivity(SearchActivity searchActivity);

    void injectHotWordFragment(HotWordFragment hotWordFragment);

    void injectSearchSuggestionView(SearchSuggestionView searchSuggestionView);

    SearchResultItemComponent.Builder suggestionListBuilder();

    SearchResultsComponent.SearchResultsComponentBuilder searchListBuilder();

    interface Builder {

        SearchComponent build();

        Builder searchModule(SearchModule searchModule);
    }
}
