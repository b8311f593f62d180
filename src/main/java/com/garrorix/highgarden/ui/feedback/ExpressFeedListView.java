/*
 * View contract for screens that receive the FeedBack list that ExpressFeedPresenter.showFeeds
 * forwards to them.
 */
package com.garrorix.highgarden.ui.feedback;

import com.garrorix.highgarden.data.api.model.feedback.FeedBack;
import com.garrorix.highgarden.ui.mvp.MessageView;

import java.util.List;

public interface ExpressFeedListView extends MessageView {

    void showFeeds(List<FeedBack> data);
}
