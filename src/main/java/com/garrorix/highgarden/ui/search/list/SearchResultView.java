/*
 * View contract for search results: shows a SearchResult with a clear flag, shows a Throwable as
 * an error, and adds MessageView's methods.
 */
package com.garrorix.highgarden.ui.search.list;

import com.garrorix.highgarden.data.api.model.search.SearchResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface SearchResultView extends MessageView {
    void showSearchResult(SearchResult searchResult, boolean clear);

    void showError(Throwable e);
}
