/*
 * Shows one sub-product's detail as a styled list and keeps a per-sub-product model cache in step
 * with it. newInstance stores the sub-product id and a first-load flag; onActivityCreated sets up
 * the list, attaches the presenter and either shows a cached model or asks the presenter for one.
 * The presenter answers through showProductDetail, which caches the model, tells the activity
 * which sub-product is current and fills the list. A cached model is reused except for flash
 * products, which are reloaded; the one exception is a first load, which shows any cached model as
 * it is.
 */
package com.garrorix.highgarden.ui.product.restaurant.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantProductStyleModel;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.product.detail.flags.SpacerMarker;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailComponent;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailView;
import com.garrorix.highgarden.ui.product.restaurant.ProductDividerDecoration;
import com.garrorix.highgarden.ui.product.restaurant.adapter.RestaurantProductStyleAdapter;
import com.garrorix.highgarden.ui.product.restaurant.detail.RestaurantProductPresenter;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class PagerTabFragment extends BaseFragment implements ProductDetailView<ProductDetailModel> {

    /**
     * The argument keys written here are the ones read back in onActivityCreated.
     */
    public static PagerTabFragment newInstance(long subProductId, boolean firstLoad) {
        PagerTabFragment fragment = new PagerTabFragment();
        Bundle args = new Bundle();
        args.putLong("extra_sub_product_id", subProductId);
        args.putBoolean("extra_is_first_load", firstLoad);
        fragment.setArguments(args);
        return fragment;
    }

    @BindColor(R.color.color_divider_d8)
    int dividerColor;
    @BindDimen(R.dimen.divider_height)
    int dividerHeight;
    @BindDimen(R.dimen.item_common_margin)
    int dividerMargin;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @BindView(R.id.network_error_layout)
    View networkErrorView;

    @Inject
    StyleAdapterFactory<RestaurantProductStyleModel, RecyclerView.ViewHolder> styleAdapterFactory;
    @Inject
    LayoutInflater inflater;
    @Inject
    RestaurantProductPresenter productPresenter;
    @Inject
    Toaster toaster;
    @Inject
    ProductDetailActivity activity;
    @Inject
    Bus bus;
    @Inject
    LongSparseArray<ProductDetailModel> modelCache;

    private ProductDividerDecoration dividerDecoration;
    private RestaurantProductStyleAdapter styleAdapter;

    private long subProductId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both values come from the arguments written by newInstance; a missing id reads as 0 and
        // a missing flag as false.
        subProductId = getArguments().getLong("extra_sub_product_id");
        boolean firstLoad = getArguments().getBoolean("extra_is_first_load");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        // Kept in a field because showModel moves its positions for each model.
        dividerDecoration = new ProductDividerDecoration(dividerColor, dividerHeight, dividerMargin);
        recyclerView.addItemDecoration(dividerDecoration);

        styleAdapter = new RestaurantProductStyleAdapter(styleAdapterFactory, inflater);
        recyclerView.setAdapter(styleAdapter);

        // Attached before any load so that the answer can reach showProductDetail; it is detached
        // in onDestroy.
        productPresenter.attachView(this);

        // serve data from cache
        ProductDetailModel productDetailCache = modelCache.get(subProductId);
        // On a first load, any cached model, flash or not, is shown directly, without re-caching
        // it or calling onSubProductChanged.
        if (firstLoad && productDetailCache != null) {
            showModel(productDetailCache);
            return;
        }

        // not allow cache
        if (productDetailCache == null
                || productDetailCache.basicProduct().isFlash()) {
            // Example: with no cached model for this id, or a cached flash model, a fresh load
            // starts behind the loading bar.
            requestDetail();
        } else {
            // A non-flash cached model goes through showProductDetail, which re-caches it and calls
            // onSubProductChanged.
            showLoadingBar();
            showProductDetail(productDetailCache);
        }

    }

    /**
     * Asks the presenter for this sub-product only; this class always passes -1L as the first
     * argument.
     */
    private void requestDetail() {
        showLoadingBar();
        productPresenter.loadDetail(-1L, subProductId);
    }


    @Override
    public void showProductDetail(ProductDetailModel basicProductDetailModel) {
        // Caching first means that later visibility changes and recreations of this tab find the
        // model under subProductId.
        modelCache.put(subProductId, basicProductDetailModel);
        activity.onSubProductChanged(subProductId);
        showModel(basicProductDetailModel);
    }

    private void showModel(ProductDetailModel basicProductDetailModel) {
        dividerDecoration.setPositions(basicProductDetailModel.startPosition(), basicProductDetailModel.menuStylePosition());
        styleAdapter.setItems(basicProductDetailModel.styleModels());
        // The swap animation runs only while the list is hidden, so refreshing a list that is
        // already visible just replaces its items.
        if (recyclerView.getVisibility() != View.VISIBLE) {
            ViewAnimUtils.showAndHideOthers(recyclerView, new View[]{loadingBar, networkErrorView});
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed() skips calls made before the fragment is resumed, when the views, presenter
        // and subProductId set in onActivityCreated may not exist yet.
        if (isVisibleToUser && isResumed()) {
            // serve data from cache
            ProductDetailModel productDetailCache = modelCache.get(subProductId);
            if (productDetailCache == null
                    || productDetailCache.basicProduct().isFlash()) {
                requestDetail();
            } else {
                // A cached non-flash model is not reloaded; the activity is only told which
                // sub-product is now current.
                activity.onSubProductChanged(subProductId);
            }
        }
    }

    private void showLoadingBar() {
        ViewAnimUtils.showAndHideOthers(loadingBar, new View[]{recyclerView, networkErrorView});
    }

    @Override
    public void showLoading() {
        ViewAnimUtils.showAndHideOthers(networkErrorView, new View[]{loadingBar, recyclerView});
    }

    @Override
    public void showIncompatibleMessage(String errorMsg) {
        toaster.show(errorMsg);
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @Override
    public void release() {
        getComponent(ProductDetailComponent.class).inject(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        productPresenter.detachView(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so onFlashEvent reloads only tabs in that state.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    /**
     * Retries the same load as the initial request.
     */
    @OnClick(R.id.network_error_button)
    public void onNetworkError() {
        requestDetail();
    }

    /**
     * Any SpacerMarker posted on the bus reloads this tab's detail; the event's contents are never
     * read.
     */
    @SuppressWarnings({"UnusedParameters", "unused"})
    @Subscribe
    public void onFlashEvent(SpacerMarker event) {
        requestDetail();
    }
}
