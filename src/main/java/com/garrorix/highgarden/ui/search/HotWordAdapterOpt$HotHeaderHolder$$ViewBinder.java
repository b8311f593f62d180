package com.garrorix.highgarden.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

/**
 * Binds the header title and clear button by id. Both are required, so a missing id fails here.
 */
public class HotWordAdapterOpt$HotHeaderHolder$$ViewBinder<T extends com.garrorix.highgarden.ui.search.HotWordAdapterOpt.HotHeaderHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    target.headTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.search_history_header_text, "field 'headTextView'"), R.id.search_history_header_text, "field 'headTextView'");
    target.clearHistory = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.clear_search_history, "field 'clearHistory'"), R.id.clear_search_history, "field 'clearHistory'");
    return unbinder;
  }

  protected HotWordAdapterOpt$HotHeaderHolder$$ViewBinder.HotHeaderHolderUnbinder<T> createUnbinder(
      T target) {
    return new HotHeaderHolderUnbinder<T>(target);
  }

  protected static class HotHeaderHolderUnbinder<T extends HotWordAdapterOpt.HotHeaderHolder> implements Unbinder {
    private T target;

    protected HotHeaderHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding is allowed once; a second call throws. Both fields are nulled so the holder keeps
     * no view references.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      target.headTextView = null;
      target.clearHistory = null;
    }
  }
}
