/*
 * Binds the seven TextViews of a FlashCountDownView and returns an unbinder that nulls the same
 * seven fields. These are the description, the hour, minute and second fields and the three
 * separators. Each field gets two finder calls with the same id and field description, first on
 * the source and then on the view the first call returned.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class FlashCountDownView$$ViewBinder<T extends FlashCountDownView> implements ViewBinder<T> {

  
  @Override
  public Unbinder a(final Finder finder, final T target, Object source) {
    FlashCountDownViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    
    // No pair of calls depends on another, so a field can be added or removed by adding or
    // removing its pair here together with its null assignment in unbindFields.
    view = finder.a(source, R.id.count_down_describe, "field 'countDownDescribe'");
    target.countDownDescribe = finder.a(view, R.id.count_down_describe, "field 'countDownDescribe'");
    
    view = finder.a(source, R.id.hour, "field 'hour'");
    target.hour = finder.a(view, R.id.hour, "field 'hour'");
    
    view = finder.a(source, R.id.separator_first, "field 'textSeparatorFirst'");
    target.textSeparatorFirst = finder.a(view, R.id.separator_first, "field 'textSeparatorFirst'");
    
    view = finder.a(source, R.id.min, "field 'min'");
    target.min = finder.a(view, R.id.min, "field 'min'");
    
    view = finder.a(source, R.id.separator_second, "field 'textSeparatorSecond'");
    target.textSeparatorSecond = finder.a(view, R.id.separator_second, "field 'textSeparatorSecond'");
    
    view = finder.a(source, R.id.sec, "field 'sec'");
    target.sec = finder.a(view, R.id.sec, "field 'sec'");
    
    view = finder.a(source, R.id.separator_third, "field 'textSeparatorThird'");
    target.textSeparatorThird = finder.a(view, R.id.separator_third, "field 'textSeparatorThird'");
    
    return unbinder;
  }

  protected FlashCountDownViewUnbinder<T> createUnbinder(T target) {
    return new FlashCountDownViewUnbinder<T>(target);
  }

  protected static class FlashCountDownViewUnbinder<T extends FlashCountDownView> implements Unbinder {
    private T target;

    protected FlashCountDownViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, since target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindFields(target);

      this.target = null;
    }

    /**
     * Must list the same fields as the binding method so that every field set there is cleared.
     */
    protected void unbindFields(T target) {
      target.countDownDescribe = null;
      target.hour = null;
      target.textSeparatorFirst = null;
      target.min = null;
      target.textSeparatorSecond = null;
      target.sec = null;
      target.textSeparatorThird = null;
    }
  }
}
