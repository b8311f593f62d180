/*
 * Drives the profile tab: it builds the five order-category rows, binds views, and on every resume
 * registers on the event bus and, when logged in, starts tasks for the user, order counts and
 * unread notifications. Results come back through the @Subscribe handlers, which store the latest
 * CounterResult and fill in badges, coupon, invite and favourite labels. Click handlers open pages
 * through the link router or activities and send analytics events built from the stored counts. A
 * presenter loads the user pass into EnjoyPassLayout, and scrolling fades the toolbar and shadow
 * from transparent to white. onCreateView must build the rows before binding, and setupToolbar
 * must run before anything touches menuBadgeView.
 */
package com.garrorix.highgarden.ui.profile;

import android.animation.ArgbEvaluator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.base.storage.prefs.BooleanPreference;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.network.ui.IntentUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkUrls;
import com.garrorix.highgarden.data.api.model.CounterResult;
import com.garrorix.highgarden.data.api.model.ListType;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.data.api.model.profile.UserPass;
import com.garrorix.highgarden.data.presenter.CounterTask;
import com.garrorix.highgarden.data.presenter.NotificationUnreadCountSubscriber;
import com.garrorix.highgarden.data.presenter.UserInfoSyncTask;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.home.HomeActivityComponent;
import com.garrorix.highgarden.ui.onlineservice_v2.CreateChatActivity;
import com.garrorix.highgarden.ui.order.enjoypass.RegisterPassActivity;
import com.garrorix.highgarden.ui.setting.AboutActivity;
import com.garrorix.highgarden.ui.setting.FeedBackActivity;
import com.garrorix.highgarden.ui.share.invite.InviteActivity;
import com.garrorix.highgarden.ui.widget.AvatarView;
import com.garrorix.highgarden.ui.widget.dialog.BottomSheetItem;
import com.garrorix.highgarden.ui.widget.dialog.BottomSheetItems;
import com.garrorix.highgarden.ui.widget.dialog.EnjoyBottomSheetDialog;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;
import com.garrorix.highgarden.ui.widget.obervablescrollview.OnScrollChangedListener;
import com.garrorix.highgarden.util.AppUtils;

public class ProfileFragment extends BaseFragment implements UserPassView, OnScrollChangedListener {

