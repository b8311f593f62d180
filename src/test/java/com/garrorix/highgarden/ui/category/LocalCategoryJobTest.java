/*
 * Exercises LocalCategoryActivity through the categories link for city 1. With the default data it
 * requests the virtual category list, shows the city's categories as tabs, and a tapped
 * sub-category opens CategoryProductListActivity. With an empty data folder the request fails, the
 * retry button appears, and tapping it sends the request again.
 */
package com.garrorix.highgarden.ui.category;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.category.express.CategoryProductListActivity;
import com.garrorix.highgarden.ui.home.ScreenTaps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A city's local categories as tabs; a sub-category opens its own link. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LocalCategoryJobTest {
  /**
   * Each test gets a fresh directory that is deleted afterwards; newFolder("empty") is a data
   * folder with no response files.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test public void categoriesLinkShowsTheCitysCategoriesAndASubCategoryOpensItsList() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://categories?city_id=1")) {
      assertTrue(run.top() instanceof LocalCategoryActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /hub/home/v1/virtual/category.json -> GET/hub/home/v1/virtual/category.json"));
      assertTrue(run.texts().contains("休闲"));
      ScreenTaps.tapText(run, "火锅");
      assertTrue(run.top() instanceof CategoryProductListActivity);
    }
  }

  @Test public void withoutDataTheRetryShowsAndAsksAgain() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://categories?city_id=1", folder.newFolder("empty"))) {
      View retry = run.top().findViewById(R.id.network_error_button);
      // Both isShown and a nonzero height are required, so the button is actually laid out and
      // visible, not just flagged VISIBLE.
      assertTrue(retry.isShown() && retry.getHeight() > 0);
      // The log size before the tap is remembered, so only requests made after it are searched.
      int asked = run.requests().size();
      retry.performClick();
      run.settle();
      assertTrue(run.requests().subList(asked, run.requests().size()).stream().anyMatch(line -> line.contains("/virtual/category.json")));
    }
  }
}
