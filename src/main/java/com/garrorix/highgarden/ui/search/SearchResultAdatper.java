/*
 * Feeds a RecyclerView with a header row plus rows of search hits, or of recommended products when
 * the search found nothing. setSearchProduct picks the data by the response's resultType: type 1
 * fills products, while any other type clears products and fills resultProducts. getItemCount and
 * getProduct read the same list back by that type. bindProductView turns each SimpleProduct into
 * image, price, location and status views, and row clicks reach the ItemClickListener.
 */
package com.garrorix.highgarden.ui.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.garrorix.android.base.collection.CollectionUtils;
import com.garrorix.android.utils.lang.ProductTypeUtils;
import com.garrorix.android.utils.lang.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.DistanceFormatter;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SearchProduct;
import com.garrorix.highgarden.lib.api.model.SimpleProduct;
import com.garrorix.highgarden.ui.base.BaseRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.Placeholders;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdatper extends BaseRecyclerAdapter {
    protected final Context context;
    protected SearchProduct searchProduct;
    /**
     * Search hits shown when resultType is 1; kept across pages by appendProducts.
     */
    protected List<SimpleProduct> products = new ArrayList<>();
    /**
     * Products listed when the response's resultType is not 1; replaced whole on each such
     * response.
     */
    protected List<SimpleProduct> resultProducts = new ArrayList<>();
    protected ItemClickListener listener;
    protected Picasso imageLoader;
    /**
     * Type of the latest setSearchProduct response: 1 means search hits, 2 means no hits. It stays
     * 0 until the first call.
     */
    protected int resultType;
    protected LayoutInflater inflater;
    protected AnalyticsTracker tracker;

    public SearchResultAdatper(Context context, AnalyticsTracker tracker, Picasso imageLoader) {
        this.imageLoader = imageLoader;
        this.tracker = tracker;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    private void resetProducts() {
        products.clear();
        hasNoContentNotify();
    }

    /**
     * A null or empty list leaves products unchanged, yet hasNoContentNotify still runs.
     */
    public void appendProducts(List<SimpleProduct> list) {
        if (!CollectionUtils.isEmpty(list)) {
            products.addAll(list);
        }
        hasNoContentNotify();
    }

    public List<SimpleProduct> getProducts() {
        return products;
    }

    /**
     * Unlike appendProducts, this needs a non-null list, since addAll on null throws
     * NullPointerException.
     */
    private void replaceProducts(List<SimpleProduct> list) {
        products.clear();
        products.addAll(list);
        hasNoContentNotify();
    }

    private void replaceResultProducts(List<SimpleProduct> list) {
        resultProducts.clear();
        resultProducts.addAll(list);
        a(0, list.size());
    }

    /**
     * Worked cases: type 1 with isSwipeFresh true swaps 40 held hits for 20 new ones, while type 1
     * with false adds them to give 60. Type 2 empties products and replaces resultProducts with
     * the new list, whatever isSwipeFresh is.
     */
    public void setSearchProduct(SearchProduct searchProduct, boolean isSwipeFresh) {
        this.searchProduct = searchProduct;
        List<SimpleProduct> list = searchProduct.getProducts();
        resultType = searchProduct.getResultType();

        if (this.resultType == 1) { // 有搜索结果
            if (isSwipeFresh) {
                replaceProducts(list);
            } else {
                appendProducts(list);
            }
        } else { //没有搜索结果
            resetProducts();
            replaceResultProducts(list);
        }
    }

    @Override
    public boolean hasNoContent() {
        // True for any type 2 response, and otherwise whenever products is empty.
        return resultType == 2 || CollectionUtils.isEmpty(products);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_search_reslut_header, parent, false);
        return new HeadViewHolder(view);
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder tmpHolder = (HeadViewHolder) holder;
            // The prompt is set only when resultProducts is empty; otherwise the header keeps the
            // text from the inflated layout.
            if (resultProducts.size() == 0) {
                tmpHolder.emptyText.setText("没有找到您想要的商品？\n切换分类再次搜索，或看看为您推荐的商品。");
            }
        }
    }

    @Override
    public boolean hasFooter() {
        // Returns false, so this adapter reports no footer row; the footer holder below only
        // inflates a layout and binds nothing.
        return false;
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.list_layout_footer, parent, false)) {
        };
    }

    @Override
    public void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_result, parent, false);
        return new BasicViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProductView(holder, getProduct(position));
    }

    protected void bindProductView(final RecyclerView.ViewHolder viewHolder, SimpleProduct product) {
        if (viewHolder instanceof BasicViewHolder) {
            final BasicViewHolder holder = (BasicViewHolder) viewHolder;

            // The image request gets pixel sizes converted from 160 by 120 dp and a placeholder
            // built from the context before it is sent to the row's ImageView.
            imageLoader.load(product.productImageUrl)
                    .b((int) DensityUtils.dpToPx(context.getResources(), 160), (int) (DensityUtils.dpToPx(context.getResources(), 120)))
                    .b()
                    .a(Placeholders.create(context))
                    .a(holder.imageView);

            holder.productName.setText(product.productName);
            holder.realPrice.setText(String.valueOf(product.price));

            //原价
            int originPrice = product.originPrice;
            String origin = originPrice != 0 ? "\uffe5" + PriceFormatter.format(originPrice) : "";

            if (!StringUtils.isEmpty(origin)) {
                holder.originPrice.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString(origin);
                spannableString.setSpan(new StrikethroughSpan(), 0, origin.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.originPrice.setText(spannableString);
            } else {
                holder.originPrice.setVisibility(View.GONE);
            }

            //真实价格
            if (!StringUtils.isEmpty(product.showEntityName)) {
                // Overwrites the raw number set above: the formatted price is followed by 元, plus
                // / and showEntityName when that name is present.
                holder.realPrice.setText(PriceFormatter.format(product.price) + " 元/" + product.showEntityName);
            } else {
                holder.realPrice.setText(PriceFormatter.format(product.price) + " 元");
            }

            // 商圈/距离/快递
            if (ProductTypeUtils.equal(product.productType, ProductType.SHOP)) { // shop
                holder.businessCircle.setVisibility(StringUtils.isEmpty(product.area) ? View.GONE : View.VISIBLE);
                holder.businessCircle.setText(product.area);
                holder.distance.setVisibility(product.distance > 0 ? View.VISIBLE : View.GONE);
                holder.distance.setText(DistanceFormatter.format(product.distance));
                holder.businessCircle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.detail_location_icon, 0, 0, 0);

            } else { //goods
                holder.businessCircle.setVisibility(View.VISIBLE);
                holder.distance.setVisibility(View.GONE);
                holder.businessCircle.setText("快递");
                holder.businessCircle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shopping_icon, 0, 0, 0);
            }

            // A sellState index of 1 counts as on sale and hides the status label; any other index
            // shows the state's name.
            boolean isOnsale = product.sellState.getIndex() == 1;
            if (isOnsale) {
                holder.productStatus.setVisibility(View.GONE);
            } else {
                holder.productStatus.setVisibility(View.VISIBLE);
                holder.productStatus.setText(product.sellState.getName());
            }

            // The listener and the viewHolder call are evaluated when the click happens, not at
            // bind time, so a listener set after binding still receives the click.
            holder.view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(viewHolder.e());
                    }
                }
            });
        }
    }

    /**
     * Outside type 1, position must be at least 1: position 3 maps to resultProducts index 2,
     * while position 0 asks for index -1 and throws IndexOutOfBoundsException.
     */
    protected SimpleProduct getProduct(int position) {
        if (resultType == 1) {
            return products.get(position);
        } else {
            // the recommended list sits below the header row
            return resultProducts.get(position - 1);
        }
    }

    @Override
    public int getItemCount() {
        // Zero until a response arrives. After that, type 1 counts products, type 2 counts
        // resultProducts, and any other type counts nothing.
        if (searchProduct != null) {
            if (resultType == 1) {
                return products.size();
            } else if (resultType == 2) {
                return resultProducts.size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * SearchResultAdatper$BasicViewHolder$$ViewBinder assigns these fields directly, so none of
     * them can be private.
     */
    public static class BasicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_image)
        public ImageView imageView;

        @BindView(R.id.product_name)
        public TextView productName;

        @BindView(R.id.real_price)
        public TextView realPrice;

        @BindView(R.id.origin_price)
        public TextView originPrice;

        @BindView(R.id.product_status)
        public TextView productStatus;

        @BindView(R.id.business_circle)
        public TextView businessCircle;

        @BindView(R.id.distance)
        public TextView distance;

        @BindView(R.id.single_product_layout)
        View view;

        public BasicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.empty_text)
        TextView emptyText;

        public HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
