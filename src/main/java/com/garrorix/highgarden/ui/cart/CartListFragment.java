/*
 * Shows the shopping cart as a list of product groups plus recommendations, with a bottom bar for
 * the total price, a select-all control and a button that either checks out or deletes, depending
 * on edit state. The presenter loads the cart and answers through the CartView methods, which go
 * through renderCart to rebuild the adapter, the price summary and the visible panel. Handlers
 * that take event objects such as ProductClickEvent or DeleteEvent carry user actions and task
 * results; the adapter and the delete and update tasks are all handed the same bus object.
 * cartGroups and allProducts are filled with the same CartProduct objects, so a selection or count
 * change made through either is seen by both.
 */
package com.garrorix.highgarden.ui.cart;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.as;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.google.gson.JsonObject;
import com.garrorix.android.common.task.request.LikeRequester;
import com.garrorix.android.common.task.request.LoadingEvent;
import com.garrorix.android.common.ui.Toaster;
import com.garrorix.android.common.util.CollectionUtil;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.analytics.Property;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkType;
import com.garrorix.highgarden.core.inject.EventRegistry;
import com.garrorix.highgarden.data.CityManager;
import com.garrorix.highgarden.data.task.CartDeleteTask;
import com.garrorix.highgarden.data.task.CartProductUpdate;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.cart.CartGroupProduct;
import com.garrorix.highgarden.lib.api.model.cart.CartGroupResponse;
import com.garrorix.highgarden.lib.api.model.cart.CartProduct;
import com.garrorix.highgarden.lib.api.model.cart.CartService;
import com.garrorix.highgarden.lib.api.model.home.ProductEntity;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.HomeActivity.HomePage;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.home.HomeRefresher;
import com.garrorix.highgarden.ui.order.util.CouponFilters;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fields stay package-visible because the generated binder in this package assigns them directly.
 */
