/*
 * Adapter delegate for list items identified as "four_text_filter". Each shows a titled group of
 * selectable filter chips in a nested RecyclerView. The outer holder binds one FilterList and
 * builds a new inner FilterItemAdapter on every bind. That adapter seeds its selection from
 * ProductCategoryListFragment.sharedFilters, keyed by the ID of the group's first item. Tapping a
 * chip updates the selection according to the group's select type, posts a FilterChangeEvent with
 * that same ID and the selection on the Otto bus, and redraws the chips.
 */
package com.garrorix.highgarden.ui.category.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.category.CategorySelectType;
import com.garrorix.highgarden.data.api.model.category.ExpressProductCategory.FilterItem;
import com.garrorix.highgarden.data.api.model.category.ExpressProductCategory.FilterList;
import com.garrorix.highgarden.data.api.model.category.ExpressProductCategory.FilterListData;
import com.garrorix.highgarden.ui.category.express.ProductCategoryListFragment;
import com.garrorix.highgarden.ui.category.express.SpaceItemDecoration;
import com.squareup.otto.Bus;

import java.util.List;

public class FilterFourColumnAdapter extends AdapterDelegate {

  /**
   * Passed to every inner adapter; posting on it is the only way selection changes leave this
   * adapter.
   */
  private Bus bus;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
    ViewGroup parent,
    LayoutInflater inflater,
    ItemProvider items
  ) {
    return createFilterViewHolder(parent, inflater, items);
  }

  @Override
  public void onBindViewHolder(
    RecyclerView.ViewHolder viewHolder,
    int position,
    ItemProvider items
  ) {
    // The cast holds because onCreateViewHolder here only ever returns a FilterViewHolder.
    bindFilterViewHolder((FilterViewHolder) viewHolder, position, items);
  }

  FilterFourColumnAdapter(Bus bus) {
    this.bus = bus;
  }

  @Override
  public boolean isForViewType(DisplayableItem displayableItem) {
    // Matches on the identifier string alone, so any item carrying it is treated as a FilterList
    // when bound.
    return TextUtils.equals(displayableItem.identifier(), "four_text_filter");
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_filters_four_column;
  }

  public FilterViewHolder createFilterViewHolder(
    ViewGroup parent,
    LayoutInflater inflater,
    ItemProvider<FilterList> items
  ) {
    return new FilterViewHolder(inflater.inflate(getLayoutId(), parent, false), inflater);
  }

  public void bindFilterViewHolder(
    FilterViewHolder viewHolder,
    int position,
    ItemProvider<FilterList> items
  ) {
    viewHolder.bindData(items.get(position), bus);
  }

  static class FilterViewHolder extends RecyclerView.ViewHolder {
    /**
     * Filled in by the generated binding during ButterKnife.bind, so the constructor can read it
     * only after that call.
     */
    @BindDimen(R.dimen.underline_space)
    int itemSpace;

    @BindView(R.id.text_filters_title)
    TextView titleView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private final LayoutInflater inflater;

    FilterViewHolder(View itemView, LayoutInflater inflater) {
      super(itemView);
      this.inflater = inflater;
      // bind must run before the next two lines, which read recyclerView and itemSpace.
      ButterKnife.bind(this, itemView);
      recyclerView.setHasFixedSize(true);
      // Added once per holder; adding it in bindData would stack one more spacing decoration on
      // each rebind.
      recyclerView.addItemDecoration(new SpaceItemDecoration(itemSpace));
    }

    private void bindData(FilterList filter, Bus bus) {
      FilterListData filterListData = filter.data();
      // When the payload is null, a recycled holder keeps its previous title and adapter.
      if (filterListData != null) {
        String filterListName = filterListData.name();
        if (!StringUtils.isEmpty(filterListName)) {
          titleView.setText(filterListName);
          titleView.setVisibility(ViewGroup.VISIBLE);
        } else {
          titleView.setVisibility(ViewGroup.GONE);
        }
        // A new adapter on each bind drops any in-memory selection; the selection is rebuilt from
        // sharedFilters in its constructor.
        FilterItemAdapter adapter = new FilterItemAdapter(bus, inflater, filterListData);
        recyclerView.setAdapter(adapter);
      }
    }
  }

  private static class FilterItemAdapter extends RecyclerView.Adapter<FilterItemViewHolder> {

    /**
     * Copies of the group's item references; selection checks use contains and remove, so they
     * depend on FilterItem equality.
     */
    private final List<FilterItem> filterItems = CollectionUtils.newArrayList();

    private final List<FilterItem> selectedItems = CollectionUtils.newArrayList();

    private final LayoutInflater inflater;
    private final Bus bus;
    private final CategorySelectType selectType;

    FilterItemAdapter(Bus bus, LayoutInflater inflater, FilterListData data) {
      this.bus = bus;
      this.inflater = inflater;
      this.selectType = data.selectedType();
      List<FilterItem> filterItems = data.filterItems();
      if (!CollectionUtils.isNullOrEmpty(filterItems)) {
        this.filterItems.addAll(filterItems);
        // restore the selection kept for this filter group
        List<FilterItem> sharedItems = ProductCategoryListFragment.sharedFilters.get(filterItems.get(0).id());
        if (!CollectionUtils.isNullOrEmpty(sharedItems)) {
          selectedItems.addAll(sharedItems);
        }
      }
    }

    @Override
    public FilterItemViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
      return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(FilterItemViewHolder holder, int position) {
      bindItemViewHolder(holder, position);
    }

    public FilterItemViewHolder createItemViewHolder(ViewGroup parent,
                                                     int viewType) {
      return new FilterItemViewHolder(inflater.inflate(R.layout.item_filters_category, parent, false));
    }

    public void bindItemViewHolder(FilterItemViewHolder holder, int position) {
      FilterItem filterItem = filterItems.get(position);
      holder.filterItemView.setText(filterItem.name());
      if (selectedItems.contains(filterItem)) {
        holder.filterItemView.setSelected(true);
      } else {
        holder.filterItemView.setSelected(false);
      }
      // A new listener on each bind replaces the old one on a recycled view and captures this
      // position's item.
      holder.filterItemView.setOnClickListener(view -> toggleFilter(filterItem));
      ViewTracker.track(holder.filterItemView, filterItem.traceMeta());
    }

    /**
     * RADIO keeps at most one item selected. Tapping the selected item clears it; otherwise the
     * tapped item is added or replaces index 0, so [A] plus a tap on B gives [B]. Any other type
     * toggles membership, so [A] tap B gives [A, B], and a further tap on A gives [B].
     */
    private void toggleFilter(FilterItem filterItem) {
      switch (selectType) {
        case RADIO:
          if (selectedItems.contains(filterItem)) {
            selectedItems.remove(filterItem);
          } else if (CollectionUtils.isNullOrEmpty(selectedItems)) {
            selectedItems.add(filterItem);
          } else {
            selectedItems.set(0, filterItem);
          }
          break;
        default:
          if (selectedItems.contains(filterItem)) {
            selectedItems.remove(filterItem);
          } else {
            selectedItems.add(filterItem);
          }
          break;
      }

      long id = filterItems.get(0).id();
      bus.post(new ProductCategoryListFragment.FilterChangeEvent(id, selectedItems));
      // Redraws every chip, because in RADIO mode the chip that was selected before changes state
      // too.
      notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
      return filterItems.size();
    }
  }

  static class FilterItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_filter_item)
    TextView filterItemView;

    FilterItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
