// Stand-in for the UnionPay payment plugin (com.unionpay.UPPayAssistEx), which no registry serves.
// It launches nothing, so no payment result, and never a success, comes back.
package com.unionpay;

import android.app.Activity;

public class UPPayAssistEx {

    public static void startPay(Activity activity, String spId, String sysProvider, String orderInfo,
                                String mode) {
    }

    public static void startPayByJAR(Activity activity, Class<?> payActivity, String spId,
                                     String sysProvider, String orderInfo, String mode) {
    }
}
