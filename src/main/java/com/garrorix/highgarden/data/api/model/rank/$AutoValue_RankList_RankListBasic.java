/*
 * Value implementation of RankList.RankListBasic, the header block of a ranking list. It holds a
 * title, share info, a banner, rank and sort lists, a profile, an update description and a topic.
 * Only title is required; the other seven may be null. equals compares those seven null-safely,
 * and hashCode counts a null as 0. Several JSON keys differ from the Java names: "sort" maps to
 * sorts, "update_desc" to updateDescription and "topic_source" to topic.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ShareInfo;

import java.util.List;

abstract class $AutoValue_RankList_RankListBasic extends RankList.RankListBasic {

  private final String title;
  private final ShareInfo shareInfo;
  private final RankList.Banner banner;
  private final List<RankList.Rank> ranks;
  private final List<RankList.Sort> sorts;
  private final RankList.Profile profile;
  private final String updateDescription;
  private final RankList.Topic topic;

  $AutoValue_RankList_RankListBasic(
      String title,
      ShareInfo shareInfo,
      RankList.Banner banner,
      List<RankList.Rank> ranks,
      List<RankList.Sort> sorts,
      RankList.Profile profile,
      String updateDescription,
      RankList.Topic topic) {
    // Only title is checked. Callers of every other accessor must be ready for null.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.shareInfo = shareInfo;
    this.banner = banner;
    // The lists are kept as the references passed in, so later changes to those lists show through
    // ranks() and sorts().
    this.ranks = ranks;
    this.sorts = sorts;
    this.profile = profile;
    this.updateDescription = updateDescription;
    this.topic = topic;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName(value = "share_info")
  @Override
  public ShareInfo shareInfo() {
    return shareInfo;
  }

  @SerializedName(value = "banner")
  @Override
  public RankList.Banner banner() {
    return banner;
  }

  @SerializedName(value = "ranks")
  @Override
  public List<RankList.Rank> ranks() {
    return ranks;
  }

  /**
   * The JSON key is singular "sort", while the accessor is sorts and returns a list.
   */
  @SerializedName(value = "sort")
  @Override
  public List<RankList.Sort> sorts() {
    return sorts;
  }

  @SerializedName(value = "profile")
  @Override
  public RankList.Profile profile() {
    return profile;
  }

  @SerializedName(value = "update_desc")
  @Override
  public String updateDescription() {
    return updateDescription;
  }

  /**
   * The JSON key "topic_source" fills topic, not a key named "topic".
   */
  @SerializedName(value = "topic_source")
  @Override
  public RankList.Topic topic() {
    return topic;
  }

  /**
   * Nested values print through their own toString. A banner therefore appears as Banner{url=...,
   * desc=...} inside this text.
   */
  @Override
  public String toString() {
    return "RankListBasic{"
        + "title=" + title + ", "
        + "shareInfo=" + shareInfo + ", "
        + "banner=" + banner + ", "
        + "ranks=" + ranks + ", "
        + "sorts=" + sorts + ", "
        + "profile=" + profile + ", "
        + "updateDescription=" + updateDescription + ", "
        + "topic=" + topic
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RankList.RankListBasic) {
      RankList.RankListBasic that = (RankList.RankListBasic) o;
      // title is compared directly because it cannot be null. The lists use List.equals, which
      // matches element by element in order, so the same ranks in a different order are not equal.
      return (this.title.equals(that.title()))
           && ((this.shareInfo == null) ? (that.shareInfo() == null) : this.shareInfo.equals(that.shareInfo()))
           && ((this.banner == null) ? (that.banner() == null) : this.banner.equals(that.banner()))
           && ((this.ranks == null) ? (that.ranks() == null) : this.ranks.equals(that.ranks()))
           && ((this.sorts == null) ? (that.sorts() == null) : this.sorts.equals(that.sorts()))
           && ((this.profile == null) ? (that.profile() == null) : this.profile.equals(that.profile()))
           && ((this.updateDescription == null) ? (that.updateDescription() == null) : this.updateDescription.equals(that.updateDescription()))
           && ((this.topic == null) ? (that.topic() == null) : this.topic.equals(that.topic()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields feed the hash in constructor order. Each null contributes 0 after its multiply by
    // 1000003, so a block with only a title set still gets a hash distinct from the title's own.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= (shareInfo == null) ? 0 : shareInfo.hashCode();
    h *= 1000003;
    h ^= (banner == null) ? 0 : banner.hashCode();
    h *= 1000003;
    h ^= (ranks == null) ? 0 : ranks.hashCode();
    h *= 1000003;
    h ^= (sorts == null) ? 0 : sorts.hashCode();
    h *= 1000003;
    h ^= (profile == null) ? 0 : profile.hashCode();
    h *= 1000003;
    h ^= (updateDescription == null) ? 0 : updateDescription.hashCode();
    h *= 1000003;
    h ^= (topic == null) ? 0 : topic.hashCode();
    return h;
  }

}
