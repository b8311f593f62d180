/*
 * Feeds a ViewPager with one ProgressImageView per deal image and reports taps by page position.
 * setImages replaces the list and notifies the pager. instantiateItem inflates, wires, adds and
 * loads each page, and destroyItem removes it. isViewFromObject matches because the page view
 * itself is the key object. Every page reports the same indicator icon.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.DealImage;
import com.garrorix.highgarden.ui.widget.IconPagerAdapter;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DealHeaderImageAdapter extends PagerAdapter implements IconPagerAdapter {
    private LayoutInflater inflater;
    private Picasso picasso;
    /**
     * Starts as an empty list, so getCount returns 0 before setImages is called.
     */
    private List<DealImage> images = GarrorixCollections.newList();

    OnItemClickListener itemClickListener;

    public DealHeaderImageAdapter(Context context, Picasso picasso, OnItemClickListener itemClickListener) {
        inflater = LayoutInflater.from(context);
        this.picasso = picasso;
        this.itemClickListener = itemClickListener;
    }

    public void setImages(List<DealImage> images) {
        // Keeps the caller's list object, not a copy, so later changes to that list reach the
        // pager only after another notifyDataSetChanged.
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getIconResId(int position) {
        return R.drawable.deal_detail_header_gallery_enter_bg;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated with attachToRoot false and added by hand below, so this view can be returned
        // as the page key.
        ProgressImageView imageView = (ProgressImageView) inflater.inflate(R.layout.layout_deal_image_in_pager, container, false);
        imageView.setClickable(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; taps then do nothing.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        imageView.setForegroundResource(R.drawable.layer_item_focus);
        container.addView(imageView, 0);
        imageView.requestLayout();

        // position indexes the current image list, so it must be below getCount.
        imageView.loadImage(images.get(position).getImageUrl(), picasso);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity check only: the object returned by instantiateItem is the page view itself.
        return view == o;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
