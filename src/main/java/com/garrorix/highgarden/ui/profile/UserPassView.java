/*
 * The callback UserPassPresenter uses to hand a loaded, non-null UserPass to the screen.
 */
package com.garrorix.highgarden.ui.profile;

import com.garrorix.highgarden.data.api.model.profile.UserPass;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface UserPassView extends MessageView{

    void showUserPass(UserPass userPass);
}
