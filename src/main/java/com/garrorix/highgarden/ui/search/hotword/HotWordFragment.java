/*
 * Shows the hot-word and search-history list inside the search screen. Its fields are filled
 * through SearchComponent in release(), then onActivityCreated builds the adapter, attaches the
 * HotWordUseCase presenter, registers on the bus, starts loading hot words and logs a page view.
 * The presenter answers through the HotWordView methods, which forward to the adapter;
 * onDestroyView detaches and unregisters in turn.
 */
package com.garrorix.highgarden.ui.search.hotword;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.data.api.model.HotWord;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.search.SearchComponent;
import com.garrorix.highgarden.ui.search.SearchHistory;
import com.garrorix.highgarden.util.DeviceInfo;
import com.squareup.otto.Bus;

import java.util.List;

public class HotWordFragment extends BaseFragment implements HotWordView {

    @BindView(R.id.list)
    RecyclerView recyclerView;

    /**
     * Filled by injectHotWordFragment and not set elsewhere in this class, so release() must have
     * run before onActivityCreated uses them.
     */
    HotWordUseCase presenter;
    SearchHistory history;
    Bus bus;
    SessionTracker analytics;
    DeviceInfo screen;
    Toaster toaster;

    private HotWordAdapter adapter;
    private String trackAction;

    /**
     * The tracking source travels in the arguments Bundle under track_action_from, the same key
     * readArguments reads.
     */
    public static HotWordFragment newInstance(String trackAction) {
        HotWordFragment fragment = new HotWordFragment();
        Bundle arguments = new Bundle();
        arguments.putString("track_action_from", trackAction);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments();
        // The adapter must exist before attachView and loadHotWords, since any showHotWords or
        // refreshHistory call dereferences it.
        setupRecyclerView();

        presenter.attachView(this);
        bus.register(this);

        loadHotWords();
        trackPageView();
    }

    private void readArguments() {
        trackAction = getArguments().getString("track_action_from");
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shares this fragment's bus, history, analytics and screen objects.
        adapter = new HotWordAdapter(getActivity(), bus, history, analytics, screen);
        HotWordDecoration decoration = new HotWordDecoration(getActivity(),
                ContextCompat.getDrawable(getActivity(), R.drawable.item_search_divider));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
    }

    private void loadHotWords() {
        presenter.loadHotWords();
    }

    private void trackPageView() {
        analytics.newEvent("SEARCH_PAGE")
                .putString("from", trackAction)
                .track();
    }

    @Override
    public void release() {
        getComponent(SearchComponent.class).injectHotWordFragment(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors onActivityCreated, so the presenter and bus stop reaching this fragment once its
        // views are gone.
        presenter.detachView(false);
        bus.unregister(this);
    }

    @Override
    public void showHotWords(List<HotWord> hotWords) {
        adapter.showHotWords(hotWords);
    }

    @Override
    public void refreshHistory() {
        adapter.refreshHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads stored history on each resume, so words stored since the last refresh show up.
        adapter.refreshHistory();
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }
}
