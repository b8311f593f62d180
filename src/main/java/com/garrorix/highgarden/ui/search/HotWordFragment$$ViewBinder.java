/*
 * Binds the fragment's RecyclerView, found by the id list, and returns an unbinder that later
 * nulls it. The unbinder keeps the fragment until its first unbind; any later call throws.
 */
package com.garrorix.highgarden.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class HotWordFragment$$ViewBinder<T extends com.garrorix.highgarden.ui.search.HotWordFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // The lookup is required, so a fragment layout without a RecyclerView under the id list makes
    // bind fail.
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'recyclerView'"), R.id.list, "field 'recyclerView'");
    return unbinder;
  }

  protected HotWordFragment$$ViewBinder.HotWordFragmentUnbinder<T> createUnbinder(T target) {
    return new HotWordFragmentUnbinder<T>(target);
  }

  protected static class HotWordFragmentUnbinder<T extends HotWordFragment> implements Unbinder {
    private T target;

    protected HotWordFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means this unbinder has already released the fragment's view field.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      target.recyclerView = null;
    }
  }
}
