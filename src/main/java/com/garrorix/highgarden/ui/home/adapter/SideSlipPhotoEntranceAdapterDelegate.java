/*
 * Renders the home feed card whose identifier is "side_slip_photo_entrance": a horizontal row of
 * fixed-width photo entrances, each with a cropped image and a title, that opens its link on
 * click. The delegate makes one holder per card, and the holder's inner adapter lays out and binds
 * the entrances. bind passes the tabs down, then saves and restores each card's horizontal scroll
 * position. scrollStates is shared by every holder of this delegate. It is written when scrolling
 * stops and read on the next bind at the same card position.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.SideSlipPhotoEntranceStyledModel;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

public class SideSlipPhotoEntranceAdapterDelegate extends AdapterDelegate {

    private final Context context;
    private final DrawableRequestBuilder<String> imageLoader;
    private final EnjoyLinkRouter linkResolver;

    /**
     * Layout manager states keyed by card position in the outer feed. Entries stay for the life of
     * the delegate and are only overwritten, never removed.
     */
    private final SparseArray<Parcelable> scrollStates = new SparseArray<>();

    SideSlipPhotoEntranceAdapterDelegate(Context context, EnjoyLinkRouter linkResolver) {
        this.context = context;
        this.linkResolver = linkResolver;
        this.imageLoader = Glide.with(context)
                .fromString()
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // The constant comes first, so a null identifier gives false.
        return "side_slip_photo_entrance".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_side_slip_photo_entrance;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        return createEntranceViewHolder(parent, layoutInflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        bind((EntranceViewHolder) holder, (SideSlipPhotoEntranceStyledModel) item, position);
    }

    public EntranceViewHolder createEntranceViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        // attachToRoot is false because the outer list attaches the view.
        final View view = layoutInflater.inflate(R.layout.layout_home_side_slip_photo_entrance, parent, false);
        // The holder reads this delegate's context, link router and image loader to build its
        // inner adapter.
        return new EntranceViewHolder(view, this);
    }

    public void bind(EntranceViewHolder holder, SideSlipPhotoEntranceStyledModel styledModel, int position) {
        holder.bindTabs(styledModel.tabs(), position, styledModel.styleId());

        // Remember the horizontal scroll position of this card once scrolling stops
        holder.recyclerView.clearOnScrollListeners();
        // Old listeners are removed first, so a reused holder saves its state only under its
        // current card position and not under a card it showed before.
        holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the position is stored only once a
                // scroll or fling has come to rest.
                if (newState == 0) {
                    scrollStates.put(position, holder.recyclerView.getLayoutManager().onSaveInstanceState());
                }
            }
        });

        // A saved state is applied just before the next draw, after the new items are laid out.
        // Without one, the list goes back to its start so a reused holder does not keep another
        // card's position.
        if (scrollStates.get(position) != null) {
            holder.recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself so the restore runs once. Returning false
                    // cancels that frame, so the list is not drawn at the old position first.
                    holder.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                    holder.recyclerView.getLayoutManager().onRestoreInstanceState(scrollStates.get(position));
                    return false;
                }
            });
        } else {
            holder.recyclerView.scrollToPosition(0);
        }
    }

    public static class EntranceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.entrances)
        RecyclerView recyclerView;

        private final EntranceItemAdapter itemAdapter;

        public EntranceViewHolder(View view, SideSlipPhotoEntranceAdapterDelegate delegate) {
            super(view);
            ButterKnife.bind(this, view);
            // Entrances are laid out horizontally and not reversed.
            LinearLayoutManager manager = new LinearLayoutManager(delegate.context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setHasFixedSize(true);

            itemAdapter = new EntranceItemAdapter(delegate.context, delegate.linkResolver, delegate.imageLoader);
            recyclerView.setAdapter(itemAdapter);
        }

        void bindTabs(List<SideSlipPhotoEntranceStyledModel.EntranceTab> entranceTabs, int cardPosition, int cardStyle) {
            itemAdapter.setTabs(entranceTabs, cardPosition, cardStyle);
        }
    }

    /**
     * Inner adapter for one card's entrances. The list is set with setItems and read with
     * getItems.
     */
    static class EntranceItemAdapter extends DiffRecyclerAdapter<SideSlipPhotoEntranceStyledModel.EntranceTab, EntranceItemViewHolder> {

        final EnjoyLinkRouter linkResolver;
        private final Context context;
        private final DrawableRequestBuilder<String> imageLoader;

        private final int itemWidth;
        private final int itemMargin;
        int cardPosition;
        int cardId;

        EntranceItemAdapter(Context context, EnjoyLinkRouter linkResolver, DrawableRequestBuilder<String> imageLoader) {
            this.context = context;
            this.linkResolver = linkResolver;
            // Every entrance has the same width, computed once per adapter from 85 through
            // AppUtils.dpToPx.
            this.itemWidth = (int) AppUtils.dpToPx(context.getResources(), 85.0F);
            this.itemMargin = context.getResources().getDimensionPixelOffset(R.dimen.item_common_margin);
            this.imageLoader = imageLoader;
        }

        /**
         * The card position and style id are stored for the click properties before the new tabs
         * are set.
         */
        public void setTabs(List<SideSlipPhotoEntranceStyledModel.EntranceTab> tabs, int cardPosition, int styleId) {
            this.cardPosition = cardPosition;
            this.cardId = styleId;

            setItems(tabs);
        }

        @Override
        public EntranceItemViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_side_slip_photo_entrance, parent, false);
            return new EntranceItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(EntranceItemViewHolder holder, int position) {
            SideSlipPhotoEntranceStyledModel.EntranceTab entranceTab = getItems().get(position);

            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Outer edges get the full margin and inner edges half of it, so neighbouring
            // entrances sit one margin apart. With a margin of 30, the first entrance has left 30
            // and right 15, and the next has left 15. A row of one entrance takes the first
            // branch.
            if (position == 0) {
                layoutParams.setMargins(itemMargin, itemMargin, itemMargin / 2, itemMargin);
            } else if (position == getItems().size() - 1) {
                layoutParams.setMargins(itemMargin / 2, itemMargin, itemMargin, itemMargin);
            } else {
                layoutParams.setMargins(itemMargin / 2, itemMargin, itemMargin / 2, itemMargin);
            }

            holder.itemView.setLayoutParams(layoutParams);

            // The shared center-crop builder is extended with an ImageCropTransform built for this
            // context.
            imageLoader.load(entranceTab.imageUrl())
                    .transform(new com.bumptech.glide.load.Transformation[]{new ImageCropTransform(context)})
                    .into(holder.entranceImage);
            holder.entranceText.setText(entranceTab.title());

            // Tracking and clicks are attached to the bound root view rather than to the holder's
            // item view.
            ViewTracker.track(holder.rootView, entranceTab.traceMeta());
            ViewTracker.track(holder.rootView);

            // A click resolves the entrance's enjoyUrl with one-based pos and h_pos, card_id set
            // to the style id, and the fixed style name. cardPosition is read at click time, while
            // position is captured when the item is bound.
            holder.rootView.setOnClickListener(view -> view.getContext().startActivity(linkResolver.resolve(entranceTab.enjoyUrl(),
                    EnjoyLinkParams.builder()
                            .addProperty(PropertyFactory.builderFor("pos").ofInt(cardPosition + 1))
                            .addProperty(PropertyFactory.builderFor("h_pos").ofInt(position + 1))
                            .addProperty(PropertyFactory.builderFor("card_id").ofInt(cardId))
                            .addProperty(PropertyFactory.builderFor("style").ofString("side_slip_photo_entrance"))
                            .addProperty(PropertyFactory.builderFor("enjoy_url").ofString(entranceTab.enjoyUrl()))
                            .build())));
        }
    }

    /**
     * Holder for one entrance. Its fields are filled by ButterKnife.bind in the constructor.
     */
    static class EntranceItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        View rootView;

        @BindView(R.id.image_entrance)
        ImageView entranceImage;

        @BindView(R.id.text_entrance)
        TextView entranceText;

        EntranceItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
