/*
 * Shows the result screen after a pass QR payment completes. EnjoyLinkBinder fills passId, balance
 * and heroImageUrl from the link query, and only when that binding finishes does its callback
 * build the toolbar and fill in the points text and image. The back key is swallowed, so the
 * toolbar finish action is the only way out. That action routes to the detail page for passId and
 * closes this activity.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.ComponentActivity;

public class PassConsumeSuccessActivity extends ComponentActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.pay_points_view)
  TextView consumePointsView;

  @BindView(R.id.iv_product_image)
  ImageView productImageView;

  /**
   * Required link parameter. It must parse as a long, or the finish action cannot build the detail
   * link.
   */
  @EnjoyLinkQuery("id")
  String passId;

  @EnjoyLinkQuery("balance")
  String balance;

  /**
   * Optional link parameter. It is left unset when the link omits it, and Glide then has no URL to
   * load beyond the placeholder.
   */
  @EnjoyLinkQuery(value = "hero_image_url", optional = true)
  String heroImageUrl;

  EnjoyLinkRouter enjoyLinkRouter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pass_consume_success);
    ButterKnife.bind(this);
    // Views are bound just above, before this callback can run, because setupToolbar and
    // refreshContent write to the toolbar and the bound views.
    EnjoyLinkBinder.bind(this).setCallback(() -> {
      setupToolbar();
      refreshContent();
    }).start();
  }

  final void refreshContent() {
    // An empty or missing balance leaves the layout's text as it is. Otherwise a balance such as
    // "12.50" is shown as "12.50 点".
    if (!StringUtils.isEmpty(balance)) {
      consumePointsView.setText(balance + " 点");
    }
    Glide.with(this)
        .load(heroImageUrl)
        .placeholder(R.drawable.pay_success_bg)
        .into(productImageView);
  }

  final void setupToolbar() {
    toolbar.setTitle(R.string.purchase_success);
    toolbar.setNavigationIcon(null);
    toolbar.inflateMenu(R.menu.menu_pay_finish);
    toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_finish) {
          // Long.parseLong throws NumberFormatException for a non-numeric passId.
          // FLAG_ACTIVITY_CLEAR_TOP brings an existing detail activity in the task forward and
          // clears the activities above it, rather than stacking a new one.
          startActivity(enjoyLinkRouter.resolveDefault(LinkFactory.passDetailLink()
              .setPassId(Long.parseLong(passId)).toUrlString())
              .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
          finish();
        }
        // Returns true for every item, so clicks on other menu items are consumed as well.
        return true;
      }
    });
  }

  @Override
  public void release() {
    getComponentInstance().inject(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Consuming the back key keeps the user here until the toolbar finish action is used.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
