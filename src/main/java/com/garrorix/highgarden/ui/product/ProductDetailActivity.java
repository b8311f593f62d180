/*
 * Shows one product: onCreate reads extras and pass ids, resolves the product id, builds the view
 * list and asks ProductLoader for data, which comes back through showProductDetail,
 * showSubProductInfo or showLoadError. The loaded ProductDetail is kept in productData and the
 * chosen SKU in selectedSubProduct; cart, "enjoy now", share and customer-service actions all read
 * these two fields, so they assume loading has finished. Results that arrive later (like toggles,
 * cart adds, sub-product picks, refresh requests, online service ready) come in as Otto bus
 * events, which is why the activity registers on the bus in onCreate and unregisters in onDestroy.
 * Scrolling fades the toolbar in and moves the like/share buttons into the toolbar menu, and
 * flash-sale products schedule a timer that reloads the SKUs when the next one goes on sale.
 */
package com.garrorix.highgarden.ui.product;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.base.collection.CollectionUtils;
import com.garrorix.android.base.message.MessageDisplayer;
import com.garrorix.android.base.request.executor.LikeRequester;
import com.garrorix.android.utils.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.DeepLinkHandler;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkType;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareProvider;
import com.garrorix.highgarden.core.sns.SnsManager;
import com.garrorix.highgarden.core.tracking.TrackingRecorder;
import com.garrorix.highgarden.data.request.CartAddRequest;
import com.garrorix.highgarden.data.request.LikeRequest;
import com.garrorix.highgarden.lib.api.model.DealRestaurant;
import com.garrorix.highgarden.lib.api.model.ProductPassInfo;
import com.garrorix.highgarden.lib.api.model.SubProduct;
import com.garrorix.highgarden.lib.api.model.SubProductInfo;
import com.garrorix.highgarden.lib.api.model.cart.CartProduct;
import com.garrorix.highgarden.lib.api.model.cart.CartService;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.ui.base.BaseActivity2;
import com.garrorix.highgarden.ui.cart.CartManager;
import com.garrorix.highgarden.ui.home.HomeRefresher;
import com.garrorix.highgarden.ui.onlineservice.ChatActivity;
import com.garrorix.highgarden.ui.onlineservice.OnlineServiceManager;
import com.garrorix.highgarden.ui.onlineservice.OnlineServicePreparedEvent;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.dialog.EnjoyBottomSheetDialog;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;
import com.garrorix.highgarden.ui.widget.obervablescrollview.OnScrollChangedCallback;
import com.garrorix.highgarden.util.ActivityLauncher;
import com.garrorix.highgarden.util.AppConfig;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.InviteCodeGenerator;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.util.ToolbarMenuBuilder;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the loader's view callbacks, the buy fragment's button callbacks, the share content
 * provider and the toolbar menu callback a(MenuItem).
 */
