/*
 * Overlays playback controls on a player: a toolbar at the top and a bottom bar with play/pause, a
 * seek bar and time labels, which slide in and out together. A tap on the view toggles them, and
 * show keeps them up for three seconds by queueing a FADE_OUT message. While they are visible and
 * the player is playing, a SHOW_PROGRESS message reposts itself about once a second to refresh the
 * seek bar and times, and both messages run through handleMessage on this view. setMediaPlayer
 * must supply a PlayerControl before progress or the play state do anything, and dragging the seek
 * bar seeks the player and pauses the refresh loop until the touch ends.
 */
package com.garrorix.highgarden.ui.living;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.player.PlayerControl;

import java.util.Formatter;
import java.util.Locale;

public class MediaController extends FrameLayout implements Handler.Callback {

    private StringBuilder stringBuilder;
    private Formatter formatter;
    // 控制条是否显示
    private boolean controllerVisible = true;

    /**
     * Carries FADE_OUT and SHOW_PROGRESS back to handleMessage; every pending message is dropped
     * on releasePlayer and on detach.
     */
    private Handler handler;
    @BindView (R.id.play_button)
    ImageButton pauseButton;
    @BindView (R.id.seek_bar)
    SeekBar progressBar;
    @BindView (R.id.current_time_view)
    TextView currentTimeView;
    @BindView (R.id.total_time_view)
    TextView totalTimeView;

    @BindView (R.id.toolbar)
    Toolbar toolbar;
    @BindView (R.id.controller_container)
    View controllerLayout;

    private PlayerControl mediaPlayer;
    /**
     * True between the start and end of a seek-bar touch; while it is set, updateProgress leaves
     * the bar alone and the refresh loop stops rescheduling.
     */
    private boolean dragging;


    public MediaController(Context context) {
        this(context, null);
    }

