/*
 * Shows the shopping cart as a grid list, with a price bar along the bottom and a toolbar that
 * switches between normal and edit mode. The presenter loads the cart and calls renderCart, which
 * caches the calculated results and the recommendations and then rebuilds the adapter. Taps and
 * other user actions come back to this class as bus events while it is resumed. Each of these
 * handlers changes the selected flags on the products and then hands them to the presenter. The
 * static editState drives the button text, the price visibility, the adapter mode and how taps are
 * handled, and every CartFragment instance shares it.
 */
package com.garrorix.highgarden.ui.cart;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.Property;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.cart.CalcResponse;
import com.garrorix.highgarden.data.api.model.cart.CartProduct;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.data.api.model.cart.RecommendProduct;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.decoration.ItemDecorationBuilder;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class CartFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CartView {

    /**
     * Static, so every CartFragment shares one edit mode and it outlives any single view; onResume
     * reapplies it to the button, price container and menu title for that reason.
     */
    static EditState editState = EditState.STATE_COMPLETE;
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
    @BindView(R.id.total_price_text)
    TextView priceText;
    @BindView(R.id.total_price_unit)
    TextView priceUnit;
    @BindView(R.id.price_layout)
    View priceLayout;
    @BindView(R.id.price_container)
    View priceContainer;
    @BindView(R.id.discount_tip)
    TextView discountPriceView;
    @BindView(R.id.select_all_view)
    View selectAllView;
    @BindView(R.id.create_order_button)
    Button createOrderView;

    @Inject
    Toaster toaster;
    @Inject
    UserSession userSession;
    @Inject
    Dispatcher eventHandler;
    @Inject
    Bus eventBus;
    @Inject
    SessionTracker analyticsTracker;
    @Inject
    EnjoyLinkRouter enjoyLinkRouter;
    @Inject
    Gson gson;

    @Inject
    CartService cartService;
    @Inject
    CartStateStore loadingController;
    @Inject
    CartPresenter presenter;
    @Inject
    ApiContext apiContext;

    /**
     * Replaced on every refreshAdapter; the span size lookup reads this field at call time, so it
     * always sizes rows by the current adapter.
     */
    private CartAdapter adapter;
    private Unbinder unbinder;
    private Dialog loadingDialog;
    /**
     * Reset to zero at the start of each onCreateOrder and summed by addCheckoutItem.
     */
    private int totalFee;
    private int selectedCount;
    /**
     * Recommendations and calculated results from the last renderCart; refreshAdapter builds the
     * adapter from them, and onResume passes the cached recommendations back to the presenter.
     */
    private List<RecommendProduct> recommendProducts;
    private List<CalcResponse.CalcResult> calcResults;
    /**
     * One pool kept across adapter swaps so rebuilt adapters can reuse item views of matching
     * types.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    private boolean fromHomePage;
    private boolean firstLoad = true;

    public CartFragment() {
    }

    /**
     * The home variant stores true under the key that onActivityCreated and setupToolbar read;
     * that removes the back arrow and turns on page tracking.
     */
    public static CartFragment newHomeInstance() {
        CartFragment fragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_from_home_page", true);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static CartFragment newInstance() {
        CartFragment fragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_from_home_page", false);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.activity_cart_list, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is attached before the list is set up, so callbacks such as renderCart can
        // already reach this view.
        presenter.attachView(this);

        setupRecyclerView();

        if (getArguments() != null && getArguments().containsKey("extra_from_home_page")) {
            fromHomePage = getArguments().getBoolean("extra_from_home_page");
        }

        // Only the home-tab instance registers with the page tracker; forcing the visible hint
        // makes it record the page view straight away.
        if (fromHomePage) {
            apiContext.getPageTracker().attach(this);
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        // Another instance may have changed the static editState while this one was away, so the
        // mode-dependent widgets are brought back in line before loading.
        createOrderView.setText(editState == EditState.STATE_EDITING ? R.string.delete : R.string.settle);
        priceContainer.setVisibility(editState == EditState.STATE_EDITING ? View.GONE : View.VISIBLE);
        toolbar.getMenu().findItem(R.id.action_edit).setTitle(editState.getLabel());
        // show loading at first
        showLoading();
        // Passes the recommendations from the previous render, or null on the first resume.
        loadCart(recommendProducts);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Bus events are received only between onResume and onPause; any posted while paused are
        // not delivered here.
        eventBus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView(false);
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // May be called before the fragment is attached or its fields are injected, hence the
            // guards.
            if (getActivity() != null && apiContext != null) {
                apiContext.getPageTracker().trackPage(this, "enjoyapp://homepage?tab=cart");
            }
        }
    }

    private void setupRecyclerView() {
        // The toolbar is set up first because refreshAdapter and later steps use the current
        // editState the toolbar menu toggles.
        setupToolbar();
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 2 takes a single span, every other row the full width
                return adapter.getItemViewType(position) != 2 ? layoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations stops rows from cross-fading each time updateProducts
        // refreshes an item.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setRecycledViewPool(recycledViewPool);
        recyclerView.addItemDecoration(
                new ItemDecorationBuilder(getResources())
                        .viewTypes(2, 3)
                        .build()
        );

        // Installs an adapter immediately (with whatever results are cached, null at first) so the
        // span size lookup has an adapter to query.
        refreshAdapter();

        swipeRefreshLayout.setOnRefreshListener(this);
        // The list stays hidden until showListState reveals it after the first render.
        swipeRefreshLayout.setVisibility(View.GONE);
    }

    private void setupToolbar() {

        // With no arguments the navigation icon is left as the layout defines it.
        if (getArguments() != null) {
            if (!getArguments().getBoolean("extra_from_home_page", false)) {
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
                toolbar.setNavigationOnClickListener(v -> getActivity().finish());
            } else {
                toolbar.setNavigationIcon(null);
            }
        }

        toolbar.inflateMenu(R.menu.menu_cart);
        // Any menu item click toggles the mode. Going to editing hides the price and turns the
        // button into delete; going back restores settle and the price.
        toolbar.setOnMenuItemClickListener(item -> {
            if (editState == EditState.STATE_EDITING) {
                createOrderView.setText(R.string.settle);
                editState = EditState.STATE_COMPLETE;
                priceContainer.setVisibility(View.VISIBLE);
            } else {
                createOrderView.setText(R.string.delete);
                editState = EditState.STATE_EDITING;
                priceContainer.setVisibility(View.GONE);
            }
            refreshAdapter();
            toolbar.getMenu().findItem(R.id.action_edit).setTitle(editState.getLabel());
            return true;
        });
        // Hidden until renderCart finds products in the cart.
        setToolbarMenuVisible(false);
        toolbar.setTitle(R.string.cart_page_title);

    }

    /**
     * setup adapter
     */
    final void refreshAdapter() {
        // In edit mode the adapter gets no recommendations, so only cart rows are shown.
        List<RecommendProduct> recommendProducts = editState == EditState.STATE_COMPLETE ? this.recommendProducts : null;
        adapter = new CartAdapter(getActivity(), com.bumptech.glide.Glide.with(getActivity()), eventBus, apiContext, calcResults, recommendProducts, editState);
        // Passing false keeps the existing item views for reuse instead of recycling all of them,
        // which avoids a blank flash on every rebuild.
        recyclerView.swapAdapter(adapter, false);
    }

    private void deleteProducts(List<CartProduct> cartProducts) {
        // Null or empty input shows a toast and never reaches the presenter.
        if (CollectionUtils.isNullOrEmpty(cartProducts)) {
            toaster.show(R.string.cart_select_empty);
            return;
        }

        presenter.deleteProducts(cartProducts);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh is ignored while editing: the spinner is stopped at once and nothing
        // reloads.
        if (editState == EditState.STATE_EDITING) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            return;
        }

        // A manual refresh passes null instead of the cached recommendations.
        loadCart(null);
    }

    /**
     * load cart info and recommend product info
     */
    private void loadCart(final List<RecommendProduct> lastRecommend) {

        presenter.loadRecommendProducts(lastRecommend);
    }

    @Override
    public void renderCart(CalcResponse calcResponse) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // Cached so later refreshAdapter calls, such as the mode toggle, rebuild from the latest
        // response.
        recommendProducts = calcResponse.recommendProducts();
        calcResults = calcResponse.results();
        boolean isEmpty = CollectionUtils.isNullOrEmpty(getCartProducts());

        // reset to complete state
        if (isEmpty) {
            editState = EditState.STATE_COMPLETE;
            createOrderView.setText(R.string.settle);
            toolbar.getMenu().findItem(R.id.action_edit).setTitle(editState.getLabel());
        }

        refreshAdapter();
        updatePrice(calcResponse);
        loadingController.setHasProduct(!isEmpty);

        // The empty view appears only when there are neither cart products nor recommendations.
        // Otherwise the list is shown, even if it holds only recommendations.
        if (isEmpty && CollectionUtils.isNullOrEmpty(recommendProducts)) {
            showEmptyView();
        } else if (swipeRefreshLayout.getVisibility() != View.VISIBLE) {
            showListState(isEmpty);
        }
        setToolbarMenuVisible(!isEmpty);
        firstLoad = false;
    }

    private void updatePrice(CalcResponse calcResponse) {
        // With no products or a non-positive total, the price and discount are hidden entirely.
        if (CollectionUtils.isNullOrEmpty(getCartProducts()) || calcResponse.totalFee() <= 0) {
            priceView.setText("");
            priceLayout.setVisibility(View.GONE);
            discountPriceView.setVisibility(View.GONE);
        } else {

            int discount = calcResponse.discount();
            if (discount > 0) {
                discountPriceView.setVisibility(View.VISIBLE);
                discountPriceView.setText(String.format("", ProductHelper.formatYuan(discount)));
            } else {
                discountPriceView.setVisibility(View.GONE);
            }

            priceLayout.setVisibility(View.VISIBLE);
            String priceTextStr = ProductHelper.formatYuan(calcResponse.actualFee());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceTextStr);
            // Styles from the decimal point to the end, so if the formatted text were 12.50 the
            // span would cover indices 2 to 5, the ".50" part.
            if (priceTextStr.contains(".")) {
                int start = priceTextStr.indexOf(".");
                spannableStringBuilder.setSpan(new TextAppearanceSpan(getActivity(), R.style.CartPriceTextAppearance), start, priceTextStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            priceView.setText(spannableStringBuilder);
        }
        // Select-all shows as checked only when the cart is non-empty and the selected on-sale
        // count equals the presenter's on-sell count, which must be non-zero. For example, 3 on
        // sale with 3 selected checks it, while 0 on sale never does.
        boolean isAllSelected = !getCartProducts().isEmpty() && countSelected() == presenter.getOnSellCount() && presenter.getOnSellCount() != 0;
        selectAllView.setSelected(isAllSelected);
    }

    private List<CartProduct> getCartProducts() {
        return presenter.getProducts();
    }

    private void setToolbarMenuVisible(boolean visible) {
        // Group id 0 is the default group for menu items declared without a group.
        toolbar.getMenu().setGroupVisible(0, visible);
    }

    @OnClick(R.id.select_all_view)
    public void selectAllStateChanged(View selectAllView) {

        // The view's current state decides the direction: unselected means select all. In that
        // case the list scrolls to the top after a 10 ms delay.
        if (!selectAllView.isSelected()) {
            recyclerView.postDelayed(() -> recyclerView.scrollToPosition(0), 10);
        }
        final List<CartProduct> newSelectProducts = CollectionUtils.newArrayList();
        // Only on-sale products take the new value and go to the presenter; every other product is
        // unselected locally. The select-all view itself is not toggled here; updatePrice sets it.
        for (CartProduct product : getCartProducts()) {
            if (product.sellState == SellState.ON_SELL) {
                product.selected = !selectAllView.isSelected();
                newSelectProducts.add(product);
            } else {
                product.selected = false;
            }
        }
        presenter.updateProducts(newSelectProducts);
    }

    @OnClick(R.id.network_error_button)
    public void onRetryClicked() {
        showLoading();
        loadCart(null);
    }

    @OnClick(R.id.create_order_button)
    public void onCreateOrder() {
        // In edit mode the button deletes the selected products instead of checking out.
        if (deleteSelectedIfEditing()) {
            return;
        }

        totalFee = 0;
        selectedCount = 0;
        boolean allChecked = true;
        // countSelected counts only selected products that are on sale.
        if (countSelected() > 0) {
            JsonArray jsonArray = new JsonArray();
            JsonArray countJsonArray = new JsonArray();
            int count = 0;
            for (CartProduct product : getCartProducts()) {
                if (!product.selected) {
                    continue;
                }

                int selectedCount = product.selectedCount;

                // Validation stops at the first selected product that breaks a limit, shows its
                // message, and cancels navigation.
                if (selectedCount < product.minCountPerOrder) {
                    allChecked = false;
                    toaster.show(String.format(getString(R.string.min_message), product.shortName, product.minCountPerOrder));
                    break;
                }

                // The upper bound is the smaller of stock and per-order maximum. With leftCount 5,
                // maxCountPerOrder 10 and 6 selected, the product is rejected and the message
                // reports 5.
                if (selectedCount > Math.min(product.leftCount, product.maxCountPerOrder)) {
                    allChecked = false;
                    toaster.show(String.format(getString(R.string.max_message), product.shortName, Math.min(product.leftCount, product.maxCountPerOrder)));
                    break;
                }
                count++;
                addCheckoutItem(jsonArray, countJsonArray, product, selectedCount);
            }
            if (allChecked) {
                // The full item array goes to analytics, while only the compact id/count/selected
                // array is put on the order link.
                reportCheckout(jsonArray);

                startActivity(
                        enjoyLinkRouter.resolveDefault(
                                LinkFactory.createOrderLink()
                                        .setQueryJsonString(countJsonArray.toString())
                                        .addQueryParam("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER", "")
                                        .toUrlString()
                        )
                );
            }
        } else {
            toaster.show(R.string.cart_select_empty);
        }
    }

    /**
     * delete selected product if state is edit
     *
     * @return if edit state
     */
    private boolean deleteSelectedIfEditing() {
        // Selected products are collected whatever their sell state. If none are selected,
        // deleteProducts shows the empty-selection toast.
        boolean isEditing = editState == EditState.STATE_EDITING;
        if (isEditing) {
            List<CartProduct> deletedProducts = CollectionUtils.newArrayList();
            for (CartProduct cartProduct : getCartProducts()) {
                if (cartProduct.selected) {
                    deletedProducts.add(cartProduct);
                }
            }
            deleteProducts(deletedProducts);
        }
        return isEditing;
    }

    private void reportCheckout(JsonArray jsonArray) {
        // The subproduct list is built by a provider lambda rather than up front. total_count is
        // the size of the whole cart, not the number of selected items.
        analyticsTracker.newEvent("CART_CHECKOUT_BUTTON")
                .addPropertyProvider(() -> createSubproductListProperty(jsonArray))
                .putInt("total_count", getCartProducts().size())
                .track();
    }

    /**
     * Reads back the sub_product_id, price and quantity keys that addCheckoutItem writes and
     * renames them to subproduct_id, subproduct_price and quantity. An item missing any of these
     * keys fails with an exception.
     */
    static Property createSubproductListProperty(JsonArray jsonArray) {
        JsonArray subproducts = new JsonArray();
        int size = jsonArray.size();
        for (int i = 0; i < size; i++) {
            JsonObject checkoutItem = jsonArray.get(i).getAsJsonObject();
            JsonObject subproduct = new JsonObject();
            subproduct.addProperty("subproduct_id", checkoutItem.get("sub_product_id").getAsLong());
            subproduct.addProperty("subproduct_price", checkoutItem.get("price").getAsInt());
            subproduct.addProperty("quantity", checkoutItem.get("quantity").getAsInt());
            subproducts.add(subproduct);
        }
        return PropertyFactory.builderFor("subproduct_list").ofValue(subproducts);
    }

    /**
     * Fills two parallel arrays, one detailed object per product for analytics and one small
     * object for the order link, so entries at the same index describe the same product.
     */
    private void addCheckoutItem(JsonArray jsonArray, JsonArray countJsonArray, CartProduct product, int selectedCount) {
        JsonObject checkoutItem = new JsonObject();
        checkoutItem.addProperty("sub_product_id", product.subProductId);
        checkoutItem.addProperty("price", product.price);
        checkoutItem.addProperty("quantity", selectedCount);
        checkoutItem.addProperty("short_name", product.shortName);
        checkoutItem.addProperty("spec", product.specName);
        checkoutItem.addProperty("product_type", product.productType.getIndex());
        // postage_info is stored as a serialized JSON string inside the object, not as a nested
        // object.
        checkoutItem.addProperty("postage_info", gson.toJson(product.postageInfo));
        checkoutItem.addProperty("postage_type", product.postageType);
        checkoutItem.addProperty("merchant_id", product.merchantId);
        checkoutItem.addProperty("express_type", product.expressType);
        jsonArray.add(checkoutItem);

        JsonObject attrObject = new JsonObject();
        attrObject.addProperty("sub_product_id", product.subProductId);
        attrObject.addProperty("count", selectedCount);
        attrObject.addProperty("selected", product.selected);

        this.totalFee += product.price;
        this.selectedCount += selectedCount;

        countJsonArray.add(attrObject);
    }

    private void showListState(boolean empty) {
        // When the cart has products, the list gets 60dp of bottom padding so the bottom bar does
        // not cover the last rows; an empty cart drops both the padding and the bar.
        swipeRefreshLayout.setPadding(
                0, 0, 0, empty ? 0 : getResources().getDimensionPixelOffset(R.dimen.enjoy_size_60dp)
        );
        bottomView.setVisibility(empty ? View.GONE : View.VISIBLE);
        ViewAnimUtils.showAndHideOthers(swipeRefreshLayout, progressbar, emptyView, errorView);
    }

    private void showLoading() {
        ViewAnimUtils.showAndHideOthers(progressbar, swipeRefreshLayout, emptyView, bottomView, errorView);
    }

    @Override
    public void showEmpty() {
        // Despite the name, this shows the network error layout, which holds the retry button.
        ViewAnimUtils.showAndHideOthers(errorView, progressbar, swipeRefreshLayout, emptyView, bottomView);
    }

    @Override
    public void setCartEnabled(boolean enabled) {
        // The progress dialog is created once and reused; disabling only dismisses it if it was
        // ever created.
        if (enabled) {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialogBuilder(getActivity()).setTitle("").create();
            }

            loadingDialog.show();

        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    private void showEmptyView() {
        ViewAnimUtils.showAndHideOthers(emptyView, progressbar, swipeRefreshLayout, errorView, bottomView);
    }

    private int countSelected() {
        int result = 0;
        for (CartProduct product : getCartProducts()) {
            if (product.sellState == SellState.ON_SELL && product.selected) {
                result++;
            }
        }
        return result;
    }

    @Override
    public void release() {
        // Injects this fragment's @Inject fields through the application component.
        EnjoyApplication.get(getActivity()).getAppComponent().inject(this);
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    //== Events
    @Subscribe
    public void onCartItemSelectedStateChanged(CartCalcGroupAdapter.ProductCheckEvent selectedEvent) {
        CartProduct product = selectedEvent.getProduct();
        // Toggles the product's own flag and sends only that product to the presenter.
        if (product.selected) {
            product.selected = false;
        } else {
            product.selected = true;
        }

        presenter.updateProducts(CollectionUtils.<CartProduct>newArrayListOf(product));
    }

    @Subscribe
    public void onCartItemClicked(CartCalcGroupAdapter.ProductClickEvent clickedEvent) {
        CartProduct product = clickedEvent.getProduct();

        if (editState == EditState.STATE_EDITING) {
            // While editing, a tap toggles selection, but only for on-sale products; other
            // products ignore the tap. Outside edit mode the tap opens the product.
            if (product.sellState.getIndex() == SellState.ON_SELL.getIndex()) {
                if (product.selected) {
                    product.selected = false;
                } else {
                    product.selected = true;
                }

                presenter.updateProducts(CollectionUtils.<CartProduct>newArrayListOf(product));
            }
            return;
        }


        EnjoyLinkParams params = EnjoyLinkParams.builder()
                .addProperty(PropertyFactory.eventName("PRODUCT"))
                .addProperty(PropertyFactory.fromSource("CART"))
                .addProperty(PropertyFactory.position(clickedEvent.getPosition() + 1))
                .build();

        startActivity(enjoyLinkRouter.resolve(product.enjoyUrl, params).putExtra("from", ""));
    }

    @Subscribe
    public void onCartItemLongClicked(CartCalcGroupAdapter.LongClickProductEvent duplicateClickedEvent) {

        // Long press is ignored while editing, where taps already manage selection.
        if (editState == EditState.STATE_EDITING) {
            return;
        }

        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.delete)
                .setMessage(String.format(getString(R.string.delete_message), duplicateClickedEvent.getProduct().shortName))
                .setPositiveButton("", (dialog, which) ->
                        deleteProducts(CollectionUtils.newArrayListOf(duplicateClickedEvent.getProduct())))
                .setNegativeButton("", null)
                .show();
    }

    @Subscribe
    public void onClearInvalidProducts(CartCalcGroupAdapter.ClearInvalidEvent emptyMarkerEvent) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.delete)
                .setMessage("")
                .setPositiveButton("", (dialog, which) -> deleteProducts(emptyMarkerEvent.getProducts()))
                .setNegativeButton("", null)
                .show();
    }

    @Subscribe
    public void onLinkClicked(CartCalcGroupAdapter.LinkClickEvent event) {
        EnjoyLinkParams params = EnjoyLinkParams.builder()
                .addProperty(PropertyFactory.eventName("CART_PROMOTION_BUTTON"))
                .addProperty(PropertyFactory.fromSource("CART"))
                .build();

        startActivity(enjoyLinkRouter.resolve(event.getUrl(), params));
    }

    @Subscribe
    public void scrollToTop(HomeActivity.PageHolder scrollToTopEvent) {
        // The scroll-to-top event is broadcast for every home page, so only the cart page type is
        // handled.
        if (scrollToTopEvent.getPage() == HomeActivity.PageType.PAGE_CART) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Subscribe
    public void showProductDetail(CartAdapter.ProductClickEvent event) {
        // The value returned by getProductName is what gets resolved as the link.
        String enjoyUrl = event.getProductName();
        EnjoyLinkParams params = EnjoyLinkParams.builder()
                .addProperty(PropertyFactory.eventName("PRODUCT"))
                .addProperty(PropertyFactory.fromSource("CART_RECOMMEND"))
                .addProperty(PropertyFactory.position(event.getPosition()))
                .build();

        startActivity(enjoyLinkRouter.resolve(enjoyUrl, params).putExtra("from", ""));
    }

    @Subscribe
    public void onCartProductCountChanged(CartCalcGroupAdapter.ProductUpdateEvent event) {
        // The product already carries its new count; the presenter only needs to recalculate.
        presenter.updateProducts(CollectionUtils.<CartProduct>newArrayListOf(event.getProduct()));
    }

    @Subscribe
    public void onGroupSelectedStateChanged(CartCalcGroupAdapter.SelectAllEvent event) {
        presenter.updateProducts(event.getProducts());
    }

    public static class EmptyMarker {
    }
}
