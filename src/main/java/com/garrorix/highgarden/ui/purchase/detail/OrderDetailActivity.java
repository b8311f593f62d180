/*
 * Shows a single order's details. It reads the order id and tracking extras from the launching
 * intent, then loads data in a chain: order, then product, then sub-product, and for express
 * products also the shipping state. Each callback stores its result and issues the next request,
 * so later callbacks read fields that earlier ones set. A lazily built Dagger component is shared
 * with the child layouts, which are injected just before they are set up. Activity results with
 * request codes 0, 2 and 3 reload the order.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.BindDrawable;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.app.event.ActivityEvent;
import com.garrorix.highgarden.core.EventBus;
import com.garrorix.highgarden.core.StringUtils;
import com.garrorix.highgarden.core.analytics.SourceEvent;
import com.garrorix.highgarden.core.push.PushManager;
import com.garrorix.highgarden.lib.api.model.ExpressState;
import com.garrorix.highgarden.lib.api.model.Order;
import com.garrorix.highgarden.lib.api.model.PrebookEntity;
import com.garrorix.highgarden.lib.api.model.SubProduct;
import com.garrorix.highgarden.ui.base.BaseActivity2;
import com.garrorix.highgarden.ui.product.PriceFormatter;
import com.garrorix.highgarden.ui.product.ProductDetail;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.utils.ViewUtils;

import javax.inject.Inject;

public class OrderDetailActivity extends BaseActivity2 {
    @Bind(R.id.content_frame)
    View contentFrame;

    @Bind(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    @Bind(R.id.network_error_layout)
    View networkErrorFrame;

    @Bind(R.id.order_menu_header_bg_layout)
    MenuHeaderLayout menuHeaderlayout;

    @Bind(R.id.header_product_layout)
    HeaderProductLayout headerProductLayout;

    @Bind(R.id.feed_back_layout)
    FeedbackLayout feedbackLayout;

    @Bind(R.id.consumption_code_layout)
    ConsumptionCodeLayout consumptionCodeLayout;

    @Bind(R.id.order_detail_perserve)
    PreserveLayout orderPreserveLayout;

    @Bind(R.id.restaurant_layout)
    RestaurantLayout restaurantLayout;

    @Bind(R.id.user_instructions)
    UserInstructionsLayout userInstructionsLayout;

    @Bind(R.id.order_information_layout)
    OrderInformationLayout orderInformationLayout;

    @Bind(R.id.pay_information_layout)
    PayInformationLayout payInformationLayout;

    @Bind(R.id.express_user_instructions)
    UserInstructionsLayout expressUserInstructionsLayout;

    @Bind(R.id.layout_order_handler)
    OrderHandlerLayout orderHandlerLayout;

    @Bind(R.id.bottom_order_layout)
    BottomOrderLayout bottomOrderLayout;

    @Bind(R.id.express_layout)
    ExpressLayout expressLayout;

    @BindDrawable(R.drawable.nav_icon_back)
    Drawable navIconBack;

    @Inject
    EventBus eventBus;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    OrderActionHelper orderPresenter;


    /**
     * Read from the extra_order_id extra, defaulting to -1 when the extra is absent; any value of
     * zero or below closes the screen.
     */
    private long orderId;
    private Dialog dialog;
    /**
     * order, productDetail and subProduct are filled in by the load callbacks in that order, and
     * later callbacks and onActivityResult read them.
     */
    private Order order;
    private ProductDetail productDetail;
    private SubProduct subProduct;
    /**
     * Built on first use by getComponent and reused for the activity and every injected child
     * layout.
     */
    private OrderDetailComponent component;


    @Override
    public Object provideComponent() {
        return getComponent();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_new);
        // Views must be bound before setupToolbar and loadOrder touch them.
        ButterKnife.bind(this);

        orderId = getIntent().getLongExtra("extra_order_id", -1L);
        if (orderId <= 0) {
            finish();
        }
        // A non-empty extra_source records a source event tagged with this order id and the type
        // ORDER_DETAIL.
        String eventSource = getIntent().getStringExtra("extra_source");
        if (!StringUtils.isEmpty(eventSource)) {
            trackEvent(new SourceEvent.Builder()
                    .source(eventSource)
                    .id(this.orderId)
                    .type("ORDER_DETAIL")
                    .build());
        }

        // A launch can ask, through the action.clean.notification flag, for PushManager to clear
        // notifications.
        if (getIntent().getBooleanExtra("action.clean.notification", false)) {
            PushManager.getInstance(this).clearNotifications();
        }

        // A non-empty extra_jpush_msg_id is passed on together with the application context.
        String extraJpushId = getIntent().getStringExtra("extra_jpush_msg_id");
        if (!StringUtils.isEmpty(extraJpushId)) {
            cn.jpush.android.b.f_2.a(getApplicationContext(), extraJpushId);
        }

        setupToolbar();

        loadOrder();
        // The activity event is posted only after the first load request has gone out.
        eventBus.post(getEventHelper().create(new ActivityEvent()));
    }

    /**
     * Shows only the loading bar by hiding both the content and the error frames, then asks the
     * presenter for the order by orderId.
     */
    public void loadOrder() {
        loadingBar.show();
        networkErrorFrame.setVisibility(View.GONE);
        contentFrame.setVisibility(View.GONE);

        orderPresenter.loadOrder(orderId);
    }

    /**
     * Retry button handler. It hides both frames and restarts the load, and loadOrder brings the
     * loading bar back.
     */
    @OnClick(R.id.network_error_button)
    void networkException() {
        ViewUtils.hide(contentFrame);
        ViewUtils.hide(networkErrorFrame);
        loadOrder();
    }


    private void setupToolbar() {
        toolbar.setNavigationIcon(navIconBack);
        toolbar.setTitle(R.string.order_detail_title);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds the component from the application component and an ActivityModule for this activity.
     * provideComponent, injectDependencies and the child-layout injections all use this one
     * instance.
     */
    public OrderDetailComponent getComponent() {
        if (component == null) {
            component = DaggerComponentBuilder.builder()
                    .applicationComponent(getApplicationComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectDependencies() {
        getComponent().inject(this);
    }

    /**
     * Error state: stops the loading bar and replaces the content with the error frame that holds
     * the retry button.
     */
    public void showNetworkError() {
        loadingBar.hide();
        ViewUtils.hide(contentFrame);
        ViewUtils.show(networkErrorFrame);
    }

    /**
     * First step of the chain: keeps the order and requests its product by product id.
     */
    public void onOrderLoaded(Order order) {
        this.order = order;
        orderPresenter.loadProduct(order.getProductId());
    }

    /**
     * Final data step. It relies on order from onOrderLoaded and productDetail from
     * onProductLoaded already being set.
     */
    public void onSubProductLoaded(SubProduct subProduct) {
        this.subProduct = subProduct;
        // Express products load their shipping state before the content is shown
        if (PriceFormatter.isExpress(productDetail.getProduct())) {
            orderPresenter.loadExpressState(orderId);
        } else {
            // Non-express orders finish here. Consumption codes, preserve info, restaurants and
            // deal tips are filled in, and then the content is revealed.
            consumptionCodeLayout.showConsumptionCodes(order.getSubOrderLists(), subProduct);
            orderPreserveLayout.setupView(order);
            restaurantLayout.setUpView(productDetail.getDealDetail().getDealRestaurantList());
            userInstructionsLayout.setVisibility(View.VISIBLE);
            userInstructionsLayout.setupDealTips(productDetail.getDealDetail().getTips());
            loadingBar.hide();
            ViewUtils.show(contentFrame);
        }

        // Each custom layout is injected from the shared component before its setup call.
        getComponent().inject(feedbackLayout);
        feedbackLayout.setupView(order);

        getComponent().inject(menuHeaderlayout);
        menuHeaderlayout.updateVisibility(subProduct.getProductId());

        getComponent().inject(headerProductLayout);
        headerProductLayout.showProduct(order, subProduct);
        // orderInformationLayout, payInformationLayout and bottomOrderLayout are set up without
        // injection.
        orderInformationLayout.setUpView(order);
        payInformationLayout.setUpView(subProduct, order);
        bottomOrderLayout.setupView(order);

        getComponent().inject(orderHandlerLayout);
        // The handler layout gets both the order and the product so it can choose which actions to
        // offer.
        orderHandlerLayout.bindOrder(order, productDetail);
    }

    /**
     * Needs order from onOrderLoaded to know which sub-product to request.
     */
    public void onProductLoaded(ProductDetail productDetail) {
        this.productDetail = productDetail;
        orderPresenter.loadSubProduct(order.getSubProductId());
    }

    /**
     * Ends the express branch. It shows the shipping state, puts the deal tips in the second
     * instructions layout instead of the first, then reveals the content.
     */
    public void onExpressStateLoaded(ExpressState expressState) {
        getComponent().inject(expressLayout);
        expressLayout.setupExpress(expressState, order);
        expressUserInstructionsLayout.setVisibility(View.VISIBLE);
        expressUserInstructionsLayout.setupDealTips(productDetail.getDealDetail().getTips());
        loadingBar.hide();
        ViewUtils.show(contentFrame);

    }

    /**
     * Each call builds a new progress dialog and overwrites the stored reference, so dismissDialog
     * closes only the most recent one.
     */
    public void showDialog(String message) {
        dialog = new ProgressDialogBuilder(this).setMessage(message).create();
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void retryLoad() {
        loadOrder();
    }

    /**
     * Request code 0 matches the refund screen that OrderHandlerLayout starts; on success it
     * reloads and shows a notice about refund timing. Code 2 with data copies the returned prebook
     * entity onto the current order before reloading. Code 3 only reloads. Any other code, or a
     * result that is not OK, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0
                && resultCode == RESULT_OK) {
            loadOrder();
            new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                    .setMessage("在客服审核通过后，退款将在3-10个工作日打入您的支付平台账户")
                    .setPositiveButton("确定", null)
                    .create()
                    .show();
        } else if (requestCode == 2
                && resultCode == RESULT_OK
                && data != null) {
            PrebookEntity prebookEntity = data.getParcelableExtra("extra_deal_preserve");
            order.setPrebookEntity(prebookEntity);

            loadOrder();
        } else if (requestCode == 3
                && resultCode == RESULT_OK) {
            loadOrder();
        }

    }
}
