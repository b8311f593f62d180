/*
 * Shows a restaurant product's detail screen. Link binding fills product_id and sub_product_id,
 * the injected presenter loads the detail, and showProductDetail then builds one tab per sub
 * product and binds the header images, buy bar, countdown and tips. App bar scrolling feeds
 * applyScrollProgress, which fades the toolbar, tints its icons, shows or hides the share bubble
 * and colors the status bar. Toolbar actions and buy fragment callbacks read the current
 * productDetail and turn it into routed links, background tasks and analytics events. Actions that
 * need a login resume through onActivityResult, and like results arrive on the event bus only
 * while the activity is resumed.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.LongSparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.api.ApiRequest;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.base.error.ErrorReporter;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ProductShareSubscriber;
import com.garrorix.highgarden.core.share.ShareChannelListener;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.data.DailyMessageManager;
import com.garrorix.highgarden.data.api.model.SnapshootInfo;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.data.api.model.order.NormalOrder;
import com.garrorix.highgarden.data.api.model.order.OrderParams;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;
import com.garrorix.highgarden.data.api.model.product.restaurnt.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.restaurnt.MenuStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantProductStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ShareInfo;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SubProduct;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SubProductStorage;
import com.garrorix.highgarden.data.presenter.AddToCartSubscriber;
import com.garrorix.highgarden.data.presenter.FavDealTask;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.home.FloatingImageView;
import com.garrorix.highgarden.ui.product.detail.HeaderImagesAdapter;
import com.garrorix.highgarden.ui.product.restaurant.adapter.SubProductPagerAdapter;
import com.garrorix.highgarden.ui.product.restaurant.detail.RestaurantProductPresenter;
import com.garrorix.highgarden.ui.product.restaurant.fragment.BuyProductFragment;
import com.garrorix.highgarden.ui.search.list.AppBarStateListener;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.FixedRatioViewPager;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceIdObservables;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.garrorix.highgarden.video.VideoCacheManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

/**
 * One activity serves as tab listener, share callback, header image click listener, presenter view
 * and buy fragment callback, so every path below reads and writes the same fields.
 */
