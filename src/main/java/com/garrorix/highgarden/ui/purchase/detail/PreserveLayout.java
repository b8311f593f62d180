/*
 * Shows the reservation state of an order's prebook entity by switching three bound sections on
 * and off. setupView reads canPreserve and the state. Values 2 or 3 show the booking section with
 * its button, whose enabled state and tip come from updateButtonState. A value of 1 with an
 * APPLYING or SUCCESSFUL state shows the booking details instead, and anything else hides all
 * three sections. Fields are bound in onFinishInflate, which must run before setupView.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.content.Context;
import android.support.v7.widget.ai;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DateUtils;
import com.garrorix.highgarden.util.TimeSlotFormatter;
import com.garrorix.highgarden.lib.api.model.Order;
import com.garrorix.highgarden.lib.api.model.PrebookEntity;
import com.garrorix.highgarden.lib.api.model.GarrorixPrebookState;

public class PreserveLayout extends ai {
    @Bind(R.id.order_preserve_layout)
    ViewGroup orderPreserveLayout;
    @Bind(R.id.order_preserve_info_layout)
    ViewGroup orderPreserveInfoLayout;
    @Bind(R.id.order_preserve_event_layout)
    ViewGroup orderPreserveEventLayout;
    @Bind(R.id.order_preserve_info_textview)
    TextView orderPreserveInfoTextView;
    @Bind(R.id.order_preserve_status_textview)
    TextView orderPreserveStatusTextView;
    @Bind(R.id.order_preserve_tip_textview)
    TextView preserveTipTextview;
    @Bind(R.id.order_preserve_button)
    Button orderPreserveButton;

    public PreserveLayout(Context context) {
        super(context);
    }

    public PreserveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreserveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * setup preserve view
     * @param order order
     */
    public void setupView(Order order) {
        PrebookEntity entity = order.getPrebookEntity();
        // Without a prebook entity nothing changes, so each section keeps whatever visibility the
        // layout or an earlier call left it with.
        if (entity == null) {
            return;
        }

        int canPreserve = entity.getCanPreserve();
        GarrorixPrebookState state = entity.getState();

        // For example, canPreserve 3 takes this branch whatever the state is. canPreserve 1 with a
        // state other than the two checked below falls through to the final branch.
        if ((canPreserve == 2) || (canPreserve == 3)) {
            orderPreserveLayout.setVisibility(VISIBLE);
            updateButtonState();
            orderPreserveEventLayout.setVisibility(GONE);
            orderPreserveInfoLayout.setVisibility(GONE);
        } else if ((canPreserve == 1)
                && ((state.getValue() == GarrorixPrebookState.APPLYING.getValue()) || (state.getValue() == GarrorixPrebookState.SUCCESSFUL.getValue()))) {
            // booking in progress or confirmed: show its details
            orderPreserveLayout.setVisibility(GONE);
            // The text is the date, the formatted time slot and the counter with a unit suffix,
            // separated by spaces.
            orderPreserveInfoTextView.setText(entity.getDate() + " " + TimeSlotFormatter.format(entity.getTimeInDay()) + " " + entity.getCounter() + "位");
            // APPLYING gives a red status and keeps the event section hidden. The other accepted
            // state, SUCCESSFUL, gives a green status and also reveals the event section.
            if (state.getValue() == GarrorixPrebookState.APPLYING.getValue()) {
                orderPreserveStatusTextView.setText("预约中");
                orderPreserveStatusTextView.setTextColor(getResources().getColor(R.color.garrorix_color_red));
                orderPreserveEventLayout.setVisibility(GONE);
                orderPreserveInfoLayout.setVisibility(VISIBLE);
            } else {
                orderPreserveStatusTextView.setText("预约成功");
                orderPreserveStatusTextView.setTextColor(getResources().getColor(R.color.garrorix_color_green));
                orderPreserveEventLayout.setVisibility(VISIBLE);
                orderPreserveInfoLayout.setVisibility(VISIBLE);
            }
        } else {
            // The outer view stays visible here; only its three sections are hidden.
            orderPreserveLayout.setVisibility(GONE);
            orderPreserveEventLayout.setVisibility(GONE);
            orderPreserveInfoLayout.setVisibility(GONE);
        }

    }

    @OnClick(R.id.order_preserve_button)
    public void preserveNow() {
    }

    /**
     * The booking-window check decides both the button and the tip. Inside the window the button
     * is enabled and the tip limits bookings to the next two weeks. Outside it the button is
     * disabled and the tip gives the daily service hours.
     */
    private void updateButtonState() {
        if (DateUtils.isWithinBookingWindow()) {
            orderPreserveButton.setEnabled(true);
            preserveTipTextview.setText("仅可进行未来两周内的预约");
        } else {
            orderPreserveButton.setEnabled(false);
            preserveTipTextview.setText("预约服务时间为周一至周日 11:00 至 20:00");
        }
    }
}
