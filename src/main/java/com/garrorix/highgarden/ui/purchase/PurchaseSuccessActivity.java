/*
 * Shows a result screen for a purchased order. It reads a GarrorixOrder from the launching intent,
 * fetches the related deal through DealService, and renders a summary, an optional prebook button
 * and share controls. showLoading, showContent and showNetworkError switch between the spinner,
 * content and network-error views, and the fetch result goes to a PurchaseSuccessDealObserver
 * built around this activity. From here the user can go to order detail, prebooking, the share
 * sheet, or home or password setup, and the back key is swallowed.
 */
package com.garrorix.highgarden.ui.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cocosw.bottomsheet.BottomSheet;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.prefs.GarrorixCityPreference;
import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.lib.api.model.DealRestaurant;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.ui.purchase.preserve.PrebookInfoActivity;
import com.garrorix.highgarden.ui.share.ShareHelper;
import com.garrorix.highgarden.ui.share.ShareUtils;
import com.garrorix.highgarden.ui.unlogin.SetPasswordActivtiy;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.StatisticHelper;
import com.garrorix.highgarden.util.ToastHelper;
import com.garrorix.highgarden.util.ToolBarHelper;
import com.garrorix.highgarden.util.ViewHelper;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class PurchaseSuccessActivity extends AbstractEnjoyActivity {

    Toolbar toolbar;

    ImageView image;

    TextView productInfo;

    TextView inspectDetailText;

    TextView shareButton;

    TextView shareTip;

    View preserveNow;

    View contentPanel;

    EnjoyProgressbar enjoyProgressbar;

    View networkErrorLayout;

    /**
     * Filled by EnjoyApplication's inject in onCreate, so none of these are usable before that
     * call.
     */
    @Inject
    ToastHelper toastHelper;

    @Inject
    UserState userState;

    @Inject
    Picasso picasso;

    @Inject
    SnsPreferencesHelper snsPreferencesHelper;

    @Inject
    WeiboService weiboService;

    @Inject
    GarrorixCityPreference cityPreference;

    @Inject
    StatisticHelper statisticHelper;

    @Inject
    CollectionManager collectionManager7;

    @Inject
    DealService dealService;

    /**
     * Created lazily by initShareHelper and kept so activity results can be forwarded to it.
     */
    ShareHelper shareHelper;

    private GarrorixOrder order;
    GarrorixDeal deal;

    /**
     * Created once per activity and reused by every load, including retries.
     */
    private GarrorixApiObserver<GarrorixDeal> observer = new PurchaseSuccessDealObserver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903098);

        // View binding and injection must both precede loadProductDetail, which uses dealService
        // and shows or hides the bound views.
        ButterKnife.a(this);
        EnjoyApplication.get(this).inject(this);

        // Precondition: the launching intent carries this extra. loadProductDetail immediately
        // calls getProductId on it, and sharing, prebooking and order detail reuse the same order.
        order = getIntent().getParcelableExtra("extra_product_order");

        setupToolbar();
        loadProductDetail();
    }

    private void loadProductDetail() {
        // Hides the content and error views before the request, so a retry starts from the
        // spinner.
        showLoading();
        getScheduleTransformer().schedule(this,
                dealService.getProductDetail(order.getProductId()))
                .subscribe(observer);
    }

    public void openPrebookInfo() {
        // goHome starts home or password setup with CLEAR_TOP and finishes this screen. The
        // prebook screen is then started over it, so backing out of prebooking lands on that
        // screen rather than here.
        goHome();

        Intent intent = new Intent(getApplicationContext(), PrebookInfoActivity.class);
        intent.putExtra("extra_product_order", order);
        startActivity(intent);
    }

    public void goHome() {
        Intent intent;
        GarrorixUser userEntity = userState.getUser();

        // A user with a null or empty password is sent to set one; a null user goes straight home.
        if ((userEntity != null) && TextUtils.isEmpty(userEntity.getPassword())) {
            intent = new Intent(this, SetPasswordActivtiy.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        // Added for both targets, so activities above an existing instance of the target are
        // cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void showShareSheet() {
        initShareHelper();

        new BottomSheet.Builder(this)
                .a(2131755022)
                .a(new PurchaseSuccessShareChoiceListener(this))
                .a().show();
    }

    private void initShareHelper() {
        // Built once with the order's deal and reused for later sheets and result callbacks.
        if (shareHelper == null) {
            shareHelper = ShareUtils.createDealShareHelper(this, collectionManager7, statisticHelper, picasso,
                    snsPreferencesHelper, weiboService,
                    userState, order.getGarrorixDeal());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Until the share sheet has been opened there is no helper, so results are not forwarded.
        if (shareHelper != null) {
            shareHelper.onActivityResult(requestCode, resultCode);
        }
    }

    private void setupToolbar() {
        ToolBarHelper.Option option = new ToolBarHelper.Option();
        option.setTitle(2131230822);

        new ToolBarHelper(toolbar)
                .withOption(option)

                .withMenu(2131755011,
                        new PurchaseSuccessMenuClickListener(this))
                .build();
    }

    final void showDeal() {

        // Without a deal the screen closes rather than showing an empty summary.
        if (deal == null) {
            finish();
            return;
        }

        Timber.a("pass garrorixDeal %s", deal.toString());

        // Only the first restaurant's iBeacon flag decides the image and text; an empty list falls
        // through to the standard summary.
        if (!GarrorixCollections.isEmpty(deal.getDealRestaurantList())) {
            DealRestaurant dealRestaurant = deal.getDealRestaurantList().get(0);
            boolean isIbeacon = dealRestaurant.isIbeacon();
            if (isIbeacon) {
                image.setImageResource(2130837725);
                productInfo.setText(getResources().getString(2131230788));
            } else {
                image.setImageResource(2130837816);
                // Example: short name Tea, total number 2 and entity name Set give "Tea x 2Set".
                productInfo.setText(deal.getDealExtension().getShortName() + " x " + order.getTotalNumber() + deal.getDealExtension().getEntityName());
            }
        } else {
            image.setImageResource(2130837816);
            productInfo.setText(deal.getDealExtension().getShortName() + " x " + order.getTotalNumber() + deal.getDealExtension().getEntityName());

        }

        // Stays 0 if getting the prebook entity or its value throws, which leaves preserveNow at
        // its layout visibility.
        int canPreserve = 0;
        try {
            canPreserve = order.getPrebookEntity().getCanPreserve();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both conditions must hold; otherwise preserveNow is never made visible.
        if (canPreserve == 3 || canPreserve == 2) {
            if (isWithinPreserveHours()) {
                preserveNow.setVisibility(View.VISIBLE);
            }
        }

        shareButton.setText(2131230858);
        shareTip.setText(2131230857);

        // The width is twice one dimension plus another, each converted to whole pixels by
        // getDimensionPixelOffset.
        shareTip.getLayoutParams().width = getPixelOffset(2131296396) * 2
                + getPixelOffset(2131296395);
    }

    public int getPixelOffset(int resId) {
        return getResources().getDimensionPixelOffset(resId);
    }

    void openOrderDetail() {

        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // CLEAR_TOP with REORDER_TO_FRONT brings an existing order detail screen forward, and this
        // screen finishes either way.
        intent.putExtra("extra_order_id", order.getOrderId());
        startActivity(intent);
        finish();
    }

    public void retry() {
        // Reuses the same order and observer, so a retry repeats the original request.
        loadProductDetail();
    }

    /**
     * After each of these three methods, only one of the spinner, error layout and content panel
     * is showing.
     */
    final void showContent() {
        enjoyProgressbar.hide();
        ViewHelper.hide(networkErrorLayout);
        ViewHelper.fadeIn(contentPanel);
    }

    private void showLoading() {
        enjoyProgressbar.show();
        ViewHelper.hide(networkErrorLayout);
        ViewHelper.hide(contentPanel);
    }

    final void showNetworkError() {
        enjoyProgressbar.hide();
        ViewHelper.hide(contentPanel);
        ViewHelper.fadeIn(networkErrorLayout);
    }

    private boolean isWithinPreserveHours() {

        // 只在周一至周五的 11 点到 18 点（含）之间返回 true
        Calendar c = Calendar.getInstance();

        // Calendar numbers Sunday as 1 and Saturday as 7, which the weekend check below relies on.
        int week = c.get(Calendar.DAY_OF_WEEK);

        SimpleDateFormat format = new SimpleDateFormat("HH");
        // HH yields 0 to 23 in the default time zone, taken from a new Date rather than from c.
        int hour = Integer.parseInt(format.format(new Date()));
        Timber.a("week=%d, hour=%d", week, hour);

        if (week == 7 || week == 1) {
            return false;
        }

        // Hour 18 passes, so 18:59 is inside and 19:00 is outside. For example, Wednesday 18:30
        // gives week 4 and hour 18 and returns true.
        if (hour < 11 || hour > 18) {
            return false;
        }

        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns false without calling super, so the base class's handling of the back key
        // never runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
