/*
 * Activity that shows one restaurant on an AMap 2D map with its name, address and business hours.
 * A toolbar menu action opens the location in an external map app. onCreate inflates and binds the
 * views; EnjoyLinkBinder then fills restaurant from the launch link's JSON "info" query and calls
 * MerchantMapActivityBindingCallback, which sets up the toolbar, the text, the map and the marker.
 * When the map finishes loading, the camera animates to the restaurant. The activity forwards its
 * lifecycle calls to the MapView.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.network.http.JsonString;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.data.api.model.product.Restaurant;
import com.garrorix.highgarden.ui.base.ComponentActivity;

/**
 * 商户地图
 */
public class MerchantMapActivity extends ComponentActivity implements AMap.OnMapLoadedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.map_view)
    MapView mapView;

    @BindView(R.id.merchant_name_view)
    TextView merchantNameView;
    @BindView(R.id.merchant_address_view)
    TextView merchantAddressView;
    @BindView(R.id.merchant_business_time_title_view)
    TextView merchantBusinessTimeTitleView;
    @BindView(R.id.merchant_business_time_view)
    TextView merchantBusinessTimeView;

    /**
     * Parsed from the "info" extra by MerchantMapActivityQueryBinder. When it is null the callback
     * finishes the activity, so the methods below assume it is set.
     */
    @JsonString
    @EnjoyLinkQuery("info")
    Restaurant restaurant;

    /**
     * Assigned in the bind callback from mapView.getMap(). addMapMarker checks it for null;
     * animateToRestaurant does not.
     */
    AMap map;

    @Override
    public void release() {
        // Performs the component's injection into this activity.
        getComponentInstance().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_map);
        // Views are bound before EnjoyLinkBinder starts, because its callback writes to them.
        ButterKnife.bind(this);
        // savedInstanceState is handed to the callback so that MapView.onCreate receives it there.
        EnjoyLinkBinder.bind(this)
                .setCallback(MerchantMapActivityBindingCallback.create(this, savedInstanceState))
                .start();
    }

    final void setupToolbar() {
        String name = restaurant.name();
        // An empty name leaves the toolbar's existing title in place.
        if (!StringUtils.isEmpty((CharSequence) name)) {
            toolbar.setTitle(name);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Example: latitude 31.2 and longitude 121.5 give geo:0,0?q=31.2,121.5, which asks
                // a map app to search those coordinates.
                Uri uri = Uri.parse("geo:0,0?q=" + restaurant.latitude() + "," + restaurant.longitude());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // startActivity throws when no app handles the intent; the catch shows a long
                // toast instead.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "你的设备好像不支持", Toast.LENGTH_LONG).show();
                }
                // Returns true for every menu item, so each click counts as handled.
                return true;
            }
        });
        toolbar.inflateMenu(R.menu.menu_map);
    }

    final void addMapMarker() {
        // No marker is added when either the view or the map is missing. The marker is not
        // draggable and uses the pin drawable.
        if (mapView != null && map != null) {
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.detail_map_pin);

            MarkerOptions options = new MarkerOptions();
            options.draggable(false);
            options.icon(icon);
            options.position(new LatLng(restaurant.latitude(), restaurant.longitude()));
            map.addMarker(options);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each activity lifecycle callback is forwarded to mapView after the superclass call.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    private void animateToRestaurant() {
        // Zoom level 16 and an 800 ms animation. The null callback means nothing runs when the
        // animation ends.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(
                restaurant.latitude(),
                restaurant.longitude()),
                16
        );
        map.animateCamera(cameraUpdate, 800, null);
    }

    @Override
    public void onMapLoaded() {
        // Runs once the map reports it has loaded, which requires the bind callback to have
        // registered this activity as the listener.
        animateToRestaurant();
    }
}
