/*
 * Screen contract for a presenter: showData with a loaded model, or showError on failure.
 */
package com.garrorix.highgarden.ui.rank;

import com.garrorix.highgarden.ui.mvp.MessageView;

public interface RankListView<M> extends MessageView {

    void showData(M model);

    void showError();
}
