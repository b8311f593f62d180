// Stand-in for the UnionPay plugin's payment screen (com.unionpay.uppay.PayActivity), which no
// registry serves. Callers only pass its class; the UPPayAssistEx stand-in never starts it.
package com.unionpay.uppay;

import android.app.Activity;

public class PayActivity extends Activity {
}
