/*
 * Shows the search hot-word and history lists for one channel. It inflates a RecyclerView,
 * installs a HotWordAdapterOpt, attaches itself to the presenter and asks it to load hot words for
 * the channel id and the current location. The presenter answers through the HotWordView
 * callbacks: showHotWords passes the words to the adapter and then reloads the history from the
 * cache. A ChannelChangeEvent on the bus triggers a new load for that event's channel id.
 */
package com.garrorix.highgarden.ui.search;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.garrorix.android.common.location.LocationInfo;
import com.garrorix.android.common.location.LocationProvider;
import com.garrorix.android.core.cache.Cache;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.data.CityManager;
import com.garrorix.highgarden.lib.api.model.HotWord;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HotWordFragment extends BaseFragment implements HotWordView {

    /**
     * The channel id travels in the arguments bundle, where onActivityCreated reads it.
     */
    public static HotWordFragment newInstance(long channelId) {
        Bundle bundle = new Bundle();
        bundle.putLong("current_channel", channelId);

        HotWordFragment hotListFragment = new HotWordFragment();
        hotListFragment.setArguments(bundle);
        return hotListFragment;
    }

    @BindView(R.id.list)
    RecyclerView recyclerView;

    @Inject
    HotWordPresenter presenter;
    @Inject
    Cache cache;

    @Inject
    Bus eventBus;

    @Inject
    AnalyticsTracker analytics;

    @Inject
    LocationProvider locationProvider;

    @Inject
    CityManager dataManager;

    private HotWordAdapter adapter;

    /**
     * Default value, kept when the arguments have no current_channel entry.
     */
    private long channelId = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The steps run in this order: read the arguments, build the adapter, attach to the
        // presenter, join the bus, then load. The adapter has to exist before any presenter
        // callback calls it.
        channelId = getArguments().getLong("current_channel", channelId);
        setupRecyclerView();
        presenter.attachView(this);
        eventBus.register(this);
        loadHotWords(channelId);
    }

    private void loadHotWords(long id) {
        presenter.load(id, buildRequestParams(id));
    }

    /**
     * The channel id is sent as city_id. For example, id 3 at latitude 31.2 and longitude 121.5
     * gives city_id=3, lat=31.2 and lng=121.5.
     */
    private Map<String, String> buildRequestParams(long id) {
        LocationInfo locationInfo = locationProvider.getLocation();
        Map<String, String> map = new ArrayMap<>();
        map.put("city_id", String.valueOf(id));
        map.put("lat", String.valueOf(locationInfo.latitude));
        map.put("lng", String.valueOf(locationInfo.longitude));
        return map;
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new HotWordAdapterOpt(getActivity(), eventBus, cache, analytics);
        DividerDecoration divider = new DividerDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.item_search_divider));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void inject() {
        // Injection runs only when the host is a SearchActivity; in any other host the @Inject
        // fields stay null.
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).getComponent().inject(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.setActive(false);
        // Pairs with the register call in onActivityCreated.
        eventBus.unregister(this);
    }

    public void loadHistory() {
        // The TypeToken carries the generic List<String> type for the cache lookup. Because
        // HotWordAdapterOpt ignores null or empty lists, a cleared cache leaves the shown history
        // unchanged.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> historyList = (List<String>) cache.get("history_save_key", type);
        adapter.setHistoryWords(historyList);
    }

    @Override
    public void showHotWords(HotWord hotWord) {
        List<String> hotWords = hotWord.hotwords;
        adapter.setHotWords(hotWords);
        // History is reloaded after every hot-word result, so both lists refresh together.
        loadHistory();
    }

    @Override
    public void onHistoryUpdated() {
        loadHistory();
    }

    @Override
    public void onError(String message) {

    }

    @Subscribe
    public void onChannelChange(ChannelChangeEvent event) {
        loadHotWords(event.getChannelId());
    }


}
