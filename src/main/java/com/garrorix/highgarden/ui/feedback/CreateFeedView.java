/*
 * View contract for creating feedback: a MessageView that also receives the created FeedBack.
 */
package com.garrorix.highgarden.ui.feedback;

import com.garrorix.highgarden.data.api.model.feedback.FeedBack;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface CreateFeedView extends MessageView {

    void showFeedBack(FeedBack message);
}
