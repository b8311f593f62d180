/*
 * Fills a ColumnFixedCategoryAdapter.BasicHolder's imageView from R.id.express_group_tags_image
 * and its textView from R.id.express_group_tags_text, and returns a BasicHolderUnbinder that sets
 * both back to null. Each field is assigned from two finder.a calls, and the second call takes the
 * view returned by the first, plus the field's description string.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class ColumnFixedCategoryAdapter$BasicHolder$$ViewBinder<T extends ColumnFixedCategoryAdapter.BasicHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder a(final butterknife.internal.Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, through the overridable createUnbinder.
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.express_group_tags_image, "field 'imageView'");
    target.imageView = finder.a(view, R.id.express_group_tags_image, "field 'imageView'");
    view = finder.a(source, R.id.express_group_tags_text, "field 'textView'");
    target.textView = finder.a(view, R.id.express_group_tags_text, "field 'textView'");
    return unbinder;
  }

  protected ColumnFixedCategoryAdapter$BasicHolder$$ViewBinder.BasicHolderUnbinder<T> createUnbinder(
      T target) {
    return new ColumnFixedCategoryAdapter$BasicHolder$$ViewBinder.BasicHolderUnbinder<T>(target);
  }

  protected static class BasicHolderUnbinder<T extends ColumnFixedCategoryAdapter.BasicHolder> implements Unbinder {
    private T target;

    protected BasicHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void a() {
      // A cleared target means the holder is already unbound, so a repeated call throws
      // IllegalStateException. releaseFields runs before the clear because it needs the holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(final T target) {
      target.imageView = null;
      target.textView = null;
    }
  }
}
