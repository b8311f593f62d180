/*
 * Lists the pass states, each with a display name and an integer index. Gson reads and writes this
 * enum through PassStatusAdapter.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.PassStatusAdapter;

/**
 * Pass状态
 */
@JsonAdapter(PassStatusAdapter.class)
public enum PassStatus {
  OFF_STATUS("下架", 0), ON_STATUS("上架", 1), BETA_STATUS("封测", 2), TEST_STATUS("内测", 3);

  private final String name;
  private final int index;

  PassStatus(String name, int index) {
    this.name = name;
    this.index = index;
  }

  /**
   * Picks a constant by its position in values(). That position matches each constant's index only
   * because the constants are declared in index order 0 to 3. Out-of-range input such as -1 or 4
   * returns null.
   */
  public static PassStatus valueByIndex(int index) {
    return index >= 0 && index < values().length ? values()[index] : null;
  }

  public String getName() {
    return name;
  }

  public int getIndex() {
    return index;
  }
}
