/*
 * Shows a red bar with a clock icon and a live countdown to a product's sale start or end.
 * bindProduct estimates the server time, picks the phase and starts a one-second timer from
 * createTimer. When that timer finishes, the view hides itself and posts a SpacerMarker on the
 * event bus. Only one timer is kept, and it is cancelled on rebinding and on detach from the
 * window.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.di.Releasable;
import com.garrorix.highgarden.core.di.Supplier;
import com.garrorix.highgarden.data.api.model.product.restaurnt.BasicProduct;
import com.garrorix.highgarden.ui.product.detail.flags.SpacerMarker;
import com.garrorix.highgarden.util.AppUtils;

import javax.inject.Inject;

public class CountDownView extends FrameLayout implements Releasable {

    private CountDownTimer timer;
    private TextView timeTextView;

    @Inject
    IconBuilder imageLoader;
    @Inject
    com.squareup.otto.Bus eventBus;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // release is what injects imageLoader and eventBus, so it must run before imageLoader is
        // used below. The context must implement Supplier and return a ProductDetailComponent.
        release();
        // set normal state background and padding
        int paddingTB = (int) AppUtils.dpToPx(getResources(), 8);
        setPadding(0, paddingTB, 0, paddingTB);

        timeTextView = new TextView(getContext());
        timeTextView.setCompoundDrawablePadding((int) AppUtils.dpToPx(getResources(), 5));
        Drawable clockDrawable = imageLoader.load(R.drawable.ic_countdown).buildDrawable();

        timeTextView.setCompoundDrawables(clockDrawable, null, null, null);
        timeTextView.setCompoundDrawablesWithIntrinsicBounds(clockDrawable, null, null, null);
        timeTextView.setTextSize(13);
        timeTextView.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams textViewLP = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        textViewLP.gravity = Gravity.CENTER;
        removeAllViews();
        addView(timeTextView, textViewLP);

        setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_fc3838, getContext().getTheme()));
    }

    public void bindProduct(BasicProduct product) {
        long sellBegin = product.sellBeginTime();
        long sellEnd = product.sellEndTime();
        long serviceTime = product.serverTime();
        long clientTime = product.currentTime();
        long systemTime = System.currentTimeMillis();
        // Shifts the server timestamp by how far the device clock has moved since the product's
        // client timestamp, so the countdown follows server time. Example: serverTime 1,000,000,
        // currentTime 990,000 and now 995,000 give 1,005,000.
        long currentSysTime = serviceTime + (systemTime - clientTime);

        // Stops the previous countdown so two timers never write into the same text view.
        if (timer != null) {
            timer.cancel();
        }

        // Before the sale the count runs to sellBegin; for example, sellBegin 1,010,000 at
        // 1,005,000 gives a 5,000 ms timer. Up to and including sellEnd it runs to sellEnd. Past
        // sellEnd no timer starts, the ended text replaces the icon and visibility stays as it
        // was.
        if (sellBegin > currentSysTime) {
            setVisibility(VISIBLE);
            timer = createTimer(sellBegin - currentSysTime, "距离闪购开始还有 ").start();
        } else if (currentSysTime <= sellEnd) {
            setVisibility(VISIBLE);
            timer = createTimer(sellEnd - currentSysTime, "距离闪购结束还有 ").start();
        } else {
            timeTextView.setText("闪购已结束");
            timeTextView.setCompoundDrawables(null, null, null, null);
        }
    }

    public CountDownTimer createTimer(long millisInFuture, final String prefix) {
        // Assigns the field as a side effect without cancelling what it held, so callers cancel
        // first, as bindProduct does.
        timer = null;
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeTextView.setText(prefix + AppUtils.formatDuration(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Once the window elapses the view hides and notifies the bus, letting subscribers
                // react to the phase change.
                setVisibility(GONE);
                cancel();
                notifyProductRefresh();
            }
        };
        return timer;
    }

    private void notifyProductRefresh() {
        // Posting is skipped if injection left the bus null.
        if (eventBus != null) {
            eventBus.post(new SpacerMarker());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer is dropped on detach and is not restarted on reattach; a new bindProduct call
        // is needed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void release() {
        findComponent(ProductDetailComponent.class).inject(this);
    }

    protected <C> C findComponent(Class<C> componentClass) {
        // Throws ClassCastException if the context is not a Supplier or its component is not of
        // the requested class.
        return componentClass.cast(((Supplier) getContext()).get());
    }

}
