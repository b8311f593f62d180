/*
 * Renders the top of a product detail page from one BasicProduct: a pager of the product's video
 * and images with a page indicator, a flash-sale countdown, the name, price, origin price, refund
 * and stock tips, and display tags. The host must call inject before the view is attached and
 * before bindProduct, and must call setScrollListener before bindProduct. Taps on like, share and
 * share-coupon are posted as events on the injected bus. While the view is attached, a BooleanFlag
 * event from the bus redraws the like icon, and scrolling the list moves and clips the image
 * header.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.product.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;
import com.garrorix.highgarden.ui.product.detail.flags.BooleanFlag;
import com.garrorix.highgarden.ui.product.detail.flags.DividerMarker;
import com.garrorix.highgarden.ui.product.detail.flags.ShowcaseMarker;
import com.garrorix.highgarden.ui.product.detail.flags.ToggleFlag;
import com.garrorix.highgarden.ui.search.list.widget.ProductTagView;
import com.garrorix.highgarden.ui.widget.FixedRatioViewPager;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.OneLineFlowLayout;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.video.VideoCacheManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class HeaderImagesView extends FrameLayout implements HeaderImagesAdapter.OnImageClickListener {

    @Inject
    IconBuilder imageLoader;

    @BindDimen(R.dimen.product_tags_margin)
    int tagsMargin;

    @BindDimen(R.dimen.product_tags_padding)
    int tagsPadding;

    @BindDimen(R.dimen.product_ratingbar_size)
    int ratingBarSize;

    @BindView(R.id.container_product_images)
    HeaderViewWrapper headerViewWrapper;

    @BindView(R.id.view_pager)
    FixedRatioViewPager viewPager;

    @BindView(R.id.indicator)
    IconPageIndicator pageIndicator;

    @BindView(R.id.flash_buy_product_view)
    FlashBuyCountDownView flashBuyProductView;

    @BindView(R.id.image_like_view)
    ImageView imageLikeView;

    @BindView(R.id.text_product_name_view)
    TextView textProductNameView;

    @BindView(R.id.text_flash_buy_price_view)
    TextView textFlashBuyPriceView;

    @BindView(R.id.text_product_price_view)
    TextView textProductPriceView;

    @BindView(R.id.text_product_entity_view)
    TextView textProductEntityView;

    @BindView(R.id.text_origin_price_view)
    TextView textOriginPriceView;

    @BindView(R.id.text_support_refund_view)
    TextView textSupportRefundView;

    @BindView(R.id.text_product_prebook_view)
    TextView textProductPrebookView;

    @BindView(R.id.text_product_remain_time_view)
    TextView textProductRemainTimeView;

    @BindView(R.id.origin_price_divider)
    View originPriceDivider;

    @BindView(R.id.description_view)
    TextView descriptionView;

    @BindView(R.id.layout_product_tags)
    OneLineFlowLayout flowLayout;

    @BindView(R.id.divider_view)
    View tagDivider;

    @BindView(R.id.text_share_get_coupon)
    TextView shareMessageTextView;

    @BindView(R.id.new_user_coupon_tip_view)
    TextView newUserCouponView;

    @Inject
    ProductDetailActivity activity;

    @Inject
    VideoCacheManager videoCacheManager;

    @Inject
    Bus eventBus;

    @Inject
    ProductDetailCallback pageListener;

    /**
     * Component passed to inject, kept so bindProduct can hand it to the flash-sale countdown
     * view.
     */
    private ProductDetailComponent presenter;

    /**
     * Set only by setScrollListener and may stay null, in which case scrolling still moves and
     * clips the header but reports nothing.
     */
    private ScrollListener scrollListener;

    /**
     * Set only by setScrollListener and used by setupScrollListener, so it must be set before
     * bindProduct runs.
     */
    private RecyclerView recyclerView;

    /**
     * Product from the latest bindProduct call, read later by the remain-time, refund and
     * left-count helpers, which need it assigned first.
     */
    private BasicProduct product;
    private HeaderImagesAdapter pagerAdapter;

    public HeaderImagesView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HeaderImagesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the header layout with this view as parent, so the child views exist when
        // onFinishInflate binds them.
        inflate(getContext(), R.layout.layout_product_detail_product_images, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView and @BindDimen fields and hooks up the @OnClick methods; none of the
        // bound views can be used before this.
        ButterKnife.bind(this);
    }

    public void inject(ProductDetailComponent productComponent) {
        this.presenter = productComponent;
        // Fills the @Inject fields, including the bus that onAttachedToWindow registers with, so
        // this must run before the view is attached and before bindProduct.
        productComponent.inject(this);
    }

    public void bindProduct(BasicProduct product) {

        imageLoader
                .load(R.drawable.detail_share_bubble_bg)
                .intoView(shareMessageTextView);

        ProductShareMessage shareMessage = product.shareMessage();
        // With no share message, the share text keeps its current visibility; a message with empty
        // text hides it.
        if (shareMessage != null) {
            String shareText = shareMessage.shareText();
            if (StringUtils.isEmpty(shareText)) {
                shareMessageTextView.setVisibility(GONE);
            } else {
                shareMessageTextView.setVisibility(VISIBLE);
                shareMessageTextView.setText(shareText);
            }
        }

        this.product = product;
        List<ProductImage> productImages = product.productImages();

        // A new adapter is built on each bind with this view as its image-click listener, so taps
        // on a page arrive in onItemClick.
        pagerAdapter = new HeaderImagesAdapter(getContext(), false, this, videoCacheManager);
        viewPager.setRatio(0.67f);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setData(product.productVideo(), productImages);
        // The indicator is attached only when the adapter reports pages, and that count covers the
        // video as well as the images.
        if (pagerAdapter.getCount() > 0) {
            pageIndicator.setViewPager(viewPager);
            pageIndicator.notifyDataSetChanged();
        }

        // Only the image count is checked here, so one image plus a video also hides the
        // indicator.
        if (productImages.size() == 1) {
            pageIndicator.setVisibility(GONE);
        }

        // The countdown and flash price appear only for flash products that are on sale, not yet
        // on sale, or whose sale time has ended; any other case hides both.
        if (product.isFlash() &&
                (product.sellState() == SellState.ON_SELL ||
                        product.sellState() == SellState.SELL_NOT_BEGIN ||
                        product.sellState() == SellState.SELL_TIME_END)) {
            flashBuyProductView.inject(presenter);
            flashBuyProductView.setVisibility(VISIBLE);
            textFlashBuyPriceView.setVisibility(VISIBLE);
            flashBuyProductView.setProduct(product);
        } else {
            flashBuyProductView.setVisibility(GONE);
            textFlashBuyPriceView.setVisibility(GONE);
        }

        // When the style model is present its description is shown; otherwise the tip view keeps
        // its current visibility.
        if (product.newUserTipStyleModel() != null) {
            newUserCouponView.setText(product.newUserTipStyleModel().getData().getDesc());
            newUserCouponView.setVisibility(VISIBLE);
        }

        // Built from the short name plus " - spec" when a spec exists; for a short name "Tea" and
        // a spec "500g" the text is "Tea - 500g".
        StringBuilder builder = new StringBuilder(product.productShortName());
        if (!StringUtils.isEmpty(product.spec())) {
            builder.append(" - ").append(product.spec());
        }
        textProductNameView.setText(builder);

        if (TextUtils.isEmpty(product.description())) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setText(product.description());
            descriptionView.setVisibility(View.VISIBLE);
        }

        // The favourite state is stored in the view's tag as a Boolean, which
        // onLikeImageViewClicked reads back when it posts ToggleFlag.
        boolean liked = product.isFavorite();
        imageLikeView.setTag(liked);
        imageLikeView.setImageResource(liked ?
                R.drawable.product_detail_favourite_liked_24dp :
                R.drawable.product_detail_favourite_like_24dp);

        textProductPriceView.setVisibility(View.VISIBLE);
        SpannableString priceString = new SpannableString(ProductHelper.formatYuan(product.price()) + " 元");
        // The span covers every character except the last, so the number and the space draw at
        // 22dp and the trailing 元 keeps the view's size; for a formatted "12.50", the text "12.50
        // 元" has length 7 and the span runs from 0 to 6.
        priceString.setSpan(new AbsoluteSizeSpan(22, true), 0, priceString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textProductPriceView.setText(priceString);

        if (product.showEntityName() != null) {
            textProductEntityView.setText("/" + StringUtils.defaultIfNull(product.showEntityName(), ""));
        }

        // A zero or negative origin price hides only the divider; the origin price text keeps
        // whatever visibility it already had.
        if (product.originPrice() <= 0) {
            originPriceDivider.setVisibility(GONE);
        } else {
            showOriginPrice(product.originPrice());
        }

        textSupportRefundView.setVisibility(View.VISIBLE);
        textSupportRefundView.setText(getRefundTip());
        // Reads this.product, so it must follow the assignment above.
        updateRemainTime();

        if (!StringUtils.isEmpty(product.appointmentInfo())) {
            textProductPrebookView.setVisibility(View.VISIBLE);
            textProductPrebookView.setText(product.appointmentInfo());
        } else {
            textProductPrebookView.setVisibility(View.GONE);
        }

        // The tags and their divider are hidden first and shown again only when there is at least
        // one tag; old tag views are removed before new ones are added.
        tagDivider.setVisibility(View.GONE);
        flowLayout.setVisibility(View.GONE);
        List<ProductDisPlayTag> tags = product.propertyGroup();
        if (tags != null && !CollectionUtils.isNullOrEmpty(tags)) {
            flowLayout.removeAllViews();
            tagDivider.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
            for (int i = 0, size = tags.size(); i < size; i++) {
                ProductTagView tagView = new ProductTagView(getContext());
                tagView.bindTag(tags.get(i));

                // Every tag gets layout params built from the same dimension offset, passed as the
                // first argument with 0 as the second.
                int padding = getResources().getDimensionPixelOffset(R.dimen.enjoy_size_10dp);
                OneLineFlowLayout.LayoutParams lp = new OneLineFlowLayout.LayoutParams(padding, 0);
                flowLayout.addView(tagView, lp);
            }
        }
        // Registers a listener on the RecyclerView given to setScrollListener, which must have
        // been called before this.
        setupScrollListener();
    }

    @Override
    public void onItemClick(int clickPosition) {
        // The clickPosition argument is not used; the index reported is the pager's current item.
        int index = viewPager.getCurrentItem();
        pageListener.onPositionSelected(index);
    }


    private void updateRemainTime() {

        // The view starts hidden, and each branch below then decides whether to show it.
        textProductRemainTimeView.setVisibility(View.GONE);
        textProductRemainTimeView.setVisibility(View.GONE);

        SellState sellState = product.sellState();
        switch (sellState) {
            // On sale: a stock tip is shown only when getLeftCountTip returns text, which means 1
            // to 20 items are left.
            case ON_SELL: {
                String remainTip = getLeftCountTip();
                if (StringUtils.isEmpty(remainTip)) {
                    textProductRemainTimeView.setVisibility(View.GONE);
                } else {
                    textProductRemainTimeView.setText(remainTip);
                    textProductRemainTimeView.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Not yet on sale: shows the start time as month-day and hour:minute:second, followed
            // by a fixed suffix.
            case SELL_NOT_BEGIN: {
                textProductRemainTimeView.setVisibility(View.GONE);
                textProductRemainTimeView.setVisibility(View.VISIBLE);
                String sellTime = AppUtils.formatDate("MM-dd HH:mm:ss", product.sellBeginTime());
                textProductRemainTimeView.setText(sellTime + " 开售");
                break;
            }
            // Sold out and offline both show the sold-out string; any other state falls to default
            // and shows the state's own name.
            case SOLD_OUT:
            case OFFLINE:
                textProductRemainTimeView.setVisibility(View.VISIBLE);
                textProductRemainTimeView.setText(R.string.product_sold_out);
                break;
            default:
                textProductRemainTimeView.setVisibility(View.VISIBLE);
                textProductRemainTimeView.setText(sellState.getName());
                break;
        }
    }

    /**
     * bindProduct calls this only with a positive price, so the empty-string path never runs from
     * there; the whole text, for example "¥ 12.50", is struck through.
     */
    private void showOriginPrice(int originPrice) {

        textOriginPriceView.setVisibility(View.GONE);
        String price = originPrice <= 0 ? "" : "¥ " + ProductHelper.formatYuan(originPrice);
        if (!StringUtils.isEmpty(price)) {
            textOriginPriceView.setVisibility(View.VISIBLE);
            SpannableString priceString = new SpannableString(price);
            priceString.setSpan(new StrikethroughSpan(), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textOriginPriceView.setText(priceString);
            textOriginPriceView.setVisibility(View.VISIBLE);
        }
    }

    private String getRefundTip() {
        String refundTip;
        // Types 0 and 2 give the same text: a 7-day no-reason return tip for express products, or
        // a plain refundable tip otherwise. Type 1 gives a non-refundable tip, and any other value
        // gives an empty string, which leaves the refund view visible but blank. The express check
        // reads the activity's product, not this.product.
        switch (product.refundType()) {
            case 0:
                refundTip = ProductHelper.isExpress(activity.getBasicProduct().productType()) ? "7天无理由退货" : "可退款";
                break;
            case 1:
                refundTip = "不可退款";
                break;
            case 2:
                refundTip = ProductHelper.isExpress(activity.getBasicProduct().productType()) ? "7天无理由退货" : "可退款";
                break;
            default:
                refundTip = "";
                break;
        }
        return refundTip;
    }

    public String getLeftCountTip() {
        // For a count from 1 to 20 this returns "仅剩 N 份", so a count of 5 gives "仅剩 5 份"; a count
        // of 0 or 21 gives "".
        String leftTip = "";
        int leftCount = product.leftCount();
        if (leftCount > 0 && leftCount <= 20) {
            leftTip = "仅剩 " + leftCount + " 份";
        }
        return leftTip;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view is registered only while attached, so BooleanFlag events reach
        // invalidLikeButton only then; unregistering on detach lets the bus drop its reference to
        // this view.
        eventBus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        eventBus.unregister(this);
    }

    @OnClick(R.id.image_like_view)
    public void onLikeImageViewClicked() {
        // Posts the like state read from the tag; the tag is set by bindProduct and by
        // invalidLikeButton, so before either one runs it is null.
        eventBus.post(new ToggleFlag((Boolean) imageLikeView.getTag()));
    }

    @OnClick(R.id.image_share_view)
    public void onShareImageViewClicked() {
        eventBus.post(new ShowcaseMarker());
    }

    @OnClick(R.id.layout_share_get_coupon)
    public void onShareMessageClick() {
        eventBus.post(new DividerMarker());
    }

    /**
     * Called by the bus when a BooleanFlag is posted; it keeps the icon and the tag in step, so
     * the next tap posts the updated state.
     */
    @Subscribe
    public void invalidLikeButton(BooleanFlag event) {
        boolean favorite = event.value;
        int res = favorite ? R.drawable.product_detail_favourite_liked_24dp : R.drawable.product_detail_favourite_like_24dp;
        imageLikeView.setImageResource(res);
        imageLikeView.setTag(favorite);
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset is the negated top of this view inside its parent, so a top of -300
                // gives an offset of 300.
                float header = -getTop();
                applyScrollOffset(header);
            }
        });
    }

    // The header moves at half the scroll speed and is clipped accordingly.
    private void applyScrollOffset(float offset) {
        float headerTo = offset / 2f;
        headerViewWrapper.setTranslationY(headerTo);
        // For an offset of 300 the wrapper moves down 150 and its clip grows by 150.
        headerViewWrapper.setClipY(Math.round(headerTo));
        if (scrollListener != null) {
            // With a wrapper height of 600, an offset of 300 gives a factor of 0.5, and any offset
            // past 600 stays at 1. A negative offset is not clamped, and a height of zero gives an
            // infinite or NaN factor.
            float headerScrollFactor = Math.min(1f, offset / (float) headerViewWrapper.getHeight());
            scrollListener.onHeaderScroll(headerScrollFactor, offset, headerViewWrapper);
        }
    }

    /**
     * Called on every scroll with the factor (at most 1), the raw offset and the header wrapper
     * view.
     */
    public interface ScrollListener {
        void onHeaderScroll(float factor, float offset, View headerView);
    }

    /**
     * Must be called before bindProduct, which adds its scroll listener to this RecyclerView.
     */
    public void setScrollListener(ScrollListener listener, RecyclerView recyclerView) {
        this.scrollListener = listener;
        this.recyclerView = recyclerView;
    }
}
