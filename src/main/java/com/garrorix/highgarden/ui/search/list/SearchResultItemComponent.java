/*
 * Component interface that injects SearchResultItemFragment and SearchFiltersView, with a Builder
 * that takes a SearchModule and then builds the component.
 */
package com.garrorix.highgarden.ui.search.list;

import com.garrorix.highgarden.ui.search.list.widget.SearchFiltersView;

public interface SearchResultItemComponent {

    void inject(SearchResultItemFragment searchResultItemFragment);

    void inject(SearchFiltersView searchFiltersView);

    interface Builder {
        SearchResultItemComponent build();

        Builder searchModule(SearchModule searchModule);
    }


}
