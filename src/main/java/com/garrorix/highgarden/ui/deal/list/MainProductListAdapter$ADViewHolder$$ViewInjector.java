package com.garrorix.highgarden.ui.deal.list;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

/**
 * ButterKnife injector for ADViewHolder. The layout must hold a DealListAdsImagesLayout with id
 * root.
 */
public class MainProductListAdapter$ADViewHolder$$ViewInjector {
  /**
   * Injects the views for the target class.
   *
   * @param finder The object used to find views.
   * @param target  The holder to fill.
   * @param source The object containing the views
   */
  public static void inject(ButterKnife.Finder finder, final MainProductListAdapter.ADViewHolder target, Object source) {
    target.root = (DealListAdsImagesLayout) finder.a(
        source, R.id.root, "field 'root'");
  }

  /**
   * Resets the views into a default initial value.
   *
   * @param target The holder to reset.
   */
  public static void reset(MainProductListAdapter.ADViewHolder target) {
    // Clears the reference so the holder no longer keeps the view.
    target.root = null;
  }
}
