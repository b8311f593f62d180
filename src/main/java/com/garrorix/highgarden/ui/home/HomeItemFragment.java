/*
 * Shows one home tab as a two-column grid of styled modules, with pull-to-refresh, paging through
 * a load-more helper, and loading, content, empty and error views. The fragment must live in
 * HomeActivity. It reads its HomeTopTab from the arguments set by newInstance, builds the list in
 * onActivityCreated, attaches itself to HomeItemPresenter and starts a load. The presenter answers
 * through showData, showError, showEmpty, showMessage and onRefreshComplete. Otto bus events reach
 * the fragment only between onResume and onPause, and onDestroyView detaches the presenter and
 * releases the bound views.
 */
package com.garrorix.highgarden.ui.home;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.garrorix.android.common.image.ImageLoader;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.inject.EventSubscriber;
import com.garrorix.highgarden.lib.api.model.home.ExpressRecommendProductModel;
import com.garrorix.highgarden.lib.api.model.home.HomeTopTab;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.home.styleadapter.DiscountCardGroupAdapter;
import com.garrorix.highgarden.ui.home.styleadapter.ProductFlashLayout;
import com.garrorix.highgarden.ui.home.styleadapter.SpacingDecoration;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.StickyRefreshLayout;
import com.garrorix.highgarden.ui.widget.decoration.ItemDecorationBuilder;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreBuilder;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreHelper;
import com.garrorix.highgarden.util.ViewVisibility;

import java.lang.reflect.Field;
import java.util.List;

