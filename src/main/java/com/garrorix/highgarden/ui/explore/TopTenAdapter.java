/*
 * Renders a top-ten section: the first product fills a large header row, and the remaining
 * products scroll sideways in a nested list. The constructor measures the screen width and margins
 * once to size the horizontal tiles. createViewHolder inflates the row and prepares its nested
 * RecyclerView. bindViewHolder fills the header from list element 0 and hands the rest to a new
 * TopTenGroupAdapter. A click on the header, a product tile or the more button posts a
 * TopTenClickEvent to the adapter context's bus; the events differ in product, position and URL.
 */
package com.garrorix.highgarden.ui.explore;

import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.garrorix.android.common.text.StringUtils;
import com.garrorix.android.core.collection.ListUtils;
import com.garrorix.android.core.image.target.TextViewTarget;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.explore.TopTenModel;
import com.garrorix.highgarden.ui.adapter.BaseLoadMoreAdapter;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;
import com.garrorix.highgarden.ui.home.StyleViewHolder;
import com.garrorix.highgarden.ui.home.styleadapter.StyleAdapter;
import com.garrorix.highgarden.ui.home.styleadapter.StyleAdapterLayoutParams;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.util.DimenUtil;
import com.garrorix.highgarden.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class TopTenAdapter extends StyleAdapter<TopTenModel, RecyclerView.ViewHolder> {

    private final RequestManager imageManager;
    private final int screenWidth;
    private final int itemMargin;
    private final int productSetMargin;

    private final int iconWidth;
    private final int iconHeight;

    /**
     * Tile size in pixels for the horizontal list, computed once in the constructor and read by
     * TopTenGroupAdapter for every tile.
     */
    private int itemWidth;
    private int itemHeight;


    public TopTenAdapter(StyleAdapterHost.AdapterContext adapterContext) {
        super(adapterContext);

        this.imageManager = adapterContext.getImageManager();
        this.screenWidth = adapterContext.getContext().getResources().getDisplayMetrics().widthPixels;
        Resources resources = adapterContext.getContext().getResources();
        this.itemMargin = resources.getDimensionPixelOffset(R.dimen.product_set_item_margin);
        this.productSetMargin = resources.getDimensionPixelOffset(R.dimen.product_set_margin);

        // Width left for the horizontal list after margins and a fixed 52dp, split between two items
        float otherWidth = screenWidth - itemMargin * 2 - productSetMargin - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, resources.getDisplayMetrics());
        // Example: a 1080px screen with a 24px item margin, a 30px set margin and 52dp at density
        // 3 (156px) leaves 1080 - 48 - 30 - 156 = 846. Each tile is then 423px wide and 317px high
        // (0.75 of the width, truncated).
        itemWidth = (int) (otherWidth / 2);
        itemHeight = (int) (itemWidth * 0.75f);

        // These sizes in pixels are passed with the header icon request built in bindViewHolder.
        this.iconWidth = (int) DimenUtil.dpToPx(adapterContext.getContext().getResources(), 48);
        this.iconHeight = (int) DimenUtil.dpToPx(adapterContext.getContext().getResources(), 25);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        TopTenViewHolder holder = new TopTenViewHolder(adapterContext.getLayoutInflater().inflate(R.layout.item_top_ten, parent, false));

        // The decoration is added only here, once per holder, because the holder is reused across
        // binds. Nested scrolling is switched off for the horizontal list.
        holder.recyclerView.addItemDecoration(new TopTenItemDecoration(productSetMargin, itemMargin));
        holder.recyclerView.setRecycledViewPool(adapterContext.getRecycledViewPool(viewType));
        holder.recyclerView.setNestedScrollingEnabled(false);
        return holder;
    }

    @Override
    public void bindViewHolder(final TopTenModel data, RecyclerView.ViewHolder viewHolder, final int margin) {
        // Only TopTenViewHolder instances are filled; any other holder type is left untouched.
        if (viewHolder instanceof TopTenViewHolder) {
            final TopTenViewHolder holder = (TopTenViewHolder) viewHolder;

            final TopTenModel.TopTenEntityData entity = data.getData();
            final List<TopTenModel.TopTen> list = entity.getList();
            // When ListUtils reports the list empty, the method returns before any view is set.
            if (ListUtils.isEmpty(list)) {
                return;
            }

            // Element 0 is the header product, so the rank text is fixed at 1. Elements 1 onward
            // go to the horizontal list.
            final TopTenModel.TopTen top = list.get(0);

            imageManager.a(entity.getIcon())
                    .a(iconWidth, iconHeight)
                    .a(ImageCropTransform.create(adapterContext.getContext()))
                    .a(TextViewTarget.builder(holder.headerTitleView).build());

            holder.headerTitleView.setText(entity.getTitle());

            holder.rankView.setText("1");
            holder.productName.setText(top.getShortName());
            holder.priceView.setText(PriceFormatter.format(top.getPrice()));
            // The unit label is a fixed prefix plus whichever name StringUtils.firstNotEmpty
            // picks, trying the show entity name before the entity name.
            holder.entityView.setText("\u5143/" + StringUtils.firstNotEmpty(top.getShowEntityName(), top.getEntityName()));
            setOriginPrice(top.getOriginalPrice(), holder.originPriceView);

            imageManager.a(top.getProductImage()).a().a(ImageCropTransform.create(adapterContext.getContext())).a(holder.headerImageView);
            imageManager.a(entity.getFirstPreIcon()).a(ImageCropTransform.create(adapterContext.getContext())).b().a(holder.preIconImageView);

            // Each bind creates a new layout manager and a new TopTenGroupAdapter. The pool set
            // here replaces the one set in createViewHolder.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(adapterContext.getContext(), LinearLayoutManager.HORIZONTAL, false));
            holder.recyclerView.setRecycledViewPool(this.adapterContext.getRecycledViewPool(103));
            // subList(1, size) is a view of the list, which TopTenGroupAdapter copies into its own
            // ArrayList. A one-element list gives an empty sublist, so the group adapter has no
            // products.
            holder.recyclerView.setAdapter(new TopTenGroupAdapter(list.subList(1, list.size()), entity, margin));

            holder.topProductLayout.setOnClickListener(new View.OnClickListener() {

                TopTenClickEvent clickEvent = null;

                @Override
                public void onClick(View view) {
                    // The event is built at click time from the product, title and margin captured
                    // when the row was bound. It carries position 0 and no URL.
                    clickEvent = new TopTenClickEvent(top, entity.getTitle(), margin, 0, null);
                    TopTenAdapter.this.adapterContext.getBus().post(clickEvent);
                }
            });
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public long getItemId(TopTenModel data, int position) {
        return data.getId();
    }

    /**
     * A price of 0 or less gives an empty string, which hides the view as INVISIBLE so it keeps
     * its layout space. A positive price gets a fixed prefix, and the strikethrough spans the
     * whole text; for example, 0 hides the view and 1999 shows the struck-through formatted price.
     */
    private void setOriginPrice(int originalPrice, TextView view) {
        String originPrice = originalPrice > 0 ? "\uffe5" + PriceFormatter.format(originalPrice) : "";
        if (StringUtils.isEmpty((CharSequence) originPrice)) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(originPrice);
            StrikethroughSpan span = new StrikethroughSpan();
            spannableString.setSpan(span, 0, originPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);
        }
    }

    /**
     * ButterKnife.bind fills the annotated fields through the generated ViewBinder for this class.
     */
    class TopTenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_product_layout)
        View topProductLayout;

        @BindView(R.id.pre_icon_image_view)
        ImageView preIconImageView;

        @BindView(R.id.header_title_view)
        TextView headerTitleView;

        @BindView(R.id.header_image_view)
        ImageView headerImageView;

        @BindView(R.id.rank_view)
        TextView rankView;

        @BindView(R.id.product_name_view)
        TextView productName;

        @BindView(R.id.price_view)
        TextView priceView;

        @BindView(R.id.entity_view)
        TextView entityView;

        @BindView(R.id.origin_price_view)
        TextView originPriceView;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        TopTenViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adapter for the horizontal products after the first. Load-more is switched off here, and the
     * loading-holder hooks return null or do nothing.
     */
    class TopTenGroupAdapter extends BaseLoadMoreAdapter {

        private final List<TopTenModel.TopTen> products = new ArrayList<>();
        private final int margin;
        private final TopTenModel.TopTenEntityData entity;

        public TopTenGroupAdapter(List<TopTenModel.TopTen> products, TopTenModel.TopTenEntityData entity, int margin) {
            this.products.addAll(products);
            this.margin = margin;
            this.entity = entity;
        }

        @Override
        public boolean isLoadMoreEnabled() {
            return false;
        }

        @Override
        public RecyclerView.ViewHolder createLoadingViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void bindLoadingViewHolder(RecyclerView.ViewHolder holder, int adapterPosition) {

        }

        @Override
        public boolean hasProducts() {
            return products.size() > 0;
        }

        @Override
        public RecyclerView.ViewHolder createProductViewHolder(ViewGroup parent, int viewType) {
            // Every product tile is sized itemWidth by itemHeight from the outer adapter's
            // constructor.
            StyleAdapterLayoutParams layoutParams = new StyleAdapterLayoutParams(TopTenAdapter.this.adapterContext.getContext(), itemWidth, itemHeight);
            return new StyleViewHolder(layoutParams);
        }

        /**
         * The more button posts no product. Its event carries the entity's enjoy URL and the
         * clicked position.
         */
        void onMoreClicked(int adapterPosition, View view) {
            TopTenAdapter.this.adapterContext.getBus().post(new TopTenClickEvent(null, entity.getTitle(), margin, adapterPosition, entity.getEnjoyUrl()));
        }

        @Override
        public void bindMoreButton(RecyclerView.ViewHolder holder, int adapterPosition) {
            // The lambda captures adapterPosition at bind time, so the event reports the position
            // the holder had when it was last bound.
            holder.itemView.setOnClickListener(view -> onMoreClicked(adapterPosition, view));
        }

        @Override
        public RecyclerView.ViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
            return new ProductGroupViewHolder(TopTenAdapter.this.adapterContext.getLayoutInflater().inflate(R.layout.layout_top_ten_product_group, parent, false));
        }

        @Override
        public void bindGroupViewHolder(RecyclerView.ViewHolder holder, int adapterPosition) {
            // Positions index the copied products, so position 0 here is element 1 of the original
            // list.
            TopTenModel.TopTen product = products.get(adapterPosition);

            // The width is written into the existing layout params before binding. The cast
            // requires the root of layout_top_ten_product_group to be an
            // ItemTopTenProductGroupLayout.
            holder.itemView.getLayoutParams().width = itemWidth;
            ((ItemTopTenProductGroupLayout) holder.itemView).bindTopTen(itemWidth, itemHeight, product, adapterPosition, entity.getPreIcon());

            holder.itemView.setOnClickListener(view -> onProductClicked(product, adapterPosition, view));
        }

        void onProductClicked(TopTenModel.TopTen product, int adapterPosition, View view) {
            TopTenAdapter.this.adapterContext.getBus().post(new TopTenClickEvent(product, entity.getTitle(), margin, adapterPosition, null));
        }

        /**
         * One group view is created per remaining product.
         */
        @Override
        public int getGroupCount() {
            return products.size();
        }
    }

    static class ProductGroupViewHolder extends RecyclerView.ViewHolder {
        ProductGroupViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * A click message for the bus. ten is null only for the more button, enjoyUrl is set only for
     * the more button, and position is 0 for the header click.
     */
    public static class TopTenClickEvent {

        private final TopTenModel.TopTen ten;
        private final String title;
        private final int margin;
        private final int position;
        private final String enjoyUrl;

        public TopTenClickEvent(TopTenModel.TopTen ten, String title, int margin, int position, String enjoyUrl) {
            this.ten = ten;
            this.title = title;
            this.margin = margin;
            this.position = position;
            this.enjoyUrl = enjoyUrl;
        }

        public String getTitle() {
            return title;
        }

        public TopTenModel.TopTen getTen() {
            return ten;
        }

        public int getMargin() {
            return margin;
        }

        public int getPosition() {
            return position;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
        }
    }
}
