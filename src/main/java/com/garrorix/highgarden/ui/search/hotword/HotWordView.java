/*
 * Screen contract the hot-word presenter calls to show hot words and to re-read history; message
 * display comes from MessageView.
 */
package com.garrorix.highgarden.ui.search.hotword;

import com.garrorix.highgarden.data.api.model.HotWord;
import com.garrorix.highgarden.ui.mvp.MessageView;

import java.util.List;

public interface HotWordView extends MessageView {

    void showHotWords(List<HotWord> hotWords);

    void refreshHistory();
}
