/*
 * Builds one row per payment channel from a list of PaymentChannel values, each row showing the
 * channel name, an icon picked by channel type and a stack of tip badges. The WeChat channel is
 * left out when wxApi is set and reports the app as not installed. Rows flagged folded start
 * hidden and add a footer; tapping it reveals them and hides the footer. Row taps go to the
 * registered OnChannelClickListener, and each setChannels call first clears the old rows and
 * footer.
 */
package com.garrorix.highgarden.ui.order.payment;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.collection.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.pay.PaymentClient;
import com.garrorix.highgarden.data.api.model.order.PaymentChannel;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

public class PayChannelLayout extends LinearLayout implements View.OnClickListener {

    //微信支付
    com.tencent.mm.sdk.openapi.IWXAPI wxApi;

    private LayoutInflater inflater;
    private OnChannelClickListener listener;
    /**
     * Set in the constructor from 6dp; used as the tips' left and right padding and copied into
     * tipMargin.
     */
    private int horizontalPadding;
    private int tipMargin;
    /**
     * The (int) cast drops the fraction of the returned float, so a result below 1 pixel becomes
     * 0.
     */
    private int verticalPadding;

    /**
     * Only inflated when at least one kept channel is folded; onClick reads it, and the footer is
     * the only view that registers this layout as its click listener.
     */
    private View footerView;

    public PayChannelLayout(Context context) {
        this(context, null);
    }

    public PayChannelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayChannelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);

        horizontalPadding = (int) AppUtils.dpToPx(getResources(), 6f);
        tipMargin = horizontalPadding;
        verticalPadding = (int) AppUtils.dpToPx(getResources(), 0.5f);
    }

    /**
     * The field is read when a row is tapped, so it may be set before or after setChannels.
     */
    public void setListener(OnChannelClickListener onPayChannelListener) {
        this.listener = onPayChannelListener;
    }

    /**
     * needFolded ORs the folded flags of kept channels only: if the sole folded channel is a
     * skipped WeChat entry, no footer is added.
     */
    public void setChannels(List<PaymentChannel> channels) {
        this.removeAllViews();
        boolean needFolded = false;
        for (PaymentChannel paymentChannel : channels) {
            // 如果是微信，且微信接口不可用，排除微信支付
            if ((PaymentClient.ChannelType.fromCode(paymentChannel.channelId()) == PaymentClient.ChannelType.WECHAT_APP && wxApi != null && !wxApi.isWXAppInstalled())) {
                continue;
            } else {
                ViewHolder viewHolder = addChannelItem();
                bindChannel(paymentChannel, viewHolder);
                needFolded |= paymentChannel.folded();
            }
        }
        if (needFolded) {
            // Inflated without attaching so the parent's layout params apply, then added after
            // every row so it sits last.
            footerView = inflater.inflate(R.layout.layout_paychannel_footer, this, false);

            this.addView(footerView);
            footerView.setOnClickListener(this);
        }
    }

    /**
     * Creates one TextView badge per tip; a null or empty tip list leaves the container empty.
     */
    private void addTipViews(PaymentChannel channel, LinearLayout parentView) {
        parentView.removeAllViews();
        List<PaymentChannel.ExtTip> tips = channel.tips();
        if (ListUtils.isEmpty(tips)) {
            return;
        }
        int size = tips.size();
        for (int i = 0; i < size; i++) {
            TextView tipTextView = new TextView(getContext());

            tipTextView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            tipTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tipTextView.setTextColor(getResources().getColor(R.color.tooltip_background));
            tipTextView.setBackgroundResource(R.drawable.button_payment_tip);
            tipTextView.setIncludeFontPadding(false);
            // LengthFilter(20) keeps at most the first 20 characters of each tip title.
            tipTextView.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(20),
            });
            tipTextView.setText(tips.get(i).title());
            tipTextView.setEllipsize(TextUtils.TruncateAt.END);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first badge gets no top margin and later ones get tipMargin, so three tips get
            // 0, tipMargin, tipMargin.
            if (i > 0) {
                layoutParams.topMargin = tipMargin;
            }
            parentView.addView(tipTextView, layoutParams);
        }
    }

    /**
     * Inflates a row, appends it as this layout's last child and returns a holder bound to its
     * views.
     */
    private ViewHolder addChannelItem() {
        View childView = inflater.inflate(R.layout.item_pay_channel, this, false);
        this.addView(childView);
        return new ViewHolder(childView);
    }

    private void bindChannel(final PaymentChannel channel, ViewHolder viewHolder) {
        viewHolder.channelName.setText(channel.channelName());
        addTipViews(channel, viewHolder.channelPromotions);
        // Channel types other than these three keep whatever icon the item layout provides.
        switch (PaymentClient.ChannelType.fromCode(channel.channelId())) {
            case ALIPAY_APP:
                viewHolder.channelIcon.setImageResource(R.drawable.purchase_icon_alipay);
                break;
            case WECHAT_APP:
                viewHolder.channelIcon.setImageResource(R.drawable.purchase_icon_wechat);
                break;
            case UNIONPAY_APP:
                viewHolder.channelIcon.setImageResource(R.drawable.purchase_icon_unionpay);
                break;
        }
        // 如果需要折叠
        if (channel.folded()) {
            // Stays hidden until the footer tap in onClick makes it visible.
            viewHolder.itemView.setVisibility(GONE);
        }

        // The lambda captures this row's channel, so each row reports its own channel and view.
        viewHolder.itemView.setOnClickListener(view -> onChannelClick(channel, view));
    }

    void onChannelClick(PaymentChannel channel, View itemView) {
        if (listener != null) {
            listener.onChannelClick(itemView, channel);
        }
    }

    /**
     * Sets every GONE child back to VISIBLE, then hides the footer; rows stay revealed until
     * setChannels rebuilds the list.
     */
    @Override
    public void onClick(View view) {

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);

            if (childView.getVisibility() == View.GONE) {
                childView.setVisibility(View.VISIBLE);
            }
        }

        footerView.setVisibility(View.GONE);

    }

    /**
     * Receives the tapped row view and the channel bound to it.
     */
    public interface OnChannelClickListener {
        void onChannelClick(View itemView, PaymentChannel channel);
    }

    /**
     * Holds a row's root view plus the icon, name and tip container that ButterKnife binds by id.
     */
    class ViewHolder {
        View itemView;
        @BindView(R.id.image_channel_icon) ImageView channelIcon;
        @BindView(R.id.text_channel_name) TextView channelName;
        @BindView(R.id.container_channel_promotion) LinearLayout channelPromotions;

        ViewHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
