/*
 * A RelativeLayout holding a height-capped list backed by a CategoryFilterAdapter. DropMenuView
 * creates one for tags and one for sorts, setting the selected entry, the data and the listener.
 * Taps on entries reach the listener through the adapter.
 */
package com.garrorix.highgarden.ui.category.tags;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.CategoryFilter;
import com.garrorix.highgarden.data.api.model.localcategory.CategorySort;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;

import java.util.List;

/**
 * 下拉菜单项
 */
public class SingleMenuWindow extends RelativeLayout {

  private CategoryFilterAdapter adapter;

  @BindView(R.id.list_view) FixedListView listView;

  private OnItemSelectedListener itemSelectedListener;

  public SingleMenuWindow(Context context) {
    this(context, null);
  }

  public SingleMenuWindow(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SingleMenuWindow(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The layout must be inflated and bound before initAdapter, because binding is what sets
    // listView.
    inflate(context, R.layout.single_menu_window, this);
    ButterKnife.bind(this);
    initAdapter();
  }

  /**
   * 设置菜单项被点击监听
   */
  public void setOnItemSelectedListener(OnItemSelectedListener l) {
    this.itemSelectedListener = l;
    // The listener is passed to the adapter, which is where taps on entries are detected.
    this.adapter.setOnFilterSelectedListener(itemSelectedListener);
  }

  private void initAdapter() {
    adapter = new CategoryFilterAdapter(getContext());
    listView.setAdapter(adapter);
  }

  public void playExitAnimation() {
    // The scale-out animation is attached to the list rather than started directly.
    Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.popupwindow_scale_out);
    listView.setAnimation(animation);
  }

  public void setSelectedItem(CategoryFilter filter) {
    this.adapter.setSelectedFilter(filter);
  }

  /**
   * setData and setSort both feed the same adapter, differing only in element type.
   */
  public void setData(List<CategoryTag> data) {
    this.adapter.setFilters(data);
  }

  public void setSort(List<CategorySort> sort) {
    this.adapter.setFilters(sort);
  }

  public interface OnItemSelectedListener {
    void onItemSelected(CategoryFilter item);
  }
}
