/*
 * Looks up NewMerchantView's image, mask, title and description views by id, checking the type for
 * the three typed fields, and sets them back to null in unbind(). A missing or mistyped view makes
 * construction throw, and calling unbind() twice throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;

public class NewMerchantView_ViewBinding implements Unbinder {
  private NewMerchantView target;

  public NewMerchantView_ViewBinding(NewMerchantView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", AspectRatioImageView.class);
    target.maskView = Utils.findRequiredView(source, R.id.view_mask, "field 'maskView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'description'", TextView.class);
  }

  @Override public void unbind() {
    NewMerchantView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imageView = null;
    target.maskView = null;
    target.title = null;
    target.description = null;
  }
}
