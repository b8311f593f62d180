/*
 * Abstract entry listing related rule groups under a title. builder() returns a
 * RelativeRuleGroupModel.Builder, which takes the related groups, type, id and title before build
 * produces the model.
 */
package com.garrorix.highgarden.ui.productlist.model;

import com.garrorix.highgarden.data.api.model.aggregation.RuleGroup;

import java.util.List;

/**
 * 相关聚合页
 */
public abstract class RelatedRuleGroupModel extends AggregationItem {

  public abstract String getTitle();

  public abstract List<RuleGroup.RelatedRuleGroup> getRelatedGroups();

  public static Builder builder() {
    return new RelativeRuleGroupModel.Builder();
  }


  public interface Builder {
    Builder setRelatedGroups(List<RuleGroup.RelatedRuleGroup> list);

    Builder setType(String s);

    Builder setId(long id);

    Builder setTitle(String s);

    RelatedRuleGroupModel build();
  }
}
