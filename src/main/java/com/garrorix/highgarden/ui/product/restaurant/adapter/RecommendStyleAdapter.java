/*
 * Shows recommended products on the product detail screen. The delegate claims "recommend" items
 * and inflates product_detail_recommend. It copies each SimpleProductStyleModel into a
 * SmallProductEntity that the ShopSmallProductView draws. Only the row at the detail's start
 * position shows the section header. Each holder remembers its model, so a tap logs a
 * PRODUCT_RECOMMEND event and opens the model's link through EnjoyLinkRouter.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.SmallProductEntity;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SimpleProductStyleModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailComponent;
import com.garrorix.highgarden.ui.widget.ShopSmallProductView;

public class RecommendStyleAdapter
        extends AdapterDelegate {
    private ProductDetailActivity activity;
    /**
     * Created once from the activity and reused for every row's image loading, so image requests
     * follow the activity's Glide lifecycle.
     */
    private RequestManager requestManager;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, LayoutInflater paramLayoutInflater) {
        return createViewHolder(paramViewGroup, paramLayoutInflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, Object paramT, int paramInt) {
        // The item must be a SimpleProductStyleModel whenever isForViewType matched it, otherwise this
        // cast throws ClassCastException.
        bind((RecommendViewHolder) paramViewHolder, (SimpleProductStyleModel) paramT, paramInt);
    }

    public RecommendStyleAdapter(ProductDetailActivity activity) {
        this.activity = activity;
        this.requestManager = Glide.with(activity);
    }

    @Override
    public boolean isForViewType(DisplayableItem paramDisplayableItem) {
        return TextUtils.equals(paramDisplayableItem.identifier(), "recommend");
    }

    @Override
    public int getLayoutId() {
        return R.layout.product_detail_recommend;
    }

    public RecommendViewHolder createViewHolder(ViewGroup paramViewGroup, LayoutInflater paramLayoutInflater) {
        // Passing the parent with attachToRoot false lets the layout's own params apply while
        // RecyclerView attaches the row itself.
        View view = paramLayoutInflater.inflate(R.layout.product_detail_recommend, paramViewGroup, false);
        return new RecommendViewHolder(view);
    }

    public void bind(RecommendViewHolder holder, SimpleProductStyleModel model, int paramInt) {
        // The header shows only on the row whose position equals startPosition(). For example,
        // with startPosition 5, row 5 shows the title and rows 6 and 7 set it to GONE, which also
        // frees its space in recycled holders.
        if (paramInt == activity.getProductDetail().startPosition()) {
            holder.titleView.setVisibility(View.VISIBLE);
        } else {
            holder.titleView.setVisibility(View.GONE);
        }
        // The widget takes a SmallProductEntity, so the model's name, prices, image URL, entity
        // name and area name are copied field by field.
        SmallProductEntity.Builder builder = new SmallProductEntity.Builder();
        builder.title(model.productName())
                .price(model.price())
                .productImage(model.productImageUrl())
                .entityName(model.showEntityName())
                .originalPrice(model.originPrice())
                .areaName(model.areaName());
        // Tracking is attached to the widget's first child, so the widget must already hold a
        // child at bind time, or getChildAt(0) returns null.
        View childAt = holder.productView.getChildAt(0);
        ViewTracker.track(childAt, model.traceMeta());
        ViewTracker.track(childAt);
        holder.productView
                .bind(requestManager, builder.build());
        // The model is stored last, so onClick always reports the product this row currently
        // displays.
        holder.setModel(model);
    }

    public static class RecommendViewHolder
            extends BaseViewHolder
            implements View.OnClickListener {

        @BindView(R.id.small_product_view)
        ShopSmallProductView productView;
        @BindView(R.id.header_title_view)
        TextView titleView;

        /**
         * The constructor does not set these three fields; release() fills them through
         * ProductDetailComponent injection, and onClick relies on that.
         */
        SessionTracker analytics;
        EnjoyLinkRouter enjoyLinker;

        ProductDetailActivity activity;

        private SimpleProductStyleModel model;

        public RecommendViewHolder(View view) {
            super(view);
            // This uses productView immediately, so it relies on super(view) having bound the
            // @BindView fields.
            productView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A tap before the first bind has no model and is ignored.
            if (model != null) {
                // The event records the product being viewed as "from" and the recommended
                // subProductId as "to", plus the link that will be opened.
                analytics.newEvent("PRODUCT_RECOMMEND")
                        .putLong("from", activity.getProductDetail().basicProduct().subProductId())
                        .putLong("to", model.subProductId())
                        .putString("url", model.enjoyUrl())
                        .send();

                // The router turns the model's enjoyUrl into an Intent, which is started from the
                // clicked view's context.
                view.getContext().startActivity(enjoyLinker.resolveDefault(model.enjoyUrl()));
            }
        }

        public void setModel(SimpleProductStyleModel model) {
            this.model = model;
        }

        @Override
        public void release() {
            getComponent(ProductDetailComponent.class).inject(this);
        }
    }
}
