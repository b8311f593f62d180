/*
 * Shows a full-screen pager of product images, optionally with a video, and is started through the
 * Intent that createIntent builds. onCreate reads the image list and finishes at once when it is
 * null or empty. Otherwise it builds a ProductGalleryPagerAdapter from the list and the video URL,
 * then opens the requested page. The adapter adds one page when the video URL is non-empty and
 * turns each page into a GalleryImageFragment.
 */
package com.garrorix.highgarden.ui.product.detail.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.product.gallery.GalleryImageFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductGalleryImageActivity extends ComponentActivity {

  private static final String EXTRA_IMAGES = "com.garrorix.highgarden.extras.EXTRA_IMAGES";
  private static final String EXTRA_INDEX = "com.garrorix.highgarden.extras.EXTRA_INDEX";

  private static final String EXTRA_VIDEO_URL = "com.garrorix.highgarden.extras.EXTRA_VIDEO_URL";

  @BindView(R.id.pager)
  ViewPager viewPager;

  public static Intent createIntent(Activity activity,
                                    int index,
                                    List<ProductImage> images,
                                    String videoUrl) {
    Intent intent = new Intent(activity, ProductGalleryImageActivity.class);
    // The list is cast to a raw ArrayList, so the caller must pass an ArrayList; any other List
    // type throws ClassCastException here.
    intent.putParcelableArrayListExtra(EXTRA_IMAGES, (ArrayList) images);
    intent.putExtra(EXTRA_INDEX, index);
    intent.putExtra(EXTRA_VIDEO_URL, videoUrl);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_gallery);
    // Binding must come after setContentView, since viewPager is looked up in that layout.
    ButterKnife.bind(this);

    ArrayList<ProductImage> imageList = getIntent()
        .getParcelableArrayListExtra(EXTRA_IMAGES);

    if (CollectionUtils.isNullOrEmpty(imageList)) {
      finish();
    } else {

      ProductGalleryPagerAdapter adapter =
          new ProductGalleryPagerAdapter(
              getSupportFragmentManager(),
              imageList,
              getIntent().getStringExtra(EXTRA_VIDEO_URL));

      viewPager.setAdapter(adapter);

      // verify index
      int galleryIndex = getIntent().getIntExtra(EXTRA_INDEX, 0);
      // The range is getCount(). With 3 images and a video there are 4 pages,
      // so index 3 is kept.
      if (galleryIndex < 0 || galleryIndex >= adapter.getCount()) {
        galleryIndex = 0; // default 0
      }
      // Selecting the page after setAdapter lets the pager find it among the adapter's pages.
      viewPager.setCurrentItem(galleryIndex);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();

    // After the default back handling, the activity finishes through its transition and swaps in
    // the fade animations.
    android.support.v4.app.ActivityCompat.finishAfterTransition(this);
    overridePendingTransition(R.anim.search_fade_in, R.anim.search_fade_out);
  }

  @Override
  public void release() {
    // Injects this activity through the component that getComponentInstance returns.
    getComponentInstance().inject(this);
  }

  private static class ProductGalleryPagerAdapter extends FragmentPagerAdapter {

    private final List<ProductImage> images;
    private final String videoUrl;

    ProductGalleryPagerAdapter(FragmentManager fm, List<ProductImage> images, String videoUrl) {
      super(fm);
      this.images = images;
      this.videoUrl = videoUrl;
    }

    @Override
    public Fragment getItem(int position) {
      ProductImage productImage;
      // With a video, positions 0 and 1 both map to images[0], and later pages shift back by one.
      // For example, 3 images plus a video give positions 0, 1, 2, 3 showing images 0, 0, 1, 2.
      if (StringUtils.isEmpty(videoUrl) ||
          position <= 0) {
        productImage = images.get(position);
      } else {
        productImage = images.get(position - 1);
      }

      // Each fragment gets a 1-based page number and the total page count, so position 2 of 4
      // pages shows as 3 of 4.
      return GalleryImageFragment.newInstance(
          productImage.imageUrl(),
          position + 1,
          getCount(),
          productImage.imageSource(),
          videoUrl);
    }

    @Override
    public int getCount() {
      return images.size() + (StringUtils.isEmpty(videoUrl) ? 0 : 1);
    }
  }
}
