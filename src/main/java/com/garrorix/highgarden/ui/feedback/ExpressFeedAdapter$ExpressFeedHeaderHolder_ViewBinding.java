/*
 * Connects an ExpressFeedHeaderHolder to the views of its inflated layout and later detaches them.
 * The constructor looks up four required child views of the source view, failing if an id is
 * missing or the view has another type, and it reads the tag spacing dimension as pixels. unbind
 * clears the view references and may run only once.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ExpressFeedAdapter$ExpressFeedHeaderHolder_ViewBinding implements Unbinder {

  private ExpressFeedAdapter.ExpressFeedHeaderHolder target;

  public ExpressFeedAdapter$ExpressFeedHeaderHolder_ViewBinding(
      ExpressFeedAdapter.ExpressFeedHeaderHolder target, View source) {
    this.target = target;

    target.ratingTextView = Utils.findRequiredViewAsType(source, R.id.text_rating_label, "field 'ratingTextView'", TextView.class);
    target.feedRatingView = Utils.findRequiredViewAsType(source, R.id.feed_rating_view, "field 'feedRatingView'", RatingBar.class);
    target.levelTextView = Utils.findRequiredViewAsType(source, R.id.text_feed_level, "field 'levelTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    Context context = source.getContext();
    Resources resources = context.getResources();
    // getDimensionPixelSize turns the dimension into whole pixels. This int field is left alone by
    // unbind because it holds no view.
    target.itemSpace = resources.getDimensionPixelSize(R.dimen.express_feedback_tag_space);
  }

  @Override
  public void unbind() {
    ExpressFeedAdapter.ExpressFeedHeaderHolder target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ratingTextView = null;
    target.feedRatingView = null;
    target.levelTextView = null;
    target.recyclerView = null;
  }
}
