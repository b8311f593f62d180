/*
 * Binds the image and text views of one tag cell to the matching fields of a BasicHolder and
 * returns an unbinder that nulls them again. Each lookup goes through the Finder by id and is cast
 * to the field's type. unbind works once and throws if the bindings were already cleared.
 */
package com.garrorix.highgarden.ui.express;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

public class ExpressTagEntityAdapter$HeaderAdapter$BasicHolder$$ViewBinder<T extends ExpressTagEntityAdapter.HeaderAdapter.BasicHolder> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    BasicHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.express_group_tags_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.express_group_tags_image, "field 'imageView'");
    view = finder.a(source, R.id.express_group_tags_text, "field 'textView'");
    target.textView = finder.castView(view, R.id.express_group_tags_text, "field 'textView'");
    return unbinder;
  }

  protected BasicHolderUnbinder<T> createUnbinder(T target) {
    return new BasicHolderUnbinder<>(target);
  }

  protected static class BasicHolderUnbinder<T extends ExpressTagEntityAdapter.HeaderAdapter.BasicHolder> implements Unbinder {
    private T target;

    protected BasicHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag: null means unbind has already run for this holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.imageView = null;
      target.textView = null;
    }
  }
}
