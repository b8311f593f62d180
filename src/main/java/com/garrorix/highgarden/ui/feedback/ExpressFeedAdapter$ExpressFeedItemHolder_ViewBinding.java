/*
 * Attaches the six views an ExpressFeedItemHolder needs from its inflated item layout, and
 * detaches them on unbind. Every lookup is required: a missing id, or a view of another type,
 * makes the constructor fail with the field name in the message. unbind clears the holder's view
 * fields so it no longer keeps the views, and it throws if called a second time.
 */
package com.garrorix.highgarden.ui.feedback;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ExpandableGridView;

public class ExpressFeedAdapter$ExpressFeedItemHolder_ViewBinding implements Unbinder {

  private ExpressFeedAdapter.ExpressFeedItemHolder target;

  public ExpressFeedAdapter$ExpressFeedItemHolder_ViewBinding(
      ExpressFeedAdapter.ExpressFeedItemHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'priceView'", TextView.class);
    target.editTextView = Utils.findRequiredViewAsType(source, R.id.edit_feed, "field 'editTextView'", EditText.class);
    // The id must resolve to an ExpandableGridView, which the holder then gives the selected-image
    // adapter.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.feed_images_view, "field 'gridView'", ExpandableGridView.class);
  }

  @Override
  public void unbind() {
    ExpressFeedAdapter.ExpressFeedItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.imageView = null;
    target.titleView = null;
    target.priceView = null;
    target.editTextView = null;
    target.gridView = null;
  }
}
