/*
 * Renders the product-detail promotion module. Each bind clears the holder's LinearLayout and
 * inflates one row per promotion, loading the row's icon through Glide with a fixed-height
 * transform and filling its text and link label. Rows whose promotion has a non-empty enjoy URL
 * get a listener. That listener sends a PRODUCT_PROMOTION_BUTTON event carrying product id,
 * sub-product id, target URL and rating, then starts the activity the link router resolves.
 * Component injection in the constructor must come first, because the divider and the Glide
 * manager are built from the injected activity.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrorix.android.image.transform.FixedHeightTransformation;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.Property;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.product.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.ProductItemContent;
import com.garrorix.highgarden.data.api.model.product.ProductPromotionStyleModel;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.product.detail.ProductEntityAdapter;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

public class ProductPromotionEntityAdapter implements ProductEntityAdapter<ProductPromotionStyleModel, ProductPromotionEntityAdapter.ProductPromotionViewHolder> {
  LayoutInflater inflater;

  SessionTracker analyticsManager;

  EnjoyLinkRouter linkRouter;

  ProductDetailActivity activity;

  /**
   * Separate injected activity field, used for the basic product, the selected sub-product and the
   * icon transformation. The activity field supplies resources, placeholders and startActivity.
   */
  ProductDetailActivity productActivity;

  /**
   * One mutated drawable, recoloured once in the constructor and reused as the divider of every
   * holder's container.
   */
  private final GradientDrawable dividerDrawable;
  private RequestManager imageRequestManager;

  public ProductPromotionEntityAdapter(ProductDetailComponent component) {
    // This must run before the next lines: activity is null until injection assigns it, and the
    // drawable and Glide setup dereference it.
    component.inject(this);
    // mutate gives this adapter its own drawable state, so the setColor call below does not
    // recolour other users of the same drawable resource.
    dividerDrawable = (GradientDrawable) activity.getResources().getDrawable(R.drawable.item_divider).mutate();
    dividerDrawable.setColor(activity.getResources().getColor(R.color.enjoy_color_6));
    // A single Glide request manager tied to the activity, reused for every icon load across all
    // binds.
    imageRequestManager = Glide.with(activity);
  }

  @Override
  public ProductPromotionViewHolder createHolder(ViewGroup viewGroup, int layoutType) {
    View view = inflater.inflate(R.layout.layout_product_promotion, viewGroup, false);
    // The holder casts the inflated root to LinearLayout, so this layout's root element must be a
    // LinearLayout or construction throws ClassCastException.
    ProductPromotionViewHolder holder = new ProductPromotionViewHolder(view);

    return holder;
  }

  @Override
  public void bindComment(ProductPromotionStyleModel model, ProductPromotionViewHolder holder, int position) {
    LinearLayout layout = holder.contentLayout;
    // Holders are recycled, so the container may still hold rows from an earlier model.
    // Re-applying the divider is harmless, and removeAllViews discards the old rows. An empty
    // promotion list leaves the container empty.
    layout.setDividerDrawable(dividerDrawable);
    layout.removeAllViews();
    for (ProductItemContent promotion : model.getPromotions()) {
      // Passing the layout as parent with attachToRoot false gives the row LinearLayout params;
      // addView on the next line does the actual attaching.
      View itemView = inflater.inflate(R.layout.item_layout_product_promotion, layout, false);
      layout.addView(itemView);
      ImageView icon = ButterKnife.findById(itemView, R.id.image_promotion_icon);
      TextView content = ButterKnife.findById(itemView, R.id.text_promotion_content);
      TextView link = ButterKnife.findById(itemView, R.id.text_promotion_link);

      // The placeholder shows until the icon arrives. Integer.MIN_VALUE is Glide's value for
      // keeping the original size, and FixedHeightTransformation is given productActivity and the
      // value 15.
      imageRequestManager.load(promotion.icon())
          .placeholder(PlaceholderDrawable.create(activity))
          .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
          .transform(new FixedHeightTransformation(productActivity, 15))
          .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
          .into(icon);

      content.setText(promotion.text());
      // When enjoyUrlText is empty, the fixed fallback label is shown instead.
      link.setText(StringUtils.defaultIfEmpty(promotion.enjoyUrlText(), "查看更多"));

      // Each row is newly inflated, so no listener from a previous bind can survive on it.
      bindClick(promotion, itemView);
    }
  }

  private void bindClick(ProductItemContent promotion, View itemView) {
    // Promotions with an empty enjoyUrl get no listener, so tapping their row does nothing.
    if (!StringUtils.isEmpty((CharSequence) promotion.enjoyUrl())) {
      itemView.setOnClickListener(ProductPromotionClickListener.create(this, promotion));
    }
  }

  // Tracks the promotion click and opens its enjoy link.
  static void onPromotionClick(ProductPromotionEntityAdapter adapter, ProductItemContent promotion, View view) {
    // The product and selected sub-product are read from productActivity at click time, so the
    // event reflects the selection when tapped rather than when bound.
    BasicProduct product = adapter.productActivity.getBasicProduct();
    Property productProperty = PropertyFactory.productId(product.productId());
    Property subProductProperty = PropertyFactory.subProductId(adapter.productActivity.getSelectedSubProduct().subProductId());
    // Example: a promotion with enjoyUrl U on a product rated 4.5 sends to=U and user_score=4.5,
    // alongside the product and sub-product id properties.
    Property toProperty = PropertyFactory.builderFor("to").ofString(promotion.enjoyUrl());
    Property scoreProperty = PropertyFactory.builderFor("user_score").ofFloat(product.rate());
    adapter.analyticsManager.newEvent("PRODUCT_PROMOTION_BUTTON")
        .addProperty(productProperty)
        .addProperty(subProductProperty)
        .addProperty(toProperty)
        .addProperty(scoreProperty)
        .send();
    // Navigation comes after the event is sent. The router's default resolution of the URL yields
    // the Intent passed to startActivity.
    adapter.activity.startActivity(adapter.linkRouter.resolveDefault(promotion.enjoyUrl()));
  }

  @Override
  public long getCommentItemId(ProductPromotionStyleModel model, int position) {
    // The position is unused; the module id acts as the item id.
    return model.moduleId();
  }

  /**
   * Holder whose item view is itself the row container, so the holder keeps no references to child
   * views.
   */
  static class ProductPromotionViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout contentLayout;

    ProductPromotionViewHolder(View itemView) {
      super(itemView);
      contentLayout = (LinearLayout) itemView;
    }
  }
}
