/*
 * Supplies a RecyclerView with a list of liked products, with no header or footer. Each row is
 * inflated from item_search_result and filled by BasicViewHolder from a SimpleProduct, using the
 * adapter's Picasso instance and placeholder. The list only grows: addProducts appends and redraws
 * every row. Row clicks go to the OnItemClickListener given at construction.
 */
package com.garrorix.highgarden.ui.profile.like;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.garrorix.android.common.utils.ProductTypeUtils;
import com.garrorix.android.common.utils.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.DistanceFormatter;
import com.garrorix.highgarden.util.LoadingViewSwitcher;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.SimpleProduct;
import com.garrorix.highgarden.ui.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LikedListAdapter extends BaseRecyclerAdapter {
    /**
     * Backing list for the rows. Nothing removes or replaces entries, so products passed twice
     * appear twice.
     */
    private List<SimpleProduct> products = new ArrayList<>();
    private final Picasso imageLoader;
    private Drawable placeholder;
    private OnItemClickListener listener;

    protected LikedListAdapter(Picasso picasso, OnItemClickListener onItemClickListener,
                               Drawable placeholder) {
        this.imageLoader = picasso;
        this.listener = onItemClickListener;
        this.placeholder = placeholder;
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside 0 to size minus 1, so callers must
     * pass basic-item positions.
     */
    protected SimpleProduct getProduct(int position) {
        return products.get(position);
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public boolean hasFooter() {
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_result, parent, false);
        return new BasicViewHolder(view);
    }

    @Override
    public void onBindBasicItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProduct(holder, getProduct(position));
    }

    @Override
    public int getBasicItemCount() {
        return products.size();
    }

    protected void bindProduct(RecyclerView.ViewHolder holder, SimpleProduct product) {
        // Holders of any other type are silently left unbound.
        if (holder instanceof BasicViewHolder) {
            BasicViewHolder viewHolder = (BasicViewHolder) holder;
            viewHolder.bind(product);
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row rather than only the appended range.
     * ArrayList.addAll throws NullPointerException on a null list.
     */
    public void addProducts(List<SimpleProduct> productList) {
        products.addAll(productList);
        notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so it can read imageLoader, placeholder and listener from the
     * enclosing adapter.
     */
    public class BasicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_image)
        public ImageView imageView;
        @BindView(R.id.product_name)
        public TextView productNameView;
        @BindView(R.id.real_price)
        public TextView realPriceView;
        @BindView(R.id.origin_price)
        public TextView originPriceView;
        @BindView(R.id.product_status)
        public TextView productStatusView;
        @BindView(R.id.business_circle)
        public TextView businessCircleView;
        @BindView(R.id.distance)
        public TextView distanceView;

        public BasicViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated view fields; they stay null until this call.
            ButterKnife.bind(this, itemView);
        }


        public void bind(SimpleProduct product) {
            // The image is requested at 160 by 120 dp, converted to pixels for this view's
            // resources, and the placeholder is shown while it loads.
            imageLoader.a(product.productImageUrl)
                    .b(((int) DensityUtils.dpToPx(itemView.getResources(), 160.0F)), ((int) DensityUtils
                            .dpToPx(itemView.getResources(), 120.0F))).b().a(placeholder).a(imageView);
            productNameView.setText(product.productName);
            // This plain number is overwritten below by the formatted price with its unit.
            realPriceView.setText(String.valueOf(product.price));


            int originPrice = product.originPrice;
            String originPriceText;
            // An original price of 0 means no original price. The empty text then hides the view.
            // For example, 1990 becomes "￥" plus PriceFormatter.format(1990), shown struck
            // through.
            if (originPrice == 0) {
                originPriceText = "";
            } else {
                originPriceText = "￥" + PriceFormatter.format(originPrice);
            }

            if (!StringUtils.isEmpty(originPriceText)) {
                LoadingViewSwitcher.show(originPriceView);
                SpannableString spanBoldString = new SpannableString(originPriceText);
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the strike-through covers the whole
                // string from index 0 to its length.
                spanBoldString.setSpan(new StrikethroughSpan(), 0, originPriceText
                        .length(), 33);

                originPriceView.setText(spanBoldString);
            } else {
                LoadingViewSwitcher.hide(originPriceView);
            }

            // When showEntityName is "斤", the text reads the formatted price plus " 元/斤". An empty
            // name leaves just the price plus " 元".
            if (!StringUtils.isEmpty(product.showEntityName)) {
                realPriceView.setText(PriceFormatter.format(product.price) + " 元/" + product
                        .showEntityName);
            } else {
                realPriceView.setText(PriceFormatter.format(product.price) + " 元");
            }

            // Shop products show their area, hidden when empty, and a distance only when it is
            // above 0. All other products show the fixed "快递" label with the shopping icon and
            // hide the distance. The icon is cleared in the shop branch because recycled rows can
            // still carry it from an earlier non-shop product.
            if (ProductTypeUtils.equal(product.productType, ProductType.SHOP)) {
                businessCircleView.setVisibility(StringUtils.isEmpty(product.area) ? View
                        .GONE : View.VISIBLE);
                businessCircleView.setText(product.area);
                businessCircleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                distanceView.setVisibility(product.distance > 0 ? View.VISIBLE : View
                        .GONE);
                distanceView.setText(DistanceFormatter.format(product.distance));
            } else {
                LoadingViewSwitcher.show(businessCircleView);
                LoadingViewSwitcher.hide(distanceView);
                businessCircleView.setText("快递");
                businessCircleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable
                        .shopping_icon, 0, 0, 0);
            }
            // Both branches set the visibility explicitly, so a recycled row never keeps a status
            // left over from a previous product.
            if (ProductTypeUtils.equal(product.sellState, SellState.ON_SELL)) {
                LoadingViewSwitcher.hide(productStatusView);
            } else {
                productStatusView.setText(product.sellState.getName());
                LoadingViewSwitcher.show(productStatusView);
            }
        }

        @OnClick(R.id.single_product_layout)
        public void onItemClicked() {
            // Forwards to the listener passed to the constructor; a null listener would throw here
            // on click.
            listener.onItemClick(e());
        }
    }

    interface OnItemClickListener {
        void onItemClick(int position);
    }
}
