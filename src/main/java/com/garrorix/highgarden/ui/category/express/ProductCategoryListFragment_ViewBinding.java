/*
 * Binds a ProductCategoryListFragment to an inflated layout. The constructor writes each required
 * view into a fragment field and attaches debounced listeners that call onFilterClick, onRetry and
 * onConfirmClick. It then reads three colors and two pixel sizes from the source view's context.
 * unbind clears the view fields and listeners and may be called only once.
 */
package com.garrorix.highgarden.ui.category.express;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class ProductCategoryListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private ProductCategoryListFragment fragment;

  /**
   * The clickable views are kept here, apart from the fragment fields, so unbind can detach their
   * listeners; the retry and confirm views have no fragment field at all.
   */
  private View sortFilterButtonView;
  private View networkErrorButtonView;
  private View confirmButtonView;

  public ProductCategoryListFragment_ViewBinding(final ProductCategoryListFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view has a different class, so a layout mismatch fails here.
    fragment.productsRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view_products, "field 'productsRecyclerView'", RecyclerView.class);
    fragment.sortConditionTabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_layout_sort_conditions, "field 'sortConditionTabLayout'", TabLayout.class);
    fragment.filterCategoryRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view_filter_item, "field 'filterCategoryRecyclerView'", RecyclerView.class);
    fragment.filterListRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view_filter_list, "field 'filterListRecyclerView'", RecyclerView.class);
    fragment.filterListLayout = butterknife.internal.Utils.findRequiredView(source, R.id.layout_filter_list, "field 'filterListLayout'");
    // This view is both stored on the fragment and wired to onFilterClick, as the description
    // string records.
    View sortFilterView = butterknife.internal.Utils.findRequiredView(source, R.id.layout_sort_filter, "field 'sortFilterButton' and method 'onFilterClick'");
    fragment.sortFilterButton = sortFilterView;
    sortFilterButtonView = sortFilterView;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a double tap calls onFilterClick once.
    sortFilterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onFilterClick();
      }
    });
    fragment.sortFilterTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_sort_filter, "field 'sortFilterTextView'", TextView.class);
    fragment.rightArrow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
    fragment.sortFilterDivider = butterknife.internal.Utils.findRequiredView(source, R.id.divider_sort_filter, "field 'sortFilterDivider'");
    fragment.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    fragment.emptyView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    fragment.loadingBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    fragment.networkErrorLayout = butterknife.internal.Utils.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorLayout'");
    fragment.dropMenuShadowView = butterknife.internal.Utils.findRequiredView(source, R.id.drop_menu_shadow_view, "field 'dropMenuShadowView'");
    fragment.toolbarShadowView = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'toolbarShadowView'");
    // The retry button is looked up only to attach the onRetry listener.
    View networkErrorButton = butterknife.internal.Utils.findRequiredView(source, R.id.network_error_button, "method 'onRetry'");
    networkErrorButtonView = networkErrorButton;
    networkErrorButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onRetry();
      }
    });
    View buttonConfirm = butterknife.internal.Utils.findRequiredView(source, R.id.button_confirm, "method 'onConfirmClick'");
    confirmButtonView = buttonConfirm;
    buttonConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onConfirmClick();
      }
    });
    // Both resource reads use the source view's context; getDimensionPixelSize rounds each size to
    // whole pixels and gives at least one pixel for a nonzero size.
    Resources resources = source.getContext().getResources();
    fragment.tabDividerColor = ContextCompat.getColor(source.getContext(), R.color.color_divider);
    fragment.arrowColorBlack = ContextCompat.getColor(source.getContext(), R.color.enjoy_color_1);
    fragment.arrowColorRed = ContextCompat.getColor(source.getContext(), R.color.garrorix_color_red);
    fragment.tabDividerWidth = resources.getDimensionPixelSize(R.dimen.divider_height);
    fragment.dividerTopMargin = resources.getDimensionPixelSize(R.dimen.divider_top_margin);
  }

  @Override
  public void unbind() {
    ProductCategoryListFragment fragment = this.fragment;
    // A second unbind throws because the first one already cleared the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulling the view fields lets the view hierarchy be released while the fragment object lives
    // on.
    fragment.productsRecyclerView = null;
    fragment.sortConditionTabLayout = null;
    fragment.filterCategoryRecyclerView = null;
    fragment.filterListRecyclerView = null;
    fragment.filterListLayout = null;
    fragment.sortFilterButton = null;
    fragment.sortFilterTextView = null;
    fragment.rightArrow = null;
    fragment.sortFilterDivider = null;
    fragment.toolbar = null;
    fragment.emptyView = null;
    fragment.loadingBar = null;
    fragment.networkErrorLayout = null;
    fragment.dropMenuShadowView = null;
    fragment.toolbarShadowView = null;

    // The anonymous listeners capture the fragment, so they are detached before the views are
    // dropped. These fields are non-null here because the constructor always sets them.
    sortFilterButtonView.setOnClickListener(null);
    sortFilterButtonView = null;
    networkErrorButtonView.setOnClickListener(null);
    networkErrorButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
