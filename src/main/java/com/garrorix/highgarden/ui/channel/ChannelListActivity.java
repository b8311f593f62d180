/*
 * Screen that lists cities and returns the chosen one to its caller. onCreate sets up a
 * RecyclerView with sticky headers and a fast-scroll decoration, shows the loading state, asks the
 * presenter for the city list and requests location permissions. If permission is granted, a
 * location stream pushes location rows into the same list. The presenter reports through
 * onDataLoaded and onLoadFailed, which switch between the loading, content and error views. Clicks
 * inside the list arrive as bus events while the activity is resumed, and a city click ends the
 * screen with that city as its result.
 */
package com.garrorix.highgarden.ui.channel;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.data.api.model.GarrorixCity;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.channel.view.FastScrollItemDecoration;
import com.garrorix.highgarden.ui.mvp.PlainView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChannelListActivity extends ComponentActivity implements PlainView<List<ChannelItem>> {

    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Inject
    CityListPresenter presenter;

    @Inject
    Bus bus;

    @Inject
    LocationSource locationProvider;

    @Inject
    DeviceInfo deviceInfo;

    @Inject
    PermissionRequester permissions;

    @BindView(R.id.list)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.network_error_layout)
    View errorView;

    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressbar;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, and
     * location failures are posted back through it.
     */
    Handler mainHandler = new Handler();
    private ChannelListAdapter adapter;
    private Subscription locationSubscription;
    private Subscription permissionSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);
        ButterKnife.bind(this);
        toolbar.setTitle("切换城市");
        toolbar.setNavigationOnClickListener(v -> onBackPressed());


        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ChannelListAdapter(getBaseContext(), bus, deviceInfo);
        recyclerView.setAdapter(adapter);

        com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration stickyDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(stickyDecoration);

        FastScrollItemDecoration fastScrollItemDecoration = new FastScrollItemDecoration(getBaseContext());
        recyclerView.addItemDecoration(fastScrollItemDecoration);

        // A START row with the default location is added before permission is answered, so the
        // list has a location entry from the start.
        setLocationState(LocationInfo.LocationState.LOCATION_START, CityLocation.defaultLocation());

        // The view is attached before loading starts so the presenter has somewhere to deliver
        // onDataLoaded or onLoadFailed.
        presenter.attachView(this);
        showLoading();

        requestPermissions();
        loadChannels();
    }

    /**
     * Every state change builds a new ChannelItem with 0 as its first argument and hands it to
     * adapter.addItem.
     */
    final void setLocationState(LocationInfo.LocationState state, CityLocation location) {
        LocationInfo locationInfo = new LocationInfo(location, state);
        ChannelItem item = new ChannelItem(0, locationInfo);
        adapter.addItem(item);
    }


    final void startLocationUpdates() {
        // Work runs on the IO scheduler and results arrive on the main thread; each emitted
        // location becomes a SUCCESS row. The timeout raises an error whenever 10 seconds pass
        // without an emission, whether before the first location or between later ones.
        locationSubscription = locationProvider.locationStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(10L, TimeUnit.SECONDS)
                .subscribe(location -> setLocationState(LocationInfo.LocationState.LOCATION_SUCCESS, location),
                        // a failed lookup is shown as a failed location state on the main thread
                        throwable -> mainHandler.post(() -> setLocationState(
                                LocationInfo.LocationState.LOCATION_FAILED, CityLocation.defaultLocation())));
    }


    /**
     * Each call replaces the stored subscription, so onDestroy cancels only the most recent
     * request. Errors from the request are ignored.
     */
    private void requestPermissions() {
        permissionSubscription = permissions.from(this)
                .request(PERMISSIONS)
                .subscribe(granted -> {
                    if (granted) {
                        // A granted request first resets the row to START, then begins location
                        // updates.
                        setLocationState(LocationInfo.LocationState.LOCATION_START, CityLocation.defaultLocation());
                        startLocationUpdates();
                    } else {
                        // On denial the row shows FAILED and a snackbar directs the user to the
                        // settings screen.
                        setLocationState(LocationInfo.LocationState.LOCATION_FAILED, CityLocation.defaultLocation());
                        AppUtils.showSettingsSnackbar(recyclerView, "定位服务需要的权限已被您拒绝", this);
                    }
                }, throwable -> RxUtils.ignoreError());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registration follows the visible lifetime, so CityClick and RetryLocation events are
        // handled only between onResume and onPause.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationSubscription stays null when permission was never granted, because only
        // startLocationUpdates assigns it.
        presenter.detachView(false);
        RxUtils.unsubscribe(permissionSubscription);
        RxUtils.unsubscribe(locationSubscription);
    }

    private void finishWithCity(GarrorixCity city) {
        Intent data = new Intent();
        // The caller reads the chosen city from the extra named selected_channel.
        data.putExtra("selected_channel", city);
        setResult(RESULT_OK, data);
        finish();
    }

    private void loadChannels() {
        presenter.loadCityList();
    }

    private void showLoading() {
        ViewAnimUtils.showAndHideOthers(progressbar, recyclerView, errorView);
    }

    private void showContent() {
        ViewAnimUtils.showAndHideOthers(recyclerView, progressbar, errorView);
    }

    private void showError() {
        ViewAnimUtils.showAndHideOthers(errorView, progressbar, recyclerView);
    }

    @Override
    public void release() {
        // Injects the @Inject fields from this screen's component; presenter, bus, deviceInfo and
        // the other injected fields stay null until this has run.
        getComponentInstance().inject(this);
    }

    @Override
    public void onDataLoaded(List<ChannelItem> data) {
        // The content view is shown before the items are added, replacing the loading indicator.
        showContent();
        adapter.addItems(data);
    }

    @Override
    public void onLoadFailed(Throwable t) {
        timber.log.Timber.e(t, "load error");
        // The error layout appears only when the adapter's item list is null or empty; if any rows
        // are already present, the content stays visible and the failure is only logged.
        if (CollectionUtils.isNullOrEmpty(adapter.getItems())) {
            showError();
        } else {
            showContent();
        }
    }

    @OnClick(R.id.network_error_button)
    public void onRetry() {
        // The retry button in the error layout goes back to the loading state and asks the
        // presenter for the list again.
        showLoading();
        loadChannels();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade animation is applied after the back navigation has started, replacing the
        // default transition.
        overridePendingTransition(R.anim.search_fade_in, R.anim.search_fade_out);

    }

    @Subscribe
    public void onChannelChanged(ChannelListAdapter.CityClick event) {
        finishWithCity(event.city);
    }


    @Subscribe
    public void onRelocation(ChannelListAdapter.RetryLocation event) {
        requestPermissions();
    }
}
