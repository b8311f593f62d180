/*
 * Wires ProductDetailActivity's views, colors and dimensions from its layout and attaches three
 * click handlers. unbind undoes the view part. The constructor assigns each required view to its
 * activity field and keeps a private reference to each clickable view, so unbind can remove its
 * listener. Colors and pixel sizes are read once, at bind time, from the source view's context.
 * unbind clears the target first, then the view fields, then the listeners, and a second call
 * throws.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.home.FloatingImageView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

/**
 * ButterKnife 8 binding of ProductDetailActivity's @BindView, @BindColor, @BindDimen fields and
 * its click methods (the selector row, the share bubble and the network error button).
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {

  private ProductDetailActivity target;

  /**
   * Kept apart from the activity field so unbind can still remove the listener after the
   * activity's field has been nulled.
   */
  private View containerProductSelectView;

  private View shareMessageLayoutView;

  /**
   * The network error button has no activity field, so this reference is the only way unbind
   * reaches its listener.
   */
  private View networkErrorButtonView;

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // Reused for the three clickable views, each of which gets a listener as well as being stored.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.shadowView = Utils.findRequiredView(source, R.id.shadow, "field 'shadowView'");
    target.shareMessageTextView = Utils.findRequiredViewAsType(source, R.id.shareMessageTextView, "field 'shareMessageTextView'", TextView.class);
    // The description names both the field and the method, so an error about a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.container_product_select, "field 'containerProductSelect' and method 'onItemClick'");
    target.containerProductSelect = view;
    containerProductSelectView = view;
    // DebouncingOnClickListener drops clicks that follow one another in quick succession, so a
    // fast double tap runs onItemClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.share_message_layout, "field 'shareMessageLayout' and method 'onShareMessageClick'");
    target.shareMessageLayout = view;
    shareMessageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareMessageClick();
      }
    });
    target.textProductSelectView = Utils.findRequiredViewAsType(source, R.id.text_product_select_view, "field 'textProductSelectView'", TextView.class);
    target.textProductSwitchView = Utils.findRequiredViewAsType(source, R.id.text_product_switch_view, "field 'textProductSwitchView'", TextView.class);
    target.notCompatibleView = Utils.findRequiredViewAsType(source, R.id.not_compatible, "field 'notCompatibleView'", TextView.class);
    target.subProductSelectorLayout = Utils.findRequiredViewAsType(source, R.id.subProductSelectorLayout, "field 'subProductSelectorLayout'", SubProductSelectorLayout.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.networkLayout = Utils.findRequiredView(source, R.id.network_layout, "field 'networkLayout'");
    target.containerBottomView = Utils.findRequiredViewAsType(source, R.id.container_bottom_view, "field 'containerBottomView'", ProductDetailBottomContainer.class);
    target.floatingImageView = Utils.findRequiredViewAsType(source, R.id.floating_image_view, "field 'floatingImageView'", FloatingImageView.class);
    // Only the click method is bound here. The view itself is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onNetworkError'");
    networkErrorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNetworkError();
      }
    });

    // Colors and sizes come from the source view's context, so they follow that context's theme
    // and screen configuration.
    Context context = source.getContext();
    Resources resources = context.getResources();
    // ContextCompat.getColor returns the resolved color int, not the resource id.
    target.baseColor = ContextCompat.getColor(context, R.color.color_primary);
    target.primaryDarkColor = ContextCompat.getColor(context, R.color.color_primary_dark);
    // getDimensionPixelSize turns the dimension into whole pixels for the current screen. For
    // example, a 48dp value becomes 144 at density 3.
    target.buyHeight = resources.getDimensionPixelSize(R.dimen.product_detail_bottom_height);
    target.selectorHeight = resources.getDimensionPixelSize(R.dimen.product_detail_sub_product_height);
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind stop at the guard instead of calling
    // setOnClickListener on the view references already nulled below.
    this.target = null;

    // Only view fields are cleared. The color and dimension ints keep their values.
    target.recyclerView = null;
    target.shadowView = null;
    target.shareMessageTextView = null;
    target.containerProductSelect = null;
    target.dividerView = null;
    target.toolbar = null;
    target.shareMessageLayout = null;
    target.textProductSelectView = null;
    target.textProductSwitchView = null;
    target.notCompatibleView = null;
    target.subProductSelectorLayout = null;
    target.loadingBar = null;
    target.networkLayout = null;
    target.containerBottomView = null;
    target.floatingImageView = null;

    // Listeners are removed through the kept references, because the activity fields are already
    // null by this point. This releases the anonymous listeners that hold target.
    containerProductSelectView.setOnClickListener(null);
    containerProductSelectView = null;
    shareMessageLayoutView.setOnClickListener(null);
    shareMessageLayoutView = null;
    networkErrorButtonView.setOnClickListener(null);
    networkErrorButtonView = null;
  }
}
