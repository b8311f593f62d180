/*
 * Pairs one RuleGroupBanner with one RuleGroupList. Both are stored as given, null included, and
 * the getters return them unchanged.
 */
package com.garrorix.highgarden.data.api.model.rule;

public class RuleGroupResponse {

  private final RuleGroupBanner banner;
  private final RuleGroupList list;

  public RuleGroupResponse(RuleGroupBanner banner, RuleGroupList list) {
    this.banner = banner;
    this.list = list;
  }

  public RuleGroupBanner getBanner() {
    return banner;
  }

  public RuleGroupList getList() {
    return list;
  }
}
