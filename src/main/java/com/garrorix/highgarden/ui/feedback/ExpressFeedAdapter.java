/*
 * Builds the list for rating an order's products: an optional header row rates the whole order,
 * and one row per product holds its own score rows, a note field and a photo grid. The adapter
 * reads from an ExpressScoreList set through setScoreList. Holders push each change back into the
 * activity's ExpressFeedBack list: they find the entry for a subProductId, rebuild it with
 * toBuilder and pass it to replaceFeedBack, or, when the change comes from the order-level header,
 * rebuild all entries and call setFeedBacks. Each score row shows tag options chosen by the star
 * level, and toggling a tag adds or removes its label in the feedback's tag set.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.feedback.ExpressFeedBack;
import com.garrorix.highgarden.data.api.model.feedback.ExpressScoreList;
import com.garrorix.highgarden.data.api.model.feedback.ScoreItem;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.base.HeaderFooterAdapter;
import com.garrorix.highgarden.ui.feedback.photos.LocalImage;
import com.garrorix.highgarden.ui.feedback.photos.LocalImageGalleryActivity;
import com.garrorix.highgarden.ui.feedback.photos.SelectedImageAdapter;
import com.garrorix.highgarden.ui.widget.ExpandableGridView;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.util.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExpressFeedAdapter extends HeaderFooterAdapter {

  private final LayoutInflater inflater;
  private final ExpressFeedActivity activity;
  /**
   * Must be set before the RecyclerView asks for counts or binds rows, since hasHeader,
   * getContentCount and bindItemView use it without a null check.
   */
  private ExpressScoreList scoreList;

  ExpressFeedAdapter(ExpressFeedActivity activity) {
    this.inflater = LayoutInflater.from(activity);
    this.activity = activity;
  }

  public void setScoreList(ExpressScoreList scoreList) {
    this.scoreList = scoreList;
  }

  @Override
  public boolean hasHeader() {
    // The header row exists only when the score list has an order-level score, and its presence
    // shifts every product row down by one.
    return scoreList.expressScore() != null;
  }

  @Override
  public RecyclerView.ViewHolder createHeaderView(ViewGroup parent, int viewType) {
    return new ExpressFeedHeaderHolder(inflater.inflate(R.layout.item_express_feed_header_rating, parent, false),
        activity);
  }

  @Override
  public void bindHeaderView(RecyclerView.ViewHolder holder, int position) {
    ExpressScoreList.ExpressScore score = scoreList.expressScore();
    if (score != null && holder instanceof ExpressFeedHeaderHolder) {
      ((ExpressFeedHeaderHolder) holder).bindScoreOnly(score);
    }
  }

  @Override
  public boolean hasFooter() {
    return false;
  }

  @Override
  public RecyclerView.ViewHolder createFooterView(ViewGroup parent, int viewType) {
    return null;
  }

  @Override
  public void bindFooterView(RecyclerView.ViewHolder holder, int position) {

  }

  @Override
  public RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
    return new ExpressFeedItemHolder(inflater.inflate(R.layout.item_express_feed, parent, false), activity);
  }

  @Override
  public void bindItemView(RecyclerView.ViewHolder holder, int position) {
    // The position given here counts the header row. With a header, position 3 binds product 2;
    // without one, position 3 binds product 3.
    if (holder instanceof ExpressFeedItemHolder) {
      ((ExpressFeedItemHolder) holder).bindProduct(scoreList.feedProducts().get(hasHeader() ? position - 1 : position));
    }
  }

  @Override
  public int getContentCount() {
    // Counts products only; the header row is not included here.
    return scoreList.feedProducts().size();
  }

  /**
   * 单个商品的评论item
   */
  static class ExpressFeedItemHolder extends RecyclerView.ViewHolder implements SelectedImageAdapter.OnSelectedImageActionListener {

    private final ExpressFeedActivity activity;

    private SelectedImageAdapter imageGridAdapter;

    private final ExpressFeedScoreAdapter scoreAdapter;

    /**
     * Set by bindProduct. onAddClick reads its subProductId, so a product must have been bound
     * before the add button is used.
     */
    private ExpressScoreList.FeedProduct product;

    /**
     * Kept so the next bindProduct can remove the watcher of the previously bound product before
     * adding its own. Otherwise a reused row would write its text into the feedback of several
     * products.
     */
    private SimpleTextWatcher textWatcher;

    /**
     * Photos picked for this product. This list is handed to the grid adapter, the permission
     * request and the gallery intent, and it is written into the feedback in onAddClick.
     */
    private ArrayList<LocalImage> localImages = CollectionUtils.newArrayList();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.image_product)
    ImageView imageView;
    @BindView(R.id.text_title)
    TextView titleView;
    @BindView(R.id.text_price)
    TextView priceView;
    @BindView(R.id.edit_feed)
    EditText editTextView;

    @BindView(R.id.feed_images_view)
    ExpandableGridView gridView;

    ExpressFeedItemHolder(View itemView, ExpressFeedActivity activity) {
      super(itemView);
      this.activity = activity;
      ButterKnife.bind(this, itemView);

      Context context = activity.getApplicationContext();
      // The grid adapter is built on the application context and this holder's localImages list,
      // and this holder receives its item clicks and add clicks.
      imageGridAdapter = new SelectedImageAdapter(context, localImages, 3, this);
      gridView.setAdapter(imageGridAdapter);

      scoreAdapter = new ExpressFeedScoreAdapter(activity);
      recyclerView.setAdapter(scoreAdapter);
    }

    void bindProduct(ExpressScoreList.FeedProduct product) {
      this.product = product;
      // The score adapter gets both the product's scores and the product itself, and it passes the
      // product to each score row so rating changes edit this product's feedback only.
      scoreAdapter.setItems(product.scores());
      scoreAdapter.setProduct(product);

      // Detaches the watcher from the previous bind, so only the current product's watcher stays
      // on this reused EditText.
      editTextView.removeTextChangedListener(textWatcher);
      textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
          // Looked up at each change, so images added since are kept. If this product has no
          // feedback, text edits are not recorded.
          ExpressFeedBack feedBack = activity.findFeedBack(product.subProductId());
          if (feedBack != null) {
            ExpressFeedBack newFeedBack = feedBack.toBuilder().text(s.toString()).build();
            activity.replaceFeedBack(newFeedBack);
          }
        }
      };
      editTextView.addTextChangedListener(textWatcher);

      // Loads the product image cropped to fill the view, showing the order-list placeholder until
      // the image arrives.
      Glide.with(activity)
          .load(product.productImage())
          .centerCrop()
          .placeholder(R.drawable.order_list_image)
          .into(imageView);
      titleView.setText(product.shortName());
      priceView.setText(ProductHelper.appendPriceUnit(ProductHelper.formatYuan(product.price()), product.showEntityName()));
    }

    @Override
    public void onItemClick(int position) {
      // Opens the gallery at the tapped image with the whole selected list, using request code 3
      // so the activity can match the result.
      Intent intent = new Intent(activity, LocalImageGalleryActivity.class);
      intent.putExtra("position", position);
      intent.putExtra("extra_image_list", localImages);
      activity.startActivityForResult(intent, 3);
    }

    @Override
    public void onAddClick() {
      // The product's feedback is rebuilt with localImages as soon as requestPermissions returns.
      // If this product has no feedback, nothing is stored.
      activity.requestPermissions(localImages, imageGridAdapter);

      ExpressFeedBack feedBack = activity.findFeedBack(product.subProductId());
      if (feedBack != null) {
        ExpressFeedBack newFeedBack = feedBack.toBuilder()
            .localImages(localImages)
            .build();
        activity.replaceFeedBack(newFeedBack);
      }
    }
  }

  /**
   * 评分item
   */
  public static class ExpressFeedScoreAdapter extends DiffRecyclerAdapter<ExpressScoreList.ExpressScore, ExpressFeedHeaderHolder> {

    private final LayoutInflater inflater;
    private ExpressFeedActivity activity;
    /**
     * Read at bind time by every score row, so setProduct must be called before rows bind. A null
     * product would make each row update every feedback, as the header row does.
     */
    private ExpressScoreList.FeedProduct product;

    ExpressFeedScoreAdapter(ExpressFeedActivity activity) {
      this.inflater = LayoutInflater.from(activity);
      this.activity = activity;
    }

    void setProduct(ExpressScoreList.FeedProduct product) {
      this.product = product;
    }

    @Override
    public ExpressFeedHeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ExpressFeedHeaderHolder(inflater.inflate(R.layout.item_express_feed_rating, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(ExpressFeedHeaderHolder holder, int position) {
      // Each score row reuses the header holder type but with the per-product rating layout, and
      // it receives this adapter's product.
      holder.bindScore(getItems().get(position), product);
    }
  }

  /**
   * 评分里面的item
   */
  public static class ExpressFeedHeaderHolder extends RecyclerView.ViewHolder implements RatingBar.OnRatingBarChangeListener, ExpressTagsAdapter.TagSelectionListener {

    @BindView(R.id.text_rating_label)
    TextView ratingTextView;
    @BindView(R.id.feed_rating_view)
    RatingBar feedRatingView;
    @BindView(R.id.text_feed_level)
    TextView levelTextView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindDimen(R.dimen.express_feedback_tag_space)
    int itemSpace;

    /**
     * Level texts indexed by star count minus one; refilled on every bindScore.
     */
    private final List<String> labels = CollectionUtils.newArrayList();
    /**
     * Tag groups keyed by score value. onRatingChanged takes the group with score 3 for levels 1
     * to 3, and the group with score 5 for levels above 3.
     */
    private final List<ScoreItem.Tag> tags = CollectionUtils.newArrayList();

    private ExpressFeedActivity activity;
    /**
     * With a product set, changes edit that product's feedback. When it is null, as after
     * bindScoreOnly for the order header, each change is applied to every feedback.
     */
    private ExpressScoreList.FeedProduct product;
    private ExpressScoreList.ExpressScore score;
    private final ExpressTagsAdapter tagsAdapter;

    ExpressFeedHeaderHolder(View itemView, ExpressFeedActivity activity) {
      super(itemView);
      this.activity = activity;
      ButterKnife.bind(this, itemView);

      tagsAdapter = new ExpressTagsAdapter(itemView.getContext());
      recyclerView.setAdapter(tagsAdapter);
      // The tag grid starts hidden, and showTags shows it once a rating yields options.
      recyclerView.setVisibility(View.GONE);
      // Three columns with itemSpace between cells. itemSpace already holds its pixel value here
      // because ButterKnife.bind ran above.
      recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, itemSpace, false, 0));
      // With no item animator, toggling a tag redraws it without a change animation.
      recyclerView.setItemAnimator(null);

      feedRatingView.setOnRatingBarChangeListener(this);
      // Computes the rating from the finger's x position and keeps at least one star once the bar
      // has been touched.
      feedRatingView.setOnTouchListener((v, event) -> {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            v.setPressed(true);
            break;
          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_MOVE: {
            // Maps x across the bar's width to 0 to 5 stars; for example, a touch at 150 px on a
            // 300 px bar gives 2.5.
            float rating = event.getX() / feedRatingView.getWidth() * 5.0F;
            v.setPressed(true);
            // 最低为一星
            if (rating <= 1.0F) {
              feedRatingView.setRating(1.0F);
              // Returning true consumes the event, so the RatingBar's own touch handling does not
              // run after the clamp to 1.0.
              return true;
            }
            feedRatingView.setRating(rating);
            break;
          }
          // Other actions, such as cancel, clear the pressed state and raise any rating between 0
          // and 1 to one star. A rating of exactly 0 is left unchanged.
          default:
            v.setPressed(false);
            if (feedRatingView.getRating() != 0.0F && feedRatingView.getRating() <= 1.0F) {
              feedRatingView.setRating(1.0F);
              return true;
            }
            break;
        }
        // Returning false lets the RatingBar's own touch handling run after this listener.
        return false;
      });
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      // Truncates to whole stars, so 3.5 counts as level 3.
      int level = (int) rating;
      // Level 0, or a level beyond the loaded labels, hides the level text. For example, level 2
      // with five labels shows the second label.
      if (level > 0 && level <= labels.size()) {
        levelTextView.setVisibility(View.VISIBLE);
        levelTextView.setText(labels.get(level - 1));
      } else {
        levelTextView.setVisibility(View.GONE);
      }

      // Without a product the row acts for the whole order: every feedback in the activity gets
      // this score, and the list is replaced in one setFeedBacks call.
      if (this.product == null) {
        List<ExpressFeedBack> feedBacks = activity.getFeedBacks();
        List<ExpressFeedBack> newFeedBacks = CollectionUtils.newArrayList();
        for (ExpressFeedBack feedBack : feedBacks) {
          List<ExpressFeedBack.ExpressFeedScore> scores = feedBack.scores();
          ExpressFeedBack.ExpressFeedScore feedScore = ExpressFeedBack.ExpressFeedScore.builder().id(score.id()).score(level).build();
          // remove drops only an entry equal to feedScore by its equals, and then feedScore is
          // appended at the end.
          scores.remove(feedScore);
          scores.add(feedScore);
          newFeedBacks.add(feedBack.toBuilder().scores(scores).build());
        }
        activity.setFeedBacks(newFeedBacks);
      } else {
        // With a product, only that product's feedback changes. If the activity has no feedback
        // for it, the rating is not recorded.
        ExpressFeedBack feedBack = activity.findFeedBack(product.subProductId());
        if (feedBack != null) {
          List<ExpressFeedBack.ExpressFeedScore> scores = feedBack.scores();
          ExpressFeedBack.ExpressFeedScore feedScore = ExpressFeedBack.ExpressFeedScore.builder().id(score.id()).score(level).build();
          scores.remove(feedScore);
          scores.add(feedScore);
          ExpressFeedBack newFeedBack = feedBack.toBuilder().scores(scores).build();
          activity.replaceFeedBack(newFeedBack);
        }
      }

      // Tags are refreshed only for a positive level, so a rating of 0 leaves the shown tags
      // unchanged.
      if (level > 0) {
        // New options all start unselected. Level 2 lists the tags of the score-3 group and level
        // 4 those of the score-5 group, and passing them to the tag adapter first reports the old
        // options as deselected.
        List<FeedOption> newTags = CollectionUtils.newArrayList();
        if (!CollectionUtils.isNullOrEmpty(tags)) {
          for (ScoreItem.Tag tag : tags) {
            if (level <= 3 && tag.score() == 3) {
              List<String> strings = tag.tags();
              if (!CollectionUtils.isNullOrEmpty(strings)) {
                for (String s : strings) {
                  newTags.add(new FeedOption(false, s));
                }
              }
            } else if (level > 3 && tag.score() == 5) {
              List<String> strings = tag.tags();
              if (!CollectionUtils.isNullOrEmpty(strings)) {
                for (String s : strings) {
                  newTags.add(new FeedOption(false, s));
                }
              }
            }
          }
        }
        showTags(newTags);
      }
    }

    @Override
    public void onTagToggled(FeedOption option) {
      // Follows the same split as onRatingChanged: with no product, the label is added to or
      // removed from every feedback's tag set. A null set is replaced by a new HashSet before the
      // change.
      if (product == null) {
        List<ExpressFeedBack> feedBacks = activity.getFeedBacks();
        List<ExpressFeedBack> newFeedBacks = CollectionUtils.newArrayList();
        for (ExpressFeedBack feedBack : feedBacks) {
          Set<String> strings = feedBack.tags();
          if (strings == null) {
            strings = new HashSet<>();
          }

          if (option.getSelected()) {
            strings.add(option.getLabel());
          } else {
            strings.remove(option.getLabel());
          }
          ExpressFeedBack newFeedBack = feedBack.toBuilder().tags(strings).build();
          newFeedBacks.add(newFeedBack);
        }
        activity.setFeedBacks(newFeedBacks);
      } else {
        ExpressFeedBack feedBack = activity.findFeedBack(product.subProductId());
        if (feedBack != null) {
          Set<String> strings = feedBack.tags();
          if (strings == null) {
            strings = new HashSet<>();
          }

          if (option.getSelected()) {
            strings.add(option.getLabel());
          } else {
            strings.remove(option.getLabel());
          }
          ExpressFeedBack newFeedBack = feedBack.toBuilder().tags(strings).build();
          activity.replaceFeedBack(newFeedBack);
        }
      }
    }

    @Override
    public void onTagsDeselected(List<? extends FeedOption> tags) {
      // Removes the labels of the outgoing options from the tag sets. A feedback whose set is null
      // or empty is passed on unchanged.
      if (product == null) {
        List<ExpressFeedBack> feedBacks = activity.getFeedBacks();
        List<ExpressFeedBack> newFeedBacks = CollectionUtils.newArrayList();

        for (ExpressFeedBack feedBack : feedBacks) {
          Set<String> strings = feedBack.tags();

          if (!CollectionUtils.isNullOrEmpty(strings)) {
            for (FeedOption tag : tags) {
              strings.remove(tag.getLabel());
            }
          }
          newFeedBacks.add(feedBack.toBuilder().tags(strings).build());
        }
        activity.setFeedBacks(newFeedBacks);
      } else {
        ExpressFeedBack feedBack = activity.findFeedBack(product.subProductId());
        if (feedBack != null) {
          Set<String> strings = feedBack.tags();

          if (!CollectionUtils.isNullOrEmpty(strings)) {
            for (FeedOption tag : tags) {
              strings.remove(tag.getLabel());
            }
          }
        }
      }
    }

    /**
     * Hides the grid when no options are left, for example when the matching tag group is missing
     * or empty.
     */
    void showTags(List<FeedOption> tags) {
      tagsAdapter.setItems(tags);
      recyclerView.setVisibility(CollectionUtils.isNullOrEmpty(tags) ? View.GONE : View.VISIBLE);
    }

    /**
     * A holder can be bound again for another score, so labels and tags are cleared before they
     * are refilled. setListener makes this holder receive the tag adapter's toggle and deselect
     * events.
     */
    void bindScore(ExpressScoreList.ExpressScore s, ExpressScoreList.FeedProduct p) {
      this.score = s;
      this.product = p;

      tagsAdapter.setListener(this);
      List<String> newLabels = s.labels();
      labels.clear();
      if (!CollectionUtils.isNullOrEmpty(newLabels)) {
        labels.addAll(newLabels);
      }

      List<ScoreItem.Tag> newTags = s.tags();
      tags.clear();
      if (!CollectionUtils.isNullOrEmpty(newTags)) {
        tags.addAll(newTags);
      }
      ratingTextView.setText(s.name());
    }

    void bindScoreOnly(ExpressScoreList.ExpressScore s) {
      // A null product marks the order-level header, which spreads its changes over every
      // feedback.
      bindScore(s, null);
    }
  }
}
