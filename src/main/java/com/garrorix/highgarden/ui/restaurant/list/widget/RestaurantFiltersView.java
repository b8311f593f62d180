/*
 * Builds a horizontal strip of up to three drop-down filter buttons for a restaurant list, added
 * in the order category, area, sort, and tracks the selected filter for each. setFilters rebuilds
 * the buttons from fresh lists and picks each initial selection using the default ids set
 * beforehand. Clicking a button opens a SearchFiltersFloatingView over that button's filter list;
 * when an AppBarLayout was given, it first collapses the bar. The floating view reports back
 * through onShow, onFilterSelected and onDismiss. Selection changes update the button text and go
 * to the OnRestaurantFiltersChangeListener, and the bottom divider is visible only between onShow
 * and onDismiss.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantListCondition;
import com.garrorix.highgarden.data.api.model.search.RestaurantConditionBasic;
import com.garrorix.highgarden.data.api.model.search.SearchFilter;
import com.garrorix.highgarden.ui.category.tags.DropMenuButton;
import com.garrorix.highgarden.ui.search.list.AppBarStateListener;
import com.garrorix.highgarden.ui.search.list.widget.SearchFiltersFloatingView;

import java.util.List;

/**
 * 筛选条件视图
 */
public class RestaurantFiltersView extends FrameLayout implements View.OnClickListener, SearchFiltersFloatingView.FloatingViewCallback {

  /**
   * Holds the filter buttons side by side; it is emptied and refilled on each setFilters call.
   */
  private LinearLayout filterContainer;
  /**
   * Each button stays null until setFilters receives a non-empty list of its kind.
   */
  private DropMenuButton sortButton;
  private DropMenuButton areaButton;
  private DropMenuButton categoryButton;
  private View divider;
  private LayoutInflater inflater;
  private OnRestaurantFiltersChangeListener listener;

  /**
   * Preferred ids for the initial selection. A value of 0 or less means no preference, and the ids
   * only take effect if they are set before setFilters.
   */
  private long defaultCategoryId;
  private long defaultSortId;
  private long defaultAreaId;

  /**
   * Current selection for each filter, null until setFilters picks one. The same objects are
   * handed to the floating view to highlight and to the listener when they change.
   */
  private SearchFilter selectedArea;
  private SearchFilter selectedSort;
  private SearchFilter selectedCategory;
  private AppBarLayout appBarLayout;
  /**
   * The pending app-bar listener for the latest click, kept in a field so it can remove itself
   * once the bar has collapsed.
   */
  private AppBarStateListener appBarListener;

  public RestaurantFiltersView(Context context) {
    this(context, null);
  }

