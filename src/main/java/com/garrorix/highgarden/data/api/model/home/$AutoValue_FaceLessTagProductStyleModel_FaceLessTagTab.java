/*
 * Pairs a required title with a required list of TabData entries, forming one tab inside
 * FaceLessTagData. Both values are null-checked at construction and never change afterwards, so
 * equals, hashCode and toString use them directly. Equality and hashing take title first, then
 * tabs.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_FaceLessTagProductStyleModel_FaceLessTagTab
    extends FaceLessTagProductStyleModel.FaceLessTagTab {

  private final String title;
  private final List<FaceLessTagProductStyleModel.TabData> tabs;

  $AutoValue_FaceLessTagProductStyleModel_FaceLessTagTab(
      final String title,
      final List<FaceLessTagProductStyleModel.TabData> tabs) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    // title is assigned before tabs is checked, but a null tabs still aborts construction, so no
    // half-built object is returned.
    if (tabs == null) {
      throw new NullPointerException("Null tabs");
    }
    this.tabs = tabs;
  }

  @Override
  @SerializedName("title")
  public String title() {
    return title;
  }

  @Override
  @SerializedName("tabs")
  public List<FaceLessTagProductStyleModel.TabData> tabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return "FaceLessTagTab{"
        + "title=" + title
        + ", "
        + "tabs=" + tabs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FaceLessTagProductStyleModel.FaceLessTagTab) {
      FaceLessTagProductStyleModel.FaceLessTagTab that = (FaceLessTagProductStyleModel.FaceLessTagTab) o;
      return (this.title.equals(that.title()))
        && (this.tabs.equals(that.tabs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in order: h = (1 * 1000003) ^ title hash, then h = h * 1000003 ^ tabs
    // hash. int overflow wraps, as Java integer arithmetic does.
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.tabs.hashCode();
    return h;
  }

}
