/*
 * Shows deal feeds in a RecyclerView, mixed with two kinds of inserted rows: titled sub-headers
 * stored in a SparseArray keyed by adapter position, and an optional install card at one position.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Feed rows are mapped back to list indexes by getFeedAt, which
 * subtracts the inserted rows above them. Header and card positions count all rows, so they must
 * agree with getItemCount for every feed to appear.
 */
package com.garrorix.highgarden.ui.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.data.image.CropTransformation;
import com.garrorix.highgarden.lib.api.model.GarrorixDealFeed;
import com.garrorix.highgarden.ui.widget.CircleTransformation;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.util.DateUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DealFeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final Context context;

    private final LayoutInflater inflater;
    /**
     * Starts as an empty list, so passing null feeds to the constructor leaves the adapter empty
     * rather than null.
     */
    private List<GarrorixDealFeed> feeds = CollectionUtils.newList();
    private SparseArray<SubHeader> subHeaders = new SparseArray<>();
    /**
     * Null means there is no install card row; when set, the card takes exactly one row.
     */
    private EnjoyCardSlot enjoyCardSlot;
    private final Picasso picasso;
    private Drawable placeholder;

    public DealFeedListAdapter(Context context, Picasso picasso, List<GarrorixDealFeed> feeds) {
        this.context = context;
        this.picasso = picasso;
        this.inflater = LayoutInflater.from(context);
        if (feeds != null) {
            this.feeds = feeds;
        }

        placeholder = CircleTransformation.createDrawable(this.context);
    }

    public void setEnjoyCardSlot(EnjoyCardSlot enjoyCardSlot) {
        this.enjoyCardSlot = enjoyCardSlot;
    }

    /**
     * Ignores a null header and any header whose position is already taken, so the first header
     * added for a position wins. Otherwise it stores the header and redraws the whole list,
     * because every feed row after that position shifts down by one.
     */
    public void addSubHeader(SubHeader subHeader) {
        if (subHeader == null || subHeaders.get(subHeader.position) != null) {
            return;
        }
        subHeaders.put(subHeader.position, subHeader);
        notifyDataSetChanged();
    }

    /**
     * Returns 1 for a sub-header, 2 for the install card and 0 for a feed row. A sub-header wins
     * if it shares a position with the card slot. These numbers must match the checks in
     * onCreateViewHolder and onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // 如果是 subheader，用特殊 type
        if (subHeaders.get(position) != null) {
            return 1;
        } else {
            if (enjoyCardSlot != null && enjoyCardSlot.position == position) {
                return 2;
            }
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == 1) {
            View view = inflater.inflate(R.layout.layout_feed_list_sub_header, parent, false);
            viewHolder = new SubHeaderViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.layout_install_enjoy_card, parent, false);
            viewHolder = new EnjoyCardViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.list_item_deal_feed, parent, false);
            viewHolder = new FeedViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Recomputes the type for this position; the casts below rely on it matching the holder
        // that onCreateViewHolder created for the same type.
        int viewType = getItemViewType(position);
        // A sub-header row keeps its old title when no header is stored at the position. The card
        // row gets a new InstallEnjoyClickListener on every bind.
        if (viewType == 1) {
            SubHeader subHeader = subHeaders.get(position);
            if (subHeader != null) {
                ((SubHeaderViewHolder) viewHolder).titleView.setText(subHeader.title);
            }
        } else if (viewType == 2) {
            ((EnjoyCardViewHolder) viewHolder).installButton.setOnClickListener(
                    new InstallEnjoyClickListener(this)
            );
        } else {
            GarrorixDealFeed feed = getFeedAt(position);

            if (feed != null) {
                bindFeed(feed, (FeedViewHolder) viewHolder);
            }
        }
    }

    /**
     * Each view's visibility is set in both branches of every check because holders are reused
     * across feeds; a branch that only hid a view would leave it hidden for the next feed.
     */
    private void bindFeed(final GarrorixDealFeed feed, FeedViewHolder holder) {

        int rating = feed.getRating();

        // A rating from 1 to 3 draws three hearts, red for feed type 1 and blue otherwise, with
        // hearts from index rating onward dimmed to 0.3 alpha. For rating 2, hearts 0 and 1 stay
        // opaque and heart 2 is dimmed. Any other rating, including 0, hides the row.
        if (rating >= 1 && rating <= 3) {
            int heartRes = feed.getFeedType() == 1 ? R.drawable.detail_rate_heart_red :
                    R.drawable.detail_rate_heart_blue;
            // Clears the hearts left by the feed this holder showed before; without this, each
            // bind would append three more.
            holder.rateLevelContainer.removeAllViews();
            holder.rateLevelContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < 3; i++) {
                ImageView levelView = new ImageView(context);
                levelView.setImageResource(heartRes);

                LinearLayout.LayoutParams levelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                levelParams.gravity = Gravity.CENTER_VERTICAL;
                levelView.setLayoutParams(levelParams);

                if (i >= rating) {
                    levelView.setAlpha(0.3f);
                }
                holder.rateLevelContainer.addView(levelView);
            }
        } else {
            holder.rateLevelContainer.setVisibility(View.GONE);
        }

        // Loads the poster's avatar through Picasso into avatarView, cropped by
        // CropTransformation(true). feed.getUser() must be non-null here and for the nickname
        // below.
        picasso.load(feed.getUser().getAvatarUrl())
                .a(R.drawable.profile_avartar)
                .a(R.dimen.deal_detail__restaurant_width, R.dimen.deal_detail__restaurant_width)
                .b()
                .a(new CropTransformation(true))
                .into(holder.avatarView);

        holder.feedNameView.setText(feed.getUser().getNickName());

        if (StringUtils.isEmpty((CharSequence) feed.getContent())) {
            holder.feedContentView.setVisibility(View.GONE);
        } else {
            holder.feedContentView.setVisibility(View.VISIBLE);
            holder.feedContentView.setText(feed.getContent());
        }

        // When images exist, only the first URL is loaded, and the badge shows the total count;
        // three URLs show "3". The click listener receives the whole feed.
        if (CollectionUtils.isEmpty(feed.getImageUrls())) {
            holder.feedImageView.setVisibility(View.GONE);
            holder.feedImageNumber.setVisibility(View.GONE);
        } else {
            holder.feedImageView.loadImage(feed.getImageUrls().get(0), picasso);
            holder.feedImageView.setOnClickListener(new FeedImageClickListener(this, feed));
            holder.feedImageNumber.setText(String.valueOf(feed.getImageUrls().size()));
            holder.feedImageView.setVisibility(View.VISIBLE);
            holder.feedImageNumber.setVisibility(View.VISIBLE);
        }

        String createTime = DateUtils.format("yyyy-MM-dd HH:mm", feed.getCreateAt());
        holder.createTimeView.setText(createTime);
    }

    /**
     * 根据 position 获取 feed
     *
     * @param position position
     * @return feed 或 null
     */
    private GarrorixDealFeed getFeedAt(int position) {

        // 首先看position是不是大于 enjoycard 的坑位
        int delta = 0;
        // Each inserted row above the position shifts it by one. Example: with the card at 3,
        // headers at 0 and 5, and position 6, delta is 3 and the feed index is 3; position 1 gives
        // delta 1 and index 0. Card and header positions themselves never reach this method,
        // because getItemViewType routes them to other branches.
        if (enjoyCardSlot != null && position > enjoyCardSlot.position) {
            delta++;
        }

        // 然后看有没有 subheader 挡住他
        for (int i = 0; i < subHeaders.size(); i++) {
            delta = position > subHeaders.valueAt(i).position ? delta + 1 : delta;
        }

        // 然后减去前面 header 的数量，才是新闻的 position
        int newsPosition = position - delta;

        // An out-of-range index returns null, and onBindViewHolder then skips binding that row.
        if (newsPosition >= 0 && newsPosition < feeds.size()) {
            return feeds.get(newsPosition);
        }
        return null;
    }

    public boolean isEmpty() {
        return CollectionUtils.isEmpty(feeds);
    }

    @Override
    public int getItemCount() {
        // With no feeds the count is zero, which hides headers and the card too. Otherwise each
        // header and the card add one row each; 10 feeds, 2 headers and a card give 13.
        if (CollectionUtils.isEmpty(feeds)) {
            return 0;
        } else {
            int itemCount = feeds.size() + subHeaders.size();
            if (enjoyCardSlot != null) {
                itemCount++;
            }
            return itemCount;
        }
    }

    static class SubHeaderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.sub_header_view)
        TextView titleView;

        public SubHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FeedViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.feed_user_avatar_view)
        ImageView avatarView;

        @Bind(R.id.feed_user_name_view)
        TextView feedNameView;

        @Bind(R.id.feed_content_view)
        TextView feedContentView;

        @Bind(R.id.feed_image_view)
        ProgressImageView feedImageView;

        @Bind(R.id.feed_create_time_view)
        TextView createTimeView;

        @Bind(R.id.feed_image_number)
        TextView feedImageNumber;

        @Bind(R.id.rateLevelContainer)
        ViewGroup rateLevelContainer;

        public FeedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class EnjoyCardViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.install_button)
        Button installButton;

        public EnjoyCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * position is an adapter position counted over all rows, not a feed index. addSubHeader uses
     * it as the SparseArray key, and getFeedAt reads it again through valueAt.
     */
    public static class SubHeader {

        public String title;

        public int position;

        public SubHeader(String title, int position) {
            this.title = title;
            this.position = position;
        }
    }

    /**
     * The card's adapter position, read by getItemViewType and getFeedAt on every call.
     */
    public static class EnjoyCardSlot {

        public int position;

        public EnjoyCardSlot(int position) {
            this.position = position;
        }
    }
}
