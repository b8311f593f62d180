/*
 * A dialog that lets the user pick how many of an order's identifying codes to share, then sends
 * them through a WeChat callback, SMS or the system share sheet. onActivityCreated injects
 * dependencies through the host activity, reads the EnjoyPassOrder from the arguments and sets
 * quantity to 1, with the number of codes as its upper bound. The plus and minus buttons move
 * quantity within that range, and every share path uses the first quantity codes. Each share is
 * tracked with its channel name; only the WeChat path and the close button dismiss the dialog.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import com.garrorix.android.core.text.TextUtil;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkPathBuilder;
import com.garrorix.highgarden.core.share.ShareItem;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareParamsBuilder;
import com.garrorix.highgarden.lib.api.model.EnjoyPassOrder;
import com.garrorix.highgarden.util.DimensionUtils;
import com.garrorix.highgarden.util.ShareHelper;

public class ShareDialogFragment extends DialogFragment {

    @BindView(R.id.entity_view)
    TextView entityView;
    @BindView(R.id.quantity_view)
    TextView quantityView;

    @Inject
    AnalyticsTracker analytics;
    @Inject
    ShareManager shareManager;
    @Inject
    ShareHelper shareHelper;

    private EnjoyPassOrder order;

    private int quantity;
    private int maxQuantity;

    private ShareCallback callback;

    public static ShareDialogFragment newInstance(Bundle args) {
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so that it applies to the
        // dialog window.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Dialog_MinWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_enjoy_pass_share, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((EnjoyPassActivity) getActivity()).buildComponent().inject(this);

        // The arguments must hold the order under key_share, as passed to newInstance.
        order = getArguments().getParcelable("key_share");

        // This is the upper bound for quantity: an order with 3 codes can share from 1 to 3 of
        // them.
        maxQuantity = order.identifyingCodeList.size();
        entityView.setText(order.showEntityName == null ? "" : order.showEntityName);

        quantity = 1;
        quantityView.setText(String.valueOf(quantity));
    }

    void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    @OnClick(R.id.add_view)
    public void addView() {
        // Stops at maxQuantity: with 3 codes, tapping plus at 3 leaves the value at 3. The text is
        // rewritten either way.
        if (quantity != maxQuantity) {
            quantity++;
        }
        quantityView.setText(String.valueOf(quantity));
    }

    @OnClick(R.id.minus_view)
    public void minusView() {
        // Never goes below 1, so every share includes at least one code.
        if (quantity != 1) {
            quantity--;
        }
        quantityView.setText(String.valueOf(quantity));
    }

    @OnClick(R.id.wechat_share_view)
    public void shareWeChat() {
        if (callback != null) {
            // Takes the first quantity codes in list order, formatted with spaces, and hands them
            // to the callback. With no callback set nothing is sent, but the tap is still tracked
            // and the dialog still closes.
            String[] keys = new String[quantity];
            for (int i = 0; i < quantity; i++) {
                keys[i] = DimensionUtils.formatCode(order.identifyingCodeList.get(i), " ");
            }
            callback.onShare(order, keys);
        }
        trackShare("wechat");
        dismiss();
    }

    @OnClick(R.id.msg_share_view)
    public void shareMsg() {
        String text = buildShareText();
        Intent sms;
        // On newer platforms the message goes to smsto: and is pinned to the default SMS app when
        // the system reports one. The else branch uses the mms-sms MIME type instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 4.4 或者更高
            String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(getActivity());
            sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            sms.putExtra("sms_body", text);
            if (defaultSmsPackageName != null) {
                sms.setPackage(defaultSmsPackageName);
            }
        } else {
            Uri smsToUri = Uri.parse("tel:");
            sms = new Intent(Intent.ACTION_VIEW, smsToUri);
            sms.putExtra("sms_body", text);
            sms.setType("vnd.android-dir/mms-sms");
        }
        startActivity(sms);
        trackShare("sms");
    }

    @OnClick(R.id.more_share_view)
    public void shareMore() {
        String text = buildShareText();

        shareManager.share(
                ShareParamsBuilder
                        .from(getActivity())
                        .title(getShortName())
                        .content(text)
                        .build(),
                ShareItem.OTHERS);

        trackShare("system");
    }

    @OnClick(R.id.close_btn)
    public void onCloseBtnClicked() {
        dismiss();
    }

    private void trackShare(String channel) {
        analytics.track("ENJOY_PASS_SHARE_BUTTON")
                .param("product_id", order.productId)
                .param("subproduct_id", order.subProductId)
                .param("channel", channel)
                .send();
    }

    private String buildShareText() {
        StringBuilder nameBuilder = new StringBuilder();
        // The product name is shortName, with "-spec" appended only when spec is non-empty.
        nameBuilder.append(order.shortName);
        if (!TextUtil.isEmpty(order.spec)) {
            nameBuilder.append("-" + order.spec);
        }
        StringBuilder codeBuilder = new StringBuilder();
        for (int i = 0; i < quantity; i++) {
            codeBuilder.append(DimensionUtils.formatCode(order.identifyingCodeList.get(i), "-")).append("，");
        }
        // Drops the trailing full-width comma, so quantity 2 gives "A，B" rather than "A，B，".
        // Quantity is at least 1, so the builder is never empty here.
        codeBuilder.deleteCharAt(codeBuilder.length() - 1);

        String phone = null;
        // Uses the first non-empty phone number; if there is none, the phone segment below becomes
        // empty.
        for (String phoneNumber : order.restaurantPhoneNumbers) {
            if (!TextUtil.isEmpty(phoneNumber)) {
                phone = phoneNumber;
                break;
            }
        }
        return new StringBuilder("我在ENJOY买了「")
                .append(nameBuilder.toString())
                .append("」分享给你，消费码是：")
                .append(codeBuilder.toString())
                .append("。")
                .append(TextUtil.isEmpty(phone)?"":("餐馆电话：" + phone))
                .append("。")
                .append(TextUtil.isEmpty(order.restaurantAddress)?"":("餐厅地址：" + order.restaurantAddress))
                .append("。商品详情请点击：")
                .append(buildProductUrl())
                .toString();
    }

    private String buildProductUrl() {
        // Builds a product page link from the order's product id; it goes at the very end of the
        // share text.
        return EnjoyLinkPathBuilder.product(order.productId)
                .newBuilder()
                .build()
                .toString();
    }

    private String getShortName() {
        String entityName = order.shortName;
        return entityName;
    }

    interface ShareCallback {
        void onShare(EnjoyPassOrder order, String[] identifyCodes);
    }
}
