/*
 * Pager adapter with one image page per product order in images. instantiateItem inflates a
 * ProgressImageView, adds it to the pager, loads the order's image through Picasso and returns the
 * view itself as the page key. That is why isViewFromObject compares by identity and destroyItem
 * casts the key back to a View to remove it. A click reports the page position to the listener
 * when one was given.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.GarrorixProductOrder;
import com.garrorix.highgarden.ui.widget.IconPagerAdapter;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.squareup.picasso.Picasso;

import java.util.List;

public class WelcomeImageAdapter extends PagerAdapter implements IconPagerAdapter {

    private Picasso picasso;
    private LayoutInflater inflater;
    /**
     * Starts empty, so getCount returns 0 before setImages is first called.
     */
    private List<GarrorixProductOrder> images = GarrorixCollections.newList();
    OnItemClickListener itemClickListener;

    public WelcomeImageAdapter(Context context, Picasso picasso, OnItemClickListener itemClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.picasso = picasso;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the caller's list reference as given, then tells the pager to rebuild its pages.
     */
    public void setImages(List<GarrorixProductOrder> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getIconResId(int index) {
        // Every page gets the same indicator drawable, whatever the index.
        return R.drawable.page_indicator;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, final int position) {
        ProgressImageView v = (ProgressImageView) inflater.inflate(R.layout.class_category_header_view, collection, false);
        v.setRatio(0.5625F);
        v.setClickable(true);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // This is the position captured when the page was created; a click does
                    // nothing when no listener was given.
                    itemClickListener.onItemClick(position);
                }
            }
        });
        v.setForegroundResource(R.drawable.topic_selected_layer);
        collection.addView(v, 0);
        v.requestLayout();
        v.loadImage(images.get(position).getImage(), picasso);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
