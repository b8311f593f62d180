/*
 * Pages through a list of local images, shows a position/count indicator, and lets the user delete
 * the current image. It returns the remaining list as RESULT_OK data. onPageSelected keeps
 * currentPosition up to date, and that index is what delete removes and what the indicator shows.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.ComponentActivity;

import java.util.ArrayList;

public class LocalImageGalleryActivity extends ComponentActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.pager) ViewPager viewPager;
    @BindView(R.id.image_number_view) TextView indicatorView;

    private LocalImagePagerAdapter pagerAdapter;

    private ArrayList<LocalImage> images = CollectionUtils.newArrayList();

    private int currentPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_images_gallery);
        ButterKnife.bind(this);

        // Precondition: the caller must pass extra_image_list, because setupPager reads
        // images.size().
        images = getIntent().getParcelableArrayListExtra("extra_image_list");

        setupPager();
    }

    private void setupPager() {
        pagerAdapter = new LocalImagePagerAdapter(images, getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);
        // Registered before the jump below, so onPageSelected can record the starting position.
        viewPager.setOnPageChangeListener(this);

        // An absent or out-of-range position leaves the pager on the first page.
        int position = getIntent().getIntExtra("position", -1);

        if (position >= 0 && position < images.size()) {
            viewPager.setCurrentItem(position, true);
        }

        updateIndicator(currentPosition + 1, pagerAdapter.getImageCount());
    }

    @OnClick(R.id.delete_button)
    public void onDeleteImage() {
        // For example, with three images and the first page showing, a delete shows 1/2. The list
        // is taken back from the adapter so it matches what remains.
        pagerAdapter.removeImage(currentPosition);
        images = pagerAdapter.getImages();

        updateIndicator(currentPosition + 1, pagerAdapter.getImageCount());

        // Deleting the last image returns the now empty list and closes the gallery.
        if (pagerAdapter.getImageCount() <= 0) {
            finishWithResult();
        }

        pagerAdapter.refresh();
    }

    /**
     * Reached from a tap on the image inside LocalImageFragment.
     */
    public void onImageClick() {
        finishWithResult();
    }

    public void finishWithResult() {
        Intent it = new Intent();
        // The adapter's list, after any deletions, is returned under the extra_image_list key.
        it.putParcelableArrayListExtra("extra_image_list", pagerAdapter.getImages());
        setResult(Activity.RESULT_OK, it);
        finish();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int pos) {
        currentPosition = pos;
        updateIndicator(currentPosition + 1, pagerAdapter.getImageCount());
    }

    private void updateIndicator(int count, int size) {
        // count is 1-based: index 0 of 5 reads 1/5.
        String indicatorValue = count + "/" + size;
        indicatorView.setText(indicatorValue);
    }

    @Override
    public void onBackPressed() {
        // Back also returns the current list rather than cancelling.
        finishWithResult();
        super.onBackPressed();
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }
}
