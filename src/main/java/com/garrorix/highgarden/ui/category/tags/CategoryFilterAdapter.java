/*
 * List adapter that draws one row per CategoryFilter. setFilters copies the given list into the
 * adapter's own list, so later changes to the caller's list do not show until setFilters is called
 * again. setFilters and setSelectedFilter both call notifyDataSetChanged so the list redraws.
 * getView reuses convertView when one is given, and it resets the text, selected state and click
 * listener on every call.
 */
package com.garrorix.highgarden.ui.category.tags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.CategoryFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of SingleMenuWindow's list: one filter per row; the selected filter's row is marked selected
 * and a tap hands the row's filter to the listener.
 */
public class CategoryFilterAdapter extends BaseAdapter {

  private final LayoutInflater inflater;
  private final List<CategoryFilter> filters = new ArrayList<>();
  private CategoryFilter selectedFilter;
  private SingleMenuWindow.OnItemSelectedListener listener;

  public CategoryFilterAdapter(Context context) {
    inflater = LayoutInflater.from(context);
  }

  public void setOnFilterSelectedListener(SingleMenuWindow.OnItemSelectedListener listener) {
    this.listener = listener;
  }

  public void setSelectedFilter(CategoryFilter filter) {
    selectedFilter = filter;
    notifyDataSetChanged();
  }

  public void setFilters(List<? extends CategoryFilter> data) {
    filters.clear();
    // A null list empties the adapter instead of failing.
    if (data != null) {
      filters.addAll(data);
    }
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return filters.size();
  }

  @Override public CategoryFilter getItem(int position) {
    return filters.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView != null ? convertView
        : inflater.inflate(R.layout.item_filter_category, parent, false);
    final CategoryFilter filter = getItem(position);
    TextView textView = (TextView) view.findViewById(R.id.text_filter_item);
    textView.setText(filter.getText());
    // The selected row is matched by getId(), not by the filter object itself.
    textView.setSelected(selectedFilter != null && selectedFilter.getId() == filter.getId());
    // The listener is read when the row is tapped, not when the view is built, so a listener set
    // later still applies to existing rows.
    view.setOnClickListener(v -> {
      if (listener != null) {
        listener.onItemSelected(filter);
      }
    });
    return view;
  }
}
