/*
 * Binds SpellProductDetailActivity's views, click handlers and colors from a given root view and
 * releases them again in unbind. The constructor looks up each view by id, casts it to the field's
 * type, and attaches debouncing click listeners that forward to onEnjoyNow, onEnjoySpell,
 * onRetryButtonClicked and onShareClick. The four clickable views are kept in fields so unbind can
 * remove their listeners after nulling every bound field. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.product.spell;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.product.BasicProductInfoView;
import com.garrorix.highgarden.ui.product.HeroImagesView;
import com.garrorix.highgarden.ui.product.ProductAdditionalView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;

public class SpellProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; nulling it marks the bindings as cleared.
   */
  private SpellProductDetailActivity target;

  /**
   * The clickable views are kept only so unbind can detach their click listeners.
   */
  private View retryButtonView;

  private View enjoyNowButtonView;

  private View enjoySpellButtonView;

  private View shareButtonView;

  public SpellProductDetailActivity_ViewBinding(final SpellProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error thrown when a required view is missing
    // or has the wrong type.
    target.productHeroImages = Utils.findRequiredViewAsType(source, R.id.product_hero_images, "field 'productHeroImages'", HeroImagesView.class);
    target.productBasicInfo = Utils.findRequiredViewAsType(source, R.id.product_basic_info, "field 'productBasicInfo'", BasicProductInfoView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ObservableScrollView.class);
    target.likeShareButton = Utils.findRequiredView(source, R.id.share_like_button_layout, "field 'likeShareButton'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.network_error_textview, "field 'errorTextView'", TextView.class);
    target.buyContainer = Utils.findRequiredView(source, R.id.buy_container, "field 'buyContainer'");
    // One lookup serves both the field and the click listener; the view is then cast to Button for
    // the field.
    view = Utils.findRequiredView(source, R.id.enjoy_now_button, "field 'enjoyNowButton' and method 'onEnjoyNow'");
    target.enjoyNowButton = Utils.castView(view, R.id.enjoy_now_button, "field 'enjoyNowButton'", Button.class);
    enjoyNowButtonView = view;
    // DebouncingOnClickListener forwards to the activity's handler while debouncing rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnjoyNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.enjoy_spell_button, "field 'enjoySpellButton' and method 'onEnjoySpell'");
    target.enjoySpellButton = Utils.castView(view, R.id.enjoy_spell_button, "field 'enjoySpellButton'", Button.class);
    enjoySpellButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnjoySpell();
      }
    });
    target.productAdditionalView = Utils.findRequiredViewAsType(source, R.id.product_additional_info, "field 'productAdditionalView'", ProductAdditionalView.class);
    target.footer = Utils.findRequiredView(source, R.id.footer_view, "field 'footer'");
    target.shadowView = Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'shadowView'");
    // The retry and share buttons have no fields on the activity; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onRetryButtonClicked'");
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_basic_share, "method 'onShareClick'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });

    // Colors are resolved from the root view's context, matching the @BindColor declarations for
    // baseColor and primaryDarkColor.
    Context context = source.getContext();
    target.baseColor = ContextCompat.getColor(context, R.color.white);
    target.primaryDarkColor = ContextCompat.getColor(context, R.color.color_primary_dark);
  }

  @Override
  public void unbind() {
    SpellProductDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.productHeroImages = null;
    target.productBasicInfo = null;
    target.scrollView = null;
    target.likeShareButton = null;
    target.toolbar = null;
    target.loadingBar = null;
    target.errorView = null;
    target.errorTextView = null;
    target.buyContainer = null;
    target.enjoyNowButton = null;
    target.enjoySpellButton = null;
    target.productAdditionalView = null;
    target.footer = null;
    target.shadowView = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    enjoyNowButtonView.setOnClickListener(null);
    enjoyNowButtonView = null;
    enjoySpellButtonView.setOnClickListener(null);
    enjoySpellButtonView = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
