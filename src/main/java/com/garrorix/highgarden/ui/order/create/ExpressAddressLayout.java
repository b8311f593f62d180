/*
 * Shows the delivery address block on the order-creation screen and passes taps on it to a
 * listener. The view hides itself once its children are bound. It appears only after showAddress,
 * which shows an add-address prompt for a null address and otherwise fills in the recipient, phone
 * and address lines. A tap on the root container goes to the registered
 * ExpressAddressChangeListener, if one is set.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.EnjoyAddress;
import com.garrorix.highgarden.ui.widget.ForegroundRelativeLayout;
import com.garrorix.highgarden.util.ViewVisibilityUtils;

public class ExpressAddressLayout extends ForegroundRelativeLayout {

  @BindView(R.id.add_address_view)
  TextView addAddressView;
  @BindView(R.id.address_user_name_view)
  TextView addressUserNameView;
  @BindView(R.id.address_mobile_number_view)
  TextView addressMobileView;
  @BindView(R.id.address_detail_view)
  TextView addressDetailView;
  @BindView(R.id.container_user_address)
  View userAddressContainer;

  /**
   * Optional; while it is null, taps on the layout are ignored.
   */
  private ExpressAddressChangeListener addressChangeListener;

  public void setOnExpressAddressChangeListener(
      ExpressAddressChangeListener addressChangeListener) {
    this.addressChangeListener = addressChangeListener;
  }

  public ExpressAddressLayout(Context context) {
    this(context, null);
  }

  public ExpressAddressLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExpressAddressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
    // Binding has to happen before any showAddress call, because showAddress writes to the bound
    // views. Until then the layout stays GONE.
    setVisibility(GONE);
  }

  public void showAddress(EnjoyAddress address) {
    // Both branches first make the whole layout visible, so one call is enough to reveal it.
    setVisibility(VISIBLE);
    if (address == null) {
      ViewVisibilityUtils.hide(userAddressContainer, addressDetailView);
      ViewVisibilityUtils.show(addAddressView);
    } else {
      ViewVisibilityUtils.hide(addAddressView);
      ViewVisibilityUtils.show(userAddressContainer, addressDetailView);
      addressUserNameView.setText(String.format("收货人：%s", address.getUserName()));
      addressMobileView.setText(address.getMobilePhone());
      // Province and district fall back to empty text and are joined with no separator, then the
      // detail address is appended.
      String detailAddress =
          StringUtils.defaultString(address.getProvinceName(), "") + StringUtils.defaultString(
              address.getDistrictName(), "") + address.getDetailAddress();
      addressDetailView.setText(String.format("收货地址：%s", detailAddress));
    }
  }

  @OnClick(R.id.root_container)
  void changeExpressAddress() {
    if (addressChangeListener != null) {
      addressChangeListener.onExpressAddressChange();
    }
  }

  public interface ExpressAddressChangeListener {
    void onExpressAddressChange();
  }
}
