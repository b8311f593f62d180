/*
 * Vertical rating form. For each score dimension it inflates one row with a label, a RatingBar and
 * a level text, and keeps a ScoreViewHolder for that row. Each holder tracks its own
 * CreateFeedScore, which stays 0 until rated, and on every rating change it asks the layout for
 * all rows' scores and suggested tags and reports them to the ScoresChangeListener. Holders copy
 * the listener when they are built, so setOnScoresChangeListener has to run before bindScores. The
 * layout stays GONE until a non-empty score list is bound.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.feedback.CreateFeedBack;
import com.garrorix.highgarden.data.api.model.feedback.ScoreItem;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

public class ScoreLayout extends LinearLayout {

    /**
     * Holds one holder per bound, non-null score, in bind order; getCreateFeedScores and getTags
     * walk this list in that order.
     */
    private final List<ScoreViewHolder> holders = CollectionUtils.newArrayList();
    /**
     * Collects the labels passed to bindScores; each row also keeps its own copy.
     */
    private final List<String> labels = CollectionUtils.newArrayList();
    private ScoresChangeListener scoresChangeListener;

    public ScoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ScoreLayout(Context context) {
        this(context, null);
    }

    public ScoreLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Starts hidden so an empty form takes no space; bindScores makes it visible.
     */
    private void initView() {
        ViewGroup.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setOrientation(LinearLayout.VERTICAL);
        setVisibility(View.GONE);
    }

    public void bindItem(ScoreItem scoreItem) {
        // A null item is ignored and leaves the layout hidden.
        if (scoreItem != null) {
            bindScores(scoreItem.scores(), scoreItem.labels());
        }
    }

    public void bindScores(List<ScoreItem.Score> scores, List<String> labels) {

        // A null or empty score list changes nothing. Otherwise rows are appended, never replaced,
        // so a second call adds more rows and holders.
        if (!CollectionUtils.isNullOrEmpty(scores)) {

            // labels must be non-null here, because both addAll and each holder copy it.
            this.labels.addAll(labels);

            int idx = 0;
            for (ScoreItem.Score score : scores) {
                // Null scores are skipped and do not advance idx, so the first non-null score
                // still gets no top margin.
                if (score != null) {
                    View view = inflate(getContext(), R.layout.layout_create_feed_rating, null);
                    ScoreViewHolder holder = new ScoreViewHolder(view, score, labels, this, scoresChangeListener);
                    holder.bindRatingLabel(score);
                    holder.initFeedScore(score);
                    holders.add(holder);

                    LinearLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Rows after the first are spaced 24dp apart; for example, three rows get top
                    // margins of 0, 24dp and 24dp.
                    if (idx > 0) {
                        params.topMargin = (int) AppUtils.dpToPx(getResources(), 24);
                    } else {
                        params.topMargin = 0;
                    }
                    addView(view, params);

                    idx++;
                }
            }
            // The layout is made visible even when every score was null and no row was added.
            setVisibility(VISIBLE);
        }
    }

    /**
     * Returns one entry per row; a row the user has not rated reports score 0.
     */
    public List<CreateFeedBack.CreateFeedScore> getCreateFeedScores() {
        List<CreateFeedBack.CreateFeedScore> createFeedScores = CollectionUtils.newArrayList();
        for (ScoreViewHolder holder : holders) {
            createFeedScores.add(holder.getFeedScore());
        }
        return createFeedScores;
    }

    /**
     * Merges the suggested tags of all rows in row order, keeping duplicates across rows.
     */
    public List<FeedOption> getTags() {
        List<FeedOption> tags = CollectionUtils.newArrayList();
        for (ScoreViewHolder holder : holders) {
            tags.addAll(holder.getTags());
        }
        return tags;
    }

    public void setOnScoresChangeListener(ScoresChangeListener listener) {
        scoresChangeListener = listener;
    }

    /**
     * One rating row: the views bound by ButterKnife, the row's score definition, its level labels
     * and its current CreateFeedScore.
     */
    static class ScoreViewHolder implements RatingBar.OnRatingBarChangeListener {

        @BindView(R.id.text_rating_label) TextView ratingLabel;
        @BindView(R.id.feed_rating_view) RatingBar feedRatingView;
        @BindView(R.id.text_feed_level) TextView feedLevel;
        private final List<String> labels = CollectionUtils.newArrayList();
        private final ScoreItem.Score score;
        private final ScoreLayout layout;
        private final ScoresChangeListener listener;
        private CreateFeedBack.CreateFeedScore feedScore;

        ScoreViewHolder(View itemView, ScoreItem.Score score, List<String> labels, ScoreLayout layout, ScoresChangeListener listener) {
            // Views must be bound before the listeners below are attached, since feedRatingView is
            // null until then.
            ButterKnife.bind(this, itemView);
            this.score = score;
            this.labels.addAll(labels);
            this.layout = layout;
            this.listener = listener;

            feedRatingView.setOnRatingBarChangeListener(this);
            feedRatingView.setOnTouchListener(ScoreTouchListener.create(this));
        }

        /**
         * Maps the touch x position to a rating of x / width * 5 and keeps any nonzero rating at 1
         * or above. Example: width 500 and x 230 give 2.3, while x 100 gives 1.0, which is set to
         * 1 and the event consumed. ACTION_DOWN only marks the view pressed and returns false. For
         * UP and MOVE, returning false after setRating lets the RatingBar handle the event as
         * well.
         */
        static boolean onFeedRatingTouch(ScoreViewHolder holder, View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setPressed(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    float ratingNum = (event.getX() / holder.feedRatingView.getWidth()) * 5;
                    v.setPressed(true);
                    if (ratingNum <= 1) {
                        holder.feedRatingView.setRating(1);
                        return true;
                    }
                    holder.feedRatingView.setRating(ratingNum);
                    break;
                // Any other action, such as cancel, clears the pressed state and raises a rating
                // between 0 and 1 to 1.
                default:
                    v.setPressed(false);
                    if (holder.feedRatingView.getRating() != 0 && holder.feedRatingView.getRating() <= 1) {
                        holder.feedRatingView.setRating(1);
                        return true;
                    }
                    break;
            }
            return false;
        }

        private void bindRatingLabel(ScoreItem.Score score) {
            ratingLabel.setText(score.name());
        }

        /**
         * Shows labels[score - 1] for scores 1 to labels.size and hides the text otherwise.
         * Example: with five labels, a score of 3 shows the third label, while 0 or 6 hides it.
         */
        private void updateFeedLevel(int score) {
            if (score > 0 && score <= labels.size()) {
                feedLevel.setVisibility(VISIBLE);
                feedLevel.setText(labels.get(score - 1));
            } else {
                feedLevel.setVisibility(GONE);
            }
        }

        /**
         * Every row starts at score 0 with the definition's id, so unrated rows are still
         * reported.
         */
        private void initFeedScore(ScoreItem.Score score) {
            feedScore =
                    CreateFeedBack.CreateFeedScore.builder()
                            .id(score.id())
                            .score(0
                            ).build();

        }

        private void updateScore(int score) {
            // Copies the current score through the builder and replaces only the score value.
            feedScore = CreateFeedBack.CreateFeedScore.builder(feedScore)
                    .score(score).build();
        }

        private CreateFeedBack.CreateFeedScore getFeedScore() {
            return feedScore;
        }

        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // Truncates the float rating, so 3.5 becomes 3.
            int s = (int) rating;
            updateScore(s);
            updateFeedLevel(s);
            if (listener != null) {
                // Reports the whole layout's scores and tags, not just this row's, so the listener
                // always sees the full form.
                listener.onScoresChanged(layout.getCreateFeedScores(), layout.getTags());
            }
        }

        /**
         * Reads the rating from the view, not from feedScore, and uses only the tag groups with
         * score 3 or 5. Example: a rating of 2 returns the score-3 group's tags, and a rating of 4
         * returns the score-5 group's tags, each wrapped in a FeedOption whose flag is false; a
         * rating of 0 returns none.
         */
        private List<FeedOption> getTags() {
            List<FeedOption> tags = CollectionUtils.newArrayList();
            int s = (int) feedRatingView.getRating();
            if (s > 0) {
                List<ScoreItem.Tag> scoreTags = score.tags();
                if (!CollectionUtils.isNullOrEmpty(scoreTags)) {
                    for (ScoreItem.Tag scoreTag : scoreTags) {
                        if (s <= 3 && scoreTag.score() == 3) {
                            //如果选择三星及以下，返回三颗星的tags
                            for (String content : scoreTag.tags()) {
                                tags.add(new FeedOption(false, content));
                            }
                        } else if (s > 3 && scoreTag.score() == 5) {
                            //如果选择四星及以上，返回五颗星的tag
                            for (String content : scoreTag.tags()) {
                                tags.add(new FeedOption(false, content));
                            }
                        }
                    }
                }
            }

            return tags;
        }
    }

    /**
     * Receives every row's scores and the combined tags after any rating change.
     */
    public interface ScoresChangeListener {
        void onScoresChanged(List<CreateFeedBack.CreateFeedScore> createFeedScores, List<FeedOption> tags);
    }
}
