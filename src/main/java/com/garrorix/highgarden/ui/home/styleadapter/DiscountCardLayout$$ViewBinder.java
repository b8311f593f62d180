/*
 * Connects a DiscountCardLayout to the views of its inflated layout. bind looks up each required
 * id, casts the view to the field's type and stores it. It also gives the root view a debouncing
 * click listener that calls onItemClick. The unbinder keeps that root view. unbind nulls the six
 * view fields, removes the click listener and forgets the target, so a second call throws
 * IllegalStateException.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class DiscountCardLayout$$ViewBinder<T extends DiscountCardLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DiscountCardLayoutUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.discount_image_background, "field 'discountImageBackground'"), R.id.discount_image_background, "field 'discountImageBackground'");
    target.discountImageBackground = (ImageView) view;


    view = finder.castView((View) finder.findRequiredView(source, R.id.discount_status, "field 'discountStatus'"), R.id.discount_status, "field 'discountStatus'");
    target.discountStatus = (TextView) view;


    view = finder.castView((View) finder.findRequiredView(source, R.id.discount_title, "field 'discountTitle'"), R.id.discount_title, "field 'discountTitle'");
    target.discountTitle = (TextView) view;


    view = finder.castView((View) finder.findRequiredView(source, R.id.discount_custom_text, "field 'discountCustomText'"), R.id.discount_custom_text, "field 'discountCustomText'");
    target.discountCustomText = (TextView) view;


    view = finder.castView((View) finder.findRequiredView(source, R.id.discount_time_text, "field 'discountTimeText'"), R.id.discount_time_text, "field 'discountTimeText'");
    target.discountTimeText = (TextView) view;


    view = finder.castView((View) finder.findRequiredView(source, R.id.discount_image_logo, "field 'discountImageLogo'"), R.id.discount_image_logo, "field 'discountImageLogo'");
    target.discountImageLogo = (ImageView) view;


    // The root view is looked up only for its click and is not stored on the card, so the unbinder
    // holds it in order to detach the listener later.
    view = finder.findRequiredView(source, R.id.root, "method 'onItemClick'");
    unbinder.rootView = (View) view;
    // ButterKnife's debouncing listener ignores a click that follows too closely on the previous
    // one, so a quick double tap calls onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onItemClick();
      }
    });


    return unbinder;
  }

  /**
   * Protected hook so a subclass can return an unbinder that clears further fields.
   */
  protected DiscountCardLayoutUnbinder<T> createUnbinder(T target) {
    return new DiscountCardLayoutUnbinder<>(target);
  }

  protected static class DiscountCardLayoutUnbinder<T extends DiscountCardLayout> implements Unbinder {
    View rootView;

    private T target;

    protected DiscountCardLayoutUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.discountImageBackground = null;


      target.discountStatus = null;


      target.discountTitle = null;


      target.discountCustomText = null;


      target.discountTimeText = null;


      target.discountImageLogo = null;


      // rootView is always set by bind, because findRequiredView fails if the root is missing.
      rootView.setOnClickListener(null);
    }
  }
}
