/*
 * Immutable Gson-mapped payload of one express content block: banners, grouped tags, a "more"
 * link, a title, products and a group id. Fields are final and set once by the constructor; Gson
 * fills them from the keys named in each annotation.
 */
package com.garrorix.highgarden.lib.api.model.express;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpressData {

  @SerializedName(value = "banner_list")
  public final List<ExpressBanner> banners;

  @SerializedName(value = "group_list")
  public final List<ExpressTag> tags;

  @SerializedName(value = "more")
  public final ExpressMore more;

  @SerializedName(value = "title")
  public final String title;

  @SerializedName(value = "product_list")
  public final List<ExpressProduct> products;

  @SerializedName(value = "group_id")
  public final long groupId;

  public ExpressData(List<ExpressBanner> banners, List<ExpressTag> tags, ExpressMore more, String title, List<ExpressProduct> products, long groupId) {
    this.banners = banners;
    this.tags = tags;
    this.more = more;
    this.title = title;
    this.products = products;
    this.groupId = groupId;
  }
}
