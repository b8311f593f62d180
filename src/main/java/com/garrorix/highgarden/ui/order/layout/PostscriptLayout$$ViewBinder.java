/*
 * Binds PostscriptLayout's single EditText from post_script_et into postScriptView. There are no
 * click handlers, so the returned Holder only nulls that field on unbind, and a second unbind
 * throws.
 */
package com.garrorix.highgarden.ui.order.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class PostscriptLayout$$ViewBinder<T extends PostscriptLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    Holder<T> viewHolder = createHolder(target);
    View view;
    // If post_script_et is missing from source, findRequiredView fails with this description.
    view = finder.findRequiredView(source, R.id.post_script_et, "field 'postScriptView'");
    target.postScriptView = finder.castView(view, R.id.post_script_et, "field 'postScriptView'");
    return viewHolder;
  }

  protected Holder<T> createHolder(T target) {
    return new Holder<T>(target);
  }

  protected static class Holder<T extends PostscriptLayout> implements Unbinder {
    private T target;

    protected Holder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, which is what this check detects.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.postScriptView = null;
    }
  }
}
