/*
 * Binds CreateOrderPromotionLayout's three views under the source view and sends clicks on the
 * promotion toggle to onPromotionButtonClicked; unbind clears both the fields and the listener.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class CreateOrderPromotionLayout_ViewBinding implements Unbinder {
  private CreateOrderPromotionLayout target;

  private View checkView;

  public CreateOrderPromotionLayout_ViewBinding(CreateOrderPromotionLayout target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the error message names both when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.check_product_promotion, "field 'checkProductPromotion' and method 'onPromotionButtonClicked'");
    target.checkProductPromotion = Utils.castView(view, R.id.check_product_promotion, "field 'checkProductPromotion'", CheckedTextView.class);
    // Kept so that unbind can remove the listener after target is cleared.
    checkView = view;
    // The listener calls the constructor's target parameter, not the field, so it keeps working
    // until unbind removes it; DebouncingOnClickListener filters rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPromotionButtonClicked();
      }
    });
    target.textFirstPromotionTitle = Utils.findRequiredViewAsType(source, R.id.text_first_promotion_title, "field 'textFirstPromotionTitle'", TextView.class);
    target.promotionExpandContainer = Utils.findRequiredViewAsType(source, R.id.container_promotion_expand, "field 'promotionExpandContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateOrderPromotionLayout target = this.target;
    // Throws on a second call, because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.checkProductPromotion = null;
    target.textFirstPromotionTitle = null;
    target.promotionExpandContainer = null;

    checkView.setOnClickListener(null);
    checkView = null;
  }
}
