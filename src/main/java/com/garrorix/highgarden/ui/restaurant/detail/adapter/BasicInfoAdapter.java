/*
 * Renders the top block of the restaurant detail list: a paged image header that scrolls with a
 * parallax effect, the name, an area or category line, business hours, a new-restaurant badge and
 * an optional new-user coupon tip. The delegate takes items with identifier "basic_info". At
 * construction it builds one Glide request builder and reads the current location once, then
 * passes both, with the activity, to each holder. The holder listens to the activity's
 * RecyclerView scrolls so it can move and clip the header and report scroll progress back to the
 * activity. Tapping a page calls back into the holder, which opens the gallery screen at the
 * visible page.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.data.api.model.restaurant.detail.NewUserTipStyleModel;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantBasic;
import com.garrorix.highgarden.ui.product.detail.HeaderViewWrapper;
import com.garrorix.highgarden.ui.product.detail.gallery.ProductGalleryImageActivity;
import com.garrorix.highgarden.ui.restaurant.detail.ExpandableTextView;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.FixedRatioViewPager;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.ItemSource;
import com.garrorix.highgarden.ui.widget.Placeholders;
import com.garrorix.highgarden.util.DistanceFormatter;

import java.util.List;

/**
 * 餐厅详情页的基本信息
 */
public class BasicInfoAdapter extends AdapterDelegate<RestaurantBasic, BasicInfoAdapter.BasicInfoHolder> {
    private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;
    /**
     * Passed on to each holder, which reads the activity's result flags, its RecyclerView and its
     * onScroll callback.
     */
    private RestaurantActivity activity;
    private CityLocation locationProvider;

    BasicInfoAdapter(RestaurantActivity activity,
                     LocationSource locationSource) {
        imageLoader = com.bumptech.glide.Glide.with(activity)
                .fromString()
                .centerCrop()
                .placeholder(Placeholders.drawable(activity));
        this.activity = activity;
        // The location is fetched once here and shared by every holder this delegate creates.
        this.locationProvider = locationSource.getLocation();
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        return "basic_info".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_restaurant_basic_info_detail;
    }

