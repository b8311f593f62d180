/*
 * Lists the supported social network types, each with a display label and a 1-based index. Gson
 * maps them from the JSON codes "2" to "4", which are separate from that index.
 */
package com.garrorix.highgarden.data.api.model.sns;

import com.google.gson.annotations.SerializedName;

/**
 * Sns类别
 */
public enum SnsType {

  // 新浪
  @SerializedName("2")
  SINA("新浪", 1),

  // 腾讯
  @SerializedName("3")
  QQ("腾讯", 2),

  // 微信
  @SerializedName("4")
  WEIXIN("微信", 3);

  private final String name;

  private final int index;

  SnsType(String name, int index) {
    this.name = name;
    this.index = index;
  }

  public static String getName(int index) {
    for (SnsType snsType : values()) {
      if (snsType.getIndex() == index) {
        return snsType.name;
      }
    }
    return null;
  }

  public static SnsType valueByIndex(int index) {
    // Relies on declaration order matching the index: 2 gives values()[1], which is QQ, while 0 or
    // 4 gives null.
    return index < 1 || index > values().length ? null : values()[index - 1];
  }

  public String getName() {
    return name;
  }

  public int getIndex() {
    return index;
  }
}
