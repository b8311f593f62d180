/*
 * Opens the rule group link for group 1 and checks that the banner and the first page of the list
 * are both requested and that their texts are shown.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import static org.junit.Assert.assertTrue;

import com.garrorix.highgarden.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The rule group (aggregation) page of enjoyapp://product/rule/group: banner, then the first tab's products. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RuleGroupJobTest {

  @Test public void ruleGroupLinkShowsTheGroupAndItsProducts() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/rule/group?rule_group_id=1")) {
      assertTrue(run.top() instanceof RuleGroupActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /hub/home/v1/group/banner.json -> GET/hub/home/v1/group/banner.json"));
      assertTrue(run.requests().contains(
          "GET open.backend.example /hub/home/v1/group/list.json -> GET/hub/home/v1/group/list?page=0.json"));
      assertTrue(run.texts().contains("精选本地好店"));
      assertTrue(run.texts().contains("周末双人早午餐"));
    }
  }
}
