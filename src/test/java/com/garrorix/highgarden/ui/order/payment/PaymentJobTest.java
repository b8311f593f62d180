/*
 * Pays an order through the payment screen opened by link after SMS login, with the stubbed
 * PayTask answering the payment. An unpaid answer must take the cancel path with a toast and no
 * status polling. A zero-amount pindan order must call the group-order create endpoint. A paid
 * answer set by the test is confirmed, the order status is polled, and the pay-success screen
 * opens and asks for share info.
 */
package com.garrorix.highgarden.ui.order.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.order.payment.result.PaySuccessActivity;
import com.garrorix.highgarden.ui.unlogin.SmsLogin;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Paying order 9001 (enjoyapp://order/pay) through the Alipay channel, logged in through the app's SMS login. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaymentJobTest {
  /**
   * order_info is passed URL-encoded inside the link.
   */
  private static final String PAY_LINK = "enjoyapp://order/pay?order_info=%7B%22order_id%22%3A9001%7D";

  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Starts at the login link rather than the pay link, logs in by SMS, then sends PAY_LINK through
   * the dispatcher. The caller owns the returned run and must close it, which the tests do with
   * try-with-resources.
   */
  private static AppRun payAsLoggedInUser(File data) throws Exception {
    AppRun run = AppRun.start("enjoyapp://oauth2/login", data);
    SmsLogin.fill(run, run.top());
    run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PAY_LINK))
        .setClassName(RuntimeEnvironment.getApplication(), EnjoyLinkDispatcherActivity.class.getName()));
    return run;
  }

  private static void chooseAlipay(AppRun run) throws Exception {
    ((ViewGroup) run.top().findViewById(R.id.container_pay_channel)).getChildAt(0).performClick();
    run.settle();
  }

  @Test public void theOrdersChannelsShowAndTheUnpaidAnswerOfThePaymentSdkRunsTheCancelPath() throws Exception {
    // Uses the shipped stubs folder directly, so this run sees only the default answers.
    try (AppRun run = payAsLoggedInUser(new File("stubs/backend-data"))) {
      assertTrue(run.chain().toString(), run.top() instanceof PaymentActivity);
      assertTrue(run.texts().toString(), run.texts().containsAll(java.util.Arrays.asList("支付宝", "微信支付", "银联支付")));

      chooseAlipay(run);
      // The chain must include the payment API activity, showing the channel choice went through
      // the SDK screen before returning.
      assertTrue(run.chain().toString(), run.chain().contains("com.garrorix.highgarden.core.pay.PaymentApiActivity"));
      assertTrue(run.requests().contains("POST open.backend.example /braavos/v1/charge/create.json -> POST/braavos/v1/charge/create.json"));
      assertTrue(run.top() instanceof PaymentActivity);
      assertEquals(RuntimeEnvironment.getApplication().getString(R.string.payment_cancel_text), ShadowToast.getTextOfLatestToast());
      // The cancel path must not start the charge status polling.
      assertFalse(run.requests().toString(), run.requests().toString().contains("/status/comet"));
    }
  }

  @Test public void aPindanOrderWithNothingToPayIsCreatedAsAPindanOrder() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://oauth2/login", new File("stubs/backend-data"))) {
      SmsLogin.fill(run, run.top());
      // Uri.encode escapes the JSON so it survives as one query parameter; amount 0 is the
      // nothing-to-pay case.
      run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("enjoyapp://order/pay?order_info="
          + Uri.encode("{\"pindan_order\": {\"amount\": 0, \"sub_product_id\": 11, \"schedule_id\": 3}}")))
          .setClassName(RuntimeEnvironment.getApplication(), EnjoyLinkDispatcherActivity.class.getName()));
      // Only the start of the request line is matched, leaving the answering stub file out of the
      // check.
      assertTrue(run.requests().toString(), run.requests().stream()
          .anyMatch(r -> r.startsWith("POST open.backend.example /4/cooperate/order/create_group_check_address.json")));
    }
  }

  @Test public void aPaidAnswerSetByTheTestIsConfirmedThenTheOrderIsPolledUntilPaidAndPaySuccessShowsIt() throws Exception {
    // The copy adds a charge status answer and an order status answer for this order on top of the
    // default stub data.
    File data = DataWith.copy(folder.newFolder("backend-data"),
        "GET/braavos/v1/charge/ch-9001/status/comet.json", "{\"status\": \"APP_CONFIRM\"}",
        "GET/3/order/get_order_status?order_id=9001.json", "{\"result\": {\"order_status\": 1}}");
    try (AppRun run = payAsLoggedInUser(data)) {
      // The status is set before the channel is chosen so the stubbed PayTask returns it for this
      // payment.
      PayTask.setNextResultStatus("9000");
      chooseAlipay(run);
      assertTrue(run.top() instanceof PaymentActivity); // the payment screen gets the payment's result
      Thread.sleep(1500); // the order state is polled once a second
      // settle after the wait runs the work the poll queued, so the status request and the screen
      // change are in place.
      run.settle();
      assertTrue(run.requests().toString(), run.requests().contains(
          "GET open.backend.example /3/order/get_order_status.json -> GET/3/order/get_order_status?order_id=9001.json"));
      assertTrue(run.chain().toString(), run.top() instanceof PaySuccessActivity);
      // The pay-success screen must also ask for the share info of the same order.
      assertTrue(run.requests().toString(), run.requests().contains("GET open.backend.example "
          + "/3/coupon_share_task/share_info_with_order.json -> GET/3/coupon_share_task/share_info_with_order?order_id=9001.json"));
    }
  }
}
