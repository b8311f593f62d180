/*
 * Connects a ContentViewHolder to its item layout. The five content views are looked up by id and
 * assigned to the holder's fields. The detail view gets a debouncing listener that calls
 * onDetailButtonClick. unbind reverses both and can run only once.
 */
package com.garrorix.highgarden.ui.rank;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;

public class ContentViewHolder_ViewBinding implements Unbinder {
  private ContentViewHolder target;

  /**
   * The detail view has no field on the holder, so this binding keeps it only to detach its
   * listener in unbind.
   */
  private View detailView;

  public ContentViewHolder_ViewBinding(ContentViewHolder target, View source) {
    this.target = target;

    target.productImageView = Utils.findRequiredViewAsType(source, R.id.product_image_view, "field 'productImageView'", AspectRatioImageView.class);
    target.restNameView = Utils.findRequiredViewAsType(source, R.id.restaurant_name_view, "field 'restNameView'", TextView.class);
    target.categoryNameView = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryNameView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.restaurant_distance, "field 'distanceTextView'", TextView.class);
    target.introductionView = Utils.findRequiredViewAsType(source, R.id.restaurant_introduction, "field 'introductionView'", TextView.class);
    // The lookup fails with a message naming the handler method if the layout lacks this id.
    View view = Utils.findRequiredView(source, R.id.restaurant_detail_view, "method 'onDetailButtonClick'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDetailButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContentViewHolder target = this.target;
    // A second unbind fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImageView = null;
    target.restNameView = null;
    target.categoryNameView = null;
    target.distanceTextView = null;
    target.introductionView = null;

    detailView.setOnClickListener(null);
    detailView = null;
  }
}
