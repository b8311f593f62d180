/*
 * Shows a pager of deal images taken from the intent's "images" extra, one GalleryImageFragment
 * page per image, opening at the "index" extra. onCreate must set the layout and inject views
 * before the pager is touched, and it finishes the activity at once when there are no images. The
 * inner adapter builds each page on demand from its list, passing the fragment the image's URL,
 * its 1-based position, the total count and its description.
 */
package com.garrorix.highgarden.ui.deal.gallery;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.garrorix.highgarden.lib.api.model.DealImage;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.util.GarrorixCollections;

import java.util.ArrayList;
import java.util.List;

public class GalleryImageActivity extends AbstractEnjoyActivity {

    private ImageAdapter adapter;

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2130903083);
        ButterKnife.inject(this);

        ArrayList<DealImage> dealImages = getIntent().getParcelableArrayListExtra("images");
        if (GarrorixCollections.isNullOrEmpty(dealImages)) {
            // A null or empty list leaves nothing to page through, so the activity closes without
            // any adapter being set.
            finish();
        } else {
            adapter = new ImageAdapter(getFragmentManager(), dealImages);
            viewPager.setAdapter(adapter);

            // share element transition
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                viewPager.setTransitionName("special");
            }

            // index
            int index = getIntent().getIntExtra("index", 0);
            // An out-of-range index falls back to the first page: with 3 images, an index of 3 or
            // -1 becomes 0, while 2 is kept.
            index = (index < 0 || index >= dealImages.size()) ? 0 : index;
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityCompat.b(this);
    }

    private class ImageAdapter extends FragmentStatePagerAdapter {

        /**
         * Starts as an empty list, so getCount returns 0 rather than failing when the constructor
         * is given a null or empty list.
         */
        private List<DealImage> images = GarrorixCollections.newList();

        public ImageAdapter(FragmentManager fm, List<DealImage> images) {
            super(fm);
            if (!GarrorixCollections.isNullOrEmpty(images)) {
                this.images = images;
            }
        }

        @Override
        public Fragment getItem(int position) {
            DealImage dealImage = images.get(position);
            // Positions are 0-based, but the fragment gets position + 1, so the third of five
            // images is labelled 3/5.
            return GalleryImageFragment.newInstance(dealImage.getImageUrl(), position + 1,
                    getCount(), dealImage.getImageContent());
        }

        @Override
        public int getCount() {
            return images.size();
        }
    }
}
