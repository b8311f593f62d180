/*
 * Copies the dialog's logo, description and open button into the ProductPassDialogFragment fields,
 * and routes taps on the close container to onCloseButtonClose. unbind reverses both and may run
 * once per binding.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductPassDialogFragment_ViewBinding implements Unbinder {
  private ProductPassDialogFragment target;

  private View containerCloseView;

  public ProductPassDialogFragment_ViewBinding(final ProductPassDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is absent from the
    // layout or holds a different view type.
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.textOpenDescription = Utils.findRequiredViewAsType(source, R.id.text_open_description, "field 'textOpenDescription'", TextView.class);
    target.buttonOpen = Utils.findRequiredViewAsType(source, R.id.button_open, "field 'buttonOpen'", Button.class);
    view = Utils.findRequiredView(source, R.id.container_close, "method 'onCloseButtonClose'");
    containerCloseView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClose();
      }
    });
  }

  @Override
  public void unbind() {
    ProductPassDialogFragment target = this.target;
    // target is cleared first, so any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLogo = null;
    target.textOpenDescription = null;
    target.buttonOpen = null;

    // Detaching the listener stops the close view from holding a reference to the fragment through
    // this binding.
    containerCloseView.setOnClickListener(null);
    containerCloseView = null;
  }
}
