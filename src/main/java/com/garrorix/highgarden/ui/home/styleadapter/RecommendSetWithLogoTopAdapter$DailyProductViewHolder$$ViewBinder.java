/*
 * Fills the four view fields of a DailyProductViewHolder from a source view and returns an
 * unbinder that later sets them back to null. bind creates the unbinder first. For each field it
 * then makes two finder calls that share one resource id and one field description, casts the
 * result and assigns it to the target. The unbinder keeps the target until the first unbind call;
 * a second call throws.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.LoopViewPager;

public class RecommendSetWithLogoTopAdapter$DailyProductViewHolder$$ViewBinder<T extends RecommendSetWithLogoTopAdapter.DailyProductViewHolder> implements ViewBinder<T> {


  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder captures the target before any field is assigned. createUnbinder is protected,
    // so a subclass can return its own unbinder type.
    RecommendSetWithLogoTopAdapter$DailyProductViewHolder$$ViewBinder.DailyProductHolderUnbinder unbinder = this.createUnbinder(target);
    View view;
    // Every lookup passes the field name as text next to the resource id, and both calls for one
    // field use the same id.
    view = (View)finder.a(source, R.id.view_pager, "field \'loopViewPager\'");
    target.loopViewPager = (LoopViewPager)finder.a(view, R.id.view_pager, "field \'loopViewPager\'");
    view = (View)finder.a(source, R.id.indicator, "field \'indicator\'");
    target.indicator = (IconPageIndicator)finder.a(view, R.id.indicator, "field \'indicator\'");
    view = (View)finder.a(source, R.id.text_daily_product_logo_title, "field \'logoTitle\'");
    target.logoTitle = (TextView)finder.a(view, R.id.text_daily_product_logo_title, "field \'logoTitle\'");
    view = (View)finder.a(source, R.id.text_daily_product_logo_date, "field \'logoDate\'");
    target.logoDate = (TextView)finder.a(view, R.id.text_daily_product_logo_date, "field \'logoDate\'");
    return unbinder;
  }

  protected RecommendSetWithLogoTopAdapter$DailyProductViewHolder$$ViewBinder.DailyProductHolderUnbinder<T> createUnbinder(T target) {
    return new RecommendSetWithLogoTopAdapter$DailyProductViewHolder$$ViewBinder.DailyProductHolderUnbinder<>(target);
  }

  /**
   * Holds the bound holder so unbind can reach its fields. unbind is final, so only the
   * field-clearing step can be overridden.
   */
  protected static class DailyProductHolderUnbinder<T extends RecommendSetWithLogoTopAdapter.DailyProductViewHolder> implements Unbinder {
    private T target;

    protected DailyProductHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a repeated unbind fails loudly
      // instead of touching the holder again.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.unbindFields(this.target);
        this.target = null;
      }
    }

    /**
     * Clears exactly the four fields that bind assigns. A field added to bind must also be cleared
     * here.
     */
    protected void unbindFields(T target) {
      target.loopViewPager = null;
      target.indicator = null;
      target.logoTitle = null;
      target.logoDate = null;
    }
  }
}
