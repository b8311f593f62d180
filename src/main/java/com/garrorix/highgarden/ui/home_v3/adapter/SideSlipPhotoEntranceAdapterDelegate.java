/*
 * Renders a home-feed card that holds a horizontal strip of photo entrances and keeps each card's
 * scroll offset while holders are recycled. The delegate claims items whose identifier is
 * "side_slip_photo_entrance" and creates one holder per card, whose inner RecyclerView gets a
 * horizontal layout and its own EntranceTabAdapter. Each bind hands that adapter the card's tabs,
 * position and style id. A scroll listener stores the inner layout manager's state in scrollStates
 * when scrolling settles, and the next bind at the same position restores it just before drawing;
 * otherwise the strip starts at its first tab. Tapping a tab opens its link through the router
 * with analytics properties.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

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

import com.garrorix.android.common.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.DelegateItem;
import com.garrorix.android.common.image.transform.ImageTransformation;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.SideSlipPhotoEntranceStyledModel;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.util.DimenUtil;

import java.util.List;

public class SideSlipPhotoEntranceAdapterDelegate extends AdapterDelegate<SideSlipPhotoEntranceStyledModel, SideSlipPhotoEntranceAdapterDelegate.EntranceViewHolder> {

    private final Context context;

    private final EnjoyLinkRouter enjoyLinkRouter;

    /**
     * A single request builder is created in the constructor and shared by every tab adapter this
     * delegate makes, so every image load starts from the same crop setup.
     */
    private final com.bumptech.glide.DrawableRequestBuilder<String> requestBuilder;

    // Saved scroll state of each card's horizontal list, keyed by adapter position
    private final SparseArray<Parcelable> scrollStates = new SparseArray<>();

    public SideSlipPhotoEntranceAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinkRouter) {
        this.context = context;
        this.enjoyLinkRouter = enjoyLinkRouter;
        this.requestBuilder = com.bumptech.glide.Glide.with(context).g().a().a(ImageCropTransform.create(context));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_side_slip_photo_entrance;
    }

    @Override
    public EntranceViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.layout_home_side_slip_photo_entrance, viewGroup, false);
        return new EntranceViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(EntranceViewHolder holder, SideSlipPhotoEntranceStyledModel model, int position) {
        // Tabs go to the inner adapter first. boundPosition is then updated so the listener, which
        // is created only once, saves under the position of the current bind and not the first
        // one.
        holder.bindTabs(model.tabs(), position, model.styleId());
        holder.boundPosition = position;
        // Only the first bind of a holder creates and attaches the listener, and later binds reuse
        // it. This is why it reads holder.boundPosition instead of capturing position.
        if (holder.scrollListener == null) {
            holder.scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // remember the scroll position once scrolling has stopped
                    if (newState == 0) {
                        // Example: when the user swipes the strip of the card whose boundPosition
                        // is 4 and lets go, the layout manager state is stored at key 4, replacing
                        // any earlier value.
                        SideSlipPhotoEntranceAdapterDelegate.this.scrollStates.put(holder.boundPosition, holder.recyclerView.getLayoutManager().onSaveInstanceState());
                    }
                }
            };
            holder.recyclerView.a(holder.scrollListener);
        }
        // A card with no saved state is reset to its first tab, because a recycled holder would
        // otherwise keep the offset of the card it showed before.
        if (this.scrollStates.get(position) != null) {
            // restore the remembered scroll position before the list is drawn
            holder.recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first so the restore happens once per bind.
                    // Returning false cancels this draw pass, so the strip is drawn with the
                    // restored offset.
                    holder.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                    holder.recyclerView.getLayoutManager().onRestoreInstanceState((Parcelable) SideSlipPhotoEntranceAdapterDelegate.this.scrollStates.get(position));
                    return false;
                }
            });
        } else {
            holder.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public boolean isForViewType(DelegateItem delegateItem) {
        return "side_slip_photo_entrance".equals(delegateItem.identifier());
    }

    public static class EntranceViewHolder extends RecyclerView.ViewHolder {

        private final EntranceTabAdapter tabAdapter;

        @BindView(R.id.entrances)
        RecyclerView recyclerView;

        // Added once per holder; reads the card position of the current bind.
        RecyclerView.OnScrollListener scrollListener;

        /**
         * Adapter position from the latest bind; the scroll listener saves under this key.
         */
        int boundPosition;

        public EntranceViewHolder(View view, SideSlipPhotoEntranceAdapterDelegate delegate) {
            super(view);
            ButterKnife.bind(this, view);
            // Orientation 0 is horizontal, and false keeps the item order unreversed, which gives
            // a left-to-right strip.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(delegate.context, 0, false);
            this.recyclerView.setLayoutManager(linearLayoutManager);
            this.recyclerView.setHasFixedSize(true);
            // Each holder keeps one tab adapter for its whole life, and later binds only change
            // the list it shows through bindTabs.
            this.tabAdapter = new EntranceTabAdapter(delegate.context, delegate.enjoyLinkRouter, delegate.requestBuilder);
            this.recyclerView.setAdapter(this.tabAdapter);
        }

        void bindTabs(List<SideSlipPhotoEntranceStyledModel.EntranceTab> list, int cardPosition, int cardId) {
            this.tabAdapter.setTabs(list, cardPosition, cardId);
        }
    }

    static class EntranceTabAdapter extends TabAdapter<EntranceItemViewHolder, SideSlipPhotoEntranceStyledModel.EntranceTab> {

        private final Context context;

        private final EnjoyLinkRouter enjoyLinkRouter;

        private final int itemWidth;

        private final int margin;

        private final com.bumptech.glide.DrawableRequestBuilder<String> requestBuilder;

        private int cardPosition;

        private int cardId;

        public EntranceTabAdapter(Context context, EnjoyLinkRouter enjoyLinkRouter, com.bumptech.glide.DrawableRequestBuilder<String> requestBuilder) {
            this.context = context;
            this.enjoyLinkRouter = enjoyLinkRouter;
            // Every tab is 85dp wide; onBindViewHolder lets the height wrap its content.
            this.itemWidth = (int) DimenUtil.dpToPx(context.getResources(), 85.0f);
            this.margin = context.getResources().getDimensionPixelOffset(R.dimen.item_common_margin);
            this.requestBuilder = requestBuilder;
        }

        public void setTabs(List<SideSlipPhotoEntranceStyledModel.EntranceTab> list, int cardPosition, int cardId) {
            this.cardPosition = cardPosition;
            this.cardId = cardId;
            super.setItems(list);
        }

        @Override
        public EntranceItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_home_side_slip_photo_entrance, viewGroup, false);
            return new EntranceItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(EntranceItemViewHolder entranceItemViewHolder, int position) {
            SideSlipPhotoEntranceStyledModel.EntranceTab entranceTab = this.items.get(position);
            // -2 is WRAP_CONTENT. New params on each bind replace any margins left over from a
            // previous position of this recycled view.
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(this.itemWidth, -2);
            // With a margin of 16px, the first tab gets 16 on the left and 8 on the right, middle
            // tabs get 8 on each side, and the last tab gets 8 on the left and 16 on the right.
            // The gap between tabs is therefore 16, the same as the outer edges. A single tab
            // takes the first branch and ends with only 8 on its right.
            if (position == 0) {
                marginLayoutParams.setMargins(this.margin, this.margin, this.margin / 2, this.margin);
            } else if (position == this.items.size() - 1) {
                marginLayoutParams.setMargins(this.margin / 2, this.margin, this.margin, this.margin);
            } else {
                marginLayoutParams.setMargins(this.margin / 2, this.margin, this.margin / 2, this.margin);
            }
            entranceItemViewHolder.itemView.setLayoutParams(marginLayoutParams);
            this.requestBuilder.a(entranceTab.imageUrl()).a(new com.bumptech.glide.load.Transformation[]{new ImageTransformation(this.context)}).a(entranceItemViewHolder.entranceImage);
            entranceItemViewHolder.entranceText.setText(entranceTab.title());
            // The lambda captures this tab and its position at bind time, and the click reports
            // those values.
            entranceItemViewHolder.rootView.setOnClickListener(view -> openTab(entranceTab, position, view));
        }

        void openTab(SideSlipPhotoEntranceStyledModel.EntranceTab entranceTab, int position, View view) {
            // Positions are sent 1-based. For example, the third tab of the card at position 0
            // reports pos 1 and h_pos 3, along with the card id, the fixed style name and the
            // tab's link.
            view.getContext().startActivity(this.enjoyLinkRouter.createIntent(entranceTab.enjoyUrl(), EnjoyLinkParams.builder().addProperty(AnalyticsParam.key("pos").value(this.cardPosition + 1)).addProperty(AnalyticsParam.key("h_pos").value(position + 1)).addProperty(AnalyticsParam.key("card_id").value(this.cardId)).addProperty(AnalyticsParam.key("style").value("side_slip_photo_entrance")).addProperty(AnalyticsParam.key("enjoy_url").value(entranceTab.enjoyUrl())).build()));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }

    static class EntranceItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_entrance)
        ImageView entranceImage;

        @BindView(R.id.text_entrance)
        TextView entranceText;

        @BindView(R.id.root)
        View rootView;

        public EntranceItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
