package com.garrorix.highgarden.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

/**
 * Binds itemTextView to R.id.search_item_text. findRequiredView fails when the layout lacks that
 * id.
 */
public class HotWordAdapterOpt$HotItemViewHolder$$ViewBinder<T extends com.garrorix.highgarden.ui.search.HotWordAdapterOpt.HotItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    target.itemTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.search_item_text, "field 'itemTextView'"), R.id.search_item_text, "field 'itemTextView'");
    return unbinder;
  }

  protected HotWordAdapterOpt$HotItemViewHolder$$ViewBinder.HotItemViewHolderUnbinder<T> createUnbinder(
      T target) {
    return new HotItemViewHolderUnbinder<T>(target);
  }

  protected static class HotItemViewHolderUnbinder<T extends HotWordAdapterOpt.HotItemViewHolder> implements Unbinder {
    private T target;

    protected HotItemViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding is allowed once; a second call throws. Nulling the field drops the holder's
     * reference to its view.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      target.itemTextView = null;
    }
  }
}
