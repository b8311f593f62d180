/*
 * Shows one product's detail screen, opened through an enjoy link whose query fields (product id,
 * optional sub-product id, flash sub-product ids, link URL) are filled in before the screen starts
 * loading. onCreate binds the views and starts EnjoyLinkBinder, whose callback attaches the
 * presenter, builds the toolbar and list, and requests the detail; render, showError and
 * hideProgress then switch between the list, loading, error and network-retry views. Otto bus
 * events, received only between onResume and onPause, drive the like, share, refresh, cart and
 * sub-product selection handlers. The like state lives in the liked field, the in-list like view's
 * tag and the toolbar menu icon, which are kept in step by updateToolbarState, postLikeState and
 * invalidLikeButton. Buy, cart, order and payment actions open enjoy links; a login started from
 * buy, pass or like comes back through onActivityResult.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.network.http.JsonString;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.Property;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ProductShareSubscriber;
import com.garrorix.highgarden.core.share.ShareChannelListener;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.data.DailyMessageManager;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.data.api.model.order.NormalOrder;
import com.garrorix.highgarden.data.api.model.order.OrderParams;
import com.garrorix.highgarden.data.api.model.product.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.ProductDetail;
import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;
import com.garrorix.highgarden.data.api.model.product.ProductStyleModel;
import com.garrorix.highgarden.data.api.model.product.SubProduct;
import com.garrorix.highgarden.data.presenter.AddToCartSubscriber;
import com.garrorix.highgarden.data.presenter.FavDealTask;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.cart.CartStateStore;
import com.garrorix.highgarden.ui.home.FloatingImageView;
import com.garrorix.highgarden.ui.product.detail.flags.BooleanFlag;
import com.garrorix.highgarden.ui.product.detail.flags.DividerMarker;
import com.garrorix.highgarden.ui.product.detail.flags.ShowcaseMarker;
import com.garrorix.highgarden.ui.product.detail.flags.SpacerMarker;
import com.garrorix.highgarden.ui.product.detail.flags.ToggleFlag;
import com.garrorix.highgarden.ui.restaurant.UserPassCache;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceIdObservables;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the listener for the toolbar menu, the share manager, the buy fragment, the header image
 * scroll and the presenter's view interface, so each of them calls back into this one activity.
 */
