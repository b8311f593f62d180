/*
 * Shows a CategoryModel as a horizontal row of categories nested inside the outer list, and keeps
 * each row's scroll offset across recycling. onCreateViewHolder builds a bare horizontal
 * RecyclerView with padding and item spacing from dimension resources, a view pool from the host
 * for the view type, and nested scrolling turned off. onBindViewHolder gives that RecyclerView a
 * CategoryAdapter. Scroll state is kept in savedScrollStates, keyed by section position: it is
 * saved when scrolling goes idle and restored before the next draw after a bind. Tapping a cell
 * hands a HomeFragment.CategoryClickEvent to the host's bus.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.content.res.Resources;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.image.transform.ImageTransformation;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.home.CategoryModel;
import com.garrorix.highgarden.ui.home.HomeFragment;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.ui.widget.ItemSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class ScrollableCategroryAdapter extends StyleAdapter<CategoryModel, RecyclerView.ViewHolder> {

    private final int verticalPadding;
    private final int horizontalPadding;
    private final int itemSpacing;
    /**
     * Shared by all row holders, so a state saved by one holder is restored by whichever holder
     * later binds the same position.
     */
    private final SparseArray<Parcelable> savedScrollStates = new SparseArray<>();

    public ScrollableCategroryAdapter(StyleAdapterHost.AdapterContext hostContext) {
        super(hostContext);
        Resources resources = hostContext.getContext().getResources();
        // Vertical padding goes on the top and bottom, horizontal padding on the left and right,
        // and itemSpacing is passed to the decoration between cells.
        verticalPadding = resources.getDimensionPixelOffset(R.dimen.item_common_margin);
        horizontalPadding = resources.getDimensionPixelOffset(R.dimen.deal_type_padding_10);
        itemSpacing = resources.getDimensionPixelOffset(R.dimen.deal_type_padding_17);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The whole item view is this RecyclerView, built in code with no layout inflated: full
        // width and wrap-content height.
        RecyclerView recyclerView = new RecyclerView(hostContext.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostContext.getContext(), LinearLayoutManager.HORIZONTAL, false);
        NestedListHolder holder = new NestedListHolder(recyclerView);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        holder.recyclerView.a(new ItemSpaceDecoration(itemSpacing));
        // Rows of the same view type share one pool of recycled cell views.
        holder.recyclerView.setRecycledViewPool(hostContext.getRecycledViewPool(viewType));
        // Keeps the row's scrolling from being dispatched to a nested-scrolling parent.
        holder.recyclerView.setNestedScrollingEnabled(false);

        return holder;
    }

    @Override
    public void onBindViewHolder(CategoryModel data, RecyclerView.ViewHolder h, final int position) {
        if (h instanceof NestedListHolder) {
            final ArrayList<CategoryModel.Category> categories = data.category.categories;
            final NestedListHolder holder = (NestedListHolder) h;
            // A new CategoryAdapter is made on every bind, and it carries the section position for
            // click events.
            holder.recyclerView.setAdapter(new CategoryAdapter(hostContext, categories, position));
            // Updated on every bind because the scroll listener is created once per holder and
            // reads the current position through the holder, not the position from when it was
            // created.
            holder.boundPosition = position;
            // Creating the listener only once keeps a recycled holder from getting a second one.
            if (holder.scrollListener == null) {
                holder.scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        // Saves only when scrolling settles, for example after a fling stops, and
                        // stores the state under the position bound at that moment.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            savedScrollStates.put(holder.boundPosition,
                                    holder.recyclerView.getLayoutManager().onSaveInstanceState());
                        }
                    }
                };
                holder.recyclerView.a(holder.scrollListener);
            }
            // restore position
            if (savedScrollStates.get(position) != null) {
                // restore on the next draw pass, once the list is laid out
                holder.recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removing itself first makes this a one-shot listener, and returning
                        // false cancels this one draw pass so the restored offset is drawn
                        // instead.
                        holder.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                        // The state is read at draw time, so a save made between the bind and the
                        // draw is the one that gets restored.
                        holder.recyclerView.getLayoutManager().onRestoreInstanceState(savedScrollStates.get(position));
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public long getItemId(CategoryModel categoryModel, int decoratedAdapterPosition) {
        return decoratedAdapterPosition;
    }

    /**
     * Pairs the row RecyclerView with its single scroll listener and the section position last
     * bound into it.
     */
    static class NestedListHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        RecyclerView.OnScrollListener scrollListener;
        int boundPosition;

        public NestedListHolder(RecyclerView itemView) {
            super(itemView);
            recyclerView = itemView;
        }
    }

    /**
     * The position field is the outer section's position; the position parameter of
     * onBindViewHolder shadows it and is the cell index.
     */
    static class CategoryAdapter extends RecyclerView.Adapter {

        private final StyleAdapterHost.AdapterContext hostContext;
        private final List<CategoryModel.Category> categories;
        private final int position;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder h, int position) {
            bindViewHolder((Holder) h, position);
        }

        CategoryAdapter(StyleAdapterHost.AdapterContext hostContext, List<CategoryModel.Category> categories, int position) {
            this.hostContext = hostContext;
            this.categories = categories;
            this.position = position;
        }

        public Holder createHolder(ViewGroup parent, int viewType) {
            return new Holder(hostContext.getLayoutInflater().inflate(R.layout.item_scrollable_category, parent, false));
        }

        public void bindViewHolder(final Holder holder, int i) {
            // The index is always below getItemCount, which is categories.size().
            final CategoryModel.Category category = categories.get(i);
            holder.categoryText.setText(category.title);
            // The image request goes through the host's request manager with an
            // ImageTransformation and an ImageCropTransform built from the host context, and ends
            // at categoryImage.
            hostContext.getRequestManager().a(category.imgUrl)
                    .a()
                    .a(new com.bumptech.glide.load.Transformation[]{new ImageTransformation(hostContext.getContext())})
                    .a(ImageCropTransform.create(hostContext.getContext()))
                    .a(holder.categoryImage);

            // The listener is replaced on every bind so that it captures this bind's category.
            holder.itemView.setOnClickListener(view -> onCategoryClick(category, holder, view));
        }

        void onCategoryClick(CategoryModel.Category category, Holder holder, final View view) {
            // The event carries the category's enjoyUrl, the outer section position and a value
            // read from the holder.
            hostContext.getBus().a(new HomeFragment.CategoryClickEvent(category.enjoyUrl, position, holder.e()));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }

    /**
     * Fields are package-private so the generated ViewBinder can set them during ButterKnife.bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_categroy) ImageView categoryImage;
        @BindView(R.id.text_categroy) TextView categoryText;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
