// Stand-in for the Alipay app-pay SDK (com.alipay.sdk.app.PayTask), which no registry serves.
// No payment is made: every call answers "6001" (cancelled by the user) unless a test has set
// another status for the next call.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String NOT_PAID = "6001";

    private static String nextResultStatus = NOT_PAID;

    public PayTask(Activity activity) {
    }

    /** For tests only: the result status that the next pay call answers. */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus;
        nextResultStatus = NOT_PAID;
        return status;
    }

    public String pay(String orderInfo) {
        return "resultStatus={" + takeResultStatus() + "};memo={};result={}";
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        // Only resultStatus is set here; the SDK's payV2 map also carries result and memo, which
        // read as null from this one.
        result.put("resultStatus", takeResultStatus());
        return result;
    }
}
