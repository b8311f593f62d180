package com.garrorix.highgarden.ui.product.gallery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.v;
import android.support.v4.app.y;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.util.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParams;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.lib.api.model.product.ProductImage;
import com.garrorix.highgarden.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GalleryImageActivity extends BaseActivity {

    AnalyticsTracker analyticsTracker;

    @BindView(R.id.pager) ViewPager viewPager;
    private GalleryImagePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        // With no images there is nothing to page, so the activity closes before any adapter is
        // set.
        ArrayList<ProductImage> images = getIntent().getParcelableArrayListExtra("images");
        if (ListUtils.isEmpty(images)) {
            finish();
            return;
        }
        pagerAdapter = new GalleryImagePagerAdapter(e(), images);
        viewPager.setAdapter(pagerAdapter);

        int index = getIntent().getIntExtra("index", 0);
        // An index out of range falls back to the first image. For example, index 5 with 3 images
        // shows image 0.
        if (index < 0 || index >= images.size()) {
            index = 0;
        }
        viewPager.setCurrentItem(index);
        viewPager.addOnPageChangeListener(new ViewPager.f_2() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void b(int position) {
                // Extras are read on every call. The event is sent only for a positive product id
                // opened from detail, and pos counts from 1.
                long productId = getIntent().getLongExtra("extra_product_id", 0);
                boolean fromDetail = getIntent().getBooleanExtra("from_detail", false);
                if (productId > 0 && fromDetail) {
                    analyticsTracker.event("PRODUCT_IMAGE")
                            .param(AnalyticsParams.productId(productId))
                            .put("pos", position + 1)
                            .track();
                }
            }

            @Override
            public void a(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        android.support.v4.app.a_2.b(this);
    }

    @Override
    public void inject() {
        getActivityComponent().inject(this);
    }

    /**
     * 图片PagerAdapter
     **/
    private class GalleryImagePagerAdapter extends y {

        /**
         * Starts as an empty list, so b() returns 0 instead of failing when images is null or
         * empty.
         */
        private List<ProductImage> images = ListUtils.newList();

        public GalleryImagePagerAdapter(v fm, List<ProductImage> images) {
            super(fm);
            if (!ListUtils.isEmpty(images)) {
                this.images = images;
            }
        }

        @Override
        public Fragment a(int i) {
            // Each fragment gets its 1-based position and the total count.
            return GalleryImageFragment.newInstance(images.get(i).imageUrl(), i + 1, b(), "");
        }

        @Override
        public int b() {
            return images.size();
        }
    }
}
