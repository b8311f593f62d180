/*
 * Buy bar of a deal page that shows the price, a struck-through original price, the unit text and
 * a buy control that depends on the sale phase. bindDeal registers on the bus and calls
 * refreshView, which picks a countdown before the sale starts, a disabled button when the deal has
 * expired or sold out, and the buy container otherwise. A pending order for the same product then
 * overrides that choice with an enabled button. Taps post BuyDealEvent on the bus, so bindDeal
 * must have supplied a bus first. onDetachedFromWindow unregisters and cancels the timer.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.ui.widget.BetterViewAnimator;
import com.garrorix.highgarden.util.DealHelper;
import com.garrorix.highgarden.util.Strings;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class DealBuyLayout extends RelativeLayout {

    @InjectView(R.id.deal_entry_view)
    TextView dealEntryView;

    @InjectView(R.id.deal_buy)
    Button buyButtonView;

    @InjectView(R.id.deal_original_price)
    TextView originalPriceView;

    @InjectView(R.id.deal_price)
    TextView priceView;


    @InjectView(R.id.deal_count)
    TextView dealCountView;

    @InjectView(R.id.deal_original_price_same_line)
    TextView originalPriceViewSameLine;

    @InjectView(R.id.deal_buy_or_pay_container)
    BetterViewAnimator buyOrPayContainer;


    /**
     * Only one countdown exists at a time, because refreshView cancels the previous timer before a
     * new one can be made.
     */
    private CountDownTimer countDownTimer;
    private GarrorixDeal deal;
    private Bus bus;

    public DealBuyLayout(Context context) {
        this(context, null);
    }

    public DealBuyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }


    /**
     * Registration happens before the null check, so the layout receives DealFinishedEvent even
     * when no deal is bound.
     */
    public void bindDeal(Bus bus, GarrorixDeal deal) {
        this.bus = bus;
        this.bus.register(this);
        if (deal != null) {
            this.deal = deal;
            refreshView();
        }
    }


    private void refreshView() {
        // Stops the old countdown so it cannot overwrite the state chosen below.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (deal.getDealExtension() != null) {
            // For example, an amount of 50 with 50 delivered gives 0, which selects the sold-out
            // branch once the sale has started and is not expired.
            int stock = deal.getAmount() - deal.getDeliveryCount();
            if (!DealHelper.isSellStarted(deal)) {
                showCountdown();
            } else if (DealHelper.isExpired(deal)) {
                //过期
                setBuyButtonState(2131230793, false);
            } else if (stock <= 0) {
                // 售罄
                setBuyButtonState(2131230796, false);
            } else {
                //正常购买
                showBuyOrPayContainer();
            }

            // The unit text is prefixed with " 元/" so it reads as a per-unit label after the
            // price.
            dealEntryView.setText(" 元/" + DealHelper.getEntryText(deal));
            priceView.setText(DealHelper.formatPrice((float) deal.getPrice()));

            // An origin price of 0 yields empty text, which hides the original price view. Any
            // other value is formatted and followed by " 元", then struck through across its full
            // length.
            String originalPriceText = deal.getDealExtension().getOriginPrice() == 0 ? "" : DealHelper.formatPrice(deal.getDealExtension().getOriginPrice()) + " 元";
            if (!Strings.isNullOrEmpty((CharSequence) originalPriceText)) {
                SpannableString priceSpan = new SpannableString(originalPriceText);
                priceSpan.setSpan(new StrikethroughSpan(), 0, originalPriceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                originalPriceView.setText(priceSpan);
                // Both views get the same span because the countdown state shows the same-line
                // copy instead of the regular one.
                originalPriceViewSameLine.setText(priceSpan);
            } else {
                originalPriceView.setVisibility(GONE);
            }

            // Runs after the phase checks, so a pending order for this product overrides the
            // countdown, expired or sold-out state with an enabled button.
            if (isPendingOrderSameProduct()) {
                buyOrPayContainer.setDisplayedChildId(R.id.deal_buy);
                buyButtonView.setEnabled(true);
                buyButtonView.setText(2131230795);
            }

        }
    }

    private void showCountdown() {

        originalPriceViewSameLine.setVisibility(VISIBLE);
        originalPriceView.setVisibility(GONE);
        dealCountView.setVisibility(VISIBLE);
        // The button is shown disabled with the not-yet-started text while the separate count view
        // ticks.
        setBuyButtonState(2131230794, false);

        // The countdown length is the remaining time plus begin minus end. For example, a begin of
        // 1000, an end of 5000 and a remaining time of 6000 give -4000 + 6000 = 2000 ms.
        long start = deal.getSellBeginTime() - deal.getSellEndTime();
        long end = deal.getRemainTime();
        long interval = end + start;
        // Ticks once per second, writing the formatted time left into the count view.
        countDownTimer = new CountDownTimer(interval, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                String remainTime = DealHelper.formatRemainTime(millisUntilFinished);
                dealCountView.setText(remainTime);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the buy container is shown and the count is hidden
                // without rechecking stock or expiry.
                showBuyOrPayContainer();
                dealCountView.setVisibility(GONE);
            }
        };
        countDownTimer.start();
    }

    final void showBuyOrPayContainer() {
        buyOrPayContainer.setDisplayedChildId(R.id.deal_buy_container);
        buyOrPayContainer.requestLayout();
    }

    /**
     * Always switches the animator to the single button. The enabled flag chooses between a
     * drawable background and a plain color.
     */
    private void setBuyButtonState(int stringId, boolean isBuyBtnEnable) {
        buyOrPayContainer.setDisplayedChildId(R.id.deal_buy);
        buyButtonView.setText(getStringById(stringId));
        buyButtonView.setEnabled(isBuyBtnEnable);
        if (isBuyBtnEnable) {
            buyButtonView.setBackgroundResource(2130837659);
        } else {
            buyButtonView.setBackgroundColor(getResources().getColor(2131624038));
        }
        // requestLayout follows the child switch so the container remeasures for the newly shown
        // child.
        buyOrPayContainer.requestLayout();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The bus is null if bindDeal was never called, so the guard avoids unregistering an
        // object that was never registered.
        if (bus != null) {
            bus.unregister(this);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @OnClick(R.id.deal_buy)
    public void onBuyClicked(View view) {
        postBuyEvent();
    }

    @OnClick(R.id.deal_buy_container)
    public void onBuy(View view) {
        postBuyEvent();
    }

    /**
     * buying is false when a pending order exists for this same product and true otherwise. The
     * same check drives the button text in refreshView.
     */
    private void postBuyEvent() {
        if (isPendingOrderSameProduct()) {
            bus.post(new BuyDealEvent(false));
        } else {
            bus.post(new BuyDealEvent(true));
        }
    }

    private String getStringById(int idRes) {
        return getResources().getString(idRes);
    }


    private boolean isPendingOrderSameProduct() {
        // With no pending order, false is returned. Otherwise the order's product id must match
        // the deal's.
        if (deal.getPendingOrder() != null) {
            return deal.getPendingOrder().getProductId() == deal.getProductId();
        }
        return false;
    }


    @Subscribe
    public void DealFinishedEvent(DealStatusController.DealFinishedEvent event) {
        setBuyButtonState(2131230793, false);
    }


    /**
     * Carries one flag: true for a fresh purchase, and false when a pending order for this product
     * already exists.
     */
    public static class BuyDealEvent {
        public boolean buying;

        public BuyDealEvent(boolean buying) {
            this.buying = buying;
        }
    }

}
