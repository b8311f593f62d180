/*
 * View side of the achievement screen: receives loaded data of type M, an error state, and
 * messages through MessageView.
 */
package com.garrorix.highgarden.ui.share.achievement;

import com.garrorix.highgarden.ui.mvp.MessageView;

public interface AchievementView<M> extends MessageView {

    void showData(M m);

    void showError();
}
