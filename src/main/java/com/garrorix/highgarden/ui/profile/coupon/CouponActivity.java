/*
 * Shows the user's coupons, either as a plain list or, when an order id is passed, as a choice of
 * coupons usable for that order. onCreate binds the views, chooses couponMode from the intent,
 * sets up the list and calls loadCoupons, whose subscriber moves the screen between the loading,
 * empty, error and list states. A toolbar menu item slides an exchange-code panel in and out with
 * paired animators, and exchangeButtonClicked sends the entered code to the server. Sharing needs
 * a ShareBuilder, which is created only after the invitation code info has been fetched. A chosen
 * coupon goes back to the caller through finishWithCoupon.
 */
package com.garrorix.highgarden.ui.profile.coupon;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppNavigator;
import com.garrorix.highgarden.util.DateUtils;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.KeyboardUtils;
import com.garrorix.highgarden.util.ToastHelper;
import com.garrorix.highgarden.util.ToolbarBuilder;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.core.LocalStore;
import com.garrorix.highgarden.core.LocationInfo;
import com.garrorix.highgarden.core.StatsTracker;
import com.garrorix.highgarden.core.UserManager;
import com.garrorix.highgarden.core.analytics.EventTracker;
import com.garrorix.highgarden.core.push.PushManager;
import com.garrorix.highgarden.core.sns.SnsAuthHelper;
import com.garrorix.highgarden.lib.api.model.InvitationCodeInfoResult;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.lib.api.service.CouponService;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.share.ShareBuilder;
import com.garrorix.highgarden.ui.share.ShareControllerFactory;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.SpacingItemDecoration;
import com.garrorix.highgarden.ui.widget.dialog.LoadingDialogBuilder;
import com.squareup.b.ac;

import java.util.List;

public class CouponActivity extends BaseActivity {

    /**
     * Duration in milliseconds, used by both the show and the hide animation of the exchange
     * panel.
     */
    private static final int ANIMATION_DURATION = 300;

    /**
     * Result-intent key under which finishWithCoupon stores the chosen coupon.
     */
    public static final String EXTRA_COUPON = "extra_coupon";

    /**
     * A missing extra reads as 0, which selects list mode. Any other value selects order mode and
     * is passed to couponService.available.
     */
    public static final String EXTRA_ORDER_ID = "extra_order_id";
    /**
     * Boolean extra. When it is true, onCreate clears the app's notifications through PushManager.
     */
    public static final String ACTION_CLEAN_NOTIFICATION = "action.clean.notification";

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and set back to null by the
     * binder's unbind.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.coupon_exchange_button)
    Button couponExchangeButton;
    @Bind(R.id.coupon_exchange_edittext)
    EditText couponExchangeEdittext;
    @Bind(R.id.coupon_exchange_layout)
    RelativeLayout couponExchangeLayout;
    @Bind(R.id.coupon_progress_layout)
    RelativeLayout couponProgressLayout;
    @Bind(R.id.coupon_count_textview)
    TextView couponCountTextview;
    @Bind(R.id.coupon_count_title_textview)
    TextView couponCountTitleTextview;
    @Bind(R.id.network_error_textview)
    TextView networkErrorTextview;
    @Bind(R.id.coupon_number_layout)
    RelativeLayout couponNumberLayout;
    @Bind(R.id.coupon_empty_layout)
    LinearLayout couponEmptyLayout;
    @Bind(R.id.coupon_empty_textview)
    TextView couponEmptyTextview;
    @Bind(R.id.coupon_empty_share_layout)
    View couponEmptyShareLayout;
    @Bind(R.id.progress_layout)
    View progressLayout;
    @Bind(android.R.id.list)
    RecyclerView recyclerView;
    @Bind(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @Bind(R.id.network_error_button)
    ImageButton networkErrorButton;

    @Bind(R.id.network_error_layout)
    LinearLayout networkErrorLayout;

    /**
     * The injected fields are filled by injectDependencies through the activity component. Note
     * that the EventTracker is named shareInfo and is passed to ShareControllerFactory.
     */
    @Inject
    ac eventBus;
    @Inject
    Context context;
    @Inject
    EventTracker shareInfo;
    @Inject
    LocalStore localStore;
    @Inject
    ToastHelper toastHelper;
    @Inject
    AppNavigator appNavigator;
    @Inject
    DeviceInfo deviceInfo;
    @Inject
    CouponService couponService;
    @Inject
    UserManager accountManager;
    @Inject
    SnsAuthHelper snsManager;
    @Inject
    StatsTracker statsTracker;
    @Inject
    WeiboService weiboService;

    /**
     * Created lazily by showLoadingDialog. dismissLoadingDialog drops it, so the next call builds
     * a new dialog.
     */
    private Dialog loadingDialog;

    private long orderId;
    /**
     * couponMode must be set before the adapter is created and before loadCoupons runs, because
     * both of them read it.
     */
    int couponMode; // 0 - 默认直接使用,1 - 订单使用
    /**
     * initShareController upper-cases this code, so it has to be set before that method is called.
     */
    String inviteCode = null;

    /**
     * The show pair and the hide pair cancel each other before they start, so two animations never
     * drive translationY at once.
     */
    ObjectAnimator showAnimator;
    ObjectAnimator secondaryShowAnimator;
    ObjectAnimator hideAnimator;
    ObjectAnimator secondaryHideAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because the binder looks up every
        // field by ID in it.
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);

