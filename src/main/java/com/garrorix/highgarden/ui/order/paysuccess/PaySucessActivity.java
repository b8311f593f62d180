/*
 * Runs the screen shown after an order is paid. Once PaySuccessExtras.inject has run, it uses
 * orderId to record a page event and asks the injected presenter for share and order details. It
 * fills the layout when onShareInfoLoaded is called. The loaded share title, description, image
 * and link are kept in fields and handed out through the ShareProvider methods after the user
 * picks a target from the share bottom sheet. showLoading, showContent and showError switch
 * between the progress bar, the content and the network-error views. onCreate attaches the
 * presenter and share manager, and onDestroy detaches them.
 */
package com.garrorix.highgarden.ui.order.paysuccess;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ar;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.ui.message.MessageDisplayer;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.analytics.EventTracker;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareProvider;
import com.garrorix.highgarden.core.sns.SnsManager;
import com.garrorix.highgarden.lib.api.model.ShareInfoWithOrder;
import com.garrorix.highgarden.lib.api.model.SpellOrderType;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.InjectableActivity;
import com.garrorix.highgarden.ui.order.enjoypass.EnjoyPassActivity;
import com.garrorix.highgarden.ui.order.list.OrderListActivity;
import com.garrorix.highgarden.ui.share.InviteActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.ui.widget.dialog.EnjoyBottomSheetDialog;
import com.garrorix.highgarden.util.AppConfig;
import com.garrorix.highgarden.util.DisplayHelper;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.util.ThumbnailHelper;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Implements ShareProvider so that shareManager can ask it for share data. Implements the load
 * callback so that the presenter's result reaches onShareInfoLoaded.
 */
