/*
 * Shows a flash-sale countdown line with an icon, counting down to either the sale's start or its
 * end. onPageStateChanged decides visibility from the product detail and starts a CountDownTimer
 * that ticks every second. When the timer runs out, it posts a refresh event on the bus so the
 * page can reload and pass in new state. Only one timer is kept: each start cancels the previous
 * one, and leaving the window cancels it too. The view starts hidden.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import javax.inject.Inject;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.SubProduct;
import com.garrorix.highgarden.lib.api.model.SubProductInfo;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.PriceFormatter;

public class FlashCountDownView extends FrameLayout implements ProductDetailViewer {

    @Inject
    com.squareup.otto.Bus eventBus;

    private TextView timeText;
    private CountDownTimer countDownTimer;

    public FlashCountDownView(Context context) {
        this(context, null);
    }

    public FlashCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlashCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    private void setupViews() {

        int padding = (int) DensityUtils.dpToPx(getResources(), 8f);
        setPadding(0, padding, 0, padding);

        timeText = new TextView(getContext());
        timeText.setCompoundDrawablePadding((int) DensityUtils.dpToPx(getResources(), 5f));
        // setCompoundDrawables draws the icon with whatever bounds it already has, so the bounds
        // are set here to 13 dp, matching the 13 sp text.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_countdown_layer_list_wrapper);
        int size = (int) DensityUtils.dpToPx(getResources(), 13f);
        drawable.setBounds(0, 0, size, size);
        timeText.setCompoundDrawables(drawable, null, null, null);
        timeText.setTextSize(13f);
        timeText.setTextColor(Color.WHITE);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(timeText, params);

        setVisibility(GONE);
    }

    private void startCountDown(SubProductInfo subProductInfo) {
        SubProduct parentFlashSell = PriceFormatter.getFlashSaleProduct(subProductInfo);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // All times come from the server snapshot in the info, so the countdown is relative to
        // server time, not the device clock. For example, with server time 1000, begin 5000 and
        // end 9000, it counts 4000 ms to the start. At 6000 it would count 3000 ms to the end, and
        // past 9000 it shows the ended text and drops the icon.
        long current = subProductInfo.getServerTime();
        long start = parentFlashSell.getSellBeginTime();
        long end = parentFlashSell.getSellEndTime();

        if (start > current) {
            countDownTimer = createTimer(start - current, "距离闪购开始还有 ").start();
        } else if (current <= end) {
            countDownTimer = createTimer(end - current, "距离闪购结束还有 ").start();
        } else {
            timeText.setText("闪购已结束");
            timeText.setCompoundDrawables(null, null, null, null);
        }
    }

    private void onCountDownFinished() {
        // Asks the page to reload, so this view can move from the start countdown to the end
        // countdown or the ended text.
        eventBus.post(new ProductDetailActivity.RefreshDetailEvent());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops ticks from writing to a detached view and keeps onFinish from posting a
        // refresh.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public CountDownTimer createTimer(long mills, final String prefix) {
        countDownTimer = new CountDownTimer(mills, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                timeText.setText(prefix + DensityUtils.formatRemainingTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                onCountDownFinished();
            }
        };
        return countDownTimer;
    }

    @Override
    public void inject(ProductComponent component) {
        component.inject(this);
    }

    /********************************************** 监听事件 ***********************************************/

    @Override
    public void onPageStateChanged(ProductDetail productDetail) {
        // A null detail is ignored, leaving the current visibility and timer untouched.
        if (productDetail != null) {
            SubProductInfo info = productDetail.getSubProductInfo();

            if (info != null && PriceFormatter.shouldShowCountDown(info)) {
                setVisibility(VISIBLE);
                startCountDown(info);
            } else {
                setVisibility(GONE);
            }
        }
    }

    /**
     * Restarts the countdown without the visibility check that onPageStateChanged performs.
     */
    public void refresh(SubProductInfo subProductInfo) {
        startCountDown(subProductInfo);
    }
}
