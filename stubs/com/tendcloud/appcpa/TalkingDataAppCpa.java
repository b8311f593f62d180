// Stand-in for the TalkingData ad-tracking SDK (com.tendcloud.appcpa), which no registry serves.
// Nothing is reported.
package com.tendcloud.appcpa;

public class TalkingDataAppCpa {

    public static void onOrderPaySucc(String accountId, String orderId, int amount,
                                      String currencyType, String payType) {
    }
}
