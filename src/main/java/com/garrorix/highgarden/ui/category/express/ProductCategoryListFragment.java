/*
 * Shows a product category as a paged two-column grid, with a row of sort tabs, a horizontal row
 * of quick filter items and a drop-down list of filter lists. onActivityCreated copies the
 * RequestParams argument into the query fields, attaches the presenter, builds the views and
 * requests page 0. The presenter answers through showProducts, which renders only the header parts
 * and shows the empty view, or through showMoreProducts, which appends pages or replaces them
 * after a reload. Picking a sort tab changes sortId, and confirming filters rebuilds
 * selectedFilterTypes; both then call reload, which resets paging and requests page 0 again.
 * sharedFilters and selectedFilterItem are static, so they outlive the instance; initViews and
 * onDestroyView clear them.
 */
package com.garrorix.highgarden.ui.category.express;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.trace.view.widget.TraceTextView;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.category.Content;
import com.garrorix.highgarden.data.api.model.category.ExpressProductCategory;
import com.garrorix.highgarden.data.api.model.category.FilterListStyledModel;
import com.garrorix.highgarden.data.api.model.category.Sort;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.category.CategoryComponent;
import com.garrorix.highgarden.ui.category.adapter.CategoryItemAdapter;
import com.garrorix.highgarden.ui.category.adapter.FilterListStyledAdapter;
import com.garrorix.highgarden.ui.category.model.FooterStyle;
import com.garrorix.highgarden.ui.category.model.RequestParams;
import com.garrorix.highgarden.ui.category.model.StyleModel;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder;
import com.garrorix.highgarden.ui.widget.paging.ListHelper;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductCategoryListFragment
        extends BaseFragment
        implements FilterItemClickListener, ProductListView, ListAdapterBuilder.PagingCallback {

    /**
     * confirmed filter items keyed by filter category id
     */
    public static LongSparseArray<List<ExpressProductCategory.FilterItem>> sharedFilters = new LongSparseArray<>();
    /**
     * selected item of the first filter category
     */
    public static ExpressProductCategory.FilterItem selectedFilterItem = null;

    @Inject
    Bus bus;

    @BindColor(R.color.color_red)
    int arrowColorRed;
    @BindColor(R.color.text_title_yellow_red)
    int arrowColorBlack;
    @BindColor(R.color.tab_divider_color)
    int tabDividerColor;
    @BindDimen(R.dimen.x_tab_divider_width)
    int tabDividerWidth;
    @BindDimen(R.dimen.tab_divider_vertical_margin)
    int dividerTopMargin;

    @Inject
    Toaster toaster;

    @Inject
    SearchProductPresenter presenter;

    /**
     * onActivityCreated overwrites categoryId, sortId, cityId, title and from with the values in
     * the RequestParams argument.
     */
    @EnjoyLinkQuery(value = "category_id", optional = true)
    long categoryId;
    @EnjoyLinkQuery(value = "city_id", optional = true)
    int cityId;
    @EnjoyLinkQuery(value = "from", optional = true)
    String from;
    @EnjoyLinkQuery(value = "title", optional = true)
    String title;
    /**
     * Also changed by the sort tab listener, and sent with every page request.
     */
    @EnjoyLinkQuery(value = "sort_id", optional = true)
    long sortId;
    @Inject
    CityManager cityManager;
    @Inject
    StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder> productAdapterFactory;
    @BindView(R.id.drop_menu_sort_tab_layout)
    TabLayout sortConditionTabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView productsRecyclerView;
    @BindView(R.id.loading_progressbar)
    EnjoyProgressbar loadingBar;
    @BindView(R.id.empty_view)
    TextView emptyView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.sort_filter_tv)
    TextView sortFilterTextView;
    @BindView(R.id.sort_filter_layout)
    View sortFilterButton;
    @BindView(R.id.sort_filter_divider)
    View sortFilterDivider;
    @BindView(R.id.sort_filter_list)
    View filterListLayout;

    /**
     * filter dropdown menu
     */
    @BindView(R.id.filter_list_recycler_view)
    RecyclerView filterListRecyclerView;
    @Inject
    StyleAdapterFactory<FilterListStyledModel, RecyclerView.ViewHolder> filterAdapterFactory;
    @BindView(R.id.iv_right_arrow)
    ImageView rightArrow;
    @BindView(R.id.product_category_filter_recycler_view)
    RecyclerView filterCategoryRecyclerView;

    @BindView(R.id.drop_menu_layout)
    View dropMenuShadowView;
    @BindView(R.id.toolbar_shadow)
    View toolbarShadowView;

    @BindView(R.id.layout_net_error)
    View networkErrorLayout;

    @Inject
    IconBuilder imageLoader;
    private List<Sort> sorts;
    /**
     * Makes showSortTabs build the tabs only from the first response; later responses leave the
     * tabs unchanged even if their sorts differ.
     */
    private boolean sortsLoaded = false;

    /**
     * Quick filter row from the latest response. The id of its first element serves as the filter
     * category id for the whole row.
     */
    private List<ExpressProductCategory.FilterItem> filterItems;
    private FilterCategoryAdapter filterCategoryAdapter;
    private Drawable arrowDrawable;
    /**
     * selected filter items keyed by filter category id
     */
    public LongSparseArray<List<ExpressProductCategory.FilterItem>> selectedFilters = new LongSparseArray<>();
    /**
     * Comma-joined filter types built in onConfirmClick. It is null when no type is chosen, and it
     * goes into every loadPage call.
     */
    private String selectedFilterTypes;

    /**
     * Label of a tab whose sort has more than one option; its right drawable shows a grey, up or
     * down arrow. If several tabs qualify, the last one built is kept.
     */
    private TextView currentSortTextView;
    /**
     * Starts at 0, so the first tab is selected when the tabs are built.
     */
    private int selectedTabIndex = 0;
    /**
     * products
     */
    private CategoryItemAdapter productsAdapter;
    private ListHelper loadMoreListener;
    /**
     * True when the latest page came back empty, which stops onLoadMore from requesting more;
     * reload clears it.
     */
    private boolean noProducts;
    /**
     * Set by reload so that the next showCategory replaces the grid's items instead of appending
     * to them.
     */
    private boolean refreshing;
    private FilterListStyledAdapter filterListAdapter;
    /**
     * Tracks whether the drop-down filter list is open; onFilterClick toggles it and
     * dismissFilterList closes it.
     */
    private boolean filterExpanded;

    public ProductCategoryListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_express_product_category_list_v3, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must carry RequestParams under this key, as newInstance puts them.
        RequestParams params = getArguments().getParcelable("args_request_params_key");
        categoryId = params.categoryId();
        sortId = params.sortId();
        cityId = params.cityId();
        // A city id of zero or below falls back to the current city from CityManager.
        if (cityId <= 0) {
            cityId = cityManager.getCurrentCity().getCityId();
        }
        title = params.title();
        from = params.from();

        // showCategory and reload depend on the adapters and loadMoreListener that initViews
        // creates, so initViews runs before the first loadPage.
        presenter.attachView(this);
        initViews();
        showLoading();
        loadPage(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bus is registered only between onResume and onPause, so FilterChangeEvents posted
        // while the fragment is paused do not reach it.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView(false);
        // Resets the statics so a later instance starts with no filter selection.
        selectedFilterItem = null;
        sharedFilters.clear();
    }

    /**
     * Renders the title, sorts and filters but adds no products; the grid stays hidden behind the
     * empty view. data must be an ExpressProductCategory, or the cast throws.
     */
    @Override
    public void showProducts(Object data) {
        showCategoryHeader((ExpressProductCategory) data);
    }

    /**
     * Appends the page, or replaces the grid after a reload. data must be an
     * ExpressProductCategory, or the cast throws.
     */
    @Override
    public void showMoreProducts(Object data) {
        showCategory((ExpressProductCategory) data);
    }

    public static Fragment newInstance(RequestParams params) {
        Bundle args = new Bundle();
        args.putParcelable("args_request_params_key", params);
        Fragment fragment = new ProductCategoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        // Clears any statics left by an earlier instance before this one starts recording
        // selections.
        sharedFilters.clear();
        selectedFilterItem = null;
        toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        // The drawable is kept in a field so setFilterExpanded can tint it later.
        arrowDrawable = imageLoader.load(R.drawable.icon_arrow_down).buildDrawable();
        rightArrow.setImageDrawable(arrowDrawable);
        sortConditionTabLayout.addOnTabSelectedListener(tabSelectedListener);

        filterListAdapter = new FilterListStyledAdapter(filterAdapterFactory, getActivity().getLayoutInflater());
        filterListRecyclerView.setHasFixedSize(true);
        filterListRecyclerView.setAdapter(filterListAdapter);

        productsAdapter = new CategoryItemAdapter(productAdapterFactory, getActivity().getLayoutInflater());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // The adapter's span lookup decides how many of the two columns each item takes.
        gridLayoutManager.setSpanSizeLookup(productsAdapter.getSpanSizeLookup());
        productsRecyclerView.setHasFixedSize(true);
        productsRecyclerView.setLayoutManager(gridLayoutManager);
        productsRecyclerView.setAdapter(productsAdapter);
        // Attaches paging to the grid and routes page requests to onLoadMore. The returned helper
        // is reset in reload so paging starts over.
        loadMoreListener = new ListAdapterBuilder(this).attachTo(productsRecyclerView);
    }

    private void loadPage(int page) {
        presenter.loadProducts(page, cityId, categoryId, sortId, selectedFilterTypes, from);
    }

    /**
     * The order matters. Setting refreshing makes the next result replace the old items, clearing
     * noProducts lets paging run again, and resetting the helper restarts page counting before
     * page 0 is requested.
     */
    public void reload() {
        showLoading();
        refreshing = true;
        noProducts = false;
        loadMoreListener.reset();
        loadPage(0);
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Back first closes an open filter list, and the press is passed to the superclass only
        // when nothing was closed.
        return dismissFilterList() || super.onBackKeyPressed();
    }

    /**
     * Returns true only when the list was visible and has now been hidden; the local named loading
     * holds that result.
     */
    private boolean dismissFilterList() {
        boolean loading = false;
        if (filterListLayout.getVisibility() == View.VISIBLE) {
            setFilterExpanded(false);
            filterListLayout.setVisibility(View.GONE);
            loading = true;
        }
        return loading;
    }

    public void showCategory(ExpressProductCategory category) {
        List<StyleModel> datas = category.products();
        // On an empty page, noProducts is set and a footer style model is added to the list from
        // category.products(), so the grid shows a footer instead of nothing.
        noProducts = datas.size() == 0;
        if (noProducts) {
            datas.add(FooterStyle.builder().setStyle("footer").build());
        }
        // After a reload, the grid scrolls to the top and its items are replaced; otherwise the
        // page is appended.
        if (refreshing) {
            productsRecyclerView.scrollToPosition(0);
            productsAdapter.setItems(datas);
            refreshing = false;
        } else {
            productsAdapter.addAll(datas);
        }
        // The header parts are refreshed on every page, but showSortTabs returns at once after the
        // first build.
        toolbar.setTitle(category.title());
        showSortTabs(category.sorts());
        showFilterItems(category.filterItems());
        showFilterLists(category.filterLists());
        updateShadowViews();
        showProducts();
    }

    public void showCategoryHeader(ExpressProductCategory category) {
        toolbar.setTitle(category.title());
        showSortTabs(category.sorts());
        showFilterItems(category.filterItems());
        showFilterLists(category.filterLists());
        updateShadowViews();

        // The grid, progress bar and error layout are hidden, and only the empty view is shown.
        ViewAnimUtils.showAndHideOthers(emptyView, new View[]{productsRecyclerView, loadingBar, networkErrorLayout});
    }

    public void showSortTabs(List<Sort> sorts) {
        if (!sortsLoaded) {
            sortsLoaded = true;
            this.sorts = sorts;

            // The code treats the TabLayout's first child as the strip that holds one view per
            // tab, and styles its dividers below.
            LinearLayout tabLinearLayout = (LinearLayout) sortConditionTabLayout.getChildAt(0);
            if (!CollectionUtils.isNullOrEmpty(sorts)) {
                sortConditionTabLayout.removeAllTabs();
                for (int index = 0; index < sorts.size(); index++) {
                    Sort sort = sorts.get(index);
                    TabLayout.Tab tab = sortConditionTabLayout.newTab().setText(sort.getText());
                    // The tag carries the first option's trace meta, and the tab listener replaces
                    // it when the sort changes.
                    if (sort.getTuple().size() > 0) {
                        tab.setTag(sort.getTuple().get(0).getTraceMeta());
                    }
                    // Only the tab at selectedTabIndex is added as selected.
                    sortConditionTabLayout.addTab(tab, index == selectedTabIndex);
                    // For a tab with more than one sort option, the second child of its view is
                    // taken as the label. It gets a grey arrow with 5 dp padding and becomes
                    // currentSortTextView.
                    if (sort.getTuple().size() > 1) {
                        View view = ((ViewGroup) tabLinearLayout.getChildAt(index)).getChildAt(1);
                        if (view instanceof TraceTextView) {
                            currentSortTextView = (TextView) view;
                            currentSortTextView.setCompoundDrawablePadding((int) AppUtils.dpToPx(getResources(), 5.0F));
                            currentSortTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_filter_grey, 0);
                        }
                    }
                }
                // Draws a solid divider of tabDividerWidth between tabs, padded at both ends by
                // dividerTopMargin.
                tabLinearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                GradientDrawable divider = new GradientDrawable();
                divider.setColor(tabDividerColor);
                divider.setSize(tabDividerWidth, -1);
                tabLinearLayout.setDividerPadding(dividerTopMargin);
                tabLinearLayout.setDividerDrawable(divider);

                sortConditionTabLayout.setVisibility(View.VISIBLE);
            } else {
                // With no sorts the row stays hidden for good, because sortsLoaded is already
                // true.
                sortConditionTabLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every response builds a new FilterCategoryAdapter with a copy of the items and swaps it in.
     */
    private void showFilterItems(List<ExpressProductCategory.FilterItem> filterItems) {
        this.filterItems = filterItems;
        if (!CollectionUtils.isNullOrEmpty(filterItems)) {
            filterCategoryAdapter = new FilterCategoryAdapter(LayoutInflater.from(getActivity()), filterItems, this);
            filterCategoryRecyclerView.swapAdapter(filterCategoryAdapter, false);
            filterCategoryRecyclerView.setVisibility(View.VISIBLE);
        } else {
            filterCategoryRecyclerView.setVisibility(View.GONE);
        }
    }

    private void showFilterLists(List<ExpressProductCategory.FilterList> filterLists) {
        if (!CollectionUtils.isNullOrEmpty(filterLists)) {
            // The cache size equals the number of filter lists, so one offscreen view per list can
            // stay cached.
            filterListRecyclerView.setItemViewCacheSize(filterLists.size());
            filterListAdapter.setItems(filterLists);
            // The filter button and its divider are shown only when filter lists exist.
            sortFilterButton.setVisibility(View.VISIBLE);
            sortFilterDivider.setVisibility(View.VISIBLE);
        } else {
            sortFilterButton.setVisibility(View.GONE);
            sortFilterDivider.setVisibility(View.GONE);
        }
    }

    /**
     * The drop-menu shadow replaces the toolbar shadow whenever any of the three header rows is
     * visible.
     */
    private void updateShadowViews() {
        if (sortConditionTabLayout.getVisibility() == View.VISIBLE ||
                rightArrow.getVisibility() == View.VISIBLE ||
                filterCategoryRecyclerView.getVisibility() == View.VISIBLE) {
            toolbarShadowView.setVisibility(View.GONE);
            dropMenuShadowView.setVisibility(View.VISIBLE);
        } else {
            toolbarShadowView.setVisibility(View.VISIBLE);
            dropMenuShadowView.setVisibility(View.GONE);
        }
    }

    private void showProducts() {
        // Shows the grid and hides the loading, error and empty views.
        ViewAnimUtils.showAndHideOthers(productsRecyclerView, new View[]{loadingBar, networkErrorLayout, emptyView});
    }

    public void showLoading() {
        ViewAnimUtils.showAndHideOthers(loadingBar, new View[]{networkErrorLayout, productsRecyclerView, emptyView});
    }

    @Override
    public void showMessage(String msg) {
        toaster.show(msg);
    }

    @Override
    public void release() {
        // Injects this fragment's dependencies through CategoryComponent.
        getComponent(CategoryComponent.class).injectProductCategoryListFragment(this);
    }

    @Override
    public void onLoadMore(int currentPage) {
        // Paging stops once a page comes back empty, until reload clears noProducts.
        if (noProducts == false) {
            loadPage(currentPage);
        }
    }

    @Override
    public void showError(Throwable e) {
        // Every error, whatever the throwable, shows the network error layout in place of the
        // other content.
        ViewAnimUtils.showAndHideOthers(networkErrorLayout, new View[]{loadingBar, productsRecyclerView, emptyView});
    }

    @OnClick
    public void onRetry() {
        // Retry starts over from page 0 with the current sort and filters.
        reload();
    }

    @OnClick
    public void onConfirmClick() {
        // Closes the list and redraws the quick filter row so it reflects selectedFilterItem.
        dismissFilterList();
        if (filterCategoryAdapter != null) {
            filterCategoryAdapter.notifyDataSetChanged();
        }
        StringBuilder stringBuilder = new StringBuilder();

        // LongSparseArray walks its keys in ascending order. Example: {5: [types "x", "y"], 9: [],
        // 12: ["z"]} gives "x,y,z". The empty list at key 9 adds no text but is still copied into
        // sharedFilters.
        for (int index = 0; index < selectedFilters.size(); index++) {
            List<ExpressProductCategory.FilterItem> filterItems = selectedFilters.valueAt(index);
            if (!CollectionUtils.isNullOrEmpty(filterItems)) {
                // A comma joins groups only when earlier text exists, so the string has no leading
                // comma.
                if (!StringUtils.isEmpty(stringBuilder)) {
                    stringBuilder.append(",");
                }
                for (int itemIndex = 0; itemIndex < filterItems.size(); itemIndex++) {
                    stringBuilder.append(filterItems.get(itemIndex).type());
                    if (itemIndex < filterItems.size() - 1) {
                        stringBuilder.append(",");
                    }
                }
            }
            sharedFilters.put(selectedFilters.keyAt(index), filterItems);
        }
        // Nothing selected yields null rather than an empty string.
        selectedFilterTypes = StringUtils.isEmpty(stringBuilder) ? null : stringBuilder.toString();
        reload();
    }

    @OnClick
    public void onFilterClick() {
        // Toggles the open state, then redraws the lists from the current selections and scrolls
        // back to the first list.
        setFilterExpanded(!filterExpanded);

        filterListAdapter.notifyDataSetChanged();
        filterListRecyclerView.scrollToPosition(0);
        filterListLayout.setVisibility(filterExpanded ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onFilterCategoryChange(FilterChangeEvent event) {
        List<ExpressProductCategory.FilterItem> filterItems = event.getFilterItems();
        // Replaces any earlier selection for this filter category id, including with an empty or
        // null list.
        selectedFilters.put(event.getFilterCategoryId(), filterItems);
        // When the event targets the quick filter row, the static selection and the row's scroll
        // position are updated to match. An empty selection clears selectedFilterItem and scrolls
        // to the start.
        if (!CollectionUtils.isNullOrEmpty(this.filterItems) && this.filterItems.get(0).id() == event.getFilterCategoryId()) {
            if (CollectionUtils.isNullOrEmpty(filterItems)) {
                selectedFilterItem = null;
                filterCategoryRecyclerView.scrollToPosition(0);
            } else {
                selectedFilterItem = filterItems.get(0);
                // Scrolls the row to the position of the chosen item.
                int index = this.filterItems.indexOf(selectedFilterItem);
                filterCategoryRecyclerView.scrollToPosition(index);
            }
        }
    }

    @Override
    public void onFilterItemSelected(ExpressProductCategory.FilterItem filterItem) {
        if (!CollectionUtils.isNullOrEmpty(filterItems)) {
            long id = filterItems.get(0).id();
            // A null item, sent when the selected item is tapped again, becomes an empty list and
            // clears the selection for the row's category.
            ArrayList<ExpressProductCategory.FilterItem> list = filterItem == null ? CollectionUtils.newArrayList()
                    : CollectionUtils.newArrayListOf(new ExpressProductCategory.FilterItem[]{filterItem});
            // Called directly rather than through the bus, so the change lands even when the
            // fragment is not registered.
            onFilterCategoryChange(new FilterChangeEvent(id, list));

            filterListAdapter.notifyDataSetChanged();
        }
        // A quick filter tap applies and reloads at once, whereas drop-down choices wait for the
        // confirm button.
        onConfirmClick();
    }

    /**
     * Returns 0 when there are no sorts or the tab's tuple is null or empty. tabIndex must lie
     * within sorts.
     */
    private int countSortOptions(int tabIndex) {
        if (CollectionUtils.isNullOrEmpty(sorts)) {
            return 0;
        } else {
            List<Content> tupleList = sorts.get(tabIndex).getTuple();
            return CollectionUtils.isNullOrEmpty(tupleList) ? 0 : tupleList.size();
        }
    }

    /**
     * Tints the arrow red when opening and with the other color when closing. The rotation is set
     * first so each 300 ms turn starts from a known angle: 0 to -180 to open, -180 to 0 to close.
     */
    private void setFilterExpanded(boolean expend) {
        filterExpanded = expend;
        sortFilterTextView.setSelected(expend);
        int color = expend ? arrowColorRed : arrowColorBlack;
        arrowDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        if (expend) {
            rightArrow.setRotation(0);
            rightArrow.animate().rotationBy(-180).setDuration(300).start();
        } else {
            rightArrow.setRotation(-180);
            rightArrow.animate().rotationBy(180).setDuration(300).start();
        }
    }

    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // skipped when a tab with a single sort option is clicked again
            if (countSortOptions(tab.getPosition()) > 1 || selectedTabIndex != tab.getPosition()) {
                // For a tab with several options, each tap sets sortId to the first tuple whose id
                // differs from the current sortId. Example: with ids 3 (up) and 4 (down) and
                // sortId 3, index 1 is chosen, so sortId becomes 4 and the down arrow shows. The
                // next tap returns to 3 with the up arrow. With three or more tuples, the choice
                // cycles between the first two.
                selectedTabIndex = tab.getPosition();

                // update sort tab state
                if (countSortOptions(selectedTabIndex) > 1) {
                    List<Content> tuples = sorts.get(selectedTabIndex).getTuple();
                    for (int index = 0; index < tuples.size(); index++) {
                        if (tuples.get(index).getId() != sortId) {
                            sortId = tuples.get(index).getId();
                            if (currentSortTextView != null) {
                                currentSortTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, index == 0 ? R.drawable.ic_arrow_filter_up : R.drawable.ic_arrow_filter_down, 0);
                            }
                            tab.setTag(tuples.get(index).getTraceMeta());
                            break;
                        }
                    }
                } else {
                    // A single-option tab takes its first tuple's id and trace meta. The
                    // multi-option label is reset to grey, since that tab is no longer in use.
                    if (!CollectionUtils.isNullOrEmpty(sorts)
                            && !CollectionUtils.isNullOrEmpty(sorts.get(selectedTabIndex).getTuple())) {
                        tab.setTag(sorts.get(selectedTabIndex).getTuple().get(0).getTraceMeta());
                        sortId = sorts.get(selectedTabIndex).getTuple().get(0).getId();
                    }
                    if (currentSortTextView != null) {
                        currentSortTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_filter_grey, 0);
                    }
                }
                // dismiss current filter list
                dismissFilterList();
                // Reloads from page 0 with the new sortId.
                reload();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Reselecting goes through the same guard, so only tabs with several options act on a
            // repeat tap.
            onTabSelected(tab);
        }
    };

    /**
     * Holds its own copy of the items, so a null or empty list gives zero items. Taps are
     * forwarded to the listener.
     */
    static class FilterCategoryAdapter extends RecyclerView.Adapter {

        private final LayoutInflater inflater;
        private final List<ExpressProductCategory.FilterItem> filterItems = CollectionUtils.newArrayList();
        final FilterItemClickListener listener;

        FilterCategoryAdapter(LayoutInflater inflater, List<ExpressProductCategory.FilterItem> filterItems, FilterItemClickListener listener) {
            this.inflater = inflater;
            if (!CollectionUtils.isNullOrEmpty(filterItems)) {
                this.filterItems.addAll(filterItems);
            }
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return filterItems.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((FilterCategoryViewHolder) holder, position);
        }

        public FilterCategoryViewHolder createHolder(ViewGroup parent, int viewType) {
            return new FilterCategoryViewHolder(inflater.inflate(R.layout.item_filter_category, parent, false));
        }

        public void bindHolder(FilterCategoryViewHolder holder, int position) {
            ExpressProductCategory.FilterItem item = filterItems.get(position);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.filterItemView.getLayoutParams();
            // The first item gets commonMargin on its left and the last gets commonMargin on its
            // right; every other side uses categoryRightMargin. With three items, the middle one
            // has categoryRightMargin on both sides. Top and bottom always use categoryTopMargin.
            params.setMargins(position == 0 ? holder.commonMargin : holder.categoryRightMargin, holder.categoryTopMargin,
                    position == getItemCount() - 1 ? holder.commonMargin : holder.categoryRightMargin, holder.categoryTopMargin);
            holder.filterItemView.setText(item.name());
            // The selected state comes from the static selectedFilterItem, which is compared by
            // equals.
            holder.filterItemView.setSelected(item.equals(selectedFilterItem));

            // Attaches the item's trace meta to the view for tracking.
            ViewTracker.track(holder.filterItemView, item.traceMeta());
            // clicking the selected item clears the selection
            holder.filterItemView.setOnClickListener(v -> listener.onFilterItemSelected(holder.filterItemView.isSelected() ? null : item));
        }

    }

    /**
     * The constructor binds the text view and the three margin dimensions used by bindHolder.
     */
    static class FilterCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_filter_item)
        TextView filterItemView;

        @BindDimen(R.dimen.category_top_margin)
        int categoryTopMargin;
        @BindDimen(R.dimen.category_right_margin)
        int categoryRightMargin;
        @BindDimen(R.dimen.item_common_margin)
        int commonMargin;

        FilterCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
    /**
     * Carries a filter category id and the items chosen for it. It arrives through the bus
     * subscription or is passed straight from onFilterItemSelected.
     */
    public static class FilterChangeEvent {
        private final long filterCategoryId;
        private final List<ExpressProductCategory.FilterItem> filterItems;

        public FilterChangeEvent(long filterCategoryId, List<ExpressProductCategory.FilterItem> filterItems) {
            this.filterCategoryId = filterCategoryId;
            this.filterItems = filterItems;
        }

        List<ExpressProductCategory.FilterItem> getFilterItems() {
            return filterItems;
        }

        long getFilterCategoryId() {
            return filterCategoryId;
        }
    }

}
