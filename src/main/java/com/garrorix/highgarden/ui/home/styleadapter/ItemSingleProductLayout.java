/*
 * Renders one MainPageProductModel as a product card, showing its name with an optional NEW
 * suffix, tag, area, price and struck-through original price, sell status, and either a video or a
 * cropped image. onFinishInflate binds the annotated fields, so bindData only works after
 * inflation. bindData records whether the video is shown in showingVideo, and startVideo,
 * pauseVideo and releaseVideo check that flag before touching the video view. A click on the
 * content area or on the detail button posts the same ProductClickEvent on the adapter context's
 * event bus.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.util.ObjectUtils;
import com.garrorix.android.core.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.MainPageProduct;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.StorageState;
import com.garrorix.highgarden.lib.api.model.home.MainPageProductModel;
import com.garrorix.highgarden.ui.home.HomeFragment;
import com.garrorix.highgarden.ui.home.StyleAdapter.AdapterContext;
import com.garrorix.highgarden.ui.widget.FeedVideoView;
import com.garrorix.highgarden.ui.widget.ForegroundLinearLayout;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;

/**
 * The bound fields are package-private so the ViewBinder in this package can assign and clear
 * them.
 */
public class ItemSingleProductLayout extends ForegroundLinearLayout {
    @BindView
    ImageView imageView;
    @BindView
    TextView stuntView;
    @BindView
    TextView nameView;
    @BindView
    TextView areaView;
    @BindView
    TextView shortDescView;
    @BindView
    TextView priceView;
    @BindView
    TextView originalPriceView;
    @BindView
    TextView priceEntityView;
    @BindView
    TextView statusView;
    @BindView
    Button showDetailButton;
    @BindView
    View contentContainer;
    @BindView
    View divider;
    @BindView
    FeedVideoView feedVideoView;

    /**
     * Set on every bindData from canPlayVideo, and false until the first bindData, so the video
     * controls do nothing before a product is bound.
     */
    private boolean showingVideo;

