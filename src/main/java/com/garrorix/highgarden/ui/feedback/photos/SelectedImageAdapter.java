/*
 * Shows the selected images in a grid, followed by one add cell until maxCount images are present.
 * Positions below images.size() are image cells and the remaining position is the add cell.
 * getImage returns null for the add cell, and bindImage uses that null to choose between loading
 * the photo and drawing the add button. Taps go to OnSelectedImageActionListener as onItemClick
 * with the position, or as onAddClick.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.InflatingBaseAdapter;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.io.File;
import java.util.List;

public class SelectedImageAdapter extends InflatingBaseAdapter {

    private final int maxCount;
    private List<LocalImage> images = CollectionUtils.newArrayList();
    private OnSelectedImageActionListener listener;

    @Override
    public void bindView(Object item, int position, View view) {
        bindImage((LocalImage) item, position, view);
    }

    @Override
    public Object getItem(int position) {
        return getImage(position);
    }

    public SelectedImageAdapter(
            Context context,
            List<LocalImage> images,
            int maxCount,
            OnSelectedImageActionListener listener) {
        super(context);
        this.listener = listener;
        // Null keeps the default empty list; otherwise the caller's list is held and its current
        // size is read on each count.
        if (images != null) {
            this.images = images;
        }
        this.maxCount = maxCount;
    }

    // One extra cell for the add button until the limit is reached.
    @Override
    public int getCount() {
        // With maxCount 3, two images give three cells with the add cell at position 2; three
        // images give three cells and no add cell.
        return images.size() >= maxCount ? images.size() : images.size() + 1;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep recycled image cells and add cells apart, so the background set on
        // an add cell is not carried into an image cell.
        return 2;
    }

    @Override
    public int getItemViewType(int pos) {
        if (pos >= 0 && pos < images.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public LocalImage getImage(int pos) {
        // Any position outside the images, including the add cell, returns null instead of
        // throwing.
        if (pos >= 0 && pos < images.size()) {
            return images.get(pos);
        }
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View newView(LayoutInflater inflater, int pos, ViewGroup container) {
        View view = inflater.inflate(R.layout.item_selected_image, container, false);
        return view;
    }

    public void bindImage(final LocalImage image, final int pos, View view) {
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // A null image marks the add cell.
                            if (image != null) {
                                listener.onItemClick(pos);
                            } else {
                                listener.onAddClick();
                            }
                        }
                    }
                });

        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        if (image != null) {
            // Loads through a file URI and shows a placeholder until the image is ready.
            com.bumptech.glide.Glide.with(getContext())
                    .load(Uri.fromFile(new File(image.path)))
                    .placeholder(PlaceholderDrawable.create(getContext()))
                    .centerCrop()
                    .into(imageView);
        } else {
            view.setBackgroundResource(R.drawable.create_feed_add_image_background);
            // An add cell at position 0 means nothing is selected yet, so it shows the camera
            // button; after at least one image it shows the other add icon.
            if (pos == 0) {
                imageView.setImageResource(R.drawable.button_feed_camera);
            } else {
                imageView.setImageResource(R.drawable.comment_add_sigh);
            }
        }
    }

    public interface OnSelectedImageActionListener {
        void onItemClick(int position);

        void onAddClick();
    }
}
