/*
 * Screen contract for invites: show data of type M, or show an error state.
 */
package com.garrorix.highgarden.ui.share.invite;

import com.garrorix.highgarden.ui.mvp.MessageView;

public interface InviteView<M> extends MessageView {

  void showData(M data);

  void showError();
}
