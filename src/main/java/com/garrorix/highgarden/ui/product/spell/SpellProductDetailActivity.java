/*
 * Displays a spell sub-product identified by scheduleId and subProductId. onCreate sets up the
 * layout and, inside the EnjoyLinkBuilder callback, injects the child views and attaches the
 * presenter; every onResume asks the presenter to load the product again. The presenter answers
 * through showProductDetail, onNetworkError or showErrorView, and the loaded ProductDetail kept in
 * detailModel drives the buy buttons, sharing, order creation and online service. A scroll
 * callback fades the toolbar, status bar and shadow in with scroll distance and swaps the inline
 * like/share button for the toolbar menu. Buying as a spell goes through login, a new-user check,
 * an optional rules screen and then CreateOrderActivity, and resumes after login through
 * pendingResume.
 */
package com.garrorix.highgarden.ui.product.spell;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.garrorix.android.common.collections.CollectionUtils;
import com.garrorix.android.common.preference.value.BooleanPreference;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.UserInfoManager;
import com.garrorix.android.router.link.EnjoyLinks;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.SessionManager;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ShareChannel;
import com.garrorix.highgarden.core.share.ShareData;
import com.garrorix.highgarden.core.share.ShareDataBuilder;
import com.garrorix.highgarden.core.share.ShareDialog;
import com.garrorix.highgarden.core.share.ShareRecordManager;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.order.SpellSubProduct;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.ui.base.BaseActivity2;
import com.garrorix.highgarden.ui.order.create.CreateOrderActivity;
import com.garrorix.highgarden.ui.product.BasicProductInfoView;
import com.garrorix.highgarden.ui.product.HeroImagesView;
import com.garrorix.highgarden.ui.product.ProductActionListener;
import com.garrorix.highgarden.ui.product.ProductAdditionalView;
import com.garrorix.highgarden.ui.onlineservice_v2.dispatcher.OnlineServiceDispatcher;
import com.garrorix.highgarden.ui.onlineservice_v2.model.OnlineServiceRequest;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;
import com.garrorix.highgarden.ui.widget.obervablescrollview.OnScrollChangedCallback;
import com.garrorix.highgarden.util.DisplayUtils;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.util.ProductDetailLoader;
import com.garrorix.highgarden.util.ToolbarMenuBuilder;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the SpellProductDetailView for the presenter and as the toolbar menu listener; its
 * fields are filled by ButterKnife binding, by Dagger injection through getComponent, and by
 * SpellProductDetailActivityQueryBinder for the two ids.
 */
@SuppressLint("InlinedApi")
public class SpellProductDetailActivity extends BaseActivity2 implements Toolbar.OnMenuItemClickListener, SpellProductDetailView {

