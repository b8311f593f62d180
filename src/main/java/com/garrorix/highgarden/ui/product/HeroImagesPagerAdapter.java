/*
 * PagerAdapter that shows one fixed-ratio image view per ProductImage and loads each URL through a
 * Glide RequestManager with center cropping. Pages are inflated on demand in instantiateItem and
 * removed in destroyItem. Each page's click goes through ImageClickHandler to the clickListener
 * field, along with the page's position. setImages replaces the list and notifies the pager.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.ui.widget.ItemSource;

import java.util.List;

public class HeroImagesPagerAdapter extends PagerAdapter implements
        ItemSource {

    /**
     * Starts as an empty list, so getCount returns 0 before setImages runs; setImages stores the
     * caller's list itself rather than a copy.
     */
    private List<ProductImage> images = CollectionUtils.newArrayList();
    private final LayoutInflater inflater;

    private final RequestManager imageLoader;
    /**
     * Package-private and non-final so that ImageClickHandler can read it at click time. When it
     * is null, clicks do nothing.
     */
    ImageClickListener clickListener;


    public HeroImagesPagerAdapter(Context context, RequestManager imageLoader, ImageClickListener clickListener) {
        this.imageLoader = imageLoader;
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    public void setImages(List<ProductImage> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    // Every page uses the same indicator icon
    @Override
    public int toSourcePosition(int position) {
        return R.drawable.deal_detail_images_indicator;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = (ImageView) inflater
                .inflate(R.layout.fixed_ratio_image_view, container, false);
        imageView.setClickable(true);
        // The handler captures the position at creation, so the listener receives the index this
        // page was built for.
        imageView.setOnClickListener(ImageClickHandler.create(this, position));
        container.addView(imageView, 0);
        imageView.requestLayout();

        // images.get(position) throws if the position is outside the current list.
        imageLoader.load(images.get(position).imageUrl())
                .centerCrop()
                .into(imageView);
        // The view itself is returned as the page key, which is why isViewFromObject compares by
        // identity.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView returned by instantiateItem, so casting it to View and removing
        // it undoes that call.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface ImageClickListener {
        void onImageClick(int position);
    }

}
