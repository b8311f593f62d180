/*
 * Wires a ProductDetailActivity to its layout: each bound field gets the value returned by the
 * Finder calls for its view id, and three views get click listeners that call back into the
 * activity. Three views are kept on the returned unbinder so their listeners can be removed later;
 * the others are held only through the activity's fields. Call a(...) once per target, after the
 * layout is set, and call unbind() exactly once when the bindings are no longer wanted.
 */
package com.garrorix.highgarden.ui.product;

import android.view.View;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

/**
 * Generic over T so the same binder serves ProductDetailActivity and any subclass of it; every
 * field it writes must stay non-private on the activity.
 */
public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder a(final butterknife.internal.Finder finder, final T target, Object source) {
    // Created before any field is set, so the views that get listeners can be recorded on it as
    // they are bound.
    ProductDetailActivity$$ViewBinder.BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The inner call's result is also kept in view; that local is reused on every following line
    // and holds only the most recent result.
    target.toolbar = finder.a(view = finder.a(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.loadingBar = finder.a(view = finder.a(source, R.id.loading_bar, "field 'loadingBar'"), R.id.loading_bar, "field 'loadingBar'");
    target.scrollView = finder.a(view = finder.a(source, R.id.scroll, "field 'scrollView'"), R.id.scroll, "field 'scrollView'");
    // Bound with a single Finder call, unlike most fields here, and no listener is attached.
    target.likeShareButton = finder.a(source, R.id.share_like_button_layout, "field 'likeShareButton'");
    target.productDetailBasicLike = finder.a(view = finder.a(source, R.id.product_detail_basic_like, "field 'productDetailBasicLike' and method 'onLikeClick'"), R.id.product_detail_basic_like, "field 'productDetailBasicLike'");
    // The unbinder keeps this exact view, the inner call's result, so clearFields can detach its
    // listener even after the activity field is nulled.
    unbinder.productLikeView = view;
    // Clicks go to target.onLikeClick(); the anonymous listener captures target, which is why it
    // is final.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void a(View v) {
        target.onLikeClick();
      }
    });
    target.errorView = finder.a(source, R.id.network_error_layout, "field 'errorView'");
    target.flashBuyView = finder.a(view = finder.a(source, R.id.flash_buy_product, "field 'flashBuyView'"), R.id.flash_buy_product, "field 'flashBuyView'");
    target.heroImagesView = finder.a(view = finder.a(source, R.id.product_hero_images, "field 'heroImagesView'"), R.id.product_hero_images, "field 'heroImagesView'");
    target.basicProductInfoView = finder.a(view = finder.a(source, R.id.product_basic_info, "field 'basicProductInfoView'"), R.id.product_basic_info, "field 'basicProductInfoView'");
    target.productAdditionalView = finder.a(view = finder.a(source, R.id.product_additional_info, "field 'productAdditionalView'"), R.id.product_additional_info, "field 'productAdditionalView'");
    target.subProductLayout = finder.a(view = finder.a(source, R.id.sub_product_container, "field 'subProductLayout'"), R.id.sub_product_container, "field 'subProductLayout'");
    target.subProductSelectorLayout = finder.a(view = finder.a(source, R.id.sub_product_selector, "field 'subProductSelectorLayout'"), R.id.sub_product_selector, "field 'subProductSelectorLayout'");
    target.errorTextView = finder.a(view = finder.a(source, R.id.network_error_textview, "field 'errorTextView'"), R.id.network_error_textview, "field 'errorTextView'");
    target.footerView = finder.a(source, R.id.product_detail_footer, "field 'footerView'");
    target.recommendProductsViewStub = finder.a(view = finder.a(source, R.id.product_recommend_view_stub, "field 'recommendProductsViewStub'"), R.id.product_recommend_view_stub, "field 'recommendProductsViewStub'");
    // This button has no field on the activity, so the unbinder is the only place that keeps it.
    view = finder.a(source, R.id.network_error_button, "method 'onRetryButtonClicked'");
    unbinder.retryView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void a(View v) {
        target.onRetryButtonClicked();
      }
    });
    // Like the retry button, the share button is bound only for its click handler and is kept on
    // the unbinder as shareView.
    view = finder.a(source, R.id.product_detail_basic_share, "method 'onShareClick'");
    unbinder.shareView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void a(View v) {
        target.onShareClick();
      }
    });
    // The caller owns this unbinder and is the one who must call unbind().
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own unbinder type.
   */
  protected ProductDetailActivity$$ViewBinder.BindingUnbinder<T> createUnbinder(T target) {
    return new ProductDetailActivity$$ViewBinder.BindingUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind() and the three views that carry listeners.
   */
  static protected class BindingUnbinder<T extends ProductDetailActivity> implements Unbinder {
    private T target;

    View productLikeView;

    View retryView;

    View shareView;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind() finds target null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Nulling target after clearing is what makes the check above fire on any later call.
      target = null;
    }

    /**
     * Each field set in a(...) is nulled, and the three stored views have their listeners set to
     * null so they no longer reach the activity; any of those views left null here would throw
     * NullPointerException.
     */
    protected void clearFields(T target) {
      target.toolbar = null;
      target.loadingBar = null;
      target.scrollView = null;
      target.likeShareButton = null;
      productLikeView.setOnClickListener(null);
      target.productDetailBasicLike = null;
      target.errorView = null;
      target.flashBuyView = null;
      target.heroImagesView = null;
      target.basicProductInfoView = null;
      target.productAdditionalView = null;
      target.subProductLayout = null;
      target.subProductSelectorLayout = null;
      target.errorTextView = null;
      target.footerView = null;
      target.recommendProductsViewStub = null;
      retryView.setOnClickListener(null);
      shareView.setOnClickListener(null);
    }
  }
}
