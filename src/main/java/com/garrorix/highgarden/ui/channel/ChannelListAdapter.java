/*
 * Renders the channel city list as one RecyclerView over ChannelItem rows whose type picks the
 * layout: 0 a located-city row, 1 an open-up grid of cities, 2 one city of the full list. addItems
 * appends rows and rebuilds a letter-to-position map for the section index, while addItem manages
 * the top row. Type-2 rows also drive sticky headers grouped by the first character of each city's
 * pinyin index. Taps post CityClick or RetryLocation events on the Otto bus instead of acting
 * directly.
 */
package com.garrorix.highgarden.ui.channel;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.location.LocationValidator;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.GarrorixCity;
import com.garrorix.highgarden.data.api.model.channel.CityEntity;
import com.garrorix.highgarden.ui.channel.view.SectionIndexAdapter;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter implements
        com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter, SectionIndexAdapter {

    private final com.squareup.otto.Bus bus;
    private final Context context;
    /**
     * Fixed 15dp gap between grid cells, converted to pixels once.
     */
    private final int gridSpacing;
    /**
     * Pixel width of each open-up grid cell, also applied to the located city name.
     */
    private final int columnWidth;

    private final LayoutInflater inflater;

    private List<ChannelItem> items;
    /**
     * Letter to first adapter position; LinkedHashMap keeps letters in the order they are first
     * met, which follows row order.
     */
    private HashMap<String, Integer> alphaIndexPositions;

    public ChannelListAdapter(Context context, com.squareup.otto.Bus bus, DeviceInfo deviceInfo) {
        this.items = CollectionUtils.newArrayList();
        this.alphaIndexPositions = new LinkedHashMap<>();
        this.context = context;
        this.bus = bus;
        this.gridSpacing = (int) AppUtils.dpToPx(context.getResources(), 15);
        // Screen width minus three 15dp paddings and two grid gaps, split three ways with integer
        // division; for a 1080px screen where 15dp is 45px: (1080 - 135 - 90) / 3 = 285px.
        columnWidth = (int) (deviceInfo.getScreenSize().x - 3 * AppUtils.dpToPx(context.getResources(), 15) - gridSpacing * 2) / 3;
        inflater = LayoutInflater.from(context);
    }

    /**
     * If the first row has type 0 it is replaced, otherwise the item is inserted at position 0; an
     * empty list just receives it. For example [open-up, A city] plus a located row becomes
     * [located, open-up, A city], and a later located row replaces it.
     */
    public void addItem(ChannelItem item) {
        if (!CollectionUtils.isNullOrEmpty(items)) {
            if (items.size() > 0 && items.get(0).type == 0) {
                items.set(0, item);
            } else {
                items.add(0, item);
            }
        } else {
            items.add(item);
        }

        notifyDataSetChanged();
    }

    /**
     * Appends after existing rows and rebuilds the letter map before notifying, so the index is
     * ready when the list redraws.
     */
    public void addItems(List<ChannelItem> items) {
        this.items.addAll(items);
        buildAlphaIndex();
        notifyDataSetChanged();
    }

    // Maps each pinyin index letter to the position of its first city.
    private void buildAlphaIndex() {
        // Only a change of index between type-2 rows adds an entry; rows [open-up, A, A, B] give
        // {A=1, B=3}.
        String lastIndex = "";
        for (int i = 0; i < items.size(); i++) {
            ChannelItem channelItem = items.get(i);
            if (channelItem.type == 2) {
                CityEntity city = (CityEntity) channelItem.data;
                String currentIndex = city.pinyinIndex;
                if (!lastIndex.equals(currentIndex)) {
                    alphaIndexPositions.put(currentIndex, i);
                    lastIndex = currentIndex;
                }
            }
        }
    }

    public List<ChannelItem> getItems() {
        return items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // The view type is the row's type field, so any value other than 0 or 1 gets the plain
        // city-name row.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_channel_list_located, parent, false);
            viewHolder = new LocatedViewHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_channel_list_open_up, parent, false);
            viewHolder = new OpenUpViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_channel_list_all_city_name, parent, false);
            viewHolder = new AllCityNameViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast of data below must match the row's type: 0 LocationInfo, 1 List<GarrorixCity>,
        // otherwise CityEntity.
        Object data = items.get(position).data;

        if (getItemViewType(position) == 0) {
            bindLocatedViewHolder(viewHolder, (LocationInfo) data);
        } else if (getItemViewType(position) == 1) {
            bindOpenUpViewHolder(viewHolder, (List<GarrorixCity>) data);
        } else {
            AllCityNameViewHolder holder = (AllCityNameViewHolder) viewHolder;
            final CityEntity cityEntity = (CityEntity) data;
            holder.cityName.setText(cityEntity.cityName);
            // A new listener per bind replaces the one from the recycled holder's previous row;
            // the tap builds a GarrorixCity from the entity's id and name and posts it as
            // CityClick.
            holder.cityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final GarrorixCity city = new GarrorixCity(cityEntity.cityId, cityEntity.cityName);
                    bus.post(new CityClick(city));
                }
            });
        }
    }

    /**
     * The label is reset on every bind because the failure branch overwrites it and the holder may
     * be reused. Still locating shows the state's text, a success whose location LocationValidator
     * accepts shows the city and posts CityClick, and anything else shows a retry prompt that
     * posts RetryLocation.
     */
    private void bindLocatedViewHolder(RecyclerView.ViewHolder viewHolder, LocationInfo locationInfo) {
        final LocatedViewHolder holder = (LocatedViewHolder) viewHolder;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.locatedCityName.setLayoutParams(layoutParams);
        holder.locationLabel.setText("定位城市");

        if (locationInfo.state == LocationInfo.LocationState.LOCATION_START) {
            holder.locatedCityName.setText(LocationInfo.LocationState.LOCATION_START.getText());
            // The empty listener still replaces any listener left by an earlier bind, so taps
            // while locating do nothing.
            holder.locatedCityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else if (locationInfo.state == LocationInfo.LocationState.LOCATION_SUCCESS && LocationValidator.isValid(locationInfo.location)) {
            final GarrorixCity city = new GarrorixCity(locationInfo.location.getCityId(), locationInfo.location.getCityName());
            holder.locatedCityName.setText(city.getCityName());
            holder.locatedCityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bus.post(new CityClick(city));
                }
            });
        } else {
            holder.locationLabel.setText("定位失败");
            holder.locatedCityName.setText("点击重试");
            holder.locatedCityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bus.post(new RetryLocation());
                }
            });
        }
    }

    // Sticky header id: first letter of the city's pinyin index, -1 for rows without a header.
    @Override
    public long getHeaderId(int position) {
        if (getItemViewType(position) == 2) {
            CityEntity city = (CityEntity) items.get(position).data;
            // The char widens to its code as the id, so "B" gives 66 and cities starting with the
            // same character share a header; an empty index throws
            // StringIndexOutOfBoundsException.
            return city.pinyinIndex.charAt(0);
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_channel_list_all_city_sticky_header, parent, false);
        return new AllCityStickyViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Shows the whole pinyin index although the id uses only its first character; the cast
        // holds only for type-2 positions, the only ones with an id other than -1.
        CityEntity cityEntity = (CityEntity) items.get(position).data;
        AllCityStickyViewHolder holder = (AllCityStickyViewHolder) viewHolder;
        holder.cityIndex.setText(cityEntity.pinyinIndex);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * The grid is rebuilt on each bind, since a recycled holder still holds the previous cells; a
     * null or empty list hides the whole container instead.
     */
    private void bindOpenUpViewHolder(RecyclerView.ViewHolder viewHolder, List<GarrorixCity> hotCityList) {
        OpenUpViewHolder holder = (OpenUpViewHolder) viewHolder;

        if (!CollectionUtils.isNullOrEmpty(hotCityList)) {
            holder.openUpCityContainer.setVisibility(View.VISIBLE);
            holder.openUpCityGridLayout.removeAllViews();

            int count = 0;
            for (final GarrorixCity city : hotCityList) {
                TextView textView = (TextView) inflater.inflate(R.layout.layout_channel_list_city_name, holder.openUpCityGridLayout, false);
                // Nameless cities are skipped before count advances, so the remaining cells fill
                // the grid without gaps.
                if (StringUtils.isEmpty(city.getCityName())) {
                    continue;
                }
                textView.setText(city.getCityName());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bus.post(new CityClick(city));
                    }
                });

                // The fifth shown city has count 4, so row 1, column 1, and gets both a top and a
                // right margin; column 2 gets no right margin, so each row ends flush.
                int row = count / 3;
                int col = count % 3;
                GridLayout.Spec rowSpec = GridLayout.spec(row);
                GridLayout.Spec colSpec = GridLayout.spec(col);

                GridLayout.LayoutParams lp = new GridLayout.LayoutParams(rowSpec, colSpec);
                if (row > 0) {
                    lp.topMargin = gridSpacing;
                }
                if (col != 2) {
                    lp.rightMargin = gridSpacing;
                }
                lp.width = columnWidth;
                // Replaces the column spec with an undefined start (GridLayout.UNDEFINED is
                // Integer.MIN_VALUE) and weight 1, so GridLayout places cells itself and shares
                // spare width; col only decides margins.
                lp.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1f);

                holder.openUpCityGridLayout.addView(textView, lp);
                ++count;
            }

        } else {
            holder.openUpCityContainer.setVisibility(View.GONE);
        }

        // Depends on the adapter's own rows, not on the hot city list, so the label can show while
        // the grid container is hidden.
        if (!CollectionUtils.isNullOrEmpty(items)) {
            holder.allCityLabel.setVisibility(View.VISIBLE);
        } else {
            holder.allCityLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public HashMap<String, Integer> getLetterPositions() {
        return alphaIndexPositions;
    }

    public static class OpenUpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.open_up_city_grid_layout)
        GridLayout openUpCityGridLayout;
        @BindView(R.id.open_up_city_container)
        LinearLayout openUpCityContainer;
        @BindView(R.id.all_city_label)
        TextView allCityLabel;

        public OpenUpViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Three columns, matching the count / 3 and count % 3 placement in
            // bindOpenUpViewHolder.
            openUpCityGridLayout.setColumnCount(3);
        }
    }

    public static class LocatedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.location_label)
        TextView locationLabel;
        @BindView(R.id.city_name)
        TextView locatedCityName;

        public LocatedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class AllCityNameViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.all_city_name)
        TextView cityName;

        public AllCityNameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class AllCityStickyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.all_city_sticky_header)
        TextView cityIndex;

        public AllCityStickyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Posted on the bus when a city-name row, grid cell or located city is tapped.
     */
    public static class CityClick {
        public final GarrorixCity city;

        public CityClick(GarrorixCity city) {
            this.city = city;
        }
    }

    /**
     * Field-less event posted when the failed-location row is tapped.
     */
    public static class RetryLocation {

    }
}
