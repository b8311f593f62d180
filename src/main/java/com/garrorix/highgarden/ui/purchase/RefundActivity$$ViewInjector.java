/*
 * Binds views from the activity's layout to the fourteen view fields of RefundActivity by resource
 * id, and wires the apply button to the activity's refund confirmation. Each lookup uses
 * findRequiredView, so a layout that lacks any of these ids makes inject throw, with the
 * description string naming the field or method. reset sets the same fourteen fields back to null.
 */
package com.garrorix.highgarden.ui.purchase;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrorix.highgarden.R;

public class RefundActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.garrorix.highgarden.ui.purchase.RefundActivity target, Object source) {
        View view;
        // The view is found on source and then cast to the field's type, so a layout element of
        // another class fails with ClassCastException.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
        target.spinner = (Spinner) view;
        view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
        target.checkbox = (CheckBox) view;
        view = finder.findRequiredView(source, R.id.coupon_name, "field 'couponName'");
        target.couponName = (TextView) view;
        view = finder.findRequiredView(source, R.id.checkbox_container, "field 'checkboxContainer'");
        target.checkboxContainer = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.coupon_name_container, "field 'couponNameContainer'");
        target.couponNameContainer = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.coupon_desc, "field 'couponDesc'");
        target.couponDesc = (TextView) view;
        view = finder.findRequiredView(source, R.id.refund_amount, "field 'refundAmount'");
        target.refundAmount = (TextView) view;
        view = finder.findRequiredView(source, R.id.refund_amount_container, "field 'refundAmountContainer'");
        // This container is stored as a plain View, with no cast.
        target.refundAmountContainer = view;
        view = finder.findRequiredView(source, R.id.reason_buy_more, "field 'reasonBuyMore'");
        target.reasonBuyMore = (CheckedTextView) view;
        view = finder.findRequiredView(source, R.id.reason_disappoint, "field 'reasonDisappoint'");
        target.reasonDisappoint = (CheckedTextView) view;
        view = finder.findRequiredView(source, R.id.reason_bad_evaluation, "field 'reasonBadEvaluation'");
        target.reasonBadEvaluation = (CheckedTextView) view;
        view = finder.findRequiredView(source, R.id.reason_not_reservation, "field 'reasonNotReservation'");
        target.reasonNotReservation = (CheckedTextView) view;
        view = finder.findRequiredView(source, R.id.reason_no_time, "field 'reasonNoTime'");
        target.reasonNoTime = (CheckedTextView) view;
        // The apply button is looked up only to attach the listener; no field keeps it.
        view = finder.findRequiredView(source, R.id.bt_apply, "method 'applyRefund'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // The clicked view is passed on cast to TextView, so the apply button must
                        // be a TextView or a subclass of it.
                        target.showRefundConfirm(
                                (TextView) p0
                        );
                    }
                }
        );
    }

    /**
     * Only fields are cleared; the click listener on the apply button is left in place.
     */
    public static void reset(com.garrorix.highgarden.ui.purchase.RefundActivity target) {
        target.toolbar = null;
        target.spinner = null;
        target.checkbox = null;
        target.couponName = null;
        target.checkboxContainer = null;
        target.couponNameContainer = null;
        target.couponDesc = null;
        target.refundAmount = null;
        target.refundAmountContainer = null;
        target.reasonBuyMore = null;
        target.reasonDisappoint = null;
        target.reasonBadEvaluation = null;
        target.reasonNotReservation = null;
        target.reasonNoTime = null;
    }
}
