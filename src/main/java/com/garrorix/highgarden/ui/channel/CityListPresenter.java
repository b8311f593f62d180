/*
 * Builds the channel screen's rows by pairing two sources with RxJava zip: the open-up cities from
 * CityManager and the full city list parsed from a bundled JSON asset. Each pair becomes one
 * open-up row followed by one type-2 row per city. The result, or an error from either source,
 * reaches the view only while it is attached.
 */
package com.garrorix.highgarden.ui.channel;

import android.content.Context;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.base.utils.Charsets;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.GarrorixCity;
import com.garrorix.highgarden.data.api.model.channel.CityEntity;
import com.garrorix.highgarden.ui.mvp.SubscriberPresenter;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CityListPresenter extends SubscriberPresenter<ChannelListActivity, List<ChannelItem>> {

    private final CityManager cityCache;
    private final com.google.gson.Gson gson;

    public CityListPresenter(CityManager cityCache, com.google.gson.Gson gson) {
        this.cityCache = cityCache;
        this.gson = gson;
    }

    public void onCreate() {
        loadCityList();
    }

    /**
     * getView() is read while the observable is built, so a view must be attached before
     * loadCityList or onCreate runs; zip delivers nothing until both sources have produced a
     * value.
     */
    public void loadCityList() {
        rx.Observable<List<ChannelItem>> observable = rx.Observable.zip(
                cityCache.fetchCityList().toObservable(),
                rx.Observable.create(new CityListOnSubscribe(getView().getBaseContext(), gson)),
                new rx.functions.Func2<List<GarrorixCity>, List<CityEntity>, List<ChannelItem>>() {
                    @Override
                    public List<ChannelItem> call(List<GarrorixCity> garrorixCities, List<CityEntity> allCity) {
                        List<ChannelItem> channelItemList = CollectionUtils.newArrayList();
                        // The open-up row always comes first, even when garrorixCities is empty;
                        // the adapter then hides it. No located row is made here.
                        channelItemList.add(new ChannelItem(1, garrorixCities));

                        // A null or empty full list leaves just the open-up row.
                        if (!CollectionUtils.isNullOrEmpty(allCity)) {
                            for (CityEntity aCityList : allCity) {
                                channelItemList.add(new ChannelItem(2, aCityList));
                            }
                        }

                        return channelItemList;
                    }
                }
        );

        subscribe(observable);
    }

    @Override
    protected void onCompleted() {
    }

    @Override
    protected void onNext(List<ChannelItem> data) {
        // Results arriving after the view detaches are dropped.
        if (isViewAttached()) {
            getView().onDataLoaded(data);
        }
    }

    @Override
    protected void onError(Throwable e) {
        if (isViewAttached()) {
            getView().onLoadFailed(e);
        }
    }

    // Reads the full city list from the bundled JSON asset.
    private static class CityListOnSubscribe implements rx.Observable.OnSubscribe {

        private final Context context;
        private final com.google.gson.Gson gson;

        CityListOnSubscribe(Context context, com.google.gson.Gson gson) {
            this.context = context;
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void call(Object o) {
            // The raw OnSubscribe receives an untyped subscriber, cast here to the typed one.
            subscribe((rx.Subscriber<? super List<CityEntity>>) o);
        }

        public void subscribe(rx.Subscriber<? super List<CityEntity>> subscriber) {
            // If the subscriber has already unsubscribed, nothing is read and no event is sent.
            if (!subscriber.isUnsubscribed()) {
                try {
                    // The TypeToken subclass keeps the generic ArrayList<CityEntity> type at run
                    // time, which Gson needs to build CityEntity elements.
                    Type cityEntityType = new com.google.gson.reflect.TypeToken<ArrayList<CityEntity>>() {
                    }.getType();
                    com.google.gson.stream.JsonReader jsonReader =
                            new com.google.gson.stream.JsonReader(new InputStreamReader(context.getAssets().open("city_list.json"), Charsets.UTF_8));

                    // One list is emitted, then completion; a missing asset or malformed JSON
                    // lands in the catch and reaches the subscriber as onError.
                    subscriber.onNext((List<CityEntity>) gson.fromJson(jsonReader, cityEntityType));
                    subscriber.onCompleted();

                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }
    }

}
