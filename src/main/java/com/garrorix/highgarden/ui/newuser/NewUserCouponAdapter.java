/*
 * Shows the new-user coupons from an API result as a RecyclerView list, with one inflated item per
 * coupon. The adapter passes one CouponState, fixed at construction, to every holder it creates.
 * Each holder uses that state to enable or disable its container while it fills amount, unit,
 * title and content from the coupon.
 */
package com.garrorix.highgarden.ui.newuser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.CouponState;
import com.garrorix.highgarden.data.api.model.CouponType;
import com.garrorix.highgarden.data.api.model.newuser.NewUserApiResult;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.SimpleRecyclerAdapter;

public class NewUserCouponAdapter extends SimpleRecyclerAdapter<NewUserApiResult.NewUserCoupon, NewUserCouponAdapter.NewUserCouponHolder> {
    private final LayoutInflater inflater;
    /**
     * Shared by every holder this adapter creates; because the field is final, a different state
     * needs a new adapter.
     */
    private final CouponState couponState;

    NewUserCouponAdapter(Context context, CouponState couponState) {
        inflater = LayoutInflater.from(context);
        this.couponState = couponState;
    }

    @Override
    public NewUserCouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself; parent is
        // still passed so the layout params come from it.
        return new NewUserCouponHolder(inflater.inflate(R.layout.item_newuser_coupon,
                parent, false), couponState);
    }

    @Override
    public void onBindViewHolder(NewUserCouponHolder holder, int position) {
        holder.bindCoupon(getItems().get(position));
    }

    static class NewUserCouponHolder extends BaseViewHolder {
        private final CouponState couponState;
        @BindView(R.id.container_newuser_coupon)
        View couponContainer;
        @BindView(R.id.text_coupon_amount)
        TextView amountView;
        @BindView(R.id.text_coupon_unit)
        TextView unitView;
        @BindView(R.id.text_coupon_name)
        TextView couponNameView;
        @BindView(R.id.text_coupon_content)
        TextView couponContentView;

        NewUserCouponHolder(View itemView, CouponState couponState) {
            super(itemView);
            this.couponState = couponState;
        }

        public void bindCoupon(NewUserApiResult.NewUserCoupon item) {
            // Only AVAILABLE enables the container; any other state, including null, disables it,
            // since equals is called on the constant.
            couponContainer.setEnabled(CouponState.AVAILABLE.equals(couponState));
            amountView.setText(item.amount());
            // couponType must not be null, because equals is called on it; AMOUNT picks the first
            // unit label and every other type picks the second.
            unitView.setText(item.couponType().equals(CouponType.AMOUNT) ?
                    "\u5143" : "\u6298");
            couponNameView.setText(item.couponTitle());
            couponContentView.setText(item.couponContent());
            amountView.setText(item.amount());
        }

        @Override
        public void onRecycled() {
        }
    }
}
