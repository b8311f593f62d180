/*
 * Immutable event carrying a keyword, which SearchResultsFragment matches against page aliases.
 */
package com.garrorix.highgarden.ui.search.list;

public class SearchEmptyEvent {

    public final String keyword;

    public SearchEmptyEvent(String keyword) {
        this.keyword = keyword;
    }
}
