/*
 * Binds the root ProductFlashLayout of one flash product row holder and returns an unbinder that
 * nulls it. The finder is called twice with R.id.root and the same field description, first on the
 * source and then on the view the first call returned.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class FlashProductPagerAdapter$ProductFlashViewHolder$$ViewBinder<T extends FlashProductPagerAdapter.ProductFlashViewHolder> implements ViewBinder<T> {

  
  @Override
  public Unbinder a(final Finder finder, final T target, Object source) {
    ProductFlashViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    
    view = finder.a(source, R.id.root, "field 'root'");
    target.root = finder.a(view, R.id.root, "field 'root'");
    
    return unbinder;
  }

  protected ProductFlashViewHolderUnbinder<T> createUnbinder(T target) {
    return new ProductFlashViewHolderUnbinder<T>(target);
  }

  protected static class ProductFlashViewHolderUnbinder<T extends FlashProductPagerAdapter.ProductFlashViewHolder> implements Unbinder {
    private T target;

    protected ProductFlashViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws when called again, because target is cleared after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindFields(target);

      this.target = null;
    }

    protected void unbindFields(T target) {
      target.root = null;
    }
  }
}