public class PaySucessActivity extends InjectableActivity implements ShareProvider, ShareInfoLoader.LoadCallback<ShareInfoWithOrder> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.content)
    View contentLayout;

    @BindView(R.id.iv_product_image)
    ProgressImageView productImageView;

    @BindView(R.id.tv_invite_friend)
    Button inviteFriendView;

    @BindView(R.id.tv_share_coupon)
    Button shareCouponView;

    @BindView(R.id.tv_pay_actual_fee)
    TextView payActualFeeView;

    @BindView(R.id.ll_pay_order)
    GridLayout payOrderView;

    @BindView(R.id.tv_receive)
    TextView receiveView;

    @BindView(R.id.tv_express_address)
    TextView expressView;

    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    @BindView(R.id.network_error_layout)
    View networkErrorLayout;

    @BindView(R.id.ll_enjoy_pass)
    View enjoyPassView;

    @BindView(R.id.ll_express_container)
    View expressContainer;

    @BindView(R.id.purchase_success_tip)
    TextView purchaseSuccessTip;

    @Inject
    PaySuccessPresenter presenter;

    @Inject
    DisplayHelper displayHelper;
    @Inject
    Picasso picasso;

    @Inject
    WeiboService weiboService;

    @Inject
    SnsManager snsHelper;

    @Inject
    AccountManager messenger;

    @Inject
    AppConfig config;
    @Inject
    MessageDisplayer toaster;

    @Inject
    AnalyticsTracker analytics;

    @Inject
    EventTracker eventTracker;

    @Inject
    ShareManager shareManager;


    /**
     * Package-private. It is the key passed to the presenter and to every analytics event, and
     * stays 0 unless something assigns it.
     */
    long orderId;
    private String shareTitle;
    private String shareDesc;
    private String shareImageUrl;
    private String shareUrl;
    /**
     * Stays false until onShareInfoLoaded runs. It decides which share menu is shown and whether
     * the invite button is hidden.
     */
    private boolean spellOrder;

    @Override
    public Object getComponent() {
        // Builds a new component on every call instead of caching one, just as inject does.
        return createComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_success);

        ButterKnife.a(this);

        PaySuccessExtras.inject(this);
        initToolbar();

        // This comes after PaySuccessExtras.inject so that the page event carries the order id
        // instead of the default 0.
        analytics.event("ORDER_SUCCESS_PAGE").param("order_id", orderId).track();

        presenter.attachView(this);
        // The presenter is attached before the load starts. The result later arrives through
        // onShareInfoLoaded or the show methods.
        presenter.loadShareInfo(orderId);

        this.productImageView.setImageDrawable(android.support.v4.b.a.a_2.a(getResources(), R.drawable.pay_success_bg, getTheme()));
        // 0.6666667 is 2/3, the same proportion as the width*2/3 crop requested for the loaded
        // background in onShareInfoLoaded.
        this.productImageView.setRatio(0.6666667F);

        shareManager.attach(this);
    }

    private void initToolbar() {
        this.toolbar.setTitle(R.string.purchase_success);
        this.toolbar.a(R.menu.menu_pay_finish);
        this.toolbar.setOnMenuItemClickListener(new Toolbar.c_2() {
            @Override
            public boolean a(MenuItem item) {
                // Only action_finish does anything. The listener returns true for every item, so
                // every menu click counts as handled.
                if (item.getItemId() == R.id.action_finish) {
                    Intent intent = new Intent(PaySucessActivity.this, HomeActivity.class);
                    // CLEAR_TOP reuses an existing HomeActivity and removes the activities above
                    // it. finish() then closes this screen as well.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
                return true;
            }
        });
    }

    public PaySuccessComponent createComponent() {
        return PaySuccessComponentBuilder.builder()
                .appComponent(getAppComponent())
                .build();
    }

    @Override
    public void inject() {
        createComponent().inject(this);
    }

    @OnClick({R.id.toolbar, R.id.tv_invite_friend, R.id.tv_share_coupon, R.id.ll_pay_order,
            R.id.network_error_layout, R.id.ll_enjoy_pass})
    public void onClick(View view) {
        // Dispatches on the view id. An id with no case, such as the toolbar's, does nothing.
        switch (view.getId()) {
            case R.id.ll_enjoy_pass:
                startActivity(new Intent(this, EnjoyPassActivity.class));
                analytics.event("ENJOY_PASS").param(PropertyFactory.orderId(orderId)).param(AnalyticsParam.source("ORDER_SUCCESS_PAGE")).track();
                eventTracker.event("查看ENJOYPASS").track();
                break;
            case R.id.tv_invite_friend:
                startActivity(InviteActivity.createIntent(this, R.string.title_invite_friend));
                analytics.event("INVITE_BUTTON").param(PropertyFactory.orderId(orderId)).param(AnalyticsParam.source("ORDER_SUCCESS_PAGE")).track();
                eventTracker.event("邀请好友").track();
                break;
            case R.id.tv_share_coupon:
                showShareDialog();
                eventTracker.event("分享礼券").track();
                break;
            case R.id.ll_pay_order:
                openOrderList();
                eventTracker.event("查看订单").track();
                break;
            // Tapping the error layout reloads straight away without calling showLoading, unlike
            // the retry button.
            case R.id.network_error_layout:
                presenter.loadShareInfo(orderId);
                break;
        }
    }

    private void showShareDialog() {

        // If the dialog opens before the data has loaded, spellOrder is still false and the
        // regular share menu is used.
        int menuRes = spellOrder ? R.menu.menu_share_spell : R.menu.menu_share_bottom_sheets;

        EnjoyBottomSheetDialog.Builder builder = new EnjoyBottomSheetDialog.Builder(this)
                .setMenu(menuRes)
                .setOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A menu id with no case keeps the literal "unknow" as its channel, and
                        // the share event below is still recorded.
                        String channel = "unknow";
                        switch (which) {
                            case R.id.share_weibo:
                                channel = "weibo";
                                shareManager.share(PaySucessActivity.this, ShareManager.Platform.WEIBO);
                                break;
                            case R.id.share_wechat_friend:
                                channel = "wechat";
                                shareManager.share(PaySucessActivity.this, ShareManager.Platform.WECHAT_SESSION);
                                break;
                            case R.id.share_wechat_circle:
                                channel = "moment";
                                shareManager.share(PaySucessActivity.this, ShareManager.Platform.WECHAT_TIMELINE);
                                break;
                            case R.id.share_other:
                                channel = "system";
                                shareManager.share(PaySucessActivity.this, ShareManager.Platform.SYSTEM);
                                break;
                        }
                        analytics.event("ORDER_SUCCESS_SHARE_BUTTON").param(PropertyFactory.orderId(orderId)).param("channel", channel).track();
                    }
                });
        builder.build().show();
        // This event records that the sheet was opened. The per-channel event above fires only
        // when an item is tapped.
        analytics.event("ORDER_SUCCESS_SHARE").param(PropertyFactory.orderId(orderId)).track();
    }

    private void openOrderList() {
        startActivity(new Intent(this, OrderListActivity.class));
        analytics.event("ORDER_LIST").param(PropertyFactory.orderId(orderId)).param(AnalyticsParam.source("ORDER_SUCCESS_PAGE")).track();
    }

    @Override
    public void onShareInfoLoaded(ShareInfoWithOrder shareInfoWithOrder) {
        // For a group (spell) order, the invite button is hidden and the share button's label
        // changes to invite friends to join the group order.
        spellOrder = shareInfoWithOrder.getSpellOrderType() == SpellOrderType.SPELL_ORDER;
        if (spellOrder) {
            inviteFriendView.setVisibility(View.GONE);
            shareCouponView.setText("分享邀请好友拼单");
        }

        // Adds the formatted fee and "元" after whatever text the label holds at that moment, which
        // normally comes from the layout.
        payActualFeeView.setText(payActualFeeView.getText().toString() + PriceFormatter.format(shareInfoWithOrder.getActualFee()) + "元");

        // An order with an express product shows the delivery block and hides the enjoy-pass
        // entry; any other order shows the reverse.
        if (shareInfoWithOrder.isContainExpressProduct()) {
            expressContainer.setVisibility(View.VISIBLE);
            enjoyPassView.setVisibility(View.GONE);

            // The layout text acts as the format template. The addressee, phone and address each
            // go through nullToEmpty before formatting.
            receiveView.setText(String.format(receiveView.getText().toString(), StringUtils.nullToEmpty(shareInfoWithOrder.getAddressee()), StringUtils.nullToEmpty(shareInfoWithOrder.getAddresseePhone())));
            expressView.setText(String.format(expressView.getText().toString(), StringUtils.nullToEmpty(shareInfoWithOrder.getAddress())));
        } else {
            expressContainer.setVisibility(View.GONE);
            enjoyPassView.setVisibility(View.VISIBLE);
        }

        String purchaseTip = getResources().getString(R.string.purchase_success_tip);
        SpannableString spannableString = new SpannableString(purchaseTip);
        // Colours from "请勿泄露" up to, but not including, the last character. The string resource
        // must contain that phrase: otherwise indexOf returns -1 and setSpan gets a negative
        // start.
        int start = purchaseTip.indexOf("请勿泄露");
        int end = purchaseTip.length() - 1;
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.garrorix_color_red)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        purchaseSuccessTip.setText(spannableString);

        // 设置图片
        if (!StringUtils.isEmpty(shareInfoWithOrder.bgImageUrl)) {

            // Builds the image URL. For a screen 1080 pixels wide, the code appends
            // "/crop/1080x720/gravity/North/format/webp" after the base URL and the ?imageMogr2
            // marker.
            StringBuilder stringBuilder = new StringBuilder(shareInfoWithOrder.bgImageUrl);
            // 没有 ?imageMogr2 参数时补上
            if (!shareInfoWithOrder.bgImageUrl.contains("?imageMogr2")) {
                stringBuilder.append("?imageMogr2");
            }
            // Integer division rounds down: a width of 1081 gives 2162 / 3 = 720.
            int width = displayHelper.getScreenSize().x;
            //  调整为 3：2
            stringBuilder.append("/crop").append("/").append(width).append("x").append(width * 2 / 3);
            stringBuilder.append("/gravity").append("/North");
            stringBuilder.append("/format/").append("webp");
            picasso.a(Uri.parse(stringBuilder.toString())).a(productImageView);
        }

        // The share fields are filled only when sharing is enabled. Otherwise they keep their
        // earlier values, which are null before any enabled load, and the share button is hidden.
        if (shareInfoWithOrder.isEnable()) {
            shareCouponView.setVisibility(View.VISIBLE);
            shareDesc = StringUtils.nullToEmpty(shareInfoWithOrder.getText());
            shareTitle = StringUtils.nullToEmpty(shareInfoWithOrder.getContent());
            shareImageUrl = shareInfoWithOrder.getShareImageUrl();
            shareUrl = shareInfoWithOrder.getUrl();
        } else {
            shareCouponView.setVisibility(View.GONE);
        }
    }

    @Override
    public Intent createShareIntent() throws IOException {
        // Builds the intent from the stored description and title and the literal strings shown.
        // Both fields may be null if sharing was never enabled.
        return ar.a_2.a(this)
                .b((CharSequence) shareDesc)
                .b(shareTitle)
                .a((CharSequence) "分享")
                .a("text/*")
                .a();
    }

    @Override
    public ShareContent getShareContent() throws IOException {
        // The ShareContent carries only the title.
        return new ShareContent(shareTitle);
    }

    @Override
    public WXMediaMessage createWechatMessage(boolean isSessionTarget) throws IOException {
        // A missing image URL gives a null Uri, and that null is passed on to ThumbnailHelper.
        Uri uri = shareImageUrl == null ? null : Uri.parse(shareImageUrl);
        WXWebpageObject webpageObject = new WXWebpageObject();
        // The link goes through nullToEmpty, but the title and description are set as they are,
        // null included.
        webpageObject.webpageUrl = StringUtils.nullToEmpty(shareUrl);
        WXMediaMessage msg = new WXMediaMessage(webpageObject);

        msg.mediaObject = webpageObject;
        msg.title = shareTitle;
        msg.description = shareDesc;
        msg.thumbData = ThumbnailHelper.createThumbData(this, picasso, uri);
        return msg;
    }

    /**
     * Both the content and the error layout are hidden so that only the progress bar shows while a
     * reload runs.
     */
    public void showLoading() {
        loadingBar.show();
        contentLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        // The content is made visible inside the Runnable passed to hide, not directly in this
        // method.
        loadingBar.hide(new Runnable() {
            @Override
            public void run() {
                networkErrorLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showError() {
        // hide is called without a callback here, and the error layout is shown at once.
        loadingBar.hide();
        networkErrorLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String msgStr) {
        toaster.show(msgStr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with presenter.attachView and shareManager.attach in onCreate.
        presenter.detachView(false);
        shareManager.detach();
    }

    @OnClick(R.id.network_error_button)
    public void onRetryClicked() {
        // The progress bar replaces the error layout before the same load that onCreate started is
        // requested again.
        showLoading();
        presenter.loadShareInfo(orderId);
    }

}
