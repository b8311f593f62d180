/*
 * Shows a product's basic info in spell form: name, spell price, unit, a struck-through original
 * price, a fixed no-refund label and a bulleted list of highlights. The child layout is inflated
 * into this view and bound in onFinishInflate, so bindProduct must not run before inflation has
 * finished. bindProduct cancels any running countdown, sets the name, passes prices and labels to
 * bindSpellProduct, then builds highlight rows from the light spots and shows the highlights
 * button only when spots exist. Tapping that button calls highlightsListener once a spell product
 * is bound.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.utils.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.DealLightSpot;
import com.garrorix.highgarden.data.api.model.order.SpellSubProduct;
import com.garrorix.highgarden.ui.product.spell.ProductDetail;
import com.garrorix.highgarden.ui.widget.TopBulletSpan;
import com.garrorix.highgarden.util.DisplayUtils;
import com.garrorix.highgarden.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class BasicProductInfoView extends LinearLayout {

    com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter enjoyLinker;
    /**
     * Must be set before the highlights button is tapped after a bind, because showHighlightsView
     * calls it without a null check.
     */
    ProductActionListener highlightsListener;
    com.squareup.otto.Bus eventBus;
    com.garrorix.highgarden.core.analytics.AnalyticsTracker analyticsTracker;

    @BindView(R.id.layout_show_highlights)
    View showHighLightButton;
    @BindView(R.id.product_name_view)
    TextView productNameView;
    @BindView(R.id.price_view)
    TextView priceView;
    @BindView(R.id.info_origin_price_view)
    TextView originPriceView;

    @BindView(R.id.flash_container)
    LinearLayout flashContainer;
    @BindView(R.id.flash_label_view)
    TextView flashLabelView;
    @BindView(R.id.flash_status_view)
    TextView flashStatusView;

    @BindView(R.id.entity_view)
    TextView entityView;

    @BindView(R.id.product_status_container)
    ViewGroup productStatusContainer;

    @BindView(R.id.product_storage_status_view)
    TextView storageStatusView;
    @BindView(R.id.product_remain_time_status_view)
    TextView remainTimeStatusView;
    @BindView(R.id.product_refund_type_view)
    TextView productRefundView;
    @BindView(R.id.product_book_info_view)
    TextView productBookInfoView;
    @BindView(R.id.product_highlights_container)
    LinearLayout productHighlightsContainer;
    @BindView(R.id.product_detail_promotion_layout)
    ViewGroup promotionLayout;
    @BindView(R.id.product_detail_promotion_tag)
    TextView promotionTag;
    @BindView(R.id.promotion_title)
    TextView promotionTitle;
    @BindView(R.id.link_text)
    TextView promotionLink;
    @BindView(R.id.product_detail_basic_like)
    ImageView productLike;

    @BindView(R.id.spell_container)
    LinearLayout spellContainer;
    @BindView(R.id.spell_price_view)
    TextView spellPriceView;
    @BindView(R.id.spell_entity_view)
    TextView spellEntityView;
    @BindView(R.id.spell_origin_price_view)
    TextView spellOriginPriceView;
    @BindView(R.id.spell_label)
    TextView spellLabel;
    @BindView(R.id.spell_only_new_user_view)
    TextView spellOnlyNewUserView;

    /**
     * Kept from the constructor and used to inflate highlight rows.
     */
    private LayoutInflater inflater;
    /**
     * Cancelled and cleared both on a new bind and on detach, so no timer outlives the bound
     * product.
     */
    private CountDownTimer countDownTimer;
    /**
     * Non-null once bindSpellProduct has run, and it gates the highlights tap.
     */
    private SpellSubProduct spellProduct;
    private String spellOriginPriceTemplate;

    public BasicProductInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BasicProductInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Inflating here rather than in the constructor puts the basic-info layout after any
        // children declared in XML. ButterKnife.bind must come after it so the bound fields exist.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_product_detail_basic_info, this);
        ButterKnife.bind(this);
        // Captures the layout's initial text once, before any setText replaces it, for use as the
        // original-price format.
        spellOriginPriceTemplate = spellOriginPriceView.getText().toString();
    }

    /**
     * An empty list hides the container. Otherwise old rows are removed and one row is added for
     * each non-empty string, so a list of only empty strings leaves the container visible but with
     * no rows.
     */
    private void bindHighlights(List<String> highlights) {
        if (CollectionUtils.isEmpty(highlights)) {
            productHighlightsContainer.setVisibility(GONE);
        } else {
            productHighlightsContainer.setVisibility(VISIBLE);
            productHighlightsContainer.removeAllViews();
            for (String s : highlights) {
                if (!StringUtils.isEmpty((CharSequence) s)) {
                    View highlightView = createHighlightView(productHighlightsContainer, s);
                    productHighlightsContainer.addView(highlightView);
                }
            }
        }
    }

    /**
     * The whole text gets a TopBulletSpan whose size is 10dp converted to pixels, in the
     * enjoy_color_4 colour. The row is inflated against parent without being attached, so it gets
     * parent-typed layout params, and bindHighlights adds it.
     */
    private View createHighlightView(ViewGroup parent, String highlight) {
        TopBulletSpan span = new TopBulletSpan((int) DisplayUtils.dpToPx(getResources(), 10), getResources().getColor(R.color.enjoy_color_4));
        TextView title = (TextView) inflater.inflate(R.layout.item_product_basic_highlight_title, parent, false);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(highlight);
        builder.setSpan(span, 0, highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(builder);
        return title;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick(R.id.layout_show_highlights) public void showHighlightsView() {
        // Taps before any product is bound do nothing.
        if (spellProduct != null) {
            highlightsListener.showHighlights();
        }
    }

    /**
     * Every bound view is used here, so this must run after onFinishInflate.
     */
    public void bindProduct(ProductDetail product) {
        setVisibility(VISIBLE);

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // INVISIBLE rather than GONE keeps the like icon's space in the layout.
        productLike.setVisibility(View.INVISIBLE);

        SpellSubProduct spellSubProduct = product.getSubProduct();
        productNameView.setText(spellSubProduct.name());

        bindSpellProduct(spellSubProduct);

        // Every bound product gets the fixed no-refund label, and the status row is hidden.
        productRefundView.setText("不可退款");
        productStatusContainer.setVisibility(GONE);

        List<String> lightSpotStrings = new ArrayList<>();
        // Only each spot's title is used here.
        for (DealLightSpot dealLightSpot : product.getProduct().getLightSpots()) {
            lightSpotStrings.add(dealLightSpot.getTitle());
        }
        bindHighlights(lightSpotStrings);
        // Button visibility follows the raw spot list, so spots whose titles are all empty still
        // show the button next to an empty container.
        boolean hasLightSpots = !CollectionUtils.isEmpty(product.getProduct().getLightSpots());
        showHighLightButton.setVisibility(hasLightSpots ? VISIBLE : GONE);

    }

    /**
     * Switches to spell mode: the flash container is hidden, the spell container is shown, and
     * exactly one of the spell label and the new-user-only label is visible.
     */
    private void bindSpellProduct(SpellSubProduct product) {
        spellProduct = product;
        flashContainer.setVisibility(GONE);
        spellContainer.setVisibility(VISIBLE);

        if (product.isOnlyNewUser()) {
            spellLabel.setVisibility(GONE);
            spellOnlyNewUserView.setVisibility(VISIBLE);
        } else {
            spellOnlyNewUserView.setVisibility(GONE);
            spellLabel.setVisibility(VISIBLE);
        }

        // The price, unit and original-price views are only ever made visible here, never hidden.
        // When a value is missing, each keeps the visibility it had from the layout or an earlier
        // bind.
        if (product.spellPrice() > 0) {
            spellPriceView.setVisibility(VISIBLE);
            spellPriceView.setText(PriceFormatter.format(product.spellPrice()));
        }

        if (!StringUtils.isEmpty((CharSequence) product.showEntityName())) {
            spellEntityView.setVisibility(VISIBLE);
            // The unit text is 元/ followed by the entity name.
            spellEntityView.setText("元/" + product.showEntityName());
        }

        // A zero originPrice falls back to enjoyPrice. For example, originPrice 0 with enjoyPrice
        // 2990 shows 2990 after PriceFormatter, struck through.
        int originPrice = product.originPrice() != 0 ? product.originPrice() : product.enjoyPrice();
        if (originPrice > 0) {
            spellOriginPriceView.setVisibility(VISIBLE);
            spellOriginPriceView.getPaint().setStrikeThruText(true);
            // The layout text, kept at inflate, is the format template, so it must hold a
            // format placeholder.
            spellOriginPriceView.setText(String.format(spellOriginPriceTemplate, PriceFormatter.format(
                    originPrice)));
        }
    }

}
