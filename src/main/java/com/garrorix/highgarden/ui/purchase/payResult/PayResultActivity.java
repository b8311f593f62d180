/*
 * Shows the result screen after an order is paid and routes the user onward. onCreate reads the
 * paid Order from the launching intent and asks the presenter to load its product. The show
 * methods and onProductLoaded switch between the loading, content and network-error states.
 * renderResult picks the success image and text, decides whether to offer immediate preserving,
 * and sizes the share tip. The back key is swallowed, so the screen is left only through explicit
 * navigation.
 */
package com.garrorix.highgarden.ui.purchase.payResult;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.core.analytics.EventTracker;
import com.garrorix.highgarden.core.sns.CoreSnsManager;
import com.garrorix.highgarden.lib.api.model.DealRestaurant;
import com.garrorix.highgarden.lib.api.model.Order;
import com.garrorix.highgarden.lib.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.order.OrderListActivity;
import com.garrorix.highgarden.ui.product.PriceFormatter;
import com.garrorix.highgarden.ui.product.ProductDetail;
import com.garrorix.highgarden.ui.profile.ProfileActivity;
import com.garrorix.highgarden.ui.purchase.detail.OrderDetailActivity;
import com.garrorix.highgarden.ui.share.ShareHelper;
import com.garrorix.highgarden.ui.share.ShareHelperFactory;
import com.garrorix.highgarden.ui.unlogin.SetPasswordActivtiy;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.IntentBuilder;
import com.garrorix.highgarden.util.ResponseHandler;
import com.garrorix.highgarden.util.ViewUtils;
import com.squareup.b.ac;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PayResultActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.product_info)
    TextView productInfo;
    @Bind(R.id.inspect_detail_text)
    TextView inspectDetailText;
    @Bind(R.id.share_text)
    TextView shareButton;
    @Bind(R.id.share_tip)
    TextView shareTip;
    @Bind(R.id.preserve_now)
    View preserveNow;

    @Bind(R.id.content_panel)
    View contentPanel;
    @Bind(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @Bind(R.id.network_error_layout)
    View networkErrorLayout;

    PayResultPresenter presenter;
    ac bus;
    WeiboService weiboService;
    AccountManager userService;
    CoreSnsManager snsManager;
    EventTracker shareInfoProvider;
    ResponseHandler imageLoader;
    ShareHelper shareHelper;

    private Order order;
    private ProductDetail productDetail;

    @Override
    public Object getComponent() {
        // Each call builds a new component rather than reusing one.
        return createComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        // The order must arrive under this key; later steps dereference it without a null check.
        order = getIntent().getParcelableExtra("extra_product_order");
        setupToolbar();
        loadProduct();
    }

    private void loadProduct() {
        // The same call serves as the retry from the network-error button.
        presenter.load(order.getProductId());
    }

    public void showLoadingState() {
        loadingBar.start();
        networkErrorLayout.setVisibility(View.GONE);
        contentPanel.setVisibility(View.GONE);
    }

    public void showContent() {
        loadingBar.stop();
        ViewUtils.hide(networkErrorLayout);
        contentPanel.setVisibility(View.VISIBLE);
    }


    public void showNetworkError() {
        loadingBar.stop();
        contentPanel.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
    }

    private void setupToolbar() {
        toolbar.setTitle(R.string.pay_success);
        toolbar.inflateMenu(R.menu.menu_pay_finish);
        toolbar.setOnMenuItemClickListener(new PayResultMenuListener(this));
    }

    public void navigateHome() {
        Intent intent;
        GarrorixUser user = userService.getUser();
        // A signed-in user with an empty password is sent to set one; everyone else goes home.
        // CLEAR_TOP removes activities above an existing target, and finish() closes this screen.
        if (user != null && TextUtils.isEmpty(user.getPassword())) {
            intent = new Intent(this, SetPasswordActivtiy.class);
        } else {
            intent = new Intent(this, HomeActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public PayResultComponent createComponent() {
        return DaggerPayResultComponent.builder().appComponent(getAppComponent()).payResultModule(new PayResultModule(this)).build();
    }

    @Override
    public void injectDependencies() {
        createComponent().inject(this);
    }

    public void onProductLoaded(ProductDetail productDetail) {
        this.productDetail = productDetail;
        renderResult();
        showContent();
    }

    private void renderResult() {
        // Without product details there is nothing to render, so the screen closes.
        if (productDetail == null) {
            finish();
            return;
        }

        // Only the first deal restaurant is checked. Otherwise, or with an empty list, the text
        // joins short name, " x ", count and entity name: "Tea", 2 and "cups" give "Tea x 2cups".
        if (!CollectionUtils.isEmpty(productDetail.getDeal().getDealRestaurantList())) {
            if (((DealRestaurant) productDetail.getDeal().getDealRestaurantList().get(0)).isIbeacon()) {
                image.setImageResource(R.drawable.ibeacon_success_icon);
                productInfo.setText(getResources().getString(R.string.beacon_pay_success));
            } else {
                image.setImageResource(R.drawable.purchase_success);
                productInfo.setText(productDetail.getProduct().getShortName() + " x " + order.getTotalNumber() + productDetail.getProduct().getEntityName());
            }
        } else {
            image.setImageResource(R.drawable.purchase_success);
            productInfo.setText(productDetail.getProduct().getShortName() + " x " + order.getTotalNumber() + productDetail.getProduct().getEntityName());
        }

        int canPreSave = 0;
        // Any exception while reading the prebook entity is logged and leaves canPreSave at 0,
        // which keeps the preserve option hidden.
        try {
            canPreSave = order.getPrebookEntity().getCanPreserve();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Preserving is offered only for values 2 or 3 inside the time window. This code only ever
        // shows the option and never hides it.
        if ((canPreSave == 3 || canPreSave == 2) && canPreserveNow()) {
            preserveNow.setVisibility(View.VISIBLE);
        }

        shareButton.setText(R.string.share_button_tip);
        shareTip.setText(R.string.share_button_text_tip);
        // The tip spans two buttons plus the gap between them: width 120 px and padding 16 px give
        // 256 px.
        shareTip.getLayoutParams().width = getDimensionOffset(R.dimen.pay_success_button_normal_width) * 2 + getDimensionOffset(R.dimen.pay_success_button_normal_padding);
    }

    public int getDimensionOffset(int resId) {
        return getResources().getDimensionPixelOffset(resId);
    }

    private boolean canPreserveNow() {
        // Day and hour both use the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        int hour = Integer.parseInt(sdf.format(new Date()));

        // Open Monday to Friday for hours 11 through 18 inclusive, so 18:59 on a Friday passes,
        // while 19:00 or any time on Saturday fails.
        if (day == Calendar.SATURDAY || day == Calendar.SUNDAY || hour < 11 || hour > 18) {
            return false;
        } else {
            return true;
        }
    }

    @OnClick(R.id.inspect_detail_text)
    void inspectDetail() {
        // The back stack is built as home, profile, order list, order detail. startActivities puts
        // the detail on top, so back walks through the list and profile to home.
        Intent[] intents = new Intent[4];
        intents[0] = IntentBuilder.from(this).to(HomeActivity.class).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).build();
        intents[1] = IntentBuilder.from(this).to(ProfileActivity.class).build();
        intents[2] = IntentBuilder.from(this).to(OrderListActivity.class).build();
        intents[3] = IntentBuilder.from(this).to(OrderDetailActivity.class).withOrderId(order.getOrderId()).build();

        startActivities(intents);
        finish();
    }


    @OnClick(R.id.network_error_button)
    public void onNetwork() {
        loadProduct();
    }


    @OnClick(R.id.share_text)
    public void share() {
        // The helper is created first, so it already exists when the menu is shown and when
        // results reach onActivityResult.
        ensureShareHelper();
        new com.a.a.a_2.a_3(this)
                .a(R.menu.menu_share_bottom_sheets)
                .a(new ShareMenuListener(this))
                .a()
                .show();
    }

    private void ensureShareHelper() {
        // The helper is built once, with share content taken from productDetail at that moment.
        if (shareHelper == null) {
            shareHelper = ShareHelperFactory.create(this, shareInfoProvider, imageLoader, bus, snsManager, weiboService, userService,
                    PriceFormatter.toShareContent(productDetail));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only after share has created a helper.
        if (shareHelper != null) {
            shareHelper.handleResult(requestCode, resultCode);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns false without reaching super, so the default back handling that would
        // finish this screen never runs. Other keys pass through as usual.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
