/*
 * Binds a drop menu button's label and arrow. bind finds the views with ids title and right_arrow
 * in source, casts them into categoryText and rightArrow, and returns an unbinder. unbind nulls
 * both fields through clearFields and then forgets its target, so a second unbind throws
 * IllegalStateException.
 */
package com.garrorix.highgarden.ui.search.list.tags;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class DropMenuButton$$ViewBinder<T extends DropMenuButton> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    ButtonUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'categoryText'");
    target.categoryText = finder.castView(view, R.id.title, "field 'categoryText'");
    view = finder.findRequiredView(source, R.id.right_arrow, "field 'rightArrow'");
    target.rightArrow = finder.castView(view, R.id.right_arrow, "field 'rightArrow'");
    return unbinder;
  }

  /**
   * This factory is protected, so a subclass can return an unbinder that clears more fields.
   */
  protected ButtonUnbinder<T> createUnbinder(T target) {
    return new ButtonUnbinder<T>(target);
  }

  protected static class ButtonUnbinder<T extends DropMenuButton> implements Unbinder {
    private T target;

    protected ButtonUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.categoryText = null;
      target.rightArrow = null;
    }
  }
}
