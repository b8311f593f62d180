/*
 * Shows the delivery address block of the order screen and reports taps on it. The constructor
 * subscribes the layout to the view model's address stream, so every emitted address, including
 * those sent through setAddress, is drawn by renderAddress and remembered for the next tap. The
 * bottom layout caches from the same stream, so a new address here also changes what the pay
 * checks and the order use. The subscription ends on detach.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.ui.widget.base.BaseLayout;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.order.model.AddressData;

public class CreateOrderExpressLayout extends BaseLayout implements rx.functions.Action1 {

    @BindView(R.id.image_right_arrow)
    ImageView imageRightArrow;
    @BindView(R.id.location_view)
    ImageView locationView;
    @BindView(R.id.add_address_view)
    TextView addAddressView;
    @BindView(R.id.address_user_name_view)
    TextView addressUserNameView;
    @BindView(R.id.address_mobile_number_view)
    TextView addressMobileNumberView;
    @BindView(R.id.container_user_address)
    LinearLayout containerUserAddress;
    @BindView(R.id.address_detail_view)
    TextView addressDetailView;

    private AddressSelectListener listener;

    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    private SubjectSubscriber<AddressData> addressStream;
    private AddressData selectedAddress;

    public CreateOrderExpressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_create_order_express_address, this);
        ButterKnife.bind(this);

        // The context must be a CreateOrderActivity or the cast throws.
        CreateOrderViewModel orderComponent = ((CreateOrderActivity) context).getViewModel();
        addressStream = orderComponent.getOrderStateSubject();
        subscriptions.add(orderComponent.getOrderStateSubject().getSource().subscribe(this, RxUtils.mainThread()));
    }

    public CreateOrderExpressLayout(Context context) {
        this(context, null);
    }

    public CreateOrderExpressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.root_container)
    public void onLayoutClicked() {
        if (listener != null) {
            listener.onSelected(selectedAddress);
        }
    }

    @Override
    public void call(Object obj) {
        renderAddress((AddressData) obj);
    }

    /**
     * Emits instead of rendering; drawing happens in call through the subscription.
     */
    public void setAddress(AddressData address) {
        addressStream.emit(address);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxUtils.unsubscribe(subscriptions);
    }

    /**
     * The address must be non-null, since getId is called on it. An id of zero or less shows only
     * the add prompt. Otherwise the name, phone and joined address are shown, with a null province
     * or city replaced by an empty string: province "P", a null city and detail "D" join to "PD".
     */
    public void renderAddress(AddressData address) {
        selectedAddress = address;

        if (address.getId() <= 0) {
            addAddressView.setVisibility(View.VISIBLE);
            containerUserAddress.setVisibility(GONE);
            addressDetailView.setVisibility(GONE);
        } else {
            addAddressView.setVisibility(View.GONE);
            containerUserAddress.setVisibility(View.VISIBLE);
            addressDetailView.setVisibility(View.VISIBLE);

            addressUserNameView.setText("收货人：" + address.getAddressee());
            addressMobileNumberView.setText(address.getPhone());
            addressDetailView.setText("收货地址：" + StringUtils.defaultIfNull(address.getProvinceName(), "") + StringUtils.defaultIfNull(address.getCityName(), "") + address.getDetailAddress());
        }
    }

    /**
     * Receives the current address, possibly null, when the block is tapped.
     */
    public interface AddressSelectListener {
        void onSelected(AddressData currentAddress);
    }
}
