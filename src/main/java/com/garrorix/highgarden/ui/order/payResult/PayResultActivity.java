/*
 * Shows the payment success screen for the order whose id arrives in the "extra_order_id" extra,
 * and drives sharing of that order. onCreate binds views, attaches itself to the presenter and
 * asks it to load the order; the presenter answers through showSharedInfo or showError. When
 * sharing is enabled, showSharedInfo builds shareHelper and opens ShareTipDialog, whose confirm
 * callback dismisses it and calls share, which needs shareHelper to exist. onActivityResult
 * forwards results to the same helper, and inspectDetail and goHome leave for the home stack.
 */
package com.garrorix.highgarden.ui.order.payResult;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppNavigator;
import com.garrorix.highgarden.util.IntentBuilder;
import com.garrorix.highgarden.util.ShareCodeGenerator;
import com.garrorix.highgarden.core.UserManager;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.analytics.EventParams;
import com.garrorix.highgarden.core.tracking.EventTracker;
import com.garrorix.highgarden.core.sns.SnsAuthHelper;
import com.garrorix.highgarden.lib.api.model.OrderSharedInfo;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.mvp.DataView;
import com.garrorix.highgarden.ui.order.list.OrderListActivity;
import com.garrorix.highgarden.ui.profile.ProfileActivity;
import com.garrorix.highgarden.ui.share.ShareBuilder;
import com.squareup.b.ac;

import logging.util.Logger;

/**
 * 支付结果页面
 */
public class PayResultActivity extends BaseActivity implements DataView<OrderSharedInfo>, ShareTipDialog.Listener {

    UserManager accountManager;

    AppNavigator shareConfig;

    ac picasso;

    EventTracker imageLoader;

    SnsAuthHelper snsManager;

    PayResultPresenter presenter;

    WeiboService weiboService;

