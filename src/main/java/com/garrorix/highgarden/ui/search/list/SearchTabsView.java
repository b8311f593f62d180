/*
 * Receives the tab columns, or the failure, from SearchTabsPresenter, on top of MessageView.
 */
package com.garrorix.highgarden.ui.search.list;

import com.garrorix.highgarden.data.api.model.search.Columns;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface SearchTabsView extends MessageView {

  void showTabs(Columns columns);

  void showError(Throwable throwable);
}
