/*
 * A LinearLayout on the order-creation screen that lets the user choose no discount, a promotion
 * or a coupon for one cart group, and shows the matching titles and coupon text. After inflation
 * it binds its views and gets its dependencies from the hosting OrderCreateActivity's component;
 * the presenter is attached and detached with the window. updateCartGroup sets the starting choice
 * and titles from a cart group response and, unless the first product is a flash-sale item, asks
 * the presenter to load coupons, which arrive in showCoupons. Container clicks and applyCoupon
 * keep selectedId and the three check marks in step, and clicks are passed to eventBus.a as
 * SelectionEvents.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.garrorix.android.core.util.ProductTypeUtils;
import com.garrorix.android.core.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.FlashSaleState;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.lib.api.model.cart.CartGroupProduct;
import com.garrorix.highgarden.lib.api.model.cart.CartGroupResponse;
import com.garrorix.highgarden.lib.api.model.cart.CartProduct;
import com.garrorix.highgarden.lib.api.model.cart.PromotionType;
import com.garrorix.highgarden.ui.order.base.view.LoadView;
import com.garrorix.highgarden.ui.order.coupon.CouponFilters;
import com.garrorix.highgarden.ui.order.coupon.DiscountFormatter;

import java.util.ArrayList;
import java.util.List;

public class DiscountLayout extends LinearLayout
        implements LoadView<List<GarrorixCoupon>> {

    @BindView(R.id.fl_coupon_container)
    View flCouponContainer;

    @BindView(R.id.fl_promotion_container)
    View flPromotionContainer;

    @BindView(R.id.ll_expand_container)
    ViewGroup llExpandContainer;

    @BindView(R.id.tv_title_discount)
    TextView tvTitleDiscount;

    @BindView(R.id.tv_expand)
    TextView tvExpand;

    @BindView(R.id.tv_available_coupon_num)
    TextView tvAvailableCouponNum;

    @BindView(R.id.ctv_common)
    CheckedTextView ctvCommon;

    @BindView(R.id.ctv_promotion)
    CheckedTextView ctvPromotion;

    @BindView(R.id.ctv_coupon)
    CheckedTextView ctvCoupon;

    /**
     * Number of available coupons from the last showCoupons call, 0 before any; shown by
     * updateCouponCountText.
     */
    private int couponCount;
    /**
     * Resource id of the chosen container: no-discount, promotion or coupon.
     * getCurrentSelectedType and the is...Selected checks read only this.
     */
    private int selectedId = R.id.fl_no_discount_container;
    /** The no-discount or promotion choice held before a coupon was applied. */
    private int selectedIdBeforeCoupon = R.id.fl_no_discount_container;

    /**
     * Receives a SelectionEvent on each container click.
     */
    Bus eventBus;

    /**
     * Attached only while this view is on a window; updateCartGroup asks it to load coupons for
     * the shipment key.
     */
    DiscountPresenter presenter;

    /**
     * Optional; when set, it is told the new count after each showCoupons.
     */
    private OnCouponCountListener couponCountListener;

    public DiscountLayout(Context context) {
        this(context, null);
    }

    public DiscountLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscountLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGetCouponCountListener(OnCouponCountListener couponCountListener) {
        this.couponCountListener = couponCountListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation finishes, so binding happens here; the context
        // must be an OrderCreateActivity or the cast throws ClassCastException.
        ButterKnife.bind(this);
        ((OrderCreateActivity) getContext()).getComponent().inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detachView(false);
    }

    /**
     * With hasPromotion, the discount alone picks no-discount (promotion row hidden) or promotion.
     * Otherwise the first product of the first group decides: a flash-sale item forces no-discount
     * and disables the promotion and coupon rows without loading coupons; else a positive discount
     * enables promotion. Example: hasPromotion false, discount 500, not initializing, no flash
     * sale: selectedId becomes the promotion container and ctvPromotion is checked.
     */
    public void updateCartGroup(boolean isInitializing, String shipmentKey, boolean hasPromotion, CartGroupResponse cartGroupResponse) {
        int totalDiscount = cartGroupResponse.getDiscount();
        if (hasPromotion) {
            // A discount of zero or less counts as no discount.
            if (totalDiscount <= 0) {
                showNoDiscount();
                selectedId = R.id.fl_no_discount_container;
            } else {
                selectPromotion(true);
                selectedId = R.id.fl_promotion_container;
                setPromotionTitles(cartGroupResponse);
            }
            presenter.loadCoupons(shipmentKey);
        } else {
            // Only the first group and its first product are read; an empty list here throws
            // IndexOutOfBoundsException.
            CartGroupProduct groupProduct = cartGroupResponse.getCartProducts().get(0);
            // The promotion row is hidden when the first group's type equals COMMON.
            flPromotionContainer.setVisibility(ProductTypeUtils.equal(groupProduct.getType(), PromotionType.COMMON) ? GONE : VISIBLE);

            CartProduct cartProduct = groupProduct.getProducts().get(0);
            if (isFlashSale(cartProduct)) {
                selectedId = R.id.fl_no_discount_container;
                ctvCommon.setChecked(true);
                ctvPromotion.setChecked(false);
                ctvCoupon.setChecked(false);

                ctvPromotion.setEnabled(false);
                ctvCoupon.setEnabled(false);
                // Fixed texts replace the discount title and the coupon count for a flash-sale
                // item, and the count loses its drawables.
                tvTitleDiscount.setText("\u95ea\u8d2d\u5546\u54c1\u4e0d\u53ef\u4f7f\u7528\u4fc3\u9500");
                tvAvailableCouponNum.setText("\u95ea\u8d2d\u5546\u54c1\u4e0d\u53ef\u4f7f\u7528\u793c\u5238");
                tvAvailableCouponNum.setCompoundDrawables(null, null, null, null);

                flCouponContainer.setEnabled(false);
                flPromotionContainer.setEnabled(false);
            } else {
                if (totalDiscount <= 0) {
                    // While initializing, check marks and selectedId stay as they are; only the
                    // enabled state and titles change.
                    if (!isInitializing) {
                        selectedId = R.id.fl_no_discount_container;
                        ctvCommon.setChecked(true);
                        ctvPromotion.setChecked(false);
                        ctvCoupon.setChecked(false);
                    }
                    setPromotionEnabled(false);
                } else {
                    if (!isInitializing) {
                        selectedId = R.id.fl_promotion_container;
                        ctvPromotion.setChecked(true);
                    }
                    setPromotionEnabled(true);
                }
                setPromotionTitles(cartGroupResponse);
                presenter.loadCoupons(shipmentKey);
            }
        }
    }

    /**
     * Disabling also clears the discount title so no promotion text stays visible on a disabled
     * row.
     */
    public void setPromotionEnabled(boolean enabled) {
        if (enabled) {
            ctvPromotion.setEnabled(true);
            flPromotionContainer.setEnabled(true);
        } else {
            ctvPromotion.setEnabled(false);
            flPromotionContainer.setEnabled(false);
            tvTitleDiscount.setText("");
        }
    }

    @Override
    public void showCoupons(List<GarrorixCoupon> result) {
        // Only coupons passing CouponFilters.filterAvailable are counted, and the count text
        // replaces any coupon text set earlier, including one from applyCoupon.
        List<GarrorixCoupon> coupons = CouponFilters.filterAvailable(result);
        couponCount = coupons.size();
        updateCouponCountText();
        tvAvailableCouponNum.setTextColor(getResources().getColor(R.color.garrorix_color_red));
        if (couponCountListener != null) {
            couponCountListener.onCouponCountChanged(couponCount);
        }
    }

    @Override
    public void showError(Throwable error) {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * One-way: shows the extra title lines and hides the button that was clicked.
     */
    private void toggleExpand(ViewGroup expandTarget, View button) {
        expandTarget.setVisibility(VISIBLE);
        button.setVisibility(GONE);
    }

    @OnClick({R.id.fl_promotion_container, R.id.fl_coupon_container, R.id.fl_no_discount_container})
    public void onCheckedTextViewSelected(View clickedView) {
        // A coupon click leaves selectedId unchanged; selectedId becomes the coupon container only
        // in applyCoupon.
        int id = clickedView.getId();
        if (id != R.id.fl_coupon_container) {
            selectedId = id;
        }
        switch (id) {
            case R.id.fl_no_discount_container:
                // clearCheckedStates also resets the coupon text to the count, replacing any
                // applied coupon's text.
                clearCheckedStates();
                ctvCommon.setChecked(true);
                ctvPromotion.setChecked(false);
                ctvCoupon.setChecked(false);
                eventBus.a(new SelectionEvent(SelectionType.COMMON));
                break;
            case R.id.fl_promotion_container:
                clearCheckedStates();
                ctvPromotion.setChecked(true);
                eventBus.a(new SelectionEvent(SelectionType.PROMOTION));
                break;
            case R.id.fl_coupon_container:
                // Check marks are left as they are on a coupon click; only the event is posted.
                eventBus.a(new SelectionEvent(SelectionType.COUPON));
                break;
        }
    }

    public void clearCheckedStates() {
        ctvCommon.setChecked(false);
        ctvPromotion.setChecked(false);
        ctvCoupon.setChecked(false);
        updateCouponCountText();
    }

    @OnClick(R.id.tv_expand)
    public void onExpandButtonClicked(View button) {
        toggleExpand(llExpandContainer, button);
    }

    /**
     * Takes PROMOTION-type groups; with more than one, a line with the formatted total discount
     * comes first, then each group's non-empty order title. The first line goes to
     * tvTitleDiscount; the rest become right-aligned 12sp TextViews in llExpandContainer and make
     * tvExpand visible. Example: two promotion groups titled A and B give three lines: the total
     * goes to the title, A and B to the expand list.
     */
    private void setPromotionTitles(CartGroupResponse cartGroupResponse) {
        List<CartGroupProduct> promotionProducts = filterPromotionProducts(
                cartGroupResponse.getCartProducts());
        List<CharSequence> titles = new ArrayList<>();
        if (promotionProducts.size() > 1) {
            titles.add("\u7acb\u51cf " + PriceFormatter.format(cartGroupResponse.getDiscount()));
        }
        for (CartGroupProduct product : promotionProducts) {
            if (!StringUtils.isEmpty((CharSequence) product.getTitleOrder())) {
                titles.add(product.getTitleOrder());
            }
        }
        // llExpandContainer's lines are rebuilt on each call. If titles is empty, tvTitleDiscount
        // keeps its previous text.
        llExpandContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            if (i == 0) {
                tvTitleDiscount.setText(titles.get(0));
            } else {
                tvExpand.setVisibility(VISIBLE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(getContext());
                textView.setText(titles.get(i));
                textView.setTextColor(getResources().getColor(R.color.enjoy_color_2));
                textView.setTextSize(12.0F);
                layoutParams.gravity = Gravity.RIGHT;
                llExpandContainer.addView(textView, layoutParams);
            }
        }
    }

    /**
     * Checks only the no-discount mark and hides the promotion row; the caller sets selectedId.
     */
    private void showNoDiscount() {
        ctvCommon.setChecked(true);
        ctvPromotion.setChecked(false);
        ctvCoupon.setChecked(false);
        flPromotionContainer.setVisibility(GONE);
    }

    /**
     * true checks and enables the promotion mark alone; false disables it and falls back to the
     * no-discount mark. Neither branch changes selectedId.
     */
    private void selectPromotion(boolean selectPromotion) {
        if (selectPromotion) {
            ctvPromotion.setChecked(true);
            ctvPromotion.setEnabled(true);
            ctvCoupon.setChecked(false);
            ctvCommon.setChecked(false);
        } else {
            ctvPromotion.setEnabled(false);
            ctvPromotion.setChecked(false);
            ctvCommon.setChecked(true);
            ctvCoupon.setChecked(false);
        }
    }

    /**
     * Keeps the input order; returns an empty list when no group is PROMOTION.
     */
    private List<CartGroupProduct> filterPromotionProducts(List<CartGroupProduct> cartProducts) {
        List<CartGroupProduct> result = new ArrayList<>();
        for (CartGroupProduct product : cartProducts) {
            if (ProductTypeUtils.equal(product.getType(), PromotionType.PROMOTION)) {
                result.add(product);
            }
        }
        return result;
    }

    /**
     * With a coupon, builds its text and makes it the choice while saving the earlier non-coupon
     * choice; with null, restores that choice and the count text. Type 1 example: totalAmount
     * 10000, amount 80 gives discountPrice 10000 - 8000 = 2000; with maxDiscountAmount 10,
     * min(2000, 1000) = 1000 is below 2000, so a cap suffix showing 1000 / 100 = 10 is appended.
     */
    public void applyCoupon(int totalAmount, GarrorixCoupon garrorixCoupon) {
        if (garrorixCoupon != null) {
            int discountPrice;
            // coupon type 1: the amount is a percentage of the total
            if (garrorixCoupon.getCouponType() == 1) {
                discountPrice = totalAmount - (garrorixCoupon.getAmount() * totalAmount) / 100;
                StringBuilder sb = new StringBuilder(DiscountFormatter.format(garrorixCoupon.getAmount(), 10));
                sb.append(" \u6298");
                int maxDiscount = garrorixCoupon.maxDiscountAmount;
                // A maxDiscountAmount of zero or less adds no cap text.
                if (maxDiscount > 0) {
                    int maxDiscountPrice = Math.min(discountPrice, maxDiscount * 100);
                    if (maxDiscountPrice < discountPrice) {
                        sb.append("(");
                        sb.append("\u6700\u9ad8\u62b5\u6263")
                                .append(maxDiscountPrice / 100)
                                .append("\u5143")
                                .append(")");
                    }
                }
                tvAvailableCouponNum.setText(sb.toString());
            } else {
                // Other types use a fixed amount scaled by 100 before formatting; amount 5 gives
                // 500.
                discountPrice = garrorixCoupon.getAmount() * 100;
                tvAvailableCouponNum.setText("-" + PriceFormatter.format(discountPrice) + " \u5143");
            }
            // Only a non-coupon choice is saved, so applying a second coupon keeps the choice from
            // before the first one.
            if (selectedId != R.id.fl_coupon_container) {
                selectedIdBeforeCoupon = selectedId;
            }
            selectedId = R.id.fl_coupon_container;
            ctvCoupon.setChecked(true);
            ctvCommon.setChecked(false);
            ctvPromotion.setChecked(false);
        } else {
            ctvCoupon.setChecked(false);
            // If a coupon was applied earlier, selectedId first returns to the choice made before
            // it.
            if (selectedId == R.id.fl_coupon_container) {
                selectedId = selectedIdBeforeCoupon;
            }
            if (selectedId == R.id.fl_no_discount_container) {
                ctvCommon.setChecked(true);
            } else if (selectedId == R.id.fl_promotion_container) {
                ctvPromotion.setChecked(true);
            }
            updateCouponCountText();
        }
    }

    private boolean isFlashSale(CartProduct product) {
        return ProductTypeUtils.equal(product.flashSaleState, FlashSaleState.FLASH_SALE);
    }

    /**
     * Shows couponCount; called after clearing checks and after removing a coupon so the row
     * returns to the count.
     */
    private void updateCouponCountText() {
        tvAvailableCouponNum.setText(String.format("%d \u5f20\u53ef\u7528", couponCount));
    }

    boolean isNoDiscountSelected() {
        return selectedId == R.id.fl_no_discount_container;
    }

    boolean isPromotionSelected() {
        return selectedId == R.id.fl_promotion_container;
    }

    SelectionType getCurrentSelectedType() {
        switch (selectedId) {
            case R.id.fl_no_discount_container:
                return SelectionType.COMMON;
            case R.id.fl_promotion_container:
                return SelectionType.PROMOTION;
            case R.id.fl_coupon_container:
                return SelectionType.COUPON;
            // Any unexpected id falls back to COMMON, matching the initial no-discount choice.
            default:
                return SelectionType.COMMON;
        }
    }

    /**
     * Passed to eventBus.a on each container click; carries only the chosen type.
     */
    class SelectionEvent {
        public final SelectionType type;

        public SelectionEvent(SelectionType type) {
            this.type = type;
        }
    }

    /**
     * Told the number of available coupons after each showCoupons call.
     */
    public interface OnCouponCountListener {
        void onCouponCountChanged(int couponCount);
    }

    enum SelectionType {
        COMMON, PROMOTION, COUPON
    }
}