        networkErrorLayout.setBackgroundResource(R.color.background_color);
        // The screen starts in the loading state and stays there until the subscriber of
        // loadCoupons switches it.
        showLoadingState();

        orderId = getIntent().getLongExtra(EXTRA_ORDER_ID, 0);
        // The page-view event is tracked only when a non-empty source string was passed.
        if (getIntent().hasExtra("extra_source")) {
            String from = getIntent().getStringExtra("extra_source");
            // 添加埋点
            if (!StringUtils.isEmpty(from)) {
                EventTracker info = new EventTracker.Builder()
                        .source(from)
                        .page("MY_COUPON")
                        .build();
                trackEvent(info);
            }
        }

        if (orderId == 0) {
            couponMode = 0;
            toolbar.setTitle("我的礼券");
            couponEmptyTextview.setText("您还没有礼券");
        } else {
            toolbar.setTitle("选择礼券");
            couponEmptyTextview.setText("您暂无可用礼券");
            // In order mode the share block under the empty message is hidden.
            couponEmptyShareLayout.setVisibility(View.GONE);
            couponMode = 1;
        }

        couponExchangeEdittext.setOnEditorActionListener(new ExchangeEditorActionListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Spacing of 20dp converted to pixels. For example, at density 3.0 the gap is 60px.
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) (deviceInfo.getDensity() * 20)));

        // Each coupon image is the screen width minus 40dp. For example, a 1080px screen at
        // density 3.0 gives 1080 - 120 = 960px.
        int couponImageWidth = deviceInfo.getScreenSize().x - (int) (deviceInfo.getDensity() * 40);

        couponAdapter = new CouponListAdapter(context, couponImageWidth, deviceInfo.getDensity(), couponMode);
        couponAdapter.setCouponSelectListener(new CouponSelectListener(this));

        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        new ToolbarBuilder(toolbar)
                .setCallback(new ToolbarCallback(this))
                .setMenu(R.menu.menu_coupon_exchange, new ToolbarMenuListener(this))
                .build();

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(couponAdapter);

        // Called after the adapter is attached, so the loaded coupons have somewhere to go.
        loadCoupons();

        // 如果是从通知跳转过来的，清除通知栏
        if (getIntent().getBooleanExtra(ACTION_CLEAN_NOTIFICATION, false)) {
            PushManager.getInstance(this).clearNotifications();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // shareController stays null until the invitation code info has arrived and
        // initShareController has run.
        if (shareController != null) {
            shareController.onResume();
        }
    }

    /**
     * Builds the share controller from the stored location, the user's avatar URL, the invitation
     * code and the invitation info. An invalid stored location is replaced by
     * LocationInfo.getDefault().
     */
    final void initShareController() {

        LocationInfo locationInfo = localStore.getLocationInfo();
        if (!LocationInfo.isValid(locationInfo)) {
            locationInfo = LocationInfo.getDefault();
        }

        String name = accountManager.getCurrentUser().getAvatarUrl();
        shareController = ShareControllerFactory.create(this,
                shareInfo,
                appNavigator,
                eventBus,
                inviteCode.toUpperCase(),
                snsManager,
                weiboService,
                name,
                invitationCodeInfo.getQrCodeUrl(),
                deviceInfo.getDeviceId(),
                locationInfo.city,
                invitationCodeInfo != null ? invitationCodeInfo.getWebUrl() : ""
        );

    }

    /**
     * On the first tap there is no controller yet, so a loading dialog is shown and the invitation
     * code info is requested. The request is bound to the activity lifecycle and its result goes
     * to InvitationCodeCallback. Later taps open the sheet directly.
     */
    @OnClick(R.id.item_button)
    public void showShareBottomSheets() {
        if (shareController != null) {
            showShareSheet();
        } else {
            showLoadingDialog();
            getLifecycleBinder().bind(this, couponService.getInvitationCodeInfo())
                    .subscribe(new InvitationCodeCallback(this));
        }
    }

    /**
     * Builds a sheet from menu_share_bottom_sheets with a ShareSheetListener, then shows it.
     */
    final void showShareSheet() {
        new com.cocosw.bottomsheet.c_2.a_2(this)
                .a(R.menu.menu_share_bottom_sheets)
                .a(new ShareSheetListener(this))
                .a()
                .show();
    }

    private void showLoadingDialog() {
        // An existing dialog is shown again instead of building a second one.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogBuilder(this)
                    .setMessage("加载中")
                    .build();
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    final void dismissLoadingDialog() {
        // The dialog is reset to null only if it was showing, so a dialog that is not showing is
        // kept for reuse.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result intent that names a component is looked at. The label of its package is
        // looked up through getAppName.
        if (data != null && data.getComponent() != null) {
            String packageName = data.getComponent().getPackageName();
            if (packageName != null) {
                getAppName(this, packageName);
            }
        }
    }

    /**
     * Returns the package's label from PackageManager. An unknown package raises
     * NameNotFoundException, which is caught, so applicationInfo stays null and "Unknown" is
     * returned.
     */
    public String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return (String) (applicationInfo != null ? pm.getApplicationLabel(applicationInfo) : "Unknown");
    }

    InvitationCodeInfoResult invitationCodeInfo;

    CouponListAdapter couponAdapter;
    List<GarrorixCoupon> couponList;
    /**
     * A non-null value marks coupons waiting to be merged into the next loaded list after an
     * exchange. onCouponsLoaded consumes it and clears it.
     */
    List<GarrorixCoupon> pendingCoupons;

    ShareBuilder shareController;

    @OnClick(R.id.network_error_button)
    void networkErrorClicked() {
        showLoadingState();
        loadCoupons();
    }

    /**
     * Returns the chosen coupon to the caller with RESULT_OK and closes the screen.
     */
    private void finishWithCoupon(GarrorixCoupon mCoupon) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_COUPON, mCoupon);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Mode 0 requests the whole coupon list, and any other mode requests the coupons available for
     * orderId. The request is bound to the activity lifecycle.
     */
    final void loadCoupons() {
        h.b_2<List<GarrorixCoupon>> observable;
        if (couponMode == 0) {
            observable = couponService.getCouponList();
        } else {
            observable = couponService.available(orderId);
        }

        getLifecycleBinder().bind(this, observable)
                .subscribe(new InvitationCodeSubscriber(this));
    }

    /**
     * With pending coupons, each one whose id is missing from the loaded list is marked with state
     * 6 and appended. For example, pending ids [5, 7] and loaded ids [7] give [7, 5], and only id
     * 5 gets the new state. The list is then replaced, the available count is redrawn and a
     * success toast is shown.
     */
    private void onCouponsLoaded(List<GarrorixCoupon> couponList) {
        // 把列表中没有的待合并礼券补进列表
        if (pendingCoupons != null) {
            couponProgressLayout.setVisibility(View.INVISIBLE);
            // On an empty loaded list nothing is merged, so the adapter receives the empty list
            // and the pending coupons are dropped when the field is cleared.
            if (!CollectionUtils.isEmpty(couponList)) {
                int j = pendingCoupons.size();
                for (int i = 0; i < j; ++i) {
                    GarrorixCoupon coupon = pendingCoupons.get(i);
                    int mRealSize = couponList.size();
                    int k = 0;
                    for (; k < mRealSize; ++k) {
                        GarrorixCoupon coupon1 = couponList.get(k);
                        if (coupon1.getId() == coupon.getId()) {
                            break;
                        }
                    }
                    if (k == mRealSize) {
                        coupon.setState(6);
                        couponList.add(coupon);
                    }
                }
            }
            couponAdapter.replaceCoupons(couponList, 0);
            showCouponCount(couponAdapter.countAvailableCoupons());
            toastHelper.show("兑换成功");
            // Clearing the field makes the next load a plain setCoupons.
            pendingCoupons = null;
        } else {
            // Without pending coupons the adapter just receives the list as it was loaded.
            couponAdapter.setCoupons(couponList);
        }
    }

    @OnClick(R.id.coupon_exchange_button)
    void exchangeButtonClicked() {
        // The code is checked in order: empty input gets one toast and a failed
        // DateUtils.isExchangeCode check gets another. Only a code that passes both shows the
        // progress overlay, hides the keyboard and sends the exchange request, whose result goes
        // to ExchangeSubscriber.
        String code = couponExchangeEdittext.getText().toString();
        if (StringUtils.isEmpty(code)) {
            toastHelper.show("请填写兑换码");
        } else if (!DateUtils.isExchangeCode(code)) {
            toastHelper.show("请输入正确的兑换码");
        } else {
            couponProgressLayout.setVisibility(View.VISIBLE);
            KeyboardUtils.hideKeyboard(couponExchangeButton);

            getLifecycleBinder().bind(this, couponService.exchange(code))
                    .subscribe(new ExchangeSubscriber(this));
        }
    }

    /**
     * The show methods switch between states with INVISIBLE, so hidden views keep their space.
     * Only the empty state also hides the exchange panel, its progress overlay and the count row.
     * Loading and error leave those three as they are.
     */
    void showEmptyState() {
        couponEmptyLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);

        loadingBar.stopLoading();
        progressLayout.setVisibility(View.INVISIBLE);
        networkErrorLayout.setVisibility(View.INVISIBLE);

        couponExchangeLayout.setVisibility(View.INVISIBLE);
        couponProgressLayout.setVisibility(View.INVISIBLE);
        couponNumberLayout.setVisibility(View.INVISIBLE);
    }

    void showCouponsView() {
        couponEmptyLayout.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.VISIBLE);

        loadingBar.stopLoading();
        progressLayout.setVisibility(View.INVISIBLE);
        networkErrorLayout.setVisibility(View.INVISIBLE);

        // The coupon count row is shown again here after the empty state hid it.
        couponNumberLayout.setVisibility(View.VISIBLE);
    }

    void showLoadingState() {
        couponEmptyLayout.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);

        loadingBar.startLoading();
        networkErrorLayout.setVisibility(View.INVISIBLE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    void showNetworkErrorState() {
        couponEmptyLayout.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);

        loadingBar.stopLoading();
        progressLayout.setVisibility(View.INVISIBLE);
        networkErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a dialog in AppCompatAlertDialogStyle with the given message and a "确定" label.
     */
    public void showMessageDialog(String message) {
        new android.support.v7.a.l.a_2(this, R.style.AppCompatAlertDialogStyle)
                .b(message)
                .a("确定", null)
                .c();
    }

    private void showCouponCount(int count) {
        couponCountTitleTextview.setText("张可用礼券");
        // Appending "" turns the int into text. For example, 3 becomes "3".
        couponCountTextview.setText(count + "");
    }

    @Override
    public void onBackPressed() {
        // Back closes an open exchange panel instead of leaving the screen, but only while no
        // exchange is in progress. While the overlay is visible, back goes to the default
        // handling.
        if (couponProgressLayout.getVisibility() != View.VISIBLE) {
            if (couponExchangeLayout.getVisibility() == View.VISIBLE) {
                hideExchangeLayout();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Focuses the field and opens the keyboard, then slides the panel from -72dp to 0. For
     * example, at density 2.0 it starts at -144px. The exchange menu title is cleared while the
     * panel is open.
     */
    void showExchangeLayout() {
        couponExchangeEdittext.requestFocus();
        KeyboardUtils.showKeyboard(couponExchangeEdittext);

        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        if (secondaryHideAnimator != null) {
            secondaryHideAnimator.cancel();
        }
        showAnimator = ObjectAnimator.ofFloat(couponExchangeLayout, "translationY",
                -72 * deviceInfo.getDensity(), 0);
        showAnimator.addListener(new ShowExchangeAnimatorListener(this));
        showAnimator.setDuration(ANIMATION_DURATION);
        showAnimator.setInterpolator(new DecelerateInterpolator());
        showAnimator.start();
        setExchangeMenuTitle(false);
    }

    final void hideExchangeLayout() {
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        if (secondaryShowAnimator != null) {
            secondaryShowAnimator.cancel();
        }
        // The hide animation starts from the current translationY, so interrupting a half-finished
        // show continues smoothly from where it stopped. It ends at -72dp.
        hideAnimator = ObjectAnimator.ofFloat(couponExchangeLayout, "translationY",
                couponExchangeLayout.getTranslationY(), -72 * deviceInfo.getDensity());
        hideAnimator.addListener(new HideExchangeAnimatorListener(this));
        hideAnimator.setDuration(ANIMATION_DURATION);
        hideAnimator.setInterpolator(new DecelerateInterpolator());
        hideAnimator.start();
        setExchangeMenuTitle(true);
    }

    /**
     * The "兑换" title is shown when the panel is hidden and set to an empty string while the panel
     * is open.
     */
    private void setExchangeMenuTitle(boolean isHide) {
        toolbar.getMenu().findItem(R.id.action_exchange).setTitle(isHide ? "兑换" : "");
    }

    @Override
    public void injectDependencies() {
        // Fills every @Inject field, which stays null until this call.
        getActivityComponent().inject(this);
    }
}
