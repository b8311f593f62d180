package com.garrorix.highgarden.ui.productlist.rule.v4;

import com.garrorix.highgarden.data.api.model.rule.RuleGroupList;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupResponse;
import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * Contract for the rule group screen: a loading state plus two render calls, one taking a
 * RuleGroupList and one a RuleGroupResponse. Messaging is inherited from MessageView.
 */
public interface RuleGroupView extends MessageView {
  void showLoading();

  void renderRuleGroupList(RuleGroupList listItems);

  void renderRuleGroupResponse(RuleGroupResponse response);
}
