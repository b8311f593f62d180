/*
 * Shows the screen after a successful payment, with the amount, pay channel, an optional share
 * section and a promotional share popup. onCreate binds the views and hands off to
 * EnjoyLinkBinder, whose callback runs initContent only after orderId is filled from the link
 * query. initContent asks ShareInfoPresenter to load share info, which comes back through
 * showShareInfo and the loading and error methods. The share fields and spellOrder that
 * showShareInfo sets are read later by share and buildShareConfig. The popup lives in its own
 * panel window, and every close path removes it through removePopup.
 */
package com.garrorix.highgarden.ui.order.payment.result;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.AbstractShareContent;
import com.garrorix.highgarden.core.share.ShareChannelListener;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareDialogBuilder;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.data.api.model.ShareInfoWithOrder;
import com.garrorix.highgarden.data.api.model.SpellOrderType;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.order.list.OrderListActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.List;

import javax.inject.Inject;

public class PaySuccessActivity extends BaseActivity implements ShareInfoContract.View<ShareInfoWithOrder> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.content)
    View contentLayout;

    @BindView(R.id.iv_product_image)
    ImageView productImageView;

    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    @BindView(R.id.network_error_layout)
    View networkErrorLayout;

    @BindView(R.id.container_enjoy_pass)
    View enjoyPassView;

    @BindView(R.id.purchase_success_tip)
    TextView purchaseSuccessTip;

    @BindView(R.id.button_share)
    Button buttonShare;

    @BindView(R.id.pay_share_container)
    View payShareContainer;

    @BindView(R.id.text_pay_success_label)
    TextView textPaySuccessLabel;

    @BindView(R.id.text_pay_channel)
    TextView textPayChannelView;

    @BindView(R.id.text_total_price_view)
    TextView textTotalPriceView;

    @BindView(R.id.invite_tip_message_view)
    TextView inviteTipMessageView;

    @Inject
    IconBuilder imageLoader;

    @Inject
    ApiContext apiContext;

    @Inject
    ShareInfoPresenter presenterHelper;

    @Inject
    ShareManager shareManager;

    @Inject
    EnjoyLinkRouter enjoyLinkBinder;

    @Inject
    SessionTracker analyticsTracker;

    @Inject
    DeviceInfo screenHelper;

    @Inject
    Titan titan;

    @Inject
    Toaster toaster;

    /**
     * Filled from the order_id link query before initContent runs; every analytics event and
     * share-info load on this screen uses it.
     */
    @EnjoyLinkQuery("order_id")
    long orderId;

    /**
     * Share title, text, image and link copied from the last enabled share info; they stay null
     * until then, and buildShareConfig passes them on as they are.
     */
    private String shareTitle;
    private String shareContent;
    private String shareImageUrl;
    private String shareUrl;
    /**
     * True when the loaded order is a spell order; it hides the pass entry and leaves the channel
     * list given to the share dialog empty.
     */
    private boolean spellOrder;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_success);
        ButterKnife.bind(this);

        // Route binding has to finish before content setup, because initContent reads orderId;
        // PaySuccessCallback calls initContent from onBound.
        EnjoyLinkBinder.bind(this)
                .setCallback(PaySuccessCallback.create(this))
                .start();
    }

    /**
     * Runs once the link is bound. It sends the page event with orderId and attaches this view
     * before starting the load, so the presenter has a view to report to. It then loads the
     * default background and the success label icon.
     */
    final void initContent() {
        initToolbar();
        analyticsTracker.newEvent("ORDER_SUCCESS_PAGE")
                .putLong("order_id", orderId)
                .send();
        presenterHelper.attachView(this);
        presenterHelper.loadShareInfo(orderId);
        imageLoader.load(R.drawable.pay_success_bg)
                .intoView(productImageView);
        shareManager.setActivity(this);
        imageLoader.load(R.drawable.ic_pay_success)
                .intoTextViewLeft(textPaySuccessLabel);
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.purchase_success);
        // With no navigation icon there is no back arrow; leaving the screen goes through the
        // finish menu item handled by PaySuccessMenuListener.
        toolbar.setNavigationIcon(null);
        toolbar.inflateMenu(R.menu.menu_pay_finish);
        toolbar.setOnMenuItemClickListener(PaySuccessMenuListener.create(this));
    }

    public PaySuccessComponent getComponent() {
        return getActivityComponent().paySuccessComponent();
    }

    @Override
    public void release() {
        // Fills this activity's @Inject fields from the pay-success component.
        getComponent().inject(this);
    }

    @OnClick({R.id.toolbar,
            R.id.button_share,
            R.id.ll_pay_order,
            R.id.container_enjoy_pass,
            R.id.network_error_layout})
    public void onClick(View view) {
        // Toolbar clicks also reach this switch but fall into the default branch and do nothing.
        switch (view.getId()) {
            case R.id.button_share:
                apiContext.event("order_coupon_shared")
                        .put("type", "normal")
                        .track();
                share();
                break;

            case R.id.ll_pay_order:
                openOrderList();
                break;

            case R.id.container_enjoy_pass:
                // Opens the default route for the user pass list link, then records the ENJOY_PASS
                // event with this page as source.
                startActivity(enjoyLinkBinder.resolveDefault(LinkFactory.userPassListLink().toUrlString()));
                analyticsTracker
                        .newEvent("ENJOY_PASS")
                        .addProperty(PropertyFactory.orderId(orderId))
                        .addProperty(PropertyFactory.fromSource("ORDER_SUCCESS_PAGE"))
                        .send();
                break;

            case R.id.network_error_layout:
                // Tapping the error layout reloads without calling showLoading first, unlike
                // onRetryClicked.
                presenterHelper.loadShareInfo(orderId);

                break;

            default:
                break;
        }
    }

    final void share() {
        // Ordinary orders offer Weibo and Others; for a spell order the list stays empty.
        List<ShareType> list = CollectionUtils.newArrayListOf();
        if (!spellOrder) {
            list.add(ShareType.WEIBO);
            list.add(ShareType.OTHERS);
        }

        new ShareDialogBuilder(this, shareManager, list)
                .setShareInfo(buildShareConfig())
                .setListener(new ShareChannelListener() {
                    @Override
                    public void onChannelSelected(ShareType channel) {
                        String key;
                        // Maps the chosen channel to its analytics key; a channel other than these
                        // four throws IllegalStateException from inside the listener.
                        switch (channel) {
                            case WEIBO:
                                key = "weibo";
                                break;

                            case WECHAT_SESSION:
                                key = "wechat";
                                break;

                            case WECHAT_TIMELINE:
                                key = "moment";
                                break;

                            case OTHERS:
                                key = "other";
                                break;

                            default:
                                throw new IllegalStateException("unknown share channel");
                        }

                        analyticsTracker.newEvent("ORDER_SUCCESS_SHARE_BUTTON")
                                .addProperty(PropertyFactory.orderId(orderId))
                                .putString("channel", key)
                                .send();
                    }
                })
                .build().show();
        // Sent as soon as the dialog is shown, before any channel is picked; the channel event
        // follows only if the user selects one.
        analyticsTracker.newEvent("ORDER_SUCCESS_SHARE")
                .addProperty(PropertyFactory.orderId(orderId))
                .send();
    }

    private void openOrderList() {
        startActivity(new Intent(this, OrderListActivity.class));
        analyticsTracker.newEvent("ORDER_LIST")
                .addProperty(PropertyFactory.orderId(orderId))
                .addProperty(PropertyFactory.fromSource("ORDER_SUCCESS_PAGE"))
                .send();
    }

    public void showShareInfo(ShareInfoWithOrder shareInfo) {
        // 拼单订单， 将分享按钮文案做特殊处理
        spellOrder = shareInfo.spellOrderType() == SpellOrderType.SPELL_ORDER;

        textTotalPriceView.setText(ProductHelper.formatPriceText(shareInfo.actualFee(), null, null));
        textPayChannelView.setText(String.format("", StringUtils.defaultIfNull(shareInfo.payChannelName(), "")));

        // The pass entry shows only when the order contains a normal product; the spell order
        // branch below then hides it regardless.
        enjoyPassView.setVisibility(shareInfo.containNormalProduct() ? View.VISIBLE : View.GONE);

        if (spellOrder) {
            enjoyPassView.setVisibility(View.GONE);
            textPaySuccessLabel.setText("");
            buttonShare.setText("分享邀请好友拼单");
        }

        String text = getResources().getString(R.string.purchase_success_tip);
        // Colours the tip from the computed start up to, but excluding, the last character,
        // because the span end is exclusive and is set to length minus one.
        SpannableString purchaseSuccessSpan = new SpannableString(text);
        int start = text.indexOf("");
        int end = text.length() - 1;
        purchaseSuccessSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.garrorix_color_red)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        purchaseSuccessTip.setText(purchaseSuccessSpan);


        // A background URL, when present, replaces the default image; the imageMogr2 marker is
        // added only if absent, so the crop parameters can follow it.
        if (!StringUtils.isEmpty(shareInfo.bgImageUrl())) {
            StringBuilder sb = new StringBuilder(shareInfo.bgImageUrl());
            // append the imageMogr2 prefix if it is missing
            if (!shareInfo.bgImageUrl().contains("?imageMogr2")) {
                sb.append("?imageMogr2");
            }
            // append crop param
            int width = screenHelper.getScreenSize().x;
            // Crop height is two thirds of the screen width in integer math: a 1080-pixel-wide
            // screen asks for 1080 by 720.
            int height = width * 2 / 3;
            sb.append("/crop/").append(width).append("").append(height).append("/format/").append("");
            Glide.with(this).load(sb.toString()).centerCrop().into(productImageView);
        }

        // Share fields are stored before showSharePopup, because the popup's share button calls
        // share, which builds its content from them; when sharing is disabled they keep their
        // earlier values.
        if (shareInfo.enable()) {
            payShareContainer.setVisibility(View.VISIBLE);
            shareTitle = StringUtils.nullToEmpty(shareInfo.text());
            shareContent = StringUtils.nullToEmpty(shareInfo.content());
            shareImageUrl = shareInfo.shareImageUrl();
            shareUrl = shareInfo.url();
            showSharePopup(shareInfo);
        } else {
            payShareContainer.setVisibility(View.GONE);
        }

        // The invite tip is hidden for a null or empty message and shown with its text otherwise.
        if (TextUtils.isEmpty(shareInfo.inviteMessage())) {
            inviteTipMessageView.setVisibility(View.GONE);
        } else {
            inviteTipMessageView.setVisibility(View.VISIBLE);
            inviteTipMessageView.setText(shareInfo.inviteMessage());
        }

    }

    /**
     * Shows the promotional popup only when the share info carries one. The view is added straight
     * to the window manager as a translucent application panel over the activity, so it stays
     * until removePopup takes it out explicitly.
     */
    private void showSharePopup(ShareInfoWithOrder shareInfo) {
        if (shareInfo.popup() == null) {
            return;
        }

        final View popupView = View.inflate(this, R.layout.layout_popup_share, null);

        final WindowManager windowManager = getWindowManager();
        WindowManager.LayoutParams windowStyles = new WindowManager.LayoutParams();
        windowStyles.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        // Clears the not-focusable, not-touchable, no-limits and ignore-cheek bits, so the panel
        // can take focus and touches for its key and touch listeners.
        windowStyles.flags = windowStyles.flags & ~(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES);
        windowStyles.format = PixelFormat.TRANSLUCENT;

        // Focus in touch mode lets back key events reach the popup's key listener.
        popupView.setFocusable(true);
        popupView.setFocusableInTouchMode(true);

        windowManager.addView(popupView, windowStyles);

        ImageView popupImageView = (ImageView) ButterKnife.findById(popupView, R.id.image_view);

        Glide.with(this)
                .load(shareInfo.popup().imageUrl())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                            boolean isFirstResource) {
                        removePopup(windowManager, popupView);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                            boolean isFromMemoryCache, boolean isFirstResource) {
                        popupView.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(popupImageView);

        ImageView popupCloseButton = (ImageView) ButterKnife.findById(popupView, R.id.image_popup_close);
        popupCloseButton.setOnClickListener(PopupCloseListener.create(this, windowManager, popupView));

        popupView.setOnKeyListener(PaySuccessKeyListener.create(this, windowManager, popupView));
        popupView.setOnTouchListener(PaySuccessTouchListener.create(this, windowManager, popupView));

        Button sharePopupButton = (Button) ButterKnife.findById(popupView, R.id.button_popup_share);
        sharePopupButton.setText(shareInfo.popup().buttonText());
        sharePopupButton.setOnClickListener(PaySuccessClickListener.create(this, windowManager, popupView));
    }

    /**
     * The back key closes the popup, records a close with type normal and consumes the event;
     * every other key returns false and passes on.
     */
    static boolean onPopupKey(PaySuccessActivity activity, WindowManager manager, View popupView, View view,
            int keyCode, KeyEvent event) {
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.removePopup(manager, popupView);
            activity.apiContext.event("order_shared_pop_closed")
                    .put("type", "normal")
                    .track();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Treats the popup's first child as its content. A touch outside that child's visible rect
     * closes the popup, records the close and is consumed, while touches inside return false.
     */
    static boolean onPopupTouch(PaySuccessActivity activity, WindowManager manager, View popupView, View view,
            MotionEvent event) {
        boolean handled = false;
        // a touch outside the popup content closes the popup
        if (!activity.isInsideView(((ViewGroup) view).getChildAt(0), event.getX(), event.getY())) {
            activity.removePopup(manager, popupView);
            activity.apiContext.event("order_shared_pop_closed")
                    .put("type", "normal")
                    .track();
            handled = true;
        }
        return handled;
    }

    /**
     * Closes the popup before opening the share dialog and records the share with type pop, which
     * keeps it apart from the normal share button.
     */
    static void onPopupShareClick(PaySuccessActivity activity, WindowManager manager, View popupView, View view) {
        activity.removePopup(manager, popupView);
        activity.apiContext.event("order_coupon_shared")
                .put("type", "pop")
                .track();
        activity.share();
    }

    /**
     * Tests the point against the view's visible rect in global coordinates; fractional
     * coordinates are truncated, so x 10.9 is checked as 10.
     */
    final boolean isInsideView(View view, float x, float y) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) x, (int) y);
    }

    /**
     * Removes the popup only while it is attached, so several close paths, such as a failed image
     * load followed by a back press, can call this without removing it twice.
     */
    final void removePopup(WindowManager manager, View popupView) {
        if (popupView.getParent() != null) {
            manager.removeViewImmediate(popupView);
        }
    }

    public void showLoading() {
        // Each of these three methods shows one of the loading bar, the content and the error
        // layout, and hides the other two.
        ViewAnimUtils.showAndHideOthers(loadingBar, new View[]{contentLayout, networkErrorLayout});
    }

    @Override
    public void hideLoading() {
        ViewAnimUtils.showAndHideOthers(contentLayout, new View[]{loadingBar, networkErrorLayout});
    }

    public void showNetworkError() {
        ViewAnimUtils.showAndHideOthers(networkErrorLayout, new View[]{loadingBar, contentLayout});
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter attached in initContent and resets the share
        // manager that initContent gave this activity.
        presenterHelper.detachView(false);
        shareManager.reset();
    }

    @OnClick(R.id.network_error_button)
    public void onRetryClicked() {
        showLoading();
        presenterHelper.loadShareInfo(orderId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns false without reaching super.onKeyDown, so the superclass back
        // handling does not start here; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private ShareContent buildShareConfig() {
        // Title and content each fill several fields: shareContent serves as text, description and
        // timeline description, and shareTitle as title, subject and share title.
        return AbstractShareContent.builder(this)
                .setUrl(shareUrl)
                .setText(shareContent)
                .setDescription(shareContent)
                .setTitle(shareTitle)
                .setSubject(shareTitle)
                .setTimelineDescription(shareContent)
                .setShareTitle(shareTitle)
                .setImageUrl(shareImageUrl)
                .build();
    }
}
