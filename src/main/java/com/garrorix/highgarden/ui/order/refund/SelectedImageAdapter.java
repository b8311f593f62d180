/*
 * RecyclerView adapter for picked images: each path is loaded with Glide, followed by one add
 * cell, with at most three cells in all.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.List;

class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageViewHolder> {

    private final Context context;
    private final com.bumptech.glide.RequestManager imageLoader;
    private final List<String> imagePaths;

    SelectedImageAdapter(Context context, com.bumptech.glide.RequestManager imageLoader, List<String> imagePaths) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.imagePaths = imagePaths;
    }

    @Override
    public SelectedImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cells are inflated from item_selected_image without attaching to the parent, which
        // RecyclerView does itself.
        return new SelectedImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_selected_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedImageViewHolder holder, int position) {
        // A null path marks the add cell, since getImagePath returns null past the end of the
        // list.
        final String imagePath = getImagePath(position);
        if (imagePath != null) {
            // A placeholder shows until Glide finishes, and the image is center-cropped into the
            // cell.
            imageLoader.load(imagePath).placeholder(PlaceholderDrawable.create(context)).centerCrop().into(holder.imageView);
        } else {
            holder.imageView.setBackgroundResource(R.drawable.create_feed_add_image_background);
            // first image is different from the other images
            if (position == 0) {
                holder.imageView.setImageResource(R.drawable.button_feed_camera);
            } else {
                holder.imageView.setImageResource(R.drawable.comment_add_sigh);
            }
        }
    }

    String getImagePath(int position) {
        // Out-of-range positions give null instead of throwing, e.g. position 2 with two paths
        // gives null, the add cell.
        return position >= 0 && position < imagePaths.size() ? imagePaths.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // Zero paths give 1 cell (just the add cell); two give 3, the last one add; three or more
        // give 3 cells, all images, with no add cell.
        return imagePaths.size() < 3 ? imagePaths.size() + 1 : 3;
    }
}
