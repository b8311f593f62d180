/*
 * Text view that counts down the time left to pay in one-second ticks and calls a listener when
 * the time runs out. startCountdown shows the view and starts a CountDownTimer whose ticks rewrite
 * the text. A call with zero or less hides the view. The timer lives in one field that the attach
 * and detach callbacks also use to cancel it, and PaymentActivity reads it through
 * getCountDownTimer so it can stop the countdown once payment succeeds.
 */
package com.garrorix.highgarden.ui.order.payment;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import com.garrorix.android.ui.widget.text.BaseTextView;
import com.garrorix.highgarden.util.AppUtils;

public class OrderExpiredView extends BaseTextView {

    private CountDownTimer countDownTimer;
    private PayExpiredListener payExpiredListener;

    public OrderExpiredView(Context context) {
        this(context, null);
    }

    public OrderExpiredView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderExpiredView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPayExpiredListener(PayExpiredListener payExpiredListener) {
        this.payExpiredListener = payExpiredListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The view stays hidden until startCountdown is given a positive time.
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This cancels a running timer but keeps the reference, so the next startCountdown call
        // takes the replacing branch instead of starting a second timer alongside it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void startCountdown(final long leftTime) {
        // Zero or negative input only hides the view; a running timer is left as it is.
        if (leftTime > 0) {
            setVisibility(VISIBLE);
            if (countDownTimer == null) {
                // Example: a leftTime of 90000 shows 90000 at once, then ticks about every 1000 ms
                // with the remaining time, until onFinish writes 0 and notifies the listener.
                updateCountdownText(leftTime);
                countDownTimer = new CountDownTimer(leftTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        updateCountdownText(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        updateCountdownText(0);
                        // The listener may be unset, in which case the text still ends at zero.
                        if (payExpiredListener != null) {
                            payExpiredListener.onPayExpired();
                        }
                    }
                };
                countDownTimer.start();
            } else {
                // An existing timer is replaced by one built with the new leftTime.
                countDownTimer.cancel();
                countDownTimer = null;
                startCountdown(leftTime);
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    private void updateCountdownText(long leftTime) {
        setText("支付剩余时间 " + AppUtils.formatDuration(leftTime));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling and clearing here stops ticks from rewriting a view that is no longer on
        // screen, and lets the next startCountdown build a fresh timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public interface PayExpiredListener {
        void onPayExpired();
    }
}
