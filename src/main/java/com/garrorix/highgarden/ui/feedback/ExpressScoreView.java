/*
 * View contract for screens that show an ExpressScoreList and a loading state, on top of
 * MessageView.
 */
package com.garrorix.highgarden.ui.feedback;

import com.garrorix.highgarden.data.api.model.feedback.ExpressScoreList;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface ExpressScoreView extends MessageView {

    void showScores(ExpressScoreList expressScoreList);

    void showLoading();
}
