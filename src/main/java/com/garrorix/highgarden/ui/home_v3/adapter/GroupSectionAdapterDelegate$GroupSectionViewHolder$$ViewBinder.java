/*
 * Binds and clears the two text views of a group section holder. bind creates the unbinder first,
 * assigns titleView and descView from finder results keyed by their resource ids, and returns that
 * unbinder. unbind nulls both fields and then drops its target, so a second unbind throws
 * IllegalStateException.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class GroupSectionAdapterDelegate$GroupSectionViewHolder$$ViewBinder<T extends GroupSectionAdapterDelegate.GroupSectionViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GroupSectionUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.text_group_section_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.text_group_section_title, "field 'titleView'");
    view = finder.a(source, R.id.text_group_section_desc, "field 'descView'");
    target.descView = finder.castView(view, R.id.text_group_section_desc, "field 'descView'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder type.
   */
  protected GroupSectionUnbinder<T> createUnbinder(T target) {
    return new GroupSectionUnbinder<T>(target);
  }

  protected static class GroupSectionUnbinder<T extends GroupSectionAdapterDelegate.GroupSectionViewHolder> implements Unbinder {
    private T target;

    protected GroupSectionUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Clearing target makes unbind one-shot, and the null check above turns a repeat call into
      // an exception.
      target = null;
    }

    protected void unbindViews(T target) {
      target.titleView = null;
      target.descView = null;
    }
  }
}