public class HomeItemFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener,
        LoadDataView<List<StyledModel>>, LoadMoreBuilder.OnLoadMoreListener {
    /**
     * Injected fields are filled through the EventSubscriber component in injectDependencies.
     */
    @Inject
    EnjoyLinkRouter enjoyLinker;

    @Inject
    Context context;
    @Inject
    Toaster toaster;
    @Inject
    com.squareup.otto.Bus bus;
    @Inject
    HomeItemPresenter presenter;
    /**
     * Created in initViews and reset at the start of every refresh.
     */
    private LoadMoreHelper scrollHelper;
    @Inject
    ImageLoader imageLoader;

    @BindView(R.id.list_container)
    StickyRefreshLayout swipeRefreshLayout;

    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressbar;
    @BindView(R.id.network_error_layout)
    View errorView;
    @BindView(R.id.empty_view)
    View emptyView;

    private HomeItemAdapter adapter;

    private Unbinder unbinder;

    /**
     * Taken from HomeActivity in onAttach; the flash-sale handler reads its selected position.
     */
    private HomeActivity.TabInfo pageProvider;
    /**
     * Read from the arguments in onActivityCreated and sent with every load request.
     */
    private HomeTopTab topTab;

    @Inject
    AnalyticsTracker analytics;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any other host activity is rejected, because pageProvider is needed for the flash-sale
        // event check.
        if (activity instanceof HomeActivity) {
            pageProvider = ((HomeActivity) activity).getTabInfo();
        } else {
            throw new IllegalStateException("the HomeItemFragment must attach to HomeActivity for now.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reset the child fragment manager on older platforms so it is not reused after detaching
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
                childFragmentManager.setAccessible(true);
                childFragmentManager.set(this, null);

            } catch (NoSuchFieldException e) {
                // A missing field or refused access is rethrown unchecked, so detaching stops with
                // an exception instead of continuing.
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_item, container, false);
        // Kept so onDestroyView can release the bindings; the fields used on the next line stay
        // null until this call.
        unbinder = ButterKnife.bind(this, view);
        swipeRefreshLayout.setScrollView(recyclerView);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        // Requires the bundle written by newInstance under the same key.
        topTab = bundle.getParcelable("home_top_tab");

        // Order matters: initViews creates the adapter and scroll helper that onRefresh uses, and
        // the presenter is attached before reload asks it to load.
        initViews();
        presenter.attachView(this);
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits the @Subscribe handlers to the
        // resumed period.
        bus.register(this);
        if (adapter != null) {
            // Rebinds every row with the current data each time the fragment resumes.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached before unbinding, while the bound views still exist.
        presenter.detachView(false);
        unbinder.unbind();
    }

    public static HomeItemFragment newInstance(HomeTopTab homeTopTab) {
        HomeItemFragment fragment = new HomeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("home_top_tab", homeTopTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViews() {
        swipeRefreshLayout.setOnRefreshListener(this);

        // The helper reports to onLoadMore, with this fragment as its listener.
        scrollHelper = new LoadMoreBuilder(this).attachTo(recyclerView);

        HomeStyleAdapter commonAdapter = new HomeStyleAdapter(context,
                Glide.with(this), getActivity().getLayoutInflater(),
                enjoyLinker, bus, "home_item_products_images", imageLoader, recyclerView);

        // HomeItemAdapter combines the factory-made adapters with the shared style adapter built
        // above.
        adapter = new HomeItemAdapter(HomeAdapterFactory.create(), commonAdapter);

        // Two vertical columns; with the lookup below, two consecutive items of view type 11 fill
        // one row between them.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 11 takes a single column, everything else spans the full row
                return adapter.getItemViewType(position) != 11 ? layoutManager.c() : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        // Disable change animations
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        SpacingDecoration spacingDecoration = new SpacingDecoration(getResources());
        spacingDecoration.setSpacing(14);

        recyclerView.a(new ItemDecorationBuilder(getResources())
                .setViewTypes(new Integer[]{4096, 11, 15, 16})
                .addDecoration(spacingDecoration)
                .build()
        );

        recyclerView.setAdapter(adapter);
    }

    private void reload() {
        // Shows the progress bar first; showData switches to the content later.
        showLoading();
        onRefresh();
    }

    @Override
    public void showData(List<StyledModel> homePageModels) {
        // Records the index of the first ExpressRecommendProductModel; for a list like [banner,
        // express, express] the adapter gets 1. With none in the list, the earlier value stays,
        // which is -1 after a refresh.
        for (int i = 0; i < homePageModels.size(); i++) {
            if (homePageModels.get(i) instanceof ExpressRecommendProductModel) {
                adapter.setExpressRecommendPosition(i);
                break;
            }
        }

        adapter.setData(homePageModels);
        adapter.notifyDataSetChanged();

        // Switches to content only when it is not already visible, so later data calls leave the
        // state views alone.
        if (swipeRefreshLayout.getVisibility() != View.VISIBLE) {
            showContent();
        }
    }

    @Override
    public void onRefreshComplete() {
        // Only stops the pull-to-refresh spinner; the current state view is left as it is.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void showContent() {
        // Each state method names one of the four state views first and passes the remaining three
        // in the array.
        ViewVisibility.showOnly(swipeRefreshLayout, new View[]{progressbar, emptyView, errorView});
    }

    public void showLoading() {
        ViewVisibility.showOnly(progressbar, new View[]{swipeRefreshLayout, emptyView, errorView});
    }

    @Override
    public void showError() {
        ViewVisibility.showOnly(errorView, new View[]{progressbar, swipeRefreshLayout, emptyView});
    }

    @Override
    public void showEmpty() {
        ViewVisibility.showOnly(emptyView, new View[]{progressbar, swipeRefreshLayout, errorView});
    }

    @OnClick(R.id.network_error_button)
    public void onRetry() {
        // Retry runs the same path as the first load, including showLoading.
        reload();
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @Override
    public void injectDependencies() {
        getComponent(EventSubscriber.class).inject(this);
    }

    @Override
    public void onLoadMore(int page) {
        // The page number is not passed on; presenter.loadMore takes no arguments.
        presenter.loadMore();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves the menu click unhandled here.
        return false;
    }

    @Override
    public void onRefresh() {
        // Clears paging state and the express recommendation index before the new request, so the
        // next showData sets both afresh.
        scrollHelper.reset();
        adapter.setExpressRecommendPosition(-1);
        presenter.load(topTab);
    }

    @com.squareup.otto.Subscribe
    public void scrollToTop(HomeActivity.TabSelectedEvent tabSelectedEvent) {
        // Acts only on selection events for PAGE_HOME; events for other pages are ignored.
        if (tabSelectedEvent.getPage() == HomeActivity.TabPage.PAGE_HOME) {
            recyclerView.a(0);
        }
    }

    @com.squareup.otto.Subscribe
    public void flashProductSellTimeChange(ProductFlashLayout.ProductFlashEvent productFlashEvent) {
        // Runs only when the selected position minus one equals the home page index, for example
        // position 1 when that index is 0, and only once the adapter exists.
        if (productFlashEvent != null &&
                pageProvider.getSelectedPosition() - 1 == HomeActivity.TabPage.PAGE_HOME.getIndex() &&
                adapter != null) {
            adapter.handleFlashSellTimeChange(productFlashEvent);
        }
    }

    @com.squareup.otto.Subscribe
    public void discountCardSellTimeChange(DiscountCardGroupAdapter.CardClickEvent discountCardClickEvent) {
        // Discount-card events are forwarded whenever the adapter exists, without the tab check
        // used for flash sales.
        if (adapter != null) {
            adapter.handleDiscountCardSellTimeChange(discountCardClickEvent);
        }
    }
}
