/*
 * View callback that receives the invitation-code response, on top of MessageView.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.highgarden.ui.mvp.MessageView;

public interface InvitationCodeView<M> extends MessageView {

    void showResult(M apiResult);

}