public class ProductDetailActivity extends BaseActivity2 implements Toolbar.c_2,
        ShareProvider, BuyProductFragment.EnjoyNowCallback, ProductDetailView {

    /**
     * Posting this on the bus reloads the full detail through refreshDetailEvent.
     */
    static class RefreshDetailEvent {
    }

    /**
     * Posting this on the bus reloads only the sub-products, and only when some sub-product
     * carries pass infos.
     */
    public static class RefreshSubProductEvent {
    }

    /**
     * -1 means no product id yet; onCreate replaces it or finishes the activity.
     */
    long productId = -1L;
    long productPassId = -1L;
    /**
     * Decides whether loadProductDetail sends productPassId or -1.
     */
    boolean hasProductPassId = false;

    @BindView(R.id.product_detail_basic_like)
    ImageView productDetailBasicLike;

    /**
     * 是否处于喜爱状态
     */
    private boolean liked = false;

    @BindView(R.id.share_like_button_layout)
    View likeShareButton;

    @BindView(R.id.flash_buy_product)
    FlashCountDownView flashBuyView;
    @BindView(R.id.product_hero_images)
    HeroImagesView heroImagesView;
    @BindView(R.id.product_basic_info)
    BasicProductInfoView basicProductInfoView;
    @BindView(R.id.product_additional_info)
    ProductAdditionalView productAdditionalView;
    @BindView(R.id.sub_product_container)
    SubProductLayout subProductLayout;
    @BindView(R.id.sub_product_selector)
    SubProductSelectorLayout subProductSelectorLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * First TextView child of the toolbar, or null when none exists; its screen Y is the threshold
     * for moving like/share into the menu.
     */
    private View toolbarTitleView;
    /**
     * Reusable [x, y] buffers filled by getLocationOnScreen on each scroll event, so scrolling
     * allocates no arrays.
     */
    private int[] likeShareLocation;
    private int[] toolbarLocation;

    /**
     * Created lazily by scheduleSubProductRefresh and cancelled in onDestroy; one Timer carries
     * every scheduled sub-product reload.
     */
    private Timer refreshTimer;

    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    @BindView(R.id.scroll)
    ObservableScrollView scrollView;

    @BindView(R.id.network_error_layout)
    View errorView;

    @BindView(R.id.network_error_textview)
    TextView errorTextView;

    @BindView(R.id.product_recommend_view_stub)
    ViewStub recommendProductsViewStub;

    @BindView(R.id.product_detail_footer)
    View footerView;

    com.google.gson.Gson gson;
    SharedPreferences sharedPreferences;
    ProductLoader productLoader;
    CartManager cartManager;
    CartService cartService;
    AppConfig productHelper;
    PhoneCaller phoneCaller;
    com.squareup.picasso.Picasso imageLoader;
    TrackingRecorder trackingRecorder;
    ShareManager shareManager;
    OnlineServiceManager onlineServiceManager;
    /**
     * Also runs the cart add request in addToCart, not only like requests.
     */
    LikeRequester likeRequester;
    HomeRefresher homeRefresher;
    com.squareup.otto.Bus eventBus;
    SnsManager snsManager;
    AnalyticsTracker analyticsTracker;
    AnalyticsTracker analytics;
    DeepLinkHandler deepLinkHandler;
    EnjoyLinkRouter enjoyLinkRouter;
    AccountManager userManager;
    MessageDisplayer toaster;

    WeiboService weiboService;

    /**
     * Built once by provideComponent and shared with every child view through accept().
     */
    private ProductComponent component;
    private BuyProductFragment buyFragment;
    /**
     * Views that receive the component in bindComponentToViews and the ProductDetail in
     * bindProductToViews, in list order.
     */
    private List<ProductDetailViewer> viewList;
    private Dialog loadingDialog;
    private RecommendProductsView recommendProductsView;
    /**
     * Null until the first showProductDetail; many handlers below dereference it without a check.
     */
    private ProductDetail productData;
    /**
     * Null means nothing is chosen, and addToCart, enjoyNow and startOrder then do nothing; it is
     * set automatically when there is exactly one SKU and otherwise by onSubProductSelected.
     */
    SubProduct selectedSubProduct;
    /**
     * Starts empty so initViews and the loader never see null before onCreate fills it.
     */
    private long[] passIds = new long[0];

    /**
     * True while like/share sit in the toolbar menu and the in-page button is hidden; it keeps
     * updateToolbarOnScroll from redoing the swap on every scroll event.
     */
    private boolean likeShareVisible = false;

    @Override
    public Object getComponent() {
        return provideComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Lollipop on, the layout draws behind the status bar and the decor background is
        // transparent, so the hero images can reach the top edge under the toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().getDecorView().setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
        setContentView(R.layout.activity_product_detail_v3);
        // Binding must come before findFragmentById and showLoading, which use the bound views.
        ButterKnife.bind(this);
        buyFragment = (BuyProductFragment) getFragmentManager().findFragmentById(R.id.buy_fragment);
        showLoading();

        Intent intent = getIntent();
        // -1 when the launching intent carries no position; it is only sent to analytics.
        fromPosition = intent.getIntExtra("position", -1);

        ProductDetailExtraInjector.inject(this);

        // productIdsJson is read right after the extra injector runs, and passIds is overwritten
        // from it before initViews checks its length.
        String pass_ids_str = productIdsJson;
        passIds = gson.a(pass_ids_str, new com.google.a.d.a_2<long[]>() {
        }.b());
        timber.log.Timber.a("enjoy link: %s", enjoyLink);
        timber.log.Timber.a("referer: %s", referer);

        try {
            // A Resources.NotFoundException from the id lookup skips the rest of this block and
            // finishes the activity, so no views are set up and nothing is loaded.
            productId = PriceFormatter.getProductId(intent, deepLinkHandler);
            trackingRecorder.trackLaunch(intent, productId);
            initViews();
            // The loader must have this view attached before loadProductDetail so its callbacks
            // have somewhere to go.
            productLoader.attachView(this);

            String jpush_msg_id = getIntent().getStringExtra("extra_jpush_msg_id");
            // The push message id is forwarded only when the extra is present and non-empty.
            if (!StringUtils.isEmpty((CharSequence) jpush_msg_id)) {
                cn.jpush.android.a.f_2.a(getApplicationContext(), jpush_msg_id);
            }
            loadProductDetail();
        } catch (Resources.NotFoundException e) {
            timber.log.Timber.c(e, "product id not found");
            finish();
        }
        // Registration runs even when the catch above has called finish(); onDestroy unregisters
        // both.
        eventBus.register(this);
        shareManager.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops a pending sub-product reload from running after the activity
        // is gone.
        productLoader.detachView(false);
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        eventBus.unregister(this);
        shareManager.unregister();
    }

    private void loadProductDetail() {
        // With hasProductPassId false the pass id goes out as -1 whatever productPassId holds.
        productLoader.loadProductDetail(productId, hasProductPassId ? productPassId : -1L, passIds);
    }

    @Override
    public void onCartClick() {

        // Opens the cart list through the link router, tagging the source for analytics and
        // marking the caller as the product detail page.
        Intent intent = enjoyLinkRouter
                .route(
                        EnjoyLinkBuilder.of(
                                EnjoyLinkType.CART_LIST
                        ).build(),
                        EnjoyLinkParams.builder()
                                .addProperty(AnalyticsParam.source("PRODUCT_CART_BUTTON"))
                                .build()
                )
                .putExtra("from", "商品详情");
        startActivity(intent);
    }

    @Override
    public void onAddToCartClick() {
        // With exactly one SKU it was already preselected in showProductDetail, so the item can go
        // straight to the cart; with none, several, or no data yet, the selector opens in mode 1
        // (cart), while "enjoy now" uses mode 2.
        boolean showAddCartAfterChooseSku = productData != null
                && productData.getSubProducts() != null
                && productData.getSubProducts().size() == 1;
        if (showAddCartAfterChooseSku) {
            // The selector is closed afterwards only if it is open now.
            addToCart(subProductSelectorLayout.getVisibility() == View.VISIBLE);
        } else {
            showSubProductSelector(1);
        }
    }

    /**
     * Does nothing when no SKU is selected. Logged-out users get a local cart entry; logged-in
     * users send a CartAddRequest for the SKU's minimum order count, plus an extra analytics
     * event; the "添加到购物车" event is sent in both cases and reads productData, so data must be
     * loaded.
     */
    public void addToCart(boolean closeSelectorLayout) {
        if (selectedSubProduct != null) {
            if (closeSelectorLayout) {
                subProductSelectorLayout.hide();
            }

            if (!userManager.isLoggedIn()) {
                addSubProductToCart(selectedSubProduct);
            } else {
                likeRequester
                        .execute(
                                new CartAddRequest(
                                        toaster,
                                        eventBus,
                                        cartService,
                                        selectedSubProduct.getProductId(),
                                        selectedSubProduct.getMinCountPerOrder(),
                                        closeSelectorLayout
                                )
                        );
                analytics.event("ADD_TO_CART_BUTTON")
                        .put("subproduct_id", selectedSubProduct.getProductId())
                        .put("subproduct_price", selectedSubProduct.getPrice())
                        .send();
            }
            analyticsTracker.newEvent("添加到购物车")
                    .addProperty(AnalyticsParam.key("product_name").value(productData.getProduct().getShortName()))
                    .addProperty(AnalyticsParam.key("product_id").value(productData.getProductId()))
                    .addProperty(AnalyticsParam.key("produc_price").value(PriceFormatter.formatPrice(selectedSubProduct.getPrice())))
                    .addProperty(AnalyticsParam.key("subproduct_id").value(selectedSubProduct.getProductId()))
                    .send();
        }
    }

    /**
     * Builds a local cart entry with count 1 from the product and the SKU; the image is the first
     * product image, so an empty image list throws and, like any other failure here, ends in the
     * failure toast.
     */
    private void addSubProductToCart(SubProduct subProduct) {
        try {
            CartProduct cartProduct = new CartProduct(
                    1,
                    false,
                    productData.getProductId(),
                    subProduct.getProductId(),
                    productData.getProduct().getProductName(),
                    subProduct.getAmount(),
                    subProduct.getShowEntityName(),
                    subProduct.getMaxCountPerOrder(),
                    subProduct.getMinCountPerOrder(),
                    subProduct.getOriginalPrice(),
                    subProduct.getPrice(),
                    subProduct.postageInfo,
                    productData.getProduct().getProductImages().get(0).getImageUrl(),
                    productData.getProduct().getProductType(),
                    subProduct.getSellState(),
                    subProduct.getSpec(),
                    productData.getDealType(),
                    1,
                    PriceFormatter.getCartDisplayInfo(subProduct),
                    subProduct.getExpressType(),
                    subProduct.getPostageType(),
                    subProduct.getMerchantId(),
                    subProduct.flashSaleState
            );
            cartManager.add(cartProduct);
            // This activity is itself subscribed to this event, so a local add also triggers
            // onAddToCartSuccess and the home refresh.
            eventBus.post(new CartAddRequest.AddToCartSuccessEvent(cartProduct.subProductId));
        } catch (Exception e) {
            toaster.show("添加购物车失败");
        }
    }

    /**
     * Refreshes the home screen after any successful add posted on the bus.
     */
    @com.squareup.otto.Subscribe
    public void onAddToCartSuccess(CartAddRequest.AddToCartSuccessEvent event) {
        homeRefresher.refresh();
    }

    @Override
    public void onEnjoyNowClick() {
        // Same single-SKU rule as onAddToCartClick; otherwise the selector opens in mode 2.
        boolean showEnjoyNowAfterChooseSku = productData != null
                && productData.getSubProducts() != null
                && productData.getSubProducts().size() == 1;
        if (showEnjoyNowAfterChooseSku) {
            enjoyNow();
        } else {
            showSubProductSelector(2);
        }
    }

    /**
     * Logged-out users are sent to log in only for express products; request code 2 brings them
     * back through onActivityResult, which re-runs onEnjoyNowClick. In-store products go straight
     * to the order even when logged out.
     */
    public void enjoyNow() {
        if (selectedSubProduct != null) {
            boolean isExpress = PriceFormatter.isExpress(productData.getProduct());
            if (!userManager.isLoggedIn() && isExpress) {
                //未登陆并且是快递类型的商品的商品 ，出登陆弹窗
                startActivityForResult(new Intent(this, LoginActivity.class), 2);
                analytics.event("LOGIN_WINDOE").put("login_window_from", "ENJOY_NOW").send();
                analyticsTracker.newEvent("登陆注册弹窗来源")
                        .addProperty(AnalyticsParam.key("login_window_from").value("ENJOY_NOW"))
                        .send();
            } else {
                subProductSelectorLayout.hide();
                startOrder(selectedSubProduct);
            }
        }
    }

    /**
     * Builds a one-item order list, e.g. SKU 42 with minimum count 2 gives
     * [{"sub_product_id":42,"count":2,"selected":true}], and opens order creation with it before
     * sending the tracking and analytics events.
     */
    private void startOrder(SubProduct subProduct) {
        if (subProduct != null) {
            com.google.gson.JsonObject object = new com.google.gson.JsonObject();
            object.addProperty("sub_product_id", subProduct.getProductId());
            object.addProperty("count", subProduct.getMinCountPerOrder());
            object.addProperty("selected", true);
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            array.add(object);
            Intent intent = enjoyLinkRouter.resolveDefault(EnjoyLinkBuilder.of(EnjoyLinkType.ORDER_CREATE)
                    .param("products", array.toString())
                    .from(EnjoyLinkType.PRODUCT_DETAIL.toSource())
                    .build());
            startActivity(intent);
            trackingRecorder.trackEnjoyNow(this, productData, subProduct);
            EventBuilder entry = analyticsTracker.newEvent("ENJOY NOW");
            entry.addProperty(AnalyticsParam.key("product_name").value(productData.getProduct().getShortName()))
                    .addProperty(AnalyticsParam.key("product_id").value(productData.getProductId()))
                    .addProperty(AnalyticsParam.key("product_price").value(PriceFormatter.formatPrice(subProduct.getPrice())))
                    .addProperty(AnalyticsParam.key("subproduct_id").value(subProduct.getProductId()));
            // This local passIds shadows the long[] field of the same name; pass_ids is added only
            // when the joined string is non-empty.
            String passIds = buildPassIdString(productData);
            if (!StringUtils.isEmpty((CharSequence) passIds)) {
                entry.addProperty(AnalyticsParam.key("pass_ids")
                        .value(passIds));
            }
            entry.send();

            // An extra login-funnel event is sent for logged-out users, who can only reach here
            // with non-express products.
            if (!userManager.isLoggedIn()) {
                analyticsTracker
                        .newEvent("登录注册")
                        .addProperty(AnalyticsParam.key("from").value("ENJOY_NOW"))
                        .send();
            }
        }
    }

    private void showSubProductSelector(int jumpSource) {
        // The check stops a second show() while the selector is already open.
        if (subProductSelectorLayout.getVisibility() != View.VISIBLE) {
            subProductSelectorLayout.show(jumpSource);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            // Request code 2 is the login started from enjoyNow; only a successful login resumes
            // the purchase, and other codes are ignored.
            case 2:
                if (resultCode == RESULT_OK) {
                    onEnjoyNowClick();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Builds the component on the first call and returns the same instance afterwards;
     * getComponent and injectDependencies both go through here.
     */
    public ProductComponent provideComponent() {
        if (component == null) {
            component = ProductComponentBuilder
                    .builder()
                    .session(session())
                    .productActivityModule(new ProductActivityModule(this))
                    .build();
        }
        return component;
    }

    private void showLoading() {
        loadingBar.show();
        errorView.setVisibility(View.GONE);
    }

    /**
     * The footer stays hidden from initViews until content arrives.
     */
    private void showContent() {
        loadingBar.hide();
        footerView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * The flash-buy view joins the list only when passIds is non-empty, so onCreate must set
     * passIds before this runs.
     */
    private void initViews() {
        viewList = CollectionUtils.newArrayList();
        if (passIds != null && passIds.length > 0) {
            viewList.add(flashBuyView);
        }
        viewList.add(heroImagesView);
        viewList.add(basicProductInfoView);
        viewList.add(productAdditionalView);
        viewList.add(subProductLayout);
        viewList.add(subProductSelectorLayout);

        footerView.setVisibility(View.GONE);
        // bindComponentToViews reads the component field directly, so provideComponent must
        // already have run; otherwise each view receives null.
        bindComponentToViews();
        initToolbar();
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.deal_detail_title);
        new ToolbarMenuBuilder(toolbar)
                .navigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .menu(R.menu.menu_product, this)
                .navigationIcon(R.drawable.nav_icon_back)
                .host(this)
                .build();
        // Menu group 0 holds the toolbar like/share items; they stay hidden until the in-page
        // buttons scroll under the title.
        toolbar.getMenu().setGroupVisible(0, false);

        toolbarTitleView = findToolbarTitleView();
        likeShareLocation = new int[2];
        toolbarLocation = new int[2];

        // On each scroll, toolbar opacity is t divided by the hero height, capped at 1: with a 600
        // px hero, t = 300 gives alpha 0.5 and t >= 600 is fully opaque. The hero moves down by
        // t/2 with integer division (t = 301 gives 150) for a parallax effect, and then the
        // like/share swap is checked.
        scrollView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScrollChanged(int l, int t) {
                final int baseColor = getResources().getColor(R.color.color_primary);
                final float alpha = Math.min(1, (float) t / heroImagesView.getHeight());
                toolbar.setBackgroundColor(com.github.ksoichiro.android.observablescrollview.ScrollUtils.getColorWithAlpha(alpha, baseColor));
                toolbar.setTitleTextColor(com.github.ksoichiro.android.observablescrollview.ScrollUtils.getColorWithAlpha(alpha, Color.WHITE));
                heroImagesView.setTranslationY(t / 2);
                updateLikeShareLocation();
                updateToolbarOnScroll(likeShareLocation[1], toolbarLocation[1]);
            }

        });
    }

    /**
     * When the toolbar has no title TextView, half the toolbar's measured height stands in for the
     * title's Y.
     */
    private void updateLikeShareLocation() {
        likeShareButton.getLocationOnScreen(likeShareLocation);

        if (toolbarTitleView != null) {
            toolbarTitleView.getLocationOnScreen(toolbarLocation);
        } else {
            toolbarLocation[1] = toolbar.getMeasuredHeight() / 2;
        }
    }

    /**
     * Returns the first TextView child, or null when the toolbar has none.
     */
    private View findToolbarTitleView() {
        View titleView = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView) {
                titleView = toolbar.getChildAt(i);
                break;
            }
        }
        return titleView;
    }

    /**
     * Once the in-page buttons reach the title line (likeY <= titleY, e.g. 80 <= 90) the menu
     * items show and the button becomes INVISIBLE, keeping its layout space; scrolling back (e.g.
     * 120 > 90) reverses this. Each switch happens only once per crossing.
     */
    private void updateToolbarOnScroll(int likeY, int titleY) {
        timber.log.Timber.a("like share button Y : %d", likeY);
        if (likeY <= titleY) {
            if (!likeShareVisible) {
                toolbar.getMenu().setGroupVisible(0, true);
                likeShareButton.setVisibility(View.INVISIBLE);
                likeShareVisible = true;
            }
        } else {
            if (likeShareVisible) {
                toolbar.getMenu().setGroupVisible(0, false);
                likeShareButton.setVisibility(View.VISIBLE);
                likeShareVisible = false;
            }
        }
    }

    /**
     * Launch data: fromPosition comes from the intent in onCreate; the four strings are read in
     * onCreate and showProductDetail after the extra injector has run.
     */
    int fromPosition;
    String enjoyLink;
    String referer;
    String productIdsJson;
    String from;

    @Override
    public void showProductDetail(ProductDetail productDetail) {
        productData = productDetail;
        liked = productData.getProduct().isLiked();
        List<SubProduct> subProductList = productData.getSubProducts();
        scheduleSubProductRefresh(productData.getSubProductInfo());
        // Assumes getSubProducts() is non-null; an empty list leaves nothing selected.
        boolean isSingleSubProduct = subProductList.size() == 1;
        if (isSingleSubProduct) {
            selectedSubProduct = subProductList.get(0);
        } else {
            selectedSubProduct = null;
        }

        updateLikeMenuIcon();

        // Express products override the toolbar title set in initToolbar.
        if (PriceFormatter.isExpress(productData.getProduct())) {
            toolbar.setTitle("商品详情");
        }
        showContent();
        bindProductToViews();

        // Index 0 is sent as the sell count and index 1, cast to int, as the average price.
        float[] stats = PriceFormatter.computeSubProductStats(productData);
        EventBuilder productDetailEvent = analyticsTracker.newEvent("进入商品详情页");
        productDetailEvent.addProperty(AnalyticsParam.key("from").value(from))
                .addProperty(AnalyticsParam.key("from_detail").value(fromPosition))
                .addProperty(AnalyticsParam.key("product_name").value(productData.getProduct().getShortName()))
                .addProperty(AnalyticsParam.key("product_id").value(productData.getProductId()))
                .addProperty(AnalyticsParam.key("subproduct_price_ average").value(PriceFormatter.formatPrice((int) stats[1])))
                .addProperty(AnalyticsParam.key("subproduct_sell_count").value((int) stats[0]))
                .addProperty(AnalyticsParam.key("product_type").value(PriceFormatter.isExpress(productData.getProduct()) ? "快递" : "到店"))
                .addProperty(AnalyticsParam.key("area_id").value(productData.getProductInfo().getDealRestaurantList().size() > 0 ? productData.getProductInfo().getDealRestaurantList().get(0).getAreaId() : 0L));

        String passIds = buildPassIdString(productData);
        if (!StringUtils.isEmpty((CharSequence) passIds)) {
            productDetailEvent.addProperty(AnalyticsParam.key("pass_ids").value(passIds));
        }
        productDetailEvent.send();
    }

    /**
     * Collects pass infos from every SKU for express products, or only from the first restaurant
     * otherwise, and joins their ids with commas: ids 3, 5, 9 give "3,5,9". With null data or no
     * pass infos it returns "".
     */
    public static String buildPassIdString(ProductDetail productData) {
        StringBuilder sb = new StringBuilder("");
        if (productData != null && productData.getProduct() != null) {
            List<ProductPassInfo> passInfos = new ArrayList<>();
            if (PriceFormatter.isExpress(productData.getProduct())) {
                List<SubProduct> subProducts = productData.getSubProducts();
                if (!CollectionUtils.isEmpty(subProducts)) {
                    for (SubProduct subProduct : subProducts) {
                        if (!CollectionUtils.isEmpty(subProduct.getProductPassInfos())) {
                            passInfos.addAll(subProduct.getProductPassInfos());
                        }
                    }
                }
            } else if (productData.getProductInfo() != null) {
                List<DealRestaurant> dealRestaurants = productData.getProductInfo().getDealRestaurantList();
                if (!CollectionUtils.isEmpty(dealRestaurants)) {
                    DealRestaurant dealRestaurant = dealRestaurants.get(0);
                    if (!CollectionUtils.isEmpty(dealRestaurant.getProductPassInfos())) {
                        passInfos.addAll(dealRestaurant.getProductPassInfos());
                    }
                }
            }

            if (!CollectionUtils.isEmpty(passInfos)) {
                int passInfoCount = passInfos.size();
                for (int i = 0; i < passInfoCount; i++) {
                    sb.append(passInfos.get(i).id);
                    if (i != passInfoCount - 1) {
                        sb.append(",");
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Only flash sales are handled: among SKUs whose sell start is after the server time it picks
     * the earliest, e.g. server 1,000,000 with starts 1,005,000 and 1,012,000 picks 1,005,000 and
     * reloads the SKUs after 5,000 ms. Each call adds one more task to the shared timer, and the
     * task runs on the timer's thread.
     */
    private void scheduleSubProductRefresh(SubProductInfo subProductInfo) {
        if (PriceFormatter.isFlashSale(subProductInfo)) {
            SubProduct currentProduct = null;
            for (SubProduct subProduct : subProductInfo.getSubProducts()) {
                if (subProduct.getSellBeginTime() > subProductInfo.getServerTime()) {
                    if (currentProduct == null) {
                        currentProduct = subProduct;
                    }
                    // Keeps the earliest future start; the first match is compared with itself,
                    // which is harmless.
                    if (currentProduct.getSellBeginTime() > subProduct.getSellBeginTime()) {
                        currentProduct = subProduct;
                    }
                }
            }
            if (currentProduct != null) {
                long refreshTime = currentProduct.getSellBeginTime() - subProductInfo.getServerTime();
                if (refreshTime >= 0) {
                    if (refreshTimer == null) {
                        refreshTimer = new Timer();
                    }
                    // The delay is in milliseconds, so the log divides by 1000 to report seconds.
                    timber.log.Timber.a(String.format("after %s second refresh subproduct ", refreshTime / 1000), new Object[0]);
                    refreshTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            productLoader.loadSubProducts(productId, productPassId, passIds);
                        }
                    }, refreshTime);
                }
            }
        }
    }

    private void bindProductToViews() {
        // The buy fragment is bound first, then each listed view in list order.
        buyFragment.showPage(productData);

        for (ProductDetailViewer viewer : viewList) {
            viewer.bindData(productData);
        }

        // A ViewStub can be inflated only once, so the recommend view is inflated on the first
        // bind and reused on later reloads.
        if (recommendProductsView == null) {
            recommendProductsView = (RecommendProductsView) recommendProductsViewStub.inflate();
            recommendProductsView.accept(component);
        }
        recommendProductsView.bindData(productData);

    }

    private void bindComponentToViews() {
        for (ProductDetailViewer viewer : viewList) {
            viewer.accept(component);
        }
    }

    /**
     * Sets the generic load-error text before showing the error layout; showError alone keeps
     * whatever text was there.
     */
    @Override
    public void showLoadError() {
        errorTextView.setText("数据加载出错，请稍候再试");
        showError();
    }

    @Override
    public void showError() {
        loadingBar.hide();
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Loader callback for a sub-product reload: it schedules the next flash-sale refresh, which
     * chains reloads from one sale start to the next, and updates the selector and flash view. The
     * buy fragment changes only when a flash-sale SKU exists.
     */
    @Override
    public void showSubProductInfo(SubProductInfo subProductInfo) {
        scheduleSubProductRefresh(subProductInfo);
        subProductSelectorLayout.setSubProducts(subProductInfo.getSubProducts());
        flashBuyView.setSubProductInfo(subProductInfo);
        if (PriceFormatter.hasFlashSaleSubProduct(subProductInfo)) {
            buyFragment.updateForProduct(PriceFormatter.getFlashSaleSubProduct(subProductInfo));
        }
    }

    public ProductDetail getProductData() {
        return productData;
    }

    @OnClick(R.id.network_error_button)
    public void onRetryButtonClicked() {
        // Shows the spinner and hides the error layout before reloading.
        showLoading();
        loadProductDetail();
    }

    /**
     * Toolbar menu handler: does nothing and returns false until data has loaded; like and share
     * report the click as handled.
     */
    @Override
    public boolean a(MenuItem item) {
        boolean result = false;
        if (productData != null) {
            switch (item.getItemId()) {
                case R.id.action_like:
                    result = toggleLike();
                    break;
                case R.id.action_share:
                    showShareSheet();
                    result = true;
                    break;
            }
        }
        return result;
    }

    @OnClick(R.id.product_detail_basic_like)
    public void onLikeClick() {
        toggleLike();
    }

    @OnClick(R.id.product_detail_basic_share)
    public void onShareClick() {
        showShareSheet();
    }

    /**
     * Logged-out users only get the login screen; logged-in users send a request for the opposite
     * of the current state. liked itself flips later in onLikeResult, and both analytics events
     * are sent either way, with status "1" meaning a like is being attempted.
     */
    private boolean toggleLike() {
        if (!userManager.isLoggedIn()) {
            //登录
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            likeRequester.execute(requestComponent().inject(new LikeRequest(!liked, productId)));
        }
        analytics.event("PRODUCT_LIKE")
                .with(PropertyFactory.productId(productId))
                .with(AnalyticsParam.page("detail"))
                .put("status", liked ? "0" : "1")
                .send();

        analyticsTracker
                .newEvent("收藏")
                .addProperty(AnalyticsParam.key("like").value(productId))
                .send();

        return true;

    }

    /**
     * The toolbar uses a white outline icon when not liked because it sits over the hero image,
     * and the in-page image is updated too.
     */
    private void updateLikeMenuIcon() {
        int likeIconRes = liked ? R.drawable.product_detail_favourite_liked_24dp : R.drawable.product_detail_favourite_like_white_24dp;
        toolbar.getMenu().findItem(R.id.action_like).setIcon(likeIconRes);
        updateLikeImage();
    }

    private void updateLikeImage() {
        int likeImageRes = liked ? R.drawable.product_detail_favourite_liked_24dp : R.drawable.product_detail_favourite_like_24dp;
        productDetailBasicLike.setImageResource(likeImageRes);
    }

    /**
     * Builds a plain-text share. A logged-in user's stored share code is upper-cased, and when it
     * is empty a code is generated from the user id and used as is. Logged out, the code and
     * invite message are empty, but the link still gets an empty code parameter.
     */
    @Override
    public Intent createShareIntent() throws IOException {
        String inviteCode = "";
        String message = "";
        if (userManager.isLoggedIn()) {
            inviteCode = userManager.getUser().getShareCode();
            if (StringUtils.isEmpty((CharSequence) inviteCode)) {
                inviteCode = InviteCodeGenerator.generate(userManager.getSession().getUserId());
            } else {
                inviteCode = inviteCode.toUpperCase();
            }
            message = "使用我的邀请码 " + inviteCode + " 注册，即获 50 元受邀礼券哦～";
        }
        String productName = StringUtils.defaultString(productData.getProduct().getShortName(), "");
        String link = EnjoyLinkBuilder.productUrl(productData.getProductId()).newBuilder()
                .addQueryParameter("code", inviteCode)
                .addQueryParameter("client", "100006")
                .build()
                .toString();
        String title = DensityUtils.formatString(getApplication(), R.string.share_deal_other_title, productName);
        String shortContent = DensityUtils.formatString(getApplication(), R.string.share_deal_other_content, productName, message);

        // The product link goes after the formatted text, separated by a space.
        shortContent = shortContent + " " + link;

        return ar.a_2.a(this)
                .b((CharSequence) shortContent)
                .b(title)
                .a((CharSequence) "分享")
                .a("text/*")
                .a();
    }

    /**
     * Builds a Weibo post: "@" plus the account name, the formatted text with invite message,
     * restaurant topic and the product's stunt tag, then the link. Unlike createShareIntent, the
     * whole code is upper-cased here, generated codes included.
     */
    @Override
    public ShareContent createWeiboShareContent() throws IOException {
        String productName = StringUtils.defaultString(productData.getProduct().getShortName(), "");
        String inviteCode = (userManager.isLoggedIn()
                ? StringUtils.isEmpty((CharSequence) userManager.getUser().getShareCode())
                ? InviteCodeGenerator.generate(userManager.getSession().getUserId())
                : userManager.getUser().getShareCode()
                : "").toUpperCase();
        String message = StringUtils.isEmpty((CharSequence) inviteCode) ? ""
                : "使用我的邀请码 " + inviteCode + " 注册，即获 50 元受邀礼券哦～";

        // Uses the first restaurant, if any. The topic tag is added only when its name is non-empty.
        List<DealRestaurant> dealRestaurants = productData.getProductInfo().getDealRestaurantList();
        String restaurantName = CollectionUtils.isEmpty(dealRestaurants) ? "" : dealRestaurants.get(0).getRestaurantName();
        String mTopic;
        if (!StringUtils.isEmpty((CharSequence) restaurantName)) {
            mTopic = " #" + restaurantName + "#";
        } else {
            mTopic = "";
        }

        String link = EnjoyLinkBuilder.productUrl(productData.getProductId()).newBuilder()
                .addQueryParameter("code", inviteCode)
                .addQueryParameter("client", "100006")
                .build()
                .toString();

        // This tag is added whatever getStunt() returns, unlike the restaurant topic above.
        String subdetail = " #" + productData.getProduct().getStunt() + "#";

        String title = "@" + DensityUtils.formatString(getApplication(), R.string.share_weibo_name) + " "
                + DensityUtils.formatString(getApplication(), R.string.share_deal_weibo, productName, message, mTopic, subdetail);
        title += " " + link;
        return new ShareContent(title);
    }

    /**
     * Builds a WeChat web-page card with the product's short name as title: the Moments
     * description uses the invite code and product name, the chat description uses the invite
     * message. The thumbnail is loaded from the first product image, if any.
     */
    @Override
    public WXMediaMessage createWechatMessage(boolean isCircle) throws IOException {
        String productName = StringUtils.defaultString(productData.getProduct().getShortName(), "");
        String inviteCode = (userManager.isLoggedIn()
                ? StringUtils.isEmpty((CharSequence) userManager.getUser().getShareCode())
                ? InviteCodeGenerator.generate(userManager.getSession().getUserId())
                : userManager.getUser().getShareCode()
                : "").toUpperCase();
        String message = StringUtils.isEmpty((CharSequence) inviteCode) ? ""
                : "使用我的邀请码 " + inviteCode + " 注册，即获 50 元受邀礼券哦～";

        String description = isCircle ? DensityUtils.formatString(getApplication(), R.string.share_deal_weixin_circle, inviteCode, productName)
                : DensityUtils.formatString(getApplication(), R.string.share_deal_weixin_content, message);
        String link = EnjoyLinkBuilder.productUrl(productData.getProductId()).newBuilder()
                .addQueryParameter("code", inviteCode)
                .addQueryParameter("client", "100006")
                .build()
                .toString();

        Uri imageUri;
        String picUrl = CollectionUtils.isEmpty(productData.getProduct().getProductImages()) ? null
                : productData.getProduct().getProductImages().get(0).getImageUrl();
        // No image or a null image URL gives a null thumbnail URI.
        imageUri = picUrl == null ? null : Uri.parse(picUrl);

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = link;

        WXMediaMessage message1 = new WXMediaMessage(webpageObject);
        // mediaObject is set to the same web-page object that was passed to the constructor.
        message1.mediaObject = webpageObject;
        message1.title = productName;
        message1.description = description;
        message1.thumbData = DensityUtils.loadThumbnail(this, imageLoader, imageUri);
        return message1;
    }

    /**
     * Logged-out users get the menu without the Sina item. PRODUCT_SHARE is sent when the sheet
     * opens; the channel event is sent only when a platform is picked.
     */
    private void showShareSheet() {
        int res = userManager.isLoggedIn() ? R.menu.menu_share_bottom_sheets : R.menu.menu_share_bottom_sheets_no_sina;

        new EnjoyBottomSheetDialog.Builder(this)
                .menu(res)
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case R.id.share_weibo:
                                shareManager.share(ProductDetailActivity.this, ShareManager.SharePlatform.WEIBO);
                                trackShareChannel("weibo");
                                break;
                            case R.id.share_wechat_friend:
                                shareManager.share(ProductDetailActivity.this, ShareManager.SharePlatform.WECHAT_SESSION);
                                trackShareChannel("wechat");
                                break;
                            case R.id.share_wechat_circle:
                                shareManager.share(ProductDetailActivity.this, ShareManager.SharePlatform.WECHAT_TIMELINE);
                                trackShareChannel("moment");
                                break;
                            case R.id.share_other:
                                shareManager.share(ProductDetailActivity.this, ShareManager.SharePlatform.SYSTEM);
                                trackShareChannel("system");
                                break;
                        }
                    }
                })
                .build()
                .show();

        analytics.event("PRODUCT_SHARE")
                .with(PropertyFactory.productId(productId))
                .send();
    }

    private void trackShareChannel(String channel) {
        analytics.event("PRODUCT_SHARE_BUTTON")
                .with(PropertyFactory.productId(this.productId))
                .put("channel", channel)
                .send();
    }

    /**
     * Rebuilds the help sheet each time. Express products show the contact-merchant item only when
     * the first restaurant has phone numbers; in-store products always show the booking item,
     * which also calls the first restaurant's numbers, so that list must not be empty. Online chat
     * and the service phone are always listed.
     */
    public void showServiceSheet() {
        EnjoyBottomSheetDialog.Builder builder = new EnjoyBottomSheetDialog.Builder(this);
        builder.clearItems();
        if (PriceFormatter.isExpress(productData.getProduct())) {
            //快递类型
            List<DealRestaurant> dealRestaurantList = productData.getProductInfo().getDealRestaurantList();
            if (!CollectionUtils.isEmpty(dealRestaurantList) && !CollectionUtils.isEmpty(dealRestaurantList.get(0).getPhoneNumbers())) {
                builder.addItem(R.id.id_booking_seat,
                        R.drawable.btn_phone_normal,
                        R.string.product_action_sheet_contact_business);
            }
        } else {
            //到店类型
            builder.addItem(
                    R.id.id_booking_seat,
                    R.drawable.btn_phone_normal,
                    R.string.product_action_sheet_booking_seat
            );
        }

        builder.addItem(
                R.id.id_server_online,
                R.drawable.btn_chat_normal,
                R.string.product_action_sheet_server_online
        );
        builder.addItem(
                R.id.id_server_phone,
                R.drawable.btn_phone_service_normal,
                R.string.product_action_sheet_service_phone
        );

        builder.listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case R.id.id_booking_seat:
                        phoneCaller.call(productData.getProductInfo().getDealRestaurantList().get(0).getPhoneNumbers());
                        trackServiceType("business_service_telephone");
                        break;
                    case R.id.id_server_online:
                        // Online chat asks for confirmation first; only "确定" starts preparing the
                        // service.
                        new android.support.v7.a.c_2.a_2(ProductDetailActivity.this)
                                .b("将为您接通 ENJOY 在线客服")
                                .b("取消", null)
                                .a("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        showOnlineServiceDialog();
                                    }
                                })
                                .c();
                        trackServiceType("enjoy_online_service");
                        break;
                    case R.id.id_server_phone:
                        // The service phone appears as a one-entry list; picking it dials and
                        // shows the service hours, and a device without a dialer only gets a
                        // toast.
                        new android.support.v7.a.c_2.a_2(ProductDetailActivity.this)
                                .a(new String[]{getResources().getString(R.string.service_phone_number)}, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            ActivityLauncher.dial(
                                                    ProductDetailActivity.this,
                                                    getResources().getString(R.string.service_phone_number)
                                            );
                                            toaster.show("周一至周日 09:00 至 21:00");
                                            analytics.event(
                                                    "DIAL_PHONE").put("type", "enjoy_service_telephone").send();
                                        } catch (ActivityNotFoundException e) {
                                            toaster.show(R.string.device_not_supported);
                                        }
                                    }
                                })
                                .b("取消", null)
                                .c();
                        // The service type is recorded when the item is chosen, before the user
                        // dials or cancels.
                        trackServiceType("enjoy_service_telephone");
                        break;
                }
            }
        });

        builder.build().show();
        analytics.event(
                "NEED_HELP").put("product_id", productId).send();

    }

    private void trackServiceType(String type) {
        analytics.event("CUSTOMER_SERVICE_TYPE").put("product_id", productId).put("type", type).send();
    }

    /**
     * The progress dialog is created once and reused; it stays up until onOnlineServicePrepared
     * dismisses it.
     */
    private void showOnlineServiceDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialogBuilder(this)
                    .setMessage("正在为您联系客服")
                    .build();
        }
        loadingDialog.show();
        onlineServiceManager.prepare();
    }

    @com.squareup.otto.Subscribe
    public void onSubProductSelected(SubProductSelectorRecyclerAdapter.ProductSelectedEvent event) {
        final SubProduct product = event.product;
        if (product != null) {
            analytics.event("SUBPRODUCT_BUTTON")
                    .with(PropertyFactory.productId(productId))
                    .put("subproduct_id", product.getProductId())
                    .put("subproduct_price", product.getPrice())
                    .send();
        }
        if (product != null
                && PriceFormatter.isAvailable(product)) {
            selectedSubProduct = event.product;
        } else {
            selectedSubProduct = null;
        }
    }

    @com.squareup.otto.Subscribe
    public void onLikeResult(LikeRequest.LikeResultEvent event) {
        // liked flips only after a successful request, which keeps the icons in step with the
        // server.
        if (event.success) {
            liked = !liked;
            updateLikeMenuIcon();
        }
    }

    @com.squareup.otto.Subscribe
    public void onOnlineServicePrepared(OnlineServicePreparedEvent event) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        Intent startChatIntent = new Intent(this, ChatActivity.class);
        startChatIntent.putExtra("from_product_detail", true);
        startChatIntent.putExtra("product_title", productData.getProduct().getShortName());

        if (!CollectionUtils.isEmpty(productData.getProduct().getProductImages())) {
            startChatIntent.putExtra("product_image_url", productData.getProduct().getProductImages().get(0).getImageUrl());
        }
        startChatIntent.putExtra("product_price", String.valueOf(
                        PriceFormatter.formatPrice(selectedSubProduct != null ? selectedSubProduct.getPrice() : PriceFormatter.getDefaultSubProduct(productData.getSubProductInfo()).getPrice()))
        );

        startChatIntent.putExtra("extra_product_id", productId);

        startActivity(startChatIntent);
    }

    @com.squareup.otto.Subscribe
    public void refreshDetailEvent(RefreshDetailEvent event) {
        timber.log.Timber.a("refresh detail data", new Object[0]);
        loadProductDetail();
    }

    @com.squareup.otto.Subscribe
    public void refreshSubProductEvent(RefreshSubProductEvent event) {
        timber.log.Timber.a("refresh sub product data", new Object[0]);
        if (hasSubProductPassInfos()) {
            productLoader.loadSubProducts(productId, productPassId, passIds);
        }
    }

    /**
     * True as soon as any SKU has a non-empty pass info list; false before data loads.
     */
    private boolean hasSubProductPassInfos() {
        boolean hasSubProductPassInfos = false;
        if (productData != null) {
            List<SubProduct> subProducts = productData.getSubProducts();
            if (subProducts != null) {
                for (SubProduct subProduct : subProducts) {
                    List<ProductPassInfo> passInfos = subProduct.getProductPassInfos();
                    if (passInfos != null && !passInfos.isEmpty()) {
                        hasSubProductPassInfos = true;
                        break;
                    }
                }
            }
        }
        return hasSubProductPassInfos;
    }

    @Override
    public void injectDependencies() {
        provideComponent().inject(this);
    }

    @Override
    public void onBackPressed() {
        // An open SKU selector is closed first, so back leaves the screen only when the selector
        // is hidden.
        if (subProductSelectorLayout.getVisibility() == View.VISIBLE) {
            subProductSelectorLayout.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }
}
