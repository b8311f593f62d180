/*
 * Binds the text view of a history row holder by its history_text id and returns an unbinder that
 * releases it. The unbinder keeps the target from construction until its first unbind, which nulls
 * historyText and then drops the target.
 */
package com.garrorix.highgarden.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class HotWordAdapter$HistoryViewHolder$$ViewBinder<T extends com.garrorix.highgarden.ui.search.HotWordAdapter.HistoryViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // The lookup is required: a row layout without history_text, or with a view there that is not
    // a TextView, makes bind fail.
    target.historyText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.history_text, "field 'historyText'"), R.id.history_text, "field 'historyText'");
    return unbinder;
  }

  protected HotWordAdapter$HistoryViewHolder$$ViewBinder.HistoryViewHolderUnbinder<T> createUnbinder(
      T target) {
    return new HistoryViewHolderUnbinder<T>(target);
  }

  protected static class HistoryViewHolderUnbinder<T extends HotWordAdapter.HistoryViewHolder> implements Unbinder {
    private T target;

    protected HistoryViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The null check is what makes a repeated unbind an error rather than a silent no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      target.historyText = null;
    }
  }
}
