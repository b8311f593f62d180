/*
 * Shows a horizontally paged carousel of recommended products. Each RecommendViewHolder owns its
 * own RecommendPagerAdapter and gives the ViewPager a fixed pixel height taken from that adapter.
 * Binding a RecommendItem replaces the adapter's product list and rebuilds every page. The
 * indicator is shown only when there is more than one product. Tapping a page resolves the
 * product's link through EnjoyLinkRouter, adding analytics properties, and starts the resulting
 * activity.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroup;
import com.garrorix.highgarden.ui.productlist.model.ItemType;
import com.garrorix.highgarden.ui.productlist.model.RecommendItem;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.ItemSource;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ProductHelper;

import java.util.List;

public class RecommendAdapterDelegate extends AdapterDelegate {

    /**
     * These three values are passed into every holder's pager adapter; the delegate itself uses
     * them for nothing else.
     */
    private final Context context;
    private final EnjoyLinkRouter enjoyLinkRouter;
    private final DeviceInfo screen;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater) {
        return createViewHolder(viewGroup, layoutInflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        bindViewHolder((RecommendViewHolder) holder, (RecommendItem) item, position);
    }

    public RecommendAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinkRouter, DeviceInfo screen) {
        this.context = context;
        this.enjoyLinkRouter = enjoyLinkRouter;
        this.screen = screen;
    }

    @Override
    public boolean isForViewType(DisplayableItem displayableItem) {
        return ItemType.TYPE_RECOMMEND.getLabel().equals(displayableItem.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_aggregation_recommend;
    }

    public RecommendViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // Each new holder gets its own pager adapter, so recycled holders never share a product
        // list.
        return new RecommendViewHolder(inflater.inflate(R.layout.layout_aggregation_recommend, parent, false), context, enjoyLinkRouter, screen);
    }

    public void bindViewHolder(RecommendViewHolder viewHolder, RecommendItem item, int position) {
        viewHolder.bind(item);
    }

    static class RecommendViewHolder extends RecyclerView.ViewHolder {

        private final RecommendPagerAdapter pagerAdapter;

        @BindView(R.id.view_pager)
        ViewPager viewPager;

        @BindView(R.id.indicator)
        IconPageIndicator iconPageIndicator;

        RecommendViewHolder(View itemView, Context context, EnjoyLinkRouter enjoyLinkRouter, DeviceInfo screen) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            pagerAdapter = new RecommendPagerAdapter(context, enjoyLinkRouter, screen);
            viewPager.setAdapter(pagerAdapter);
            //强制将viewPager的高度设置成具体的高度
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pagerAdapter.getHeight()));
            // The indicator is attached after the adapter is set, so it can read the page count.
            iconPageIndicator.setViewPager(viewPager);
        }

        void bind(RecommendItem item) {
            // Products are rebound before the indicator is notified, so the indicator sees the new
            // count. With zero or one product the indicator is hidden.
            pagerAdapter.bindItems(item);
            if (item.getProducts().size() > 1) {
                iconPageIndicator.setVisibility(View.VISIBLE);
                iconPageIndicator.notifyDataSetChanged();
            } else {
                iconPageIndicator.setVisibility(View.GONE);
            }
        }
    }

    static class RecommendPagerAdapter extends PagerAdapter implements ItemSource {

        private final Context context;
        private final DrawableRequestBuilder<String> imageRequest;
        /**
         * Side paddings are 20 dp; page spacing reuses the same value.
         */
        private final int leftPadding;
        private final int rightPadding;
        private final int itemWidth;
        private final List<RuleGroup.RecommendProduct> products = CollectionUtils.newArrayList();

        /**
         * Set by bindItems. The click listener reads this field when the page is tapped, not when
         * the page is built.
         */
        long groupId;
        final EnjoyLinkRouter enjoyLinkRouter;
        private int pageSpacing;
        private int bottomPadding;

        RecommendPagerAdapter(Context context, EnjoyLinkRouter enjoyLinkRouter, DeviceInfo screen) {
            this.context = context;
            this.enjoyLinkRouter = enjoyLinkRouter;
            this.imageRequest = Glide.with(context).fromString().centerCrop().placeholder(PlaceholderDrawable.create(context));
            this.leftPadding = (int) AppUtils.dpToPx(context.getResources(), 20);
            this.rightPadding = leftPadding;
            this.pageSpacing = rightPadding;
            this.bottomPadding = (int) AppUtils.dpToPx(context.getResources(), 18);

            // The page image is 46% of the screen width minus both side paddings. At 1080 px and
            // 3× density: 0.46 × (1080 - 120) = 441.6, truncated to 441.
            itemWidth = (int) (0.46F * (screen.getScreenSize().x - leftPadding - rightPadding));
        }

        public int getHeight() {
            // For the same numbers: 441 + 60 + 54 = 555 px.
            return itemWidth + pageSpacing + bottomPadding;
        }

        /**
         * clear then addAll replaces the list in place. notifyDataSetChanged then rebuilds every
         * page, because getItemPosition returns POSITION_NONE.
         */
        public void bindItems(RecommendItem item) {
            groupId = item.getId();
            products.clear();
            products.addAll(item.getProducts());
            notifyDataSetChanged();
        }

        @Override
        public int toSourcePosition(int position) {
            // Returns the same indicator drawable for every page, whatever the position.
            return R.drawable.images_indicator;
        }

        @Override
        public int getCount() {
            return products.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // position must lie within products, or get throws.
            RuleGroup.RecommendProduct product = products.get(position);

            View itemView = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_aggregation_recommend, container, false);
            bindItemView(itemView, product);
            // The click opens the product's link, adding an event name, the product id, the
            // current group id and a 1-based position; position 0 is reported as 1.
            itemView.setOnClickListener(v -> v.getContext()
                    .startActivity(enjoyLinkRouter.resolve(product.enjoyUrl(),
                            EnjoyLinkParams.builder().addProperty(PropertyFactory.eventName("AGGREGATION_RECOMMEND_PRODUCT"))
                                    .addProperty(PropertyFactory.builderFor("product_id").ofLong(product.productID()))
                                    .addProperty(PropertyFactory.builderFor("id").ofLong(groupId))
                                    .addProperty(PropertyFactory.builderFor("pos").ofInt(position + 1)).build())));
            // A PagerAdapter must add the page to the container itself; the ViewPager does not.
            container.addView(itemView);
            return itemView;
        }

        private void bindItemView(View itemView, RuleGroup.RecommendProduct product) {
            AspectRatioImageView imageProduct = ButterKnife.findById(itemView, R.id.image_product);
            // image
            int height;
            // EXPRESS products use a square image; all other types use 3:4 (height:width). With
            // itemWidth 441, the height is 441 or 330.
            if (product.productType() == ProductType.EXPRESS) {
                imageProduct.setAspectRatio(1.0f);
                height = (int) (itemWidth * 1.0f);
            } else {
                imageProduct.setAspectRatio(0.75f);
                height = (int) (itemWidth * 0.75f);
            }

            // The image gets an explicit size and is centred vertically in its RelativeLayout
            // parent.
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(itemWidth, height);
            imageParams.addRule(RelativeLayout.CENTER_VERTICAL);
            imageProduct.setLayoutParams(imageParams);
            imageProduct.setAspectRatioEnabled(true);
            imageRequest.load(product.productImage()).override(itemWidth, height).centerCrop().into(imageProduct);

            // tag
            if (!StringUtils.isEmpty(product.displayTitle())) {
                TextView tagText = ButterKnife.findById(itemView, R.id.text_tag);
                tagText.setText(product.displayTitle());
                tagText.setVisibility(View.VISIBLE);
            }

            // title
            TextView titleText = ButterKnife.findById(itemView, R.id.text_title);
            titleText.setText(product.shortName());

            // subtitle
            if (!StringUtils.isEmpty(product.shortDescription())) {
                TextView descText = ButterKnife.findById(itemView, R.id.text_description);
                descText.setText(product.shortDescription());
            }

            // price
            TextView priceText = ButterKnife.findById(itemView, R.id.text_price);
            // nullToEmpty passes a non-null entity name, so formatPrice only has to check whether
            // it is empty.
            priceText.setText(formatPrice(ProductHelper.formatYuan(product.price()), StringUtils.nullToEmpty(product.showEntityName())));

            // origin price
            if (product.originalPrice() > 0) {
                TextView originPriceText = ButterKnife.findById(itemView, R.id.text_origin_price);
                originPriceText.setText("￥" + ProductHelper.formatYuan(product.originalPrice()));
                // setFlags replaces all paint flags with strike-through plus anti-aliasing.
                originPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        }

        /**
         * Builds the price at 15 sp followed by the unit at 12 sp. For example, "12.5" and "kg"
         * give "12.5元/kg"; an empty entity name leaves just "元".
         */
        private CharSequence formatPrice(String price, String entityName) {
            SpannableString priceSpan = new SpannableString(price);
            priceSpan.setSpan(new AbsoluteSizeSpan(
                            (int) AppUtils.spToPx(context.getResources(), 15)), 0, price.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            SpannableStringBuilder unitSpan = new SpannableStringBuilder("元");
            if (!StringUtils.isEmpty(entityName)) {
                unitSpan.append("/" + entityName);
            }
            unitSpan.setSpan(new AbsoluteSizeSpan(
                            (int) AppUtils.spToPx(context.getResources(), 12)), 0, unitSpan.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            return TextUtils.concat(priceSpan, unitSpan);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added and returned for this page.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt on every notifyDataSetChanged so they always match the bound products.
            return POSITION_NONE;
        }

    }

}
