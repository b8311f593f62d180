/*
 * A vertical, initially hidden container that builds one rating row for each non-null Score and
 * shows itself once rows are added. Each ScoreViewHolder keeps a CreateFeedScore for its score id
 * and updates it when its star bar changes. On every change the holder asks the layout for all
 * rows' scores and matching tags and passes them to the listener. The listener must be set before
 * setScores, because each holder copies it when it is built.
 */
package com.garrorix.highgarden.ui.feed.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.lib.api.model.feedback.CreateFeedBack.CreateFeedScore;
import com.garrorix.highgarden.lib.api.model.feedback.ScoreItem;
import com.garrorix.highgarden.lib.api.model.feedback.ScoreItem.Score;
import com.garrorix.highgarden.ui.feed.create.model.FeedTag;

import java.util.List;

public class ScoreLayout extends LinearLayout {

    public interface ScoresChangeListener {
        void onScoresChanged(List<CreateFeedScore> scores, List<FeedTag> tags);
    }

    private final List<ScoreViewHolder> holders = CollectionUtils.newArrayList();
    private final List<String> labels = CollectionUtils.newArrayList();

    private ScoresChangeListener scoresListener;

    public ScoreLayout(Context context) {
        this(context, null);
    }

    public ScoreLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Stays hidden until setScores adds rows, so a null score item or an empty score list leaves
     * it gone.
     */
    private void initView() {
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public void setScoreItem(ScoreItem scoreItem) {
        if (scoreItem != null) {
            setScores(scoreItem.scores(), scoreItem.labels());
        }
    }

    /**
     * Rows are appended, not replaced, so a second call adds more rows and more labels. A null
     * labels list with non-empty scores throws from addAll.
     */
    public void setScores(List<Score> scores, List<String> labels) {
        if (CollectionUtils.isEmpty(scores)) {
            return;
        }
        this.labels.addAll(labels);
        int i = 0;
        for (Score score : scores) {
            if (score == null) {
                continue;
            }
            View scoreView = inflate(getContext(), R.layout.layout_create_feed_rating, null);
            // Each holder receives the labels parameter rather than the accumulated field, and the
            // listener as it stands at this moment.
            ScoreViewHolder holder = new ScoreViewHolder(scoreView, score, labels, this, scoresListener);
            holder.bindName(score);
            holder.initScore(score);
            holders.add(holder);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            // i counts only the rows actually added, so a skipped null score leaves no gap. The
            // first row gets no top margin and each later row gets 24dp.
            if (i > 0) {
                params.topMargin = (int) DensityUtils.dpToPx(getResources(), 24f);
            } else {
                params.topMargin = 0;
            }
            addView(scoreView, params);
            i++;
        }
        setVisibility(VISIBLE);
    }

    /**
     * Returns one entry per holder in row order; a row that was never rated reports a score of 0.
     */
    public List<CreateFeedScore> getCreateFeedScores() {
        List<CreateFeedScore> scores = CollectionUtils.newArrayList();
        for (ScoreViewHolder holder : holders) {
            scores.add(holder.getFeedScore());
        }
        return scores;
    }

    public List<FeedTag> getTags() {
        List<FeedTag> tags = CollectionUtils.newArrayList();
        for (ScoreViewHolder holder : holders) {
            tags.addAll(holder.getMatchingTags());
        }
        return tags;
    }

    public void setOnScoresChangeListener(ScoresChangeListener listener) {
        scoresListener = listener;
    }

    static class ScoreViewHolder implements RatingBar.OnRatingBarChangeListener {

        private final List<String> tagNames = CollectionUtils.newArrayList();

        @BindView(R.id.text_rating_label)
        TextView ratingLabel;
        @BindView(R.id.feed_rating_view)
        RatingBar feedRatingView;
        @BindView(R.id.text_feed_level)
        TextView feedLevel;
        private final Score score;
        private final ScoreLayout layout;
        private CreateFeedScore feedScore;
        private final ScoresChangeListener listener;

        public ScoreViewHolder(View itemView, Score score, List<String> labels, ScoreLayout layout, ScoresChangeListener listener) {
            ButterKnife.bind(this, itemView);
            this.score = score;
            this.tagNames.addAll(labels);
            this.layout = layout;
            this.listener = listener;
            feedRatingView.setOnRatingBarChangeListener(this);
            feedRatingView.setOnTouchListener(this::handleTouch);
        }

        /**
         * Returning true consumes every event, so the bar's own touch handling never runs and the
         * rating changes only through setRating here.
         */
        boolean handleTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    view.setPressed(true);
                    // Stops the parent from intercepting the gesture while the user drags across
                    // the stars.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                // Covers up, cancel and every other action; switch matches by value, so placing
                // default before the MOVE case does not change the result.
                default:
                    view.setPressed(false);
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Map the horizontal touch position to a rating of at least one star.
                    float touchX = event.getX();
                    float ratingCount = 5;
                    // For example, a 500px-wide bar touched at x=230 gives 2.3. Values below 1,
                    // including touches left of the bar, are raised to 1.
                    float touchValue = touchX / feedRatingView.getWidth() * ratingCount;
                    if (touchValue < 1) {
                        feedRatingView.setRating(1);
                    } else {
                        feedRatingView.setRating(touchValue);
                    }
                    view.setPressed(true);
                    break;
            }
            return true;
        }

