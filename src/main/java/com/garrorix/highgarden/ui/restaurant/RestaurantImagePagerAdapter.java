/*
 * PagerAdapter for the restaurant image carousel, with one page per URL in imageUrls. Each page is
 * an ImageView inflated from fixed_ratio_image_view and filled by Glide with a center crop and a
 * placeholder. The page view itself is the page object, so instantiateItem returns the ImageView,
 * isViewFromObject compares by identity, and destroyItem removes that same view.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ItemSource;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.List;

public class RestaurantImagePagerAdapter extends PagerAdapter implements ItemSource {

  private final Context context;
  private List<String> imageUrls;
  private LayoutInflater inflater;

  public RestaurantImagePagerAdapter(Context context, LayoutInflater inflater, List<String> imageUrls) {
    this.context = context;
    this.inflater = inflater;
    this.imageUrls = imageUrls;
  }

  @Override
  public int toSourcePosition(int position) {
    // Identity mapping: a page index is also the index into imageUrls, with no offset or
    // wrap-around.
    return position;
  }

  @Override
  public int getCount() {
    // imageUrls must be non-null; its size is read again on every call.
    return imageUrls.size();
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
    ImageView imageView = (ImageView) inflater.inflate(R.layout.fixed_ratio_image_view, container, false);
    imageView.setClickable(true);
    container.addView(imageView, 0);
    // The request is tied to the context passed to the constructor, not to the container's
    // context.
    com.bumptech.glide.Glide.with(context).load(imageUrls.get(position)).centerCrop().placeholder(PlaceholderDrawable.create(context)).into(imageView);
    return imageView;
  }
}
