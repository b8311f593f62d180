/*
 * Hosts the tabbed search results page. After the activity is created it reads its arguments,
 * attaches to the SearchTabsPresenter and the page tracker, shows the loading bar and asks the
 * presenter for tabs. showTabs builds one SearchResultItemFragment per column in a ViewPager, and
 * showError swaps to the error view, whose button retries. While resumed it listens on the event
 * bus: app bar states from child pages toggle paging, filter state events swap the tab strip for
 * an animated filter label, and empty-search events jump to a tab by alias.
 */
package com.garrorix.highgarden.ui.search.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.data.api.model.search.Columns;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.search.SearchComponent;
import com.garrorix.highgarden.ui.search.list.model.TrackModel;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.ViewPagerFixed;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class SearchResultsFragment extends BaseFragment implements SearchTabsView {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.text_filter_label)
    TextView textFilterLabel;
    @BindView(R.id.view_pager)
    ViewPagerFixed viewPager;
    @BindView(R.id.view_shadow)
    View viewShadow;
    @BindView(R.id.container_content)
    View contentView;
    @BindView(R.id.network_error_layout)
    View errorView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    /**
     * These fields are filled by the component injection in release(). presenter and apiContext
     * are used from onActivityCreated onward, so injection has to have happened by then.
     */
    SearchTabsPresenter presenter;
    Bus eventBus;
    Toaster toaster;
    ApiContext apiContext;
    IconBuilder imageLoader;
    SessionTracker analyticsTracker;
    /**
     * setupTabs creates a new adapter each time it runs, so a retry that loads tabs again replaces
     * the previous pages.
     */
    private SearchResultsPagerAdapter pagerAdapter;

    private Unbinder unbinder;
    private String searchKey;
    private String ext;
    private String trackAction;
    private String tabName;
    private int tabIndex;

    /**
     * Packs the five values into the arguments bundle under the same keys readArguments reads
     * back, so the keys in both methods must stay in step.
     */
    public static SearchResultsFragment newInstance(String searchKey, String ext, String track, String tab_name, int tabIndex) {
        SearchResultsFragment fragment = new SearchResultsFragment();

        Bundle args = new Bundle();
        args.putString("search_key", searchKey);
        args.putString("ext", ext);
        args.putString("track_action", track);
        args.putString("tab_name", tab_name);
        args.putInt("tab_index", tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void release() {
        // Builds the search list component from the parent SearchComponent with a fresh
        // SearchResultsModule, then injects this fragment's fields.
        getComponent(SearchComponent.class)
            .searchListBuilder()
            .searchResultsModule(new SearchResultsModule())
            .build()
            .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result_page, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments are read before loadData because loadTabs takes searchKey and ext.
        readArguments();
        presenter.attachView(this);
        apiContext.getPageTracker().attach(this);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Query parameters are added only when non-empty. For example, searchKey "shoes" with ext
        // null adds only keyword=shoes before the page is tracked.
        Uri.Builder builder = Uri.parse("enjoyapp://product/search/result").buildUpon();
        if (!StringUtils.isEmpty(searchKey)) {
            builder.appendQueryParameter("keyword", searchKey);
        }

        if (!StringUtils.isEmpty(ext)) {
            builder.appendQueryParameter("ext", ext);
        }

        apiContext.getPageTracker().trackPage(this, builder.build().toString());
        // Registration is paired with the unregister in onPause, so the @Subscribe handlers below
        // fire only while the fragment is resumed.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    private void readArguments() {
        // searchKey, trackAction and tabName default to empty strings, but ext defaults to null;
        // tabIndex is 0 when the key is missing.
        searchKey = getArguments().getString("search_key", "");
        ext = getArguments().getString("ext", null);
        trackAction = getArguments().getString("track_action", "");
        tabName = getArguments().getString("tab_name", "");
        tabIndex = getArguments().getInt("tab_index");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null. An animation still running then reaches
        // onAnimationEnd, where the tabLayout null check skips the visibility changes.
        unbinder.unbind();
        presenter.detachView(false);
    }

    private void loadData() {
        // Both the first load and the retry button come through here, so each request starts again
        // from the loading view.
        showLoading();
        presenter.loadTabs(searchKey, ext);
    }

    @Override
    public void showTabs(Columns columns) {
        setupTabs(columns);
        showContent();
    }

    private void setupTabs(Columns columns) {
        int count = columns.columns().size();
        // With zero or one column the indicator is made transparent, so a lone tab shows no
        // selection underline.
        if (count <= 1) {
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(android.R.color.transparent));
        }
        pagerAdapter = new SearchResultsPagerAdapter(getChildFragmentManager());
        // The last column flagged selected wins, and if none is flagged, page 0 is shown. For
        // example, flags [false, true, true] leave defaultPosition at 2.
        int defaultPosition = 0;
        for (int i = 0; i < count; i++) {
            Columns.Column column = columns.columns().get(i);
            // Every page gets its own TrackModel, built from the same fragment arguments.
            TrackModel trackModel = new TrackModel(trackAction, tabIndex, tabName);
            pagerAdapter.addPage(column.text(), column.alias(), SearchResultItemFragment.newInstance(column, trackModel, searchKey, ext));
            defaultPosition = column.selected() ? i : defaultPosition;
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only LOCAL and EXPRESS aliases send analytics, each to both the session tracker
                // and the API event tracker; any other alias sends nothing.
                switch (pagerAdapter.getColumnAliasType(position)) {
                    case LOCAL:
                        analyticsTracker.newEvent("SEARCH_LOCAL").send();
                        apiContext.event("search_result_tab_local").track();
                        break;
                    case EXPRESS:
                        analyticsTracker.newEvent("SEARCH_EXPRESS").send();
                        apiContext.event("search_result_tab_express").track();
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The current item is set before setupWithViewPager, so the tab strip selects the chosen
        // page when it links to the pager.
        viewPager.setCurrentItem(defaultPosition);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is not inspected; every error shows the same error view.
        showErrorView();
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @OnClick(R.id.network_error_button)
    public void onErrorViewClick() {
        loadData();
    }

    private void showLoading() {
        // The three show helpers pass the same three views in rotated order, with the view to show
        // placed first.
        ViewAnimUtils.showAndHideOthers(loadingBar, contentView, errorView);
    }

    private void showContent() {
        ViewAnimUtils.showAndHideOthers(contentView, loadingBar, errorView);
    }

    private void showErrorView() {
        ViewAnimUtils.showAndHideOthers(errorView, loadingBar, contentView);
    }

    @Subscribe
    public void onSearchFiltersViewStateChangeEvent(SearchResultItemFragment.AppBarStateEvent stateEvent) {
        // EXPANDED passes true and COLLAPSED passes false to setPagingToggle; IDLE leaves the last
        // value in place.
        switch (stateEvent.state) {
            case EXPANDED:
                viewPager.setPagingToggle(true);
                break;
            case COLLAPSED:
                viewPager.setPagingToggle(false);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.text_filter_label)
    public void onFilterLabelClick() {
        // Posts a FilterClickEvent for other bus subscribers; this fragment has no handler for it.
        eventBus.post(new FilterClickEvent());
    }

    @Subscribe
    public void onSearchEmptyClickedEvent(SearchEmptyEvent searchEmptyEvent) {
        // The keyword is looked up as a column alias. A result of -1 means no page has that alias,
        // and the pager stays where it is.
        int targetIndex = pagerAdapter.indexOfAlias(searchEmptyEvent.keyword);
        if (targetIndex != -1) {
            viewPager.setCurrentItem(targetIndex);
        }
    }

    @Subscribe
    public void onSearchResultListOnScrolledEvent(SearchResultItemFragment.FilterStateEvent event) {
        // When expanded, the tabs' alpha is reset first, because animateFilterLabel may have faded
        // it to 0.
        if (event.expanded) {
            tabLayout.setAlpha(1.0f);
            ViewAnimUtils.showAndHideOthers(tabLayout, textFilterLabel, viewShadow);
        } else {
            int currentPage = viewPager.getCurrentItem();
            CharSequence current = viewPager.getAdapter().getPageTitle(currentPage);
            // The label is the current page title followed by the filter text. For example, title
            // "Local" with filterText " (2)" gives "Local (2)", and an empty filterText adds
            // nothing.
            CharSequence updatedLabel = TextUtils.concat(current, StringUtils.isEmpty(event.filterText) ? "" : event.filterText);
            // Alpha is zeroed before the text changes, so the new label starts invisible and the
            // animation fades it in.
            textFilterLabel.setAlpha(0f);
            textFilterLabel.setText(updatedLabel);
            imageLoader.load(R.drawable.search_open)
                .intoTextViewRight(textFilterLabel);
            animateFilterLabel();
        }
    }

    /**
     * Cross-fades over 200 ms, with the label going from alpha 0 to 1 while the tabs go from 1 to
     * 0. The label is made visible when the fade starts, and when it ends the tabs are hidden and
     * the shadow is shown.
     */
    private void animateFilterLabel() {
        ObjectAnimator filterLabelAnim = ObjectAnimator.ofFloat(textFilterLabel, "alpha", 0, 1);
        ObjectAnimator tabsLayoutAnim = ObjectAnimator.ofFloat(tabLayout, "alpha", 1, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                textFilterLabel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (tabLayout != null) {
                    tabLayout.setVisibility(View.INVISIBLE);
                    viewShadow.setVisibility(View.VISIBLE);
                }
            }
        });
        animatorSet.playTogether(filterLabelAnim, tabsLayoutAnim);
        animatorSet.start();
    }

    /**
     * Marker event with no fields; its type alone carries the meaning for bus subscribers.
     */
    public static class FilterClickEvent {

    }
}
