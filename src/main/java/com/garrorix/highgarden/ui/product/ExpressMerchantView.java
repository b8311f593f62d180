/*
 * Shows the contact details of a deal's first restaurant. bindProduct hides the whole view when
 * the deal lists no restaurant; otherwise it keeps the first restaurant and shows its first phone
 * number, or hides the number line when there is none. A tap on the call button hands all of that
 * restaurant's numbers to phoneDialogHelper, and does nothing before a restaurant is bound.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.lib.api.model.DealRestaurant;

import java.util.List;

/**
 * 商家信息
 */
public class ExpressMerchantView extends LinearLayout implements ProductView {

    @Bind(R.id.merchant_tel_view)
    TextView telNumberView;

    @Bind(R.id.call_button)
    ImageButton callButton;

    /**
     * Not assigned in this class; showTelNumbersDialog needs it set.
     */
    ProductDialogHelper phoneDialogHelper;

    private DealRestaurant dealRestaurant;

    public ExpressMerchantView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ExpressMerchantView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflation must come before ButterKnife.bind, because the bound views live in this child
        // layout.
        inflate(getContext(), R.layout.layout_express_merchant, this);
        ButterKnife.bind(this);
    }


    @Override
    public void accept(ProductVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void bindProduct(ProductModel dealDetail) {
        if (CollectionUtils.isEmpty(dealDetail.getDealDetail().getDealRestaurantList())) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Only the first restaurant is shown; any others in the list are ignored.
            dealRestaurant = dealDetail.getDealDetail().getDealRestaurantList().get(0);
            List<String> phoneNumbers = dealRestaurant.getPhoneNumbers();

            if (CollectionUtils.isEmpty(phoneNumbers)) {
                telNumberView.setVisibility(GONE);
            } else {
                telNumberView.setText("联系电话：" + phoneNumbers.get(0));
            }
        }
    }


    @OnClick(R.id.call_button)
    public void showTelNumbersDialog() {
        if (null == dealRestaurant) {
            return;
        }
        phoneDialogHelper.showPhoneNumbers(dealRestaurant.getPhoneNumbers());
    }

}