public class ProductDetailActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener,
    ShareManager.ShareCallback,
    BuyProductFragment.EnjoyNowCallback,
    HeaderImagesView.ScrollListener,
    ProductDetailView<ProductDetail> {

  /**
   * Both request codes open the same login link; the code only tells onActivityResult whether to
   * continue a buy or pass flow or to reload after a like.
   */
  private static final int REQUEST_CODE_PRODUCT_PASS = 1;
  private static final int REQUEST_CODE_LIKE = 2;

  /**
   * None of these fields is set by a constructor; release() fills them by calling
   * getComponent().inject(this).
   */
  @Inject ProductDetailPresenter presenter;
  @Inject Bus bus;
  @Inject DailyMessageManager dailyMessageManager;
  @Inject CacheProvider cacheProvider;
  @Inject CartStateStore cartStateStore;
  @Inject ShareManager shareManager;
  @Inject ProductShareSubscriber shareSubscriber;
  @Inject CartService cartService;
  @Inject SessionTracker sessionTracker;
  @Inject Toaster toaster;
  @Inject Dispatcher dispatcher;
  @Inject DeviceIdProvider deviceIdProvider;
  @Inject IconBuilder iconBuilder;
  @Inject com.google.gson.Gson gson;
  @Inject DeviceInfo deviceInfo;
  @Inject UserSession userSession;
  @Inject Titan titan;
  @Inject ApiContext apiContext;
  @Inject CityManager cityManager;
  @Inject ProductDetailCallback productDetailCallback;
  @Inject ErrorContext errorContext;

  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  /**
   * Required query value; loadProduct, toggleLike, showProductPass and onShareResult all send this
   * id.
   */
  @EnjoyLinkQuery(value = "id")
  long productId;

  /**
   * Stays -1 when the link has no such query. It is replaced by the first flash id in
   * onEnjoyLinkBound and by the user's choice in onSubProductSelected, and each later loadProduct
   * sends the new value.
   */
  @EnjoyLinkQuery(value = "sub-product-id", optional = true)
  long subProductId = -1;

  /**
   * Full link that opened this screen, exposed through getEnjoyLinkUrl.
   */
  @EnjoyLinkQuery(value = "com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK")
  String enjoyLinkUrl;

  @EnjoyLinkQuery(value = "from", optional = true)
  String from;

  @BindView(R.id.shadow) View shadowView;
  @BindView(R.id.shareMessageTextView) TextView shareMessageTextView;
  @BindView(R.id.container_product_select) View containerProductSelect;
  @BindView(R.id.divider_view) View dividerView;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.share_message_layout) View shareMessageLayout;
  @BindView(R.id.text_product_select_view) TextView textProductSelectView;
  @BindView(R.id.text_product_switch_view) TextView textProductSwitchView;
  @BindView(R.id.not_compatible) TextView notCompatibleView;
  @BindView(R.id.subProductSelectorLayout) SubProductSelectorLayout subProductSelectorLayout;
  @BindView(R.id.loading_bar) EnjoyProgressbar loadingBar;
  @BindView(R.id.network_layout) View networkLayout;
  @BindView(R.id.container_bottom_view) ProductDetailBottomContainer containerBottomView;
  @BindView(R.id.floating_image_view) FloatingImageView floatingImageView;
  @BindColor(R.color.color_primary) int baseColor;
  @BindColor(R.color.color_primary_dark) int primaryDarkColor;
  @BindDimen(R.dimen.product_detail_bottom_height) int buyHeight;
  @BindDimen(R.dimen.product_detail_sub_product_height) int selectorHeight;

  /**
   * Null until the first render; the analytics code in the buy, cart, like and share handlers
   * reads it without a null check.
   */
  private BasicProduct basicProduct;
  /**
   * Chosen by ProductHelper in each render; onBuyClicked and onAdd2Cart do nothing while it is
   * null.
   */
  SubProduct selectedSubProduct;
  private ProductDetailAdapter adapter;
  private ProductDetailComponent component;
  private LinearLayoutManager layoutManager;
  private ProductShareMessage shareMessage;
  private List<ProductStyleModel> styleModels;
  private rx.Subscription likeSubscription;
  private BuyProductFragment buyFragment;
  /**
   * Set only in dismissShareMessage and never reset here, so once the banner is closed it stays
   * hidden for the life of the activity.
   */
  private boolean shareMessageDismissed;
  private ProductEntityAdapterFactory adapterDecor;
  /**
   * First TextView child of the toolbar, looked up once in setupToolbar; it may be null, and
   * updateLikePosition then falls back to half the toolbar height.
   */
  private View toolbarTitleView;
  private ImageView likeImageView;
  /**
   * Current like state. It is copied to and from the in-list like view's tag whenever the like
   * control moves between the list and the toolbar.
   */
  private boolean liked;
  private View couponLayout;

  @Inject EnjoyLinkRouter enjoyLinkRouter;

  /**
   * True until the first showProductContent. While true, showContent also hides the list and the
   * bottom bar; later reloads keep the old content visible under the loading bar.
   */
  private boolean firstLoad = true;
  /**
   * Reused buffers for getLocationOnScreen, where index 1 is the y position. shareLocation holds
   * the toolbar title position, which serves as the threshold in updateToolbarState.
   */
  private int[] shareLocation = new int[2];
  private int[] likeLocation = new int[2];
  /**
   * True while the like control is shown as a toolbar menu item instead of the in-list image, so
   * updateToolbarState acts only when the control crosses the threshold.
   */
  private boolean toolbarShowingLike = false;

  @Override
  public Object get() {
    // Returns the same lazily built component on every call.
    return getComponent();
  }

  @JsonString
  @EnjoyLinkQuery(value = "flash-subproduct-ids", optional = true)
  long[] filterIds = new long[0];

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // From Lollipop on, content is drawn under a transparent status bar; setupToolbar adds the
    // status bar height to the toolbar and banner margins to make up for it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }
    setContentView(R.layout.activity_product_detail);
    // Views must be bound before the binder callback, because onEnjoyLinkBound goes straight on to
    // initViews and the loading views.
    ButterKnife.bind(this);
    EnjoyLinkBinder.bind(this)
        .setCallback(this::onEnjoyLinkBound)
        .start();
    // Hands the list to the bottom bar container, which is given the same RecyclerView the detail
    // rows use.
    containerBottomView.setRecyclerView(recyclerView);
  }

  // Runs once the enjoy link query fields are injected
  private void onEnjoyLinkBound() {
    // Flash links take precedence over any sub-product-id query; for example, filterIds {31, 40}
    // makes 31 the sub-product to load.
    if (filterIds != null && filterIds.length > 0) {
      subProductId = filterIds[0];
    }
    // Attached before loadProduct so the presenter has a view when the detail request finishes.
    presenter.attachView(this);
    shareSubscriber.attachView(this);
    initViews();
    // showContent runs before loadProduct, so on the first load only the loading bar is shown
    // while the request is in flight.
    showContent();
    loadProduct();
    shareManager.setActivity(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Registration covers only the resumed state; bus events posted while this screen is paused or
    // stopped are not delivered here.
    bus.register(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView(false);
    shareSubscriber.detachView(false);
    shareManager.reset();
    // Stops a device id lookup started by onAdd2Cart if it is still pending, so addToCart does not
    // run after destroy.
    RxUtils.unsubscribe(likeSubscription);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void applyStatusBarAlpha(float alpha) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

      // Zero or negative alpha gives a fully transparent bar; otherwise the dark primary color is
      // given that alpha, for example 0.5 for a half-opaque bar.
      int dst = alpha <= 0 ? Color.TRANSPARENT : com.github.ksoichiro.android.observablescrollview.ScrollUtils.getColorWithAlpha(alpha, primaryDarkColor);
      getWindow().setStatusBarColor(dst);
    }
  }

  final void loadProduct() {
    // The sub-product id is -1 when none was chosen, which leaves the choice to the presenter.
    presenter.loadProductDetail(productId, subProductId);
  }

  public ProductDetailComponent getComponent() {
    // Built on first use from the activity component with a module holding this activity, then
    // cached in the field.
    if (component == null) {
      component =
          getActivityComponent().productDetailComponentBuilder()
              .setModule(new ProductDetailModule(this)).build();
    }
    return component;
  }

  final void initViews() {
    setupToolbar();
    setupRecyclerView();
    // The buy fragment comes from the layout and is looked up once; render, hideLoading and
    // showProductContent dereference it without a null check.
    if (buyFragment == null) {
      buyFragment = (BuyProductFragment) getSupportFragmentManager()
          .findFragmentById(R.id.container_buy_fragment);
    }
    // Loads the drawable into the right side of the switch label; the bubble background goes onto
    // the share banner text.
    iconBuilder.load(R.drawable.ic_arrow_up).intoTextViewRight(textProductSwitchView);
    iconBuilder.load(R.drawable.detail_share_bubble_bg).intoView(shareMessageTextView);
  }

  private void setupRecyclerView() {
    layoutManager = new LinearLayoutManager(this);
    ensureAdapter();
    // The decoration gets the same adapter instance that is set on the list and swapped back in by
    // render.
    recyclerView.addItemDecoration(new ProductDetailDecoration(getResources(), adapter));
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(layoutManager);

    // Lets the header image row report scroll progress to onHeaderScroll, which drives the toolbar
    // fade and the like handoff.
    adapter.setImageListener(this);
    recyclerView.setAdapter(adapter);
  }

  private void setupToolbar() {
    // The toolbar, its title and its shadow start fully transparent; onHeaderScroll fades them in
    // as the header scrolls away.
    shadowView.setAlpha(0);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
    toolbar.inflateMenu(R.menu.menu_product);
    toolbar.setOnMenuItemClickListener(this);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
    toolbar.setTitleTextColor(Color.TRANSPARENT);
    toolbar.setBackgroundColor(Color.TRANSPARENT);
    // Menu group 0 stays hidden until updateToolbarState moves the like control into the toolbar.
    toolbar.getMenu().setGroupVisible(0, false);
    toolbarTitleView = findToolbarTitle();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ViewGroup toolbarParent = (ViewGroup) toolbar.getParent();
      FrameLayout.LayoutParams toolbarParams = (FrameLayout.LayoutParams) toolbarParent.getLayoutParams();
      // Both the toolbar's parent and the share banner are pushed down by the status bar height,
      // because the window is laid out fullscreen under it.
      toolbarParams.topMargin += AppUtils.getStatusBarHeight(this);
      toolbarParent.setLayoutParams(toolbarParams);

      FrameLayout.LayoutParams messageParams = (FrameLayout.LayoutParams) shareMessageLayout.getLayoutParams();
      messageParams.topMargin += AppUtils.getStatusBarHeight(this);
      shareMessageLayout.setLayoutParams(messageParams);
    }
  }

  /**
   * Compares the in-list like icon's screen y with the title's y. While the icon is below the
   * title and the header is not fully scrolled, the in-list icon is used; otherwise the toolbar
   * item is. For example, like y 400 and title y 80 with progress 0.3 keep the in-list icon, while
   * like y 60 moves it to the toolbar.
   */
  private void updateToolbarState(float progress, int position, int titleTop) {
    if (likeImageView != null) {
      if (position > titleTop && progress != 1) {
        if (toolbarShowingLike) {
          // Copies the field into the tag so the in-list icon shows any toggle made from the
          // toolbar item.
          likeImageView.setTag(liked);
          likeImageView.setImageResource(getLikeIconRes());
          toolbar.getMenu().setGroupVisible(0, false);
          likeImageView.setVisibility(View.VISIBLE);
          setShareMessageVisible(true);
          toolbarShowingLike = false;
        }
      } else if (!toolbarShowingLike) {
        // Reads the state back from the tag before showing the toolbar item; this cast expects a
        // Boolean tag.
        liked = (boolean) likeImageView.getTag();
        toolbar.getMenu().findItem(R.id.action_like)
            .setIcon(getLikeIconRes());
        toolbar.getMenu().setGroupVisible(0, true);
        likeImageView.setVisibility(View.INVISIBLE);
        setShareMessageVisible(false);
        toolbarShowingLike = true;
      }
    }
  }

  /**
   * Searches only the list's currently attached rows, so the result can be null until the coupon
   * row is bound; later calls try again.
   */
  private void ensureCouponLayout() {
    if (couponLayout == null) {
      couponLayout = ButterKnife.findById(recyclerView, R.id.layout_share_get_coupon);
    }
  }

  /**
   * Shows one of the in-list coupon row (visible is true) and the top banner (visible is false),
   * and hides both when there is no share message, the user is not enabled or the banner was
   * dismissed. Nothing changes while the coupon row cannot be found.
   */
  private void setShareMessageVisible(boolean visible) {
    ensureCouponLayout();
    if (couponLayout != null) {
      if (shareMessage != null && shareMessage.userEnable()
          && !shareMessageDismissed) {
        couponLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        shareMessageLayout.setVisibility(!visible ? View.VISIBLE : View.GONE);
      } else {
        couponLayout.setVisibility(View.GONE);
        shareMessageLayout.setVisibility(View.GONE);
      }
    }
  }

  final void showShareMessage() {
    setShareMessageVisible(true);
    // The bubble text appears only when the message has non-empty share text; otherwise the text
    // view is removed.
    if (shareMessage != null && !StringUtils.isEmpty(shareMessage.shareText())) {
      shareMessageTextView.setVisibility(View.VISIBLE);
      shareMessageTextView.setText(shareMessage.shareText());
    } else {
      shareMessageTextView.setVisibility(View.GONE);
    }
  }

  ProductShareMessage getShareMessage() {
    return shareMessage;
  }

  /**
   * Fills likeLocation and shareLocation for onHeaderScroll; when the like view is not yet bound,
   * both arrays keep their last values.
   */
  private void updateLikePosition() {
    ensureLikeView();
    if (likeImageView != null) {
      likeImageView.getLocationOnScreen(likeLocation);
      if (toolbarTitleView != null) {
        toolbarTitleView.getLocationOnScreen(shareLocation);
      } else {
        // With no title view, half the toolbar's measured height serves as the threshold y.
        shareLocation[1] = toolbar.getMeasuredHeight() / 2;
      }
    }
  }

  private void ensureLikeView() {
    if (likeImageView == null) {
      likeImageView = ButterKnife.findById(recyclerView, R.id.image_like_view);
    }
  }

  private int getLikeIconRes() {
    // Picks the liked or unliked drawable for both the in-list image and the toolbar menu item.
    return liked ? R.drawable.product_detail_favourite_liked_24dp
        : R.drawable.product_detail_favourite_like_24dp;
  }

  private View findToolbarTitle() {
    // Returns the first TextView child, or null when the toolbar has none at the time of the call.
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof TextView) {
        return toolbar.getChildAt(i);
      }
    }
    return null;
  }

  private void ensureAdapter() {
    // Keeps one factory and one adapter across reloads; the adapter receives the component field
    // as it stands at this point.
    if (adapterDecor == null) {
      adapterDecor = new ProductEntityAdapterFactory();
    }
    if (adapter == null) {
      adapter = new ProductDetailAdapter(adapterDecor, component);
    }
  }

  @OnClick
  public void onItemClick() {
    subProductSelectorLayout.show();
  }

  /**
   * Uses progress as the alpha for the shadow, toolbar background, title color and status bar; for
   * example, 0.5 gives a half-opaque toolbar. It then re-reads the like and title positions and
   * decides which like control to show.
   */
  @Override
  public void onHeaderScroll(float progress, float alpha, View sender) {
    // update components
    shadowView.setAlpha(progress);
    toolbar.setBackgroundColor(com.github.ksoichiro.android.observablescrollview.ScrollUtils.getColorWithAlpha(progress, baseColor));
    toolbar.setTitleTextColor(
        com.github.ksoichiro.android.observablescrollview.ScrollUtils.getColorWithAlpha(progress, getResources().getColor(R.color.color_primary)));
    applyStatusBarAlpha(progress);

    // update like and share
    updateLikePosition();
    updateToolbarState(progress, likeLocation[1], shareLocation[1]);
  }

  @Override
  public void release() {
    // Injects all @Inject fields from the lazily built component.
    getComponent().inject(this);
  }

  public void render(ProductDetail productDetail) {
    // Caches the share message, product and style models for the handlers and getters used after
    // rendering.
    shareMessage = productDetail.productShareMessage();
    basicProduct = productDetail.basicProduct();
    styleModels = productDetail.productStyleModels();

    buyFragment.bindDetail(productDetail);

    int buyHeight = this.buyHeight;
    selectedSubProduct = ProductHelper.findSubProduct(basicProduct);
    // The selector row appears only for more than one sub-product, and its height is added to the
    // list's bottom padding; for example, a buy bar of 150 px plus a selector of 120 px gives 270
    // px of padding.
    if (basicProduct.subProducts().size() > 1) {
      ViewAnimUtils.showAll(dividerView,
          containerProductSelect); // sub product just more than one show two according views
      if (selectedSubProduct != null) {
        textProductSelectView.setText(
            getString(R.string.sub_product_selected_text, selectedSubProduct.spec()));
        textProductSwitchView.setText(getString(R.string.sub_product_switch_text,
            StringUtils.defaultIfEmpty(basicProduct.specName(), "商品")));
      }
      subProductSelectorLayout.setSubProducts(selectedSubProduct, basicProduct.subProducts());
      buyHeight += selectorHeight;
    } else {
      ViewAnimUtils.hideAll(dividerView, containerProductSelect);
    }
    recyclerView.setPadding(0, 0, 0, buyHeight);
    // The adapter is updated only when style models are present; otherwise it keeps its previous
    // rows.
    if (!CollectionUtils.isNullOrEmpty(styleModels)) {
      adapter.updateDetail(productDetail);
    }
    // Swaps the adapter with itself, which removes and recycles the current row views so every row
    // is bound again.
    recyclerView.swapAdapter(adapter, true);
    toolbar.setTitle(
        ProductHelper.isExpress(basicProduct.productType())
            ? R.string.product_detail_express_title
            : R.string.product_detail_shop_title);
    showProductContent(); // explicitly show the product content
    dailyMessageManager.showMessage(floatingImageView);
    // Runs showShareMessage 200 ms later on the main thread; the coupon row it needs is found only
    // once the list has bound it.
    new Handler().postDelayed(this::showShareMessage, 200L);
  }

  @Override
  public void showMessage(String message) {
    toaster.show(message);
  }

  /**
   * Shows the loading bar; on the first load it also hides the list and the bottom bar, while on
   * later loads it hides only the error views.
   */
  final void showContent() {
    hideLoading();
    if (firstLoad) {
      ViewAnimUtils.showAndHideOthers(loadingBar, recyclerView, networkLayout, containerBottomView,
          notCompatibleView);
    } else {
      ViewAnimUtils.showAndHideOthers(loadingBar, networkLayout,
          notCompatibleView);
    }
  }

  @Override
  public void hideProgress() {
    hideLoading();
    ViewAnimUtils.showAndHideOthers(networkLayout, recyclerView, loadingBar, notCompatibleView,
        containerBottomView, floatingImageView);
  }

  @Override
  public void showError(String err) {
    hideLoading();
    notCompatibleView.setText(err);
    recyclerView.scrollToPosition(0);
    iconBuilder.load(R.drawable.ic_not_compatible_module).intoTextViewTop(notCompatibleView);
    ViewAnimUtils
        .showAndHideOthers(notCompatibleView, loadingBar, recyclerView, networkLayout,
            containerBottomView);
  }

  private void hideLoading() {
    // Only hides the buy fragment's floating cart button, when it exists; the other loading views
    // are handled by the callers.
    if (buyFragment.floatingCartButton != null) {
      buyFragment.floatingCartButton.setVisibility(View.GONE);
    }
  }

  @OnClick
  public void onNetworkError() {
    // Scrolls to the top before showing the loading state and requesting the same product again.
    recyclerView.scrollToPosition(0);
    showContent();
    loadProduct();
  }

  @OnClick
  public void onShareMessageClick() {
    dismissShareMessage();
  }

  @Subscribe
  public void onShareMessageClick(DividerMarker event) {
    dismissShareMessage();
  }

  private void showProductContent() {
    // Brings back the bottom bar and cart button hidden during loading; the first call also clears
    // firstLoad, so later showContent calls keep the list visible.
    containerBottomView.setVisibility(View.VISIBLE);
    if (buyFragment.floatingCartButton != null) {
      buyFragment.floatingCartButton.setVisibility(View.VISIBLE);
    }

    if (firstLoad) {
      ViewAnimUtils.showAndHideOthers(recyclerView, networkLayout, loadingBar, notCompatibleView);
      firstLoad = false;
    } else {
      ViewAnimUtils.hideAll(networkLayout, loadingBar, notCompatibleView);
      ViewAnimUtils.showAll(recyclerView);
    }
  }

  public BasicProduct getBasicProduct() {
    return basicProduct;
  }

  public List<ProductStyleModel> getStyleModels() {
    return styleModels;
  }

  public SubProduct getSelectedSubProduct() {
    return selectedSubProduct;
  }

  @Override
  public void onBuyClicked() {
    if (selectedSubProduct != null) {
      if (!userSession.isLoggedIn()) {
        startActivityForResult(enjoyLinkRouter.resolveDefault(LinkFactory.loginLink().toUrlString()),
            REQUEST_CODE_PRODUCT_PASS);
      } else {
        startEnjoyNowOrder();
      }
      subProductSelectorLayout.hide();
    }
  }

  /**
   * Tracks the event, then opens the create-order link with a one-item JSON array. For sub-product
   * 31 and a minimum of 2 per order, the query is
   * [{"sub_product_id":31,"count":2,"selected":true}], with this screen as referrer.
   */
  private void startEnjoyNowOrder() {
    Property productId = PropertyFactory.productId(basicProduct.productId());
    Property subProductId = PropertyFactory.subProductId(selectedSubProduct.subProductId());
    Property rate = PropertyFactory
        .builderFor("user_score")
        .ofFloat(basicProduct.rate());

    sessionTracker.newEvent("ENJOY_NOW")
        .addProperty(productId)
        .addProperty(subProductId)
        .addProperty(rate)
        .track();

    // product list json
    com.google.gson.JsonObject productJson = new com.google.gson.JsonObject();
    productJson.addProperty("sub_product_id", Long.valueOf(selectedSubProduct.subProductId()));
    productJson.addProperty("count", Integer.valueOf(getBasicProduct().minCountPerOrder()));
    productJson.addProperty("selected", Boolean.valueOf(true));
    com.google.gson.JsonArray subProductArray = new com.google.gson.JsonArray();
    subProductArray.add(productJson);

    startActivity(
        enjoyLinkRouter.resolveDefault(LinkFactory.createOrderLink().setQueryJsonString(subProductArray.toString())
            .addQueryParam("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER", "enjoyapp://product/detail")
            .toUrlString()));
  }

  @Override
  public void onAdd2Cart() {
    if (selectedSubProduct == null) {
      return;
    }
    Property productId = PropertyFactory.productId(basicProduct.productId());
    Property subProductId = PropertyFactory.subProductId(selectedSubProduct.subProductId());
    Property rate = PropertyFactory
        .builderFor("user_score")
        .ofFloat(basicProduct.rate());

    sessionTracker.newEvent("ADD_TO_CART_BUTTON")
        .addProperty(productId)
        .addProperty(subProductId)
        .addProperty(rate)
        .track();

    // The subscription is stored so onDestroy can end it.
    likeSubscription =
        DeviceIdObservables.createDeviceIdObservable(deviceIdProvider)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(this::addToCart, RxUtils.errorAction());

    ApiContext.Event event = apiContext
        .event("product_detail_add_cart")
        .put("sub_product_id", selectedSubProduct.subProductId());
    // The user id is added only when the session is logged in and has a user object.
    if (userSession.isLoggedIn() && userSession.getUser() != null) {
      event.put("user_id", userSession.getUser().getUserId());
    }
    event.track();
  }

  /**
   * Runs on the thread that emitted the device id and reads selectedSubProduct at that moment; the
   * count is the product's minimum per order. Success comes back as a CartAddedEvent on the bus.
   */
  private void addToCart(String deviceId) {
    dispatcher.execute(new AddToCartSubscriber(errorContext, bus, cartService,
        selectedSubProduct.subProductId(), getBasicProduct().minCountPerOrder(), false, deviceId));
  }

  @Override
  public void showCart() {
    // Opens the cart link with an event-name property and a source extra that marks this screen.
    startActivity(
        enjoyLinkRouter.resolve(
            LinkFactory.cartListLink().toUrlString()
            , EnjoyLinkParams
                .builder()
                .addProperty(PropertyFactory.eventName("PRODUCT_CART_BUTTON"))
                .build()
        )
            .putExtra("from", "商品详情")
    );
  }

  @Override
  public void showProductPass() {
    if (!userSession.isLoggedIn()) {
      startActivityForResult(enjoyLinkRouter.resolveDefault(LinkFactory.loginLink().toUrlString()),
          REQUEST_CODE_PRODUCT_PASS);
    } else {
      ProductPassDialogFragment dialogFragment =
          ProductPassDialogFragment.newInstance(
              selectedSubProduct.productPasses().get(0),
              productId,
              selectedSubProduct.subProductId());
      getComponent().inject(dialogFragment);
      dialogFragment.show(getFragmentManager(), "product_pass_dialog");
    }
  }

  @Override
  public void showProvideCode() {
    com.google.gson.JsonArray subProductArray = new com.google.gson.JsonArray();
    com.google.gson.JsonObject singleProduct = new com.google.gson.JsonObject();
    singleProduct.addProperty("sub_product_id", Long.valueOf(selectedSubProduct.subProductId()));
    singleProduct.addProperty("count", Integer.valueOf(1));
    subProductArray.add(singleProduct);

    NormalOrder normalOrder = NormalOrder.newBuilder()
        .meta(subProductArray.toString())
        .amount(0).build();
    OrderParams orderParams = OrderParams.newBuilder()
        .orderId(-1L)
        .normalOrder(normalOrder)
        .build();

    startActivity(enjoyLinkRouter.resolveDefault(LinkFactory.paymentLink().setOrderParams(orderParams).toUrlString()));
  }

  @Override
  public void onShareResult(boolean succeed, ShareType shareType) {
    if (succeed) {
      Long shareId = shareMessage == null ? null : Long.valueOf(shareMessage.shareId());
      shareSubscriber.share(this, productId, shareId, shareType.getValue());
    }
  }

  @Subscribe
  public void onAddToCartSuccess(AddToCartSubscriber.CartAddedEvent event) {
    // Records that the cart now holds something.
    cartStateStore.setHasProduct(true);
  }

  @Subscribe
  public void onSubProductSelected(SubProductSelectorAdapter.SubProductSelectedEvent event) {
    if (subProductSelectorLayout.isShown()) {
      subProductSelectorLayout.hide();
    }

    if (selectedSubProduct.subProductId() != event.subProductId) {
      subProductId = event.subProductId;
      showContent();
      loadProduct();
    }
  }

  @Subscribe
  public void onRefreshProductEvent(SpacerMarker event) {
    recyclerView.scrollToPosition(0);
    showContent();
    loadProduct();
  }

  @Subscribe
  public void onProductLikeEvent(ToggleFlag event) {
    liked = event.enabled;
    toggleLike();
  }

  /**
   * Always returns true, so the menu click counts as handled even when it leads to login. A
   * logged-out user's like is not sent; after login onActivityResult reloads the product.
   */
  private boolean toggleLike() {
    if (!userSession.isLoggedIn()) {
      startActivityForResult(enjoyLinkRouter.resolveDefault(LinkFactory.loginLink().toUrlString()), REQUEST_CODE_LIKE);
    } else {
      dispatcher
          .execute(getAppComponent().inject(new FavDealTask(!liked, productId)));
    }
    return true;
  }

  @Subscribe
  public void onLikeResult(FavDealTask.FavResult favResult) {
    if (favResult.succeeded) {
      liked = !liked;
      postLikeState();

      Property productId = PropertyFactory.productId(basicProduct.productId());
      Property subProductId = PropertyFactory.subProductId(selectedSubProduct.subProductId());
      Property status = PropertyFactory
          .builderFor("status")
          .ofInt(!liked ? 0 : 1);
      Property rate = PropertyFactory
          .builderFor("user_score")
          .ofFloat(basicProduct.rate());

      sessionTracker.newEvent("LIKE_BUTTON")
          .addProperty(productId)
          .addProperty(subProductId)
          .addProperty(status)
          .addProperty(rate)
          .track();
    }
  }

  /**
   * Stores the state in the in-list view's tag and posts it; invalidLikeButton here then reads the
   * tag back to update the toolbar icon. This call expects the like row to be bound.
   */
  private void postLikeState() {
    ensureLikeView();
    likeImageView.setTag(liked);
    bus.post(new BooleanFlag(liked));
  }

  @Subscribe
  public void invalidLikeButton(BooleanFlag status) {
    ensureLikeView();
    liked = (boolean) likeImageView.getTag();
    toolbar.getMenu().findItem(R.id.action_like)
        .setIcon(getLikeIconRes());
  }

  @Subscribe
  public void onProductShareEvent(ShowcaseMarker event) {
    dismissShareMessage();
    productDetailCallback.onShareRequested(createShareHelper(), this, shareMessage);

    Property productId = PropertyFactory.productId(basicProduct.productId());
    Property subProductId = PropertyFactory.subProductId(selectedSubProduct.subProductId());
    Property rate = PropertyFactory
        .builderFor("user_score")
        .ofFloat(basicProduct.rate());

    sessionTracker.newEvent("PRODUCT_SHARE")
        .addProperty(productId)
        .addProperty(subProductId)
        .addProperty(rate)
        .track();
  }

  /**
   * One-way: hides the banner and, when found, the coupon row, then marks the banner dismissed so
   * setShareMessageVisible keeps both hidden.
   */
  public void dismissShareMessage() {
    if (!shareMessageDismissed) {
      ensureCouponLayout();
      shareMessageLayout.setVisibility(View.GONE);
      if (couponLayout != null) {
        couponLayout.setVisibility(View.GONE);
      }
      shareMessageDismissed = true;
    }
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    boolean handled;
    switch (item.getItemId()) {
      case R.id.action_share:
        dismissShareMessage();
        productDetailCallback.onShareRequested(createShareHelper(), this, shareMessage);
        handled = true;
        break;

      case R.id.action_like:
        handled = toggleLike();
        break;

      default:
        handled = false;
        break;
    }
    return handled;
  }

  /**
   * The listener passed to the share UI; each chosen channel is reported to trackShareChannel.
   */
  private ShareChannelListener createShareHelper() {
    return this::trackShareChannel;
  }

  /**
   * Maps each known share type to its analytics channel name; any other value throws
   * IllegalStateException.
   */
  private void trackShareChannel(ShareType shareType) {
    String channel;
    switch (shareType) {
      case SNAPSHOOT:
        channel = "snapshoot";
        break;
      case WEIBO:
        channel = "weibo";
        break;
      case WECHAT_SESSION:
        channel = "wechat";
        break;
      case WECHAT_TIMELINE:
        channel = "moment";
        break;
      case OTHERS:
        channel = "other";
        break;
      default:
        throw new IllegalStateException("unknown share channel");
    }
    Property productId = PropertyFactory.productId(getBasicProduct().productId());
    Property subProductId = PropertyFactory.subProductId(getBasicProduct().subProductId());
    Property channelProperty = PropertyFactory.builderFor("channel").ofString(channel);
    Property rate = PropertyFactory.builderFor("user_score").ofFloat(getBasicProduct().rate());
    sessionTracker.newEvent("PRODUCT_SHARE_BUTTON")
        .addProperty(productId)
        .addProperty(subProductId)
        .addProperty(rate)
        .addProperty(channelProperty)
        .track();
  }

  @Override
  public void onBackPressed() {
    if (subProductSelectorLayout.getVisibility() == View.VISIBLE) {
      subProductSelectorLayout.hide();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case REQUEST_CODE_PRODUCT_PASS:
          if (ProductHelper.hasProductPasses(selectedSubProduct)
              && !ProductHelper.hasRegisteredPass(
                  userSession, selectedSubProduct, new UserPassCache(cacheProvider))) {
            // fresh product first
            recyclerView.scrollToPosition(0);
            showContent();
            loadProduct();
          } else {
            startEnjoyNowOrder();
          }
          break;

        case REQUEST_CODE_LIKE:
          recyclerView.scrollToPosition(0);
          showContent();
          loadProduct();
          break;

        default:
          break;
      }
    }
  }

  /**
   * Returns the link URL filled in by EnjoyLinkBinder, or null before binding.
   */
  protected String getEnjoyLinkUrl() {
    return enjoyLinkUrl;
  }
}
