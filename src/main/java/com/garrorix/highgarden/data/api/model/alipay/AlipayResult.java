/*
 * Wraps the raw key-value result map and keeps only its resultStatus entry; every other key is
 * dropped.
 */
package com.garrorix.highgarden.data.api.model.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝返回对象
 */
public class AlipayResult {

  /**
   * 返回码
   */
  private String resultStatus;

  /**
   * A null map, or one without a resultStatus key, leaves the status null.
   */
  public AlipayResult(Map<String, String> rawResult) {

    if (rawResult != null) {
      for (String key : rawResult.keySet()) {
        if (TextUtils.equals(key, "resultStatus")) {
          resultStatus = rawResult.get(key);
        }
      }
    }
  }

  public String getResultStatus() {
    return resultStatus;
  }
}
