/*
 * Binds a ScoreViewHolder's three views from the row view by id and clears them again on unbind.
 * findRequiredViewAsType throws when a view is missing or has another type.
 */
package com.garrorix.highgarden.ui.feedback;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ScoreLayout$ScoreViewHolder_ViewBinding implements Unbinder {
    private ScoreLayout.ScoreViewHolder target;

    public ScoreLayout$ScoreViewHolder_ViewBinding(ScoreLayout.ScoreViewHolder target, View source) {
        this.target = target;

        target.ratingLabel = Utils.findRequiredViewAsType(source, R.id.text_rating_label, "field 'ratingLabel'", TextView.class);
        target.feedRatingView = Utils.findRequiredViewAsType(source, R.id.feed_rating_view, "field 'feedRatingView'", RatingBar.class);
        target.feedLevel = Utils.findRequiredViewAsType(source, R.id.text_feed_level, "field 'feedLevel'", TextView.class);
    }

    @Override
    public void unbind() {
        ScoreLayout.ScoreViewHolder target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ratingLabel = null;
        target.feedRatingView = null;
        target.feedLevel = null;
    }
}