        private void bindName(Score score) {
            ratingLabel.setText(score.name());
        }

        /**
         * Rating n shows the nth label, so with 5 labels a rating of 2 shows labels[1]. A rating
         * of 0 or above the label count hides the level text.
         */
        private void bindLevel(int rating) {
            if (rating <= 0 || rating > tagNames.size()) {
                feedLevel.setVisibility(GONE);
            } else {
                feedLevel.setVisibility(VISIBLE);
                feedLevel.setText(tagNames.get(rating - 1));
            }
        }

        private void initScore(Score score) {
            // Starts at 0 so that getCreateFeedScores returns an entry even for rows the user
            // never touched.
            feedScore = CreateFeedScore.builder()
                    .id(score.id())
                    .score(0)
                    .build();
        }

        private void updateScore(int rating) {
            // Rebuilds from the previous value, so the id is kept and only the score changes.
            feedScore = CreateFeedScore.builder(feedScore)
                    .score(rating)
                    .build();
        }

        private CreateFeedScore getFeedScore() {
            return feedScore;
        }

        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // Fractional ratings are truncated, so 2.7 stars is stored as 2.
            int newRating = (int) rating;
            updateScore(newRating);
            bindLevel(newRating);
            if (listener != null) {
                // Collects every row of the layout, not only this one, so the listener always
                // receives the full current state.
                listener.onScoresChanged(layout.getCreateFeedScores(), layout.getTags());
            }
        }

        // Ratings up to 3 use the tag group scored 3, higher ratings the group scored 5.
        private List<FeedTag> getMatchingTags() {
            List<FeedTag> tags = CollectionUtils.newArrayList();
            // Reads the bar directly and truncates. For example, 3.4 gives 3, which selects the
            // group scored 3; groups with any other score are ignored.
            int rating = (int) feedRatingView.getRating();
            if (rating > 0) {
                List<ScoreItem.Tag> scoreTags = score.tags();
                if (!CollectionUtils.isEmpty(scoreTags)) {
                    for (ScoreItem.Tag scoreTag : scoreTags) {
                        if (rating <= 3 && scoreTag.score() == 3) {
                            for (String t : scoreTag.tags()) {
                                // Every matching tag becomes a new, unselected FeedTag on each
                                // call.
                                tags.add(new FeedTag(false, t));
                            }
                        } else if (rating > 3 && scoreTag.score() == 5) {
                            for (String t : scoreTag.tags()) {
                                tags.add(new FeedTag(false, t));
                            }
                        }
                    }
                }
            }
            return tags;
        }
    }
}
