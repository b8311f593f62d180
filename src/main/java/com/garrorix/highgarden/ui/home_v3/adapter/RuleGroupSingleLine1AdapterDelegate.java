/*
 * Renders a home-feed card of type "rule_group_single_line_1": an optional header with title,
 * description and a "more" link, above a horizontal strip of product tiles. The delegate claims
 * models with that identifier, inflates one outer holder per card, and on bind fills the header
 * from the model's group section and hands the tab list to the holder's own ProductGroupAdapter.
 * That inner adapter sizes each tile to half the width left after edge margins and the gap, loads
 * its image and opens the tile's link on tap. EdgeSpacingDecoration adds the matching margins. The
 * pixel values, decoration and image request are built once here and shared by every holder.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.adapter.delegate.AdapterDelegate;
import com.garrorix.android.adapter.delegate.IdentifiableModel;
import com.garrorix.android.core.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppComponent;
import com.garrorix.highgarden.util.DimenUtil;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.RuleGroupSingleLine1StyledModel;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.ui.widget.ItemSpaceDecoration;
import com.garrorix.highgarden.ui.widget.SmallProductView;

import java.util.List;

public class RuleGroupSingleLine1AdapterDelegate extends AdapterDelegate<RuleGroupSingleLine1StyledModel, RuleGroupSingleLine1AdapterDelegate.RuleGroupSingleLine1ViewHolder> {

    private final Context context;
    private final EnjoyLinkRouter enjoyLinker;
    private final DrawableRequestBuilder<String> imageLoader;

    private final AppComponent displayHelper;
    /**
     * A single decoration instance is added to the strip of every outer holder.
     */
    private final EdgeSpacingDecoration itemDecoration;
    /**
     * edgeMargin and itemGap are the results of DimenUtil.dpToPx for 20 and 10; the decoration
     * uses them as margins and the inner adapter uses them to size tiles, so spacing and tile
     * width agree.
     */
    private int edgeMargin;
    private int itemGap;

    public RuleGroupSingleLine1AdapterDelegate(
            Context context,
            EnjoyLinkRouter enjoyLinker,
            AppComponent displayHelper) {

        this.context = context;
        this.enjoyLinker = enjoyLinker;
        this.displayHelper = displayHelper;
        this.edgeMargin = (int) DimenUtil.dpToPx(context.getResources(), 20.0F);
        this.itemGap = (int) DimenUtil.dpToPx(context.getResources(), 10.0F);
        this.itemDecoration = new EdgeSpacingDecoration(edgeMargin, itemGap);
        // Built once, with ImageCropTransform applied, and passed to every inner adapter.
        this.imageLoader = Glide.with(context).g()
                .a().a(ImageCropTransform.create(context));
    }

    @Override
    public boolean isForViewType(IdentifiableModel item) {
        // TextUtils.equals accepts a null identifier and then returns false, so such models are
        // never claimed.
        return TextUtils.equals("rule_group_single_line_1", item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_rule_group_single_line_1;
    }

    @Override
    public RuleGroupSingleLine1ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // attachToRoot is false because RecyclerView attaches the holder's view itself; parent
        // only supplies layout params.
        View view = inflater.inflate(
                R.layout.layout_rule_group_single_line_1,
                parent,
                false);
        return new RuleGroupSingleLine1ViewHolder(view, this);
    }

    @Override
    public void bindViewHolder(RuleGroupSingleLine1ViewHolder holder, RuleGroupSingleLine1StyledModel model, int position) {
        // Without a group section, all three header views are hidden and the product strip below
        // is still bound.
        if (model.getGroupSection() != null) {
            // Each header view is shown only for non-empty text; otherwise it is hidden, and title
            // and description also get empty text so a recycled holder keeps no earlier card's
            // words.
            if (!StringUtils.isEmpty((CharSequence) model.getGroupSection().title())) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(model.getGroupSection().title());
            } else {
                holder.title.setVisibility(View.GONE);
                holder.title.setText("");
            }

            if (!StringUtils.isEmpty((CharSequence) model.getGroupSection().desc())) {
                holder.description.setVisibility(View.VISIBLE);
                holder.description.setText(model.getGroupSection().desc());
            } else {
                holder.description.setVisibility(View.GONE);
                holder.description.setText("");
            }

            if (!StringUtils.isEmpty((CharSequence) model.getGroupSection().enjoyUrlText())) {
                holder.more.setVisibility(View.VISIBLE);
                holder.more.setText(model.getGroupSection().enjoyUrlText());
                // The second listener replaces the first one.
                holder.more.setOnClickListener(view -> openGroupSection(model, view));
                // The header link reports pos as position + 1 and h_pos as 0; for example, the
                // card at adapter position 2 sends pos 3.
                holder.more.setOnClickListener(view -> openGroupSectionTracked(model, position, view));
            } else {
                holder.more.setVisibility(View.GONE);
            }
        } else {
            holder.title.setVisibility(View.GONE);
            holder.description.setVisibility(View.GONE);
            holder.more.setVisibility(View.GONE);
        }
        // Runs in every branch, including when the whole header is hidden.
        holder.bindTabs(model.data().tabs(), position, model.styleId());
    }

    /**
     * Opens the section link without any analytics properties.
     */
    void openGroupSection(RuleGroupSingleLine1StyledModel model, View v) {
        v.getContext().startActivity(enjoyLinker.createIntent(model.getGroupSection().enjoyUrl()));
    }

    /**
     * Opens the same section link as openGroupSection, plus properties naming this card: its
     * styleId as card_id, the style string and the link itself.
     */
    void openGroupSectionTracked(RuleGroupSingleLine1StyledModel model, int position, View v) {
        v.getContext().startActivity(enjoyLinker.createIntent(
                model.getGroupSection().enjoyUrl(),
                EnjoyLinkParams.builder()
                        .addProperty(AnalyticsParam.key("pos").value(position + 1))
                        .addProperty(AnalyticsParam.key("h_pos").value(0))
                        .addProperty(AnalyticsParam.key("card_id").value(model.styleId()))
                        .addProperty(AnalyticsParam.key("style").value("rule_group_single_line_1"))
                        .addProperty(AnalyticsParam.key("enjoy_url").value(model.getGroupSection().enjoyUrl()))
                        .build()
        ));
    }

    static class RuleGroupSingleLine1ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title)
        TextView title;
        @BindView(R.id.text_description)
        TextView description;
        @BindView(R.id.text_more)
        TextView more;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        private ProductGroupAdapter productAdapter;

        public RuleGroupSingleLine1ViewHolder(View root, RuleGroupSingleLine1AdapterDelegate delegate) {
            super(root);
            // Must run before the setup below, because ButterKnife assigns recyclerView here.
            ButterKnife.bind(this, root);

            // Horizontal strip with nested scrolling turned off, so it does not take part in the
            // outer list's nested scrolling.
            recyclerView.setLayoutManager(new LinearLayoutManager(delegate.context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(delegate.itemDecoration);
            recyclerView.setHasFixedSize(true);

            // Each outer holder owns one inner adapter for its whole life; rebinding only replaces
            // the tabs inside it.
            productAdapter = new ProductGroupAdapter(
                    delegate.context,
                    delegate.enjoyLinker,
                    delegate.displayHelper,
                    delegate.imageLoader,
                    delegate.edgeMargin,
                    delegate.itemGap);

            recyclerView.setAdapter(productAdapter);
        }

        void bindTabs(List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab> tabs, int groupPosition, int styleId) {
            productAdapter.setTabs(tabs, groupPosition, styleId);
        }
    }

    /**
     * Shows one card's tabs as product tiles; groupPosition and styleId are per-card values stored
     * by setTabs and read on every tile bind.
     */
    static class ProductGroupAdapter extends BaseListAdapter<ProductGroupAdapter.ProductGroupViewHolder, RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab> {
        private final Context context;
        private final EnjoyLinkRouter enjoyLinker;
        private final AppComponent displayHelper;
        private final int edgeMargin;
        private final int itemGap;
        private final DrawableRequestBuilder<String> imageLoader;
        private int groupPosition;
        private int styleId;

        public ProductGroupAdapter(Context context,
                                   EnjoyLinkRouter enjoyLinker,
                                   AppComponent displayHelper,
                                   DrawableRequestBuilder<String> imageLoader,
                                   int edgeMargin,
                                   int itemGap) {

            this.context = context;
            this.enjoyLinker = enjoyLinker;
            this.displayHelper = displayHelper;
            this.edgeMargin = edgeMargin;
            this.itemGap = itemGap;
            this.imageLoader = imageLoader;
        }

        public void setTabs(List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab> tabs, int groupPosition, int styleId) {
            // Stored before the items change, so tile binds after this call report the new card's
            // position and style.
            this.groupPosition = groupPosition;
            this.styleId = styleId;
            super.setItems(tabs);
        }

        @Override
        public ProductGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProductGroupViewHolder(
                    LayoutInflater.from(context)
                            .inflate(R.layout.layout_home_small_product_local, parent, false));
        }

        @Override
        public void onBindViewHolder(ProductGroupViewHolder holder, int position) {
            RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab tab = items.get(position);
            holder.smallProductView.setProductName(tab.title());
            holder.smallProductView.setProductDesc(tab.desc());
            holder.smallProductView.setProductPrice(PriceFormatter.format(
                    tab.price(),
                    tab.entityName()
            ));
            holder.smallProductView.setOriginPrice(tab.originalPrice());

            // Two cards share the screen width left after the edge margins and the gap.
            int w = (displayHelper.getScreenSize().x - 2 * edgeMargin - itemGap) / 2;
            // For example, with a screen x of 1080, edgeMargin 60 and itemGap 30, w = (1080 - 120
            // - 30) / 2 = 465; integer division drops any odd pixel, and w becomes the tile's
            // fixed width while its height wraps content.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    w,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            holder.smallProductView.setLayoutParams(layoutParams);

            // 2 / 3f is float division, about 0.667; written as 2 / 3 in integer math it would be
            // 0.
            holder.smallProductView.getImageView().setAspectRatio(2 / 3f);
            holder.smallProductView.getImageView().setAspectRatioEnabled(true);
            // The two numbers given to the request are w and w * 2/3 cut to int, e.g. 465 and 310,
            // the same ratio as the image view.
            imageLoader
                    .a(tab.imageUrl())
                    .a(w, (int) (w * (2 / 3f)))
                    .a(holder.smallProductView.getImageView());

            // Rebuilt on every bind so the listener captures this tab and the current
            // groupPosition and styleId.
            holder.bindClickListener(enjoyLinker, tab, groupPosition, position, styleId);
        }

        @Override
        public int getItemCount() {
            // No header or footer rows, so the count equals the number of tabs.
            return items.size();
        }

        static class ProductGroupViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.home_small_product_view)
            SmallProductView smallProductView;

            public ProductGroupViewHolder(View root) {
                super(root);
                ButterKnife.bind(this, root);
            }

            void bindClickListener(EnjoyLinkRouter enjoyLinker,
                                   RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab tab,
                                   int groupPosition,
                                   int position,
                                   int styleId) {

                // Tile taps send pos as groupPosition + 1 and h_pos as position + 1; the first
                // tile of the card at position 0 reports pos 1 and h_pos 1, unlike the header
                // link's h_pos 0.
                smallProductView.setOnClickListener(view -> view.getContext().startActivity(enjoyLinker.createIntent(
                        tab.enjoyUrl(),
                        EnjoyLinkParams.builder()
                                .addProperty(AnalyticsParam.key("pos").value(groupPosition + 1))
                                .addProperty(AnalyticsParam.key("h_pos").value(position + 1))
                                .addProperty(AnalyticsParam.key("card_id").value(styleId))
                                .addProperty(AnalyticsParam.key("style").value("rule_group_single_line_1"))
                                .addProperty(AnalyticsParam.key("enjoy_url").value(tab.enjoyUrl()))
                                .build()
                )));
            }
        }
    }

    /**
     * Spaces the strip's tiles: edgeMargin before the first and after the last, itemGap between
     * neighbours.
     */
    static class EdgeSpacingDecoration extends ItemSpaceDecoration {
        private final int itemGap;
        private final int edgeMargin;

        public EdgeSpacingDecoration(int edgeMargin, int itemGap) {
            super(itemGap);
            this.itemGap = itemGap;
            this.edgeMargin = edgeMargin;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With three tiles, pos 0 gets left edgeMargin, pos 1 gets left itemGap, and pos 2
            // gets left itemGap and right edgeMargin. A lone tile matches the first branch, so it
            // gets only the left margin.
            int pos = parent.f(view);
            if (pos == 0) {
                outRect.left = edgeMargin;
            } else if (pos == parent.getAdapter().getItemCount() - 1) {
                outRect.right = edgeMargin;
                outRect.left = itemGap;
            } else {
                outRect.left = itemGap;
            }
        }
    }
}
