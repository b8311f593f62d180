/*
 * Holds a Weibo user profile parsed by Gson, which fills the private fields by their
 * @SerializedName keys. Keys missing from the JSON leave userId at 0 and the strings at null. It
 * is a plain mutable bean: each field has a getter and a setter with no validation, and toString
 * renders every field.
 */
package com.garrorix.highgarden.data.api.model.sns;

import com.google.gson.annotations.SerializedName;

/**
 * 微博User
 */

public class WeiboUser {
  @SerializedName("id")
  private long userId; // 用户的id

  @SerializedName("screen_name")
  private String sreenName; // 用户的屏幕名：显示的名字

  /**
   * Filled from the profile_url key, so getUrl returns the profile address, not an avatar or image
   * address.
   */
  @SerializedName("profile_url")
  private String url; // 用户的微博地址

  @SerializedName("name")
  private String name; // 用户名

  @SerializedName("location")
  private String location; // 用户的地理位置

  @SerializedName("avatar_large")
  private String avatarLarge; // 用户的大头像

  @SerializedName("avatar_hd")
  private String avatarHD; // 用户的超清头像



  @SerializedName("profile_image_url")
  private String profileImageUrl; // 用户头像地址（中图）

  @SerializedName("gender")
  private String gender; // 性别


  @Override
  public String toString() {
    // String fields are wrapped in single quotes and a null prints as 'null', so an empty string
    // shows as '' and stays distinguishable from a missing value.
    return "WeiboUser{"
        + "userId=" + userId
        + ", sreenName='" + sreenName + '\''
        + ", url='" + url + '\''
        + ", name='" + name + '\''
        + ", location='" + location + '\''
        + ", avatarLarge='" + avatarLarge + '\''
        + ", avatarHD='" + avatarHD + '\''
        + ", profileImageUrl='" + profileImageUrl + '\''
        + ", gender='" + gender + '\''
        + '}';
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getAvatarHD() {
    return avatarHD;
  }

  public void setAvatarHD(String avatarHD) {
    this.avatarHD = avatarHD;
  }

  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  /**
   * Returns 0 when the JSON had no id key.
   */
  public long getUserId() {
    return userId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public String getSreenName() {
    return sreenName;
  }

  public void setSreenName(String sreenName) {
    this.sreenName = sreenName;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public String getAvatarLarge() {
    return avatarLarge;
  }

  public void setAvatarLarge(String avatarLarge) {
    this.avatarLarge = avatarLarge;
  }

  public String getProfileImageUrl() {
    return profileImageUrl;
  }

  public void setProfileImageUrl(String profileImageUrl) {
    this.profileImageUrl = profileImageUrl;
  }
}