    public MediaController(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MediaController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void setMediaPlayer(PlayerControl player) {
        this.mediaPlayer = player;
        // Refreshes the button icon at once so it matches whether the new player is already
        // playing.
        updatePlayPauseButton();
    }

    public void releasePlayer() {
        // Clears every queued message first, so no pending fade or progress refresh runs after the
        // player is dropped.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer = null;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here because the child views exist only once inflation has finished, and
        // the seek bar setup below needs them.
        ButterKnife.bind(this);
        progressBar.setOnSeekBarChangeListener(seekBarListener);
        // The bar runs on a 0 to 1000 scale, which updateProgress and onProgressChanged both read
        // as thousandths of the duration.
        progressBar.setMax(1000);
    }

    @OnClick(R.id.play_button)
    public void onPlayOrPause() {
        togglePlayPause();
        show();
    }


    private void initView() {
        handler = new Handler(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // FOCUS_AFTER_DESCENDANTS lets a child such as the seek bar take focus before this view
        // does.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        requestFocus();
        stringBuilder = new StringBuilder();
        // The formatter writes into stringBuilder, so formatTime must clear the builder before
        // each use.
        formatter = new Formatter(stringBuilder, Locale.getDefault());

        setOnSystemUiVisibilityChangeListener(systemUiListener);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controllerVisible) {
                    hide();
                } else {
                    show();
                }
            }
        });
    }

    public void show() {
        showWithTimeout(DEFAULT_TIMEOUT);
    }

    private void showWithTimeout(int timeout) {

        // Only a hidden controller is refreshed and animated in; calling show while it is already
        // visible just restarts the timer and the progress loop.
        if (!controllerVisible) {
            updateProgress();
            animateControllers(true);
            controllerVisible = true;
        }
        updatePlayPauseButton();
        // Starts the progress loop at once; handleMessage keeps it going only while the player
        // plays.
        handler.sendEmptyMessage(SHOW_PROGRESS);

        // A timeout of 0 leaves the controls up until hide is called; otherwise the earlier fade
        // is dropped so only the latest timer hides them, e.g. two shows one second apart hide
        // three seconds after the second one.
        if (timeout != 0) {
            handler.removeMessages(FADE_OUT);
            Message message = handler.obtainMessage(FADE_OUT);
            handler.sendMessageDelayed(message, timeout);
        }
    }

    public void hide() {
        if (controllerVisible) {
            try {
                handler.removeMessages(SHOW_PROGRESS);
                animateControllers(false);
            } catch (IllegalArgumentException ex) {
                timber.log.Timber.b(ex, "MediaController already removed");
            }
            controllerVisible = false;
        }
    }

    private void animateControllers(boolean show) {

        // Showing moves the toolbar from one toolbar height above its place down to 0, and hiding
        // runs the reverse, so a 56-pixel toolbar goes from -56 to 0 or from 0 to -56.
        ObjectAnimator topAnimator = ObjectAnimator.ofFloat(toolbar, "translationY", show ? -toolbar.getHeight() : 0, show ? 0 : -toolbar.getHeight());
        // The bottom bar mirrors this downward: from its own height below its place to 0 when
        // showing, and back out when hiding.
        ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(controllerLayout, "translationY", show ? controllerLayout.getHeight() : 0, show ? 0 : controllerLayout.getHeight());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.playTogether(topAnimator, bottomAnimator);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The view is disabled during the 200 ms run, so a tap on the overlay can't start
                // a second toggle mid-animation.
                setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setEnabled(true);
                // The system bars are hidden only after a hide animation has finished.
                if (!show) {
                    hideSystemUi();
                }
            }
        });
        animatorSet.start();
    }

    private void hideSystemUi() {
        // The layout flags used here are applied only on API 16 or later; older versions keep
        // their system bars.
        if (Build.VERSION.SDK_INT >= 16) {
            setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    SYSTEM_UI_FLAG_FULLSCREEN |
                    SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }


    private int updateProgress() {
        // Returns 0 and updates nothing when there is no player or the user is dragging, so
        // playback position doesn't overwrite a drag in progress.
        if (mediaPlayer == null || dragging) {
            return 0;
        }

        long position = mediaPlayer.getCurrentPosition();
        long duration = mediaPlayer.getDuration();
        if (progressBar != null) {
            // A duration of 0 or less leaves the primary progress as it was, avoiding a division
            // by zero; position 30000 with duration 120000 gives 250.
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                progressBar.setProgress((int) pos);
            }
            int percent = mediaPlayer.getBufferPercentage();
            // The buffer percentage is scaled to the 1000 scale, so 40 percent becomes 400.
            progressBar.setSecondaryProgress(percent * 10);
        }

        totalTimeView.setText(formatTime((int) duration));
        currentTimeView.setText(formatTime((int) position));

        // The position is returned so handleMessage can time the next refresh.
        return (int) position;
    }

    private String formatTime(int timeMs) {
        // Example: 3725000 ms is 3725 s, which gives 1 hour, 2 minutes and 5 seconds and the text
        // "1:02:05"; 65000 ms has no hours and gives "01:05".
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // Empties the shared builder, otherwise the formatter would append onto the previous
        // result.
        stringBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes,
                seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
    }


    private void togglePlayPause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
            updatePlayPauseButton();
        }
    }

    private void updatePlayPauseButton() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                pauseButton.setImageResource(R.drawable.ic_player_pause);
            } else {
                pauseButton.setImageResource(R.drawable.ic_player_play);
            }
        }
    }

    /**
     * FADE_OUT and SHOW_PROGRESS are the message codes handleMessage switches on; DEFAULT_TIMEOUT
     * is the delay used by show, in milliseconds.
     */
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    private static final int DEFAULT_TIMEOUT = 3000;

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case FADE_OUT:
                hide();
                break;
            case SHOW_PROGRESS:
                if (mediaPlayer != null) {
                    int pos = updateProgress();
                    // Rescheduling stops once the user is dragging, the controls are hidden or the
                    // player is paused; show or the end of a drag starts it again.
                    if (!dragging && controllerVisible && mediaPlayer.isPlaying()) {
                        Message message = handler.obtainMessage(SHOW_PROGRESS);
                        // The delay aims at the next whole second of playback: at position 12345
                        // the next refresh comes 655 ms later.
                        handler.sendMessageDelayed(message, 1000 - (pos % 1000));
                    }
                }
                break;
        }
        // Returning false also passes the message on to the Handler's own handleMessage.
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops pending messages so no timer touches the views after this view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    private final View.OnSystemUiVisibilityChangeListener systemUiListener = new View.OnSystemUiVisibilityChangeListener() {
        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            // When the fullscreen flag is cleared, as when the system bars come back, the controls
            // are shown again with the normal timeout.
            if ((visibility & SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                show();
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags seek; progress set by updateProgress arrives with fromUser false and
            // is ignored here.
            if (fromUser && mediaPlayer != null) {
                long duration = mediaPlayer.getDuration();
                // Maps thousandths back to time: progress 250 of a 120000 ms duration seeks to
                // 30000 ms, and the current time label follows at once.
                long newPosition = (duration * progress) / 1000L;
                mediaPlayer.seekTo((int) newPosition);
                if (currentTimeView != null) {
                    currentTimeView.setText(formatTime((int) newPosition));
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // don't auto hide controller
            showWithTimeout(60 * 60 * 1000);
            // The SHOW_PROGRESS queued by the show call above is removed next, so the loop doesn't
            // move the thumb under the finger.
            dragging = true;
            handler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Cleared before updateProgress, which would otherwise return without updating
            // anything.
            dragging = false;
            updateProgress();
            updatePlayPauseButton();
            // show replaces the one-hour timeout set at touch start with the normal three seconds.
            show();

            handler.sendEmptyMessage(SHOW_PROGRESS);
        }

    };
}
