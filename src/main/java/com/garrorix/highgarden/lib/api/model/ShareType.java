package com.garrorix.highgarden.lib.api.model;

public enum ShareType {
  WEIBO(0, 0), WEIXIN_FRIEND(1, 1), WEIXIN_CIRCLE(2, 2), OTHER(3, 3);

  private final int index;

  private final int value;

  public final static int WEIBO_VALUE = 0;

  public final static int WEIXIN_FRIEND_VALUE = 1;

  public final static int WEIXIN_CIRCLE_VALUE = 2;

  public final static int OTHER_VALUE = 3;

  ShareType(int index, int value) {
    this.index = index;
    this.value = value;
  }

  /**
   * Unknown values return null, unlike GarrorixPrebookState.valueOf, so callers must check the
   * result. The *_VALUE constants must stay equal to the enum values for this switch to
   * round-trip.
   */
  public static ShareType valueOf(int value) {
    switch (value) {
      case WEIBO_VALUE:
        return WEIBO;
      case WEIXIN_FRIEND_VALUE:
        return WEIXIN_FRIEND;
      case WEIXIN_CIRCLE_VALUE:
        return WEIXIN_CIRCLE;
      case OTHER_VALUE:
        return OTHER;
      default:
        return null;
    }
  }

  public int getValue() {
    return this.value;
  }

  public int getIndex() {
    return this.index;
  }
}
