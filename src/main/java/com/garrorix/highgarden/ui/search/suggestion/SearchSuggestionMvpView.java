/*
 * Defines the callbacks a search-suggestion screen offers its presenter: clear the list, show a
 * list of suggestions, or show a message.
 */
package com.garrorix.highgarden.ui.search.suggestion;

import com.garrorix.highgarden.data.api.model.search.SearchSuggestion;
import com.garrorix.highgarden.ui.mvp.MessageView;

import java.util.List;

public interface SearchSuggestionMvpView extends MessageView {

    void showEmptyState();

    void showSuggestions(List<SearchSuggestion> suggestions);
}
