/*
 * Shows the product images passed in the "images" extra as swipeable pages, one
 * GalleryImageFragment per image, starting at the "index" extra. It finishes at once when no
 * images are passed. Each page selection sends a PRODUCT_IMAGE analytics event, but only when the
 * intent has a positive "extra_product_id" and "from_detail" is true. analyticsTracker is injected
 * from the component in release().
 */
package com.garrorix.highgarden.ui.product.gallery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.collection.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.lib.api.model.product.ProductImage;
import com.garrorix.highgarden.ui.base.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GalleryImageActivity extends ComponentActivity {

    /**
     * Filled by the inject call in release(); read in onPageSelected.
     */
    @Inject AnalyticsTracker analyticsTracker;

    @BindView(R.id.pager) ViewPager viewPager;
    private GalleryImagePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Binds viewPager, which must happen before the adapter is set on it.
        ButterKnife.bind(this);
        ArrayList<ProductImage> images = getIntent().getParcelableArrayListExtra("images");
        // Returning after finish keeps the adapter and listener from being set up for a null or
        // empty list.
        if (ListUtils.isEmpty(images)) {
            finish();
            return;
        }
        pagerAdapter = new GalleryImagePagerAdapter(getSupportFragmentManager(), images);
        viewPager.setAdapter(pagerAdapter);

        // An out-of-range index falls back to the first page: index 5 with 3 images becomes 0.
        int index = getIntent().getIntExtra("index", 0);
        if (index < 0 || index >= images.size()) {
            index = 0;
        }
        viewPager.setCurrentItem(index);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The extras are read on each selection; a missing product id defaults to 0 and
                // turns tracking off.
                long productId = getIntent().getLongExtra("extra_product_id", 0);
                boolean fromDetail = getIntent().getBooleanExtra("from_detail", false);
                if (productId > 0 && fromDetail) {
                    // pos is one-based, so the first page reports 1.
                    analyticsTracker.newEvent("PRODUCT_IMAGE")
                            .addProperty(PropertyFactory.productId(productId))
                            .putInt("pos", position + 1)
                            .track();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Also asks ActivityCompat to finish after reversing the enter transition where the
        // platform supports activity transitions.
        android.support.v4.app.ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    /**
     * 图片PagerAdapter
     **/
    private class GalleryImagePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Starts as an empty list, so getCount() returns 0 instead of failing when images is null or
         * empty.
         */
        private List<ProductImage> images = ListUtils.newList();

        /**
         * Uses the passed list when it has items; otherwise keeps the empty default.
         */
        public GalleryImagePagerAdapter(FragmentManager fm, List<ProductImage> images) {
            super(fm);
            if (!ListUtils.isEmpty(images)) {
                this.images = images;
            }
        }

        @Override
        public Fragment getItem(int i) {
            // Passes the image URL, its one-based page number and the total, so the first of four
            // images gets 1 and 4.
            return GalleryImageFragment.newInstance(images.get(i).imageUrl(), i + 1, getCount(), "", null);
        }

        @Override
        public int getCount() {
            return images.size();
        }
    }
}
