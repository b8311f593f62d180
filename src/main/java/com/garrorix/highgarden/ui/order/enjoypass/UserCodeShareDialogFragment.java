/*
 * A share dialog for a pass purchase that lets the user pick how many of the product's identifying
 * codes to share. The user can then send them through a WeChat callback, the SMS app or the system
 * share sheet. The UserPassCode travels in the arguments Bundle set by newInstance and is read in
 * onActivityCreated, after injection from the host UserPassCodeActivity. Every share path takes
 * the first quantity codes from the list. The SMS and generic paths build one text message, while
 * the WeChat path hands the codes to a ShareListener set by the caller.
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

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.share.AbstractShareContent;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.data.api.model.UserPassCode;
import com.garrorix.highgarden.util.AppUtils;

import javax.inject.Inject;

public class UserCodeShareDialogFragment extends DialogFragment {

    @BindView(R.id.quantity_view)
    TextView quantityView;

    @Inject
    ShareManager shareHelper;

    @Inject
    SessionTracker analyticsTracker;

    /**
     * Optional; when it is null, the WeChat button only dismisses the dialog.
     */
    private ShareListener shareListener;
    /**
     * The number of codes to share, kept between 1 and maxQuantity by the plus and minus buttons.
     */
    private int quantity;
    private int maxQuantity;
    private UserPassCode passCode;

    public static UserCodeShareDialogFragment newInstance(UserPassCode userPassCode) {
        UserCodeShareDialogFragment dialog = new UserCodeShareDialogFragment();
        Bundle bundle = new Bundle();
        // The same key is read back in onActivityCreated, so both must match.
        bundle.putParcelable("bundle_share", userPassCode);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A frameless style, so only the inflated layout is drawn as the dialog.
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
        ((UserPassCodeActivity) getActivity()).getComponent().inject(this);
        // This runs after the cast-based injection on the line above, so the dialog must be hosted
        // by UserPassCodeActivity.
        passCode = getArguments().getParcelable("bundle_share");

        // The cap is the number of identifying codes; for example, three codes let the counter
        // reach 3.
        maxQuantity = passCode.product().identifyingCodeList().size();
        quantity = 1;
        quantityView.setText(String.valueOf(quantity));
    }

    void setShareListener(ShareListener listener) {
        shareListener = listener;
    }

    @OnClick(R.id.add_view)
    public void addView() {
        // With three codes, taps move the count 1→2→3 and then leave it at 3; the text is
        // refreshed either way.
        if (quantity != maxQuantity) {
            quantity++;
        }
        quantityView.setText(String.valueOf(quantity));
    }

    @OnClick(R.id.minus_view)
    public void minusView() {
        // The count never goes below 1, which keeps buildShareText from running with no codes.
        if (quantity != 1) {
            quantity--;
        }
        quantityView.setText(String.valueOf(quantity));
    }

    @OnClick(R.id.wechat_share_view)
    public void shareWeChat() {
        if (shareListener != null) {
            // For example, a quantity of 2 passes the first two codes to the listener, each run
            // through groupWithSeparator with a space.
            String[] codes = new String[quantity];
            for (int i = 0; i < quantity; i++) {
                codes[i] = AppUtils.groupWithSeparator(passCode.product().identifyingCodeList().get(i), " ");
            }
            shareListener.onShare(passCode, codes);
        }
        // Dismisses the dialog even when no listener is set.
        dismiss();
    }

    @OnClick(R.id.msg_share_view)
    public void shareMsg() {
        String text = buildShareText();
        Intent intent;
        // From API 19 a SENDTO intent with an smsto: URI is used, pinned to the default SMS app
        // when one is reported.
        if (Build.VERSION.SDK_INT >= 19) {
            String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(getActivity());
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", text);
            if (defaultSmsPackageName != null) {
                intent.setPackage(defaultSmsPackageName);
            }
        } else {
            // Older versions use the MMS/SMS content type and put the text in the sms_body extra.
            Uri smsUri = Uri.parse("tel:");
            intent = new Intent(Intent.ACTION_VIEW, smsUri);
            intent.putExtra("sms_body", text);
            intent.setType("vnd.android-dir/mms-sms");
        }
        startActivity(intent);
    }

    @OnClick(R.id.more_share_view)
    public void shareMore() {
        // The generic share uses the spec as its subject and the same text as the SMS path, tagged
        // as ShareType.OTHERS.
        shareHelper.share(
                AbstractShareContent.builder(getActivity())
                        .setSubject(getSpec())
                        .setText(buildShareText())
                        .build(),
                ShareType.OTHERS);
    }

    @OnClick(R.id.close_btn)
    public void onCloseBtnClicked() {
        dismiss();
    }

    private String buildShareText() {
        // Codes are grouped with hyphens and joined by a full-width comma, and the trailing comma
        // is then removed, so two codes give code1，code2. Because quantity is at least 1, there is
        // always a character to delete.
        StringBuilder codesBuilder = new StringBuilder();
        for (int i = 0; i < quantity; i++) {
            codesBuilder.append(AppUtils.groupWithSeparator(passCode.product().identifyingCodeList().get(i), "-")).append("，");
        }
        codesBuilder.deleteCharAt(codesBuilder.length() - 1);

        // First non-empty phone number of the restaurant, if any
        String contactPhone = null;
        for (String phone : passCode.restaurantPhoneNumbers()) {
            if (!StringUtils.isEmpty(phone)) {
                contactPhone = phone;
                break;
            }
        }

        // The phone segment is added only when a non-empty number exists. The address segment and
        // the product share URL are added only when the address is non-empty, so the URL is left
        // out whenever the address is.
        return "我在ENJOY买了「" + StringUtils.nullToEmpty(passCode.product().spec()) + "」分享给你，消费码是：" + codesBuilder.toString() + "。" +
                (StringUtils.isEmpty(contactPhone) ? "" : "餐馆电话：" + contactPhone) + "。" +
                (StringUtils.isEmpty(passCode.restaurantAddress()) ? "" : "餐厅地址：" + passCode.restaurantAddress() + "。商品详情请点击：" + getProductShareUrl());
    }

    private String getProductShareUrl() {
        return passCode.product().productShareUrl();
    }

    private String getSpec() {
        return StringUtils.nullToEmpty(passCode.product().spec());
    }


    /**
     * The caller implements this for the WeChat path; codes holds the selected codes, each grouped
     * with spaces.
     */
    interface ShareListener {
        void onShare(UserPassCode userPassCode, String[] codes);
    }

}
