/*
 * Fills the five view fields of a RecommendItemViewHolder from a source through the finder, then
 * returns an unbinder that keeps the same target so those fields can be nulled later. Each bind
 * returns a fresh InnerUnbinder, and that unbinder can clear its target only once.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class SelectedRecommendAdapterDelegate$RecommendItemViewHolder$$ViewBinder<T extends SelectedRecommendAdapterDelegate.RecommendItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder a(Finder finder, T target, Object source) {
    // The unbinder is created before any field lookup, so a subclass that overrides createUnbinder
    // receives the target with its fields still unset.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each field takes the result of two nested finder.a calls that share the layout id and a
    // label naming the field.
    target.productImageView = finder.a((View) finder.a(source, R.id.image_home_recommend_product, "field 'productImageView'"), R.id.image_home_recommend_product, "field 'productImageView'");
    target.productTagView = finder.a((View) finder.a(source, R.id.text_home_recommend_product_tag, "field 'productTagView'"), R.id.text_home_recommend_product_tag, "field 'productTagView'");
    target.productTitleView = finder.a((View) finder.a(source, R.id.text_home_recommend_product_title, "field 'productTitleView'"), R.id.text_home_recommend_product_title, "field 'productTitleView'");
    target.productDescView = finder.a((View) finder.a(source, R.id.text_home_recommend_product_desc, "field 'productDescView'"), R.id.text_home_recommend_product_desc, "field 'productDescView'");
    target.feedVideoView = finder.a((View) finder.a(source, R.id.feed_video_view, "field 'feedVideoView'"), R.id.feed_video_view, "field 'feedVideoView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectedRecommendAdapterDelegate.RecommendItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void a() {
      // A second call finds target already null and throws, so one unbinder clears its holder at
      // most once.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      releaseViews(target);
      target = null;
    }

    /**
     * Overridable so a subclass can clear more fields; it runs while target is still referenced,
     * just before the reference is dropped.
     */
    protected void releaseViews(T target) {
      target.productImageView = null;
      target.productTagView = null;
      target.productTitleView = null;
      target.productDescView = null;
      target.feedVideoView = null;
    }
  }
}
