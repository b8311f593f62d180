/*
 * FrameLayout that shows product images in a ViewPager with an icon page indicator and reports
 * paging to analytics. bindProduct stores the product id and builds a new adapter for the image
 * list. Selecting a page sends a PRODUCT_IMAGE event with the id and a one-based page number.
 * Tapping an image forwards the pager's current item to pagePositionListener. onFinishInflate must
 * have run before bindProduct, because setup uses the bound views.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.data.api.model.order.SpellSubProduct;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;

import java.util.List;

public class HeroImagesView extends FrameLayout implements
        ViewPager.OnPageChangeListener, HeroImagesPagerAdapter.ImageClickListener {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    IconPageIndicator pageIndicator;

    /**
     * Read by onPageSelected, so it is 0 until bindProduct runs.
     */
    private long productId;
    /**
     * Both are assigned from outside this class. onPageSelected and onImageClick call them without
     * null checks, so they must be set before the user can swipe or tap.
     */
    SessionTracker analyticsTracker;
    PagePositionListener pagePositionListener;

    private HeroImagesPagerAdapter pagerAdapter;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are inflated into this view before binding, because ButterKnife looks up
        // view_pager and indicator among them.
        inflate(getContext(), R.layout.layout_product_detail_hero_images, this);
        ButterKnife.bind(this);
        viewPager.addOnPageChangeListener(this);
    }

    public void bindProduct(SpellSubProduct product) {
        productId = product.productId();
        setup(product.productImages());
    }

    private void setup(List<ProductImage> images) {
        // A null or empty list leaves the view untouched, including any adapter set earlier.
        if (!CollectionUtils.isNullOrEmpty(images)) {
            // A new adapter is created on each call, with this view as its click listener.
            pagerAdapter = new HeroImagesPagerAdapter(getContext(), Glide.with(getContext()), this);
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.setImages(images);
            // The indicator is attached only when there is at least one page. getCount returns
            // images.size(), so this repeats the non-empty test above.
            if (pagerAdapter.getCount() > 0) {
                pageIndicator.setViewPager(viewPager);
                pageIndicator.notifyDataSetChanged();
            }
            // With exactly one image the indicator is hidden. Nothing here makes it visible again,
            // so a later bind with several images leaves it hidden.
            if (images.size() == 1) {
                pageIndicator.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onImageClick(int position) {
        // The tapped page's own position is ignored; the pager's current item is reported instead.
        int current = viewPager.getCurrentItem();
        pagePositionListener.onPagePositionChanged(current);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: selecting the third page (position 2) records page 3.
        analyticsTracker.newEvent("PRODUCT_IMAGE").addProperty(PropertyFactory.productId(productId)).addProperty(PropertyFactory.page(position + 1)).track();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    protected HeroImagesView() {
        super(null);
    }

    public HeroImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
