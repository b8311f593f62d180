/*
 * Fills the title, description and nested RecyclerView fields of a GroupMultipleContentViewHolder
 * from a source object, and returns an Unbinder that later sets those same three fields to null.
 * The unbinder is created first and keeps the target. Then each field is filled in turn. A second
 * unbind call throws instead of doing nothing.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class GroupMultipleContentAdapterDelegate$GroupMultipleContentViewHolder$$ViewBinder<T extends GroupMultipleContentAdapterDelegate.GroupMultipleContentViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder a(Finder finder, T target, Object source) {
    GroupMultipleContentUnbinder<T> unbinder = createUnbinder(target);
    // Each field gets the view found under its resource id, cast to the field's type. The id and
    // the "field 'titleView'" text go to both nested finder calls.
    target.titleView = (TextView) finder.a(finder.a(source, R.id.text_multiple_content_title, "field 'titleView'"), R.id.text_multiple_content_title, "field 'titleView'");
    target.descView = (TextView) finder.a(finder.a(source, R.id.text_multiple_content_desc, "field 'descView'"), R.id.text_multiple_content_desc, "field 'descView'");
    target.recyclerView = (RecyclerView) finder.a(finder.a(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  protected GroupMultipleContentUnbinder<T> createUnbinder(final T target) {
    return new GroupMultipleContentUnbinder<>(target);
  }

  protected static class GroupMultipleContentUnbinder<T extends GroupMultipleContentAdapterDelegate.GroupMultipleContentViewHolder> implements Unbinder {
    private T target;

    protected GroupMultipleContentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, because the else branch nulls it after clearing.
      if(target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        clearFields(target);
        target = null;

      }
    }

    protected void clearFields(T target) {
      target.titleView = null;
      target.descView = null;
      target.recyclerView = null;
    }
  }
}
