/*
 * Callbacks the presenter uses for the three outcomes of a tab load: data, an empty response, or a
 * failure.
 */
package com.garrorix.highgarden.ui.productlist.tab;

import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupTabResponse;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface RuleGroupTabView extends MessageView {

    void showRuleGroupTab(RuleGroupTabResponse response);

    void showEmpty();

    void showError();
}
