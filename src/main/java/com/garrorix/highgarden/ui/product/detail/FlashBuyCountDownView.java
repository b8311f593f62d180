/*
 * Shows a red strip with a countdown to a flash sale's start, or to its end once it has started,
 * using the times carried by a BasicProduct. setProduct rebuilds the text view and timer only when
 * a different product object arrives. inject must run first, because building the views uses the
 * injected icon loader. The deadline is kept on the elapsed-realtime scale, so the timer can be
 * cancelled on detach and restarted on reattach with the time that remains. When a countdown
 * finishes, the view hides itself and posts a SpacerMarker on the bus.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.BasicProduct;
import com.garrorix.highgarden.ui.product.detail.flags.SpacerMarker;
import com.garrorix.highgarden.util.AppUtils;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class FlashBuyCountDownView extends FrameLayout {

    private TextView timeTextView;

    private BasicProduct product;

    private CountDownTimer countDownTimer;

    /**
     * Non-null only while a countdown is pending; onAttachedToWindow uses it to decide whether to
     * restart.
     */
    private String countDownPrefix;

    /**
     * Absolute deadline on the SystemClock.elapsedRealtime scale, not in server time.
     */
    private long countDownDeadline;

    @Inject
    IconBuilder imageLoader;
    @Inject
    Bus bus;

    public FlashBuyCountDownView(Context context) {
        this(context, null);
    }

    public FlashBuyCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FlashBuyCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setupViews() {
        int paddings = (int) AppUtils.dpToPx(getResources(), 8f);
        setPadding(0, paddings, 0, paddings);

        timeTextView = new TextView(getContext());
        timeTextView.setCompoundDrawablePadding((int) AppUtils.dpToPx(getResources(), 5f));
        Drawable drawable = imageLoader.load(R.drawable.ic_countdown).buildDrawable();
        timeTextView.setCompoundDrawables(drawable, null, null, null);
        timeTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        timeTextView.setTextSize(13);
        timeTextView.setTextColor(Color.WHITE);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        removeAllViews();
        addView(timeTextView, params);
        setBackgroundColor(ResourcesCompat.getColor(getResources(),
                R.color.color_fc3838, getContext().getTheme()));
    }

    private void updateCountDown(BasicProduct basicProduct) {
        // Compares by reference, so passing the same object again keeps the running timer, while
        // an equal but new object restarts it.
        if (product == null || product != basicProduct) {
            setupViews();
            countDownPrefix = null;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Uses the server time sent with the product rather than the device clock. Example:
            // serverTime 1,000,000 and begin 1,060,000 give a 60,000 ms countdown to the start.
            long serverTime = basicProduct.serverTime();
            long begin = basicProduct.sellBeginTime();
            long end = basicProduct.sellEndTime();

            // Count down to the sale start, or to its end once it has begun
            if (begin > serverTime) {
                countDownTimer = createCountDownTimer(begin - serverTime, "距离闪购开始还有 ").start();
            } else if (serverTime <= end) {
                countDownTimer = createCountDownTimer(end - serverTime, "距离闪购结束还有 ").start();
            } else {
                timeTextView.setText("闪购已结束");
                timeTextView.setCompoundDrawables(null, null, null, null);
            }
        }

        this.product = basicProduct;
    }

    private void onCountDownFinished() {
        if (bus != null) {
            bus.post(new SpacerMarker());
        }
    }

    /**
     * Records the prefix and the deadline, assigns the field and builds a timer that ticks once
     * per second; the caller must call start().
     */
    public CountDownTimer createCountDownTimer(long millisInFuture, final String prefix) {
        countDownPrefix = prefix;
        countDownDeadline = SystemClock.elapsedRealtime() + millisInFuture;
        return countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeTextView.setText(prefix + AppUtils.formatDuration(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Clearing the prefix keeps onAttachedToWindow from restarting a finished
                // countdown.
                countDownPrefix = null;
                onCountDownFinished();
                setVisibility(GONE);
                countDownTimer.cancel();
            }
        };
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Example: a 120,000 ms countdown detached after 30 s and reattached 50 s later restarts
        // with 120,000 − 80,000 = 40,000 ms. If the deadline passed while detached, the negative
        // duration makes start() call onFinish at once.
        if (countDownTimer == null && countDownPrefix != null) {
            createCountDownTimer(countDownDeadline - SystemClock.elapsedRealtime(), countDownPrefix).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nulling the timer is what lets onAttachedToWindow create a new one later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDetachedFromWindow();
    }

    public void inject(ProductDetailComponent productComponent) {
        productComponent.inject(this);
    }

    public void setProduct(BasicProduct product) {
        updateCountDown(product);
    }
}