public class ProductDetailActivity extends BaseActivity implements
        TabLayout.OnTabSelectedListener,
        ShareManager.ShareCallback,
        HeaderImagesAdapter.OnImageClickListener,
        ProductDetailView<ProductDetailModel>,
        BuyProductFragment.EnjoyNowCallback {

    /**
     * Created during construction, so it posts to the main thread's looper; it carries deferred
     * header image binding, and onDestroy drops anything still queued.
     */
    private final Handler handler = new Handler();

    @Inject
    VideoCacheManager videoCacheManager;

    @Inject
    ErrorHandler.ErrorContext errorContext;

    @Inject
    Toaster toaster;

    @Inject
    ApiContext apiContext;

    @Inject
    DeviceIdProvider deviceIdProvider;

    @Inject
    DailyMessageManager dailyMessageManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.image_viewpager)
    FixedRatioViewPager imageViewViewPager;

    @BindView(R.id.pageIndicator)
    IconPageIndicator pageIndicator;

    @BindView(R.id.loading_progressbar)
    EnjoyProgressbar loadingBar;

    /**
     * Applied in showProductDetail as the pager's bottom margin, so sub product content is not
     * covered by the bottom bar.
     */
    @BindDimen(R.dimen.rest_product_detail_bottom_height)
    int bottomHeight;

    @BindView(R.id.network_error_layout)
    View networkLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * The bottom buy bar; it is shown or hidden as a group together with the loading bar and
     * network error layout.
     */
    @BindView(R.id.buy_bar)
    View mainContent;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.collapse_view)
    CollapsingToolbarLayout collapseView;

    @BindView(R.id.tab_shadow)
    View tabShadowView;

    @BindView(R.id.product_floating_view)
    FloatingImageView floatingImageView;

    @BindColor(R.color.color_primary)
    int baseColor;

    @BindColor(R.color.splash_background)
    int primaryColor;

    @BindColor(R.color.primary_dark)
    int primaryDarkColor;

    @BindColor(R.color.tab_normal_text_color)
    int normalTabColor;

    @BindView(R.id.not_compatible_view)
    TextView notCompatibleView;

    @BindView(R.id.count_down_view)
    CountDownView countDownView;

    /**
     * Filled from the link query by EnjoyLinkBinder before onBound runs; the detail is requested
     * only when this or subProductId is positive.
     */
    @EnjoyLinkQuery("product_id")
    long productId;

    @EnjoyLinkQuery("sub_product_id")
    long subProductId;

    @Inject
    SessionTracker analytics;

    @Inject
    ProductDetailActions productDetailActions;

    @BindView(R.id.new_user_coupon_tip)
    TextView newUserCouponTipView;

    @BindView(R.id.sub_product_share_msg_layout)
    View shareMessageLayout;

    @BindView(R.id.share_bubble_textview)
    TextView shareMessageTextView;

    @Inject
    IconBuilder iconBuilder;

    /**
     * Its sub product list is set in initTabs; the tabs created by setupWithViewPager follow its
     * count.
     */
    @Inject
    SubProductPagerAdapter productAdapter;
    HeaderImagesAdapter imageAdapter;
    private rx.Subscription cartSubscription;
    private BuyProductFragment buyFragment;
    /**
     * The model currently bound to the screen, replaced by showProductDetail and
     * onSubProductChanged; most actions dereference it, so they expect a detail to have loaded.
     */
    ProductDetailModel productDetail;
    private List<SubProduct> subProducts;

    @Inject
    RestaurantProductPresenter productPresenter;

    @Inject
    Dispatcher dispatcher;
    /**
     * Keyed by sub product id; showProductDetail and onLikeButton write it, and
     * onSubProductChanged reads it to rebind without a new request.
     */
    @Inject
    LongSparseArray<ProductDetailModel> productCache;

    @Inject
    EnjoyLinkRouter enjoyLinkRouter;

    @Inject
    UserSession userSession;

    @Inject
    Bus bus;

    @Inject
    CartService cartService;

    /**
     * The first toolbar menu item, captured in initViews after the menu is inflated;
     * tintToolbarIcons and updateLikeIcon dereference it.
     */
    private MenuItem likeMenuItem;
    /**
     * Local like state, taken from the loaded product and flipped when a like result arrives on
     * the bus.
     */
    private boolean favorite;
    /**
     * Last applied scroll progress, kept so updateLikeIcon can reapply the tint after swapping the
     * icon drawable.
     */
    private float scrollProgress;
    private int selectedPosition;
    /**
     * Set in onTabUnselected, which TabLayout calls for the old tab before onTabSelected for the
     * new one, so it holds the tab being left; it starts at 0.
     */
    private int previousPosition;
    @Inject
    ProductShareSubscriber shareHelper;

    /**
     * Built lazily by getProductDetailComponent and cleared in onDestroy.
     */
    private ProductDetailComponent diComponent;

    @Inject
    DeviceInfo deviceInfo;

    /**
     * Three quarters of the screen width in pixels; a 1080 px wide screen gives 810, and the app
     * bar offset is divided by it to get the scroll progress.
     */
    int collapseRange;

    /**
     * Once true it stays true; nothing in this class resets it, so the bubble never returns for
     * this activity instance.
     */
    private boolean shareMessageDismissed;
    private ProductShareMessage shareMessage;

    /**
     * Hands out the product detail component, building it on first use.
     */
    @Override
    public Object get() {
        return getProductDetailComponent();
    }

    /**
     * Views are bound and both presenters attached first, but view setup and the network request
     * wait for onBound, because the link query fields are only filled at that point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_product_detail);
        ButterKnife.bind(this);
        productPresenter.attachView(this);
        shareHelper.attachView(this);

        EnjoyLinkBinder.bind(this).setCallback(new EnjoyLinkBinder.BindCallback() {
            @Override
            public void onBound() {
                // Either id being positive is enough; product_id 0 with sub_product_id 0 is
                // reported as an error and the screen closes without loading.
                if (productId <= 0 && subProductId <= 0) {
                    ErrorReporter.report(new IllegalArgumentException(
                            "parameter error, product_id <= 0 && sub_product_id <= 0"));
                    finish();
                } else {
                    initViews();
                    requestProductDetail();
                }
            }
        }).start();
    }

    /**
     * Progress is the app bar offset over collapseRange, 0 when fully expanded. Toolbar background
     * and title use progress as alpha. scrollRatio is the distance from the midpoint doubled, so
     * icons cross-fade: progress 0.2 gives white icons at alpha 0.6, 0.5 gives alpha 0, and 0.9
     * gives black icons at alpha 0.8.
     */
    void applyScrollProgress(float progress) {
        scrollProgress = progress;
        toolbar.setBackgroundColor(com.github.ksoichiro.android.observablescrollview.ScrollUtils.getColorWithAlpha(progress, baseColor));
        int normalTitleColor = getResources().getColor(R.color.color_primary);
        toolbar.setTitleTextColor(com.github.ksoichiro.android.observablescrollview.ScrollUtils.getColorWithAlpha(progress, normalTitleColor));

        float scrollRatio = Math.abs(0.5f - progress) * 2;
        // The navigation icon is swapped below and above the midpoint so a light icon sits on the
        // image and a dark one on the solid toolbar.
        if (progress < 0.5) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
            tintToolbarIcons(com.github.ksoichiro.android.observablescrollview.ScrollUtils.getColorWithAlpha(scrollRatio, Color.WHITE));
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
            tintToolbarIcons(com.github.ksoichiro.android.observablescrollview.ScrollUtils.getColorWithAlpha(scrollRatio, Color.BLACK));
        }
        updateShareBubble(progress);
        updateStatusBarColor(progress);
    }

    /**
     * Both the text and its layout are hidden when there is no message, the user flag is off, or
     * the share text is empty; otherwise the text is set and both are shown.
     */
    private void updateShareMessage() {
        if (shareMessage == null || !shareMessage.userEnable() ||
                StringUtils.isEmpty(shareMessage.shareText())) {
            shareMessageTextView.setVisibility(View.GONE);
            shareMessageLayout.setVisibility(View.GONE);
            return;
        }
        shareMessageTextView.setText(shareMessage.shareText());
        shareMessageTextView.setVisibility(View.VISIBLE);
        shareMessageLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The bubble is visible only while the header is less than half collapsed, the message is
     * enabled and the user has not dismissed it; the text itself is not checked here.
     */
    private void updateShareBubble(float progress) {
        if (shareMessage != null && shareMessage.userEnable() && !shareMessageDismissed && progress < 0.5) {
            shareMessageLayout.setVisibility(View.VISIBLE);
        } else {
            shareMessageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Multiplies each icon by the given color; the like icon is skipped while favorite so the
     * liked drawable keeps its own colors.
     */
    private void tintToolbarIcons(int color) {
        Drawable likeIcon = likeMenuItem.getIcon();
        if (likeIcon != null && !favorite) {
            likeIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }

        // Index 1 is the share action from the menu inflated in initToolbar; index 0 is the like
        // item.
        Drawable shareIcon = toolbar.getMenu().getItem(1).getIcon();
        if (shareIcon != null) {
            shareIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }

        Drawable backIcon = toolbar.getNavigationIcon();
        if (backIcon != null) {
            backIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }


    /**
     * Status bar coloring needs API 21; below that the call does nothing.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void updateStatusBarColor(float progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int color;
            // At zero or negative progress the status bar is transparent, letting the header image
            // show through; otherwise it is the dark primary color with progress as alpha.
            if (progress <= 0f) {
                color = Color.TRANSPARENT;
            } else {
                color = com.github.ksoichiro.android.observablescrollview.ScrollUtils.getColorWithAlpha(progress, primaryDarkColor);
            }
            getWindow().setStatusBarColor(color);
        }
    }


    /**
     * The tab listener is registered before setupWithViewPager so tab changes from the pager also
     * reach this activity; the header pager keeps a 0.67 height-to-width ratio.
     */
    private void initViewPagers() {
        tabLayout.addOnTabSelectedListener(this);
        viewPager.setAdapter(productAdapter);
        tabLayout.setupWithViewPager(viewPager);

        imageAdapter = new HeaderImagesAdapter(this, true, this, videoCacheManager);
        imageViewViewPager.setAdapter(imageAdapter);
        pageIndicator.setViewPager(imageViewViewPager);
        imageViewViewPager.setRatio(0.67f);
    }

    /**
     * Tabs exist only after the adapter gets its list; each tab is tagged with its sub product's
     * trace meta, which assumes the adapter count equals the subProducts size.
     */
    private void initTabs() {
        productAdapter.setSubProducts(subProducts);
        for (int i = 0; i < productAdapter.getCount(); i++) {
            TabLayout.Tab tabItem = tabLayout.getTabAt(i);
            SubProduct subProduct = subProducts.get(i);
            tabItem.setTag(subProduct.traceMeta());
        }
    }

    /**
     * Shows the loading bar and asks the presenter, which answers through showProductDetail,
     * showLoading, showIncompatibleMessage or showMessage. Used on first bind, after a login with
     * request code 1, and when the error layout is tapped.
     */
    void requestProductDetail() {
        showProgress();
        productPresenter.loadDetail(productId, subProductId);
    }

    /**
     * Every menu click is reported as handled by returning true; only like and share have actions.
     */
    private void initToolbar() {
        toolbar.inflateMenu(R.menu.menu_rest_product_detail);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_like) {
                    toggleLike();
                } else if (item.getItemId() == R.id.action_share) {
                    shareProduct();
                }
                return true;
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setTitle(R.string.product_detail_shop_title);
    }

    /**
     * Builds a snapshot from the current detail: restaurant title and subtitle as name and
     * address, menus, prices, first image and the share message text and id, then passes it with
     * the share info to productDetailActions.
     */
    void shareProduct() {
        ShareInfo shareInfo = productDetail.basicProduct().shareInfo();

        String restaurantTitle = null;
        String subTitle = null;
        RestaurantStyleModel.Restaurant restaurant = getRestaurant();
        if (restaurant != null) {
            restaurantTitle = restaurant.title();
            subTitle = restaurant.subTitle();
        }

        BasicProduct product = productDetail.basicProduct();

        // The price and original price come from the storage entry that matches the current sub
        // product id. A product without images is shared without a thumbnail.
        SubProductStorage subProductStorage = SubProductStorages.getSubProductStorage(product.subProductId(), productDetail.storageArray());

        // Only the first image is used as the thumbnail.
        ProductImage productImage = CollectionUtils.isNullOrEmpty(product.productImages()) ? null : product.productImages().get(0);

        // Without a share message both the text and the share id stay null in the snapshot.
        String shareText = shareMessage != null ? shareMessage.snapshootText() : null;
        Long shareId = shareMessage != null ? shareMessage.shareId() : null;

        SnapshootInfo snapshootInfo = SnapshootInfo.builder()
                .type(1)
                .id(product.productId())
                .menus(getMenus())
                .shareId(shareId)
                .shareMessage(shareText)
                .price(subProductStorage.price())
                .originPrice(subProductStorage.originPrice())
                .restaurantName(restaurantTitle)
                .address(subTitle)
                .productImage(productImage == null ? null : productImage.imageUrl())
                .productName(product.spec())
                .shareUrl(shareInfo.enjoyUrl())
                .shortDescription(product.description())
                .showEntityName(product.showEntityName())
                .build();

        // Starting a share also dismisses the share bubble for good.
        onShareMessageClick();

        productDetailActions.share(shareInfo, snapshootInfo, createShareCallback(), this, shareMessage);
    }

    /**
     * The listener only forwards the chosen channel to analytics.
     */
    private ShareChannelListener createShareCallback() {
        return shareType -> trackShareChannel(shareType);
    }

    /**
     * Maps each share channel to its analytics label; any other value throws
     * IllegalStateException. The event is sent only when a detail is loaded.
     */
    private void trackShareChannel(ShareType shareType) {
        String type;
        switch (shareType) {
            case SNAPSHOOT:
                type = "snapshoot";
                break;
            case WEIBO:
                type = "weibo";
                break;
            case WECHAT_SESSION:
                type = "friend";
                break;
            case WECHAT_TIMELINE:
                type = "circle";
                break;
            case OTHERS:
                type = "other";
                break;
            default:
                throw new IllegalStateException("unknown share channel");
        }
        if (getProductDetail() != null) {
            analytics.newEvent("SHARE_BUTTON")
                    .putLong("sub_product_id", getProductDetail().basicProduct().subProductId())
                    .putString("type", type)
                    .send();
        }
    }

    /**
     * A position of -1 means the detail has no restaurant section; null is also returned when that
     * section is not a RestaurantStyleModel or lists no restaurants, otherwise the first
     * restaurant.
     */
    private RestaurantStyleModel.Restaurant getRestaurant() {
        int restaurantStylePosition = productDetail.restaurantStylePosition();
        if (restaurantStylePosition == -1) {
            return null;
        }

        RestaurantProductStyleModel styleModel = productDetail.styleModels().get(restaurantStylePosition);
        if (!(styleModel instanceof RestaurantStyleModel)) {
            return null;
        }
        List<RestaurantStyleModel.Restaurant> restaurants = ((RestaurantStyleModel) styleModel).restaurants();
        if (CollectionUtils.isNullOrEmpty(restaurants)) {
            return null;
        }
        return restaurants.get(0);

    }

    /**
     * Same lookup as getRestaurant for the menu section; the null results flow into the snapshot
     * builder as missing menus.
     */
    private List<MenuStyleModel.MenuItem> getMenus() {
        int menuPosition = productDetail.menuStylePosition();
        if (menuPosition == -1) {
            return null;
        }

        RestaurantProductStyleModel styleModel = productDetail.styleModels().get(menuPosition);
        if (!(styleModel instanceof MenuStyleModel)) {
            return null;
        }
        return ((MenuStyleModel) styleModel).menus();

    }

    /**
     * Without a login, opens the login screen with request code 1 so the detail reloads with the
     * user's like state. When logged in, it logs an event chosen by the state before the toggle
     * and dispatches a task asking for the opposite state; favorite itself is flipped only when
     * FavResult arrives in onLikeButton.
     */
    void toggleLike() {
        if (!userSession.isLoggedIn()) {
            // request code 1: reload the detail after login
            startActivityForResult(enjoyLinkRouter.resolveDefault("enjoyapp://oauth2/login"), 1);
        } else {
            if (favorite) {
                analytics.newEvent("PRODUCT_LIKE")
                        .putLong("sub_product_id", getProductDetail().basicProduct().subProductId())
                        .send();
            } else {
                analytics.newEvent("PRODUCT_UNLIKE")
                        .putLong("sub_product_id", getProductDetail().basicProduct().subProductId())
                        .send();
            }
            FavDealTask task = new FavDealTask(!favorite, productDetail.basicProduct().productId());
            // The task gets its dependencies from the app component before the dispatcher runs it.
            dispatcher.execute(getAppComponent().inject(task));
        }
    }


    /**
     * Loading bar visible; network error layout and buy bar hidden.
     */
    void showProgress() {
        ViewAnimUtils.showAndHideOthers(loadingBar, networkLayout, mainContent);
    }




    /**
     * Buy bar visible; error layout and loading bar hidden.
     */
    void hideLoading() {
        ViewAnimUtils.showAndHideOthers(mainContent, networkLayout, loadingBar);
    }


    /**
     * Injects this activity's fields through the product detail component.
     */
    @Override
    public void release() {
        getProductDetailComponent().inject(this);
    }

    /**
     * Built once with a module holding this activity and reused; after onDestroy clears it, a
     * later call builds a new one.
     */
    public ProductDetailComponent getProductDetailComponent() {
        if (diComponent == null) {
            diComponent = getActivityComponent()
                    .productComponentBuilder()
                    .module(new ProductDetailModule(this))
                    .build();
        }
        return diComponent;
    }

    /**
     * The share message is applied first, and productDetail is assigned before bindProduct because
     * bindProduct reads the field for the buy fragment. initTabs must run before the custom view
     * loop so the tabs exist.
     */
    public void showProductDetail(ProductDetailModel productDetail) {
        this.shareMessage = productDetail.shareMessage();
        updateShareMessage();

        this.productDetail = productDetail;
        final BasicProduct basicProduct = productDetail.basicProduct();
        this.subProducts = basicProduct.subProducts();
        this.favorite = basicProduct.favorite();

        productCache.put(basicProduct.subProductId(), productDetail);

        initTabs();

        bindProduct(basicProduct);

        // Each tab gets a custom text view with its sub product's spec; only index 0 is styled as
        // selected, matching the tab selected by default.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabItem = tabLayout.getTabAt(i);
            tabItem.setCustomView(R.layout.layout_tab_layout);

            TextView tabTextView = (TextView) tabItem.getCustomView();

            tabTextView.setText(basicProduct.subProducts().get(i).spec());
            if (i == 0) {
                applySelectedTabStyle(tabTextView);
            }
        }

        // With a single sub product the indicator is hidden, since there is nothing to switch to.
        if (tabLayout.getTabCount() == 1) {
            tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
        }

        // Runs once after layout: the tab layout height becomes its first child's measured height
        // plus 10 dp, and the listener removes itself so later layouts do not grow it again.
        final ViewTreeObserver observer = tabLayout.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
                layoutParams.height = (int) (tabLayout.getChildAt(0).getMeasuredHeight() +
                        AppUtils.dpToPx(getResources(), 10));
                tabLayout.setLayoutParams(layoutParams);

                observer.removeOnGlobalLayoutListener(this);
            }
        });

        // Leaves room for the bottom bar under the sub product pager.
        CoordinatorLayout.LayoutParams bottomLayoutParams = (CoordinatorLayout.LayoutParams) viewPager.getLayoutParams();
        bottomLayoutParams.bottomMargin = bottomHeight;

        viewPager.setLayoutParams(bottomLayoutParams);

        // The floating daily message is shown only after a detail has loaded.
        dailyMessageManager.showMessage(floatingImageView);

        hideLoading();

        // One PRODUCT view event is logged per successful load.
        analytics.newEvent("PRODUCT")
                .putLong("sub_product_id", basicProduct.subProductId())
                .send();
    }

    /**
     * Header binding is posted to the next main-thread message so it runs after the current layout
     * work; onDestroy removes a post that has not run yet.
     */
    private void postProductBinding(final BasicProduct basicProduct) {
        handler.post(() -> bindHeaderImages(basicProduct));
    }

    /**
     * The page indicator is shown only when there is more than one page; with one page it is
     * hidden, and with none the current item is not set.
     */
    private void bindHeaderImages(BasicProduct basicProduct) {
        imageAdapter.setData(basicProduct.productVideo(), basicProduct.productImages());
        int count = imageAdapter.getCount();
        pageIndicator.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        if (count > 0) {
            pageIndicator.setCurrentItem(0);
        }
        pageIndicator.notifyDataSetChanged();
        // Requests layout so the app bar is measured again with its new header content.
        appBarLayout.requestLayout();
    }

    /**
     * Selected tabs use 18 sp bold text in the primary color; unselected tabs use 14 sp normal
     * text in the tab color.
     */
    private void applySelectedTabStyle(TextView tabTextView) {
        tabTextView.setTextSize(18);
        tabTextView.setTextColor(primaryColor);
        tabTextView.setTypeface(null, Typeface.BOLD);
    }

    private void applyUnselectedTabStyle(TextView tabTextView) {
        tabTextView.setTextSize(14);
        tabTextView.setTextColor(normalTabColor);
        tabTextView.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Shows the network error layout and hides the loading bar, buy bar and floating image.
     */
    @Override
    public void showLoading() {
        ViewAnimUtils.showAndHideOthers(networkLayout, loadingBar, mainContent, floatingImageView);
    }

    /**
     * Replaces all other content with the message text.
     */
    @Override
    public void showIncompatibleMessage(String detailsMessage) {
        notCompatibleView.setText(detailsMessage);
        ViewAnimUtils.showAndHideOthers(notCompatibleView, networkLayout, loadingBar, mainContent);
    }

    /**
     * The clicked position is not used; the gallery opens at the header pager's current page.
     */
    @Override
    public void onItemClick(int position) {
        int currentItem = imageViewViewPager.getCurrentItem();
        productDetailActions.openGallery(currentItem,
                productDetail.basicProduct().productImages(),
                productDetail.basicProduct().productVideo());
    }

    /**
     * Logs a switch from the sub product at previousPosition to the selected one; before any tab
     * has been unselected, previousPosition is still 0.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getCustomView() instanceof TextView) {
            applySelectedTabStyle((TextView) tab.getCustomView());
        }

        selectedPosition = tab.getPosition();

        // record switch sub product analytics
        analytics.newEvent("SWITCH_SUB_PRODUCT")
                .putInt("pos", selectedPosition)
                .putLong("from", subProducts.get(previousPosition).subProductId())
                .putLong("to", subProducts.get(selectedPosition).subProductId())
                .send();
    }

    /**
     * Records the leaving tab so the following onTabSelected can report where the switch came
     * from.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        previousPosition = tab.getPosition();
        if (tab.getCustomView() instanceof TextView) {
            applyUnselectedTabStyle((TextView) tab.getCustomView());
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * The toolbar menu must be inflated before the like item is read. The scrim appears once the
     * collapsed height reaches the status bar height plus 56 dp.
     */
    void initViews() {
        initToolbar();
        initViewPagers();
        collapseView.setScrimVisibleHeightTrigger(AppUtils.getStatusBarHeight(this)
                + (int) AppUtils.dpToPx(getResources(), 56));
        likeMenuItem = toolbar.getMenu().getItem(0);
        buyFragment = (BuyProductFragment) getSupportFragmentManager().findFragmentById(R.id.buy_fragment);

        imageViewViewPager.clearAnimation();

        collapseRange = (int) (deviceInfo.getScreenSize().x * 3 * 1.0f / 4);
        // Shows the tab shadow only while the app bar is fully collapsed; scrolling either way
        // turns the offset into progress, so an offset of -405 with a range of 810 gives 0.5.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    tabShadowView.setVisibility(View.VISIBLE);
                } else {
                    tabShadowView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollingUp(int verticalOffset) {
                super.onScrollingUp(verticalOffset);
                applyScrollProgress(Math.abs(verticalOffset) * 1.0f / collapseRange);
            }

            @Override
            public void onScrollingDown(int verticalOffset) {
                super.onScrollingDown(verticalOffset);
                applyScrollProgress(Math.abs(verticalOffset) * 1.0f / collapseRange);
            }
        });

        // Loads the bubble background into the share message text view.
        iconBuilder.load(R.drawable.detail_share_bubble_bg).intoView(shareMessageTextView);
    }

    /**
     * Queued header bindings are dropped and both presenters detached; the stored cart
     * subscription is unsubscribed, and only the most recent one is held.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        productPresenter.detachView(false);
        shareHelper.detachView(false);
        this.diComponent = null;
        RxUtils.unsubscribe(cartSubscription);
    }

    @Override
    public void showMessage(String errorMsg) {
        toaster.show(errorMsg);
    }

    public ProductDetailModel getProductDetail() {
        return productDetail;
    }

    /**
     * Rebinds only when the updated id belongs to the currently selected tab; productDetail takes
     * whatever the cache holds for it, and binding happens only when that is non-null.
     */
    public void onSubProductChanged(long updatedSubProductId) {
        final int selected = tabLayout.getSelectedTabPosition();
        final long selectedSubProductId = subProducts.get(selected).subProductId();
        if (updatedSubProductId == selectedSubProductId) {
            productDetail = productCache.get(selectedSubProductId);
            if (productDetail != null) {
                bindProduct(productDetail.basicProduct());
            }
        }
    }

    /**
     * Order matters: favorite is set before updateLikeIcon reads it, and header images are posted
     * rather than bound directly.
     */
    private void bindProduct(BasicProduct basicProduct) {
        buyFragment.bindProduct(productDetail.basicProduct());
        favorite = basicProduct.favorite();
        updateCountDown(basicProduct);
        updateNewUserTip(basicProduct);
        postProductBinding(basicProduct);
        updateLikeIcon();
    }

    /**
     * The tip shows the description from the new user tip model, or is hidden when the product has
     * none.
     */
    private void updateNewUserTip(BasicProduct basicProduct) {
        if (basicProduct.newUserTipStyleModel() != null) {
            newUserCouponTipView.setVisibility(View.VISIBLE);
            newUserCouponTipView.setText(basicProduct.newUserTipStyleModel().getData().getDesc());
        } else {
            newUserCouponTipView.setVisibility(View.GONE);
        }
    }

    /**
     * Without a login, opens the login screen with request code 2 so buying continues in
     * onActivityResult once login succeeds.
     */
    @Override
    public void onBuy() {
        if (!userSession.isLoggedIn()) {
            // request code 2: continue buying after login
            startActivityForResult(enjoyLinkRouter.resolveDefault(LinkFactory.loginLink().toUrlString()), 2);
            return;
        }
        startEnjoyNow();
    }

    /**
     * The countdown is bound and shown only for flash products.
     */
    private void updateCountDown(BasicProduct product) {
        if (product.isFlash()) {
            countDownView.bindProduct(product);
            countDownView.setVisibility(View.VISIBLE);
        } else {
            countDownView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a one-item JSON array to the order link with the minimum order count, so a sub product
     * 12 with minimum 2 gives [{"sub_product_id":12,"count":2,"selected":true}]; the referrer
     * query marks the product detail screen as the source.
     */
    private void startEnjoyNow() {
        JsonObject item = new JsonObject();
        item.addProperty("sub_product_id", productDetail.basicProduct().subProductId());
        item.addProperty("count", productDetail.basicProduct().minCountPerOrder());
        item.addProperty("selected", true);
        JsonArray array = new JsonArray();
        array.add(item);

        startActivity(enjoyLinkRouter.resolveDefault(
                LinkFactory
                        .createOrderLink()
                        .setQueryJsonString(array.toString())
                        .addQueryParam("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER", "enjoyapp://product/detail")
                        .toUrlString()));
        analytics.newEvent("ENJOY_NOW")
                .putLong("sub_product_id", getProductDetail().basicProduct().subProductId())
                .send();
    }

    /**
     * The device id is fetched on the io scheduler and the cart task starts from that result, but
     * the analytics event and API request are sent right away without waiting for it. Each tap
     * replaces the stored subscription.
     */
    @Override
    public void onAddToCart() {
        cartSubscription = DeviceIdObservables.createDeviceIdObservable(deviceIdProvider)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(deviceId -> addToCart(deviceId),
                        RxUtils.errorAction());
        analytics.newEvent("ADD_TO_CART")
                .putLong("sub_product_id", getProductDetail().basicProduct().subProductId())
                .send();
        ApiRequest request = apiContext.newRequest("product_detail_add_cart")
                .put("sub_product_id", getProductDetail().basicProduct().subProductId());
        // user_id is added only when a user is logged in and the session has a user object.
        if (userSession.isLoggedIn() && userSession.getUser() != null) {
            request.put("user_id", userSession.getUser().getUserId());
        }
        request.send();
    }

    /**
     * Called on the io thread, as no observeOn is set; adds the product's minimum order count to
     * the cart.
     */
    private void addToCart(String deviceId) {
        dispatcher.execute(new AddToCartSubscriber(errorContext, bus, cartService,
                productDetail.basicProduct().subProductId(),
                productDetail.basicProduct().minCountPerOrder(), false, deviceId));
    }

    /**
     * Opens the cart list and logs which sub product the user came from.
     */
    @Override
    public void onShowCart() {
        startActivity(enjoyLinkRouter.resolveDefault(LinkFactory.cartListLink().toUrlString()));
        analytics.newEvent("CART_BUTTON")
                .putLong("sub_product_id", getProductDetail().basicProduct().subProductId())
                .send();
    }

    /**
     * Builds a payment request for one unit of the current sub product with amount 0 and order id
     * -1 and opens the payment link with it.
     */
    @Override
    public void onProvideCode() {
        JsonArray mjsonArray = new JsonArray();
        JsonObject productItem = new JsonObject();
        productItem.addProperty("sub_product_id", getProductDetail().basicProduct().subProductId());
        productItem.addProperty("count", 1);
        mjsonArray.add(productItem);

        NormalOrder normalOrder = NormalOrder.newBuilder()
                .meta(mjsonArray.toString())
                .amount(0)
                .build();
        OrderParams order = OrderParams.newBuilder()
                .orderId(-1)
                .normalOrder(normalOrder)
                .build();

        startActivity(enjoyLinkRouter.resolveDefault(LinkFactory.paymentLink().setOrderParams(order).toUrlString()));
    }

    /**
     * Failed shares are ignored; a successful one is reported with the product id, the share
     * message id when present, and the channel value.
     */
    @Override
    public void onShareResult(boolean success, ShareType method) {
        if (!success) {
            return;
        }
        Long shareId = shareMessage != null ? shareMessage.shareId() : null;
        shareHelper.share(this, productDetail.basicProduct().productId(), shareId, method.getValue());
    }

    /**
     * The bus is registered only between onResume and onPause, so like results posted while paused
     * do not reach onLikeButton.
     */
    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    /**
     * Flips favorite without reading the result, then stores an updated copy of the model in the
     * cache under the sub product id; the productDetail field keeps its previous model.
     */
    @Subscribe
    public void onLikeButton(FavDealTask.FavResult result) {
        favorite = !favorite;
        final BasicProduct basicProduct = productDetail.basicProduct();
        BasicProduct updatedProduct = BasicProduct.newBuilder(basicProduct)
                .favorite(favorite)
                .build();
        ProductDetailModel updatedModel = ProductDetailModel.newBuilder(productDetail)
                .basicProduct(updatedProduct)
                .build();
        productCache.put(basicProduct.subProductId(), updatedModel);
        updateLikeIcon();
    }

    /**
     * The liked icon keeps its own colors; the unliked icon is a fresh drawable, so the current
     * scroll tint is applied again.
     */
    private void updateLikeIcon() {
        if (favorite) {
            likeMenuItem.setIcon(R.drawable.product_detail_favourite_liked_24dp);
        } else {
            likeMenuItem.setIcon(R.drawable.rest_product_detail_favourite_white_24dp);
            applyScrollProgress(scrollProgress);
        }
    }

    /**
     * Results that are not RESULT_OK are ignored; code 1 reloads the detail after a login from
     * toggleLike and code 2 resumes buying after a login from onBuy.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                requestProductDetail();
                break;
            case 2:
                startEnjoyNow();
                break;
            default:
                break;
        }
    }

    /**
     * Tapping the bubble hides it only the first time; later calls do nothing.
     */
    @OnClick(R.id.sub_product_share_msg_layout)
    public void onShareMessageClick() {
        if (!shareMessageDismissed) {
            shareMessageLayout.setVisibility(View.GONE);
            shareMessageDismissed = true;
        }
    }

    /**
     * Tapping the error layout retries the detail request.
     */
    @OnClick(R.id.network_error_layout)
    public void onNetworkError() {
        requestProductDetail();
    }
}
