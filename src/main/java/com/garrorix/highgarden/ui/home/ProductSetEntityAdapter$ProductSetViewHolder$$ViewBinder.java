/*
 * Connects the title, subtitle, more-view and nested-list fields of ProductSetViewHolder to their
 * ids in a product set row, and nulls them on unbind.
 */
package com.garrorix.highgarden.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class ProductSetEntityAdapter$ProductSetViewHolder$$ViewBinder<T extends ProductSetEntityAdapter.ProductSetViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each of the four fields is looked up with findRequiredView, which fails with the quoted field
   * description if the id is absent, and is then cast to the field's type by castView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_set_title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.product_set_title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.product_sub_title_view, "field 'subTitleView'");
    target.subTitleView = finder.castView(view, R.id.product_sub_title_view, "field 'subTitleView'");
    view = finder.findRequiredView(source, R.id.more_products_view, "field 'moreView'");
    target.moreView = finder.castView(view, R.id.more_products_view, "field 'moreView'");
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
  }

  /**
   * Clears the same four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.subTitleView = null;
    target.moreView = null;
    target.recyclerView = null;
  }
}
