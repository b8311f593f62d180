/*
 * Drives the order creation screen. It reads the product id, sub-product id and count from the
 * launching Intent, asks orderLoader for the order, and shows either the loading bar, the content
 * or the network error view. When an order is bound, bindOrder fills the product name, item row,
 * bottom price fragment, phone section and address, and asks for postage. Address and phone
 * screens are started for a result; their results either show a new address or reload the whole
 * order. On submit, the address and the postscript are checked, then one of three submission paths
 * is chosen from the login and phone state.
 */
package com.garrorix.highgarden.ui.purchase.create;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.ResponseHandler;
import com.garrorix.highgarden.util.ToastHelper;
import com.garrorix.highgarden.util.ViewUtils;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.InviteCodeProvider;
import com.garrorix.highgarden.core.StringUtils;
import com.garrorix.highgarden.lib.api.model.EnjoyAddress;
import com.garrorix.highgarden.lib.api.model.ProductInformation;
import com.garrorix.highgarden.lib.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.model.SubProduct;
import com.garrorix.highgarden.ui.base.BaseActivity2;
import com.garrorix.highgarden.ui.product.PriceFormatter;
import com.garrorix.highgarden.ui.profile.address.AddressListActivity;
import com.garrorix.highgarden.ui.profile.address.EditAddressActivity;
import com.garrorix.highgarden.ui.setting.ChangePhoneActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

import java.util.HashMap;
import java.util.Map;

public class OrderCreateActivity extends BaseActivity2 implements BottomViewFragment.SubmitListener {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; each must
     * stay distinct.
     */
    private static final int REQUEST_BIND_PHONE = 1;
    private static final int REQUEST_CHANGE_PHONE = 2;
    private static final int REQUEST_ADD_ADDRESS = 3;
    private static final int REQUEST_SELECT_ADDRESS = 4;
    private static final int REQUEST_SELECT_ADDRESS_FROM_HEADER = 5;

    /**
     * Submission modes chosen in onSubmit and carried out by submitByType.
     */
    private static final int LOGIN_AND_SUBMIT = 1;
    private static final int DIRECTLY_SUBMIT = 2;
    private static final int BIND_AND_SUBMIT = 3;

