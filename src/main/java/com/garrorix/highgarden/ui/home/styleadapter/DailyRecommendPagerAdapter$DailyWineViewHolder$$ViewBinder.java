/*
 * Fills a DailyWineViewHolder's five views, wineImage, wineTitle, wineDesc, winePrice and
 * wineUnit, from their daily_recommend resource ids. It returns a DailyWineUnbinder that sets the
 * same five fields back to null. Each field is assigned from two finder.a calls: the second takes
 * the view returned by the first, and both take a description string naming the field.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class DailyRecommendPagerAdapter$DailyWineViewHolder$$ViewBinder<T extends DailyRecommendPagerAdapter.DailyWineViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder a(final butterknife.internal.Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // The target is a plain holder object, not a View. This binder class has no fields, so the
    // only reference to the target it keeps is the one inside the unbinder.
    view = finder.a(source, R.id.image_daily_recommend, "field 'wineImage'");
    target.wineImage = finder.a(view, R.id.image_daily_recommend, "field 'wineImage'");
    view = finder.a(source, R.id.text_daily_recommend_title, "field 'wineTitle'");
    target.wineTitle = finder.a(view, R.id.text_daily_recommend_title, "field 'wineTitle'");
    view = finder.a(source, R.id.text_daily_recommend_desc, "field 'wineDesc'");
    target.wineDesc = finder.a(view, R.id.text_daily_recommend_desc, "field 'wineDesc'");
    view = finder.a(source, R.id.text_daily_recommend_price, "field 'winePrice'");
    target.winePrice = finder.a(view, R.id.text_daily_recommend_price, "field 'winePrice'");
    view = finder.a(source, R.id.text_daily_recommend_unit, "field 'wineUnit'");
    target.wineUnit = finder.a(view, R.id.text_daily_recommend_unit, "field 'wineUnit'");
    return unbinder;
  }

  protected DailyRecommendPagerAdapter$DailyWineViewHolder$$ViewBinder.DailyWineUnbinder<T> createUnbinder(
      T target) {
    return new DailyRecommendPagerAdapter$DailyWineViewHolder$$ViewBinder.DailyWineUnbinder<T>(target);
  }

  protected static class DailyWineUnbinder<T extends DailyRecommendPagerAdapter.DailyWineViewHolder> implements Unbinder {
    private T target;

    protected DailyWineUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void a() {
      // Single-use. releaseFields runs while target is still set, then target is cleared, so a
      // second a() throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(final T target) {
      target.wineImage = null;
      target.wineTitle = null;
      target.wineDesc = null;
      target.winePrice = null;
      target.wineUnit = null;
    }
  }
}