    /**
     * Built lazily once by getComponent and reused for every injection on this screen.
     */
    private SectionVisitor component;
    @BindView(R.id.product_hero_images)
    HeroImagesView productHeroImages;
    @BindView(R.id.product_basic_info)
    BasicProductInfoView productBasicInfo;
    @BindView(R.id.scroll)
    ObservableScrollView scrollView;
    @BindColor(R.color.white)
    int baseColor;
    @BindColor(R.color.color_primary_dark)
    int primaryDarkColor;
    /**
     * Both ids stay -1 until SpellProductDetailActivityQueryBinder copies them from the intent
     * extras; loadProduct passes them to the presenter unchanged.
     */
    long scheduleId = -1;
    long subProductId = -1;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    Toaster toaster;
    @BindView(R.id.share_like_button_layout)
    View likeShareButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @BindView(R.id.network_error_textview)
    TextView errorTextView;
    @BindView(R.id.network_error_layout)
    View errorView;
    @BindView(R.id.buy_container)
    View buyContainer;
    @BindView(R.id.enjoy_now_button)
    Button enjoyNowButton;
    @BindView(R.id.enjoy_spell_button)
    Button enjoySpellButton;
    @BindView(R.id.product_additional_info)
    ProductAdditionalView productAdditionalView;
    @BindView(R.id.footer_view)
    View footer;
    @BindView(R.id.toolbar_shadow_view)
    View shadowView;
    @Inject
    SpellProductDetailPresenter presenter;
    @Inject
    ProductActionListener productDataManager;
    @Inject
    ShareRecordManager shareRecordManager;
    @Inject
    SessionManager accountManager;
    @Inject
    com.squareup.otto.Bus eventBus;
    @Inject
    UserInfoManager userInfoManager;
    @Inject
    ProductDetailLoader productDetailLoader;
    @Inject
    EnjoyLinkRouter enjoyLinkManager;
    /**
     * Null until showProductDetail first runs; replaced on every later successful load.
     */
    private ProductDetail detailModel;
    /**
     * True while the inline like/share button is hidden and toolbar menu group 0 is shown; lets
     * updateShareButtonVisibility change the menu only when that state flips.
     */
    private boolean likeShareHidden = false;
    private View titleView;
    /**
     * Reused screen-position buffers, allocated in setupToolbar and refreshed on each scroll by
     * updateLikeShareLocation; index 1 holds the Y coordinate compared for the swap.
     */
    private int[] titleLocation;
    private int[] likeShareLocation;
    /**
     * True until the first load succeeds or fails, and set again by retry; while true, onResume
     * shows the loader, a success binds the hero, basic and additional sections, and a failure
     * shows the error view.
     */
    private boolean firstLoad = true;

    /**
     * Set when login returns OK so the next showProductDetail restarts the spell flow; cleared
     * after every success or failure.
     */
    private boolean pendingResume;
    /**
     * Built once by getShareData and reused for every later share, even after the product reloads.
     */
    private ShareData shareData;

    @Override
    public Object getPresenter() {
        // Returns the lazily built component rather than the presenter field.
        return getComponent();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above the content is laid out under the status bar; setupToolbar and
        // updateStatusBarColor compensate by pushing the toolbar down and painting the status bar
        // themselves.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().getDecorView().setBackgroundColor(0);
        }
        setContentView(R.layout.activity_spell_product_detail);
        ButterKnife.bind(this);