public class CartListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CartView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressbar;
    @BindView(R.id.network_error_layout)
    View errorView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.list_container)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.total_price_view)
    TextView priceView;
    @BindView(R.id.price_container)
    View priceContainer;
    @BindView(R.id.discount_tip)
    TextView discountPriceView;
    @BindView(R.id.select_all_view)
    View selectAllView;
    @BindView(R.id.create_order_button)
    Button createOrderView;

    @Inject
    CartPresenter presenter;
    @Inject
    Toaster toaster;
    @Inject
    LikeRequester actionDispatcher;
    @Inject
    com.d.b.b bus;
    @Inject
    CityManager dataStore;
    @Inject
    EnjoyLinkRouter enjoyLinkHelper;
    @Inject
    AccountManager accountManager;
    /**
     * eventTracker sends the named events and the page view, while cartAnalytics sends only the
     * checkout event; both are injected separately.
     */
    @Inject
    AnalyticsTracker eventTracker;
    @Inject
    AnalyticsTracker cartAnalytics;
    @Inject
    HomeRefresher cartSummaryUpdater;
    @Inject
    Picasso imageLoader;
    @Inject
    com.google.a.f jsonConverter;
    @Inject
    CartService cartService;

    private Unbinder unbinder;
    private CartListAdapter cartAdapter;
    /**
     * totalCount and totalPrice are reset in onCreateOrder and only added to by addOrderItem.
     */
    private int totalCount;
    private int totalPrice;
    /**
     * Replaced only by a non-empty response in collectProducts, so an empty response keeps the
     * previous groups.
     */
    private List<CartGroupProduct> cartGroups;
    /**
     * Recommendations from the last onCartDataLoaded; they are passed back into loadCart on resume
     * and after the last product is deleted.
     */
    private List<ProductEntity> recommendations;
    private Dialog loadingDialog;
    /**
     * Lets renderCart send the page view event only on its first run; later page views come from
     * CartListTag events.
     */
    private boolean firstLoad = true;
    private int productCount;
    /**
     * Number of ON_SELL products counted by collectProducts; updatePriceSummary compares it with
     * the number of selected on-sale products to set select-all.
     */
    private int onSellCount = 0;
    /**
     * Set once on the RecyclerView in setupViews and kept as a field, so every adapter swap works
     * with the same pool.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    private EditState editState = EditState.STATE_COMPLETE;
    /**
     * Flat list of every product in the current response, rebuilt by collectProducts. Deletes
     * remove entries from it, syncCartToServer sends it, and checkout scans it.
     */
    private final List<CartProduct> allProducts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_cart_list, container, false);
        // Binding here fills the view fields that setupViews needs in onActivityCreated; the
        // returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is attached before setupViews runs, and loading starts only in onResume.
        presenter.attachView(this);
        setupViews();
    }

    @Override
    public void onResume() {
        i.a.a.a("onResume");
        super.onResume();
        bus.b(this);
        // Every resume shows the loading state and asks for the cart again with the
        // recommendations already held, which are null on the first resume.
        showLoading();
        loadRecommendations(recommendations);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.c(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach comes before unbind, because the CartView callbacks use the bound fields that
        // unbind nulls.
        presenter.detachView(false);
        unbinder.unbind();
    }

    @Override
    public void injectDependencies() {
        getComponent(EventRegistry.class).inject(this);
    }

    public static CartListFragment newInstance() {
        return new CartListFragment();
    }

    private void setupViews() {
        setupToolbar();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof as) {
            ((as) itemAnimator).a(false);
        }
        recyclerView.setRecycledViewPool(recycledViewPool);
        recyclerView.a(new DividerDecoration(
                android.support.v4.b.a.a(getActivity(), R.drawable.item_common_divider)));
        // Starts with an empty adapter so the list has one before any data arrives.
        setupAdapter(null, null);

        swipeRefreshLayout.setOnRefreshListener(this);
        // Stays hidden until renderCart or showLoading decides which panel to show.
        swipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Passes null where onResume passes the held recommendations.
        loadRecommendations((List<ProductEntity>) null);
    }

    /**
     * Clears every product's selection before rebuilding the adapter with the current editState,
     * so switching edit mode in either direction starts with nothing selected. The cleared flags
     * are not sent to the presenter here.
     */
    private void refreshAdapter() {
        for (CartGroupProduct cartGroupProduct : cartGroups) {
            for (CartProduct cartProduct : cartGroupProduct.getProducts()) {
                cartProduct.selected = false;
            }
        }

        cartAdapter = new CartListAdapter(getActivity(),
                imageLoader, bus, cartGroups, recommendations, editState);
        recyclerView.swapAdapter(cartAdapter, false);
    }

    private void setupAdapter(List<CartGroupProduct> groups, List<ProductEntity> recommendations) {
        cartAdapter = new CartListAdapter(getActivity(), imageLoader,
                bus, groups, recommendations, editState);
        // 使用新的 adapter 替换旧的
        recyclerView.swapAdapter(cartAdapter, false);
        // Caches one item view per group plus two extra: three groups give 5, and a null or empty
        // list gives 2.
        recyclerView.setItemViewCacheSize(CollectionUtil.isEmpty(groups) ? 2 : groups.size() + 2);
    }

    private boolean isResponseEmpty(CartGroupResponse cartGroupResponse) {
        return cartGroupResponse == null || CollectionUtil.isEmpty(cartGroupResponse.getCartProducts());
    }

    private void loadRecommendations(List<ProductEntity> products) {
        // Requests the cart from the presenter with the account, the current city id and the given
        // product list.
        presenter.loadCart(accountManager, dataStore.getCityId(), products);
    }

    /**
     * Builds one JSON object per product with count, sub_product_id and selected, in list order,
     * and hands the array's string to presenter.updateCart. For example, two products give a
     * two-element array.
     */
    private void syncCartToServer(List<CartProduct> products) {
        if (progressbar.getVisibility() != View.VISIBLE) {
            progressbar.b();
        }

        com.google.a.i jsonArray = new com.google.a.i();
        for (CartProduct product : products) {
            JsonObject item = new JsonObject();
            item.a("count", product.count);
            item.a("sub_product_id", product.subProductId);
            item.a("selected", product.selected);
            jsonArray.a(item);
        }
        presenter.updateCart(jsonArray.toString());
    }

    private void setupToolbar() {
        toolbar.a(R.menu.menu_cart);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The menu item toggles edit mode. Leaving it restores the checkout label.
                // Entering it clears the price summary and turns the button into delete.
                if (editState == EditState.STATE_EDITING) {
                    createOrderView.setText("去结算");
                    editState = EditState.STATE_COMPLETE;
                } else {
                    // 点击「编辑」按钮进入编辑状态，所有的商品为未选中状态
                    updatePriceSummary(null);
                    createOrderView.setText("删除");
                    editState = EditState.STATE_EDITING;
                }
                // Rebuilding clears all selections, which is why select-all is reset below.
                refreshAdapter();

                toolbar.getMenu()
                        .findItem(R.id.action_edit)
                        .setTitle(editState.getTitle());

                selectAllView.setSelected(false);
                return true;
            }
        });

        // The edit menu stays hidden until renderCart finds at least one group.
        setEditMenuVisible(false);
        toolbar.setTitle(R.string.cart_page_title);
    }

    /**
     * With nothing selected, only a toast is shown. Logged-in users delete through CartDeleteTask
     * and others through the presenter; both are given the bus, and onDelete handles
     * CartDeleteTask.DeleteEvent.
     */
    private void removeProducts(List<CartProduct> toBeDeleted) {
        if (CollectionUtil.isEmpty(toBeDeleted)) {
            toaster.showRes(R.string.cart_select_empty);
        } else {
            if (accountManager.isLoggedIn()) {
                new CartDeleteTask(bus, 1, cartService, toBeDeleted).run();
            } else {
                presenter.deleteProducts(toBeDeleted, bus);
            }
        }
    }

    @com.d.b.h
    public void onCartItemClicked(CartGroupAdapter.ProductClickEvent event) {
        // In edit mode a tap only toggles the selection; otherwise it opens the product detail.
        // The position is shifted by one, so the first item is reported as 1.
        if (!toggleProductSelected(event.getProduct())) {
            EnjoyLinkParams analyticsBuilder = EnjoyLinkParams.builder()
                    .addProperty(AnalyticsParam.targetType("PRODUCT"))
                    .addProperty(AnalyticsParam.fromPage("CART"))
                    .addProperty(AnalyticsParam.position(event.getPosition() + 1))
                    .build();

            Intent intent = enjoyLinkHelper.resolve(
                    EnjoyLinkBuilder.forType(EnjoyLinkType.PRODUCT_DETAIL)
                            .param("id", String.valueOf(event.getProduct().productId))
                            .build(),
                    analyticsBuilder);
            intent.putExtra("source", "购物车");
            startActivity(intent);
        }
    }

    /**
     * Returns true only in edit mode, after flipping the product's flag in the group that contains
     * it and refreshing the list and select-all. Outside edit mode nothing changes, and false
     * tells the caller to handle the tap itself.
     */
    private boolean toggleProductSelected(CartProduct product) {
        boolean isBeingEdited = false;
        if (editState == EditState.STATE_EDITING) {
            for (CartGroupProduct group : cartGroups) {
                if (group.getProducts().contains(product)) {
                    boolean selected = !product.selected;
                    // contains and indexOf use CartProduct equality, so the flag is set on the
                    // list's own element, which may be a different object from the one in the
                    // event.
                    group.getProducts().get(group.getProducts().indexOf(product)).selected = selected;
                    break;
                }
            }
            cartAdapter.notifyDataSetChanged();
            isBeingEdited = true;
            selectAllView.setSelected(isAllSelected());
        }
        return isBeingEdited;
    }

    /**
     * Stops at the first group that holds an unselected product. It returns true when every
     * product is selected or there are no groups, and it counts products in any sell state.
     */
    private boolean isAllSelected() {
        boolean allSelected = true;
        for (CartGroupProduct groupProduct : cartGroups) {
            boolean unNecessary = false;
            for (CartProduct cartProduct : groupProduct.getProducts()) {
                if (!cartProduct.selected) {
                    unNecessary = true;
                    break;
                }
            }
            if (unNecessary) {
                allSelected = false;
                break;
            }
        }
        return allSelected;
    }

    @com.d.b.h
    public void onCartItemLongClicked(final CartGroupAdapter.ProductLongClickEvent event) {
        // The long-press delete dialog appears only outside edit mode; in edit mode deletion goes
        // through the bottom button.
        if (editState != EditState.STATE_EDITING) {
            new android.support.v7.a.c.a(getActivity())
                    .a("删除")
                    .b(String.format("将 %s 移出购物车？", event.getProduct().shortName))
                    .a("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            List<CartProduct> products = new ArrayList<>();
                            products.add(event.getProduct());
                            removeProducts(products);
                        }
                    })
                    .b("取消", null)
                    .c();
        }
    }


    @Override
    public void onCartDataLoaded(CartData response) {
        if (swipeRefreshLayout.a()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        recommendations = response.getRecommendations();
        renderCart(response.getResponse());
    }

    @Override
    public void onCartResponse(CartGroupResponse placeholder) {
        renderCart(placeholder);
    }

    private void renderCart(CartGroupResponse cartGroupResponse) {
        // collectProducts must run first, so allProducts and onSellCount are current when
        // updatePriceSummary sets select-all.
        collectProducts(cartGroupResponse);
        List<CartGroupProduct> products;
        if (isResponseEmpty(cartGroupResponse)) {
            products = null;
        } else {
            products = cartGroupResponse.getCartProducts();
        }

        setupAdapter(products, recommendations);
        updatePriceSummary(cartGroupResponse);
        cartSummaryUpdater.onCartLoaded(cartGroupResponse);

        // The empty panel shows only when both the cart and the recommendations are empty;
        // recommendations alone still show the list.
        if (isResponseEmpty(cartGroupResponse) && CollectionUtil.isEmpty(recommendations)) {
            showEmpty();
        } else {
            showContent();
        }
        // The edit menu is visible only when there is at least one group.
        setEditMenuVisible(!CollectionUtil.isEmpty(products));
        if (firstLoad) {
            trackCartPageView();
            firstLoad = false;
        }
    }

    private void setEditMenuVisible(boolean visibility) {
        // Shows or hides menu group 0 as a whole.
        toolbar.getMenu().setGroupVisible(0, visibility);
    }

    private void collectProducts(CartGroupResponse placeholder) {
        // allProducts and onSellCount are always reset, even for an empty response, while
        // cartGroups is left as it was.
        allProducts.clear();
        onSellCount = 0;
        if (!isResponseEmpty(placeholder)) {
            cartGroups = placeholder.getCartProducts();
            for (CartGroupProduct group : cartGroups) {
                for (CartProduct cartProduct : group.getProducts()) {
                    allProducts.add(cartProduct);
                    if (cartProduct.sellState == SellState.ON_SELL) {
                        onSellCount++;
                    }
                }
            }
        }
    }

    @OnClick(R.id.select_all_view)
    public void selectAllStateChanged(View v) {
        if (!applySelectAll(!v.isSelected())) {
            for (CartProduct product : allProducts) {
                product.selected = !v.isSelected();
            }
            syncCartToServer(allProducts);
            // v is still unchanged here, so true means every product was just deselected; a task
            // is then posted to run on the list 10 ms later.
            if (v.isSelected()) {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.a(0);
                    }
                }, 10);
            }
        }
    }

    /**
     * In edit mode, sets every product in cartGroups to the given flag, rebuilds the adapter and
     * sets select-all directly; nothing is sent to the presenter. The return value says whether it
     * handled the change.
     */
    private boolean applySelectAll(boolean selected) {
        boolean isBeingEdited = false;
        if (editState == EditState.STATE_EDITING) {
            for (CartGroupProduct group : cartGroups) {
                for (CartProduct product : group.getProducts()) {
                    product.selected = selected;
                }
            }
            setupAdapter(cartGroups, recommendations);
            selectAllView.setSelected(selected);
            isBeingEdited = true;
        }
        return isBeingEdited;
    }

    @OnClick(R.id.network_error_button)
    public void onRetryClicked() {
        showLoading();
        loadRecommendations((List<ProductEntity>) null);
    }

    @OnClick(R.id.create_order_button)
    public void onCreateOrder() {
        if (!deleteSelectedProducts()) {
            // The totals start at zero on every attempt, because addOrderItem adds to them.
            totalPrice = 0;
            totalCount = 0;
            productCount = 0;
            if (countSelectedOnSale(allProducts) > 0) {
                boolean valid = true;
                com.google.a.i orderArray = new com.google.a.i();
                com.google.a.i productArray = new com.google.a.i();
                for (CartProduct cartProduct : allProducts) {
                    if (cartProduct.selected) {
                        int quantity = cartProduct.count;
                        if (quantity < cartProduct.minCountPerOrder) {
                            toaster.show(String.format("%s最少应购买%d份", cartProduct.shortName, cartProduct.minCountPerOrder));
                            valid = false;
                            break;
                        } else {
                            // The upper bound is the smaller of stock and the per-order maximum:
                            // count 5 with leftCount 3 and maxCountPerOrder 10 gives 3, so 5
                            // fails.
                            int maxQuantity = Math.min(cartProduct.leftCount, cartProduct.maxCountPerOrder);
                            if (quantity > maxQuantity) {
                                toaster.show(String.format("%s最多应购买%d份", cartProduct.shortName, Math.min(cartProduct.leftCount, cartProduct.maxCountPerOrder)));
                                valid = false;
                                break;
                            } else {
                                productCount++;
                                addOrderItem(orderArray, productArray, cartProduct, quantity);
                            }
                        }
                    }
                }

                if (valid) {
                    // Checkout analytics reads price and quantity from orderArray, which is filled
                    // only for products that passed the checks.
                    trackCheckout(orderArray);

                    // Only productArray goes into the link, as a JSON string of sub_product_id,
                    // count and selected per product.
                    Intent intent = enjoyLinkHelper.resolveDefault(
                            EnjoyLinkBuilder.forType(EnjoyLinkType.ORDER_CREATE)
                                    .param("products", productArray.toString())
                                    .from(EnjoyLinkType.CART_LIST.getLink())
                                    .build());
                    startActivity(intent);

                    eventTracker.newEvent("点击去结算")
                            .addProperty(AnalyticsParam.key("product_count").value(productCount))
                            .addProperty(AnalyticsParam.key("total_count").value(totalCount))
                            .addProperty(AnalyticsParam.key("total_price").value(PriceFormatter.format(totalPrice)))
                            .send();

                    if (!accountManager.isLoggedIn()) {
                        eventTracker.newEvent("登录注册")
                                .addProperty(AnalyticsParam.key("from").value("购物车结算"))
                                .send();
                    }
                }
            } else {
                toaster.showRes(R.string.cart_select_empty);
            }
        }
    }

    /**
     * Returns true in edit mode after passing every selected product in cartGroups to
     * removeProducts, which shows a toast when none are selected.
     */
    private boolean deleteSelectedProducts() {
        boolean isBeingEdited = false;
        if (editState == EditState.STATE_EDITING) {
            List<CartProduct> toBeDeleted = new ArrayList<>();
            for (CartGroupProduct group : cartGroups) {
                List<CartProduct> cartProducts = group.getProducts();
                for (CartProduct product : cartProducts) {
                    if (product.selected) {
                        toBeDeleted.add(product);
                    }
                }
            }
            removeProducts(toBeDeleted);
            isBeingEdited = true;
        }
        return isBeingEdited;
    }

    private void trackCheckout(final com.google.a.i orderArray) {
        cartAnalytics.event("CART_CHECKOUT_BUTTON")
                .lazyProperty(new EventBuilder.PropertySupplier() {
                    @Override
                    public Property get() {
                        com.google.a.i subProducts = new com.google.a.i();

                        int order = orderArray.a();
                        for (int index = 0; index < order; index++) {
                            JsonObject product = orderArray.a(index).l();
                            JsonObject subProduct = new JsonObject();
                            subProduct.a("subproduct_id", product.b("sub_product_id").e());
                            subProduct.a("subproduct_price", product.b("price").f());
                            subProduct.a("quantity", product.b("quantity").f());
                            subProducts.a(subProduct);
                        }

                        return AnalyticsParam.key("subproduct_list").value(subProducts);
                    }
                })
                .put("total_count", allProducts.size())
                .send();
    }

    /**
     * Writes two JSON objects per product: a full order item for analytics and a short entry for
     * the order link.
     */
    private void addOrderItem(com.google.a.i orderArray, com.google.a.i productArray, CartProduct cartProduct, int quantity) {
        JsonObject order = new JsonObject();
        order.a("sub_product_id", cartProduct.subProductId);
        order.a("price", cartProduct.price);
        order.a("quantity", quantity);
        order.a("short_name", cartProduct.shortName);
        order.a("spec", cartProduct.specName);
        order.a("product_type", cartProduct.productType.getIndex());

        order.a("postage_info", jsonConverter.a(cartProduct.postageInfo));
        order.a("postage_type", cartProduct.postageType);
        order.a("merchant_id", cartProduct.merchantId);
        order.a("express_type", cartProduct.expressType);
        orderArray.a(order);

        JsonObject product = new JsonObject();
        product.a("sub_product_id", cartProduct.subProductId);
        product.a("count", quantity);
        product.a("selected", cartProduct.selected);

        // totalPrice adds price once per product while totalCount adds the quantity: price 1200
        // with quantity 2 adds 1200 and 2.
        totalPrice += cartProduct.price;
        totalCount += quantity;
        productArray.a(product);
    }

    @com.d.b.h
    public void scrollToTop(HomeActivity.TabChangedEvent changedEvent) {
        // Reacts only when the home tab changes to the cart page.
        if (changedEvent.getPage() == HomePage.PAGE_CART) {
            recyclerView.a(0);
        }
    }

    @com.d.b.h
    public void showProductDetail(RecommendEvents.ClickEvent eventSelected) {
        long productId = eventSelected.getProductId();
        EnjoyLinkParams analyticsBuilder = EnjoyLinkParams.builder()
                .addProperty(AnalyticsParam.targetType("PRODUCT"))
                .addProperty(AnalyticsParam.fromPage("CART_RECOMMEND"))
                .addProperty(AnalyticsParam.position(eventSelected.getPosition()))
                .build();

        Intent intent = enjoyLinkHelper.resolve(
                EnjoyLinkBuilder.forType(EnjoyLinkType.PRODUCT_DETAIL)
                        .param("id", String.valueOf(productId))
                        .build(),
                analyticsBuilder);
        intent.putExtra("source", "购物车");
        startActivity(intent);
    }

    @com.d.b.h
    public void onCartProductCountChanged(CartGroupAdapter.QuantityChangeEvent changeEvent) {
        if (accountManager.isLoggedIn()) {
            actionDispatcher.execute(new CartProductUpdate(cartService, changeEvent.getProduct(), bus));
        } else {
            presenter.updateProductCount(changeEvent.getProduct(), bus);
        }
    }

    @com.d.b.h
    public void onCartItemSelectedStateChanged(CartGroupAdapter.SelectionChangeEvent selectionChange) {
        if (!toggleProductSelected(selectionChange.getProduct())) {
            CartProduct product = selectionChange.getProduct();
            int index = allProducts.indexOf(product);
            allProducts.get(index).selected = !product.selected;
            syncCartToServer(allProducts);
        }
    }

    private void showContent() {
        // The bottom bar and its 60dp of list padding appear only when the adapter has groups, so
        // a cart with only recommendations hides them.
        boolean bottomViewGone = CollectionUtil.isEmpty(cartAdapter.getCartGroups());
        swipeRefreshLayout.setPadding(0, 0, 0, bottomViewGone ? 0 : (int) DensityUtils.dpToPx(getResources(), 60));
        bottomView.setVisibility(bottomViewGone ? View.GONE : View.VISIBLE);
        progressbar.a();
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    private void showLoading() {
        progressbar.b();
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        progressbar.a();
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.GONE);
    }

    private void updatePriceSummary(CartGroupResponse cartGroupResponse) {
        // The price, discount and container show only for a non-empty response with a positive
        // price. Passing null clears them, which the edit toggle relies on.
        if (!isResponseEmpty(cartGroupResponse) && cartGroupResponse.getPrice() > 0) {
            int price = cartGroupResponse.getDiscount();
            discountPriceView.setVisibility(price > 0 ? View.VISIBLE : View.GONE);
            discountPriceView.setText(String.format("已减 %s 元", PriceFormatter.format(price)));

            priceContainer.setVisibility(View.VISIBLE);
            priceView.setText(PriceFormatter.format(cartGroupResponse.getPrice()));
        } else {
            priceView.setText("");
            priceContainer.setVisibility(View.GONE);
            discountPriceView.setVisibility(View.GONE);
        }

        // Select-all is on when there is at least one product and every on-sale product is
        // selected. With 4 products, 3 on sale and those 3 selected, it is on; with none on sale,
        // 0 equals 0 and it is also on.
        selectAllView.setSelected(!allProducts.isEmpty()
                && countSelectedOnSale(allProducts) == onSellCount);
    }

    /**
     * The parameter shadows the field of the same name; only products that are both ON_SELL and
     * selected are counted.
     */
    private int countSelectedOnSale(List<CartProduct> allProducts) {
        int selectedOnSale = 0;
        for (CartProduct product : allProducts) {
            if (product.sellState == SellState.ON_SELL && product.selected) {
                selectedOnSale++;
            }
        }
        return selectedOnSale;
    }

    private void showEmpty() {
        progressbar.a();
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
    }

    @com.d.b.h
    public void onDelete(CartDeleteTask.DeleteEvent deleteEvent) {
        if (deleteEvent.success) {
            for (CartProduct product : deleteEvent.products) {
                allProducts.remove(product);
            }

            // 全部删除完成
            if (CollectionUtil.isEmpty(allProducts)) {
                createOrderView.setText("去结算");
                editState = EditState.STATE_COMPLETE;
                toolbar.getMenu()
                        .findItem(R.id.action_edit)
                        .setTitle(editState.getTitle());
                loadRecommendations(recommendations);
            } else {
                syncCartToServer(allProducts);
            }

            cartSummaryUpdater.onCartChanged(allProducts);
        } else {
            toaster.show("删除失败");
        }

    }

    @com.d.b.h
    public void onShowDialog(LoadingEvent loadingEvent) {
        // Only type 1 is handled. The dialog is built once and reused, then shown or dismissed by
        // the event's flag; other types are ignored.
        switch (loadingEvent.getType()) {
            case 1:
                if (loadingEvent.isShow()) {
                    if (loadingDialog == null) {
                        loadingDialog = new ProgressDialogBuilder(getActivity())
                                .setMessage("删除中...")
                                .build();
                    }
                    loadingDialog.show();
                } else if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Marker event type; receiving one sends the page view event again.
     */
    public static class CartListTag {
    }

    @com.d.b.h
    public void onLinkClicked(CartGroupAdapter.LinkClickEvent linkClickEvent) {
        // Opens the link from the promotion event through the router, tagged as coming from the
        // cart.
        EnjoyLinkParams analyticsBuilder = EnjoyLinkParams.builder()
                .addProperty(AnalyticsParam.targetType("CART_PROMOTION_BUTTON"))
                .addProperty(AnalyticsParam.fromPage("CART"))
                .build();

        startActivity(enjoyLinkHelper.resolve(linkClickEvent.getUrl(), analyticsBuilder));
    }

    @com.d.b.h
    public void onUpdateCartEvent(CartProductUpdate.UpdateEvent updateCartEvent) {
        // On success, copies the new count into the matching allProducts entry, and sends the list
        // again only if that product is selected. A failed update is ignored here.
        if (updateCartEvent.isSuccess()) {
            CartProduct updatedProduct = updateCartEvent.getProduct();
            allProducts.get(allProducts.indexOf(updatedProduct)).count = updatedProduct.count;

            if (updatedProduct.selected) {
                syncCartToServer(allProducts);
            }

            cartSummaryUpdater.onCartChanged(allProducts);
        }
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @com.d.b.h
    public void onCartListTagChecked(CartListTag cartListTag) {
        trackCartPageView();
    }

    /**
     * Sums counts over the flattened groups; the local totalCount shadows the field. Counts 2 and
     * 3 give total_count 5 and product_count 2.
     */
    private void trackCartPageView() {
        List<CartProduct> products = CouponFilters.flatten(cartGroups);
        int totalCount = 0;
        for (CartProduct product : products) {
            totalCount += product.count;
        }

        eventTracker.newEvent("进入购物车页面")
                .addProperty(AnalyticsParam.key("from").value(getActivity().getIntent().hasExtra("from") ? getActivity().getIntent().getStringExtra("from") : "tab3"))
                .addProperty(AnalyticsParam.key("product_count").value(products.size()))
                .addProperty(AnalyticsParam.key("total_count").value(totalCount))
                .send();
    }
}
