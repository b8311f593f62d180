/*
 * Spending tiers, each with a level number, an inclusive upper spending bound and a display label;
 * forSpending maps an amount to its tier.
 */
package com.garrorix.highgarden.data.model;

/**
 * User level type
 */
public enum UserLevelType {

  LEVEL_1(1, 9, "吃货学徒"),
  LEVEL_2(2, 29, "初级吃货"),
  LEVEL_3(3, 99, "标准吃货"),
  LEVEL_4(4, 299, "资深吃货"),
  LEVEL_5(5, 499, "高级吃货"),
  LEVEL_6(6, 999, "超级吃货"),
  LEVEL_7(7, 1999, "骨灰级吃货"),
  LEVEL_8(8, 2999, "世界级吃货"),
  LEVEL_9(9, 4999, "传奇级吃货"),
  LEVEL_10(10, -1, "吃货名人堂");

  private int level;
  private String label;
  int threshold;

  UserLevelType(int level, int threshold, String label) {
    this.level = level;
    this.threshold = threshold;
    this.label = label;
  }

  /**
   * Returns the first constant in declared order whose bound is at least spending. A value of 30
   * passes LEVEL_2 (29) and lands on LEVEL_3 (99), 9 stays at LEVEL_1, and anything above 4999
   * fails every check and falls back to the last constant.
   */
  public static UserLevelType forSpending(long spending) {
    int length = UserLevelType.values().length;

    for (int i = 0; i < length; i++) {
      if (values()[i].getThreshold() >= spending) {
        return values()[i];
      }
    }

    return values()[length - 1];
  }

  public int getThreshold() {
    return threshold;
  }

  public int getLevel() {
    return level;
  }

  public String getLabel() {
    return label;
  }
}
