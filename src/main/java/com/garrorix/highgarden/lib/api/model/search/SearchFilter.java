/*
 * Common view of a search option, whether area or sort: a label, a count, an id and a flag telling
 * which of the two it is.
 */
package com.garrorix.highgarden.lib.api.model.search;

public interface SearchFilter {
    String getText();

    int getCount();

    boolean isArea();

    long getId();
}
