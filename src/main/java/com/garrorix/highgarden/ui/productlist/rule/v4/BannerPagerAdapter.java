/*
 * Shows banner products as ViewPager pages, one inflated card per product with image, optional tag
 * and description, title, price and struck-through original price. setBanners replaces the list
 * and picks one image ratio for every card from the first product. instantiateItem then builds
 * each page, attaches a click listener that resolves links through linkNavigator, and registers
 * the page with ViewTracker. Card width is fixed in the constructor from the screen width.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupBanner.BannerProduct;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.ItemSource;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter implements ItemSource {

  /**
   * A single Glide builder, center-cropped with a placeholder, is reused for every card's image.
   */
  private final com.bumptech.glide.DrawableRequestBuilder<String> imageRequest;
  private final List<BannerProduct> banners = CollectionUtils.newArrayList();
  private final Context context;
  /**
   * Package-visible so BannerClickListener can resolve a tapped banner's link.
   */
  final EnjoyLinkRouter linkNavigator;

  /**
   * Height-to-width ratio for every card. It is 0 until a non-empty list arrives and keeps its old
   * value when setBanners gets an empty or null list.
   */
  private float aspectRatio;
  private int itemWidth;
  private int horizontalPadding;
  private int itemSpacing;

  public BannerPagerAdapter(Context context, EnjoyLinkRouter linkNavigator, DeviceInfo deviceInfo) {
    this.context = context;
    this.linkNavigator = linkNavigator;
    this.imageRequest = com.bumptech.glide.Glide.with(context).fromString().centerCrop().placeholder(PlaceholderDrawable.create(context));
    horizontalPadding = (int) AppUtils.dpToPx(context.getResources(), 20);
    itemSpacing = (int) AppUtils.dpToPx(context.getResources(), 15);
    // Card width is 46% of the screen width left after padding on both sides. With 60px padding, a
    // 1080px screen gives (1080 - 60 - 60) * 0.46 = 441.6, truncated to 441.
    itemWidth = (int) ((deviceInfo.getScreenSize().x - horizontalPadding - horizontalPadding) * 0.46f);
  }

  public int getItemFullWidth() {
    return itemWidth + horizontalPadding + itemSpacing;
  }

  /**
   * The list is cleared first, so an empty or null argument leaves zero pages.
   * notifyDataSetChanged runs in both cases.
   */
  public void setBanners(List<BannerProduct> banners) {
    this.banners.clear();
    if (!CollectionUtils.isNullOrEmpty(banners)) {
      this.banners.addAll(banners);
      ProductDisplay ext = banners.get(0).ext();
      // Only the first product decides the ratio. EXPRESS makes every card square. Anything else,
      // including a missing ext, gives 0.75, so a 441px card is 330px high.
      if (ext != null && ext.getProductType() == ProductType.EXPRESS) {
        aspectRatio = 1;
      } else {
        aspectRatio = 0.75f;
      }
    }
    notifyDataSetChanged();
  }

  @Override
  public int toSourcePosition(int position) {
    return R.drawable.images_indicator;
  }

  @Override
  public int getCount() {
    return banners.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    BannerProduct banner = banners.get(position);
    // Inflated unattached because addView below attaches it, and destroyItem later removes that
    // same view.
    View itemView = LayoutInflater.from(container.getContext())
            .inflate(R.layout.item_aggregation_recommend, container, false);
    itemView.setOnClickListener(BannerClickListener.create(this, banner));
    bindItemView(itemView, banner);
    ViewTracker.track(itemView, banner.traceMeta());
    container.addView(itemView);
    return itemView;
  }

  private void bindItemView(View itemView, BannerProduct banner) {
    AspectRatioImageView imageView = ButterKnife.findById(itemView, R.id.image_product);
    imageView.setAspectRatio(aspectRatio);
    // The image view gets an exact size, and Glide loads at that same size, so the bitmap matches
    // the card.
    final int height = (int) (itemWidth * aspectRatio);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth, height);
    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
    imageView.setLayoutParams(layoutParams);
    imageView.setAspectRatioEnabled(true);
    imageRequest.load(banner.imageUrl())
            .override(itemWidth, height)
            .centerCrop()
            .into(imageView);

    ProductDisplay productDisplay = banner.ext();
    // Only the first display tag is shown. Without one, the tag view keeps the visibility its
    // layout gives it.
    if (productDisplay != null && !CollectionUtils.isNullOrEmpty(productDisplay.getDisplayProp())) {
      TextView tagView = ButterKnife.findById(itemView, R.id.text_tag);
      ProductDisPlayTag tag = productDisplay.getDisplayProp().get(0);
      tagView.setText(tag.name);
      tagView.setVisibility(View.VISIBLE);
    }
    TextView titleView = ButterKnife.findById(itemView, R.id.text_title);
    titleView.setText(banner.title());
    if (!StringUtils.isEmpty(banner.desc())) {
      TextView desView = ButterKnife.findById(itemView, R.id.text_description);
      desView.setText(banner.desc());
    }
    TextView priceView = ButterKnife.findById(itemView, R.id.text_price);
    // A null unit name becomes empty, so formatPrice adds no suffix.
    priceView.setText(formatPrice(banner.price(), StringUtils.nullToEmpty(banner.showEntityName())));

    TextView originPriceView = ButterKnife.findById(itemView, R.id.text_origin_price);
    originPriceView.setText(banner.originalPrice());
    // setFlags replaces all paint flags, leaving only strike-through and anti-alias set.
    originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
  }

  /**
   * Builds the number at 15sp followed by a 12sp unit part. For example, price "39" with name
   * "box" gives "39", then the fixed unit string, then "/box". The price must not be null because
   * its length is read.
   */
  private CharSequence formatPrice(String price, String showEntityName) {
    SpannableString priceSpan = new SpannableString(price);
    priceSpan.setSpan(new AbsoluteSizeSpan((int) AppUtils.spToPx(context.getResources(), 15)), 0,
            price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);


    SpannableStringBuilder unitBuilder = new SpannableStringBuilder("元");
    if (!StringUtils.isEmpty(showEntityName)) {
      unitBuilder.append("/" + showEntityName);
    }
    unitBuilder.setSpan(new AbsoluteSizeSpan((int) AppUtils.spToPx(context.getResources(), 12)), 0,
            unitBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    return TextUtils.concat(priceSpan, unitBuilder);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }
}
