/*
 * Shows a restaurant welcome screen for a beacon handed over in the launching intent, where the
 * user either redeems codes from an order or browses recommended products. onCreate checks the
 * beacon, then loadOrders asks OrderService for orders by majorId. The screen moves between three
 * exclusive states through showLoading, showContent and showNetworkError. With orders, the screen
 * shows the order picker, image pager and confirm button; without orders it shows a recommendation
 * list, whose clicks arrive over the Otto bus. Confirming joins the chosen codes and either hands
 * them to BeaconWaitingActivity for a welcome beacon or verifies them here and opens
 * BeaconMenuActivity.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.beacon.BeaconManagerProxy;
import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.lib.api.model.IBeaconOrders;
import com.garrorix.highgarden.lib.api.model.GarrorixProductOrder;
import com.garrorix.highgarden.lib.api.model.VerificationResult;
import com.garrorix.highgarden.lib.api.service.OrderService;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.ImagePlaceHolder;
import com.garrorix.highgarden.ui.widget.dialog.MaterialProgressDialogBuilder;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;
import com.garrorix.highgarden.ui.widget.obervablescrollview.OnScrollChangedCallback;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.util.JumpActivityHelper;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.Strings;
import com.garrorix.highgarden.util.ToastHelper;
import com.garrorix.highgarden.util.ToolBarHelper;
import com.garrorix.highgarden.util.ViewHelper;
import com.midarel.beacon.kit.Beacon;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import javax.inject.Inject;

/**
 * 欢迎页
 */
public class WelcomeRestActivity extends AbstractEnjoyActivity {

    /**
     * Read from the intent in onCreate, then reused for the verification request and for the
     * waiting-screen intent.
     */
    private Beacon beacon;
    /**
     * Taken once from beacon.j(). onCreate finishes the activity when it is null or 0, so
     * loadOrders never receives either value.
     */
    private Integer majorId;

    /**
     * The view fields are package-private so WelcomeRestActivity$$ViewInjector in this package can
     * assign and reset them. They stay null until ButterKnife.inject runs in onCreate.
     */
    Toolbar toolbar;

    WelcomeRestLayout welcomeRestLayout;

    ObservableScrollView headerLayout;

    RatioViewPager viewPager;

    TextView restName;

    ImageView restLogoImageView;

    EnjoyProgressbar loadingBar;

    ImageButton networkErrorButton;

    LinearLayout networkErrorLayout;

    TextView restInfoView;

    Button confirmCodeButton;

    View coverView;

    View gradientView;

    View beaconBgView;

    WelcomeProductsLayout welcomeProductsLayout;

    View pagerContainer;

    /**
     * The injected fields are package-private because WelcomeRestActivity$$InjectAdapter writes
     * them directly. onCreate reads picasso, deviceUtils and beaconManagerProxy, so these must be
     * set before those reads.
     */
    @Inject
    OrderService orderService;

    @Inject
    Picasso picasso;

    @Inject
    DeviceUtils deviceUtils;

    @Inject
    BeaconManagerProxy beaconManagerProxy;

    @Inject
    CacheManager cacheManager3;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    ToastHelper toastHelper;

    @Inject
    Bus bus;

    /**
     * Created empty in onCreate and given images by loadOrders only when the beacon has orders.
     */
    WelcomeImageAdapter welcomeImageAdapter;

    /**
     * Shared between the toolbar and the scroll callback. The callback only changes its alpha, and
     * setupToolbar sets it on the toolbar again after each load.
     */
    Drawable backgroundDrawable;

    /**
     * Scroll distance in pixels at which the toolbar background reaches full alpha. It is computed
     * once in onCreate.
     */
    int scrollThreshold;

    /**
     * Picks the confirm path (waiting screen or direct verification) and the prompt text, and
     * gates the tutorial.
     */
    boolean welcomeBeacon;

