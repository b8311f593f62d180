/*
 * Fills the root BannersLayout field of an ImagePagerAdapter.BannerViewHolder from its item view
 * and returns an Unbinder that nulls it again. unbind may run only once, because a second call
 * finds target already cleared and throws.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ImagePagerAdapter$BannerViewHolder$$ViewBinder<T extends ImagePagerAdapter.BannerViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BannerViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the root id is absent, labelling the error with the quoted field
    // name.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    return unbinder;
  }

  protected BannerViewHolderUnbinder<T> createUnbinder(T target) {
    return new BannerViewHolderUnbinder<T>(target);
  }

  protected static class BannerViewHolderUnbinder<T extends ImagePagerAdapter.BannerViewHolder> implements Unbinder {
    private T target;

    protected BannerViewHolderUnbinder(T target){
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      reset(target);
      this.target = null;
    }

    protected void reset(T finder) {
      finder.root = null;
    }
  }
}
