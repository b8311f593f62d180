/*
 * Fills five fields of a RecommendSetWithLogoLeftAdapter.DailyWineViewHolder from a source view by
 * resource id: the loop pager, its indicator, the logo container, and the logo title and date
 * texts. It then returns an unbinder that nulls all five. As with the other binders, unbind works
 * once and throws IllegalStateException on a second call.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class RecommendSetWithLogoLeftAdapter$DailyWineViewHolder$$ViewBinder<T extends RecommendSetWithLogoLeftAdapter.DailyWineViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    DailyWineViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.view_pager, "field 'loopViewPager'");
    target.loopViewPager = finder.castView(view, R.id.view_pager, "field 'loopViewPager'");
    view = finder.a(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    // The container field is a plain View, so the looked-up view is stored directly without going
    // through castView.
    target.dailyLogoLayout = finder.a(source, R.id.container_daily_logo, "field 'dailyLogoLayout'");
    view = finder.a(source, R.id.text_daily_wine_logo_title, "field 'logoTitle'");
    target.logoTitle = finder.castView(view, R.id.text_daily_wine_logo_title, "field 'logoTitle'");
    view = finder.a(source, R.id.text_daily_wine_logo_date, "field 'logoDate'");
    target.logoDate = finder.castView(view, R.id.text_daily_wine_logo_date, "field 'logoDate'");
    return unbinder;
  }

  protected DailyWineViewHolderUnbinder<T> createUnbinder(T target) {
    return new DailyWineViewHolderUnbinder<T>(target);
  }

  protected static class DailyWineViewHolderUnbinder<T extends RecommendSetWithLogoLeftAdapter.DailyWineViewHolder> implements Unbinder {
    private T target;

    protected DailyWineViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Clears the same five fields that bind set, so a field added to bind needs a matching line
     * here.
     */
    protected void clearViews(T target) {
      target.loopViewPager = null;
      target.indicator = null;
      target.dailyLogoLayout = null;
      target.logoTitle = null;
      target.logoDate = null;
    }
  }
}