    /**
     * Holds the open verification dialog so dismissProgressDialog can close it; null means no
     * dialog is open.
     */
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_rest);
        // Views must be bound after setContentView and before showLoading, which touches
        // loadingBar, networkErrorLayout and headerLayout.
        ButterKnife.inject(this);
        showLoading();

        welcomeImageAdapter = new WelcomeImageAdapter(getApplicationContext(), picasso, null);
        viewPager.setAdapter(welcomeImageAdapter);

        beacon = getIntent().getParcelableExtra("extra_beacon");
        // A launch without the beacon extra, or with a null or 0 value from beacon.j(), closes the
        // screen before any request is made.
        if (beacon == null) {
            finish();
            return;
        }

        majorId = beacon.j();
        if (majorId == null || majorId == 0) {
            finish();
            return;
        }
        welcomeBeacon = beaconManagerProxy.isWelcomeBeacon(beacon);
        loadOrders();

        // toolbar背景
        backgroundDrawable = new ColorDrawable(Color.BLACK);
        // Alpha 0 starts the toolbar fully transparent over the header.
        backgroundDrawable.setAlpha(0);
        toolbar.setBackgroundDrawable(backgroundDrawable);

        // 记录滑动多大距离的时候Toolbar完全不透明
        scrollThreshold = (int) (deviceUtils.getScreenSize().x * 0.5625f) - (int) (56 * deviceUtils.getScreenDensity());
        // scrollThreshold is 0.5625 of the screen width minus 56 scaled by density. On a 1080 px
        // wide screen at density 3 that is (int)607.5 = 607 minus 168, giving 439 px.
        headerLayout.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScrollChanged(int l, int t) {
                // A negative offset counts as 0 and the ratio is capped at 1. At t = 220 with a
                // 439 px threshold the offset is about 0.50, giving alpha 127; any t of 439 or
                // more gives 255.
                int position = t < 0 ? 0 : t;
                float offset = ((float) position / (float) scrollThreshold);
                //CHECKSTYLE IGNORE 1 LINE
                offset = offset > 1 ? 1 : offset;
                backgroundDrawable.setAlpha((int) (offset * 255));
            }
        });
    }

    /**
     * Posted when a recommended product is clicked; it opens that product's deal detail by its id.
     */
    @Subscribe
    public void OnProductItemClicked(WelcomeProductsLayout.OnItemProductsClickedEvent event) {
        JumpActivityHelper.startDealDetail(this, event.productId);
    }

    /**
     * Joins the first getNumber() codes of the selected order with commas. With number 2 and codes
     * A, B, C the buffer holds "A,B," and the substring drops the last comma to give "A,B". number
     * must be between 1 and the order's code count.
     */
    void submitVerificationCode() {
        int number = welcomeRestLayout.getNumber();
        GarrorixProductOrder order = welcomeRestLayout.getSelectedProductOrder();
        List<String> codeList = order.getIdentifyingCodes();

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < number; i++) {
            buffer.append(codeList.get(i)).append(",");
        }

        String verificationCode = buffer.toString().substring(0, buffer.length() - 1);
        // For a welcome beacon, the codes, the beacon and the product id go to
        // BeaconWaitingActivity with no request made here, and this screen stays open.
        if (welcomeBeacon) {
            Intent intent = new Intent(getApplicationContext(), BeaconWaitingActivity.class);
            intent.putExtra("extra_self_verification_code", verificationCode);
            intent.putExtra("extra_beacon", beacon);
            intent.putExtra("extra_product_id", order.getProductId());
            startActivity(intent);
        } else {
            // Other beacons are verified directly. The request sends beacon.j() and beacon.k()
            // together with the codes and the product id.
            showProgressDialog();
            getScheduleTransformer().transform(this,
                    orderService.selfVerification(verificationCode, order.getProductId(), beacon.j(), beacon.k()))
                    .subscribe(new GarrorixApiObserver<VerificationResult>() {
                        @Override
                        public void onNetworkException(NetworkException exception) {
                            // Both failure kinds close the dialog and show the same retry toast,
                            // leaving the screen open for another attempt.
                            dismissProgressDialog();
                            //CHECKSTYLE IGNORE 1 LINE
                            toastHelper.show("消码失败，请重试");
                        }

                        @Override
                        public void onServerException(ServerException exception) {
                            dismissProgressDialog();
                            //CHECKSTYLE IGNORE 1 LINE
                            toastHelper.show("消码失败，请重试");
                        }

                        @Override
                        public void onSuccess(VerificationResult verificationResult) {
                            // The cached product id comes from the server's result, not from the
                            // order selected on screen.
                            long productId = verificationResult.getProduct().getProductId();
                            VerificationCodeHelper.saveVerificationCode(cacheManager3, productId);
                            Intent intent = new Intent(getApplicationContext(), BeaconMenuActivity.class);
                            intent.putExtra("extra_verification_result", verificationResult);
                            startActivity(intent);
                            finish();
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the beacon manager as in the foreground while this screen is visible. Only
        // onBackPressed sets the flag back.
        beaconManagerProxy.setInBackground(false);
        // Paired with bus.unregister in onPause, so @Subscribe methods here only take effect between
        // resume and pause.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The toolbar's navigation click also goes through this method, so both back routes set
        // the background flag.
        beaconManagerProxy.setInBackground(true);
    }

    private void showProgressDialog() {
        // A dialog is built and shown only when none is open, so a second submit does not stack
        // dialogs.
        if (progressDialog == null) {
            progressDialog = new MaterialProgressDialogBuilder(this).setMessage("消码中").create();
            progressDialog.show();
        }
    }

    final void dismissProgressDialog() {
        // Does nothing unless a dialog is showing. Clearing the reference afterwards lets the next
        // submit build a new one.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Used by onCreate and by reload, both of which call showLoading first. Every outcome ends in
     * showContent or showNetworkError.
     */
    private void loadOrders() {
        getScheduleTransformer().transform(this, orderService.ordersByIbeacon(majorId))
                .subscribe(new GarrorixApiObserver<IBeaconOrders>() {
                    @Override
                    public void onNetworkException(NetworkException exception) {
                        // Both failure kinds show the same error layout, whose button calls
                        // reload().
                        showNetworkError();
                    }

                    @Override
                    public void onServerException(ServerException exception) {
                        showNetworkError();
                    }

                    @Override
                    public void onSuccess(final IBeaconOrders ibeaconOrders) {
                        // 去订单页，但是没有订单信息
                        if (GarrorixCollections.isNullOrEmpty(ibeaconOrders.getGarrorixProductOrders())) {
                            finish();
                        }
                        // isHasOrdere() chooses between the order views and the recommendation
                        // views. setOrderViewsVisible also rebuilds the toolbar to match.
                        setOrderViewsVisible(ibeaconOrders.isHasOrdere());

                        if (ibeaconOrders.isHasOrdere()) {
                            // 有订单
                            showTutorialIfNeeded();
                            if (welcomeBeacon) {
                                restInfoView.setText(R.string.activity_main_rest_menu_prompt_title);
                            } else {
                                restInfoView.setText(R.string.activity_main_rest_menu_prompt_title_normal);
                            }
                            // Picking another order in WelcomeRestLayout moves the pager to the
                            // same position with animation. Image and order stay in step because
                            // the adapter receives the same list in the same order.
                            welcomeRestLayout.setData(ibeaconOrders.getGarrorixProductOrders(),
                                    new WelcomeRestLayout.onChangeLinstener() {
                                        @Override
                                        public void onPositionChanged(int position) {
                                            viewPager.setCurrentItem(position, true);
                                        }
                                    });
                            welcomeImageAdapter.setImages(ibeaconOrders.getGarrorixProductOrders());
                        } else {
                            // 没有订单，显示推荐列表
                            restInfoView.setText(R.string.activity_main_rest_recommended_prompt_title);
                            // Without orders, the same list returned by the service feeds the
                            // recommendation layout.
                            welcomeProductsLayout.setup(ibeaconOrders.getGarrorixProductOrders());
                        }

                        showContent();

                        restName.setText(ibeaconOrders.getRestaurantName());
                        if (!Strings.isEmpty(ibeaconOrders.getLogoUrl())) {
                            // Room for the logo is laid out before the image loads. Target
                            // callback onBitmapFailed() switches back to the no-logo layout.
                            updateLogo(true, ibeaconOrders.isHasOrdere());
                            picasso.load(ibeaconOrders.getLogoUrl())
                                    .a(ImagePlaceHolder.create(getApplicationContext()))
                                    .into(new Target() {
                                        @Override
                                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                            restLogoImageView.setImageBitmap(bitmap);
                                        }

                                        @Override
                                        public void onBitmapFailed(Drawable errorDrawable) {
                                            updateLogo(false, ibeaconOrders.isHasOrdere());
                                        }

                                        @Override
                                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                                            // The placeholder stays in the logo view while the
                                            // image loads.
                                            restLogoImageView.setImageDrawable(placeHolderDrawable);
                                        }
                                    });
                        } else {
                            updateLogo(false, ibeaconOrders.isHasOrdere());
                        }
                    }
                });
    }

    /**
     * The two groups are set as exact opposites, so the order views and the recommendation views
     * are never visible together.
     */
    final void setOrderViewsVisible(boolean visiable) {
        if (visiable) {
            welcomeRestLayout.setVisibility(View.VISIBLE);
            confirmCodeButton.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            coverView.setVisibility(View.VISIBLE);
            gradientView.setVisibility(View.VISIBLE);

            beaconBgView.setVisibility(View.GONE);
            welcomeProductsLayout.setVisibility(View.GONE);
        } else {
            welcomeRestLayout.setVisibility(View.GONE);
            confirmCodeButton.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            coverView.setVisibility(View.GONE);
            gradientView.setVisibility(View.GONE);

            beaconBgView.setVisibility(View.VISIBLE);
            welcomeProductsLayout.setVisibility(View.VISIBLE);
        }

        // The toolbar is rebuilt on every call, so its look follows the latest result.
        setupToolbar(visiable);
    }

    final void showTutorialIfNeeded() {
        // The preference defaults to true, so the tutorial appears the first time a welcome beacon
        // with orders is reached. Because the flag is saved as false before the dialog is shown,
        // it appears only once until app data is cleared.
        if (sharedPreferences.getBoolean("tutorial_tag", true) && welcomeBeacon) {
            sharedPreferences.edit()
                    .putBoolean("tutorial_tag", false)
                    .apply();
            // 展示引导页
            BeaconTutorialFragment fragment = new BeaconTutorialFragment();
            fragment.show(getFragmentManager(), "tutorial");
        }
    }

    /**
     * The restaurant name has three padding cases. With a logo it gets welcome_rest_padding;
     * without a logo but with orders it gets welcome_rest_padding_without_logo; without either it
     * gets no padding.
     */
    private void updateLogo(boolean availiable, boolean hasOrder) {
        if (availiable) {
            restLogoImageView.setVisibility(View.VISIBLE);
            restName.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.welcome_rest_padding), 0, 0);
        } else {
            restLogoImageView.setVisibility(View.GONE);
            if (hasOrder) {
                restName.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.welcome_rest_padding_without_logo), 0, 0);
            } else {
                restName.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * The retry path from the error button: return to the loading state, then send the same
     * request again.
     */
    void reload() {
        showLoading();
        loadOrders();
    }

    private void setupToolbar(boolean hasOrder) {
        // Reapplies the shared background so the scroll-driven alpha carries over, and clears the
        // title.
        toolbar.setBackgroundDrawable(backgroundDrawable);
        toolbar.setTitle("");

        // 没有订单的 UI
        if (!hasOrder) {
            toolbar.a(0, 0);
            // Inflated with the toolbar as parent but not attached. It is added below with
            // wrap-width, full-height params.
            View customRoot = LayoutInflater.from(this).inflate(R.layout.welcome_toolbar_view, toolbar, false);
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.a = Gravity.START | Gravity.FILL_VERTICAL;
            customRoot.setLayoutParams(params);
            toolbar.addView(customRoot, params);
            new ToolBarHelper(toolbar).setNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            }).setMenu(R.menu.activity_main_menu, new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The to-phone menu item closes the screen. The listener returns false for
                    // every item.
                    if (item.getItemId() == R.id.menu_action_to_phone) {
                        finish();
                    }
                    return false;
                }
            }).apply();
        } else {
            // 有订单，显示返回箭头
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
            // With orders, the back arrow is the only navigation. It goes through onBackPressed,
            // so the background flag is set as well.
            new ToolBarHelper(toolbar).setNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            }).apply();
        }
    }

    /**
     * Each state method sets all three of loadingBar, headerLayout and networkErrorLayout, so
     * calling any one of them fully replaces the previous state.
     */
    final void showContent() {
        loadingBar.hide();
        ViewHelper.fadeIn(headerLayout);
        ViewHelper.hide(networkErrorLayout);
    }

    final void showNetworkError() {
        loadingBar.hide();
        ViewHelper.fadeIn(networkErrorLayout);
        ViewHelper.hide(headerLayout);
    }

    /**
     * Hides both the content and error layouts, so only the loading bar is visible during a
     * request.
     */
    private void showLoading() {
        loadingBar.show();
        ViewHelper.hide(networkErrorLayout);
        ViewHelper.hide(headerLayout);
    }
}
