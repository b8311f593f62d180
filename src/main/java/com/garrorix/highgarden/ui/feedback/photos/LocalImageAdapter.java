/*
 * Backs a grid of local images in which tapping a cell toggles it in a selection list capped at
 * maxCount. newView stores an ImageView and an ImageIndicator in a tag holder, and bindImage
 * attaches a new click handler and redraws the indicator on every bind, because grid cells are
 * reused. The selection list can be shared with the caller through setSelectedImages. Each tap is
 * reported to the SelectionListener as a selection or deselection with its index, followed by the
 * whole list.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.InflatingBaseAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalImageAdapter extends InflatingBaseAdapter {
    private final SelectionListener listener;
    private final int maxCount;
    /**
     * Both lists start empty so getCount and the click handler work before any data is supplied.
     */
    private List<LocalImage> images = CollectionUtils.newArrayList();
    private ArrayList<LocalImage> selectedImages = CollectionUtils.newArrayList();

    @Override
    public void bindView(Object item, int position, View view) {
        bindImage((LocalImage) item, position, view);
    }

    @Override
    public Object getItem(int pos) {
        return getImage(pos);
    }

    public LocalImageAdapter(
            Context context, int maxCount, List<LocalImage> images, SelectionListener listener) {
        super(context);
        this.listener = listener;
        // A null or empty list keeps the default empty list instead of storing the caller's.
        if (!CollectionUtils.isNullOrEmpty(images)) {
            this.images = images;
        }
        this.maxCount = maxCount;
    }

    public void setImages(List<LocalImage> images) {
        // Null is ignored, so images never becomes null after construction.
        if (images != null) {
            this.images = images;
            notifyDataSetChanged();
        }
    }

    public void setSelectedImages(ArrayList<LocalImage> selectedImages) {
        // Stores the caller's list itself, so later taps add to and remove from that same list.
        this.selectedImages = selectedImages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    public LocalImage getImage(int pos) {
        return images.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View newView(LayoutInflater inflater, int pos, ViewGroup container) {
        View view = inflater.inflate(R.layout.layout_grid_image_item, container, false);
        ViewHolder holder = new ViewHolder();
        holder.imageView = (ImageView) view.findViewById(R.id.image);
        holder.indicator = (ImageIndicator) view.findViewById(R.id.image_indicator);
        view.setTag(holder);
        return view;
    }

    public void bindImage(final LocalImage image, final int position, View view) {
        final ViewHolder holder = (ViewHolder) view.getTag();
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Membership and index lookups rely on LocalImage equality.
                        if (selectedImages.contains(image)) {
                            // The index is taken before removal, so the listener receives the
                            // position the image held.
                            int selectIndex = selectedImages.indexOf(image);
                            selectedImages.remove(image);
                            holder.indicator.showUnchecked();
                            // Removal shifts later selections down by one, so every visible number
                            // must be redrawn. Adding appends at the end and leaves the other
                            // numbers unchanged, so that branch updates only this cell.
                            notifyDataSetChanged();
                            if (listener != null) {
                                listener.onImageDeselected(image, selectIndex);
                            }
                        } else {
                            if (selectedImages.size() < maxCount) {
                                // Stamps the selection time onto the image object itself.
                                image.dateAdded = System.currentTimeMillis();
                                selectedImages.add(image);
                                int selectIndex = selectedImages.indexOf(image);
                                // The indicator shows the 1-based order, so the first selected
                                // image shows 1.
                                holder.indicator.setChecked(selectIndex + 1);
                                if (listener != null) {
                                    listener.onImageSelected(image, selectIndex);
                                }
                            } else {
                                // At the cap, for example maxCount 9 with 9 already selected, the
                                // tap is refused with a toast that includes maxCount, and the cell
                                // stays unchecked.
                                Toast.makeText(
                                                getContext(),
                                                String.format("一次只能上传%d张图片", maxCount),
                                                Toast.LENGTH_SHORT)
                                        .show();
                                holder.indicator.showUnchecked();
                            }
                        }
                        // Runs after every tap, including refused ones, with the current list.
                        if (listener != null) {
                            listener.onSelectionChanged(selectedImages);
                        }
                    }
                });

        // Redraws from selectedImages, because a reused cell may still show a previous image's
        // number.
        if (selectedImages.contains(image)) {
            holder.indicator.setChecked(selectedImages.indexOf(image) + 1);
        } else {
            holder.indicator.showUnchecked();
        }

        loadImage(holder.imageView, image);
    }

    private void loadImage(final ImageView view, final LocalImage image) {
        // Loads straight from the file path, cropped to fill the cell.
        com.bumptech.glide.Glide.with(getContext()).load(new File(image.path)).centerCrop().into(view);
    }

    private static class ViewHolder {
        public ImageView imageView;
        public ImageIndicator indicator;
    }
}
