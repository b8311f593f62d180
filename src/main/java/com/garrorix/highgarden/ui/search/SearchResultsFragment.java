/*
 * Shows search results as one or two tabs, each a SearchResultFragment for the same query.
 * newInstance packs the query, tab name, tab index and source into arguments, and
 * onActivityCreated reads them back and calls loadTabs. loadTabs needs the views bound in
 * onCreateView and cityManager set by inject. It adds a local-city page only when the current city
 * differs from the national one; otherwise it hides the tab strip and shows the national page
 * alone.
 */
package com.garrorix.highgarden.ui.search;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.CityManager;
import com.garrorix.highgarden.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String searchKey;
    private String tabName;
    private int tabIndex;
    private String searchSource;

    CityManager cityManager;

    /**
     * These argument keys must match the keys read back in onActivityCreated.
     */
    public static SearchResultsFragment newInstance(String searchKey, String tabName, int tabIndex, String source) {
        Bundle args = new Bundle();
        args.putString("search_key", searchKey);
        args.putString("tab_name", tabName);
        args.putInt("tab_index", tabIndex);
        args.putString("search_source", source);

        SearchResultsFragment fragment = new SearchResultsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        // cityManager is assigned only here, and only when the host is a SearchActivity; loadTabs
        // dereferences it.
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).getComponent().inject(this);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result_page, container, false);
        // Fills tabLayout and viewPager, which loadTabs uses later, from onActivityCreated.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments are read and tabs built only while the fragment is added to its activity.
        if (isAdded()) {

            searchKey = getArguments().getString("search_key");
            tabName = getArguments().getString("tab_name");
            tabIndex = getArguments().getInt("tab_index");
            searchSource = getArguments().getString("search_source");

            loadTabs();
        }
    }

    private void loadTabs() {

        // Both pages share the query, tab name, index and source and differ only in city id: the
        // current city for the first, the national city for the second.
        SearchResultFragment currentCityFragment = SearchResultFragment.newInstance(searchKey, tabName, tabIndex,
                cityManager.getCurrentCity().getCityId(), searchSource);
        SearchResultFragment allCitiesFragment = SearchResultFragment.newInstance(searchKey, tabName, tabIndex,
                cityManager.getNationalCity().getCityId(), searchSource);


        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // Example: current city 5 and national city 1 give two pages, with the local page at
        // position 0. If both ids match, only the national page exists, at position 0, and the
        // strip is hidden.
        if (cityManager.getNationalCity().getCityId() != cityManager.getCurrentCity().getCityId()) {
            adapter.addTab("本地服务", currentCityFragment);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
        adapter.addTab("全国送", allCitiesFragment);

        viewPager.setAdapter(adapter);
        // Takes the tab titles from the adapter set just above.
        tabLayout.setupWithViewPager(viewPager);


    }

    /**
     * Keeps titles and fragments in two lists that addTab fills together, so index i of each
     * describes the same page; the page count is the size of the fragment list.
     */
    public static class TabPagerAdapter extends android.support.c.a.e_2 {

        private List<String> titles = new ArrayList<>(2);

        private List<Fragment> fragments = new ArrayList<>(2);

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addTab(String title, Fragment fragment) {
            titles.add(title);
            fragments.add(fragment);
        }


        // Fragment shown on the given page
        @Override
        public Fragment a(int position) {
            return fragments.get(position);
        }

        // Title of the given page
        @Override
        public CharSequence c(int position) {
            return titles.get(position);
        }

        // Number of pages
        @Override
        public int b() {
            return fragments.size();
        }
    }
}
