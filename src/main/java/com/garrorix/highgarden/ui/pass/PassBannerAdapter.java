/*
 * Pages a list of image strings in a PagerAdapter. It creates one full-screen-width ImageView per
 * page and loads the image into it through the given Glide RequestManager. Each page's view
 * doubles as the key object handed back to the pager.
 */
package com.garrorix.highgarden.ui.pass;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ItemSource;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.List;

public class PassBannerAdapter extends PagerAdapter implements ItemSource {

  private Context context;
  private List<String> images;
  private int imageWidth;
  private int imageHeight;
  private RequestManager imageLoader;

  public PassBannerAdapter(Context context, List<String> images, RequestManager imageLoader) {
    this.context = context;
    this.images = images;
    this.imageLoader = imageLoader;

    imageWidth = context.getResources().getDisplayMetrics().widthPixels;
    // Fixes every page at a 360:300 width-to-height ratio in integer pixels; a 1080-pixel-wide
    // screen gives 1080 * 300 / 360 = 900.
    imageHeight = imageWidth * 300 / 360;
  }

  @Override
  public int toSourcePosition(int position) {
    return R.drawable.images_indicator;
  }

  @Override
  public int getCount() {
    return images.size();
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {

    ImageView imageView = new ImageView(context);
    imageView.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageHeight));
    container.addView(imageView);

    // Glide scales the image to exactly the page size and centre-crops it, showing a placeholder
    // until the load finishes.
    imageLoader.load(images.get(position))
        .override(imageWidth, imageHeight)
        .centerCrop()
        .placeholder(PlaceholderDrawable.create(context))
        .into(imageView);

    // Returning the view itself lets isViewFromObject compare by identity and lets destroyItem
    // cast the key back to a View.
    return imageView;
  }
}