    AnalyticsTracker tracker;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.share_text)
    TextView shareButton;

    @Bind(R.id.share_tip_container)
    View shareTipContainer;

    /**
     * Held so the share-tip callbacks can dismiss the dialog; null until showSharedInfo runs with
     * sharing enabled.
     */
    private android.support.v7.a.l shareTipDialog;

    long orderId;

    /**
     * Null until shared info arrives with sharing enabled, which is why share and onActivityResult
     * check it first.
     */
    ShareBuilder shareHelper;

    /**
     * Builds a new component on every call rather than caching one.
     */
    @Override
    public Object getComponent() {
        return buildComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Binding must come before initToolbar, which uses the bound toolbar.
        ButterKnife.bind(this);
        // The view is attached before loadOrder so that the presenter's callbacks reach this
        // activity.
        presenter.attachView(this);
        // A missing extra yields -1, and the activity is finished in that case.
        orderId = getIntent().getLongExtra("extra_order_id", -1L);
        if (orderId == -1L) {
            finish();
        }
        initToolbar();
        fetchOrder();
        // Logs the page view with the order id as a parameter.
        tracker.startEvent("ORDER_SUCCESS_PAGE").put("order_id", orderId).track();
    }

    private void fetchOrder() {
        presenter.loadOrder(orderId);
    }

    private void initToolbar() {

        toolbar.setTitle(R.string.pay_success);

        toolbar.inflateMenu(R.menu.menu_pay_finish);

        toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(this));
    }

    @Override
    public void showSharedInfo(OrderSharedInfo orderSharedInfo) {
        // When sharing is disabled nothing is shown or built, so shareHelper stays null and the
        // share button does nothing.
        if (orderSharedInfo.enable()) {
            shareTipContainer.setVisibility(View.VISIBLE);
            // Text and content fall back to empty strings. The image URL and link may stay null,
            // and a null image URL gives a null Uri without parsing.
            String shareText = StringUtils.nullToEmpty(orderSharedInfo.getText());
            String shareContent = StringUtils.nullToEmpty(orderSharedInfo.getContent());
            String sharedImageUrl = orderSharedInfo.getSharedImageUrl();
            String url = orderSharedInfo.getUrl();

            Uri imageUri = sharedImageUrl == null ? null : Uri.parse(sharedImageUrl);

            // Every channel receives the same content. The SNS entry alone passes null for its
            // text and receives the SNS helper and the Weibo service.
            shareHelper = new ShareBuilder.Builder(this, imageLoader, shareConfig, url, picasso, resolveShareCode())
                    .withSns(shareContent, null, snsManager, weiboService, imageUri)
                    .withWeixin(shareContent, shareText, imageUri)
                    .withSms(shareContent, shareText)
                    .withEmail(shareContent, shareText)
                    .build();

            // A new dialog is created on each call; this activity is both its context and its
            // confirm/cancel listener.
            shareTipDialog = new ShareTipDialog(this, this).build();
            shareTipDialog.show();

        }
    }

    /**
     * Returns the logged-in user's share code upper-cased, e.g. "ab12" becomes "AB12". When that
     * code is empty, it returns one generated from the user id instead. Logged-out users give an
     * empty string, and so does any exception on the way, such as a missing user.
     */
    private String resolveShareCode() {
        String shareCode = "";
        if (accountManager.isLoggedIn()) {
            try {
                shareCode = accountManager.getCurrentUser().getShareCode();
                shareCode = StringUtils.isEmpty(shareCode)
                        ? ShareCodeGenerator.generate(accountManager.getUserInfo().getUserId())
                        : shareCode.toUpperCase();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return shareCode;
    }

    @Override
    public void showError(Throwable error) {
        Logger.error(error, "fetch order shared information failed");
    }


    /**
     * CLEAR_TOP removes any activities above an existing HomeActivity in the task before it is
     * shown, and this screen then finishes.
     */
    final void goHome() {
        accountManager.getCurrentUser();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Chains the base activity's module with a PayResultModule bound to this activity.
     */
    public PayResultComponent buildComponent() {
        return DaggerPayResultComponent.builder()
                .module(getModule())
                .presenterModule(new PayResultModule(this))
                .build();
    }

    @Override
    public void inject() {
        buildComponent().inject(this);
    }

    @OnClick(R.id.textview_enter_order_list)
    void inspectDetail() {
        // Starting the three intents together leaves the order list on top with profile and then
        // home beneath it, so back from the order list walks through profile to home. CLEAR_TOP on
        // the home intent removes activities above an existing home instance.
        Intent homeIntent = IntentBuilder.from(this)
                .to(HomeActivity.class)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .build();

        Intent profileIntent = IntentBuilder.from(this)
                .to(ProfileActivity.class)
                .build();

        Intent orderIntent = IntentBuilder.from(this)
                .to(OrderListActivity.class)
                .build();

        startActivities(new Intent[]{homeIntent, profileIntent, orderIntent});

        tracker.startEvent("ORDER_LIST").setParams(EventParams.of("pay_success")).track();
        // Finishing keeps the payment result out of that back stack.
        finish();
    }

    @OnClick(R.id.share_text)
    public void share() {
        // Does nothing until showSharedInfo has built shareHelper, so a click before shared info
        // arrives, or when sharing is disabled, is ignored.
        if (null != shareHelper) {
            new com.cocosw.bottomsheet.c_2.a_2(this)
                    .a(R.menu.menu_share_bottom_sheets)
                    .a(new ShareSheetListener(this))
                    .a()
                    .show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            // Only the request and result codes are forwarded; the data intent is not passed on.
            shareHelper.handleActivityResult(requestCode, resultCode);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Tells the presenter to stop listening once the screen is stopped; this activity never
        // sets it back to true.
        presenter.setListening(false);
    }

    @Override
    public void onShareConfirmed() {
        // Both dialog callbacks check for a null dialog before dismissing it; confirming then goes
        // straight to share.
        if (null != shareTipDialog) {
            shareTipDialog.dismiss();
        }
        share();
    }

    @Override
    public void onShareCancelled() {
        if (null != shareTipDialog) {
            shareTipDialog.dismiss();
        }
    }
}
