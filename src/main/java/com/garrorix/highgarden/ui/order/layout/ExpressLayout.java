/*
 * Delivery-address block on the payment screen. It shows the chosen address, or shows
 * changeAddressView instead when there is none, and reports taps through an EventBus. After
 * inflation, onFinishInflate binds the views and then obtains bus by injection through the hosting
 * PayActivity. showAddress fills the views; changeExpressAddress posts a ChangeAddressEvent on the
 * bus.
 */
package com.garrorix.highgarden.ui.order.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.events.bus.EventBus;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.EnjoyAddress;
import com.garrorix.highgarden.ui.order.event.ChangeAddressEvent;
import com.garrorix.highgarden.ui.order.pay.PayActivity;

public class ExpressLayout extends RelativeLayout {

    @BindView(R.id.layout_express_address)
    View layoutExpressAddress;

    @BindView(R.id.address_user_name_view)
    TextView addressUserName;

    @BindView(R.id.address_mobile_number_view)
    TextView addressMobileView;

    @BindView(R.id.address_detail_view)
    TextView addressDetailView;

    @BindView(R.id.change_address_view)
    TextView changeAddressView;

    @Inject
    EventBus bus;

    public ExpressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpressLayout(Context context) {
        super(context);
    }

    public ExpressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs first. The injection that follows casts getContext() to PayActivity, so
        // inflating this layout under any other context throws ClassCastException, and bus stays
        // unset until it succeeds.
        ButterKnife.bind(this);
        ((PayActivity) getContext()).createPresenter().inject(this);
    }

    public void showAddress(EnjoyAddress enjoyAddress) {
        // The whole block is made visible on every call, whether or not an address exists.
        setVisibility(VISIBLE);
        if (enjoyAddress == null) {
            layoutExpressAddress.setVisibility(View.GONE);
            changeAddressView.setVisibility(VISIBLE);
        } else {
            changeAddressView.setVisibility(View.GONE);
            layoutExpressAddress.setVisibility(VISIBLE);
            addressUserName.setText("收货人：" + enjoyAddress.getUserName());
            addressMobileView.setText(enjoyAddress.getMobilePhone());
            // Province and district fall back to empty text when null and are joined to the detail
            // address with no separators.
            String address = new StringBuilder()
                    .append(StringUtils.defaultIfNull(enjoyAddress.getProvinceName(), ""))
                    .append(StringUtils.defaultIfNull(enjoyAddress.getDistrictName(), ""))
                    .append(enjoyAddress.getDetailAddress())
                    .toString();
            addressDetailView.setText("收货地址：" + address);
        }
    }

    @OnClick
    void changeExpressAddress() {
        // The layout does not change the address itself; it only posts the event.
        bus.post(new ChangeAddressEvent());
    }
}
