/*
 * Connects HeaderImagesView to its inflated layout. The constructor looks up each child by id,
 * checks its type and assigns it to the target's fields. It also attaches click listeners that
 * forward to the target's three click methods, and reads three dimensions as pixel sizes. unbind
 * reverses this by clearing the fields and the listeners, and it may run only once per binding.
 * The constructor must run after the layout is inflated, because each required lookup fails when
 * its id is absent.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.FixedRatioViewPager;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.OneLineFlowLayout;

public class HeaderImagesView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private HeaderImagesView target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View likeView;
  private View shareView;
  private View shareCouponView;

  public HeaderImagesView_ViewBinding(HeaderImagesView target, View view) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.headerViewWrapper = Utils.findRequiredViewAsType(view, R.id.container_product_images, "field 'headerViewWrapper'", HeaderViewWrapper.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", FixedRatioViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'pageIndicator'", IconPageIndicator.class);
    target.flashBuyProductView = Utils.findRequiredViewAsType(view, R.id.flash_buy_product_view, "field 'flashBuyProductView'", FlashBuyCountDownView.class);
    // The like image is both a field and a click target, so it is looked up once, and the
    // description names both.
    View likeImageView = Utils.findRequiredView(view, R.id.image_like_view, "field 'imageLikeView' and method 'onLikeImageViewClicked'");
    target.imageLikeView = Utils.findOptionalViewAsType(likeImageView, R.id.image_like_view, "field 'imageLikeView'", ImageView.class);
    likeView = likeImageView;
    // A debouncing listener forwards the tap to onLikeImageViewClicked, which posts the like
    // toggle.
    likeImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLikeImageViewClicked();
      }
    });
    target.textProductNameView = Utils.findRequiredViewAsType(view, R.id.text_product_name_view, "field 'textProductNameView'", TextView.class);
    target.textFlashBuyPriceView = Utils.findRequiredViewAsType(view, R.id.text_flash_buy_price_view, "field 'textFlashBuyPriceView'", TextView.class);
    target.textProductPriceView = Utils.findRequiredViewAsType(view, R.id.text_product_price_view, "field 'textProductPriceView'", TextView.class);
    target.textProductEntityView = Utils.findRequiredViewAsType(view, R.id.text_product_entity_view, "field 'textProductEntityView'", TextView.class);
    target.textOriginPriceView = Utils.findRequiredViewAsType(view, R.id.text_origin_price_view, "field 'textOriginPriceView'", TextView.class);
    target.textSupportRefundView = Utils.findRequiredViewAsType(view, R.id.text_support_refund_view, "field 'textSupportRefundView'", TextView.class);
    target.textProductPrebookView = Utils.findRequiredViewAsType(view, R.id.text_product_prebook_view, "field 'textProductPrebookView'", TextView.class);
    target.textProductRemainTimeView = Utils.findRequiredViewAsType(view, R.id.text_product_remain_time_view, "field 'textProductRemainTimeView'", TextView.class);
    target.originPriceDivider = Utils.findRequiredView(view, R.id.origin_price_divider, "field 'originPriceDivider'");
    target.descriptionView = Utils.findRequiredViewAsType(view, R.id.description_view, "field 'descriptionView'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(view, R.id.layout_product_tags, "field 'flowLayout'", OneLineFlowLayout.class);
    target.tagDivider = Utils.findRequiredView(view, R.id.divider_view, "field 'tagDivider'");
    target.shareMessageTextView = Utils.findRequiredViewAsType(view, R.id.text_share_get_coupon, "field 'shareMessageTextView'", TextView.class);
    target.newUserCouponView = Utils.findRequiredViewAsType(view, R.id.new_user_coupon_tip_view, "field 'newUserCouponView'", TextView.class);
    // The share image and the share-coupon layout are click targets only, with no field on the
    // target.
    shareView = Utils.findRequiredView(view, R.id.image_share_view, "method 'onShareImageViewClicked'");
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onShareImageViewClicked();
      }
    });
    shareCouponView = Utils.findRequiredView(view, R.id.layout_share_get_coupon, "method 'onShareMessageClick'");
    shareCouponView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onShareMessageClick();
      }
    });

    // Dimensions are read from the view's own resources; getDimensionPixelSize returns whole
    // pixels, and at least 1 for any non-zero size.
    Context context = view.getContext();
    Resources resources = context.getResources();
    target.tagsMargin = resources.getDimensionPixelSize(R.dimen.product_tags_margin);
    target.tagsPadding = resources.getDimensionPixelSize(R.dimen.product_tags_padding);
    target.ratingBarSize = resources.getDimensionPixelSize(R.dimen.product_ratingbar_size);
  }

  @Override
  public void unbind() {
    HeaderImagesView target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the target's references to the views.
    target.headerViewWrapper = null;
    target.viewPager = null;
    target.pageIndicator = null;
    target.flashBuyProductView = null;
    target.imageLikeView = null;
    target.textProductNameView = null;
    target.textFlashBuyPriceView = null;
    target.textProductPriceView = null;
    target.textProductEntityView = null;
    target.textOriginPriceView = null;
    target.textSupportRefundView = null;
    target.textProductPrebookView = null;
    target.textProductRemainTimeView = null;
    target.originPriceDivider = null;
    target.descriptionView = null;
    target.flowLayout = null;
    target.tagDivider = null;
    target.shareMessageTextView = null;
    target.newUserCouponView = null;

    // Listeners are removed so the views no longer call back into the target.
    likeView.setOnClickListener(null);
    likeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    shareCouponView.setOnClickListener(null);
    shareCouponView = null;
  }
}
