/*
 * Finds the promotion header's tag, title and link text views in a source and stores them as
 * TextView fields on the holder. Every lookup is required and cast. No listeners are attached, so
 * unbinding just nulls the three fields, and it may run only once.
 */
package com.garrorix.highgarden.ui.cart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class CartGroupAdapter$CartProductHeaderHolder$$ViewBinder<T extends CartGroupAdapter.CartProductHeaderHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createBinding(target);
    View titleTagView;
    titleTagView = finder.findRequiredView(source, R.id.promotion_title_tag, "field 'titleTag'");
    // castView fails with the given description if the view found under the id is not a TextView.
    target.titleTag = (TextView) finder.castView(titleTagView, R.id.promotion_title_tag, "field 'titleTag'");
    View titleView;
    titleView = finder.findRequiredView(source, R.id.promotion_title, "field 'title'");
    target.title = (TextView) finder.castView(titleView, R.id.promotion_title, "field 'title'");
    View linkTextView;
    // The field lintText is bound to the link_text id.
    linkTextView = finder.findRequiredView(source, R.id.link_text, "field 'lintText'");
    target.lintText = (TextView) finder.castView(linkTextView, R.id.link_text, "field 'lintText'");
    return unbinder;
  }

  protected CartGroupAdapter$CartProductHeaderHolder$$ViewBinder.HeaderHolderBinding<T> createBinding(T target) {
    return new CartGroupAdapter$CartProductHeaderHolder$$ViewBinder.HeaderHolderBinding<T>(target);
  }

  protected static class HeaderHolderBinding<T extends CartGroupAdapter.CartProductHeaderHolder> implements Unbinder {
    private T target;

    protected HeaderHolderBinding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.titleTag = null;
      target.title = null;
      target.lintText = null;
    }
  }
}