    /**
     * Injected fields are filled by release() through HomeActivityComponent; setUserVisibleHint
     * and refreshPresenter check some of them for null because the visibility hint can arrive
     * before injection.
     */
    @Inject
    Toaster toaster;
    @Inject
    Dispatcher rxManager;
    @Inject
    UserSession userManager;
    @Inject
    UserPassPresenter presenter;
    @Inject
    ApiContext apiContext;
    @Inject
    EnjoyLinkRouter linkIntentFactory;
    @Inject
    ConfigStore featureFlags;
    @Inject
    SessionTracker analyticsTracker;
    @Inject
    Bus eventBus;

    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;
    @BindView(R.id.avatar_view)
    AvatarView avatarView;
    @BindView(R.id.nick_name)
    TextView nickNameView;
    /**
     * These five badge ids are assigned to the generated rows in buildOrderCategories, so binding
     * can only find them after those rows exist.
     */
    @BindView(R.id.id_available_orders_badage)
    BadageView availableOrdersBadageView;
    @BindView(R.id.id_wait_for_express_badage)
    BadageView expressBadageView;
    @BindView(R.id.id_wait_for_receive_badage)
    BadageView receiveBadageView;
    @BindView(R.id.id_wait_for_feedback_badage)
    BadageView feedBackBadageView;
    @BindView(R.id.id_refund_badage)
    BadageView refundBadageView;
    @BindView(R.id.enjoy_pass_layout)
    EnjoyPassLayout enjoyPass;
    @BindView(R.id.shadow)
    View shadowView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.show_my_all_orders)
    View showMyAllOrdersView;
    @BindView(R.id.other_profile_layout)
    ProfileOtherLayout profileOtherLayout;

    /**
     * Red marks the favourite label and an invitation not yet seen; gray marks an invitation once
     * the "invite_has_showed" preference is true.
     */
    @BindColor(R.color.garrorix_color_1)
    int redTextColor;
    @BindColor(R.color.enjoy_material_black_alpha_light)
    int grayTextColor;

    /**
     * Not bound by ButterKnife: setupToolbar looks it up inside the notification action view, so
     * it stays null until initViews runs in onActivityCreated.
     */
    private BadageView menuBadgeView;
    /**
     * Latest counts from onCounterCallback; null until the first result, so the order-row click
     * handlers do nothing before then and the enjoy-pass event reports an empty count.
     */
    private CounterResult counterResult;
    /**
     * Last unread count from the bus, kept only to send red_dot as 1 or 0 when the notification
     * icon is clicked.
     */
    private int unreadCount;

    public static Fragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only while resumed, so bus results posted while paused are not
        // delivered here; the refresh on the next resume requests them again.
        eventBus.register(this);
        refreshUserData();
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewgroup, Bundle bundle) {
        // buildOrderCategories must run before ButterKnife.bind, because five required @BindView
        // fields look up ids that exist only after those rows get them; binding first would fail
        // on a missing required view.
        View view = inflater.inflate(R.layout.fragment_profile, viewgroup, false);
        buildOrderCategories((LinearLayout) ButterKnife.findById(view, R.id.order_by_category));
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Removes any existing children, then adds five rows in fixed order: unused, waiting for
     * delivery, waiting for receipt, waiting for feedback and refund. Each row view and its badge
     * get a fixed id so the fragment's bound badge fields can find them.
     */
    private void buildOrderCategories(LinearLayout parent) {
        parent.removeAllViews();

        ViewHolder availableOrders = new ViewHolder(parent);
        availableOrders.bindBadge(R.drawable.ic_available, R.string.unused_title);
        availableOrders.getView().setId(R.id.id_available_orders);
        availableOrders.badageView.setId(R.id.id_available_orders_badage);
        parent.addView(availableOrders.getView());

        ViewHolder waitForExpress = new ViewHolder(parent);
        waitForExpress.bindBadge(R.drawable.ic_package, R.string.wait_express_title);
        waitForExpress.getView().setId(R.id.id_wait_for_express);
        waitForExpress.badageView.setId(R.id.id_wait_for_express_badage);
        parent.addView(waitForExpress.getView());

        ViewHolder waitForReceive = new ViewHolder(parent);
        waitForReceive.bindBadge(R.drawable.ic_transport, R.string.wait_confirm_receipt_title);
        waitForReceive.getView().setId(R.id.id_wait_for_receive);
        waitForReceive.badageView.setId(R.id.id_wait_for_receive_badage);
        parent.addView(waitForReceive.getView());

        ViewHolder waitForFeedback = new ViewHolder(parent);
        waitForFeedback.bindBadge(R.drawable.ic_feedback, R.string.wait_feedback_title);
        waitForFeedback.getView().setId(R.id.id_wait_for_feedback);
        waitForFeedback.badageView.setId(R.id.id_wait_for_feedback_badage);
        parent.addView(waitForFeedback.getView());

        ViewHolder refund = new ViewHolder(parent);
        refund.bindBadge(R.drawable.ic_chargeback, R.string.refund_title);
        refund.getView().setId(R.id.id_refund);
        refund.badageView.setId(R.id.id_refund_badage);
        parent.addView(refund.getView());
    }

    @Override
    public void release() {
        // Injects this fragment's @Inject fields from the activity's HomeActivityComponent.
        getComponent(HomeActivityComponent.class).injectProfileFragment(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The scroll callback is registered here, after the views are bound, so onScrollChanged
        // can rely on the toolbar, shadow and menu badge.
        scrollView.setOnScrollChangedCallback(this);
        initViews();
        // The toolbar starts fully transparent; onScrollChanged later blends it toward white as
        // the header scrolls away.
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        apiContext.getPageTracker().attach(this);
        setUserVisibleHint(true);
        // The presenter is attached before the final refreshPresenter so the loaded pass can reach
        // showUserPass.
        presenter.attachView(this);
        refreshPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The page is tracked only when it becomes visible while attached to an activity and after
        // injection has set apiContext.
        if (isVisibleToUser && getActivity() != null && apiContext != null) {
            apiContext.getPageTracker().trackPage(this, "enjoyapp://homepage?tab=my");
        }
        refreshPresenter();
    }

    private void refreshPresenter() {
        // A pass is loaded only for a logged-in user and only once injection has supplied the
        // presenter.
        if (presenter != null && userManager.isLoggedIn()) {
            presenter.loadUserPass();
        }
    }

    private void initViews() {
        // setupToolbar has to come first because it assigns menuBadgeView, which the tinting below
        // dereferences.
        setupToolbar();
        showOrderSection();
        shadowView.setVisibility(View.GONE);

        Drawable d = menuBadgeView.getDrawable();
        if (d != null) {
            // mutate gives the wrapped drawable its own state, so tinting it white does not tint
            // other users of the same drawable.
            Drawable wrapped = DrawableCompat.wrap(d).mutate();
            DrawableCompat.setTint(wrapped, Color.WHITE);
            menuBadgeView.setImageDrawable(wrapped);
        }
    }

    /**
     * Clears the menu before inflating so repeated setup does not duplicate items, then swaps the
     * notification item for a custom action view. Clicks and long clicks are handled on that
     * action view itself.
     */
    private void setupToolbar() {
        toolbar.setTitle(R.string.profile_title);
        toolbar.setNavigationIcon(null);
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.menu_profile);
        toolbar.setTitleTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        MenuItem menuItem = toolbar.getMenu().findItem(R.id.action_notification);
        menuItem.setActionView(R.layout.layout_profile_menu);
        View actionView = menuItem.getActionView();
        menuBadgeView = (BadageView) ButterKnife.findById(actionView, R.id.iv_menu);

        actionView.setLongClickable(true);
        actionView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hint toast sits at the top right, offset by the action bar height, followed
                // by a 50 ms vibration; returning true consumes the long press so the click
                // handler does not also fire.
                Context context = getActivity().getApplicationContext();
                Toast toast = Toast.makeText(context, "通知中心", Toast.LENGTH_SHORT);
                toast.setGravity(android.view.Gravity.TOP | android.view.Gravity.RIGHT,
                        -AppUtils.getActionBarHeight(context), AppUtils.getActionBarHeight(context));
                toast.show();

                Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(50);
                return true;
            }
        });

        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // red_dot is 1 when at least one notification is unread and 0 otherwise, so it
                // records whether the dot was showing.
                analyticsTracker.newEvent("PROFILE_NOTIFICATION").putInt("red_dot", unreadCount > 0 ? 1 : 0).send();
                startNotificationCenter();
            }
        });
    }

    private void showOrderSection() {
        setOrderSectionTitles();
    }

    private void refreshUserData() {
        // These calls only start background work and fill cached user fields; counts, badges and
        // the notification dot are updated later by the @Subscribe handlers.
        if (userManager.isLoggedIn()) {
            showUserInfo();
            requestCounter();
            requestUnreadNotificationCount();
        } else {
            showLoggedOutState();
        }
    }

    /**
     * Shows one coupon hint, preferring expiring coupons over available ones: an expiring count of
     * "2" gives "2 张礼券即将过期" in red, even when available coupons also exist. When both counts are
     * empty, tip stays "" and the label keeps its previous text. It reads counterResult without a
     * null check, so it is only called after onCounterCallback stores a result.
     */
    private void showCouponInfo() {
        CharSequence tip = "";
        int textColor = 0;
        if (!StringUtils.isEmpty(counterResult.willOverdueCouponCount)) {
            StringBuilder sb = new StringBuilder();
            sb.append(counterResult.willOverdueCouponCount + " 张礼券即将过期");
            tip = sb;
            textColor = R.color.garrorix_color_red;
        } else if (!StringUtils.isEmpty(counterResult.availableCouponCount)) {
            StringBuilder sb = new StringBuilder();
            sb.append(counterResult.availableCouponCount + " 张可用礼券");
            tip = sb;
            textColor = R.color.garrorix_color_5;
        }
        if (!StringUtils.isEmpty(tip)) {
            // textColor is still 0 only when tip is empty, so this lookup always gets one of the
            // two colour resources set above.
            int finalTextColor = getResources().getColor(textColor);
            TextView labelView = ButterKnife.findById(profileOtherLayout.findViewById(R.id.id_profile_my_coupon), R.id.rigth_label);
            labelView.setTextColor(finalTextColor);
            labelView.setText(tip);
        }
    }

    private void requestUnreadNotificationCount() {
        // Starts the unread-notification count task, injected through the fragment component
        // before it runs.
        rxManager.execute(getFragmentComponent().inject(new NotificationUnreadCountSubscriber()));
    }

    @OnClick
    void startMyCouponPage() {
        // Opens the coupon list through the link router, tagging the navigation with the
        // PROFILE_COUPON event name.
        startActivity(linkIntentFactory.resolve(
                EnjoyLinkUrls.builder(EnjoyLinkUrls.EnjoyLinkPage.COUPON_LIST).build(),
                EnjoyLinkParams.builder().addProperty(PropertyFactory.eventName("PROFILE_COUPON")).build()));
    }

    @OnClick
    void startMyFavPage() {
        startActivity(linkIntentFactory.resolve("enjoyapp://user/liked/products",
                EnjoyLinkParams.builder().addProperty(PropertyFactory.eventName("PROFILE_LIKE_PRODUCT")).build()));
    }

    @OnClick
    public void startShareCouponPage() {
        // After opening the invite page, sends whatever the share row's right label currently
        // shows as reward_info, which is the text showInvitationInfo last set.
        startActivity(InviteActivity.createIntent(getActivity(), getString(R.string.invite_title)));

        CharSequence text = ((TextView) ButterKnife.findById(profileOtherLayout.findViewById(R.id.id_profile_share_coupon), R.id.rigth_label)).getText();
        analyticsTracker.newEvent("PROFILE_SHARE").putString("reward_info", text.toString()).send();
    }

    @OnClick
    public void startSettingPage() {
        startActivity(linkIntentFactory.resolve(LinkFactory.appSettingsLink().toUrlString(), EnjoyLinkParams.builder().addProperty(PropertyFactory.eventName("PROFILE_SETTING")).build()));
    }

    @OnClick
    public void startAccountSettingPage() {
        // Marks the account settings link as coming from PROFILE.
        startActivity(linkIntentFactory.resolveDefault(LinkFactory.settingsLink().setFrom("PROFILE").toUrlString()));
    }

    @Subscribe
    public void onShowEnjoyPassView(EnjoyPassLayout.EnjoyPassEvent event) {
        startActivity(linkIntentFactory.resolveDefault(LinkFactory.userPassListLink().toUrlString()));
        // The count is "" when no counts have loaded yet or identifyCodeCount is null.
        analyticsTracker.newEvent("PROFILE_ENJOY_PASS").putString("count", counterResult == null ? "" : StringUtils.nullToEmpty(counterResult.identifyCodeCount)).send();
    }

    @Subscribe
    public void onShowRegisterPassView(EnjoyPassLayout.RegisterPassEvent event) {
        startActivity(new Intent(getActivity(), RegisterPassActivity.class));
    }

    @OnClick
    public void startEnjoyService() {
        // One event builder is created per sheet; each item case below sets its own type and sends
        // it.
        final EventBuilder eventBuilder = analyticsTracker.newEvent("PROFILE_CUSTOMER_SERVICE");
        BottomSheetItems items = new BottomSheetItems();
        items.add(BottomSheetItem.create(R.id.service_online, R.drawable.btn_chat_normal, R.string.product_action_sheet_server_online));
        items.add(BottomSheetItem.create(R.id.service_wechat, R.drawable.btn_wechat_normal, R.string.service_wechat));
        // The phone item appears only when the "available" config flag is true; otherwise the
        // sheet offers online chat, WeChat and email.
        if (featureFlags.getBoolean("available", false)) {
            items.add(BottomSheetItem.create(R.id.service_phone, R.drawable.btn_phone_service_normal, R.string.product_action_sheet_service_phone));
        }
        items.add(BottomSheetItem.create(R.id.service_email, R.drawable.btn_email_normal, R.string.service_email));
        EnjoyBottomSheetDialog dialog = new EnjoyBottomSheetDialog.Builder(getActivity())
                .setItems(items)
                .setCancelable(true)
                .setOnItemClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which holds the resource id of the chosen BottomSheetItem, so the cases
                        // match the ids given to BottomSheetItem.create above.
                        switch (which) {
                            case R.id.service_online:
                                startCreateChat();
                                eventBuilder.putString("type", "ONLINE").send();
                                break;
                            case R.id.service_phone:

                                // 弹窗提醒
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                // The number comes from the "service_phone" config value, falling
                                // back to a string resource. It is read again when dialing, and a
                                // missing dialer app shows a device-not-supported message instead
                                // of crashing.
                                builder.setItems(new String[]{featureFlags.getString("service_phone", getResources().getString(R.string.service_phone_number))}, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            IntentUtils.dial(getActivity(),
                                                    featureFlags.getString("service_phone", getResources().getString(R.string.service_phone_number)));
                                            toaster.show("周一至周日 09:00 至 21:00");
                                        } catch (ActivityNotFoundException e) {
                                            toaster.show(R.string.device_not_supported);
                                        }
                                    }
                                }).setNegativeButton("取消", null).show();

                                // The PHONE event is sent as soon as the number dialog is shown,
                                // whether or not the user then dials.
                                eventBuilder.putString("type", "PHONE").send();
                                break;
                            case R.id.service_email:
                                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                                eventBuilder.putString("type", "FEEDBACK").send();
                                break;
                            case R.id.service_wechat:
                                copyWeixinNumber();
                                eventBuilder.putString("type", "WECHAT").send();
                                break;
                            default:
                                break;
                        }
                    }
                }).create();
        dialog.show();
    }

    private void startCreateChat() {
        startActivity(new Intent(getActivity(), CreateChatActivity.class));
    }

    private void copyWeixinNumber() {
        // Puts the WeChat service account name from resources on the clipboard, then shows a toast
        // telling the user it was copied.
        ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(getResources().getString(R.string.enjoy_weixin_public_number));
        toaster.show("已帮您复制微信号 exampleservice\n可打开微信添加服务号");
    }

    @OnClick
    public void showUserAgreement() {
        // Opens the user agreement web page through the default link resolution.
        startActivity(linkIntentFactory.resolveDefault(
                "https://topic.example/topicpage/agreement.html"));
    }

    @OnClick
    public void startAboutPage() {
        startActivity(new Intent(getActivity(), AboutActivity.class));
        analyticsTracker.newEvent("PROFILE_ABOUT").send();
    }

    @OnClick
    public void showMyAllOrders() {
        // The all-orders list carries no filter parameters, so openOrderList receives null.
        openOrderList(ListType.All_ORDERS.getIndex(), null);
    }

    private void showUserInfo() {
        // With no cached user or a user id of 0, only a sync task is started and the fields keep
        // their old values; onSyncUserProfileCallback calls back into this method to fill them.
        GarrorixUser user = userManager.getUser();
        if (user == null || user.getUserId() == 0) {
            rxManager.execute(new UserInfoSyncTask(getFragmentComponent()));
        } else {
            nickNameView.setText(StringUtils.nullToEmpty(user.getNickName()));
            // The avatar is loaded at 70 dp converted to pixels, for example 210 px on a screen
            // with density 3.
            avatarView.loadImage(user.getAvatarUrl(), R.drawable.profile_avatar_icon_selector, (int) AppUtils.dpToPx(getResources(), 70.0F));
        }
    }

    /**
     * Starts CounterTask; the profile sync is started from showUserInfo.
     */
    private void requestCounter() {
        rxManager.execute(new CounterTask(getFragmentComponent()));
    }

    @Subscribe
    public void onSyncUserProfileCallback(ProfilePlaceholder placeholder) {
        showUserInfo();
    }

    @Subscribe
    public void onCounterCallback(CounterResultHolder holder) {
        // The result is stored first because every show method below reads counterResult rather
        // than taking it as an argument.
        counterResult = holder.counterResult;
        showOrderBadges();
        showInvitationInfo();
        showCouponInfo();
        showFavouriteInfo();
    }

    private void showFavouriteInfo() {
        TextView labelView = ButterKnife.findById(profileOtherLayout.findViewById(R.id.id_profile_my_fav), R.id.rigth_label);
        labelView.setTextColor(redTextColor);
        // The favourite label is always red, whatever message the counts carry.
        labelView.setText(counterResult.favouriteProductMessage);
    }

    private void showInvitationInfo() {
        // Nothing is changed when the invitation text is empty, so the label keeps its earlier
        // text.
        if (!StringUtils.isEmpty(counterResult.invitationText)) {
            SharedPreferences sp = getActivity().getSharedPreferences("invite", Context.MODE_PRIVATE);
            // Nothing in this class sets this preference; it is only read to pick the label
            // colour.
            BooleanPreference preference = new BooleanPreference(sp, "invite_has_showed", false);

            int textColor;
            if (preference.get()) {
                textColor = grayTextColor;
            } else {
                textColor = redTextColor;
            }
            TextView labelView = ButterKnife.findById(profileOtherLayout.findViewById(R.id.id_profile_share_coupon), R.id.rigth_label);
            labelView.setTextColor(textColor);
            labelView.setText(counterResult.invitationText);
        }
    }

    @Subscribe
    public void onNotificationUnRead(NotificationUnreadCountSubscriber.UnreadCountEvent unreadCountEvent) {
        // A positive count shows a dot on the notification icon; zero or less clears it.
        unreadCount = unreadCountEvent.count;
        if (unreadCountEvent.count > 0) {
            menuBadgeView.setDot();
        } else {
            menuBadgeView.clearDot();
        }
    }

    private void setOrderSectionTitles() {
        ((TextView) ButterKnife.findById(showMyAllOrdersView, R.id.left_label)).setText("我的订单");
        ((TextView) ButterKnife.findById(showMyAllOrdersView, R.id.rigth_label)).setText("查看全部订单");
    }

    private void showOrderBadges() {
        // The enjoy-pass code count and the five order badges are set straight from the count
        // strings in the latest result.
        String enjoyPassCount = counterResult.identifyCodeCount;
        enjoyPass.setCodeCount(enjoyPassCount);
        availableOrdersBadageView.setBadgeText(counterResult.availableOrders);
        expressBadageView.setBadgeText(counterResult.waitForExpressOrders);
        receiveBadageView.setBadgeText(counterResult.waitForConfirmOrders);
        feedBackBadageView.setBadgeText(counterResult.canFeedBackOrders);
        refundBadageView.setBadgeText(counterResult.canRefundOrders);
    }

    @OnClick
    void onAvailableOrders(View view) {
        if (counterResult != null) {
            openOrderList(ListType.AVAILABLE_ORDERS.getIndex(),
                    buildOrderFilter(counterResult.availableOrders, "UNUSED"));
        }
    }

    @OnClick
    void onWaitForExpress(View view) {
        if (counterResult != null) {
            openOrderList(ListType.WAIT_EXPRESS_ORDERS.getIndex(),
                    buildOrderFilter(counterResult.waitForExpressOrders, "UNDELIVER"));
        }
    }

    @OnClick
    void onReceive(View view) {
        if (counterResult != null) {
            openOrderList(ListType.WAIT_FOR_RECEIVES.getIndex(),
                    buildOrderFilter(counterResult.waitForConfirmOrders, "NO_TAKE_OVER"));
        }
    }

    @OnClick
    void onFeedBack(View view) {
        if (counterResult != null) {
            openOrderList(ListType.WAIT_FOR_FEEDBACK.getIndex(),
                    buildOrderFilter(counterResult.canFeedBackOrders, "NO_FEEDBACK"));
        }
    }

    @OnClick
    void onRefundClicked(View view) {
        if (counterResult != null) {
            openOrderList(ListType.REFUND.getIndex(),
                    buildOrderFilter(counterResult.canRefundOrders, "REFUND"));
        }
    }

    /**
     * Builds navigation params with event PROFILE_ORDER_FILTER plus count and type; for example
     * ("3", "UNUSED") records three unused orders.
     */
    private EnjoyLinkParams buildOrderFilter(String countText, String typeString) {
        return EnjoyLinkParams.builder()
                .addProperty(PropertyFactory.eventName("PROFILE_ORDER_FILTER"))
                .addProperty(PropertyFactory.builderFor("count").ofString(countText))
                .addProperty(PropertyFactory.builderFor("type").ofString(typeString))
                .build();
    }

    /**
     * filter may be null, as from showMyAllOrders, in which case only the list type link is
     * passed.
     */
    private void openOrderList(int listType, EnjoyLinkParams filter) {
        startActivity(linkIntentFactory.resolve(LinkFactory.orderListLink().setType(listType).toUrlString(), filter));
    }

    /**
     * Resets the avatar, nickname, order badges, notification dot and coupon label; the favourite
     * and share labels keep whatever they last showed.
     */
    private void showLoggedOutState() {
        avatarView.setImageResource(R.drawable.profile_avatar_icon_selector);
        nickNameView.setText("登录赢礼券");

        availableOrdersBadageView.setBadgeText("");
        expressBadageView.setBadgeText("");
        receiveBadageView.setBadgeText("");
        feedBackBadageView.setBadgeText("");
        refundBadageView.setBadgeText("");
        menuBadgeView.clearDot();

        ((TextView) ButterKnife.findById(profileOtherLayout.findViewById(R.id.id_profile_my_coupon), R.id.rigth_label)).setText("");
    }

    private void startNotificationCenter() {
        startActivity(linkIntentFactory.resolveDefault(LinkFactory.notificationCenterLink().toUrlString()));
    }

    @Override
    public void onScrollChanged(int l, int t) {
        float transitionHeight = getResources().getDimensionPixelSize(R.dimen.profile_header_height) - toolbar.getMeasuredHeight();
        float alpha = 1.0f * t / transitionHeight;
        alpha = Math.min(1, alpha);

        if (alpha < 0) {
            return;
        }

        shaowViewShow(alpha);

        // The toolbar background becomes white at the current alpha, from transparent at the top
        // to opaque white once the range is passed.
        toolbar.setBackgroundColor(com.github.ksoichiro.android.observablescrollview.ScrollUtils.getColorWithAlpha(alpha, getResources().getColor(R.color.white)));

        // The title colour is interpolated from white to black, so it stays readable as the
        // background turns white.
        int evaluate = (Integer) new ArgbEvaluator().evaluate(alpha, 0xffffffff, 0xff000000);
        toolbar.setTitleTextColor(evaluate);

        // imageAlpha falls from 255 to 0 as alpha goes from 0 to 0.5, then rises back to 255 at 1;
        // for example alpha 0.25 gives 127. The white icon therefore fades out, and the black icon
        // fades in past the midpoint.
        int imageAlpha = (int) (Math.abs(alpha - 0.5f) * 2 * 255);
        imageAlpha = Math.min(255, imageAlpha);
        imageAlpha = Math.max(0, imageAlpha);

        if (alpha < 0.5) {
            menuBadgeView.setImageResource(R.drawable.ic_profile_notification);
            menuBadgeView.setAlpha(imageAlpha);
        } else {
            menuBadgeView.setImageResource(R.drawable.ic_profile_notification_black);
            menuBadgeView.setAlpha(imageAlpha);
        }

    }

    private void shaowViewShow(float alpha) {
        // The shadow is made visible on every scroll callback with the same alpha as the toolbar,
        // so it starts hidden (set in initViews) and appears with the fade.
        shadowView.setVisibility(View.VISIBLE);
        shadowView.setAlpha(alpha);
    }

    @Override
    public void showUserPass(UserPass userPass) {
        enjoyPass.setPassPoint(userPass);
    }

    @Override
    public void showMessage(String errorMsg) {
        toaster.show(errorMsg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached with the views so its results are no longer delivered to a
        // destroyed layout.
        presenter.detachView(false);
    }

    /**
     * A non-static inner class because it inflates through the fragment's getActivity(). It
     * inflates one badge row without attaching it; the caller sets ids and adds it to the parent.
     */
    public class ViewHolder {
        @BindView(R.id.icon_with_badge)
        BadageView badageView;
        @BindView(R.id.text)
        TextView textView;
        public View itemView;

        public ViewHolder(ViewGroup parent) {
            itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_badge_view, parent, false);
            ButterKnife.bind(this, itemView);
        }

        public void bindBadge(int iconRes, int textRes) {
            badageView.setImageResource(iconRes);
            textView.setText(textRes);
        }

        public View getView() {
            return itemView;
        }
    }
}
