/*
 * Shows a pass's payment QR code with its balance, and watches for that code being paid. Each
 * resume resets the presenter and shows the loading state, and the presenter, attached in
 * onCreate, answers through showQRCode, showLoadError or showMessage. showQRCode draws the code
 * text, the Base64 image and the styled balance, then polls the payment status every second. A
 * finished status opens the consume-success page and a failed one opens a recharge dialog. Polling
 * stops in onPause and on any final status, and analytics events record page views, refreshes and
 * pay results.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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
import com.garrorix.android.network.http.ResponseSubscriber;
import com.garrorix.android.network.rx.SchedulerTransformer;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.Property;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkUrls;
import com.garrorix.highgarden.data.api.model.pass.qrcode.QRCodeMsg;
import com.garrorix.highgarden.data.api.model.pass.qrcode.QRCodePayStatus;
import com.garrorix.highgarden.data.api.service.PassService;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.util.VibrateUtils;

import rx.Observable;
import rx.Subscription;

import java.util.concurrent.TimeUnit;

public class PassQRCodeActivity extends ComponentActivity implements PassQRCodeView<QRCodeMsg, QRCodeMsg.QRCode> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    @BindView(R.id.content)
    View contetView;

    @BindView(R.id.network_error_layout)
    View networkErrorView;

    @BindView(R.id.qrcode_text_view)
    TextView qrcodeTextView;

    @BindView(R.id.qrcode_img_view)
    ImageView qrcodeImgView;

    @BindView(R.id.balance_view)
    TextView balanceView;

    PassQRCodePresenter presenter;
    Toaster toaster;

    @EnjoyLinkQuery("id")
    String passId;

    /**
     * Referring link. It is used only to choose the page label for the page-view event and may
     * stay null.
     */
    @EnjoyLinkQuery(value = "com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER", optional = true)
    String referred;

    PassService passService;
    EnjoyLinkRouter enjoyLinkRouter;

    /**
     * Local status poll. It is replaced each time showQRCode starts a new poll, after the old one
     * has been cancelled.
     */
    private Subscription pollSubscription;
    /**
     * True until the first QR code is shown. Only that first display records the starting balance
     * and the page view; every later display is tracked as an automatic refresh.
     */
    private boolean firstLoad;
    /**
     * Balance captured at the first display and sent with the page-view event.
     */
    private int currentBalance;

    SessionTracker analyticsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_qrcode);
        ButterKnife.bind(this);
        firstLoad = true;
        // The view is attached before anything loads. Loading itself starts in onResume, not here.
        presenter.attachView(this);
        setupToolbar();
        // The callback is empty because passId and referred are read later, when events are
        // tracked or links are built.
        EnjoyLinkBinder.bind(this)
                .setCallback(() -> {
                })
                .start();
    }

    private String pageName() {
        // Chooses the page label from the referrer. No referrer gives "Pass", and a
        // recharge-success or open-success referrer gives its matching label. Any other referrer
        // gives an empty string. The recharge check comes first, so a referrer containing both
        // paths takes the recharge label.
        return StringUtils.isEmpty(referred) ?
                "Pass" :
                (referred.contains("enjoyapp://pass/recharge/success") ?
                        "充值成功页" :
                        (referred.contains("enjoyapp://pass/open/success") ? "开通成功页" : ""));
    }

    private void loadQRCode() {
        // Hides the content and error layouts and shows the spinner until the presenter calls
        // back.
        showLoading();
        presenter.unsubscribe();
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @Override
    public void showLoadError() {
        showNetworkError();
    }

    @Override
    public void showQRCode(QRCodeMsg qrCodeMsg, QRCodeMsg.QRCode item) {
        // Cancelling first keeps a single local poll running even when the code is redrawn several
        // times.
        cancelPolling();
        // The QR code text is used as the session id for status queries. An empty text skips
        // polling entirely.
        pollPayStatus(item.getQRCodeText());

        qrcodeTextView.setText(item.getQRCodeText());

        int imageSize = getResources().getDimensionPixelSize(R.dimen.pass_qrcode_image_size);
        // The image arrives as Base64 text and is decoded to bytes for Glide. It is sized to
        // pass_qrcode_image_size in both directions and shown without animation.
        Glide.with(this).load(okio.ByteString.decodeBase64(item.getQRCodeImage()).toByteArray())
                .override(imageSize, imageSize)
                .dontAnimate()
                .into(qrcodeImgView);

        SpannableStringBuilder builder = new SpannableStringBuilder(
                getString(R.string.pass_balance, ProductHelper.formatYuan(qrCodeMsg.getBalance())));
        // Both spans run from index 2 up to, but not including, the last character. The first two
        // characters and the final one stay unstyled; for a 10-character string, characters 2
        // through 8 turn red and 21dp.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.garrorix_color_red)), 2, builder.length() - 1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(21, true), 2, builder.length() - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        balanceView.setText(builder);

        showContent();

        // The first display tracks PASS_QR_PAGE. Later displays, such as those after a resume or a
        // presenter refresh, track PASS_QR_REFRESH with reason AUTO.
        if (firstLoad) {
            currentBalance = qrCodeMsg.getBalance();
            firstLoad = false;
            trackPageView();
        } else {
            Property reason = PropertyFactory
                    .builderFor("reason")
                    .ofString("AUTO");
            analyticsTracker.newEvent("PASS_QR_REFRESH")
                    .addProperty(reason)
                    .track();
        }
    }

    private void trackPageView() {
        Property path = PropertyFactory.fromSource(pageName());
        Property passIdProperty = PropertyFactory.builderFor("pass_id").ofString(passId);
        Property balance = PropertyFactory.builderFor("balance").ofString(ProductHelper.formatYuan(currentBalance));
        analyticsTracker.newEvent("PASS_QR_PAGE")
                .addProperty(path)
                .addProperty(passIdProperty)
                .addProperty(balance)
                .track();
    }

    @OnClick
    public void refreshView() {
        // Manual refresh stops the presenter's polling and forces a new code. The resulting
        // showQRCode restarts the local status poll.
        presenter.unsubscribePolling();
        presenter.forceRefresh();
        Property reason = PropertyFactory.builderFor("reason").ofString("MANUAL");
        analyticsTracker.newEvent("PASS_QR_REFRESH")
                .addProperty(reason)
                .track();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detachView(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause stopped polling, so each resume resets the presenter and loads a fresh code,
        // which in turn starts a fresh poll.
        presenter.reset();
        loadQRCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
        firstLoad = false;
    }

    private void setupToolbar() {
        toolbar.setTitle("二维码");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The dialog shows the status's fail message, or balance_not_enough when that message is
     * empty. The positive button routes to the pass pay page with type=recharge.
     */
    private void showRechargeDialog(QRCodePayStatus payStatus) {
        new AlertDialog.Builder(PassQRCodeActivity.this)
                .setTitle("提示")
                .setMessage(StringUtils.defaultIfEmpty(payStatus.getFailMessage(),
                        getString(R.string.balance_not_enough)))
                .setNegativeButton("取消", null)
                .setPositiveButton("充值", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(enjoyLinkRouter.resolveDefault(
                                EnjoyLinkUrls
                                        .builder(EnjoyLinkUrls.EnjoyLinkPage.PASS_PAY)
                                        .addParam("type", "recharge")
                                        .build()));
                    }
                })
                .show();
    }

    /**
     * Each of the three display states shows only one of the spinner, the content layout or the
     * network error layout.
     */
    private void showLoading() {
        loadingBar.show();
        contetView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
    }

    private void showContent() {
        loadingBar.hide();
        contetView.setVisibility(View.VISIBLE);
        networkErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError() {
        loadingBar.hide();
        contetView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.VISIBLE);
    }

    @OnClick
    public void onNetworkError() {
        loadingBar.show();
        loadQRCode();
    }

    /**
     * 查询二维码的支付状态，完成或失败时停止查询
     */
    public void pollPayStatus(final String sessionId) {
        // Without a session id there is nothing to query, and pollSubscription keeps its previous
        // value.
        if (StringUtils.isEmpty(sessionId)) return;
        // Each one-second tick is turned into one status request through flatMap.
        // onBackpressureDrop discards ticks the subscriber cannot yet accept. Statuses other than
        // FINISH and FAILURE leave the poll running.
        pollSubscription = Observable.interval(1L, TimeUnit.SECONDS)
                .flatMap(new rx.functions.Func1<Long, Observable<QRCodePayStatus>>() {
                    @Override
                    public Observable<QRCodePayStatus> call(Long positon) {
                        return passService.userQRCodeStatus(sessionId);
                    }
                })
                .onBackpressureDrop()
                .compose(new SchedulerTransformer())
                .subscribe(new ResponseSubscriber<QRCodePayStatus>() {
                    @Override
                    public void accept(QRCodePayStatus payStatus) {
                        if (PassQRCodeStatus.FINISH.getValue().equals(payStatus.getStatus())) {
                            // Polling stops before navigating, so no later FINISH response can
                            // open a second success screen.
                            stopPolling();
                            VibrateUtils.vibrateShort(getApplicationContext());
                            onPaySuccess(payStatus);
                        } else if (PassQRCodeStatus.FAILURE.getValue().equals(payStatus.getStatus())) {
                            stopPolling();
                            onPayFailure(payStatus);
                        }
                    }
                });
    }

    private void onPaySuccess(QRCodePayStatus payStatus) {
        trackPayResult("yes", "", payStatus.getCreditConsumption());
        // The success page receives the credit consumption, formatted as yuan, under "balance". An
        // empty header URL is passed as "".
        startActivity(enjoyLinkRouter.resolveDefault(
                LinkFactory.passConsumeSuccessLink()
                        .setPassId(passId)
                        .setBalance(ProductHelper.formatYuan((payStatus.getCreditConsumption())))
                        .setHeroImageUrl(StringUtils.defaultIfEmpty(payStatus.getHeaderUrl(), ""))
                        .toUrlString()));
    }

    private void onPayFailure(QRCodePayStatus payStatus) {
        showRechargeDialog(payStatus);
        // The reason sent is always the same fixed text, whatever fail message the dialog showed.
        trackPayResult("no", "余额不足", payStatus.getCreditConsumption());
    }

    private void trackPayResult(String isSuccess, String reason, int price) {
        Property isSuccessProperty = PropertyFactory.builderFor("is_success").ofString(isSuccess);
        Property reasonProperty = PropertyFactory.builderFor("reason").ofString(reason);
        // The price is the credit consumption formatted by ProductHelper.formatYuan, the same
        // formatting used for the balance text.
        Property priceProperty = PropertyFactory.builderFor("price").ofString(ProductHelper.formatYuan(price));
        analyticsTracker.newEvent("PASS_QR_PAY_RESULT")
                .addProperty(isSuccessProperty)
                .addProperty(reasonProperty)
                .addProperty(priceProperty)
                .track();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // No status queries run while the screen is hidden. onResume reloads the code, and
        // showQRCode then restarts polling.
        stopPolling();
    }

    /**
     * Ends both the presenter's polling and the local status poll kept in pollSubscription.
     */
    private void stopPolling() {
        presenter.unsubscribePolling();
        cancelPolling();
    }

    private void cancelPolling() {
        // Skips the unsubscribe when no poll has started yet or the current one has already ended.
        if (pollSubscription != null && !pollSubscription.isUnsubscribed()) {
            pollSubscription.unsubscribe();
        }
    }

}
