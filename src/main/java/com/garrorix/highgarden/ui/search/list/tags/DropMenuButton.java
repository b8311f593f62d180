/*
 * A button for one drop menu slot: a label plus an arrow that turns half a circle each time the
 * checked state is set. onFinishInflate must run before any setter. It binds the child views,
 * makes the layout clickable, installs a pressed-state background and creates the listener that
 * keeps the animating flag in step with the arrow animation. DropMenuView reads isChecked and
 * isAnimating to decide whether to flip a button.
 */
package com.garrorix.highgarden.ui.search.list.tags;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class DropMenuButton extends LinearLayout {
    @BindView(R.id.title)
    TextView categoryText;
    @BindView(R.id.right_arrow)
    ImageView rightArrow;
    private boolean checked;
    private boolean animating;
    private AnimatorListenerAdapter animatorListener;

    public DropMenuButton(Context context) {
        super(context);
    }

    public DropMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropMenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        setClickable(true);
        initBackground();

        animatorListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }
        };
    }

    private void initBackground() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // A StateListDrawable uses the first state set that matches. The pressed entry therefore
        // comes before the empty set, which matches every state and acts as the fallback.
        stateListDrawable.addState(new int[] {android.R.attr.state_pressed}, getResources().getDrawable(R.color.common_clicked_color));
        stateListDrawable.addState(new int[0], getResources().getDrawable(android.R.color.transparent));
        setBackgroundDrawable(stateListDrawable);
    }

    public void setChecked(boolean isChecked) {
        checked = isChecked;
        if (checked) {
            // Rotation is relative: checking turns the arrow by -180 degrees and unchecking by
            // +180. Two checks in a row leave the arrow a full turn from where unchecking expects
            // it, so it stays in step only while checked and unchecked calls alternate.
            rightArrow.animate()
                    .rotationBy(-180)
                    .setDuration(300)
                    .setListener(animatorListener)
                    .start();
        } else {
            rightArrow.animate()
                    .rotationBy(180)
                    .setDuration(300)
                    .setListener(animatorListener)
                    .start();
        }
    }

    public void setText(String text) {
        categoryText.setText(text);
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isAnimating() {
        return animating;
    }
}
