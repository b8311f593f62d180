package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.MainPageProduct;

/**
 * Unlike the other time-bounded home models, begin and end times are kept as strings, not longs.
 */
public class MainPageProductModel extends StyledModel {

  @c_2(a = "begin_at")
  public final String beginAtTime;

  @c_2(a = "end_at")
  public final String endAtTime;

  @c_2(a = "data")
  public final MainPageProduct mainPageProduct;

  public MainPageProductModel(long id, Style style, String beginAtTime, String endAtTime, MainPageProduct mainPageProduct) {
    super(id, style);
    this.beginAtTime = beginAtTime;
    this.endAtTime = endAtTime;
    this.mainPageProduct = mainPageProduct;
  }
}
