/*
 * Builds a Uri that picks a tab by name, by index or by both, through current_tab_name and
 * current_tab_index, followed by pairs added with addParam. Neither tab field is required, and
 * build has no missing-property check.
 */
package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;
import android.support.v4.util.ArrayMap;

import java.util.Map;

public class TabUrlBuilder {

  private final String baseUrl;
  private String currentTabName;
  /**
   * Boxed so that an index that was never set is left out rather than sent as 0.
   */
  private Integer currentTabIndex;
  private Map<String, String> params;

  TabUrlBuilder(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  /**
   * A null name or value throws NullPointerException. The map is created on first use, and a
   * repeated name keeps only its latest value.
   */
  public TabUrlBuilder addParam(String name, String value) {
    if (name == null) throw new NullPointerException("name == null");
    if (value == null) throw new NullPointerException("value == null");
    if (params == null) params = new ArrayMap<>();
    params.put(name, value);
    return this;
  }

  public TabUrlBuilder setCurrentTabName(String currentTabName) {
    this.currentTabName = currentTabName;
    return this;
  }

  public TabUrlBuilder setCurrentTabIndex(int currentTabIndex) {
    this.currentTabIndex = currentTabIndex;
    return this;
  }

  public String toUrlString() {
    return build().toString();
  }

  public Uri build() {
    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    if (currentTabName != null) builder.appendQueryParameter("current_tab_name", currentTabName);
    if (currentTabIndex != null) {
      builder.appendQueryParameter("current_tab_index", currentTabIndex.toString());
    }
    if (params != null && !params.isEmpty()) {
      for (String key : params.keySet()) {
        builder.appendQueryParameter(key, params.get(key));
      }
    }
    return builder.build();
  }
}