        // All wiring happens inside the callback given to EnjoyLinkBuilder, so it runs only when
        // the builder invokes it; setupViews comes first so the child views are injected and the
        // scroll callback installed before the presenter is attached.
        EnjoyLinkBuilder.with(this).callback(() -> {
            setupViews();
            presenter.attachView(this);
            shareRecordManager.attach(this);
        }).bind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed; onPause unregisters it so the Otto registrations stay
        // balanced.
        eventBus.register(this);
        // Only the first load shows the loader; later resumes reload silently and, on success,
        // refresh just the buttons.
        if (firstLoad) {
            showLoading();
        }
        loadProduct();
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and share record manager that were attached in the onCreate
        // callback.
        presenter.detachView(false);
        shareRecordManager.detach();
    }

    private void loadProduct() {
        presenter.loadSpellProduct(scheduleId, subProductId);
    }

    final void setupViews() {
        bindHeroViews();
        setupToolbar();
    }

    private void bindHeroViews() {
        // The hero and basic-info views are injected through the same component the activity uses;
        // the additional view receives the component itself.
        getComponent().inject(productHeroImages);
        getComponent().inject(productBasicInfo);
        productAdditionalView.accept(getComponent());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupToolbar() {
        // The toolbar starts fully transparent, with an empty title, invisible title color and
        // hidden menu group 0; the scroll callback fades them in.
        shadowView.setAlpha(0.0f);
        toolbar.setTitle("");
        new ToolbarMenuBuilder(toolbar)
            .navigationListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            })
            .menu(R.menu.menu_product, this)
            .navigationIcon(R.drawable.ic_arrow_back_black_24dp)
            .build();
        toolbar.setTitleTextColor(0);
        toolbar.setBackgroundColor(0);
        toolbar.getMenu().setGroupVisible(0, false);
        // Looked up once; may be null, in which case updateLikeShareLocation derives the title Y
        // from the toolbar height.
        titleView = findTitleView();
        likeShareLocation = new int[2];
        titleLocation = new int[2];
        scrollView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScrollChanged(int x, int y) {
                // Fraction of the hero image scrolled past, capped at 1: with a 600 px hero, y =
                // 300 gives 0.5 and y = 900 gives 1.
                float ratio = Math.min(1f, (float) y / productHeroImages.getHeight());
                shadowView.setAlpha(ratio);
                toolbar.setBackgroundColor(com.d.a.a.a.a_2.a(ratio, baseColor));
                toolbar.setTitleTextColor(com.d.a.a.a.a_2.a(ratio, getResources().getColor(R.color.color_primary)));
                // Parallax: the hero moves down by half the scroll distance using integer
                // division, so y = 301 shifts it 150 px.
                productHeroImages.setTranslationY(y / 2);
                updateStatusBarColor(ratio);
                // Positions are refreshed before the comparison, since both change as the page
                // scrolls.
                updateLikeShareLocation();
                updateShareButtonVisibility(likeShareLocation[1], titleLocation[1]);
            }
        });
        if (Build.VERSION.SDK_INT >= 21) { // adjust for translucent statusbar
            // Requires the toolbar's parent to sit in a FrameLayout; the cast throws otherwise.
            ViewGroup toolbarParent = (ViewGroup) toolbar.getParent();
            ViewGroup.LayoutParams params = toolbarParent.getLayoutParams();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
            layoutParams.topMargin += layoutParams.topMargin + DisplayUtils.getStatusBarHeight(this);
            toolbarParent.setLayoutParams(layoutParams);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void updateStatusBarColor(float ratio) {
        if (Build.VERSION.SDK_INT >= 21) {
            // A zero ratio gives the fully transparent color 0, so the status bar stays clear
            // while the page is at the top.
            int color = ratio <= 0 ? 0 : com.d.a.a.a.a_2.a(ratio, primaryDarkColor);
            getWindow().setStatusBarColor(color);
        }
    }

    private void updateLikeShareLocation() {
        // Only the Y values at index 1 are used by updateShareButtonVisibility.
        likeShareButton.getLocationOnScreen(likeShareLocation);
        if (titleView != null) {
            titleView.getLocationOnScreen(titleLocation);
        } else {
            // Without a title TextView, the title Y is taken as half the toolbar's measured
            // height; the X value keeps its last content.
            titleLocation[1] = toolbar.getMeasuredHeight() / 2;
        }
    }

    private View findTitleView() {
        // Returns the first TextView child of the toolbar, or null if there is none.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView) {
                return toolbar.getChildAt(i);
            }
        }
        return null;
    }

    private void updateShareButtonVisibility(int likeShareY, int titleY) {
        timber.log.Timber.b("like share button Y : %d", likeShareY);
        // Once the inline button has scrolled to or above the title line (button Y 120, title Y
        // 150), the toolbar menu group takes over, with its like item kept hidden, and the inline
        // button turns invisible.
        if (likeShareY <= titleY) {
            if (!likeShareHidden) {
                toolbar.getMenu().setGroupVisible(0, true);
                toolbar.getMenu().findItem(R.id.action_like).setVisible(false);
                likeShareButton.setVisibility(View.INVISIBLE);
                likeShareHidden = true;
            }
        } else {
            // Reverses the swap when scrolling back down; the likeShareHidden flag makes each
            // branch act once per transition.
            if (likeShareHidden) {
                toolbar.getMenu().setGroupVisible(0, false);
                likeShareButton.setVisibility(View.VISIBLE);
                likeShareHidden = false;
            }
        }
    }

    private void showLoading() {
        loadingBar.show();
        errorView.setVisibility(View.GONE);
    }

    private void hideLoading() {
        loadingBar.hide();
        errorView.setVisibility(View.GONE);
    }

    /**
     * Builds the spell product component on first use from the app component with a
     * SpellProductModule bound to this activity, then caches it.
     */
    public SectionVisitor getComponent() {
        if (component == null) {
            component = getAppComponent()
                .spellProductComponentBuilder()
                .module(new SpellProductModule(this))
                .build();
        }
        return component;
    }

    @Override
    public void onViewReady() {
        // Fills this activity's @Inject fields from the component.
        getComponent().inject(this);
    }

    @Override
    public void showProductDetail(ProductDetail productDetail) {
        // Order matters: the model is stored before binding, firstLoad is cleared only after
        // bindProductData so a first success binds every section, and resumePendingSpell runs last
        // so it sees the new model.
        this.detailModel = productDetail;
        hideLoading();
        bindProductData();
        firstLoad = false;
        showFooter();
        resumePendingSpell();
    }

    private void resumePendingSpell() {
        // Restarts the flow only if the fresh data still allows joining; the flag is cleared
        // either way, so it fires at most once per login.
        if (canJoinSpell() && pendingResume) {
            startSpellFlow();
        }
        pendingResume = false;
    }

    private void showFooter() {
        footer.setVisibility(View.VISIBLE);
    }

    private void bindProductData() {
        // The hero, basic and additional sections are bound only on the first load or after a
        // retry; later reloads refresh just the buttons.
        if (firstLoad) {
            productHeroImages.bindProduct(detailModel.getSubProduct());
            productBasicInfo.bindProduct(detailModel);
            productAdditionalView.bind(detailModel);
        }
        updateButtons();
    }

    private void updateButtons() {
        // Both buttons start disabled; buy-now is enabled whenever the product is in stock, the
        // spell button only when canJoinSpell also holds, and out of stock the spell button's text
        // is cleared.
        enjoyNowButton.setEnabled(false);
        enjoySpellButton.setEnabled(false);
        if (isProductInStock()) {
            enjoyNowButton.setEnabled(true);
            // Uses the button's current text as a format pattern and fills in the formatted spell
            // price.
            enjoySpellButton.setText(String.format(enjoySpellButton.getText().toString(), PriceFormatter.format(detailModel.getSubProduct().spellPrice())));
            if (canJoinSpell()) {
                enjoySpellButton.setEnabled(true);
            }
        } else {
            enjoySpellButton.setText("");
        }
        buyContainer.setVisibility(View.VISIBLE);
    }

    private boolean isProductInStock() {
        SpellSubProduct product = detailModel.getSubProduct();
        // A missing sub product counts as out of stock, and a stock count of 0 or below also
        // returns false.
        return product != null && product.stockCount() > 0;
    }

    /**
     * True only when in stock, the server time lies inside the schedule's inclusive start-to-end
     * window, and extInfo is absent or has orderId 0; with start 1000 and end 2000, server time
     * 2000 qualifies and 2001 does not.
     */
    private boolean canJoinSpell() {
        boolean result = false;
        if (isProductInStock()) {
            long startTime = detailModel.getSchedule().startTime();
            long serverTime = detailModel.getSchedule().serverTime();
            if (serverTime <= detailModel.getSchedule().endTime() && serverTime >= startTime) {
                SpellSubProduct.ExtInfo extInfo = detailModel.getSubProduct().extInfo();
                if (extInfo == null || extInfo.orderId() == 0) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public void onNetworkError() {
        // The error view appears only when the first load fails; later reload failures leave the
        // shown product in place. Any pending post-login spell flow is dropped.
        if (firstLoad) {
            errorTextView.setText("");
            showErrorView();
        }
        firstLoad = false;
        pendingResume = false;
    }

    @Override
    public void showErrorView() {
        // Uses the same firstLoad guard as onNetworkError, and likewise clears firstLoad and
        // pendingResume.
        if (firstLoad) {
            loadingBar.hide();
            errorView.setVisibility(View.VISIBLE);
        }
        firstLoad = false;
        pendingResume = false;
    }

    @Override
    public void showToast(String msg) {
        toaster.show(msg);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean result = false;
        // Menu clicks are ignored until a product is loaded, and false is returned so the click is
        // not reported as consumed.
        if (detailModel != null) {
            switch (menuItem.getItemId()) {
                case R.id.action_share:
                    shareProduct();
                    result = true;
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 0: login, 1: spell rule introduction
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // the spell flow continues once the product detail is loaded again
            pendingResume = true;
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // Rules screen confirmed: proceeds straight to order creation with the current
            // detailModel.
            createOrder();
        }
    }

    @OnClick(R.id.network_error_button)
    public void onRetryButtonClicked() {
        // Resetting firstLoad makes the next result behave like a first load: loader shown, every
        // section bound on success, error view shown on failure.
        firstLoad = true;
        showLoading();
        loadProduct();
    }

    @OnClick(R.id.product_detail_basic_share)
    public void onShareClick() {
        shareProduct();
    }


    @OnClick(R.id.enjoy_now_button)
    public void onEnjoyNow() {
        if (detailModel != null
            && detailModel.getSubProduct() != null) {
            // Opens the regular product page for the same productId, resolved through the link
            // router.
            startActivity(enjoyLinkManager.resolveDefault(EnjoyLinks.product().productId(detailModel.getSubProduct().productId()).build()));
        }
        analyticsTracker.event("PRODUCT_BUY_BUTTON").put("from", "SPELL_PRODUCT_DETAIL")
            .with(PropertyFactory.productId(detailModel.getSubProduct().productId()))
            .put("spell_product_id", detailModel.getSubProduct().subProductId())
            .put("product_price", detailModel.getSubProduct().enjoyPrice()).send();
    }

    @OnClick(R.id.enjoy_spell_button)
    public void onEnjoySpell() {
        if (detailModel != null
            && detailModel.getSubProduct() != null) {
            startSpellFlow();
        }
        // Records the click with the productId, subProductId and spell price.
        analyticsTracker.event("SPELL_BUY_BUTTON").put("from", "SPELL_PRODUCT_DETAIL")
            .with(PropertyFactory.productId(detailModel.getSubProduct().productId()))
            .put("spell_product_id", detailModel.getSubProduct().subProductId())
            .put("spell_product_price", detailModel.getSubProduct().spellPrice()).send();
    }

    private void startSpellFlow() {
        // Not logged in: login opens with request code 0, and an OK result sets pendingResume so
        // the flow restarts after the product reloads in onResume.
        if (!accountManager.isLoggedIn()) {
            startActivityForResult(new Intent(this, LoginActivity.class), 0);
        } else {
            boolean onlyNewUser = detailModel.getSubProduct().isOnlyNewUser();
            SpellSubProduct.ExtInfo extInfo = detailModel.getSubProduct().extInfo();
            // New-user-only products are blocked only when extInfo exists and reports a non-new
            // user; a null extInfo lets the flow continue.
            if (onlyNewUser && extInfo != null && !extInfo.isNewUser()) {
                showNewUserGuideDialog();
            } else {
                SharedPreferences sharedPreferences = getSharedPreferences("introduce_enjoy_spell_key", Context.MODE_PRIVATE);
                // The rules screen is shown while this preference reads true, which is its
                // default; otherwise the flow goes directly to createOrder.
                BooleanPreference booleanRxSharePreference = new BooleanPreference(sharedPreferences, "introduce_enjoy_spell_is_show", true);
                if (booleanRxSharePreference.get()) {
                    Intent intent = SpellProductSpellRuleDetailActivity.createIntent(this, detailModel.getSchedule());
                    // With request code 1, an OK result from the rules screen calls createOrder in
                    // onActivityResult.
                    startActivityForResult(intent, 1);
                } else {
                    createOrder();
                }
            }
        }
    }

    private void showNewUserGuideDialog() {
        // The guide layout is inflated into a centered, full-width FrameLayout that becomes the
        // dialog content.
        FrameLayout container = new FrameLayout(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        container.setLayoutParams(layoutParams);
        View view = View.inflate(this, R.layout.dialog_spell_guide, container);
        Dialog dialog = new AlertDialog.Builder(this)
            .b(container)
            .b();
        ButterKnife.findById(view, R.id.button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole detail screen, not just the dialog.
                finish();
            }
        });
        ButterKnife.findById(view, R.id.button_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareProduct();
            }
        });
        dialog.show();
    }

    public void createOrder() {
        // Passes CreateOrderActivity a JSON array string with one item, such as
        // [{"sub_product_id":12,"schedule_id":34}], under the "products" extra.
        JsonObject productJson = new JsonObject();
        productJson.addProperty("sub_product_id", Long.valueOf(detailModel.getSubProduct().subProductId()));
        productJson.addProperty("schedule_id", Long.valueOf(detailModel.getSchedule().scheduleId()));
        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        array.add(productJson);
        Intent intent = new Intent(this, CreateOrderActivity.class);
        intent.putExtra("products", array.toString());
        startActivity(intent);
    }

    public ProductDetail getDetailModel() {
        return detailModel;
    }

    private void shareProduct() {
        // Sharing needs extInfo, because the share URL and title choice come from it; otherwise
        // nothing happens and no event is sent.
        if (detailModel != null
            && detailModel.getSubProduct() != null
            && detailModel.getSubProduct().extInfo() != null) {
            new ShareDialog(this, shareRecordManager, CollectionUtils.asList(new ShareChannel[]{}))
                .shareData(getShareData()).build().show();
            analyticsTracker.event("SHARE_BUTTON").put("from", "SPELL_PRODUCT_DETAIL")
                .with(PropertyFactory.productId(detailModel.getSubProduct().productId()))
                .put("spell_product_id", detailModel.getSubProduct().subProductId()).send();
        }
    }

    private ShareData getShareData() {
        if (shareData == null) {
            SpellSubProduct product = detailModel.getSubProduct();

            String shareUrl = product.extInfo().shareUrl();
            // First product image, or null if the product has none.
            String shareImage = product.productImages().isEmpty() ? null : product.productImages().get(0).imageUrl();

            String shareTitle;
            // A positive orderGroupId selects the group title template; both templates take the
            // product name and formatted spell price.
            if (product.extInfo().orderGroupId() > 0) {
                shareTitle = getString(R.string.spell_share_group_title, product.name(), PriceFormatter.format(product.spellPrice()));
            } else {
                shareTitle = getString(R.string.spell_share_title, product.name(), PriceFormatter.format(product.spellPrice()));
            }

            // The same text serves as both content and description.
            String shareDescription = getString(R.string.spell_share_content, product.name(), PriceFormatter.format(product.spellPrice()));
            shareData = ShareDataBuilder.with(this)
                .shareUrl(shareUrl)
                .title(shareTitle)
                .content(shareDescription)
                .description(shareDescription)
                .imageUrl(shareImage)
                .build();
        }
        return shareData;
    }

    public void contactOnlineService() {
        SpellSubProduct product = detailModel.getSubProduct();


        List<ProductImage> images = product.productImages();
        String productImageUrl = CollectionUtils.isEmpty(images) ? null : images.get(0).imageUrl();
        // Phone numbers come from the first restaurant in the product's deal list.
        List<String> phones = detailModel.getProduct().getDealRestaurantList().get(0).phoneNumbers();

        OnlineServiceRequest request = OnlineServiceRequest.builder().
            typeSupported(isSpellProductType()).
            name(product.name()).
            imageUrl(productImageUrl).
            price(String.valueOf(PriceFormatter.format(product.spellPrice()))).
            productId(product.productId()).
            build();

        new OnlineServiceDispatcher(this)
            .tracker(analyticsTracker)
            .userInfoManager(userInfoManager)
            .request(request)
            .phoneNumbers(phones)
            .build()
            .start();
    }

    private boolean isSpellProductType() {
        // Converts the product type index to a ProductType and asks PriceFormatter whether it is
        // supported; the answer sets typeSupported on the online service request.
        return PriceFormatter.isTypeSupported(ProductType.getTypeByIndex(detailModel.getProduct().getProductType()));
    }
}
