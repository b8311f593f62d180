/*
 * An overlay above the player: a top toolbar and a bottom bar slide in and out, and user taps
 * become LivingControlListener calls. Tapping the overlay toggles the bars. showControls shows
 * them and posts a fade-out message on the view's own Handler, so they hide three seconds after
 * the last show. The layout follows orientation: landscape shows portrait and danmaku buttons in
 * the toolbar and hides the bottom bar, while portrait shows a back arrow and the bottom bar with
 * its landscape button. The bars are inflated and bound in onFinishInflate, so they exist only
 * once the view has been inflated from XML.
 */
package com.garrorix.highgarden.ui.living;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.highgarden.R;

import timber.log.Timber;

public class LivingControllerView extends FrameLayout implements Handler.Callback,
        View.OnSystemUiVisibilityChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.request_landscape_button_container)
    View bottomBar;

    private ImageButton portraitButton;
    private CheckedTextView danmakuSwitch;

    private Handler handler;
    private LivingControlListener listener;
    /**
     * Tracks whether the bars are on screen. showControlsFor and hideControls check it, so an
     * animation runs only on a real change of state.
     */
    private boolean controlsVisible;

    /**
     * The back arrow acts by orientation: in landscape it returns to portrait, and in portrait it
     * exits. With no listener set it does nothing.
     */
    private OnClickListener navigationClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != listener) {
                if (isLandscape()) {
                    listener.onRequestPortrait();
                } else {
                    listener.onExit();
                }
            }
        }
    };

    public LivingControllerView(final Context context) {
        this(context, null);
    }

    public LivingControllerView(final Context context, final AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LivingControllerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The handler exists from construction, before inflation, so a fade-out message can be
        // posted as soon as the controls are shown.
        setupHandler();
    }

    private void setupHandler() {
        handler = new Handler(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlsVisible) {
                    hideControls();
                } else {
                    showControls();
                }
            }
        });
    }

    public void setLivingControl(final LivingControlListener livingListener) {
        // Null is rejected, so a listener can be replaced but not cleared.
        this.listener = Preconditions.checkNotNull(livingListener);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The controller layout is inflated into this FrameLayout before binding, because the
        // bound toolbar and bottom bar live in that child layout.
        inflate(getContext(), R.layout.layout_living_controller_view, this);
        ButterKnife.bind(this);
        setupToolbar();
    }

    public void showControls() {
        // Shows the bars for 3000 ms, after which MSG_FADE_OUT hides them.
        showControlsFor(3000);
    }

    private void showControlsFor(final int timeout) {
        // The animation runs only when the bars are hidden, but a non-zero timeout is reset on
        // every call. Calling showControls again while visible therefore extends the display by a
        // full 3000 ms. A timeout of 0 leaves any pending fade-out in place.
        if (!controlsVisible) {
            animateControls(true);
            controlsVisible = true;
        }
        // cancel previous timeout
        if (timeout != 0) {
            handler.removeMessages(MSG_FADE_OUT);
            // and refresh the hide-controls timeout
            final Message msg = handler.obtainMessage(MSG_FADE_OUT);
            handler.sendMessageDelayed(msg, timeout);
        }
    }

    public void hideControls() {
        if (controlsVisible) {
            // An IllegalArgumentException from the animation is logged and not rethrown, and
            // controlsVisible is cleared either way.
            try {
                animateControls(false);
            } catch (IllegalArgumentException ex) {
                Timber.w(ex, "MediaController already removed");
            }
            controlsVisible = false;
        }
    }

    private void animateControls(boolean fadeIn) {
        // The toolbar slides between one toolbar height above its place and its place, and the
        // bottom bar between one bar height below and its place. For a 56 px toolbar, fading in
        // moves translationY from -56 to 0, and fading out from 0 to -56.
        ObjectAnimator topToolBarAnimator = ObjectAnimator.ofFloat(toolbar, "translationY", fadeIn ? -toolbar.getHeight() : 0.0F, fadeIn ? 0.0F : -toolbar.getHeight());
        ObjectAnimator bottomBarAnimator = ObjectAnimator.ofFloat(bottomBar, "translationY", fadeIn ? bottomBar.getHeight() : 0.0F, !fadeIn ? bottomBar.getHeight() : 0.0F);
        // play animators
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.playTogether(topToolBarAnimator, bottomBarAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The overlay is disabled during the 200 ms animation, so taps in that window do
                // not start another toggle.
                setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setEnabled(true);
            }
        });
        animatorSet.start();
    }

    @OnClick(R.id.request_landscape_button)
    public void requestLandScape() {
        if (null != listener) {
            listener.onRequestLandscape();
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayout();
    }

    @SuppressLint("NewApi")
    private void setupToolbar() {
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        // Pins the action view to the toolbar's end and stretches it to the full toolbar height.
        layoutParams.gravity = Gravity.END | Gravity.FILL_VERTICAL;

        View actionView = LayoutInflater.from(getContext()).inflate(R.layout.living_toolbar_layout, toolbar, false);
        portraitButton = (ImageButton) ButterKnife.findById(actionView, R.id.request_portrait_button);
        portraitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRequestPortrait();
            }
        });
        danmakuSwitch = (CheckedTextView) ButterKnife.findById(actionView, R.id.danmaku_switch_button);
        danmakuSwitch.setClickable(true);
        danmakuSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch toggles its own checked state first, and that new state decides the
                // call: checked shows danmaku, and unchecked hides it.
                danmakuSwitch.toggle();
                if (null != listener) {
                    if (danmakuSwitch.isChecked()) {
                        listener.onShowDanmaku();
                    } else {
                        listener.onHideDanmaku();
                    }
                }
            }
        });

        toolbar.addView(actionView, layoutParams);
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        toolbar.setNavigationOnClickListener(navigationClickListener);
        // Applies the layout for the current orientation at once, since onConfigurationChanged
        // only covers later changes.
        updateLayout();
    }

    private void updateLayout() {
        if (isLandscape()) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.garrorix_color_black));
            // In landscape the back arrow is removed entirely, and the toolbar's portrait button
            // takes over returning to portrait.
            toolbar.setNavigationOnClickListener(null);
            toolbar.setNavigationIcon(null);
            bottomBar.setVisibility(GONE);
            portraitButton.setVisibility(VISIBLE);
            danmakuSwitch.setVisibility(VISIBLE);
        } else {
            toolbar.setBackgroundResource(R.drawable.living_portrait_toolbar_background);
            toolbar.setNavigationIcon(R.drawable.nav_icon_back);
            toolbar.setNavigationOnClickListener(navigationClickListener);
            portraitButton.setVisibility(GONE);
            danmakuSwitch.setVisibility(GONE);
            bottomBar.setVisibility(VISIBLE);
            // Entering portrait brings the bars back into view with a fresh timeout.
            showControls();
        }
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    // ~ Message Handler
    // ----------------------------------------------------------------------------------------
    private static final int MSG_FADE_OUT = 1;

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
        case MSG_FADE_OUT:
            hideControls();
            break;
        default:
            break;
        }
        // Returning false lets the Handler's own handleMessage run too, which does nothing for a
        // plain Handler.
        return false;
    }

    // ~ System Ui Change Listener
    // --------------------------------
    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Shows the controls whenever the reported flags no longer include the fullscreen flag.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            showControls();
        }
    }

    public interface LivingControlListener {
        void onRequestLandscape();

        void onRequestPortrait();

        void onShowDanmaku();

        void onHideDanmaku();

        void onExit();
    }
}
