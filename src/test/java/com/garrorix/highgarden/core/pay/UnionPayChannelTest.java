/*
 * Drives the payment channel directly. It is attached to a bare activity and asked to pay a charge
 * whose credential has only its last field set. It is then given an activity result like the one
 * the payment screen returns.
 */
package com.garrorix.highgarden.core.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.garrorix.highgarden.core.pay.model.PaymentCharge;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The UnionPay channel reports a payment only for a "success" answer; a cancel is an unpaid result
 * with the cancel text.
 */
@RunWith(RobolectricTestRunner.class)
public class UnionPayChannelTest {

  @Test public void cancelAnswerIsUnpaid() {
    Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    UnionPayChannel channel = new UnionPayChannel(null);
    channel.onCreate(activity, null);
    final List<PaymentResult> results = new ArrayList<>();
    channel.pay(new PaymentHandler.Callback() {
      @Override public void onResult(PaymentResult result) {
        results.add(result);
      }
    }, new PaymentCharge(1, 0, "body", 18, "charge", new PaymentCharge.Credential(
        null, null, null, null, null, null, null, null, "tn"), "order", false, "", "subject"));
    // The result arrives with request code 10, RESULT_OK and a pay_result extra of cancel;
    // RESULT_OK alone must not count as paid.
    channel.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("pay_result", "cancel"));

    // Exactly one callback is expected for the single result.
    assertEquals(1, results.size());
    assertFalse(results.get(0).isSuccess());
    assertEquals("支付已取消", results.get(0).getMessage());
  }
}
