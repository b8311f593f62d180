/*
 * Binds a score row's three views into a ScoreViewHolder by id: the label text, the rating bar and
 * the level text. Each lookup is required, so a missing view makes binding fail. The unbinder
 * nulls all three fields and throws IllegalStateException if unbind is called again.
 */
package com.garrorix.highgarden.ui.feed.create.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ScoreLayout$ScoreViewHolder$$ViewBinder<T extends ScoreLayout.ScoreViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ScoreViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the target field, so an error raised for this id can say which
    // field could not be bound.
    view = finder.findRequiredView(source, R.id.text_rating_label, "field 'ratingLabel'");
    target.ratingLabel = finder.castView(view, R.id.text_rating_label, "field 'ratingLabel'");
    view = finder.findRequiredView(source, R.id.feed_rating_view, "field 'feedRatingView'");
    target.feedRatingView = finder.castView(view, R.id.feed_rating_view, "field 'feedRatingView'");
    view = finder.findRequiredView(source, R.id.text_feed_level, "field 'feedLevel'");
    target.feedLevel = finder.castView(view, R.id.text_feed_level, "field 'feedLevel'");
    return unbinder;
  }

  protected ScoreViewHolderUnbinder<T> createUnbinder(T target) {
    return new ScoreViewHolderUnbinder<>(target);
  }

  protected static class ScoreViewHolderUnbinder<T extends ScoreLayout.ScoreViewHolder> implements Unbinder {
    private T target;

    protected ScoreViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Clearing the target makes the unbinder single-use and drops its reference to the holder.
      target = null;
    }

    protected void clearViews(T target) {
      target.ratingLabel = null;
      target.feedRatingView = null;
      target.feedLevel = null;
    }
  }
}
