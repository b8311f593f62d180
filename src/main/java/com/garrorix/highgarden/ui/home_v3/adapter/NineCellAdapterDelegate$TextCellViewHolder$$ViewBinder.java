/*
 * Connects the text tile of the nine-cell list to its single text view and returns an unbinder
 * that clears it. Because TextCellViewHolder binds in its constructor, textView is set before
 * onBindViewHolder writes the section link text into it.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class NineCellAdapterDelegate$TextCellViewHolder$$ViewBinder<T extends NineCellAdapterDelegate.TextCellViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    TextCellUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The text tile layout must contain this id, or binding fails with the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.text_nine_cell, "field 'textView'");
    target.textView = finder.castView(view, R.id.text_nine_cell, "field 'textView'");
    return unbinder;
  }

  protected TextCellUnbinder<T> createUnbinder(T target) {
    return new TextCellUnbinder<>(target);
  }

  protected static class TextCellUnbinder<T extends NineCellAdapterDelegate.TextCellViewHolder> implements Unbinder {
    private T target;

    protected TextCellUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * textView is the only view this binding holds, so clearing it releases every view reference
     * the binding set.
     */
    protected void clearFields(T target) {
      target.textView = null;
    }
  }
}
