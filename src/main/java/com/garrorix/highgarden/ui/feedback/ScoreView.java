/*
 * View contract for loading scores: it receives either the loaded ScoreItem or the error that
 * stopped the load.
 */
package com.garrorix.highgarden.ui.feedback;

import com.garrorix.highgarden.data.api.model.feedback.ScoreItem;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface ScoreView extends MessageView {
    void showScoreItem(ScoreItem message);

    void showError(Throwable error);
}
