package com.garrorix.highgarden.ui.pass.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.AbstractShareContent;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareDialogBuilder;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.data.api.model.ProductPass;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public class PassReChargeSuccessActivity
    extends ComponentActivity
    implements PassReChargeView<ProductPass> {

  @BindView(R.id.success_logo_imageview)
  ImageView successLogoImage;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.pass_status_title_view)
  TextView statusTitleView;
  @BindView(R.id.pass_status_content_view)
  TextView displayMessageView;
  @BindView(R.id.text_share_pass)
  TextView sharePassText;
  @BindView(R.id.loading_bar)
  EnjoyProgressbar loadingBar;
  @BindView(R.id.content_view)
  View contentView;
  @BindView(R.id.network_error_layout)
  View networkErrorView;

  @Inject
  ProductPassPresenter presenter;
  @Inject
  Toaster toaster;
  @Inject
  EnjoyLinkRouter enjoyLinkRouter;
  @Inject
  UserSession accountHelper;
  @Inject
  Bus accountEventBus;
  @Inject
  ShareManager shareDialogHelper;

  @EnjoyLinkQuery("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK")
  String enjoyUrl;
  @EnjoyLinkQuery("id")
  String passId;
  @EnjoyLinkQuery("total_point")
  int totalPoint;

  private ShareContent shareData;
  private ProductPass.Share shareInfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_consume_success);
    ButterKnife.bind(this);
    presenter.attachView(this);
    EnjoyLinkBinder
        .bind(this)
        .setCallback(new EnjoyLinkBinder.BindCallback() {
          @Override
          public void onBound() {
            showStatus();
          }
        })
        .start();
  }

  void showStatus() {
    toolbar.setNavigationIcon(null);
    loadingBar.setVisibility(View.GONE);

    if (isPassOpenSuccess()) {
      if (!StringUtils.isEmpty(passId)) {
        requestPass();
      }

      toolbar.setTitle(R.string.open_success);
      statusTitleView.setText(R.string.open_success);

    } else {
      toolbar.setTitle(R.string.charge_success);
      statusTitleView.setText(R.string.charge_success);
      displayMessageView.setText(getString(R.string.recharge_point, ProductHelper.formatYuan(totalPoint)));
      Glide.with(this).load(Integer.valueOf(R.drawable.ic_recharge_success)).override(Integer.MIN_VALUE, Integer.MIN_VALUE).fitCenter()
          .into(successLogoImage);
    }

    toolbar.inflateMenu(R.menu.menu_pay_finish);
    toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_finish) {
          if (!StringUtils.isEmpty(passId)) {
            startActivity(enjoyLinkRouter
                .resolveDefault(
                    LinkFactory
                        .passDetailLink()
                        .id(Long.parseLong(passId))
                        .build()
                )
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            );
          }
          finish();
        }
        return true;
      }
    });
  }

  @OnClick(R.id.checkout_qrcode_view)
  public void checkoutQRCodeView() {
    startActivity(
        enjoyLinkRouter.resolveDefault(
          LinkFactory
              .loginLink()
              .id(passId)
              .query(
                  "com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER", enjoyUrl
              )
              .build()
      )
    );
  }

  @OnClick(R.id.text_share_pass)
  public void sharePass() {
    share();
  }

  @Override
  public void doInject() {
    getComponentInstance().inject(this);
  }

  @Override
  public void showPass(ProductPass pass) {
    if (pass.share != null && !StringUtils.isEmpty(pass.share.shareContent)) {
      shareInfo = pass.share;
      sharePassText.setVisibility(View.VISIBLE);
    }

    Glide.with(this)
        .load(pass.successImg)
        .placeholder(R.drawable.ic_recharge_success)
        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
        .fitCenter()
        .into(successLogoImage);

    if (isPassOpenSuccess()) {
      displayMessageView.setText(getString(R.string.open_success_display_pass_name, pass.name));
    }
    showContent();
  }

  @Override
  public void showMessage(String message) {
    toaster.show(message);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView(false);
  }

  private boolean isPassOpenSuccess() {
    return !StringUtils.isEmpty(enjoyUrl)
        && enjoyUrl.contains("enjoyapp://pass/open/success");
  }

  private void showLoading() {
    ViewAnimUtils.showAndHideOthers(loadingBar, contentView, networkErrorView);
  }

  @Override
  public void showNetworkError() {
    ViewAnimUtils.showAndHideOthers(networkErrorView, loadingBar, contentView);
  }

  private void showContent() {
    ViewAnimUtils.showAndHideOthers(contentView, loadingBar, networkErrorView);
  }

  @OnClick(R.id.network_error_button)
  public void onRetry() {
    requestPass();
  }

  private void requestPass() {
    showLoading();
    presenter.loadPass(passId);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is swallowed; the page is left through the toolbar menu.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private void share() {
    List<ShareType> cells = CollectionUtils.newArrayListOf();
    if (accountHelper.isLoggedIn()) {
      cells.add(ShareType.WEIBO);
    }
    cells.add(ShareType.OTHERS);
    shareData = buildShareInfo();
    new ShareDialogBuilder(this, shareDialogHelper, cells)
        .setShareInfo(buildShareInfo())
        .build().show();
  }

  private ShareContent buildShareInfo() {
    if (shareData == null) {
      shareData = AbstractShareContent
          .builder(this)
          .setUrl(shareInfo.shareUrl)
          .setText(shareInfo.shareContent)
          .setTitle(shareInfo.shareTitle)
          .setTimelineDescription(shareInfo.shareContent)
          .setSubject(shareInfo.shareContent)
          .setImageUrl(shareInfo.sharePic)
          .setShareTitle(shareInfo.shareTitle)
          .setDescription(shareInfo.shareContent)
          .build();
    }

    return shareData;
  }
}
