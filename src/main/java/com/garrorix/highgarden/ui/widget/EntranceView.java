/*
 * Entry tile showing an image, a title and rotating description lines. The constructor inflates
 * its layout into this view and binds the child views. setDesc splits the text into items that
 * TitleViewFactory turns into TextViews for the MarqueeView to flip through. loadImage loads
 * through a Glide request builder supplied by the caller.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.ui.widget.base.BaseFrameLayout;
import com.garrorix.highgarden.R;

import java.util.Arrays;
import java.util.List;

public class EntranceView extends BaseFrameLayout {

    @BindView(R.id.image_entrance)
    ImageView imageView;

    @BindView(R.id.text_entrance_title)
    TextView title;

    @BindView(R.id.text_entrance_desc)
    MarqueeView marqueeView;

    /**
     * Field initializers run after the super constructor returns, so getContext() is already
     * available here.
     */
    private final MarqueeFactory<TextView, String> titleFactory = new TitleViewFactory(getContext());

    public EntranceView(Context context) {
        this(context, null);
    }

    public EntranceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntranceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.item_entrance_with_bg, this);
        setClickable(true);
        // Binding must follow the inflate so that the bound ids exist.
        ButterKnife.bind(this);
    }

    public void setTitle(String s) {
        title.setText(s);
    }

    public void setDesc(String s) {

        // A string StringUtils reports as empty leaves the marquee unchanged.
        if (!StringUtils.isEmpty(s)) {
            titleFactory.setMarqueeView(marqueeView);
            // "#" separates items, so "A#B#C" gives three marquee lines.
            List<String> taletPackages = Arrays.asList(s.split("#"));
            titleFactory.setData(taletPackages);
            marqueeView.startFlipping();
        }
    }

    public void loadImage(String imageUrl, com.bumptech.glide.DrawableRequestBuilder<String> galleryRequestBuilder) {
        // Integer.MIN_VALUE for both sides is Glide's marker for loading at the original size.
        galleryRequestBuilder.override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .load(imageUrl)
                .into(imageView);
    }

    private static class TitleViewFactory extends MarqueeFactory<TextView, String> {

        TitleViewFactory(Context mContext) {
            super(mContext);
        }

        @Override
        public TextView createView(String data) {
            // One TextView per item: 12 sp, ellipsized at the end, with 4 px of extra line
            // spacing.
            TextView textView = new TextView(context);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(12);
            textView.setLineSpacing(4, 1);
            textView.setTextColor(context.getResources().getColor(R.color.enjoy_color_2));
            textView.setText(data);
            return textView;
        }
    }
}
