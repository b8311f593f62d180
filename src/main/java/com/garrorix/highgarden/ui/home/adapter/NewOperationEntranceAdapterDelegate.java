/*
 * Renders the home card whose item identifier is "operation_entrance_multi_column". The first tab
 * becomes a new-product block holding a row of square images, and each later tab becomes a
 * benefit-centre cell in a horizontal container. The delegate holds one Glide request template,
 * the link router and screen info, and each holder reaches them through its adapterDelegate
 * reference. Image size and spacing are computed once per holder from the screen width and then
 * shared by both bind paths. Clicks resolve the tab's link through the router and start the
 * resulting activity.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.NewOperationEntranceStyledModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class NewOperationEntranceAdapterDelegate extends AdapterDelegate<NewOperationEntranceStyledModel, NewOperationEntranceAdapterDelegate.OperationEntranceViewHolder> {

    /**
     * Turns a tab's link string into the Intent passed to startActivity by both click handlers.
     */
    private final EnjoyLinkRouter enjoyLink;
    /**
     * Shared request template for string URLs, center-cropped, with a placeholder drawable; every
     * bind starts a new load from it.
     */
    private final DrawableRequestBuilder<String> imageLoader;
    /**
     * Read only in the holder constructor, to get the screen width.
     */
    private final DeviceInfo screenProvider;

    NewOperationEntranceAdapterDelegate(Context context, EnjoyLinkRouter router, DeviceInfo screenProvider) {
        enjoyLink = router;
        this.imageLoader = Glide.with(context)
                .fromString()
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
        this.screenProvider = screenProvider;
    }

    @Override
    public boolean isForViewType(DisplayableItem displayableItem) {
        // The constant comes first, so a null identifier yields false instead of throwing.
        return "operation_entrance_multi_column".equals(displayableItem.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_new_home_operation_entrance;
    }

    @Override
    public OperationEntranceViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        // attachToRoot is false so that the RecyclerView attaches the view itself.
        View itemView = layoutInflater.inflate(R.layout.layout_new_home_operation_entrance, parent, false);
        // Passing the delegate lets the holder reach the router, the loader and the screen info.
        return new OperationEntranceViewHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(OperationEntranceViewHolder viewHolder, NewOperationEntranceStyledModel model, int adapterPosition) {
        viewHolder.bindModel(model);
    }

    /**
     * Child views in both containers are removed and rebuilt on every bind, so a recycled holder
     * does not keep cells from its previous model.
     */
    static class OperationEntranceViewHolder extends BaseViewHolder {

        @BindView(R.id.title_view)
        TextView titleView;

        @BindView(R.id.description_view)
        TextView descriptionView;

        @BindView(R.id.new_product_container)
        View newProductContainer;

        @BindView(R.id.image_container)
        LinearLayout newProductImageContainer;

        @BindView(R.id.benefit_center_container)
        LinearLayout benefitCenterContainer;


        final NewOperationEntranceAdapterDelegate adapterDelegate;
        private int imageSize;
        private int itemSpacing;

        OperationEntranceViewHolder(View itemView, NewOperationEntranceAdapterDelegate adapterDelegate) {
            super(itemView);
            this.adapterDelegate = adapterDelegate;
            // The full screen width is used, not the parent's width, so the sizes do not depend on
            // how wide the list actually lays the card out.
            int mScreenWidth = adapterDelegate.screenProvider.getScreenSize().x;
            // Example: on a 1080px screen at density 3, spacing is 30px and the image side is
            // (1080 − 150 − 90) / 4 = 210px.
            itemSpacing = (int) AppUtils.dpToPx(itemView.getResources(), 10f);
            // four images per row: 25dp padding on both sides, three gaps between them
            imageSize = (int) ((mScreenWidth - AppUtils.dpToPx(itemView.getResources(), 25f) * 2 - itemSpacing * 3) / 4.0f);
        }


        @SuppressWarnings("ConstantConditions")
        void bindModel(NewOperationEntranceStyledModel model) {
            // tabs() is dereferenced directly, so a null list would throw here.
            List<NewOperationEntranceStyledModel.OperationEntranceTab> tabList = model.tabs();
            int tabSize = tabList.size();
            // With no tabs the method returns before clearing anything, so the views keep whatever
            // an earlier model put in them.
            if (tabSize >= 1) {
                bindNewProduct(tabList.get(0));
            } else {
                return;
            }
            // Tabs from index 1 onward go to the benefit-centre row; with exactly one tab the row
            // is only cleared.
            bindBenefitCenter(tabList, tabSize);

        }

        //福利中心
        void bindBenefitCenter(List<NewOperationEntranceStyledModel.OperationEntranceTab> tabList, int tabSize) {
            // Cleared first so that rebinding a recycled holder does not append to the old cells.
            benefitCenterContainer.removeAllViews();
            for (int i = 1; i < tabSize; i++) {
                View benefitCenterTab = View.inflate(itemView.getContext(), R.layout.item_benefit_center, null);
                TextView title = ButterKnife.findById(benefitCenterTab, R.id.title_view);
                TextView desc = ButterKnife.findById(benefitCenterTab, R.id.desc_view);
                ImageView image = ButterKnife.findById(benefitCenterTab, R.id.image_view);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
                // Square, with the same side as each new-product image.
                params.width = params.height = imageSize;
                NewOperationEntranceStyledModel.OperationEntranceTab tab = tabList.get(i);
                title.setText(tab.title());
                desc.setText(tab.desc());
                // Integer.MIN_VALUE is Glide's original-size value, so the image is not
                // downsampled to the view's size; the resource placeholder replaces the template's
                // drawable.
                adapterDelegate.imageLoader
                        .load(tab.imageUrl())
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .placeholder(R.drawable.image_placehold)
                        .into(image);
                // The cell is as wide as its image, and its height wraps around the image, title
                // and description.
                LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(imageSize, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first cell gets half the spacing, for example 15px instead of 30px at
                // density 3.
                if (i == 1) {
                    tabParams.leftMargin = itemSpacing / 2;
                } else {
                    tabParams.leftMargin = itemSpacing;
                }
                benefitCenterContainer.addView(benefitCenterTab, tabParams);
                ViewTracker.track(benefitCenterTab, tab.traceMeta());
                ViewTracker.track(benefitCenterTab);
                // The lambda captures this iteration's tab, so each cell opens its own link; only
                // the URL is passed, with no position properties.
                benefitCenterTab.setOnClickListener(v -> benefitCenterTab.getContext()
                        .startActivity(adapterDelegate.enjoyLink.resolveDefault(tab.enjoyUrl())));

            }
        }

        //新品
        void bindNewProduct(NewOperationEntranceStyledModel.OperationEntranceTab newProductTab) {
            titleView.setText(newProductTab.title());
            descriptionView.setText(newProductTab.desc());
            // Main image first, then any extra URLs; the size of this list sets how many image
            // views are created.
            List<String> moreImageUrl = new ArrayList<>();
            moreImageUrl.add(newProductTab.imageUrl());
            if (!CollectionUtils.isNullOrEmpty(newProductTab.additionalUrls())) {
                moreImageUrl.addAll(newProductTab.additionalUrls());
            }
            newProductImageContainer.removeAllViews();
            for (int i = 0; i < moreImageUrl.size(); i++) {
                ImageView imageView = new ImageView(itemView.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize, imageSize);
                // Only the gaps between images get a margin, so n images span n × imageSize + (n −
                // 1) × itemSpacing.
                if (i != 0) {
                    params.leftMargin = itemSpacing;
                }
                adapterDelegate.imageLoader
                        .load(moreImageUrl.get(i))
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .placeholder(R.drawable.image_placehold)
                        .into(imageView);
                newProductImageContainer.addView(imageView, params);
            }
            // Tracking and the click listener sit on the whole block, not on single images, so a
            // tap anywhere opens the same link.
            ViewTracker.track(newProductContainer, newProductTab.traceMeta());
            ViewTracker.track(newProductContainer);
            newProductContainer.setOnClickListener(v -> itemView.getContext()
                    .startActivity(adapterDelegate.enjoyLink.resolveDefault(newProductTab.enjoyUrl())));
        }

        @Override
        public void release() {

        }
    }

}
