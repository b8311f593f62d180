/*
 * Shows a frameless dialog from which the user picks a city. Once the activity exists, it injects
 * its dependencies, shows the progress bar, fills the list from the cache and then requests the
 * list from DealService. A non-empty reply replaces the list and rewrites the cache. An empty
 * reply or an error keeps what is shown, or shows a toast and closes if nothing is shown. Tapping
 * a row passes that city to the listener and dismisses the dialog.
 */
package com.garrorix.highgarden.ui.cities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.core.rx.ScheduleTransformer;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.data.api.model.GarrorixCity;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.ToastHelper;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;

public class CityListFragment extends DialogFragment {

    @Inject
    DealService dealService;
    @Inject
    CacheManager cacheManager;
    @Inject
    ToastHelper toastHelper;
    @Inject
    ScheduleTransformer scheduleTransformer;
    ListView cityListView;
    EnjoyProgressbar progressbar;
    View listContainerView;

    CityListAdapter adapter;
    onCityChangedListener listener;
    /**
     * Reassigned by loadCities from the cache and by a non-empty server reply.
     */
    List<GarrorixCity> cities = GarrorixCollections.newList();

    public static CityListFragment newInstance() {
        return new CityListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppForecastTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_select_city, container, false);
        // Fills cityListView, progressbar and listContainerView; hideProgress and loadCities
        // depend on these fields being set.
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must precede loadCities and fetchCities, which use cacheManager, dealService
        // and scheduleTransformer.
        EnjoyApplication.get(getActivity()).inject(this);

        // If getView returns null, the exception is caught and logged, and loading continues.
        try {
            getView().setClickable(true);
            getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Hides the list container and shows the progress bar until fadeInList runs.
        hideProgress();
        // show the cached list first
        loadCities();
        // then request the current list from the server
        fetchCities();
    }

    public void setOnCityChangedListener(onCityChangedListener listener) {
        this.listener = listener;
    }

    private void loadCities() {
        Type type = new TypeToken<List<GarrorixCity>>() {
        }.getType();
        // The TypeToken carries the generic element type, so the cache can rebuild GarrorixCity
        // objects.
        cities = (List<GarrorixCity>) cacheManager.get("city_list_cache_key", type);
        // A null or empty cached list leaves the adapter with its own empty list, so the list
        // stays hidden until the fetch returns.
        adapter = new CityListAdapter(getActivity(), cities);
        cityListView.setAdapter(adapter);
        if (!adapter.isEmpty()) {
            fadeInList();
        }

        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a listener, the tap is ignored and the dialog stays open.
                if (listener != null) {
                    GarrorixCity currentCity = adapter.getCity(position);
                    listener.onCityChanged(currentCity);
                    dismiss();
                }
            }
        });
    }

    private void fetchCities() {
        // The request is routed through bindFragment with this fragment before subscribing;
        // results arrive in observer.
        scheduleTransformer.bindFragment(this, dealService.getCityList())
                .subscribe(observer);
    }

    final void handleLoadResult() {
        // adapter is null only if loadCities never ran; an empty adapter means neither the cache
        // nor the server supplied cities.
        if ((adapter != null) && (!adapter.isEmpty())) {
            fadeInList();
        } else {
            // The toast text says the city list could not be fetched and asks the user to try
            // again later.
            toastHelper.show("获取城市列表失败，请稍后再试");
            dismiss();
        }
    }

    private void cacheCities(List<GarrorixCity> cities) {
        // Empty replies never overwrite the cache, so the last non-empty list remains available.
        if (!GarrorixCollections.isNullOrEmpty(cities)) {
            Type type = new TypeToken<List<GarrorixCity>>() {
            }.getType();
            cacheManager.put("city_list_cache_key", cities, type);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.AppForecastTheme);
        }
    }

    private void hideProgress() {
        listContainerView.setVisibility(View.GONE);
        progressbar.show();
    }

    final void fadeInList() {
        // Fades the container's alpha from 0 to 1 over 300 ms; the progress bar hides as the fade
        // starts, and the container is made visible when it ends.
        ObjectAnimator viewFadeInAnim = ObjectAnimator.ofFloat(listContainerView, View.ALPHA, 0f, 1f);
        viewFadeInAnim.setDuration(300)
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        progressbar.hide();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        listContainerView.setVisibility(View.VISIBLE);
                    }
                });
        viewFadeInAnim.start();
    }

    /**
     * Example: the cache shows 10 cities and the server returns 12, so the adapter shows 12, fades
     * in again and caches them. If the server returns an empty list, the 10 stay and
     * handleLoadResult fades them in.
     */
    private Observer<List<GarrorixCity>> observer = new GarrorixApiObserver<List<GarrorixCity>>() {
        @Override
        public void onSuccess(List<GarrorixCity> garrorixCities) {
            if (!GarrorixCollections.isNullOrEmpty(garrorixCities)) {
                cities = garrorixCities;
                adapter.setCities(cities);
                fadeInList();
                cacheCities(cities);
            } else {
                handleLoadResult();
            }
        }

        @Override
        public void onNetworkException(NetworkException e) {
            handleLoadResult();
        }

        @Override
        public void onServerException(ServerException e) {
            handleLoadResult();
        }
    };


    /**
     * Receives the city the user tapped, just before the dialog is dismissed.
     */
    public interface onCityChangedListener {
        void onCityChanged(GarrorixCity city);
    }
}
