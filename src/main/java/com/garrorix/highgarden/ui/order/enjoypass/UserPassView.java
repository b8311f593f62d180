/*
 * View contract for a list of passes of type M, an empty state or a network error.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.highgarden.ui.mvp.MessageView;

interface UserPassView<M> extends MessageView {

  void showPasses(M passList);

  void showEmpty();

  void showNetworkError();
}