  public RestaurantFiltersView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflater = LayoutInflater.from(context);
    initViews();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    initViews();
  }

  /**
   * Builds the children in code: a 40dp button row with dividers between buttons, and a 0.5dp line
   * placed by gravity at the bottom of the frame, over the row's lower edge. The whole view starts
   * GONE, and only setFilters makes it visible.
   */
  private void initViews() {
    LayoutParams layoutParams = new LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    );
    setLayoutParams(layoutParams);

    // 初始化 filter container
    filterContainer = new LinearLayout(getContext());
    filterContainer.setOrientation(LinearLayout.HORIZONTAL);
    filterContainer.setLayoutParams(new LinearLayoutCompat.LayoutParams(
        LayoutParams.MATCH_PARENT,
        (int) AppUtils.dpToPx(getResources(), 40F)
    ));
    Drawable divider = getResources().getDrawable(R.drawable.port_divider);
    filterContainer.setDividerDrawable(divider);
    filterContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    // Divider padding insets each divider 12.5dp at the top and bottom, so it is shorter than the
    // 40dp row.
    filterContainer.setDividerPadding((int) AppUtils.dpToPx(getResources(), 12.5f));
    addView(filterContainer);

    // 初始化分割线
    this.divider = new View(getContext());
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        LayoutParams.MATCH_PARENT,
        (int) AppUtils.dpToPx(getResources(), 0.5f)
    );
    params.gravity = Gravity.BOTTOM;
    this.divider.setLayoutParams(params);
    this.divider.setBackgroundColor(getResources().getColor(R.color.color_divider));
    // The line stays hidden until a floating view reports onShow.
    hideDivider();
    addView(this.divider);

    setBackgroundColor(getResources().getColor(R.color.background_color));
    setVisibility(GONE);
  }

  public void setAppBarLayout(AppBarLayout appBarLayout) {
    this.appBarLayout = appBarLayout;
  }

  public void setDefaultCategory(long categoryId) {
    this.defaultCategoryId = categoryId;
  }

  public void setDefaultSortID(long sortId) {
    this.defaultSortId = sortId;
  }

  public void setDefaultAreaID(long areaId) {
    this.defaultAreaId = areaId;
  }

  /**
   * Rebuilds the buttons from the given lists, leaving out the button for any null or empty list.
   * For each kind, the item whose id equals the default id becomes selected, otherwise the first
   * item: with defaultAreaId 0, or an id not in the list, the first area is shown. The view
   * becomes GONE when all three lists are empty.
   */
  public void setFilters(List<RestaurantConditionBasic.Area> areas, List<RestaurantConditionBasic.Sort> sorts,
      List<RestaurantListCondition.Category> categories) {
    // Clearing first keeps repeated calls from stacking duplicate buttons and from carrying an old
    // selection into the new lists.
    resetSelection();

    boolean hasFilter = false;
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT
    );
    // Every button gets these same params, so weight 1 splits the row width equally among however
    // many buttons are added.
    layoutParams.weight = 1;
    layoutParams.gravity = Gravity.CENTER;

    if (!CollectionUtils.isNullOrEmpty(categories)) {
      hasFilter = true;
      categoryButton = (DropMenuButton) inflater.inflate(R.layout.button_drop_menu, filterContainer, false);
      categoryButton.setId(R.id.id_filter_category);
      categoryButton.setOnClickListener(this);
      categoryButton.setFilters(categories);

      if (defaultCategoryId > 0) {
        for (RestaurantListCondition.Category category : categories) {
          if (category.getId() == defaultCategoryId) {
            selectedCategory = category;
            break;
          }
        }
      }

      // This covers both cases: no default id, and a default id that is missing from the list.
      if (selectedCategory == null) {
        selectedCategory = categories.get(0);
      }

      categoryButton.setText(selectedCategory.getText());
      // 添加筛选按钮
      filterContainer.addView(categoryButton, layoutParams);
    }

    if (!CollectionUtils.isNullOrEmpty(areas)) {
      hasFilter = true;
      areaButton = (DropMenuButton) inflater.inflate(R.layout.button_drop_menu, filterContainer, false);
      areaButton.setId(R.id.id_filter_area);
      areaButton.setOnClickListener(this);

      if (defaultAreaId > 0) {
        for (RestaurantConditionBasic.Area area : areas) {
          if (area.getId() == defaultAreaId) {
            selectedArea = area;
            break;
          }
        }
      }

      if (selectedArea == null) {
        selectedArea = areas.get(0);
      }

      areaButton.setText(selectedArea.getText());
      areaButton.setFilters(areas);
      // 添加筛选按钮
      filterContainer.addView(areaButton, layoutParams);
    }

    if (!CollectionUtils.isNullOrEmpty(sorts)) {
      hasFilter = true;
      sortButton = (DropMenuButton) inflater.inflate(R.layout.button_drop_menu, filterContainer, false);
      sortButton.setId(R.id.id_filter_sort);
      sortButton.setOnClickListener(this);

      if (defaultSortId > 0) {
        for (RestaurantConditionBasic.Sort sort : sorts) {
          if (sort.getId() == defaultSortId) {
            selectedSort = sort;
            break;
          }
        }
      }

      if (selectedSort == null) {
        selectedSort = sorts.get(0);
      }

      sortButton.setText(selectedSort.getText());
      sortButton.setFilters(sorts);
      // 添加筛选按钮
      filterContainer.addView(sortButton, layoutParams);
    }

    if (hasFilter) {
      setVisibility(VISIBLE);
    } else {
      setVisibility(GONE);
    }
  }

  /**
   * Passes the flag only to the buttons that exist; the strip's own enabled state is not changed.
   */
  @Override
  public void setEnabled(boolean enabled) {
    if (categoryButton != null) {
      categoryButton.setEnabled(enabled);
    }

    if (areaButton != null) {
      areaButton.setEnabled(enabled);
    }

    if (sortButton != null) {
      sortButton.setEnabled(enabled);
    }
  }

  private void resetSelection() {
    selectedArea = null;
    selectedSort = null;
    selectedCategory = null;
    filterContainer.removeAllViews();
  }

  @Override
  public void onShow(View view) {
    showDivider();
  }

  /**
   * Called by the floating view when an item is picked. The matching button gets the item's text,
   * the stored selection is replaced, and the listener method for that kind fires. Ids other than
   * the three filter ids do nothing.
   */
  @Override
  public void onFilterSelected(View view, SearchFilter filter) {

    switch (view.getId()) {
      case R.id.id_filter_area:
        areaButton.setText(filter.getText());
        selectedArea = filter;
        if (listener != null) {
          listener.onAreaChanged(selectedArea);
        }
        break;

      case R.id.id_filter_sort:
        sortButton.setText(filter.getText());
        selectedSort = filter;
        if (listener != null) {
          listener.onSortChanged(selectedSort);
        }
        break;

      case R.id.id_filter_category:
        categoryButton.setText(filter.getText());
        selectedCategory = filter;
        if (listener != null) {
          listener.onCategoryChanged(selectedCategory);
        }
        break;
    }
  }

  /**
   * Closing the popup hides the divider and unchecks the button that opened it, undoing the
   * checked state set in onClick.
   */
  @Override
  public void onDismiss(View view) {
    hideDivider();

    switch (view.getId()) {
      case R.id.id_filter_area:
        areaButton.setChecked(false);
        break;

      case R.id.id_filter_category:
        categoryButton.setChecked(false);
        break;

      case R.id.id_filter_sort:
        sortButton.setChecked(false);
        break;
    }
  }

  public void setOnRestaurantFiltersChangeListener(OnRestaurantFiltersChangeListener listener) {
    this.listener = listener;
  }

  /**
   * Opens a new floating view for the clicked button, filled with a copy of its filter list and
   * with the current selection of that kind marked. The button stays checked while the popup is
   * open.
   */
  @Override
  public void onClick(final View view) {
    final SearchFiltersFloatingView floatingView = new SearchFiltersFloatingView(getContext());
    floatingView.setOnPopupWindowChangeListener(this);
    List<SearchFilter> filters = CollectionUtils.newArrayList();
    // The cast relies on this click listener being set only on the DropMenuButtons created in
    // setFilters.
    filters.addAll(((DropMenuButton) view).getFilters());
    floatingView.setFilters(filters);
    floatingView.setFilterView(view);
    floatingView.setCanSelectFilterHighlight(true);

    switch (view.getId()) {
      case R.id.id_filter_area:
        floatingView.setHasSelectFilter(selectedArea);
        areaButton.setChecked(true);
        break;

      case R.id.id_filter_category:
        floatingView.setHasSelectFilter(selectedCategory);
        categoryButton.setChecked(true);
        break;

      case R.id.id_filter_sort:
        floatingView.setHasSelectFilter(selectedSort);
        sortButton.setChecked(true);
        break;
    }

    // 折叠状态显示弹层
    if (appBarLayout != null) {
      // With an app bar, the popup waits until the bar reports COLLAPSED after setExpanded(false).
      // The listener then removes itself so later offset changes do not open the popup again.
      appBarListener = new AppBarStateListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
          switch (state) {
            case COLLAPSED:
              floatingView.show(view);
              appBarLayout.removeOnOffsetChangedListener(appBarListener);
              break;
          }
        }
      };
      appBarLayout.addOnOffsetChangedListener(appBarListener);
      appBarLayout.setExpanded(false);
    } else {
      // 如果 appBarLayout 为null，直接显示弹框
      floatingView.show(view);
    }
  }

  public void showDivider() {
    divider.setVisibility(VISIBLE);
  }

  public void hideDivider() {
    divider.setVisibility(GONE);
  }

  /**
   * Receives selections from onFilterSelected; each method fires only for its own filter kind, and
   * only when a listener is set.
   */
  public interface OnRestaurantFiltersChangeListener {

    void onAreaChanged(SearchFilter area);

    void onSortChanged(SearchFilter sort);

    void onCategoryChanged(SearchFilter category);
  }
}
