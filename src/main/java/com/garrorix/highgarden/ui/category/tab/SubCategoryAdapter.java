/*
 * Binds a list of Category entries into RecyclerView cells, each showing a title and an image
 * loaded with Glide at a fixed square size. setItems copies the entries into the adapter's own
 * list but does not notify observers, so a refresh depends on the caller. Clicks are left to
 * SubCategoryViewHolder, which gets the router when it is created.
 */
package com.garrorix.highgarden.ui.category.tab;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.category.Category;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.ArrayList;
import java.util.List;

class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryViewHolder> {

    private final Context context;
    private final EnjoyLinkRouter enjoyLinkRouter;
    private final LayoutInflater inflater;
    private final RequestManager requestManager;
    /**
     * Pixel edge length passed to Glide's override, so every image is decoded at imageSize by
     * imageSize.
     */
    private final int imageSize;

    private final List<Category> items = new ArrayList<>();

    SubCategoryAdapter(Context context,
                       LayoutInflater inflater,
                       RequestManager requestManager,
                       EnjoyLinkRouter enjoyLinkRouter, int imageSize) {
        this.context = context;
        this.enjoyLinkRouter = enjoyLinkRouter;
        this.imageSize = imageSize;
        this.inflater = inflater;
        this.requestManager = requestManager;
    }

    /**
     * The list is cleared and refilled in place rather than replaced, so the adapter never holds
     * the caller's list. A null argument fails in addAll after the old items are already cleared.
     */
    public void setItems(List<Category> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSubCategoryViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, int position) {
        bindSubCategory(holder, position);
    }

    public SubCategoryViewHolder createSubCategoryViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned item view itself.
        return new SubCategoryViewHolder(
                inflater.inflate(R.layout.item_tab_catgeory_tabs, parent, false),
                enjoyLinkRouter);
    }

    public void bindSubCategory(SubCategoryViewHolder holder, int position) {
        Category category = items.get(position);

        holder.titleView.setText(category.title());

        // Size is reset on every bind because holders are recycled and may carry layout params
        // from an earlier item.
        holder.imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A new placeholder drawable is created on each bind. centerCrop plus override scales the
        // image to cover the square and trims the overflow.
        requestManager.load(category.url())
                .placeholder(PlaceholderDrawable.create(context))
                .centerCrop()
                .override(imageSize, imageSize)
                .into(holder.imageView);

        // The bound Category is kept as the item view's tag, so code that has only the view can
        // get the entry back.
        holder.itemView.setTag(category);

        ViewTracker.track(holder.itemView, category.traceMeta());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
