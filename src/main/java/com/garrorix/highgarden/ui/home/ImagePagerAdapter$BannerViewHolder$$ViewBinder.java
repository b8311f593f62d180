/*
 * Fills ImagePagerAdapter.BannerViewHolder's single root field with the view found under R.id.root
 * in source, cast to the field's type, and returns an unbinder that later nulls it. The unbinder
 * works once: unbind clears root and drops its own reference, and a second call throws
 * IllegalStateException.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

// Generated code from Butter Knife. Do not modify!
public class ImagePagerAdapter$BannerViewHolder$$ViewBinder<T extends ImagePagerAdapter.BannerViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    BannerViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The root id must be present in source, otherwise the lookup fails naming field 'root'.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    return unbinder;
  }

  protected BannerViewHolderUnbinder<T> createUnbinder(T target) {
    return new BannerViewHolderUnbinder<>(target);
  }

  protected static class BannerViewHolderUnbinder<T extends ImagePagerAdapter.BannerViewHolder> implements Unbinder {
    private T target;

    protected BannerViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.root = null;
    }
  }
}
