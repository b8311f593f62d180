/*
 * Carries a flash-sale block read from JSON: begin and end bounds, the server's now value and the
 * ProductFlashData under data, with id and style passed to StyledModel. It implements Iterable, so
 * callers can loop over the flash products directly.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.ProductFlash;
import com.garrorix.highgarden.lib.api.model.ProductFlashData;

import java.util.Iterator;

public class ProductFlashModel extends StyledModel implements Iterable<ProductFlash> {

  @SerializedName(value = "begin_at")
  public final long beginAtTime;

  @SerializedName(value = "end_at")
  public final long endAtTime;

  /**
   * Holds the response's own now value, read alongside the begin and end bounds.
   */
  @SerializedName(value = "now")
  public final long serverTime;

  @SerializedName(value = "data")
  public final ProductFlashData productFlashData;


  public ProductFlashModel(long id, Style style, long beginAtTime, long endAtTime, long serverTime, ProductFlashData data) {
    super(id, style);
    this.beginAtTime = beginAtTime;
    this.endAtTime = endAtTime;
    this.serverTime = serverTime;
    this.productFlashData = data;
  }

  /**
   * Returns the iterator of productFlashData.productFlashs, so a loop walks that list itself.
   */
  @Override
  public Iterator<ProductFlash> iterator() {
    return productFlashData.productFlashs.iterator();
  }

}
