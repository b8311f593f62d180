/*
 * Pairs the list of styled section models shown for a pass with its ProductPass. Both are stored
 * exactly as passed, and the getters hand back those same references without copying.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.garrorix.highgarden.data.api.model.ProductPass;

import java.util.List;

/**
 * 每个passItem的信息和商品界面的
 */
public class PassInformation {
  private final List<PassStyledModel> styledModels;
  private final ProductPass productPass;

  public PassInformation(List<PassStyledModel> styledModels, ProductPass productPass){
    this.styledModels = styledModels;
    this.productPass = productPass;
  }

  public List<PassStyledModel> getStyledModels() {
    return styledModels;
  }

  public ProductPass getProductPass() {
    return productPass;
  }
}
