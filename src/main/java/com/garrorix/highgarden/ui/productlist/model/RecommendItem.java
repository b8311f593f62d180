/*
 * An abstract recommendation row. builder() returns a RecommendModel.Builder, on which the id,
 * type and product list are set before build() produces the RecommendItem.
 */
package com.garrorix.highgarden.ui.productlist.model;

import com.garrorix.highgarden.data.api.model.aggregation.RuleGroup;

import java.util.List;

/**
 * Row holding a list of RuleGroup.RecommendProduct. Its getType decides which delegate renders it.
 */
public abstract class RecommendItem extends AggregationItem {


  public static Builder builder() {
    return new RecommendModel.Builder();
  }

  public abstract List<RuleGroup.RecommendProduct> getProducts();

  public interface Builder {
    Builder setId(long id);

    Builder setType(String s);

    Builder setProducts(List<RuleGroup.RecommendProduct> s);

    RecommendItem build();
  }
}
