/*
 * Covers the pass screens that need a logged-in user. logInAndOpen completes SMS login and sends
 * the link again through the link dispatcher. The first test walks the consume-code list, its two
 * tap targets, the code page and its share dialog. The others check the registered pass list with
 * the default stubs and with a test-written answer whose bottom row has two buttons.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.home.AreaTestData;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.unlogin.SmsLogin;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserPassJobTest {
  /**
   * Only the third test writes its own data; the rule gives it a folder that is removed after the
   * test.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Expects the start link to have landed on the login screen, fills the SMS login there, then
   * starts the dispatcher with the same link. The protected screen then opens for the now
   * logged-in user. Callers must have started the run with that link.
   */
  static void logInAndOpen(AppRun run, String link) throws Exception {
    assertTrue(run.chain().toString(), run.top() instanceof LoginActivity);
    SmsLogin.fill(run, run.top());
    // setClassName points the VIEW intent straight at the dispatcher activity instead of leaving
    // the enjoyapp scheme to intent resolution.
    run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
        .setClassName(RuntimeEnvironment.getApplication(), EnjoyLinkDispatcherActivity.class.getName()));
  }

  @Test public void myPassesAskALoggedOutUserToLogInThenListCodesWhosePageOpensTheShareDialog() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://user/enjoypass")) {
      logInAndOpen(run, "enjoyapp://user/enjoypass");
      assertTrue(run.chain().toString(), run.top() instanceof UserPassListActivity);
      // The list shows a code shortened with a trailing ellipsis, not the full code.
      assertTrue(run.texts().toString(), run.texts().containsAll(java.util.Arrays.asList("园子餐厅", "1234-5678-9012 ...")));

      View mask = run.top().findViewById(R.id.text_click_mask);
      View codeView = run.top().findViewById(R.id.text_check_consume_code_view);
      // Both targets must be visible and of non-zero height, since a click on a view that isn't
      // laid out would prove nothing.
      assertTrue(mask.isShown() && mask.getHeight() > 0 && codeView.isShown() && codeView.getHeight() > 0);
      assertTrue(run.texts().contains("查看消费码"));
      // Tapping the mask opens the product detail, not the code page.
      mask.performClick();
      assertTrue(run.chain().toString(), run.settle().top() instanceof ProductDetailActivity);
      // Finishing the detail screen brings the pass list back to the top, so the code link can be
      // looked up on it next.
      run.top().finish();

      run.top().findViewById(R.id.text_check_consume_code_view).performClick();
      // The code link opens the code page, which shows the full code.
      assertTrue(run.chain().toString(), run.settle().top() instanceof UserPassCodeActivity);
      assertTrue(run.texts().toString(), run.texts().contains("1234-5678-9013"));

      run.top().findViewById(R.id.share_button).performClick();
      run.settle();
      // The share dialog is found by its fragment tag on the platform fragment manager, after
      // settle has let the click's work run.
      assertNotNull(run.top().getFragmentManager().findFragmentByTag("user_code_share"));
    }
  }

  @Test public void registeredPassesListThePassesAndTheirButtons() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://user/pass/list")) {
      logInAndOpen(run, "enjoyapp://user/pass/list");
      assertTrue(run.chain().toString(), run.top() instanceof RegisterPassActivity);
      // Runs against the default stub data, which holds one registered pass and its payment-code
      // button.
      assertTrue(run.texts().toString(), run.texts().containsAll(java.util.Arrays.asList("ENJOY PASS", "已开通，余额 50 元", "付款码")));
    }
  }

  @Test public void registeredPassesShowEveryButtonOfTheBottomRow() throws Exception {
    // Writes a pass info answer with a balance of 5000, one registered pass and two buttons, so
    // the test can check that every button of the row shows, not only the first.
    java.io.File data = AreaTestData.with(folder.newFolder("data"), "GET/redkeep/v1/pass/info.json", "{\"balance\": 5000,"
        + " \"pass_info\": [{\"background_img_url\": \"https://img.example/pass/bg-1.jpg\", \"info\": \"已开通，余额 50 元\", \"name\": \"ENJOY PASS\","
        + " \"pass_enjoy_url\": \"enjoyapp://pass/detail?id=1\", \"pass_id\": 1, \"pass_img_url\": \"https://img.example/pass/logo.png\", \"title\": \"我的 PASS\","
        + " \"registered\": true, \"trace_meta\": \"\"}],"
        + " \"buttons\": [{\"image\": \"https://img.example/pass/qrcode.png\", \"text\": \"付款码\", \"enjoy_url\": \"enjoyapp://pass/consume/qrcode?id=1\", \"trace_meta\": \"\"},"
        + " {\"image\": \"https://img.example/pass/charge.png\", \"text\": \"充值\", \"enjoy_url\": \"enjoyapp://pass/recharge?id=1\", \"trace_meta\": \"\"}]}");
    try (AppRun run = AppRun.start("enjoyapp://user/pass/list", data)) {
      logInAndOpen(run, "enjoyapp://user/pass/list");
      assertTrue(run.chain().toString(), run.top() instanceof RegisterPassActivity);
      assertTrue(run.texts().toString(), run.texts().containsAll(java.util.Arrays.asList("付款码", "充值")));
    }
  }
}
