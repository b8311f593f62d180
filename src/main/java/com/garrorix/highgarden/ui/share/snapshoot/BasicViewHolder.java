/*
 * Base for snapshot share cards built from an inflated item view and a SnapshootInfo. The
 * constructor binds views, colors and strings with ButterKnife and then builds the two-line app
 * name and description header. Subclasses fill their own content after super returns. bindData is
 * called later with rendered bitmaps and a title, and it sets the coupon image and the highlighted
 * amount text.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.garrorix.highgarden.R;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.data.api.model.SnapshootInfo;

public abstract class BasicViewHolder {

    @BindView(R.id.text_qrcode_title)
    TextView qrcodeTitleView;

    @BindView(R.id.text_qrcode_coupon_amount)
    TextView qrcodeCouponView;

    @BindView(R.id.text_app_name)
    TextView appNameView;

    @BindColor(R.color.enjoy_color_2)
    int appDescColor;
    @BindColor(R.color.garrorix_color_red)
    int amountColor;
    @BindString(R.string.new_user_coupon)
    String newUserCouponText;
    @BindString(R.string.app_title)
    String appTitleText;
    @BindString(R.string.app_desc)
    String appDescText;

    protected final View itemView;
    protected final SnapshootInfo info;

    public BasicViewHolder(View itemView, SnapshootInfo info) {
        this.itemView = itemView;
        this.info = info;

        // Binding must come before bindTitle, because the strings, color and view used there are
        // set by bind. ButterKnife looks up the binding for the runtime class, so subclass fields
        // are bound here too, before the subclass constructor body runs. A field initializer in a
        // subclass would therefore overwrite its bound value.
        ButterKnife.bind(this, itemView);
        bindTitle();
    }

    private void bindTitle() {
        SpannableStringBuilder appNameAppDescBuilder = new SpannableStringBuilder();
        appNameAppDescBuilder.append(appTitleText).append("\n").append(appDescText);
        // The +1 skips the newline. For example, a title of length 4 puts the description span at
        // 5 to 5 + appDescText.length().
        int start = appTitleText.length() + 1;
        appNameAppDescBuilder.setSpan(new ForegroundColorSpan(appDescColor), start, start + appDescText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        appNameView.setText(appNameAppDescBuilder);
    }

    protected void bindData(SnapshootData data) {
        // The main bitmap is placed as the top compound drawable, above the amount text.
        qrcodeCouponView.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(itemView.getResources(), data.getMainBitmap()), null, null);
        bindCouponAmount(data.getTitle());
    }

    /**
     * This method is private, so subclass methods with the same name do not override it and
     * bindData still calls this one.
     */
    private void bindCouponAmount(String amountText) {
        String amountName = String.format(newUserCouponText, amountText);
        // The format string must embed amountText so that indexOf finds it; only the first
        // occurrence is styled. For example, a format of "X %s Y" with "20" gives "X 20 Y", start
        // 2, and color and bold spans over 2..4.
        int start = amountName.indexOf(amountText);

        SpannableString amountSpannableString = new SpannableString(amountName);
        amountSpannableString.setSpan(new ForegroundColorSpan(amountColor), start, start + amountText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        amountSpannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + amountText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        qrcodeCouponView.setText(amountSpannableString);
    }

    public View getItemView() {
        return itemView;
    }
}
