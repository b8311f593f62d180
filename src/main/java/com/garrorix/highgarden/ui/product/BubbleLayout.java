/*
 * Shows a product bubble in stages: an image pops in, then a text panel widens across the screen,
 * reveals its text and a close button, and finally the whole view fades out. showBubble must be
 * called before startAnimation, because it stores the text and computes maxTextWidth, which is the
 * panel's final width. The screen helper and image loader are injected in the constructor, and the
 * views are bound in onFinishInflate. Clicking the close button hides the view at any point.
 */
package com.garrorix.highgarden.ui.product;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.lang.StringUtils;
import com.garrorix.android.core.image.transform.ImageTransformation;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.ScreenHelper;

public class BubbleLayout extends RelativeLayout {

    @BindView(R.id.bubble_img)
    ImageView imageView;

    @BindView(R.id.bubble_text_container)
    FrameLayout bubbleContainer;

    @BindView(R.id.bubble_text)
    TextView textView;

    @BindView(R.id.close_btn)
    ImageView closeBtn;

    @Inject
    ScreenHelper screenInfo;
    @Inject
    com.squareup.picasso.Picasso imageLoader;

    /**
     * The text is held until the fade-in step starts and only then put into textView.
     */
    private String text;

    float textWidth;
    /**
     * This is the width the widen step animates to: screen width minus 74 dp. It is set only when
     * the text is non-empty.
     */
    private int maxTextWidth;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_product_bubble, this);
        EnjoyApplication.get(context).component().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void showBubble(String imagePath, int size, int maxImgSize, String text) {
        imageLoader.load(imagePath)
                .a(size)
                .b(maxImgSize, maxImgSize)
                .b()
                .a(new ImageTransformation(true))
                .a(imageView);

        TextPaint textPaint = textView.getPaint();
        this.text = text;

        // The panel height comes from the wrapped line count. For example, with screen x 1080 px
        // and 74 dp at 222 px, maxTextWidth is 858; text measuring 1200 px gives ceil(1.4) = 2
        // lines, so the height is dpToPx(28 + 2 * 13 + 5) = dpToPx(59). For empty text this step
        // is skipped and both values keep their previous state, which is 0 for maxTextWidth on a
        // fresh view, so the panel never widens.
        if (!StringUtils.isEmpty((CharSequence) text)) {
            textWidth = textPaint.measureText(this.text);
            maxTextWidth = (int) (screenInfo.getScreenSize().x - DensityUtils.dpToPx(getResources(), 74f));
            double lineCount = Math.ceil(textWidth / maxTextWidth);
            bubbleContainer.getLayoutParams().height = (int) DensityUtils.dpToPx(getResources(), (float) (28 + lineCount * 13 + 5));
        }
    }

    /**
     * Runs five steps one after another. The image scales from 0 to 1.2 over 320 ms with
     * acceleration, then settles to 1 over 80 ms. The panel widens over 400 ms and the text fades
     * in over 200 ms. After an 8 s delay the whole bubble fades out over 2 s, about 11 s in total.
     */
    public void startAnimation() {

        ObjectAnimator spreadX = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 0f, 1.2f);
        ObjectAnimator spreadY = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 0f, 1.2f);

        ObjectAnimator backX = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 1.2f, 1f);
        ObjectAnimator backY = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1.2f, 1f);

        AnimatorSet spreadAnimator = new AnimatorSet();
        spreadAnimator.play(spreadX).with(spreadY);
        spreadAnimator.setInterpolator(new AccelerateInterpolator());

        AnimatorSet backAnimator = new AnimatorSet();
        backAnimator.play(backX).with(backY);
        backAnimator.setInterpolator(new DecelerateInterpolator());

        backAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The panel becomes visible only after the image settles, so the widen step is the
                // first thing seen of it.
                bubbleContainer.setVisibility(VISIBLE);
                BubbleLayout.this.requestLayout();
            }
        });

        spreadAnimator.setDuration(320);
        backAnimator.setDuration(80);

        ValueAnimator extendAnimator = ValueAnimator.ofFloat(0, maxTextWidth);
        extendAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float width = (float) animation.getAnimatedValue();
                // The width is written into the layout params on each frame; requestLayout is what
                // makes the new width take effect on screen.
                bubbleContainer.getLayoutParams().width = (int) width;
                BubbleLayout.this.requestLayout();
            }
        });

        extendAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                textView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The close button appears only once the panel has reached full width.
                closeBtn.setVisibility(VISIBLE);
            }
        });
        extendAnimator.setDuration(400);

        ValueAnimator textAlphaShow = ValueAnimator.ofFloat(0, 1f);
        textAlphaShow.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                textView.setAlpha(value);
                textView.invalidate();
            }
        });
        textAlphaShow.setDuration(200);
        textAlphaShow.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The text is set here rather than in showBubble, so it first shows up during its
                // own fade from alpha 0.
                textView.setText(text);
            }
        });

        ValueAnimator alphaHide = ValueAnimator.ofFloat(1f, 0);
        alphaHide.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // This fades the whole layout, not just the text, so the image, panel and close
                // button disappear together. The view stays laid out at alpha 0.
                setAlpha(value);
            }
        });
        alphaHide.setDuration(2000);
        alphaHide.setStartDelay(8000);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(spreadAnimator, backAnimator, extendAnimator, textAlphaShow, alphaHide);
        set.start();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @OnClick(R.id.close_btn)
    public void close() {
        // GONE takes the bubble out of layout, unlike the fade, which leaves it occupying space.
        setVisibility(GONE);
    }
}
