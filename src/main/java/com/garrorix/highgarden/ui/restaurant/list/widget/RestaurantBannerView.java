/*
 * Shows a paged banner strip above the restaurant list. After inflation the view inflates its own
 * layout, binds the pager and indicator, and hides itself. bind then decides visibility from the
 * data, building a new BannerAdapter for the pager each time. The adapter creates one page per
 * banner, loads its image with Glide, and opens the banner's enjoy link through EnjoyLinkRouter on
 * tap.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.tracking.view.widget.TrackingLayout;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantBannerData;
import com.garrorix.highgarden.ui.restaurant.list.RestaurantListComponent;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.ItemSource;
import com.garrorix.highgarden.ui.widget.LoopViewPager;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

public class RestaurantBannerView extends TrackingLayout {

  @BindView(R.id.view_pager)
  LoopViewPager viewPager;

  @BindView(R.id.indicator)
  IconPageIndicator indicator;

  /**
   * Passed into each BannerAdapter when bind runs and used on every banner tap, so it must be set
   * before bind; inject hands this view to the component's injectBanner.
   */
  EnjoyLinkRouter enjoyLink;

  public RestaurantBannerView(Context context) {
    this(context, null);
  }

  public RestaurantBannerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RestaurantBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Inflates the banner layout into this view as its child. Binding follows at once so that
    // viewPager and indicator are set before bind is called.
    View rootView = inflate(getContext(), R.layout.layout_restaruant_list_banner, this);
    ButterKnife.bind(this, rootView);
    // hide first
    setVisibility(GONE);
  }

  public void inject(RestaurantListComponent component) {
    component.injectBanner(this);
  }

  public void bind(RestaurantBannerData data) {
    // Hidden at the start of every bind, so null data or a style other than BIG_SIZE leaves the
    // strip hidden even if earlier data showed it.
    setVisibility(GONE);
    if (data == null) {
      return;
    }

    switch (data.style()) {
      case BIG_SIZE:
        // A BIG_SIZE style with a null or empty banner list also stays hidden.
        if (!CollectionUtils.isNullOrEmpty(data.banners())) {
          setupBanners(data.banners());
          setVisibility(VISIBLE);
        }
        break;
    }
  }

  private void setupBanners(List<RestaurantBannerData.RestaurantBanner> banners) {
    // no loop
    viewPager.enableAutoLoop(false);
    // Pages are 10 dp apart, converted to pixels for the current screen density.
    viewPager.setPageMargin((int) AppUtils.dpToPx(getResources(), 10.0F));
    // A fresh adapter replaces any previous one, and the pager is reset to the first page.
    viewPager.setAdapter(new BannerAdapter(getContext(), enjoyLink, banners));
    viewPager.notifyDataSetChanged();
    viewPager.setCurrentItem(0);
    // Example: one banner hides the indicator, while three banners attach it to the pager and show
    // it.
    if (banners.size() > 1) {
      indicator.setViewPager(viewPager);
      indicator.setVisibility(VISIBLE);
      indicator.notifyDataSetChanged();
    } else {
      indicator.setVisibility(GONE);
    }
  }


  static class BannerAdapter extends PagerAdapter implements ItemSource {

    private final Context context;
    private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;
    /**
     * The adapter's own list, filled once from the constructor argument; getCount reads its size.
     */
    private final List<RestaurantBannerData.RestaurantBanner> banners = CollectionUtils.newArrayList();

    final EnjoyLinkRouter enjoyLink;

    BannerAdapter(
        Context context,
        EnjoyLinkRouter enjoyLink,
        List<RestaurantBannerData.RestaurantBanner> banners) {
      this.context = context;
      this.enjoyLink = enjoyLink;
      this.imageLoader = com.bumptech.glide.Glide.with(context)
          .fromString()
          .centerCrop()
          .placeholder(PlaceholderDrawable.create(context));

      this.banners.addAll(banners);
    }

    /**
     * Returns the same drawable resource for every position; the position is not used.
     */
    @Override
    public int toSourcePosition(int position) {
      return R.drawable.images_indicator;
    }

    @Override
    public int getCount() {
      return banners.size();
    }

    /**
     * instantiateItem returns the page view itself as its key, so identity comparison is enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      RestaurantBannerData.RestaurantBanner banner = banners.get(position);

      // Inflated without attaching, then added to the container explicitly below; destroyItem
      // removes the same view.
      View itemView = LayoutInflater.from(context)
          .inflate(R.layout.item_restaurant_list_banner, container, false);
      final ViewHolder holder = new ViewHolder(itemView);
      imageLoader.load(banner.img())
          .into(holder.imageBanner);
      // The lambda captures this position's banner, so each page opens its own link.
      itemView.setOnClickListener(
          v -> v.getContext().startActivity(enjoyLink.resolveDefault(banner.enjoyUrl())));

      // tag
      if (!StringUtils.isEmpty((CharSequence) banner.tag())) {
        holder.textTag.setText(banner.tag());
        holder.textTag.setVisibility(VISIBLE);
      } else {
        // When the tag is null or empty, INVISIBLE keeps the tag's space in the layout, unlike
        // GONE.
        holder.textTag.setVisibility(INVISIBLE);
      }

      // title
      holder.textTitle.setText(banner.title());

      // desc
      holder.textDesc.setText(banner.desc());
      container.addView(itemView);
      return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    static class ViewHolder {

      @BindView(R.id.image_banner)
      AspectRatioImageView imageBanner;

      @BindView(R.id.text_tag)
      TextView textTag;

      @BindView(R.id.text_title)
      TextView textTitle;

      @BindView(R.id.text_desc)
      TextView textDesc;

      ViewHolder(View view) {
        ButterKnife.bind(this, view);
        // Applied after binding, so the description is 11 sp whatever size the layout sets.
        textDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
      }
    }
  }
}
