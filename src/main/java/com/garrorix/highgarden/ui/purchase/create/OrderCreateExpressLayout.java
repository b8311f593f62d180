/*
 * A LinearLayout that shows the delivery address and a postscript field on the order screen. Its
 * child views are bound once inflation finishes. bindAddress then decides what to show from the
 * login state, the product type and the chosen address, and getPostScript returns the typed note
 * to the activity on submit.
 */
package com.garrorix.highgarden.ui.purchase.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.StringUtils;
import com.garrorix.highgarden.lib.api.model.EnjoyAddress;
import com.garrorix.highgarden.lib.api.model.ProductInformation;
import com.garrorix.highgarden.lib.api.model.ProductType;

public class OrderCreateExpressLayout extends LinearLayout {

    @Bind(R.id.layout_address)
    View layoutAddressRoot;
    @Bind(R.id.layout_express_address)
    View layoutExpressAddress;
    @Bind(R.id.address_user_name_view)
    TextView addressUserName;
    @Bind(R.id.address_mobile_number_view)
    TextView addressMobileView;
    @Bind(R.id.address_detail_view)
    TextView addressDetailView;
    @Bind(R.id.change_address_view)
    TextView changeAddressView;
    @Bind(R.id.post_script_layout)
    View postScriptLayout;
    @Bind(R.id.post_script)
    EditText postScriptView;

    public OrderCreateExpressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderCreateExpressLayout(Context context) {
        super(context);
    }

    public OrderCreateExpressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the children have been inflated, ensures the fields are filled
        // before bindAddress is called.
        ButterKnife.bind(this);
    }

    public void bindAddress(AccountManager accountManager, ProductInformation productInformation, EnjoyAddress address) {
        // Only a logged-in user ordering an express product gets the address section; otherwise
        // visibility is left as the XML or an earlier call set it. With no address, only the
        // change-address prompt shows. With an address, the name, phone and details are filled and
        // the postscript input is revealed.
        if (accountManager.isLoggedIn() && productInformation.getProductType() == ProductType.EXPRESS) {
            setVisibility(View.VISIBLE);
            layoutAddressRoot.setVisibility(View.VISIBLE);
            if (address == null) {
                layoutExpressAddress.setVisibility(View.GONE);
                changeAddressView.setVisibility(View.VISIBLE);
            } else {
                changeAddressView.setVisibility(View.GONE);
                layoutExpressAddress.setVisibility(View.VISIBLE);
                addressUserName.setText(address.getUserName());
                addressMobileView.setText(address.getMobilePhone());
                // Province and district fall back to empty strings and are joined without
                // separators; for example "P", "D" and "12 Road" give "PD12 Road".
                addressDetailView.setText(
                        StringUtils.nullToDefault(address.getProvinceName(), "")
                                + StringUtils.nullToDefault(address.getDistrictName(), "")
                                + address.getDetailAddress());
                postScriptLayout.setVisibility(View.VISIBLE);
            }
        }

        // Set on every call, whichever branch ran above; each call replaces the previous focus
        // listener.
        postScriptView.setOnFocusChangeListener(new PostScriptFocusListener(this));
    }

    public String getPostScript() {
        // Returns the raw text, which may be empty; onSubmit applies the length check.
        return postScriptView.getText().toString();
    }
}
