/*
 * Feeds the achievement list: one header row with an animated progress widget and a summary of
 * successful invitations, then the invitation history rows, and no footer. Rows are added only
 * through addDetails, which sorts the incoming list and inserts extra bonus rows before appending
 * everything to details. bindHeaderView reads the invitation info given at construction.
 * bindItemView maps list positions to details through getItem, which removes the header's offset.
 * The header's fill animation runs only once per adapter, tracked by firstBind.
 */
package com.garrorix.highgarden.ui.share.achievement;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.InvitationCodeInfoResult;
import com.garrorix.highgarden.data.api.model.InvitationHistoryDetail;
import com.garrorix.highgarden.ui.base.HeaderFooterAdapter;
import com.garrorix.highgarden.ui.share.TextColorUtils;
import com.garrorix.highgarden.ui.widget.AchievementProgress;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AchievementListAdapter extends HeaderFooterAdapter {

    private LayoutInflater inflater;
    /**
     * Used by both getContentCount and getItem; it only grows, through addDetails.
     */
    private List<InvitationHistoryDetail> details = CollectionUtils.newArrayList();
    private InvitationCodeInfoResult info;
    /**
     * Stays true until the header is first bound; later header binds, such as after
     * notifyDataSetChanged, redraw the widget without animating again.
     */
    private boolean firstBind = true;
    private Resources resources;
    private Context context;

    public AchievementListAdapter(Context context, InvitationCodeInfoResult info) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.info = info;
        this.resources = context.getResources();
    }

    /**
     * Changes the list passed in: it sorts the list, inserts bonus rows into it, then appends all
     * of it. A null or empty input changes nothing and sends no notification.
     */
    public void addDetails(List<InvitationHistoryDetail> result) {
        if (!CollectionUtils.isNullOrEmpty(result)) {
            Collections.sort(result, COMPARATOR);
            int size = result.size();
            // Only the first row with isHasCoupon matters. remain counts that row and every row
            // after it, measured before any insertion, and the loop breaks after handling it.
            for (int i = 0; i < size; i++) {
                // add bonus row
                if (result.get(i).isHasCoupon()) {
                    int remain = result.size() - i;
                    if (remain >= 5) {
                        // A bonus row carries only a label, a price and its threshold as
                        // inviterId; bindItemView shows it through getBonusStr and
                        // getBonusPriceStr.
                        InvitationHistoryDetail bounsDetail = new InvitationHistoryDetail();
                        bounsDetail.setBonusStr("5人奖励");
                        bounsDetail.setBonusPriceStr("100");
                        bounsDetail.setInviterId(5);
                        // The 5 bonus row goes just above the last five entries.
                        result.add(result.size() - 5, bounsDetail);
                    }
                    if (remain >= 10) {
                        InvitationHistoryDetail bounsDetail = new InvitationHistoryDetail();
                        bounsDetail.setBonusStr("10人奖励");
                        bounsDetail.setBonusPriceStr("250");
                        bounsDetail.setInviterId(10);
                        // The list has already grown by one, so size minus 11 leaves ten original
                        // rows plus the 5 bonus row below it. Example: with 12 rows and the first
                        // coupon row at index 2, remain is 10; the 5 bonus row lands at index 7,
                        // and this row at 13 - 11 = 2.
                        result.add(result.size() - 5 - 1 - 5, bounsDetail);
                    }
                    if (remain >= 25) {
                        InvitationHistoryDetail bounsDetail = new InvitationHistoryDetail();
                        bounsDetail.setBonusStr("25人奖励");
                        bounsDetail.setBonusPriceStr("750");
                        bounsDetail.setInviterId(25);
                        // Same pattern: subtracting 27 from a list two rows longer leaves 25
                        // original rows and two bonus rows below this one.
                        result.add(result.size() - 5 - 1 - 5 - 1 - 15, bounsDetail);
                    }
                    if (remain >= 50) {
                        InvitationHistoryDetail bounsDetail = new InvitationHistoryDetail();
                        bounsDetail.setBonusStr("50人奖励");
                        bounsDetail.setBonusPriceStr("2000");
                        bounsDetail.setInviterId(50);
                        // Subtracting 53 from a list three rows longer leaves 50 original rows and
                        // three bonus rows below this one.
                        result.add(result.size() - 5 - 1 - 5 - 1 - 15 - 1 - 25, bounsDetail);
                    }
                    break;
                }
            }
            details.addAll(result);
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderView(ViewGroup parent, int viewType) {
        View headerView = inflater.inflate(R.layout.layout_achievement_header_view, parent, false);
        return new HeaderViewHolder(headerView);
    }

    @Override
    public void bindHeaderView(RecyclerView.ViewHolder viewHolder, int position) {
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        // The header uses the success count from the invitation info, not the number of rows
        // loaded.
        updateProgress(holder.achievementProgress, holder.bounsTextView, info.getOrderSuccessCount());
        // The bonus layout stays hidden until at least one row is held.
        if (getContentCount() == 0) {
            holder.bonusLayout.setVisibility(View.GONE);
        } else {
            holder.bonusLayout.setVisibility(View.VISIBLE);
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
    public void bindFooterView(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_achievement_list, parent, false);
        return new BasicViewHolder(itemView);
    }

    @Override
    public void bindItemView(RecyclerView.ViewHolder viewHolder, int position) {
        InvitationHistoryDetail detail = getItem(position);
        BasicViewHolder basicViewHolder = (BasicViewHolder) viewHolder;
        // The colours are reset first because holders are reused; a holder that last showed a
        // bonus row would otherwise keep its red text.
        basicViewHolder.achievementItemRightTextView.setTextColor(resources.getColor(R.color.garrorix_color_3));
        basicViewHolder.achievementItemLeftTextView.setTextColor(resources.getColor(R.color.garrorix_color_3));
        String nickName = detail.getNickName();
        // The upper-cased copy is used only for the ENJOY prefix test, so the prefix matches in
        // any letter case; the text shown comes from getNickName unchanged.
        if (!StringUtils.isEmpty(nickName)) {
            nickName = detail.getNickName().toUpperCase();
        }
        String displayStr;
        // Left text priority: the display string, then the bonus label in red, then the phone
        // number when the nickname is empty or ENJOY-prefixed, and otherwise the nickname.
        if (!StringUtils.isEmpty(detail.getDisplayStr())) {
            displayStr = detail.getDisplayStr();
        } else if (!StringUtils.isEmpty(detail.getBonusStr())) {//奖励提示信息
            displayStr = detail.getBonusStr();
            basicViewHolder.achievementItemLeftTextView.setTextColor(resources.getColor(R.color.garrorix_color_red));
        } else if (StringUtils.isEmpty(nickName) || nickName.startsWith("ENJOY")) { // empty or ENJOY-prefixed nickname
            if (!StringUtils.isEmpty(detail.getInviteeMobilePhone())) {
                displayStr = detail.getInviteeMobilePhone();
            } else {
                // With no phone number, the raw nickname is shown even when it is empty or
                // ENJOY-prefixed.
                displayStr = detail.getNickName();
            }
        } else {
            displayStr = detail.getNickName();
        }
        basicViewHolder.achievementItemLeftTextView.setText(displayStr);
        // Right text: a bonus row shows its own price in red. Other rows show the registered label
        // only when they have no coupon and inviteeState is not 2, and the fixed 50 amount
        // otherwise.
        if (!StringUtils.isEmpty(detail.getBonusPriceStr())) {
            basicViewHolder.achievementItemRightTextView.setText("￥" + detail.getBonusPriceStr());
            basicViewHolder.achievementItemRightTextView.setTextColor(resources.getColor(R.color.garrorix_color_red));
        } else {
            if (!detail.isHasCoupon() && detail.getInviteeState() != 2) {
                basicViewHolder.achievementItemRightTextView.setText("已注册");
            } else {
                basicViewHolder.achievementItemRightTextView.setText("￥50");
            }
        }
    }

    @Override
    public int getContentCount() {
        return details.size();
    }

    private InvitationHistoryDetail getItem(int position) {
        // position counts the header, so position 1 maps to details index 0; any position outside
        // details gives null.
        int adapterPosition = position - (hasHeader() ? 1 : 0);
        return (adapterPosition >= 0 && adapterPosition < details.size()) ? details.get(adapterPosition) : null;
    }

    private void updateProgress(AchievementProgress progress, TextView bounsTextView, int currentProgress) {
        // A negative count leaves both the progress widget and the description untouched.
        if (currentProgress >= 0) {
            updateDescription(bounsTextView);
            progress.setProgress(currentProgress);
            if (firstBind) {
                firstBind = false;
                ValueAnimator animator = ValueAnimator.ofFloat(0f, currentProgress);
                animator.setInterpolator(new DecelerateInterpolator());
                // The duration grows by 40 ms per invitation. For example, 10 invitations animate
                // over 400 ms after the 800 ms delay, and a count of 0 gives a zero-length
                // animation.
                animator.setDuration(currentProgress * 40);
                animator.setStartDelay(800);
                // Each frame hands the animated float to the widget through setAnimProgress.
                animator.addUpdateListener(ProgressUpdateListener.create(progress));
                animator.start();
            } else {
                progress.invalidate();
            }
        }
    }

    private void updateDescription(TextView bounsTextView) {
        CharSequence text;
        // A count of zero or less shows the invite prompt. Otherwise the count and total amount
        // are joined in red into one CharSequence, and TextUtils.concat keeps their colour spans.
        if (info.getOrderSuccessCount() <= 0) {
            text = "尚未成功邀请好友，立刻分享吧！";
        } else {
            String number = String.valueOf(info.getOrderSuccessCount());
            String price = String.valueOf(info.getTotalAmount());
            text = TextUtils.concat("已成功邀请 ",
                    TextColorUtils.createColoredText(context.getResources().getColor(R.color.garrorix_color_red),
                            number),
                    " 位好友 | 获得 ",
                    TextColorUtils.createColoredText(context.getResources().getColor(R.color.garrorix_color_red),
                            price),
                    " 元礼券");
        }
        bounsTextView.setText(text);
    }

    /**
     * Rows whose couponId is 0 come first, ordered by inviterId descending; rows with positive
     * couponIds follow, ordered by couponId descending. For example, couponIds 3, 0, 7 sort to 0,
     * 7, 3.
     */
    private static final Comparator COMPARATOR = new Comparator() {
        @Override
        public int compare(Object lhs, Object rhs) {
            // This raw comparator casts whatever Collections.sort passes in, so it must only sort
            // lists of InvitationHistoryDetail.
            return compareDetails((InvitationHistoryDetail) lhs, (InvitationHistoryDetail) rhs);
        }

        public int compareDetails(InvitationHistoryDetail lhs, InvitationHistoryDetail rhs) {
            long couponIdLhs = lhs.getCouponId();
            long couponIdRhs = rhs.getCouponId();
            if (couponIdLhs != 0 && couponIdRhs != 0) {
                return couponIdLhs < couponIdRhs ? 1 : (couponIdLhs == couponIdRhs ? 0 : -1);
            }

            if (couponIdLhs == 0 && couponIdRhs == 0) {
                return lhs.getInviterId() < rhs.getInviterId() ? 1 : (lhs.getInviterId() == rhs.getInviterId() ? 0 : -1);
            }
            return couponIdLhs > 0 ? 1 : -1;
        }
    };

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.achievement_progress)
        AchievementProgress achievementProgress;
        @BindView(R.id.achievement_bouns_textview)
        TextView bounsTextView;
        @BindView(R.id.achievement_bonus_layout)
        View bonusLayout;
        @BindView(R.id.bonus_info_layout)
        View bonusInfoLayout;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class BasicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.achievement_item_left_textview)
        TextView achievementItemLeftTextView;
        @BindView(R.id.achievement_item_right_textview)
        TextView achievementItemRightTextView;

        public BasicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
