/*
 * Backs a city list with a list of GarrorixCity items and shows each city's name in an inflated
 * item_cities row. newView inflates a row and starts a slide animation, and bindView fills the
 * row's name text. The list it holds is replaced only by a non-empty list, and each replacement
 * notifies observers. lastPosition is shared between calls to newView so that each new row can
 * tell whether the list is moving down or back up.
 */
package com.garrorix.highgarden.ui.cities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.GarrorixCity;
import com.garrorix.highgarden.ui.base.BindableAdapter;
import com.garrorix.highgarden.util.GarrorixCollections;

import java.util.List;

public class CityListAdapter extends BindableAdapter {

    /**
     * Starts as an empty list, so getCount is zero when the constructor gets a null or empty list.
     */
    private List<GarrorixCity> cities = GarrorixCollections.newList();
    /**
     * Position of the most recently created row; it starts at -1, so row 0 takes the
     * up_from_bottom animation.
     */
    private int lastPosition = -1;

    public CityListAdapter(Context context, List<GarrorixCity> cities) {
        super(context);

        if (!GarrorixCollections.isNullOrEmpty(cities)) {
            this.cities = cities;
        }
    }

    public void setCities(List<GarrorixCity> cities) {
        // A null or empty list keeps the current rows and skips notification, so an empty reload
        // never clears what is shown.
        if (!GarrorixCollections.isNullOrEmpty(cities)) {
            this.cities = cities;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return getCity(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id refers to a different city after setCities reorders the
        // list.
        return position;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup parent) {
        View convertView = inflater.inflate(R.layout.item_cities, parent, false);
        // Example: after row 4, creating row 5 picks up_from_bottom; scrolling back and creating
        // row 3 picks down_from_top.
        Animation animation = AnimationUtils.loadAnimation(getContext(),
                position > lastPosition ? R.anim.up_from_bottom : R.anim.down_from_top);
        convertView.startAnimation(animation);
        lastPosition = position;
        return convertView;
    }

    @Override
    public void bindView(Object item, int position, View view) {
        bindCity((GarrorixCity)item, position, view);
    }

    public void bindCity(GarrorixCity city, int position, View view) {
        TextView tvCityName = (TextView)view.findViewById(R.id.tv_city_name);
        tvCityName.setText(city.getCityName());
    }

    public GarrorixCity getCity(int position) {
        return cities.get(position);
    }

    @Override
    public boolean isEmpty() {
        return GarrorixCollections.isNullOrEmpty(cities);
    }
}