    @Override
    public BasicInfoHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new BasicInfoHolder(
                inflater.inflate(R.layout.layout_restaurant_basic_info_detail, parent, false),
                imageLoader,
                activity,
                locationProvider);
    }

    @Override
    public void onBindViewHolder(BasicInfoHolder holder, RestaurantBasic restaurantBasic, int position) {
        holder.bind(restaurantBasic);
    }

    static class BasicInfoHolder extends RecyclerView.ViewHolder implements ImageClickListener {

        @BindView(R.id.container_images)
        HeaderViewWrapper headerViewWrapper;

        @BindView(R.id.view_pager)
        FixedRatioViewPager viewPager;

        @BindView(R.id.indicator)
        IconPageIndicator indicator;

        @BindView(R.id.text_name)
        TextView nameView;

        @BindView(R.id.text_area_category)
        TextView areaCategoryView;

        @BindView(R.id.text_business_time)
        ExpandableTextView businessView;

        @BindView(R.id.text_business_container)
        View businessContainer;

        @BindView(R.id.container_logo)
        View logoContainer;

        @BindView(R.id.text_logo_title)
        TextView logoTitleView;

        @BindView(R.id.text_logo_desc)
        TextView logoDescView;

        @BindView(R.id.new_user_coupon_tip_view)
        TextView newUserCouponTipView;

        private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;
        private final RestaurantActivity activity;
        private final CityLocation locationProvider;
        /**
         * Set at the start of bind; bindArea later reads its coordinates and onImageClick reads
         * its image list.
         */
        private RestaurantBasic basic;

        BasicInfoHolder(View itemView,
                        com.bumptech.glide.DrawableRequestBuilder<String> imageLoader,
                        RestaurantActivity activity,
                        CityLocation locationProvider) {
            super(itemView);
            this.imageLoader = imageLoader;
            this.activity = activity;
            this.locationProvider = locationProvider;
            // Views must be bound before setRatio runs and before the scroll listener can call
            // applyParallax, which touches headerViewWrapper.
            ButterKnife.bind(this, itemView);
            viewPager.setRatio(0.67F);
            // Each scroll of the activity's list recomputes the header effect from this row's
            // current top. Once the row scrolls up its top goes negative, so the negated value is
            // the distance scrolled past.
            activity.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    applyParallax(-itemView.getTop());
                }
            });
        }

        /**
         * Moves the header down by half the scroll so it lags the content, clips by the same
         * amount, and reports progress. For example, scrollY 200 with a 400 px header gives
         * translation 100, clip 100 and alpha 0.5; at scrollY 600 alpha is held at 1.
         */
        private void applyParallax(float scrollY) {

            // Parallax effect
            float translation = scrollY / 2F;
            headerViewWrapper.setTranslationY(translation);
            // setClipY takes an int, so the half offset is rounded; 100.5 becomes 101.
            headerViewWrapper.setClipY(Math.round(translation));

            // Fraction of the header scrolled away, capped at 1
            float alpha = Math.min(1F, ((scrollY) / headerViewWrapper.getHeight()));
            activity.onScroll(alpha, scrollY, headerViewWrapper);
        }

        void bind(RestaurantBasic basic) {
            this.basic = basic;
            bindImages(basic.productImages());
            bindLogo(basic.newRestaurantTag(), basic.newRestaurantDate());
            nameView.setText(basic.name());
            bindArea(basic.average(), basic.category(), basic.area());
            bindBusinessTime(basic.businessTime());

            // For a restaurant not flagged as new that has a coupon tip, the tip replaces the
            // badge. The logo block is hidden even if bindLogo just showed it, which is why this
            // check must come after bindLogo.
            if (!activity.result.isNewRestaurant() && basic.newUserTip() != null) {
                logoContainer.setVisibility(View.GONE);
                bindNewUserTip(basic.newUserTip());
            }
        }

        private void bindNewUserTip(NewUserTipStyleModel newUserTip) {
            newUserCouponTipView.setText(newUserTip.getData().getDesc());
            newUserCouponTipView.setVisibility(View.VISIBLE);
        }

        private void bindLogo(String newRestaurankTag, String newRestaurantDate) {
            // The badge needs both a tag and a date; if either one is empty, the whole logo block
            // is hidden.
            if (StringUtils.isEmpty(newRestaurankTag) || StringUtils.isEmpty(newRestaurantDate)) {
                logoContainer.setVisibility(View.GONE);
            } else {
                logoContainer.setVisibility(View.VISIBLE);
                logoTitleView.setText(newRestaurankTag);
                logoDescView.setText(newRestaurantDate);
            }
        }

        private void bindBusinessTime(List<String> businessTimeList) {

            // A null or empty list hides the whole business-hours container rather than showing
            // empty text.
            if (CollectionUtils.isNullOrEmpty(businessTimeList)) {
                businessContainer.setVisibility(View.GONE);
            } else {
                businessView.setTexts(businessTimeList);
                businessContainer.setVisibility(View.VISIBLE);
            }
        }

        private void bindArea(String average, String category, String area) {
            // New restaurants get a line of category, average and distance joined by "  |  ".
            // Otherwise the line is area and category joined by " · ", and a null result also
            // takes this second form.
            if (activity.result != null && activity.result.isNewRestaurant()) {
                StringBuilder builder = new StringBuilder();
                // The distance runs from the location read when the delegate was built to the
                // restaurant's own coordinates in basic.
                String distance = DistanceFormatter.formatDistanceBetween(
                        locationProvider.getLatitude(),
                        locationProvider.getLongitude(),
                        basic.latitude(),
                        basic.longitude()
                );

                if (!StringUtils.isEmpty(category)) {
                    builder.append(category);
                }

                if (!StringUtils.isEmpty(average)) {
                    // A separator is added only when something comes before it, so the line never
                    // starts with a bar. With an empty category, for example, the line is just
                    // average and distance with one bar between them.
                    if (!StringUtils.isEmpty(builder)) {
                        builder.append("  |  ");
                    }

                    builder.append(average);
                }

                if (!StringUtils.isEmpty(distance)) {
                    if (!StringUtils.isEmpty(builder)) {
                        builder.append("  |  ");
                    }
                    builder.append(distance);
                }

                // If all three parts are empty the view is hidden instead of showing a blank line.
                if (!StringUtils.isEmpty(builder)) {
                    areaCategoryView.setText(builder);
                    areaCategoryView.setVisibility(View.VISIBLE);
                } else {
                    areaCategoryView.setVisibility(View.GONE);
                }
            } else {
                if (StringUtils.isEmpty(area) && StringUtils.isEmpty(category)) {
                    areaCategoryView.setVisibility(View.GONE);
                } else {
                    StringBuilder builder = new StringBuilder();
                    // When only one of area and category is present, it is shown alone without the
                    // dot separator.
                    if (StringUtils.isEmpty(area)) {
                        builder.append(category);
                    } else if (StringUtils.isEmpty(category)) {
                        builder.append(area);
                    } else {
                        builder.append(area).append(" · ").append(category);
                    }

                    areaCategoryView.setText(builder.toString());
                    areaCategoryView.setVisibility(View.VISIBLE);
                }
            }

        }

        private void bindImages(List<ProductImage> imageList) {
            // A null or empty image list leaves the pager as it was.
            if (!CollectionUtils.isNullOrEmpty(imageList)) {
                // Each bind builds a new pager adapter over the given images, with this holder as
                // the click listener.
                ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(itemView.getContext(),
                        imageList,
                        imageLoader,
                        this);
                viewPager.setAdapter(pagerAdapter);

                // The indicator is attached only when there is at least one page; with exactly one
                // image it is also hidden below.
                if (pagerAdapter.getCount() > 0) {
                    indicator.setViewPager(viewPager);
                    indicator.notifyDataSetChanged();
                }

                if (imageList.size() == 1) {
                    indicator.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onImageClick(int position) {
            List<ProductImage> images = basic.productImages();
            if (!CollectionUtils.isNullOrEmpty(images)) {
                // The gallery opens at the pager's current page, or at 0 when that index is
                // outside the image list; for example, current item 5 with 3 images opens page 0.
                int initPosition = viewPager.getCurrentItem();
                if (initPosition < 0 || initPosition >= images.size()) {
                    initPosition = 0;
                }

                ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.search_fade_in, R.anim.search_fade_out);
                List<ProductImage> productImages = CollectionUtils.newArrayList();

                // 只保留图片的地址和来源字段
                for (ProductImage image : images) {
                    // Each copy also sets specialShow to false.
                    productImages.add(ProductImage.builder()
                            .imageUrl(image.imageUrl())
                            .imageSource(image.imageSource())
                            .specialShow(false)
                            .build());
                }

                // Launches the gallery with the fade-in and fade-out animations and the stripped
                // copies, passing null as the last argument.
                ActivityCompat.startActivity(activity,
                        ProductGalleryImageActivity.createIntent(
                                activity,
                                initPosition,
                                productImages,
                                null),
                        options.toBundle());
            }
        }
    }

    static class ImagePagerAdapter extends PagerAdapter implements ItemSource {

        /**
         * Filled with addAll in the constructor instead of holding the caller's list reference.
         */
        private final List<ProductImage> images = CollectionUtils.newArrayList();
        private final LayoutInflater inflater;
        private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;
        final ImageClickListener clickListener;

        ImagePagerAdapter(Context context,
                          List<ProductImage> imageList,
                          com.bumptech.glide.DrawableRequestBuilder<String> imageLoader,
                          ImageClickListener clickListener) {

            this.inflater = LayoutInflater.from(context);
            this.imageLoader = imageLoader;
            this.clickListener = clickListener;
            images.addAll(imageList);
        }

        @Override
        public int toSourcePosition(int itemPosition) {
            // Returns the same indicator drawable whatever the position argument is.
            return R.drawable.images_indicator;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a newly inflated image view with a 0.67 aspect ratio, the same ratio
            // the holder sets on the pager.
            AspectRatioImageView imageView =
                    (AspectRatioImageView) inflater.inflate(R.layout.layout_restaurant_header_image_view,
                            container,
                            false);
            imageView.setClickable(true);
            imageView.setAspectRatio(0.67F);
            // The lambda captures this page's position and forwards it to the holder's
            // onImageClick.
            imageView.setOnClickListener(view -> clickListener.onImageClick(position));

            // The view is added to the container before its image loads, and it is returned as the
            // page key, which isViewFromObject compares by identity and destroyItem removes.
            container.addView(imageView, 0);
            imageLoader.load(images.get(position).imageUrl()).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    /**
     * Lets a pager page report a tap back to its holder without the pager adapter knowing about
     * the activity.
     */
    public interface ImageClickListener {
        void onImageClick(int position);
    }
}
