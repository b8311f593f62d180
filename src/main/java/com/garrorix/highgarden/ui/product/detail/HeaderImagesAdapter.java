/*
 * Supplies pages for a ViewPager showing a product's header media. setData stores an optional
 * video URL, passed as title, and a list of images. getCount and instantiateItem treat a non-empty
 * title as an extra first page that plays the video, with the images after it. Each page is
 * inflated from one layout holding both an image view and a video view, and destroyItem releases
 * the player before removing the page. Clicks go through HeaderImageClickListener back to
 * itemClickListener with the page position.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.player.widget.VideoView;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.ui.widget.ItemSource;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.video.VideoCacheManager;

import java.util.List;

/**
 * viewpager adapter
 */
public class HeaderImagesAdapter extends PagerAdapter implements ItemSource {

  private final Context context;

  private LayoutInflater inflater;
  private List<ProductImage> images = CollectionUtils.newArrayList();
  private String title;
  private final com.bumptech.glide.RequestManager imageLoader;
  private final boolean refreshOnChange;
  private final VideoCacheManager playerConfig;

  /**
   * Package-visible so HeaderImageClickListener can read it when a page is clicked; it may be
   * null.
   */
  OnImageClickListener itemClickListener;

  public HeaderImagesAdapter(Context context, boolean refreshOnChange, OnImageClickListener itemClickListener, VideoCacheManager playerConfig) {
    this.context = context;
    this.refreshOnChange = refreshOnChange;
    inflater = LayoutInflater.from(context);
    imageLoader = com.bumptech.glide.Glide.with(context);
    this.itemClickListener = itemClickListener;
    this.playerConfig = playerConfig;
  }

  public void setData(String title, List<ProductImage> list) {
    this.title = title;
    images.clear();
    // list must be non-null, since size() is called on it. addAll copies the elements, so later
    // changes to the caller's list do not show here.
    if (list.size() > 0) {
      images.addAll(list);
    }
    notifyDataSetChanged();
  }

  @Override
  public int toSourcePosition(int position) {
    // Returns the same indicator drawable for every position; the argument is ignored.
    return R.drawable.images_indicator;
  }

  @Override
  public int getCount() {
    int imageSize = images.size();
    // With a video URL, the video takes page 0, so three images give a count of four; without one,
    // three images give three.
    if (StringUtils.isEmpty((CharSequence) title)) {
      return imageSize;
    } else {
      return imageSize + 1;
    }
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    AspectRatioFrameLayout rootView = (AspectRatioFrameLayout) inflater.inflate(
        R.layout.layout_header_image_view,
        container,
        false
    );
    ImageView imageView = ButterKnife.findById(rootView, R.id.image_view);
    VideoView videoView = ButterKnife.findById(rootView, R.id.video_view);
    rootView.setClickable(true);
    rootView.setOnClickListener(HeaderImageClickListener.create(this, position));
    container.addView(rootView, 0);

    // Page 0 is the video only when a title is set. Every other page maps to an image shifted down
    // by one to skip the video page, so page 2 shows images.get(1).
    if (!StringUtils.isEmpty((CharSequence) title) && position == 0) {
      videoView.setVisibility(View.VISIBLE);
      // Playback starts as soon as the page is built, which the pager may do for a neighbouring
      // page before it is on screen.
      videoView.prepare(playerConfig, Uri.parse(title));
      videoView.start();
    } else {
      ProductImage image =
          images.get(StringUtils.isEmpty((CharSequence) title) ? position : position - 1);
      imageLoader.load(image.imageUrl())
          .placeholder(PlaceholderDrawable.create(context))
          .centerCrop()
          .into(imageView);
      imageView.setVisibility(View.VISIBLE);
    }

    rootView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);

    //noinspection MagicNumber
    rootView.setAspectRatio(1.49f);
    return rootView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    VideoView videoView = ButterKnife.findById((View) object, R.id.video_view);
    // The player is released for every destroyed page, including image pages whose video view was
    // never prepared.
    videoView.release();
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  public interface OnImageClickListener {
    void onItemClick(int position);
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged.
    // POSITION_UNCHANGED keeps existing pages, so new data shows only on pages built later.
    if (refreshOnChange) {
      return POSITION_NONE;
    } else {
      return POSITION_UNCHANGED;
    }
  }
}