    /**
     * Upper limit for the postscript, measured in onSubmit with StringUtils.getTextLength.
     */
    private static final int MAX_POSTSCRIPT_LENGTH = 256;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.content_frame)
    View contentFrame;
    @Bind(R.id.loading_bar)
    EnjoyProgressbar loadingbar;
    @Bind(R.id.network_error_layout)
    View networkErrorLayout;
    @Bind(R.id.product_name)
    TextView productNameView;
    @Bind(R.id.order_item)
    OrderItemView orderItemView;
    @Bind(R.id.order_express_layout)
    OrderCreateExpressLayout orderCreateExpressLayout;

    /**
     * None of these five fields is assigned in this class, yet onCreate calls loadOrder, which
     * uses orderLoader, so they must already be set when onCreate reaches that call.
     */
    LoginHelper orderLoader;
    AccountManager accountManager;
    InviteCodeProvider inviteCodeProvider;
    ToastHelper toastHelper;
    ResponseHandler responseHandler;

    private ProductInformation productInformation;
    private SubProduct subProduct;
    private BottomViewFragment bottomFragment;
    private GarrorixUser user;
    private long productId;
    private long subProductId;

    private EnjoyAddress address;
    private NextStepEvent presenter;
    /**
     * productCount is the value buildOrderParams sends as total_number and changes only through
     * setProductCount. productCount2 holds the count from the Intent and sets the initial item
     * number in bindOrder.
     */
    private int productCount;
    private String contactName;
    private String contactPhone;
    private String remark;
    /**
     * The last loaded order, kept so that onAddressSelected can bind it again.
     */
    private OrderInfo orderInfo;
    private int productCount2;

    /**
     * Returns the same lazily built presenter as getPresenter, so both paths share one instance.
     */
    @Override
    public Object createPresenter() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_create);
        ButterKnife.bind(this);

        initToolbar();

        Intent intent = getIntent();
        // If extra_sub_product_id is absent, subProductId stays 0. A count of 0 (also the default
        // when the extra is missing) makes bindOrder fall back to the sub-product's minimum.
        if (intent.hasExtra("extra_product_id")) {
            productId = intent.getLongExtra("extra_product_id", -1);
            if (intent.hasExtra("extra_sub_product_id")) {
                subProductId = intent.getLongExtra("extra_sub_product_id", -1);
            }
            productCount2 = intent.getIntExtra("extra_product_count", 0);
        }

        // Finishes only when neither id is positive; one positive id is enough to go on.
        if (productId <= 0 && subProductId <= 0) {
            finish();
        }

        loadOrder();
    }

    private void loadOrder() {
        // Hides the content and error views while fetching so only the loading bar shows; the
        // results come back through onOrderLoaded or onLoadError.
        loadingbar.show();
        contentFrame.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        orderLoader.fetchOrder(productId, subProductId);
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.order_create_title);
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    public void showLoading() {
        loadingbar.show();
    }

    public void onOrderLoaded(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        productInformation = orderInfo.getProductInformation();
        subProduct = orderInfo.getSubProduct();
        user = orderInfo.getUser();

        // For a logged-in user buying an express product, the loader reloads instead of binding at
        // once, and the loading bar stays visible. onAddressSelected is the other method here that
        // hides the bar and calls bindOrder.
        if (accountManager.isLoggedIn() && PriceFormatter.isExpressProduct(orderInfo.getProductInformation())) {
            orderLoader.reload();
        } else {
            loadingbar.hide();
            ViewUtils.show(contentFrame);
            bindOrder(orderInfo);
        }
    }

    private void bindOrder(OrderInfo orderInfo) {
        productNameView.setText(StringUtils.nullToDefault(productInformation.getShortName(), ""));
        int number = 0;
        // Example: an Intent count of 3 gives 3; a count of 0 uses the sub-product's minimum per
        // order, say 2.
        if (productCount2 > 0) {
            number = productCount2;
        } else {
            number = subProduct.getMinCountPerOrder();
        }
        orderItemView.bindItem(this, orderInfo, accountManager, number);

        // Example: 3 items at 9.5 gives 28.5, which the bottom fragment shows truncated to 28.
        float totalPrice = number * subProduct.getPrice();
        Bundle bundle = new Bundle();
        bundle.putString("key_type_order", "提交订单");
        bundle.putFloat("key_total_price", totalPrice);
        bottomFragment = BottomViewFragment.newInstance(bundle);
        bottomFragment.setListener(this);
        // Replacing under the same tag means a rebind swaps in a fresh bottom fragment instead of
        // adding a second one, and bottomFragment always points at the newest one.
        getFragmentManager().beginTransaction().replace(R.id.bottom_view, bottomFragment, "bottom_view").commit();

        orderLoader.fetchPostage(productInformation, subProduct);
        updatePhoneSection();
        // The address is the one chosen so far, or null on the first load; null makes the express
        // layout show its change-address prompt.
        showAddress(address);
    }

    private void showAddress(EnjoyAddress address) {
        orderCreateExpressLayout.bindAddress(accountManager, productInformation, address);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the phone change or phone binding screens reloads the whole order
        // whatever the result code, because the user's phone state may have changed.
        if (requestCode == REQUEST_CHANGE_PHONE) {
            loadOrder();
        } else if (requestCode == REQUEST_BIND_PHONE) {
            loadOrder();
        } else if (requestCode == REQUEST_ADD_ADDRESS && resultCode == Activity.RESULT_OK) {
            // A newly added address triggers a full reload only when the result is OK and carries
            // data.
            if (data != null) {
                loadOrder();
            }
        } else if (requestCode == REQUEST_SELECT_ADDRESS) {
            // A picked address is read from the result and shown directly without a reload; a
            // cancelled or empty result reloads instead.
            if (resultCode == Activity.RESULT_OK && data != null) {
                address = data.getParcelableExtra("extra_enjoy_address");
                showAddress(address);
            } else {
                loadOrder();
            }
        } else if (requestCode == REQUEST_SELECT_ADDRESS_FROM_HEADER) {
            loadOrder();
        }
    }

    @OnClick(R.id.layout_address)
    void changeExpressAddress() {
        // With no address yet, the user is sent to add a first one; otherwise the address list
        // opens with the current address passed along.
        if (address == null) {
            Intent intent = new Intent(this, EditAddressActivity.class);
            intent.putExtra("extra_enjoy_address_is_first_add", true);
            startActivityForResult(intent, REQUEST_ADD_ADDRESS);
        } else {
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra("extra_enjoy_address", address);
            startActivityForResult(intent, REQUEST_SELECT_ADDRESS);
        }
    }

    public void updatePhoneSection() {
        user = accountManager.getUser();
        // If there is no user or the phone number is empty, the phone input fragment is shown
        // under the "phone_view" tag, and onSubmit later reads its input. Otherwise any existing
        // phone fragment is hidden and the express layout is laid out again.
        if (user == null || StringUtils.isEmpty(user.getMobilePhone())) {
            PhoneFragment phoneFragment = PhoneFragment.newInstance(user, productInformation, subProduct);
            phoneFragment.setListener(this);
            getFragmentManager().beginTransaction().replace(R.id.phone_view, phoneFragment, "phone_view").commit();
        } else {
            Fragment fragment = getFragmentManager().findFragmentByTag("phone_view");
            if (fragment instanceof PhoneFragment) {
                ((PhoneFragment) fragment).hide();
                orderCreateExpressLayout.requestLayout();
            }
        }
    }

    public void setTotalPrice(float price) {
        // Valid only after bindOrder has created bottomFragment.
        bottomFragment.setTotalPrice(price);
    }

    public void onLoadError(Throwable e) {
        loadingbar.hide();
        ViewUtils.hide(contentFrame);
        ViewUtils.show(networkErrorLayout);
    }

    @OnClick(R.id.network_error_button)
    void netErrorRetry() {
        networkErrorLayout.setVisibility(View.GONE);
        loadOrder();
    }

    @Override
    public void attachView() {
        getPresenter().attach(this);
    }

    /**
     * Builds the presenter through the component builder on first use and caches it, so attachView
     * and createPresenter get the same instance.
     */
    public NextStepEvent getPresenter() {
        if (presenter == null) {
            presenter = OrderComponentBuilder.builder()
                    .appComponent(getAppComponent())
                    .orderModule(new OrderModule(this))
                    .build();
        }
        return presenter;
    }

    /**
     * Stores the address, then binds the cached order again, which also replaces the bottom
     * fragment and refreshes the phone section.
     */
    public void onAddressSelected(EnjoyAddress address) {
        this.address = address;
        loadingbar.hide();
        ViewUtils.show(contentFrame);
        bindOrder(orderInfo);
    }

    /**
     * 构建下单请求的参数
     */
    private Map<String, String> buildOrderParams() {
        // Example: a sub-product whose getProductId returns 42, with a count of 2, gives
        // sub_product_id "42" and total_number "2" plus the invite code. delivery_address_id and
        // remark are added only when present.
        Map<String, String> params = new HashMap<>();

        params.put("sub_product_id", String.valueOf(subProduct.getProductId()));
        params.put("total_number", String.valueOf(productCount));
        params.put("invite_code", inviteCodeProvider.getInviteCode());

        if (address != null) {
            params.put("delivery_address_id", String.valueOf(address.getAddressId()));
        }

        if (!StringUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }

        return params;
    }

    @Override
    public void onSubmit() {
        // For express products, a missing address or an address id that is not positive stops
        // submission with a toast.
        if (PriceFormatter.isExpressProduct(productInformation) &&
                (address == null || address.getAddressId() <= 0)) {
            toastHelper.show("收货地址不为空");
            return;
        }

        // Stored in the field so that buildOrderParams can include it as the remark.
        remark = orderCreateExpressLayout.getPostScript();
        // A postscript measuring 300 is rejected; one measuring exactly 256 passes.
        if (!StringUtils.isEmpty(remark) && StringUtils.getTextLength(remark) > MAX_POSTSCRIPT_LENGTH) {
            toastHelper.show("附言长度不能超过256个字");
            return;
        }

        // contactName takes getPhoneNumber and contactPhone takes getVerifyCode; they are passed
        // as the first two arguments of the login and bind submissions.
        PhoneFragment phoneFragment = (PhoneFragment) getFragmentManager().findFragmentByTag("phone_view");
        if (phoneFragment != null) {
            contactName = phoneFragment.getPhoneNumber();
            contactPhone = phoneFragment.getVerifyCode();
        }

        // Not logged in: LOGIN_AND_SUBMIT once the phone input validates. Logged in without a
        // phone number: BIND_AND_SUBMIT once the input validates. Logged in with a phone number:
        // DIRECTLY_SUBMIT. Input that fails validation ends the method here.
        if (!accountManager.isLoggedIn()) {
            if (phoneFragment.validateInput()) {
                submitByType(LOGIN_AND_SUBMIT);
            }
        } else {
            if (StringUtils.isEmpty(accountManager.getUser().getMobilePhone())) {
                if (phoneFragment.validateInput()) {
                    submitByType(BIND_AND_SUBMIT);
                }
            } else {
                submitByType(DIRECTLY_SUBMIT);
            }
        }
    }

    private void submitByType(int type) {
        // Each mode builds its parameters at the moment of submission, so the current address,
        // count and remark are sent. An unknown type does nothing.
        switch (type) {
            case LOGIN_AND_SUBMIT:
                orderLoader.loginAndSubmitOrder(contactName, contactPhone, buildOrderParams(), productInformation, subProduct);
                break;
            case DIRECTLY_SUBMIT:
                orderLoader.submitOrder(buildOrderParams(), true, productInformation, subProduct);
                break;
            case BIND_AND_SUBMIT:
                orderLoader.submitWithPhoneVerify(contactName, contactPhone, buildOrderParams(), productInformation, subProduct);
                break;
            default:
                break;
        }
    }

    /**
     * The only place productCount changes; if it is never called, total_number is sent as 0.
     */
    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void openChangePhone() {
        startActivityForResult(new Intent(this, ChangePhoneActivity.class), REQUEST_CHANGE_PHONE);
    }
}
