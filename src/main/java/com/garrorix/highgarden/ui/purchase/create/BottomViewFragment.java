/*
 * Shows the order's total price and a submit button at the bottom of the order screen. The creator
 * passes a Bundle through newInstance with a float total under "key_total_price" and, optionally,
 * a button label under "key_type_order". onActivityCreated reads both once onCreateView has bound
 * the views. Later price changes come in through setTotalPrice, and taps on the button go to the
 * SubmitListener given to setListener, which must be set before the first tap.
 */
package com.garrorix.highgarden.ui.purchase.create;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.product.PriceFormatter;

public class BottomViewFragment extends Fragment {

    public interface SubmitListener {
        void onSubmit();
    }

    @Bind(R.id.submit_view)
    Button submitView;

    @Bind(R.id.total_price_view)
    TextView totalPriceView;

    private SubmitListener listener;

    public void setListener(SubmitListener listener) {
        this.listener = listener;
    }

    public static BottomViewFragment newInstance(Bundle arguments) {
        BottomViewFragment fragment = new BottomViewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_order_bottom, container, false);
        rootView.setVisibility(View.VISIBLE);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            Bundle arguments = getArguments();
            // Bundle.getFloat returns 0 when the key is absent, so a missing total is shown as
            // zero.
            float totalPrice = arguments.getFloat("key_total_price");
            if (arguments.containsKey("key_type_order")) {
                String orderType = arguments.getString("key_type_order");
                submitView.setText(orderType);
            }
            setTotalPrice(totalPrice);
        }
    }

    public void setTotalPrice(float totalPrice) {
        // The cast drops the fraction, so a total of 19.9 is formatted as 19.
        totalPriceView.setText(buildTotalPriceText((int) totalPrice));
    }

    private SpannableString buildTotalPriceText(final int price) {
        final String totalPriceText = "合计：" + PriceFormatter.format(price) + " 元";
        SpannableString spannableString = new SpannableString(totalPriceText);
        // The span starts at index 3, just after the three-character label, and ends before the
        // last character, so the formatted price and the space after it are drawn at 24 dip. For a
        // formatted price "12", the text is 7 characters long and the span covers indexes 3 to 5.
        spannableString.setSpan(
                new AbsoluteSizeSpan(24, true),
                3,
                totalPriceText.length() - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @OnClick(R.id.submit_view) void submit() {
        listener.onSubmit();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view hierarchy is gone; after this, setTotalPrice
        // has no text view to write to.
        ButterKnife.unbind(this);
    }
}