    public ItemSingleProductLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ItemSingleProductLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The fields stay null until this runs after the children are inflated. Any method that
        // reads them must therefore run after inflation.
        ButterKnife.bind(this);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void bindData(final AdapterContext context, final MainPageProductModel model, final int position, final int section) {
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The event carries position minus one, so a position of 1 is posted as index 0.
                // Both listeners below post an identical event.
                context.getEventBus().post(new HomeFragment.ProductClickEvent(model, section, position - 1));
            }
        });
        showDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                context.getEventBus().post(new HomeFragment.ProductClickEvent(model, section, position - 1));
            }
        });
        MainPageProduct product = model.mainPageProduct;
        if (StringUtils.isEmpty(product.stunt)) {
            // INVISIBLE rather than GONE keeps the tag's space, so the rows beneath do not shift
            // when a product has no tag text.
            stuntView.setVisibility(INVISIBLE);
        } else {
            stuntView.setVisibility(VISIBLE);
            stuntView.setText(product.stunt);
        }

        if (StringUtils.isEmpty(product.productName)) {
            nameView.setText("");
        } else {
            // The name gets ProductNameTextAppearance over its own characters. For a new product,
            // " NEW" is appended and styled from namePartLength to the end, so a 4-character name
            // gets spans 0–4 and 4–8.
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(product.productName);
            int namePartLength = sb.length();
            sb.setSpan(new TextAppearanceSpan(getContext(), R.style.ProductNameTextAppearance), 0, namePartLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (model.mainPageProduct.isNewProduct) {
                sb.append(" NEW");
                sb.setSpan(new TextAppearanceSpan(getContext(), R.style.NewProductTextAppearance), namePartLength, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            nameView.setText(sb);
        }


        // Express products show the fixed text whatever their area is. Otherwise a non-empty area
        // is shown, and with no area the view is GONE. VISIBLE is set first because an earlier
        // bindData on this view may have left it GONE.
        boolean isExpress = ObjectUtils.equal(product.productType, ProductType.EXPRESS);
        areaView.setVisibility(VISIBLE);
        if (isExpress) {
            areaView.setText("快递");
        } else if (!StringUtils.isEmpty(product.area)) {
            areaView.setText(product.area);
        } else {
            areaView.setVisibility(GONE);
        }

        shortDescView.setText(product.shortDescription);

        priceView.setText(PriceFormatter.format(product.price));
        priceEntityView.setText(" 元/" + StringUtils.orDefault(product.showEntityName, "份"));

        bindOriginalPrice(model.mainPageProduct.originPrice, originalPriceView);
        bindStatus(context, product, statusView, stuntView);
        showingVideo = canPlayVideo(model.mainPageProduct);
        // Video needs both the API level and a non-empty videoUrl. Otherwise the image view is
        // shown and productImageUrl is loaded into it through the context's image loader with an
        // ImageCropTransform.
        if (showingVideo) {
            feedVideoView.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
            feedVideoView.setVideoUri(Uri.parse(model.mainPageProduct.videoUrl));
        } else {
            feedVideoView.setVisibility(GONE);
            imageView.setVisibility(VISIBLE);
            String imageUrl = model.mainPageProduct.productImageUrl;
            context.getImageLoader().a(imageUrl).a(ImageCropTransform.create(context.getContext())).a().a(imageView);
        }

        // The padding is applied after bindStatus has set the tag's background, because setting a
        // background resource can replace a view's padding with the drawable's own. Left and right
        // take different dimension values.
        int paddingLeftSmall = context.getContext().getResources().getDimensionPixelOffset(R.dimen.deal_type_padding_10);
        int paddingLeftBig = context.getContext().getResources().getDimensionPixelOffset(R.dimen.deal_type_padding_17);
        stuntView.setPadding(paddingLeftSmall, 0, paddingLeftBig, 0);
    }

    /**
     * True only on API 16 or later when the product has a non-empty videoUrl.
     */
    private boolean canPlayVideo(MainPageProduct product) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && !StringUtils.isEmpty(product.videoUrl);
    }

    /**
     * For an item bound with an image this does nothing, because showingVideo is false. The same
     * holds for pauseVideo and releaseVideo.
     */
    public void startVideo() {
        if (showingVideo) {
            feedVideoView.startPlayback();
        }
    }

    public void pauseVideo() {
        if (showingVideo) {
            feedVideoView.pausePlayback();
        }
    }

    public void releaseVideo() {
        if (showingVideo) {
            feedVideoView.releasePlayback();
        }
    }

    /**
     * Nothing in this class hides the divider again once it is shown.
     */
    public void showDivider() {
        divider.setVisibility(VISIBLE);
    }

    /**
     * A price of 0 or less leaves result empty, which hides the view with INVISIBLE. A positive
     * price is formatted, prefixed with the currency sign and struck through over its whole
     * length.
     */
    private void bindOriginalPrice(int price, TextView originalPriceView) {
        String result = "";
        if (price > 0) {
            result = "￥" + PriceFormatter.format(price);
        }
        if (!StringUtils.isEmpty(result)) {
            originalPriceView.setVisibility(VISIBLE);
            SpannableString span = new SpannableString(result);
            span.setSpan(new StrikethroughSpan(), 0, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            originalPriceView.setText(span);
        } else {
            originalPriceView.setVisibility(INVISIBLE);
        }
    }

    /**
     * With a null sellState, the status is hidden and the tag gets the unavailable background.
     * Otherwise availability is decided by comparing indices with ON_SELL, not by comparing the
     * enum values themselves.
     */
    private void bindStatus(AdapterContext context, MainPageProduct product, TextView statusView, TextView stuntView) {
        if (product.sellState == null) {
            statusView.setVisibility(GONE);
            stuntView.setBackgroundResource(R.drawable.home_tag_bg_unable);
            return;
        }

        statusView.setVisibility(VISIBLE);
        boolean ableToBuy = (product.sellState.getIndex() == SellState.ON_SELL.getIndex());

        if (ableToBuy) { // 可购买
            stuntView.setBackgroundResource(R.drawable.home_tag_bg);

            // When the item is on sale, low stock takes precedence over the remaining-time state.
            // With low stock and leftCount 3, the text embeds " 3 " and is drawn in red.
            if (product.storageState != null && product.storageState.getIndex() == StorageState.LACK.getIndex()) { // 库存不足
                if (product.leftCount > 0) {
                    statusView.setText("仅剩 " + product.leftCount + " 份");
                    statusView.setTextColor(context.getContext().getResources().getColor(R.color.garrorix_color_red));
                }
            } else if (product.remainTimeState != null) { // 时间状态合法
                statusView.setText(product.remainTimeState.getName());
                statusView.setTextColor(context.getContext().getResources().getColor(R.color.garrorix_color_red));
            } else {
                statusView.setText("");
            }
        } else { //　不可购买
            // When the item is not on sale, the tag uses the unavailable background and the status
            // shows the sell state's own name in garrorix_color_4.
            stuntView.setBackgroundResource(R.drawable.home_tag_bg_unable);
            statusView.setTextColor(context.getContext().getResources().getColor(R.color.garrorix_color_4));
            statusView.setText(product.sellState.getName());
        }
    }

    /**
     * Clears the text of eight TextViews only. Visibility, background, image, video, click
     * listeners and showingVideo keep their current state.
     */
    public void clearViews() {
        stuntView.setText("");
        nameView.setText("");
        areaView.setText("");
        shortDescView.setText("");
        priceView.setText("");
        priceEntityView.setText("");
        originalPriceView.setText("");
        statusView.setText("");
    }
}
