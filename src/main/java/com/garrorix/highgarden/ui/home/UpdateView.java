/*
 * View contract for showing an update result with a title and a force flag, on top of what
 * MessageView declares.
 */
package com.garrorix.highgarden.ui.home;

import com.garrorix.highgarden.data.api.model.UpdateResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface UpdateView extends MessageView {

  void showUpdate(UpdateResult result, String title, boolean isForce);
}
