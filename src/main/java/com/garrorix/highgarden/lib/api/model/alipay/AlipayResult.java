/*
 * Pulls the resultStatus entry out of a string map and keeps it. All other keys are ignored, and a
 * null map leaves the status null.
 */
package com.garrorix.highgarden.lib.api.model.alipay;

import android.text.TextUtils;

import java.util.Map;

public class AlipayResult {

    private String resultStatus;

    public AlipayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
