/*
 * Attaches the tag TextView of a FeedTagsAdapter.ViewHolder by the tag_view id, failing when that
 * view is missing or is not a TextView. unbind clears the field and throws if the binding was
 * already cleared.
 */
package com.garrorix.highgarden.ui.feedback;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class FeedTagsAdapter$ViewHolder_ViewBinding implements Unbinder {

  private FeedTagsAdapter.ViewHolder target;

  public FeedTagsAdapter$ViewHolder_ViewBinding(FeedTagsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tag = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'tag'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedTagsAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tag = null;
  }
}
