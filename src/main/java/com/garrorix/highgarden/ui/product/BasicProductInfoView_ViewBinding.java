/*
 * Assigns each bound view field of a BasicProductInfoView by resource id from the inflated source.
 * It throws with the field's name when a required view is missing or has the wrong type. The
 * highlights row gets a click listener that forwards to showHighlightsView, and the row is also
 * kept in highlightsButton so unbind can remove that listener. unbind nulls every view field,
 * detaches the listener, and can run only once per instance.
 */
package com.garrorix.highgarden.ui.product;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

/**
 * Each instance serves one bind of one target and keeps it until unbind.
 */
public class BasicProductInfoView_ViewBinding implements Unbinder {

  private BasicProductInfoView target;
  /**
   * Kept apart from target.showHighLightButton so the listener can still be removed after the
   * target's fields are nulled.
   */
  private View highlightsButton;

  /**
   * target is final so the anonymous click listener can call it. The listener keeps that reference
   * after this.target is cleared, until unbind detaches it.
   */
  public BasicProductInfoView_ViewBinding(final BasicProductInfoView target, View source) {
    this.target = target;
    View view;
    // This lookup has no type check because the field is a plain View. The description names both
    // the field and the click method for the error message.
    view = Utils.findRequiredView(source, R.id.layout_show_highlights, "field 'showHighLightButton' and method 'showHighlightsView'");
    target.showHighLightButton = view;
    highlightsButton = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a burst of
    // taps calls showHighlightsView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showHighlightsView();
      }
    });
    // Each remaining lookup also checks the class. For example, productStatusContainer only needs
    // to be some ViewGroup and promotionLayout likewise.
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.product_name_view, "field 'productNameView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", TextView.class);
    target.originPriceView = Utils.findRequiredViewAsType(source, R.id.info_origin_price_view, "field 'originPriceView'", TextView.class);
    target.flashContainer = Utils.findRequiredViewAsType(source, R.id.flash_container, "field 'flashContainer'", LinearLayout.class);
    target.flashLabelView = Utils.findRequiredViewAsType(source, R.id.flash_label_view, "field 'flashLabelView'", TextView.class);
    target.flashStatusView = Utils.findRequiredViewAsType(source, R.id.flash_status_view, "field 'flashStatusView'", TextView.class);
    target.entityView = Utils.findRequiredViewAsType(source, R.id.entity_view, "field 'entityView'", TextView.class);
    target.productStatusContainer = Utils.findRequiredViewAsType(source, R.id.product_status_container, "field 'productStatusContainer'", ViewGroup.class);
    target.storageStatusView = Utils.findRequiredViewAsType(source, R.id.product_storage_status_view, "field 'storageStatusView'", TextView.class);
    target.remainTimeStatusView = Utils.findRequiredViewAsType(source, R.id.product_remain_time_status_view, "field 'remainTimeStatusView'", TextView.class);
    target.productRefundView = Utils.findRequiredViewAsType(source, R.id.product_refund_type_view, "field 'productRefundView'", TextView.class);
    target.productBookInfoView = Utils.findRequiredViewAsType(source, R.id.product_book_info_view, "field 'productBookInfoView'", TextView.class);
    target.productHighlightsContainer = Utils.findRequiredViewAsType(source, R.id.product_highlights_container, "field 'productHighlightsContainer'", LinearLayout.class);
    target.promotionLayout = Utils.findRequiredViewAsType(source, R.id.product_detail_promotion_layout, "field 'promotionLayout'", ViewGroup.class);
    target.promotionTag = Utils.findRequiredViewAsType(source, R.id.product_detail_promotion_tag, "field 'promotionTag'", TextView.class);
    target.promotionTitle = Utils.findRequiredViewAsType(source, R.id.promotion_title, "field 'promotionTitle'", TextView.class);
    target.promotionLink = Utils.findRequiredViewAsType(source, R.id.link_text, "field 'promotionLink'", TextView.class);
    // The like icon is checked as an ImageView, not a TextView.
    target.productLike = Utils.findRequiredViewAsType(source, R.id.product_detail_basic_like, "field 'productLike'", ImageView.class);
    target.spellContainer = Utils.findRequiredViewAsType(source, R.id.spell_container, "field 'spellContainer'", LinearLayout.class);
    target.spellPriceView = Utils.findRequiredViewAsType(source, R.id.spell_price_view, "field 'spellPriceView'", TextView.class);
    target.spellEntityView = Utils.findRequiredViewAsType(source, R.id.spell_entity_view, "field 'spellEntityView'", TextView.class);
    target.spellOriginPriceView = Utils.findRequiredViewAsType(source, R.id.spell_origin_price_view, "field 'spellOriginPriceView'", TextView.class);
    target.spellLabel = Utils.findRequiredViewAsType(source, R.id.spell_label, "field 'spellLabel'", TextView.class);
    target.spellOnlyNewUserView = Utils.findRequiredViewAsType(source, R.id.spell_only_new_user_view, "field 'spellOnlyNewUserView'", TextView.class);
  }

  @Override
  public void unbind() {
    BasicProductInfoView target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. Non-view state such as spellOriginPriceTemplate and the
    // timer is left alone.
    target.showHighLightButton = null;
    target.productNameView = null;
    target.priceView = null;
    target.originPriceView = null;
    target.flashContainer = null;
    target.flashLabelView = null;
    target.flashStatusView = null;
    target.entityView = null;
    target.productStatusContainer = null;
    target.storageStatusView = null;
    target.remainTimeStatusView = null;
    target.productRefundView = null;
    target.productBookInfoView = null;
    target.productHighlightsContainer = null;
    target.promotionLayout = null;
    target.promotionTag = null;
    target.promotionTitle = null;
    target.promotionLink = null;
    target.productLike = null;
    target.spellContainer = null;
    target.spellPriceView = null;
    target.spellEntityView = null;
    target.spellOriginPriceView = null;
    target.spellLabel = null;
    target.spellOnlyNewUserView = null;

    // The listener is removed through the kept reference, because target.showHighLightButton was
    // already nulled above.
    highlightsButton.setOnClickListener(null);
    highlightsButton = null;
  }
}
