/*
 * Extends MessageView with one callback, onItemSelected, carrying a value of the type parameter T.
 */
package com.garrorix.highgarden.ui.category.tags;

import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * View side of CategoryFilterTagsPresenter: receives the loaded filter tags.
 */
public interface ItemCallback<T> extends MessageView {

    void onItemSelected(T data);
}
