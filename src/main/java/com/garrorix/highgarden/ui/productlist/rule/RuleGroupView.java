package com.garrorix.highgarden.ui.productlist.rule;

import com.garrorix.highgarden.ui.mvp.MessageView;
import com.garrorix.highgarden.ui.productlist.model.ProductListPage;

/**
 * 聚合UI接口
 */
public interface RuleGroupView extends MessageView {

  /**
   * 显示聚合页
   *
   * @param productListPage page
   */
  void showRuleGroup(ProductListPage productListPage);

  /**
   * 显示网络异常布局
   */
  void showError();

  /**
   * 显示页面为空布局
   */
  void showEmpty();

}
