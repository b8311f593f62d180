/*
 * Shows filter categories as a vertical list fed from an Otto bus: while the view is attached it
 * is registered on the bus, and each HomeFilterSet with non-empty category labels rebuilds the
 * list. Each row shows the category name, a FlowLayout of tappable filter chips and a divider.
 * Tapping a chip posts a FilterBarLayout.LabelSelectedEvent with that label and true on the same
 * bus, so the layout both receives and sends through one bus instance.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.garrorix.android.core.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.home.CategoryLabel;
import com.garrorix.highgarden.lib.api.model.home.HomeFilterLabel;
import com.garrorix.highgarden.lib.api.model.home.HomeFilterSet;
import com.garrorix.highgarden.ui.widget.FlowLayout;

import java.util.List;

/**
 * 分类的layout
 */
public class FiltersLayout extends FrameLayout{

    @BindView(R.id.filters_list_view) RecyclerView recyclerView;
    /**
     * Must be set before the view is attached, because attaching registers on it; it is also
     * handed to every adapter built in showLabels.
     */
    Bus bus;

    private LayoutInflater inflater;
    private int spacing;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with bus.unregister(this) in onDetachedFromWindow, so both calls follow the view's
        // attach and detach.
        bus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bus.unregister(this);
    }

    /**
     * Otto calls this only while the view is registered; a null set, null content or an empty
     * categoryLabels list leaves the current list unchanged.
     */
    @Subscribe
    public void onReceiveLabels(HomeFilterSet homeFilterSet) {
        if (homeFilterSet != null && homeFilterSet.content != null &&
                !CollectionUtils.isEmpty(homeFilterSet.content.categoryLabels)) {
            showLabels(homeFilterSet.content.categoryLabels);
        }
    }

    /**
     * Every call installs a fresh layout manager and adapter, so a new label set replaces the
     * whole list instead of merging into it.
     */
    private void showLabels(List<CategoryLabel> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        inflater = LayoutInflater.from(getContext());
        CategoryListAdapter adapter = new CategoryListAdapter(inflater, list, bus, spacing);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Keeps only categories whose labels list is non-empty, so every row has at least one chip;
     * for example, three categories with the second one empty give getItemCount 2 and row
     * positions 0 and 1.
     */
    static class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final LayoutInflater inflater;
        private final List<CategoryLabel> labels;
        private final Bus bus;
        private final int spacing;


        CategoryListAdapter(LayoutInflater inflater, List<CategoryLabel> categoryLabels, Bus bus,
                            int spacing) {
            this.inflater = inflater;
            this.labels = CollectionUtils.newArrayList();
            if (!CollectionUtils.isEmpty(categoryLabels)) {
                for (CategoryLabel l : categoryLabels) {
                    if (!CollectionUtils.isEmpty(l.labels)) {
                        labels.add(l);
                    }
                }
            }
            this.bus = bus;
            this.spacing = spacing;
        }

        /**
         * Inflates without attaching so the caller can add the chip with its own FlowLayoutParams;
         * the click listener captures this label.
         */
        private TextView createFilterView(ViewGroup parent, final HomeFilterLabel filterLabel) {
            TextView filterView =
                    (TextView) inflater.inflate(R.layout.item_home_more_filter, parent, false);
            filterView.setText(filterLabel.groupName);
            filterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bus.post(new FilterBarLayout.LabelSelectedEvent(filterLabel, true));
                }
            });
            return filterView;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View root = inflater.inflate(R.layout.item_home_more_label_category, parent, false);
            return new LabelHolder(root);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LabelHolder labelHolder = (LabelHolder) holder;
            final CategoryLabel label = labels.get(position);
            // The name is shown between em dashes, e.g. a category named Color reads — Color —.
            labelHolder.titleView.setText("\u2014 " + label.name + " \u2014");
            // 复用的holder中可能还留有上一个分类的标签
            labelHolder.flowLayout.removeAllViews();
            for (HomeFilterLabel filterLabel : label.labels) {
                TextView filterView = createFilterView(labelHolder.flowLayout, filterLabel);
                FlowLayout.FlowLayoutParams params =
                        new FlowLayout.FlowLayoutParams(spacing, spacing);
                labelHolder.flowLayout.addView(filterView, params);
            }

            // Only the last row hides its divider; the else branch matters because a recycled
            // holder may arrive with it hidden. With three rows, position 2 hides it and positions
            // 0 and 1 show it.
            if (position == getItemCount() - 1) {
                labelHolder.divider.setVisibility(View.GONE);
            } else {
                labelHolder.divider.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }

        class LabelHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.title) TextView titleView;
            @BindView(R.id.filters_layout) FlowLayout flowLayout;
            @BindView(R.id.divider) View divider;

            /**
             * ButterKnife fills titleView, flowLayout and divider here, so they are ready before
             * the first onBindViewHolder.
             */
            public LabelHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public static class Selection {
        boolean selected;
    }


    public FiltersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
