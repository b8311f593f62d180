/*
 * Deal list fragment for one city and label that places a row of promotional banners inside the
 * list and reacts to bus events. It registers with the Otto bus only while resumed, so banner
 * clicks, banner closing and city changes reach it only in that window. After a refreshing list
 * load it fetches banners if none are held and the user has not closed them; the result arrives
 * through bannerObserver. Closing the banners clears the flag and removes the row from the
 * adapter. A city change clears the banners and reloads, so they are fetched again for the new
 * city.
 */
package com.garrorix.highgarden.ui.deal.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.library.BackgroundTaskManager;
import com.garrorix.highgarden.lib.api.model.DealLabel;
import com.garrorix.highgarden.lib.api.model.EnjoyBanner;
import com.garrorix.highgarden.lib.api.model.GarrorixCity;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.web.TopicUriResolver;
import com.garrorix.highgarden.ui.web.TopicUriResolverCallback;
import com.garrorix.highgarden.ui.widget.DividerItemDecoration;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MainLabeledProductListFragment extends LabeledProductListFragment {

    @Inject Bus bus;
    @Inject UserState userState;
    @Inject BackgroundTaskManager backgroundTaskManager;
    // 表示广告是否要显示,用户可以主动关闭ads
    private boolean adsVisible = true;
    /**
     * Handed to each new adapter in createProductAdapter; because it starts empty, an adapter
     * built before banners arrive has no banner row.
     */
    List<EnjoyBanner> banners = GarrorixCollections.newList();
    /**
     * Created once per fragment and reused for every banner request.
     */
    private final Observer<List<EnjoyBanner>> bannerObserver = new MainLabeledProductListFragment$1(this);
    @Override
    protected ProductListAdapter createAdapter(List<GarrorixDeal> deals, boolean hasFooter) {
        return createProductAdapter(deals, hasFooter);
    }

    /**
     * The city and label go into a Bundle so they survive the system recreating the fragment.
     */
    public static MainLabeledProductListFragment newInstance(GarrorixCity city, DealLabel label) {
        MainLabeledProductListFragment fragment = new MainLabeledProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("args_current_city", city);
        bundle.putParcelable("args_product_label", label);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Vertical linear layout with a divider between rows, drawn from the drawable resource.
     */
    @Override
    protected void setupRecyclerView() {
        Drawable drawable = getResources().getDrawable(2130837670);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.b(LinearLayoutManager.VERTICAL);
        getRecyclerView().setLayoutManager(linearLayoutManager);
        getRecyclerView().a(new DividerItemDecoration(drawable));
    }

    protected MainProductListAdapter createProductAdapter(List<GarrorixDeal> deals, boolean hasFooter) {
        // The label key doubles as the adapter tag, which the adapter later uses to tag image
        // requests.
        return new MainProductListAdapter(context, picasso, getLabelKey(), deals, hasFooter, banners);
    }

    @Override
    public void onResume() {
        // Paired with the unregister in onPause, so events posted while the fragment is paused are
        // not delivered to it.
        bus.register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    @Override
    protected String getLabelKey() {
        // For example, a label id of 7 gives the key label-7.
        return "label-" + getLabel().getLabelId();
    }

    @Override
    protected void onListLoaded(List<GarrorixDeal> deals, boolean isRefresh) {
        super.onListLoaded(deals, isRefresh);
        // Only a refreshing load fetches banners, and only when the user has not closed them and
        // none are held yet; non-refresh loads never refetch.
        if (isRefresh && adsVisible && GarrorixCollections.isNullOrEmpty(banners)) {
            loadBanners();
        }
    }

    private void loadBanners() {
        // The request uses the current city's id, and its result is handled by bannerObserver.
        addSubscription(apiService.getBanners(getCity().getCityId())
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread())
                .a(bannerObserver));
    }

    @Subscribe
    public void OnItemAdClicked(DealListAdsImagesLayout.OnItemAdClickedEvent event) {
        // The event carries its own banner list and the tapped index, so the banner is looked up
        // from the event rather than from this fragment's list.
        EnjoyBanner enjoyBanner = event.banners.get(event.position);
        TopicUriResolver
                .create(enjoyBanner.getDestination())
                .resolve(new UriHandler(getActivity(), collectionManager, "BANNER",
                        enjoyBanner,
                        userState.isLoggedIn()));
    }

    @Subscribe
    public void OnItemAdClose(DealListAdsImagesLayout.onCloseClickedEvent event) {
        // Clearing the flag stops onListLoaded from fetching banners again for this fragment
        // instance; the cast relies on createAdapter having built a MainProductListAdapter.
        adsVisible = false;
        banners.clear();
        ((MainProductListAdapter) getAdapter()).removeAd();
    }

    /**
     * URI handler that first records a BANNER analytics event describing what was opened, then
     * lets the default handler navigate.
     */
    static class UriHandler extends TopicUriResolverCallback.DefaultHandler {
        private final CollectionManager collectionManager;

        public UriHandler(Context context, CollectionManager collectionManager, String source, EnjoyBanner enjoyBanner,
                boolean isUserLoggedIn) {
            super(context, source, enjoyBanner, isUserLoggedIn);
            this.collectionManager = collectionManager;
        }

        @Override
        public void onDealDetail(long id) {
            Map<String, String> params = new HashMap<>();
            // A product destination is logged with type PRODUCT and its id as text; for example,
            // id 42 gives product_id "42".
            params.put("type", "PRODUCT");
            params.put("product_id", String.valueOf(id));
            collectionManager.onEvent("BANNER", params);
            super.onDealDetail(id);
        }

        @Override
        public void onTopic(Uri uri) {
            Map<String, String> params = new HashMap<>();
            // Other destinations are logged as OUTLINK with the full URI string.
            params.put("type", "OUTLINK");
            params.put("link", uri.toString());
            collectionManager.onEvent("BANNER", params);
            super.onTopic(uri);
        }
    }

    @Subscribe
    public void onLabelChangedEvent(CityChangedEvent cityChangedEvent) {
        Timber.a("#### current city changed to: %d, label: %s, reload data ####",
                cityChangedEvent.city.getCityId(), getLabel().toString());
        // Banners are cleared before reloading so that onListLoaded finds none and fetches them
        // again on the next refreshing load.
        setCity(cityChangedEvent.city);
        banners.clear();
        reloadData();
    }
}
